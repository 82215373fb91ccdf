/*
 * Lets request code show and hide progress without knowing which screen it runs on.
 */
package com.norvaren.breedapp.base;

/**
 * Shows and hides the loading indicator while a request runs. BaseActivity implements it;
 * fragments pass their activity.
 */
public interface LoadingView {

    void showLoading();

    void hideLoading();
}
