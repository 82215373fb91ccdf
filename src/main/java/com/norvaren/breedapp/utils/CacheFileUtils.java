/*
 * Creates an images folder under the app cache directory when it is missing, and makes uniquely
 * named JPEG temp files inside it.
 */
package com.norvaren.breedapp.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Files for compressed images, under the app's cache folder.
 */
public class CacheFileUtils {

    public static File getCacheDir(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "images");
        // mkdirs runs only when the folder is missing, and a false result from it becomes an
        // IOException.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    /**
     * A new empty file in getCacheDir.
     */
    public static File createFile(Context context) throws IOException {
        // createTempFile puts a unique part between the "img" prefix and the ".jpg" suffix, so
        // each call gets a file that did not exist before.
        return File.createTempFile("img", ".jpg", getCacheDir(context));
    }
}
