/*
 * Builds and shows a two-button AlertDialog whose confirm button is rewired to
 * DialogClickListener, which gets the action code, the activity and the dialog.
 */
package com.norvaren.breedapp.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A message dialog whose confirm button runs DialogClickListener: action 1 logs out, 2 opens
 * the app's settings, 3 asks to log in again.
 */
public class DialogUtils {

    /**
     * activity must be able to show a dialog. The cancel button keeps its default behaviour and
     * only closes the dialog.
     */
    public static void showDialog(Activity activity, int action, String msg) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // Set after show(), so the button closes the dialog only through DialogClickListener.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener(action, activity, dialog));
    }
}
