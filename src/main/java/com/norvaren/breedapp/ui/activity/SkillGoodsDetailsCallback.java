/*
 * Takes the seckill goods detail reply and writes it into the owning SkillGoodsDetailsActivity. It
 * stores the first bean and copies its price and stock into the activity's fields. It then fills
 * the name, price, banner and HTML description, and finally sets the countdown and buy-now state
 * from the start and end times. The LoadingView is handed up to ProgressCallback, and a failed
 * request only raises a toast with the server message.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.SeckillGoodsDetailsBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.CommonUtils;
import com.norvaren.breedapp.utils.CountdownUtils;
import com.norvaren.breedapp.utils.GlideImageLoader;
import com.norvaren.breedapp.utils.HtmlUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

/**
 * Fills the seckill goods screen from the first item of the detail response. An empty list leaves
 * the screen as it was.
 */
class SkillGoodsDetailsCallback extends ProgressCallback<List<SeckillGoodsDetailsBean>> {
    final SkillGoodsDetailsActivity activity;

    SkillGoodsDetailsCallback(SkillGoodsDetailsActivity skillGoodsDetailsActivity, LoadingView loadingView) {
        super(loadingView);
        this.activity = skillGoodsDetailsActivity;
    }

    @Override
    public void onSuccess(ApiCall<List<SeckillGoodsDetailsBean>> apiCall, List<SeckillGoodsDetailsBean> list) {
        int i = 0;
        if (list.size() > 0) {
            // goodsDetails is assigned before the view check, so the data is kept even when the
            // views are gone.
            this.activity.goodsDetails = list.get(0);
            // When tvGoodsName is null the whole view update is skipped, because every view below
            // is used without its own null check.
            if (this.activity.tvGoodsName != null) {
                this.activity.price = this.activity.goodsDetails.getTrueprice();
                // stockLimit holds the upper limit that PlusButtonClickListener compares the
                // quantity against, so it must parse as an int.
                this.activity.stockLimit = this.activity.goodsDetails.getNum();
                // The price text is the ¥ sign, a space and trueprice as returned, with no number
                // formatting. For example, trueprice "9.90" shows "¥ 9.90".
                this.activity.tvGoodsPrice.setText("¥ " + this.activity.price);
                this.activity.tvGoodsName.setText(this.activity.goodsDetails.getName());
                // The market price is hidden here. The paint flags set below still take effect if
                // the view is shown later.
                this.activity.tvMarketPrice.setVisibility(View.GONE);
                // 17 is Paint.STRIKE_THRU_TEXT_FLAG (16) plus ANTI_ALIAS_FLAG (1). setFlags
                // replaces any flags the paint already had.
                this.activity.tvMarketPrice.getPaint().setFlags(17);
                if (!(this.activity.goodsDetails.getImglist() == null || this.activity.goodsDetails.getImglist().size() <= 0)) {
                    // Appends every image URL in list order before the banner is configured.
                    while (i < this.activity.goodsDetails.getImglist().size()) {
                        this.activity.bannerImages.add(this.activity.goodsDetails.getImglist().get(i).getImgurl());
                        i++;
                    }
                    // start() runs only after every URL is in bannerImages. Images load through
                    // GlideImageLoader, and autoplay is off.
                    this.activity.banner.setImages(this.activity.bannerImages).setImageLoader(new GlideImageLoader()).isAutoPlay(false).start();
                }
                this.activity.web.loadDataWithBaseURL("file://", HtmlUtils.formatHtml(this.activity.goodsDetails.getDesc(), 13), "text/html", "utf-8", "about:blank");
                // Placeholders are removed and the buy bar is shown only once the content above is
                // in place.
                this.activity.placeholder.removeAllPlaceholders();
                this.activity.llBuy.setVisibility(View.VISIBLE);
                // If the screen was opened with extra "tag" equal to "add", add-to-cart is tapped
                // here, after price and stock are already set.
                if (!(this.activity.getIntent().getStringExtra("tag") == null || !this.activity.getIntent().getStringExtra("tag").equals("add"))) {
                    this.activity.tvAddShopCart.performClick();
                }
                // Times are epoch seconds and must be numeric strings, or parseLong throws. At or
                // past endtime the label shows, the countdown hides and buy-now loses its
                // listener.
                if (!(this.activity.goodsDetails.getEndtime() == null || CommonUtils.currentTimeSeconds() < Long.parseLong(this.activity.goodsDetails.getEndtime()))) {
                    this.activity.tvCountdown.setText("活动已结束");
                    this.activity.tvCountdown.setVisibility(View.VISIBLE);
                    this.activity.countdown.setVisibility(View.GONE);
                    // The buy-now view stays on screen, but taps on it now do nothing.
                    this.activity.tvBuyNow.setOnClickListener(null);
                }
                // Worked example with strtime 100 and endtime 200: at now 50 the not-started
                // branch runs, at 150 the countdown runs to 200, and at 250 only the ended branch
                // above has applied.
                if (this.activity.goodsDetails.getStrtime() != null) {
                    // The running window is strtime <= now < endtime. endtime is parsed here
                    // without a null check, so it must be present whenever strtime is.
                    if (CommonUtils.currentTimeSeconds() >= Long.parseLong(this.activity.goodsDetails.getStrtime()) && CommonUtils.currentTimeSeconds() < Long.parseLong(this.activity.goodsDetails.getEndtime())) {
                        this.activity.tvCountdown.setVisibility(View.VISIBLE);
                        this.activity.countdown.setVisibility(View.VISIBLE);
                        // endtime is turned into a formatted time string by
                        // CommonUtils.formatTimestamp, and that string is what setCountdownTarget
                        // receives.
                        CountdownUtils.setCountdownTarget(this.activity.countdown, CommonUtils.formatTimestamp(this.activity.goodsDetails.getEndtime()));
                    }
                    // Before the start the same disabling as after the end is applied, with a
                    // different label.
                    if (CommonUtils.currentTimeSeconds() < Long.parseLong(this.activity.goodsDetails.getStrtime())) {
                        this.activity.tvCountdown.setText("活动未开始");
                        this.activity.tvCountdown.setVisibility(View.VISIBLE);
                        this.activity.countdown.setVisibility(View.GONE);
                        this.activity.tvBuyNow.setOnClickListener(null);
                    }
                }
            }
        }
    }

    @Override
    public void onError(ApiCall<List<SeckillGoodsDetailsBean>> apiCall, HttpError httpError) {
        // Failure leaves goodsDetails and every view as they were.
        ToastUtils.showToast(this.activity.activity, httpError.msg);
    }
}
