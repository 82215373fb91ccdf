/*
 * Colors the status bar, makes it transparent or switches its icons to dark, choosing a method by
 * API level and ROM. setStatusBarLightMode first makes the bar transparent. On Android 6.0 and
 * later it then uses the platform light-status-bar flag; on older systems it picks a MIUI or Flyme
 * reflection path through setStatusBarMode, or falls back to a light gray bar.
 * setStatusBarTitleView combines these steps with a white bar and sizes a title view to the
 * status-bar height.
 */
package com.norvaren.breedapp.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.view.SystemBarTintManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 设置状体栏颜色
 */
public class StatusBarUtils {

    /**
     * 设置状态栏的颜色，支持4.4以上版本
     */
    public static void setStatusColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上
            Window window = activity.getWindow();
            // On API 21 and later the window paints the color itself; below API 19 this method
            // changes nothing.
            window.setStatusBarColor(color);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4 - 5.0
            //create our manager instance after the content view is set
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            //enable status bar tint
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(color);
        }
    }

    /**
     * 设置透明状态栏，支持4.4以上版本
     *
     * @param activity
     *            需要设置的activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor needs FLAG_TRANSLUCENT_STATUS cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, hence the clear and add around it; the layout
            // flags let content extend under the bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    public static void setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // The MIUI class and flag are found by reflection; on other ROMs Class.forName fails,
            // and the exception is only printed, leaving the window unchanged.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (darkmode) {
                //状态栏亮色且黑色字体
                extraFlagMethod.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
            } else {
                //清除黑色字体
                extraFlagMethod.invoke(activity.getWindow(), 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces every earlier flag, so LAYOUT_FULLSCREEN is repeated
            // to keep content under the bar, while the LAYOUT_STABLE flag set by
            // setTransparentStatusBar is dropped.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        // Runs first so every light-mode path starts from a transparent bar; when light is false,
        // this is the only step.
        setTransparentStatusBar(activity);
        if (light) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setStatusBarMode(activity, 3);
            } else {
                // Below 6.0 the checks run in order and the first match decides; a ROM that
                // matches none gets a light gray bar instead of dark icons.
                if (RomUtils.isMiui()) {
                    setStatusBarMode(activity, 0);
                } else if (RomUtils.isRomWithoutDarkIconSupport()) {
                    setStatusBarMode(activity, 2);
                } else if (RomUtils.isFlyme()) {
                    setStatusBarMode(activity, 1);
                } else {
                    setStatusColor(activity, Color.LTGRAY);
                }
            }
        }
    }

    public static void setFlymeStatusBarDarkIcon(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The fields are looked up with getDeclaredField and made accessible; if they are
            // absent, NoSuchFieldException is caught and printed and the window keeps its
            // attributes.
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(layoutParams);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(layoutParams, value);
            // The edited flags take effect only once the params are written back to the window.
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 0 is MIUI dark mode, 1 is Flyme dark icons and 3 is the platform light flag; any other
     * value leaves the window as it is.
     */
    public static void setStatusBarMode(Activity activity, int mode) {
        switch (mode) {
            case 0:
                setMiuiStatusBarDarkMode(activity, true);
                break;
            case 1:
                setFlymeStatusBarDarkIcon(activity, true);
                break;
            case 3:
                setLightStatusBar(activity);
                break;

        }
    }

    /**
     * Order matters: light mode runs first and may set a light gray bar on older ROMs, then white
     * is applied over it, so the bar ends up white, with dark icons where the device supports
     * them.
     */
    public static void setStatusBarTitleView(Activity context, TextView titleBar) {
        //设置深色状态栏
        setStatusBarLightMode(context, true);
        //设置白色背景
        setStatusColor(context, Color.WHITE);
        //修改标题的高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.getStatusBarHeight(context));
        // The height comes from DensityUtils.getStatusBarHeight, so the title view becomes a
        // spacer as tall as the status bar; the params are LinearLayout params, matching a
        // LinearLayout parent.
        titleBar.setLayoutParams(params);
    }
}
