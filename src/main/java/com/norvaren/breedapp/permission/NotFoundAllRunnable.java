/*
 * Posted when the last pending name was not found; it too calls onAllGranted.
 */
package com.norvaren.breedapp.permission;

class NotFoundAllRunnable implements Runnable {
final PermissionCallback callback;

NotFoundAllRunnable(PermissionCallback callback) {
this.callback = callback;
}

@Override
public void run() {
this.callback.onAllGranted();
}
}
