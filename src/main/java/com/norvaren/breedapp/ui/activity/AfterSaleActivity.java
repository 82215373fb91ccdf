/*
 * Backs the after-sale refund screen: it supplies its layout, sets the screen title, and declares
 * the status, time, amount, goods, reason and order-number views that ButterKnife binds by
 * resource ID. Its data step only defers to the base class.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;

public class AfterSaleActivity extends BaseActivity {
    /**
     * AfterSaleActivity_ViewBinding fills each annotated field from the view with the given ID, so
     * none of them may be used before binding.
     */
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_refund_text)
    TextView tvRefundText;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.v_divider_one)
    View vDividerOne;
    @BindView(R.id.tv_goods_information)
    TextView tvGoodsInformation;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_refund_order_num)
    TextView tvRefundOrderNum;


    @Override
    public void initView() {
        super.initView();
        // Reading the title from a string resource lets it follow the device locale.
        setTitleText(getResources().getString(R.string.after_sale));
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale;
    }

}
