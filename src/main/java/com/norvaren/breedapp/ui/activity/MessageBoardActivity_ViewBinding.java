/*
 * Binds the content field and submit text of MessageBoardActivity, routes submit clicks through
 * MessageBoardClickListener, and undoes both on unbind.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class MessageBoardActivity_ViewBinding implements Unbinder {
    private MessageBoardActivity target;

    /**
     * Kept so unbind can still reach the submit view to remove its listener after target.btnSubmit
     * has been set to null.
     */
    private View submitView;

    @UiThread
    public MessageBoardActivity_ViewBinding(final MessageBoardActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new MessageBoardClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageBoardActivity target = this.target;
        // Throws on a second unbind, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.btnSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
