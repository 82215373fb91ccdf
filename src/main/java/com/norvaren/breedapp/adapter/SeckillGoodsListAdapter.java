/*
 * Binds a flash-sale goods row: name, current price, struck-through old price, percentage sold, a
 * progress bar and the product image. The sold and total counts arrive as strings and are parsed
 * on each bind. Their ratio drives the percentage text, and the raw counts drive the bar.
 */
package com.norvaren.breedapp.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.SkillListBean;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.text.NumberFormat;
import java.util.List;

public class SeckillGoodsListAdapter extends BaseQuickAdapter<SkillListBean, BaseViewHolder> {

    public SeckillGoodsListAdapter(int layoutResId, @Nullable List<SkillListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillListBean item) {
        int sold = Integer.parseInt(item.getSnum());
        int total = Integer.parseInt(item.getNum());
        // Example: snum "30" and num "120" give 0.25, shown as 25.00% in an English locale. This
        // is double division, so a num of "0" yields NaN or Infinity rather than an exception.
        // Non-numeric strings throw NumberFormatException at the parses above.
        double soldRatio = (double) sold / total;

        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(2);//设置保留两位百分小数点

        helper.setText(R.id.tvGoodsName, item.getName())
                .setText(R.id.tv_goods_price, "¥" + item.getPrice())
                .setText(R.id.tvOldPrice, "¥" + item.getYprice())
                .setText(R.id.tvKilled, "已秒" + percentFormat.format(soldRatio));
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // Max is set before progress, so progress is not clamped to an older max. For example, max
        // 120 with progress 30 fills a quarter of the bar.
        progressBar.setMax(total);
        progressBar.setProgress(sold);
        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);
        // Replacing the paint flags adds the strike-through and also clears any other flags the
        // paint had.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(helper.getView(R.id.ivGoodsImage), item.getImg());
        optionsBuilder.setBlurRadius(1);
        ImageLoaderOptions options = optionsBuilder.build();
        com.lasingwu.baselibrary.ImageLoaderManager.getInstance().load(options);
    }
}
