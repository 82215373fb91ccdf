/*
 * Handles the reply to a goods details request for GoodsDetailsActivity. A failure becomes a toast
 * of the server message. A non-empty list has its first bean stored on the activity with the price
 * and stock picked from it; the name, current price, struck-through market price, image banner and
 * HTML description are then filled in, and only then are the skeleton placeholders removed and the
 * buy bar shown. The callback reads and writes the activity's package-visible fields directly.
 */
package com.norvaren.breedapp.ui.activity;

import android.graphics.Paint;
import android.view.View;

import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.GoodsDetailsBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.GlideImageLoader;
import com.norvaren.breedapp.utils.HtmlUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class GoodsDetailsCallback extends ProgressCallback<List<GoodsDetailsBean>> {

    final GoodsDetailsActivity activity;

    GoodsDetailsCallback(GoodsDetailsActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<List<GoodsDetailsBean>> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<GoodsDetailsBean>> call, List<GoodsDetailsBean> data) {
        if (data.size() > 0) {
            // The bean is stored before the view check below, so goodsDetails is set even when no
            // view gets updated.
            activity.goodsDetails = data.get(0);

            // Every later line writes to the activity's views, so a null tvGoodsName skips all of
            // them.
            if (activity.tvGoodsName == null) {
                return;
            }

            // "Y" shows getUsprice; "N" or a missing value shows getTrueprice. Any other value
            // leaves goodsPrice unchanged.
            String member = SpUtils.getString(MyApplication.context, "member", "");
            if (member.equals("Y")) {
                activity.goodsPrice = activity.goodsDetails.getUsprice();
            } else if (member.equals("N") || member.equals("")) {
                activity.goodsPrice = activity.goodsDetails.getTrueprice();
            }
            activity.goodsStock = activity.goodsDetails.getStock();
            activity.tvGoodsPrice.setText("¥ " + activity.goodsPrice);
            activity.tvGoodsName.setText(activity.goodsDetails.getName());
            activity.tvMarketPrice.setText("¥ " + (activity.goodsDetails.getPrice()));
            // setFlags replaces the whole flag set of the paint, so the market price keeps only
            // strike-through and anti-aliasing.
            activity.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            // The banner is set up only when the bean has at least one image; otherwise it is left
            // untouched.
            if (activity.goodsDetails.getImglist() != null && activity.goodsDetails.getImglist().size() > 0) {
                for (int i = 0; i < activity.goodsDetails.getImglist().size(); i++) {
                    // Each image URL is appended in list order to bannerImages, which is then
                    // handed whole to the banner.
                    activity.bannerImages.add(activity.goodsDetails.getImglist().get(i).getImgurl());
                }

                activity.banner.setImages(activity.bannerImages)
                        .setImageLoader(new GlideImageLoader())
                        .isAutoPlay(false)
                        .start();
            }
            activity.web.loadDataWithBaseURL("file://", HtmlUtils.formatHtml(activity.goodsDetails.getDesc(), 13), "text/html", "utf-8", "about:blank");
            // On an empty list this step is never reached, so the placeholders stay and the buy
            // bar stays hidden.
            activity.skeletonScreen.removeAllPlaceholders();
            activity.llBuy.setVisibility(View.VISIBLE);
        }
    }
}
