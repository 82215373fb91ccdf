/*
 * Shows one order's details. initView sets the title and shows a grey skeleton placeholder over
 * the header, goods and summary views. initData then calls loadOrderDetails, which posts the
 * stored token and the intent's "id" extra as "order_id", and OrderDetailsCallback handles the
 * reply. fillGoodsList is package-private, so other classes in this package can rebuild the goods
 * rows. Every row it builds is clickable through OrderDetailsGoodsClickListener.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.OrderDetailsBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.xcheng.retrofit.RetrofitClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.logistics_information_tv)
    TextView logisticsInformationTv;
    @BindView(R.id.logistics_time_tv)
    TextView logisticsTimeTv;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.ll_goods_list)
    LinearLayout llGoodsList;
    @BindView(R.id.goods_money_tv)
    TextView goodsMoneyTv;
    @BindView(R.id.freight_tv)
    TextView freightTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;
    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.fh_time_tv)
    TextView fhTimeTv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    /**
     * Created in initView, which registers the placeholder view ids on it and then calls show.
     */
    me.samlss.broccoli.Broccoli skeleton;

    void fillGoodsList(List<OrderDetailsBean.InfosBean> goodsList) {
        // Removing the old rows first means a repeated call replaces the list instead of adding to
        // it; an empty list leaves the container blank.
        llGoodsList.removeAllViews();
        for (int i = 0; i < goodsList.size(); i++) {
            View itemView = View.inflate(activity, R.layout.order_details_goods_item, null);
            ImageView goodsImageIv = itemView.findViewById(R.id.goods_image_iv);
            TextView goodsNameTv = itemView.findViewById(R.id.goods_name_tv);
            TextView goodsPriceTv = itemView.findViewById(R.id.goods_price_tv);
            TextView goodsOldPriceTv = itemView.findViewById(R.id.goods_former_price_tv);
            TextView goodsNumberTv = itemView.findViewById(R.id.goods_num_tv);
            TextView goodsRemarkTv = itemView.findViewById(R.id.tv_remark);

            // The remark field is hidden on every goods row.
            goodsRemarkTv.setVisibility(View.GONE);
            goodsNameTv.setText(goodsList.get(i).getName());
            // The values are shown as they come, with a prefix: a truemoney of "12.50" reads
            // "¥12.50", and a num of 3 reads "x3".
            goodsPriceTv.setText("¥" + goodsList.get(i).getTruemoney());
            goodsNumberTv.setText("x" + goodsList.get(i).getNum());

            // The image at getImg() is loaded into the row's ImageView through the shared
            // ImageLoaderManager.
            ImageLoaderManager.getInstance().load(new ImageLoaderOptions.OptionsBuilder(goodsImageIv, goodsList.get(i).getImg()).build());

            // Each row fills the width and wraps its height. Because setMargins changes this same
            // params object after it is attached, the 15dp side margins and 8dp top margin still
            // take effect, converted to pixels by DensityUtils.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            llGoodsList.setOrientation(LinearLayout.VERTICAL);
            params.setMargins(DensityUtils.dp2px(activity, 15), DensityUtils.dp2px(activity, 8), DensityUtils.dp2px(activity, 15), 0);
            // The listener gets the whole list and this row's index, so a click can find its own
            // item.
            itemView.setOnClickListener(new OrderDetailsGoodsClickListener(this, goodsList, i));
            llGoodsList.addView(itemView);
        }
    }

    private void loadOrderDetails() {
        Map<String, String> params = new HashMap<>();
        // Uses an empty token when none is stored in SpUtils.
        params.put("token", SpUtils.getString(activity, "token", ""));
        params.put("order_id", getIntent().getStringExtra("id"));
        // The request is tagged with this activity's hashCode().
        RetrofitClient.create(ApiService.class)
                .getOrderDetails(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new OrderDetailsCallback(this, this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        loadOrderDetails();
    }

    @Override
    public void initView() {
        super.initView();

        // The title text is read from string resources.
        setTitleText(getResources().getString(R.string.order_details));

        skeleton = new me.samlss.broccoli.Broccoli();
        skeleton.setPlaceholderColor(getResources().getColor(R.color.gray_placeholder));
        // These ids are looked up in this activity's layout; each matching view gets a placeholder
        // in gray_placeholder.
        skeleton.addPlaceholders(activity,
                R.id.tv_name_label,
                R.id.tv_user_address,
                R.id.goods_image_iv,
                R.id.goods_name_tv,
                R.id.goods_num_tv,
                R.id.tv_total_label,
                R.id.tv_freight_label,
                R.id.tv_favorable_label,
                R.id.tv_should_pay,
                R.id.tv_serial_number,
                R.id.tv_establish_time
        );
        skeleton.show();
    }

    @Override
    public int getLayoutId() {
        // BaseActivity inflates this layout.
        return R.layout.activity_order_details;
    }
}
