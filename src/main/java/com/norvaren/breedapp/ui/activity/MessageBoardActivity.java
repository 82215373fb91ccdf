/*
 * Lets a logged-in user post feedback text. On submit, the stored uid is checked first: without
 * one, LoginActivity opens instead of posting. With one, the content must be non-blank, and then
 * postMessage sends it with the stored token as a JSON body. MessageBoardCallback handles the
 * reply.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class MessageBoardActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    private void postMessage(String message) {
        Map<String, String> map = new HashMap<>();
        // A token missing from SpUtils is sent as the default value rather than being left out of
        // the body.
        map.put("token", SpUtils.getString(activity, "token", ""));
        map.put("content", message);
        RetrofitClient.create(ApiService.class).addFeedback(RequestBodies.buildJsonBody(map))
                .enqueue(hashCode(), new MessageBoardCallback(this, this));

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("留言");
        setTitleBarElevation(DensityUtils.dp2px(activity, 3.0F));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_board;
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // A uid that was never stored reads back as the default and sends the user to login.
        if (SpUtils.getString(activity, "uid", "").equals("")) {
            openPage(LoginActivity.class);
        } else {
            // Content is trimmed both for the check and for the post, so whitespace-only input is
            // refused and surrounding spaces are never sent.
            if (etContent.getText().toString().trim().equals("")) {
                ToastUtils.showToast(activity, "请输入内容");
                return;
            }
            postMessage(etContent.getText().toString().trim());
        }
    }


}
