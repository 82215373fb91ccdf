/*
 * Connects ModifyNicknameActivity to its inflated layout. The constructor finds the nickname
 * EditText and the clear button in source, and sets a listener on the button that holds the
 * activity. unbind undoes both steps, so the views no longer reach the activity through this
 * binding.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

/**
 * Binds the nickname field; tv_clear clicks through to onViewClicked.
 */
public class ModifyNicknameActivity_ViewBinding implements Unbinder {
    private ModifyNicknameActivity target;
    private View viewClear;

    @UiThread
    public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
        this.target = target;

        View view;
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        viewClear = view;
        view.setOnClickListener(new ModifyNicknameClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyNicknameActivity target = this.target;
        // target is set to null on the first unbind, so a second call fails here and does not
        // clear the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNickName = null;

        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
