package com.norvaren.breedapp.permission;

/**
 * A name that was not found is reported through onPermissionDenied, on the callback's looper.
 */
class PermissionNotFoundRunnable implements Runnable {
final PermissionCallback callback;
final String permission;

PermissionNotFoundRunnable(PermissionCallback callback, String permission) {
this.callback = callback;
this.permission = permission;
}

@Override
public void run() {
this.callback.onPermissionDenied(this.permission);
}
}
