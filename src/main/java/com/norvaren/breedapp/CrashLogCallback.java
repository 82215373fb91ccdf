/*
 * Adds data to each crash report the Bugly SDK handles: a map whose appLog entry joins the error
 * type and message, and a fixed UTF-8 byte payload. MyApplication puts an instance on the crash
 * strategy before starting the reporter.
 */
package com.norvaren.breedapp;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

class CrashLogCallback extends CrashReport.CrashHandleCallback {
    final MyApplication application;
    //崩溃时把错误类型和错误信息作为附加信息上报给 bugly
    CrashLogCallback(MyApplication application){
        this.application =application;}

    @Override
    public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                  String errorStack) {
        LinkedHashMap map = new LinkedHashMap();
        // Example: error type "A" with message "b" is stored as "A-----b".
        map.put("appLog",errorType+"-----"+errorMessage);
        return map;
    }
    @Override
    public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage,
                                                   String errorStack) {
        try {
            return "Extra data.".getBytes("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
