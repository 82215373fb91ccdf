/*
 * Runnable posted to the callback's looper; it calls onAllGranted on the stored callback.
 */
package com.norvaren.breedapp.permission;

class AllGrantedRunnable implements Runnable {
final PermissionCallback callback;

AllGrantedRunnable(PermissionCallback callback) {
this.callback = callback;
}

@Override
public void run() {
this.callback.onAllGranted();
}
}
