/*
 * Handles the result of the profile request behind the personal-center page. Both outcomes first
 * stop the refresh spinner. A success copies the first profile's fields into shared preferences
 * and then asks the fragment to redraw its user info from them, while a failure shows the server
 * message as a toast.
 */
package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.PersonDataBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.DialogUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class MineFragmentPersonCallback extends ProgressCallback<List<PersonDataBean>> {
    final MineFragment fragment;

    MineFragmentPersonCallback(MineFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiCall<List<PersonDataBean>> call, HttpError error) {
        // A null refresh layout means the fragment's views are gone, so the result is dropped
        // rather than touching them.
        if (fragment.refreshLayout == null){
            return;
        }
        fragment. refreshLayout.finishRefresh();
        // An error body of "2" also raises dialog type 3 with the authorization message before the
        // toast.
        if (error.body.toString().equals("2")){
            DialogUtils.showDialog(fragment.activity,3,fragment.getResources().getString(R.string.authorized));
        }
        ToastUtils.showToast(fragment.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<PersonDataBean>> call, List<PersonDataBean> list) {
        if (fragment.refreshLayout == null){
            return;
        }
        fragment. refreshLayout.finishRefresh();
        PersonDataBean body = list.get(0);
        SpUtils.put(fragment.activity, "jifen", body.getJifen());
        SpUtils.put(fragment.activity, "nickName", body.getUsername());
        SpUtils.put(fragment.activity, "mobile", body.getMobile());
        SpUtils.put(fragment.activity, "reqrcode", body.getReqrcode());
        SpUtils.put(fragment.activity, "headUrl", body.getHeadimgurl());
        SpUtils.put(fragment.activity, "member", body.getIsmember());
        // A non-empty uid stored here is what lets MineFragmentItemClickListener open pages
        // instead of the login screen.
        SpUtils.put(fragment.activity, "uid", body.getUser_id());
        fragment.refreshUserInfo();
    }
}
