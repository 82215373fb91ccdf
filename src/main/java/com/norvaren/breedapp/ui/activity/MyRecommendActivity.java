/*
 * Asks the server for the recommendation QR code once, from initData, sending only the saved
 * token. No request is repeated on resume or refresh. MyRecommendCallback handles the reply with
 * this activity as both owner and loading view, and ivBg is the bound view for the image.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.SpUtils;
import com.xcheng.retrofit.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的推荐: shows the user's recommendation QR code image, screen-wide, in ivBg.
 */
public class MyRecommendActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_recommend;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的推荐");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadQrcode();
    }

    private void loadQrcode() {
        Map<String, String> params = new HashMap<>();
        // The token is read from SpUtils under the key "token", with an empty default when nothing
        // is stored.
        params.put("token", SpUtils.getString(activity, "token", ""));
        RetrofitClient.create(ApiService.class)
                .getRecommendQrcode(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new MyRecommendCallback(this, this));
    }
}
