// Stand-in for Tencent Bugly's CrashReport (crash reporting service; the served SDK uploads to its servers,
// which can't be reached here). Only what the app calls: a crash still goes through the app's
// CrashHandleCallback, and its report is written to the log instead of being uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class CrashReport {

    /**
     * appId and debug are ignored. A null strategy, or one with no callback set, throws only when
     * a crash arrives in this stub, while the SDK accepts both.
     */
    public static void initCrashReport(Context context, String appId, boolean debug, final UserStrategy strategy) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                Map<String, String> extra = strategy.callback.onCrashHandleStart(0, e.getClass().getName(),
                        e.getMessage(), Log.getStackTraceString(e));
                Log.e("CrashReport", "crash " + extra + ": " + Log.getStackTraceString(e));
                // a plain JVM (tests) has no default handler
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }

    // Upload settings have nothing to act on here: only the callback is kept.
    public static class UserStrategy {
        CrashHandleCallback callback;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }

        public void setBuglyLogUpload(boolean buglyLogUpload) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }
    }

    // The app's callback overrides both methods; only the first is called (there is no upload to add data to).
    public abstract static class CrashHandleCallback {
        public abstract Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                               String errorStack);

        public abstract byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage,
                                                                String errorStack);
    }
}
