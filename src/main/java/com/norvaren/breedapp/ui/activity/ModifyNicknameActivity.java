/*
 * Edits the user's nickname, starting from the nickName intent extra. The right-hand title text
 * acts as save. Blank input shows a prompt; otherwise updateNickname sends the trimmed name and
 * the stored token to editUser. NicknameUpdateCallback, which is given the name, handles the
 * reply. The clear text only empties the field.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.CommonUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class ModifyNicknameActivity extends BaseActivity {
    @BindView(R.id.et_nick_name)
    EditText etNickName;

    private void updateNickname(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(activity, "token", ""));
        // editUser takes both headimgurl and username, and this screen fills only username,
        // sending headimgurl empty.
        map.put("headimgurl", "");
        map.put("username", name);
        RetrofitClient.create(ApiService.class).editUser(RequestBodies.buildJsonBody(map))
                .enqueue(hashCode(), new NicknameUpdateCallback(this, this, name));


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.nick_name));
        getRightTextView().setVisibility(View.VISIBLE);
        getRightTextView().setText(getResources().getString(R.string.save));
        etNickName.setText(getIntent().getStringExtra("nickName"));
        // Puts the cursor after the prefilled text. Without the extra, setText receives null, the
        // field is empty and the selection is 0.
        etNickName.setSelection(etNickName.getText().length());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    public void rightTextClick(View v) {
        // The name is trimmed before the blank check and again before sending, so surrounding
        // spaces never reach the request.
        if (CommonUtils.isBlankString(etNickName.getText().toString().trim())) {
            ToastUtils.showToast(activity, getResources().getString(R.string.input_nick_name));
        } else {
            updateNickname(etNickName.getText().toString().trim());
        }
    }

    @OnClick(R.id.tv_clear)
    public void onViewClicked() {
        etNickName.setText("");
    }
}
