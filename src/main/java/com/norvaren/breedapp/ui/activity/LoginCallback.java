/*
 * Completes a login for LoginActivity. The first returned LoginBean's values are saved through
 * SpUtils under the keys jifen, nickName, mobile, reqrcode, headUrl, member, uid and token. The
 * activity then finishes and a loginSuccess event is posted through EventBusHelper. Failures show
 * HttpError.getMessage() as a toast.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.LoginBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class LoginCallback extends ProgressCallback<List<LoginBean>> {
    final LoginActivity activity;

    LoginCallback(LoginActivity loginActivity, LoadingView loadingView) {
        super(loadingView);
        this.activity = loginActivity;
    }

    @Override
    public void onSuccess(ApiCall<List<LoginBean>> apiCall, List<LoginBean> list) {
        // An empty list saves nothing, keeps the screen open and shows no message.
        if (list.size() > 0) {
            LoginBean loginBean = list.get(0);
            SpUtils.put(this.activity.activity, "jifen", loginBean.getJifen());
            SpUtils.put(this.activity.activity, "nickName", loginBean.getUsername());
            SpUtils.put(this.activity.activity, "mobile", loginBean.getMobile());
            SpUtils.put(this.activity.activity, "reqrcode", loginBean.getReqrcode());
            SpUtils.put(this.activity.activity, "headUrl", loginBean.getHeadimgurl());
            SpUtils.put(this.activity.activity, "member", loginBean.getIsmember());
            SpUtils.put(this.activity.activity, "uid", loginBean.getUser_id());
            SpUtils.put(this.activity.activity, "token", loginBean.getToken());
            // All puts are issued before finish and before the event is posted, so listeners on
            // loginSuccess run after these writes were requested.
            this.activity.finish();
            EventBusHelper.post("loginSuccess");
        }
    }

    @Override
    public void onError(ApiCall<List<LoginBean>> apiCall, HttpError httpError) {
        ToastUtils.showToast(this.activity.activity, httpError.getMessage());
    }
}
