/*
 * Reads and writes string settings in the private SharedPreferences file breedapp. Values of any
 * type are stored as their toString text and must be read back as strings; for example, an Integer
 * 5 comes back as "5".
 */
package com.norvaren.breedapp.utils;

import android.content.Context;

/**
 * The app's settings (uid, token, profile fields), kept as strings in one SharedPreferences file.
 */
public class SpUtils {

    private static final String FILE_NAME = "breedapp";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * Stores the value's text; a null value removes the key.
     */
    public static void put(Context context, String key, Object value) {
        // apply updates the in-memory copy at once and writes to disk in the background.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, value == null ? null : value.toString())
                .apply();
    }
}
