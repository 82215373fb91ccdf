/*
 * Base for permission listeners: it keeps the names a request still awaits and turns each reported
 * result into at most one outcome posted on the main looper. addPending must fill the set before
 * results arrive. A true return from onPermissionResult tells PermissionManager an outcome was
 * posted, so the callback can be dropped.
 */
package com.norvaren.breedapp.permission;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionCallback {
    private static final String TAG = "f";
    private final Set<String> pendingPermissions = new HashSet(1);
    private Looper looper;

    public PermissionCallback() {
        this.looper = Looper.getMainLooper();
    }

    /**
     * Example: pending {A, B}; GRANTED A leaves {B} and returns false; GRANTED B empties the set
     * and posts onAllGranted. DENIED posts onPermissionDenied at once, whatever is still pending.
     */
    protected final synchronized boolean onPermissionResult(@NonNull String permission, Permissions result) {
        this.pendingPermissions.remove(permission);
        if (result == Permissions.GRANTED) {
            if (this.pendingPermissions.isEmpty()) {
                (new Handler(this.looper)).post(new AllGrantedRunnable(this));
                return true;
            }
        } else if (result == Permissions.DENIED) {
            (new Handler(this.looper)).post(new PermissionDeniedRunnable(this, permission));
            return true;
        }

        if (result == Permissions.NOT_FOUND) {
            // The default returns true, so an unknown name counts as granted; an override
            // returning false reports it through onPermissionDenied instead.
            if (!this.onPermissionNotFound(permission)) {
                (new Handler(this.looper)).post(new PermissionNotFoundRunnable(this, permission));
                return true;
            } else if (this.pendingPermissions.isEmpty()) {
                (new Handler(this.looper)).post(new NotFoundAllRunnable(this));
                return true;
            }
        }

        return false;
    }

    public synchronized boolean onPermissionNotFound(String permission) {
        Log.d(TAG, "Permission not found: " + permission);
        return true;
    }

    public abstract void onAllGranted();

    public abstract void onPermissionDenied(String permission);

    protected final synchronized void addPending(@NonNull String[] permissions) {
        Collections.addAll(this.pendingPermissions, permissions);
    }
}
