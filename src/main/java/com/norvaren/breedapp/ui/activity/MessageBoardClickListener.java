/*
 * Sends debounced clicks from a bound message-board view to MessageBoardActivity.onClick. That
 * handler takes no arguments, so the clicked view is dropped and every view bound here triggers
 * the same action.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageBoardClickListener extends DebouncingOnClickListener {
    final MessageBoardActivity_ViewBinding binding;
    final MessageBoardActivity activity;

    MessageBoardClickListener(MessageBoardActivity_ViewBinding binding, MessageBoardActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
