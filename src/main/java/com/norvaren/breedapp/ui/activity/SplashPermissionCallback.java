/*
 * Receives the splash screen's permission results; both overrides have empty bodies, so grants and
 * denials trigger nothing here.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.permission.PermissionCallback;

class SplashPermissionCallback extends PermissionCallback {
    final SplashActivity activity;

    SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllGranted() {
    }

    @Override
    public void onPermissionDenied(String permission) {
    }
}
