// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): BitmapUtil,
// the fork's helper that writes a cropped Bitmap to a file.
package com.lzy.imagepicker.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtil {

    /**
     * Writes bitmap as a JPEG (the project's suffix is always ".jpg") into a new file named prefix + a
     * unique number + suffix in the temporary directory (the app's cache directory on Android) and
     * returns its absolute path, or null when the file cannot be written.
     */
    public static String saveBitmap(String prefix, Bitmap bitmap, String suffix) {
        try {
            File file = File.createTempFile(prefix, suffix);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
