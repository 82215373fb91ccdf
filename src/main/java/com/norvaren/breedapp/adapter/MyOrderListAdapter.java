/*
 * Binds order rows: a state label from the order state code, the item count and total, two action
 * buttons whose text and visibility depend on the state, and a vertical list of goods lines
 * inflated into llList, one for each entry of getInfo(). Both buttons are child click targets, so
 * the host receives their clicks through the base adapter. Each goods line's reimbursement text
 * gets an OrderItemClickListener built from this adapter, the order and the line index, while
 * itemClickListener is only stored here by setItemClickListener.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.OrderListBean;
import com.norvaren.breedapp.callback.ItemClickListener;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean,BaseViewHolder> {
    /**
     * Stays null until setItemClickListener is called; it has package access, so code in this
     * package can read it.
     */
    ItemClickListener itemClickListener;

    public MyOrderListAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {

        // Rows without an order state are cleared of what a reused holder showed, then return
        // before anything is bound, including the click targets.
        if (item.getOrderstate()==null){
            helper.setText(R.id.tvOrderState,"").setText(R.id.tvGoodsCount,"").setText(R.id.tvGoodsMoney,"")
            .setGone(R.id.tvLeftButton,false).setGone(R.id.tvRightButton,false);
            ((LinearLayout) helper.getView(R.id.llList)).removeAllViews();
            return;
        }

        // Codes "1" to "4" map to 待支付, 待发货, 已发货 and 已完成, and any other code gives an empty label.
        // For example sum 3 and goods_amount 99 give 共计3件商品 and ¥ 99.
        helper.setText(R.id.tvOrderState,item.getOrderstate().equals("1")  ?"待支付":
                item.getOrderstate().equals("2")  ?"待发货":
                        item.getOrderstate().equals("3")  ?"已发货":
                                item.getOrderstate().equals("4")  ?"已完成":"")
        .setText(R.id.tvGoodsCount,"共计"+item.getSum()+"件商品")
        .setText(R.id.tvGoodsMoney,"¥ "+item.getGoods_amount())
        .addOnClickListener(R.id.tvLeftButton)
        .addOnClickListener(R.id.tvRightButton);
        // State 1 shows both buttons (delete and pay). State 2 hides the left one with GONE and
        // shows reimbursement on the right. State 3 sets logistics text on the left but makes it
        // INVISIBLE, so it still takes space. State 4 blanks and hides the left one. For any other
        // code neither button is touched, so both keep a reused holder's state.
        if(item.getOrderstate().equals("1")){
            helper.setText(R.id.tvLeftButton,MyApplication.context.getString(R.string.text_delete_order))
            .setVisible(R.id.tvLeftButton,true)
            .setText(R.id.tvRightButton,MyApplication.context.getString(R.string.text_go_to_pay))
            .setVisible(R.id.tvRightButton,true);
        }
        if(item.getOrderstate().equals("2")){
            helper
            .setGone(R.id.tvLeftButton,false)
            .setText(R.id.tvRightButton,MyApplication.context.getString(R.string.text_go_to_reimbursement))
            .setVisible(R.id.tvRightButton,true);
        }
        if(item.getOrderstate().equals("3")){
            helper.setText(R.id.tvLeftButton,MyApplication.context.getString(R.string.text_scan_logistics))
            .setVisible(R.id.tvLeftButton,false)
            .setText(R.id.tvRightButton,MyApplication.context.getString(R.string.text_sure_recept_order))
            .setVisible(R.id.tvRightButton,true);
        }
        if(item.getOrderstate().equals("4")){
            helper.setText(R.id.tvLeftButton,"")
            .setVisible(R.id.tvLeftButton,false)
            .setText(R.id.tvRightButton,MyApplication.context.getString(R.string.text_comfirm_comment))
            .setVisible(R.id.tvRightButton,true);
        }

        LinearLayout llList = helper.getView(R.id.llList);
        // Clearing first matters because holders are reused: without it, goods lines from the
        // order this holder showed before would stay above the new ones.
        llList.removeAllViews();
        // getInfo() must be non-null; an empty list leaves llList with no lines.
        for (int i = 0; i <item.getInfo().size() ; i++) {
            // Each line is a fresh inflation of item_order_list2 with no parent, using the
            // application context.
            View goodsLine = View.inflate(MyApplication.context, R.layout.item_order_list2, null);
            ImageView ivGoods = goodsLine.findViewById(R.id.rivGoodsImage);
            TextView tvName = goodsLine.findViewById(R.id.tvGoodsName);
            TextView tvPrice = goodsLine.findViewById(R.id.tvGoodsUnitPrice);
            TextView tvModel = goodsLine.findViewById(R.id.tvGoodsModel);
            TextView tvNum = goodsLine.findViewById(R.id.tvGoodsNum);
            TextView tvReimbursement = goodsLine.findViewById(R.id.tvReimbursement);
            // The reimbursement text is made visible only in state 3 and is never hidden here, so
            // in other states its visibility is whatever the inflated layout declares.
            if(item.getOrderstate()!=null){
                if(item.getOrderstate().equals("3")){
                    tvReimbursement.setVisibility(View.VISIBLE);
                }
            }
            ImageLoaderOptions options = new ImageLoaderOptions.OptionsBuilder(ivGoods, item.getInfo().get(i).getImg()).build();
            ImageLoaderManager.getInstance().load(options);
            tvName.setText(item.getInfo().get(i).getName());
            tvPrice.setText("¥"+item.getInfo().get(i).getTruemoney());
            tvNum.setText("x"+item.getInfo().get(i).getNum());

            // On each pass llList itself gets match-parent width, wrap-content height and vertical
            // orientation; the 10 px top and bottom margins are set on that same params object
            // after it was assigned.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            llList.setLayoutParams(layoutParams);
            llList.setOrientation(LinearLayout.VERTICAL);
            layoutParams.setMargins(0,10,0,10);
            llList.addView(goodsLine);
            // The listener is built with this adapter, the order and the index i of this goods
            // line.
            tvReimbursement.setOnClickListener(new OrderItemClickListener(MyOrderListAdapter.this, item, i));
        }

    }
}
