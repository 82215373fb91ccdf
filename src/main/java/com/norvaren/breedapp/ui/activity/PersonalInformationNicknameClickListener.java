/*
 * Click listener for the nickname view of PersonalInformationActivity, built with that activity's
 * binding and the activity itself. onClick receives the clicked view and chooses the action by its
 * id. The binding field is stored but not read in this class.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to the activity's onClick. The Butter Knife debouncing base drops clicks
 * that arrive before the previous one has been handled.
 */
class PersonalInformationNicknameClickListener extends DebouncingOnClickListener {
    final PersonalInformationActivity_ViewBinding binding;
    final PersonalInformationActivity activity;

    PersonalInformationNicknameClickListener(PersonalInformationActivity_ViewBinding binding, PersonalInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
