/*
 * Supplies the rows of a shopping cart list from ShopCartListBean items, showing name, price,
 * quantity, image and a selection checkbox. getView inflates a row, binds its views through a
 * ButterKnife ViewHolder, and fills them from the bean at that position. It also attaches per-row
 * click listeners that carry this adapter and the position. ShopCartItemClickListener and
 * ShopCartCheckListener read the package-private callback fields directly, with no null check, so
 * itemClickCallback and checkCallback must be set before those rows are tapped.
 */
package com.norvaren.breedapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.ShopCartListBean;
import com.norvaren.breedapp.callback.CheckChangeListener;
import com.norvaren.breedapp.callback.ItemActionListener;
import com.norvaren.breedapp.callback.ItemClickListener;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.util.List;

public class ShopCartListAdapter extends BaseAdapter {

    /**
     * Kept by reference, not copied. Changes the caller makes to this list are seen by getCount
     * and getView on the next layout pass.
     */
    private List<ShopCartListBean> beans;
    private Context context;
    /**
     * Receives row clicks: ShopCartItemClickListener passes the row position to its onItemClick.
     */
    ItemClickListener itemClickCallback;
    ItemActionListener itemActionCallback;
    /**
     * Receives checkbox changes: ShopCartCheckListener passes the row position and the new checked
     * state to onCheckChanged.
     */
    CheckChangeListener checkCallback;

    public ShopCartListAdapter(Context context, List<ShopCartListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows; getItem and getView do not check for null themselves.
        return beans != null ? beans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id follows the position rather than the bean
        // when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the passed convertView is not reused, so each
        // row gets a fresh ViewHolder and fresh listeners.
        convertView = View.inflate(context, R.layout.item_shopcart_list, null);
        final ViewHolder holder = new ViewHolder(convertView);
        // A position at or past the end of beans returns the inflated row blank, with no listeners
        // attached.
        if (position < beans.size()) {
            final ShopCartListBean bean = beans.get(position);

            //标题
            holder.tvGoodsName.setText(bean.getName());
            //价格
            holder.tvGoodsPrice.setText("¥" + bean.getPrice());
            holder.editGoodsNum.setText(bean.getNum());

            ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(holder.ivGoodsImage, bean.getImg());
            optionsBuilder.setBlurRadius(1);
            ImageLoaderOptions options = optionsBuilder.build();
            com.lasingwu.baselibrary.ImageLoaderManager.getInstance().load(options);
            //是否选中
            holder.ckGoodsSelect.setChecked(bean.isChoosed());
            // Each listener captures this position. Because the row is rebuilt on every getView,
            // the captured position matches the bean shown.
            holder.llShopCart.setOnClickListener(new ShopCartItemClickListener(ShopCartListAdapter.this,position));

            //选中按钮
            holder.ckGoodsSelect.setOnClickListener(new ShopCartCheckListener(ShopCartListAdapter.this,bean,holder,position));

            //增加按钮
            holder.addGoodsNum.setOnClickListener(new CartAddClickListener(ShopCartListAdapter.this,position,holder));

            //减按钮
            holder.reduceGoodsNum.setOnClickListener(new CartReduceClickListener(ShopCartListAdapter.this,position,holder));

            //删除
            holder.ivDelete.setOnClickListener(new CartDeleteClickListener(ShopCartListAdapter.this,position));
        }
        return convertView;
    }

    /**
     * Fields are package-private because ShopCartListAdapter$ViewHolder_ViewBinding assigns them
     * and ShopCartCheckListener reads ckGoodsSelect directly.
     */
    class ViewHolder {
        @BindView(R.id.ck_goods_select)
        CheckBox ckGoodsSelect;
        @BindView(R.id.iv_goods_image)
        ImageView ivGoodsImage;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tvGoodsAttr)
        TextView tvGoodsAttr;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.reduce_goods_num)
        TextView reduceGoodsNum;
        @BindView(R.id.edit_goods_num)
        TextView editGoodsNum;
        @BindView(R.id.add_goods_num)
        TextView addGoodsNum;
        @BindView(R.id.ll_edit_num)
        LinearLayout llEditNum;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.llShopCart)
        RelativeLayout llShopCart;

        ViewHolder(View view) {
            // Fills every @BindView field from view; a missing id throws IllegalStateException
            // here, inside getView.
            ButterKnife.bind(this, view);
        }
    }

    public void setItemActionCallback(ItemActionListener itemActionCallback) {
        this.itemActionCallback = itemActionCallback;
    }


    public void setCheckCallback(CheckChangeListener checkCallback) {
        this.checkCallback = checkCallback;
    }
    /**
     * Only the latest listener is kept. Passing null means a later row tap throws
     * NullPointerException in ShopCartItemClickListener.handleClick.
     */
    public void setItemClickCallback(ItemClickListener itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }
}
