/*
 * Starts a CountdownView toward an end time given as 'yyyy-MM-dd HH:mm:ss' text, and shows a day
 * field only when more than 24 hours remain.
 */
package com.norvaren.breedapp.utils;

import cn.iwgang.countdownview.CountdownView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CountdownUtils {
//    控件,结束时间(yyyy-MM-dd HH:mm:ss)
    public static void setCountdownTarget(final CountdownView countDown, String endTimestamp) {
        String nowTime = CommonUtils.currentDateTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The current time is formatted and parsed again with the same pattern, which drops
            // its milliseconds, so the difference is in whole seconds.
            Date nowDate = sdf.parse(nowTime);
            Date endDate = sdf.parse(endTimestamp);
            long diff = endDate.getTime() - nowDate.getTime();//这样得到的差值是毫秒级别
            double hours = diff * 1.0 / (1000 * 60 * 60);
            // A difference of 90,000,000 ms is 25 hours, so the day field is shown with a 天
            // suffix; 24 hours or less hides it.
            if (hours <= 24) {
                countDown.customTimeShow(false, true, true, true, false);
                countDown.start(diff);
            }else {
                countDown.customTimeShow(true, true, true, true, false);
                cn.iwgang.countdownview.DynamicConfig.Builder configBuilder = new cn.iwgang.countdownview.DynamicConfig.Builder();
                configBuilder.setSuffixDay("天");
                countDown.dynamicShow(configBuilder.build());
                countDown.start(diff);
            }
        } catch (Exception e) {
        }
    }
}
