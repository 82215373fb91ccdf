/*
 * Handles a reply carrying image paths for PersonalInformationActivity's head image. On a
 * non-empty reply it takes the first item's src as the new path and loads it circle-cropped from
 * AppConfig.baseUrl. It then saves the full URL under headUrl and passes the path to
 * uploadHeadImageUrl. An empty reply does nothing, and an error only shows its message.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.RefundImageBean;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class PersonalInformationCallback extends ProgressCallback<List<RefundImageBean>> {
    final PersonalInformationActivity activity;

    PersonalInformationCallback(PersonalInformationActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiCall<List<RefundImageBean>> call, List<RefundImageBean> data) {
        if (data.size() > 0) {
            // activity.headUrl holds the path without baseUrl. Only the image load and the stored
            // preference use the prefixed form, while uploadHeadImageUrl gets the bare path.
            activity.headUrl = data.get(0).getSrc();

            ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(activity.headIv, AppConfig.baseUrl + activity.headUrl);
            optionsBuilder.circleCrop();
            ImageLoaderManager.getInstance().load(optionsBuilder.build());
            SpUtils.put(activity.activity, "headUrl", AppConfig.baseUrl + activity.headUrl);
            activity.uploadHeadImageUrl(activity.headUrl);
        }
    }

    @Override
    public void onError(ApiCall<List<RefundImageBean>> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.msg);
    }
}
