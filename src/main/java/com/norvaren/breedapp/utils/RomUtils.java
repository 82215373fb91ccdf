/*
 * Detects vendor ROMs from system properties, read by reflection on the hidden
 * android.os.SystemProperties class, or from Build.DISPLAY. Each check is true only when its
 * marker is present.
 */
package com.norvaren.breedapp.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * Which vendor ROM the device runs, for status bar icon colours; false when unknown.
 */
public class RomUtils {

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /**
     * EMUI (Huawei) offers no dark status bar icons before Android 6.0.
     */
    public static boolean isRomWithoutDarkIconSupport() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    /**
     * Any reflection failure gives "", so a check that cannot read its property reports false.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            return (String) clazz.getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
