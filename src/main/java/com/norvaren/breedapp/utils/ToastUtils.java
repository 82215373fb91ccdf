/*
 * Shows a short toast; each call builds a new Toast and keeps only the latest one in the static
 * field.
 */
package com.norvaren.breedapp.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Toast toast;

    public static void showToast(Context context, CharSequence content) {
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setText(content);
        toast.show();
    }

}
