/*
 * Writes debug-level log lines tagged with AppConfig.appName, through one shared instance that is
 * created eagerly.
 */
package com.norvaren.breedapp.utils;

import android.util.Log;

import com.norvaren.breedapp.httpconfig.AppConfig;

public class LogUtils {

    private static final LogUtils instance = new LogUtils();

    public static LogUtils getInstance() {
        return instance;
    }

    public void log(String message) {
        Log.d(AppConfig.appName, message);
    }
}
