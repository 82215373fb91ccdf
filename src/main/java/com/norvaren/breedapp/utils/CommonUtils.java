/*
 * Static helpers that turn epoch seconds into 'yyyy-MM-dd HH:mm:ss' text, give the current time in
 * that form or in seconds, and check for blank strings and 11-digit mobile numbers.
 */
package com.norvaren.breedapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用方法管理类
 */
public final class CommonUtils {


    private static ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();


    public static String formatTimestamp(String timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is in seconds, so it is scaled to milliseconds; "1" gives one second past the
        // epoch in the device time zone. A non-numeric string throws NumberFormatException.
        long seconds = Long.valueOf(timestamp);
        String date = format.format(new Date(seconds * 1000));
        return date;
    }

    public static boolean isBlankString(String string) {
        if (string == null) {
            return true;
        }
        if ("".equals(string.trim())) {
            return true;
        }
        if (string.equals("null")) {
            return true;
        }
        return false;
    }

    public static boolean isMobileNumber(String mobileNumber) {
        boolean isValid = false;
        // A three-digit prefix such as 138 or 145 is followed by eight more digits, so 13812345678
        // matches and a 10-digit number does not.
        String expression = "((1[356789][0-9])|(14[57])|(17[0678]))\\d{8}";


        CharSequence inputStr = mobileNumber;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }
    public static String currentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis()/1000;
    }
}
