/*
 * Process-wide singleton that checks and requests runtime permissions and routes each answer to
 * registered PermissionCallback objects. It loads the String constants of Manifest.permission as
 * the known names. On each request it sorts every name into not found, granted or still needed,
 * and asks the system only for needed names not already in flight. Callbacks are held through weak
 * references. The activity must forward its onRequestPermissionsResult arrays to
 * notifyPermissionsChange, which clears the in-flight marks and feeds results to callbacks until
 * each has delivered an outcome.
 */
package com.norvaren.breedapp.permission;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermissionManager {
    private static final String TAG = "a";
    /**
     * Created lazily by getInstance, so the reflection scan in the constructor runs when the
     * manager is first needed.
     */
    private static PermissionManager instance;
    /**
     * Names handed to the system and not yet answered; getPermissionsToRequest skips them so a
     * name awaiting an answer is not asked for again.
     */
    private final Set<String> requestingPermissions = new HashSet(1);
    /**
     * Known permission names; a name outside this set is reported as NOT_FOUND instead of being
     * checked or requested.
     */
    private final Set<String> manifestPermissions = new HashSet(1);
    /**
     * Weak references let a callback be collected with its owner; cleared entries are pruned in
     * removeCallback and notifyPermissionsChange.
     */
    private final List<WeakReference<PermissionCallback>> callbacks = new ArrayList(1);

    private PermissionManager() {
        this.loadManifestPermissions();
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }

        return instance;
    }

    private synchronized void loadManifestPermissions() {
        Field[] fields = Manifest.permission.class.getFields();
        int count = fields.length;

        for (int i = 0; i < count; ++i) {
            Field field = fields[i];
            // Only the String constants are permissions (an instrumented host may add other fields).
            if (field.getType() != String.class) {
                continue;
            }

            String permission;
            try {
                // The fields are static, so the argument to get is ignored.
                permission = (String) field.get("");
            } catch (IllegalAccessException e) {
                permission = null;
                Log.e(TAG, "Could not access field", e);
            }

            this.manifestPermissions.add(permission);
        }

    }

    @NonNull
    private List<String> getPermissionsToRequest(@NonNull Activity activity, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        List<String> pendingRequests = new ArrayList(permissions.length);
        int count = permissions.length;

        for (int i = 0; i < count; ++i) {
            String p = permissions[i];
            if (!this.manifestPermissions.contains(p)) {
                if (callback != null) {
                    callback.onPermissionResult(p, Permissions.NOT_FOUND);
                }
            } else if (ContextCompat.checkSelfPermission(activity, p) != 0) {
                if (!this.requestingPermissions.contains(p)) {
                    pendingRequests.add(p);
                }
            } else if (callback != null) {
                callback.onPermissionResult(p, Permissions.GRANTED);
            }
        }

        return pendingRequests;
    }

    private synchronized void addCallback(@NonNull String[] permissions, @Nullable PermissionCallback callback) {
        if (callback == null) {
            return;
        }

        callback.addPending(permissions);
        this.callbacks.add(new WeakReference(callback));
    }

    /**
     * Below API 23 there is no runtime dialog, so each name's current state is reported directly
     * as NOT_FOUND, DENIED or GRANTED.
     */
    private void notifyPreM(@NonNull Activity activity, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        int count = permissions.length;

        for (int i = 0; i < count; ++i) {
            String p = permissions[i];
            if (callback != null) {
                if (!this.manifestPermissions.contains(p)) {
                    callback.onPermissionResult(p, Permissions.NOT_FOUND);
                } else if (ContextCompat.checkSelfPermission(activity, p) != 0) {
                    callback.onPermissionResult(p, Permissions.DENIED);
                } else {
                    callback.onPermissionResult(p, Permissions.GRANTED);
                }
            }
        }

    }

    /**
     * The inner loop skips live references to other callbacks; the outer loop removes each
     * reference that points to this callback or has been cleared.
     */
    private synchronized void removeCallback(@Nullable PermissionCallback callback) {
        Iterator iterator = this.callbacks.iterator();

        while (true) {
            WeakReference reference;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                reference = (WeakReference) iterator.next();
            } while (reference.get() != callback && reference.get() != null);

            iterator.remove();
        }
    }

    /**
     * Takes the system's answers (from onRequestPermissionsResult): the names may be requested
     * again, and each callback hears the result until it has posted one.
     */
    public synchronized void notifyPermissionsChange(@NonNull String[] permissions, @NonNull int[] results) {
        for (int i = 0; i < permissions.length && i < results.length; ++i) {
            this.requestingPermissions.remove(permissions[i]);
            // 0 is PackageManager.PERMISSION_GRANTED; every other result counts as denied.
            Permissions result = results[i] == 0 ? Permissions.GRANTED : Permissions.DENIED;
            Iterator<WeakReference<PermissionCallback>> iterator = this.callbacks.iterator();
            while (iterator.hasNext()) {
                PermissionCallback callback = iterator.next().get();
                // A callback is dropped once it is collected or once it reports a posted outcome,
                // so it hears no later results.
                if (callback == null || callback.onPermissionResult(permissions[i], result)) {
                    iterator.remove();
                }
            }
        }
    }

    public synchronized void requestPermissions(@Nullable Activity activity, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        if (activity == null) {
            return;
        }

        // All names must be pending in the callback before any result is reported; otherwise the
        // first GRANTED would empty its set and fire onAllGranted early.
        this.addCallback(permissions, callback);
        if (Build.VERSION.SDK_INT < 23) {
            this.notifyPreM(activity, permissions, callback);
        } else {
            List<String> pendingRequest = this.getPermissionsToRequest(activity, permissions, callback);
            if (pendingRequest.isEmpty()) {
                // Nothing is left to ask the system for, and the callback already received its
                // immediate results, so it is unregistered.
                this.removeCallback(callback);
            } else {
                String[] requests = pendingRequest.toArray(new String[pendingRequest.size()]);
                // Names marked here are skipped by later calls until notifyPermissionsChange takes
                // their answers.
                this.requestingPermissions.addAll(pendingRequest);
                ActivityCompat.requestPermissions(activity, requests, 1);
            }
        }

    }
}
