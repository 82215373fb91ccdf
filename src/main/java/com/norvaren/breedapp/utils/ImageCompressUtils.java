/*
 * Decodes an image file into a Bitmap and writes it back as JPEG at the given quality. When that
 * fails, it falls back to the source path.
 */
package com.norvaren.breedapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Re-encodes an image as JPEG at a lower quality.
 */
public class ImageCompressUtils {

    /**
     * Returns dst, or src when the image cannot be read or dst cannot be written.
     */
    public static String compressImage(String src, String dst, int quality) {
        // decodeFile returns null for a file that is missing or cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            return src;
        }
        // try-with-resources closes the stream even when writing fails. An existing file at dst is
        // overwritten.
        try (FileOutputStream out = new FileOutputStream(dst)) {
            // quality is in the 0 to 100 range that Bitmap.compress takes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return dst;
        } catch (IOException e) {
            e.printStackTrace();
            return src;
        }
    }
}
