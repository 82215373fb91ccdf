/*
 * Connects PersonalInformationActivity's view fields to an inflated layout. It also attaches click
 * listeners to the avatar and nickname rows, and both listeners route to the activity's onClick.
 * The two clickable views are kept so that unbind can remove their listeners after it nulls the
 * fields.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
    private PersonalInformationActivity target;
    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    private View viewHead;
    private View viewNickName;

    @UiThread
    public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
        this.target = target;

        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);

        View view;
        // One lookup serves both the field cast and the click listener. The description names both
        // uses for the error message.
        view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
        target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        viewHead = view;
        view.setOnClickListener(new PersonalInformationHeadClickListener(this, target));
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_nick_name, "field 'llNickName' and method 'onClick'");
        target.llNickName = Utils.castView(view, R.id.ll_nick_name, "field 'llNickName'", LinearLayout.class);
        viewNickName = view;
        view.setOnClickListener(new PersonalInformationNicknameClickListener(this, target));
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalInformationActivity target = this.target;
        // A repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headIv = null;
        target.llHead = null;
        target.tvNickName = null;
        target.llNickName = null;
        target.tvMobile = null;
        target.llPhone = null;

        // Removing the listeners stops later clicks from reaching an activity whose fields are
        // already null.
        viewHead.setOnClickListener(null);
        viewHead = null;
        viewNickName.setOnClickListener(null);
        viewNickName = null;
    }
}
