/*
 * Runnable that carries one permission name and, when run on the callback's looper, passes it to
 * onPermissionDenied.
 */
package com.norvaren.breedapp.permission;

class PermissionDeniedRunnable implements Runnable {
final PermissionCallback callback;
final String permission;

PermissionDeniedRunnable(PermissionCallback callback, String permission) {
this.callback = callback;
this.permission = permission;
}

@Override
public void run() {
this.callback.onPermissionDenied(this.permission);
}
}
