/*
 * Opens the system app details screen for a package by starting an intent whose data is a
 * package-scheme Uri.
 */
package com.norvaren.breedapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PackageUtils {

    /**
     * Opens the system settings page of package pkg (where its permissions are granted).
     */
    public static void openPackage(Activity activity, String pkg) {
        // Uri.fromParts builds package:pkg, the form this settings action takes.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", pkg, null));
        activity.startActivity(intent);
    }
}
