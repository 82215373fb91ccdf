/*
 * Binds refund request rows: a type label from the type code, a review-state label from the audit
 * code, the refund amount shown both as the refund money and in the unit-price field, the goods
 * name, and a blurred goods image.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.RefundListBean;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.util.List;

public class MyRefundListAdapter extends BaseQuickAdapter<RefundListBean,BaseViewHolder> {

    public MyRefundListAdapter(int layoutResId, @Nullable List<RefundListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundListBean item) {
        // The state starts empty, and each matching check appends its text with a leading space,
        // so "M" yields " 申请拒绝". An unknown code leaves it empty, and getAudtype() must be
        // non-null.
        String state = "";
        if (item.getAudtype().equals("N")){
            state = state + " 审核中";
        }
        if (item.getAudtype().equals("M")){
            state = state + " 申请拒绝";
        }
        if (item.getAudtype().equals("Y")){
            state = state + " 审核通过";
        }
        // Only types "2" and "3" get a label; any other code gives an empty string, and getTypes()
        // must be non-null.
        String type = "";
        if (item.getTypes().equals("2")){
            type = "换货";
        }
        if (item.getTypes().equals("3")){
            type = "退款退货";
        }

        // tvGoodsNum is set to empty, so no quantity shows even on a reused holder.
        helper.setText(R.id.tvRefundType,type+"")
        .setText(R.id.tvRefundState,state)
        .setText(R.id.tvRefundMoney,"退款金额：¥"+item.getReturn_money())

        .setText(R.id.tvGoodsName,item.getName())
        .setText(R.id.tvGoodsNum,"")
        .setText(R.id.tvGoodsUnitPrice,"¥"+item.getReturn_money());

        ImageView iv = helper.getView(R.id.rivGoodsImage);
        ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(iv, item.getImgs());
        optionsBuilder.setBlurRadius(1);
        ImageLoaderOptions options = optionsBuilder.build();
        ImageLoaderManager.getInstance().load(options);
    }
}
