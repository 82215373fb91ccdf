// Stand-in for Tencent Bugly's BuglyLog (crash reporting service, see CrashReport): writes to the Android log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {

    /**
     * Only logcat gets the line here; the SDK also keeps it with its crash reports.
     */
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
