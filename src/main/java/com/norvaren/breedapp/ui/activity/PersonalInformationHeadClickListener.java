/*
 * Set as the head view's click listener by PersonalInformationActivity_ViewBinding. The activity's
 * onClick tells this click apart from others by the view's id. The listener holds the activity, so
 * the activity stays reachable while the view keeps this listener.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to PersonalInformationActivity.onClick; the binding is held but not
 * read here.
 */
class PersonalInformationHeadClickListener extends DebouncingOnClickListener {
    final PersonalInformationActivity_ViewBinding binding;
    final PersonalInformationActivity activity;

    PersonalInformationHeadClickListener(PersonalInformationActivity_ViewBinding binding, PersonalInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
