/*
 * Handles the user-info reply for PointsFragment. On success it takes the jifen value of the first
 * record, caches it in preferences under "jifen" and shows it in the header's points text. On
 * failure it stops any refresh or load-more animation and shows the error message.
 */
package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.bean.PersonDataBean;
import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.DefaultCallback;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class PersonJifenCallback extends DefaultCallback<List<PersonDataBean>> {
    private final PointsFragment fragment;

    PersonJifenCallback(PointsFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiCall<List<PersonDataBean>> apiCall, List<PersonDataBean> personDataBeans) {
        //缓存积分
        SpUtils.put(fragment.activity,"jifen",personDataBeans.get(0).getJifen());
        fragment.tvPoints.setText(personDataBeans.get(0).getJifen());
    }

    @Override
    public void onError(ApiCall<List<PersonDataBean>> apiCall, HttpError error) {
        // refreshLayout becomes null once unbind has cleared the bindings, so a reply that arrives
        // after that does nothing.
        if (fragment.refreshLayout == null) {
            return;
        }
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        ToastUtils.showToast(fragment.activity, error.msg);
    }
}
