/*
 * Covers the launch path: the launcher Intent resolves to SplashActivity, which requests
 * permissions and then, after its countdown or a tap, starts MainActivity and finishes.
 * MainActivity's tabs are switched, with the title bar hidden only on Home, and two back presses
 * leave the app. texts and collect walk the view tree depth first and gather visible, non-empty
 * TextView texts; OrdersTest uses them too. print logs each screen's texts.
 */
package com.norvaren.breedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvaren.breedapp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The app's start: the launcher's splash counts down to MainActivity, whose four tabs switch. Also the README's start. */
public class StartTest extends AppTestBase {

    @Test
    public void splashCountsDownToMainWithFourTabs() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norvaren.breedapp");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        print("Splash", splash);
        // the permissions are asked for through PermissionManager
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // The splash's onKeyDown returns false for back.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) == false);
        // Nothing is started at 3000 ms but MainActivity is by 4500 ms, so the countdown ends in
        // between.
        advance(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(1500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor("home goods", () -> texts(main).contains("长白种公猪"));
        // The title bar is hidden on Home and shown on the three other tabs.
        assertEquals(View.GONE, main.getTitleBar().getVisibility());
        print("Home", main);
        String[] titles = {"热销", "购物车", "我的"};
        int[] tabs = {R.id.rbPoints, R.id.rbShopCart, R.id.rbMine};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            waitFor("tab " + titles[i], () -> true);
            assertEquals(View.VISIBLE, main.getTitleBar().getVisibility());
            assertTrue(texts(main).contains(titles[i]));
            print(titles[i], main);
        }
        main.findViewById(R.id.rbHome).performClick();
        assertEquals(View.GONE, main.getTitleBar().getVisibility());

        // two back presses within 2 s leave the app
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void deniedPermissionsAreAskedForAgainOnReturn() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // All four permissions are denied, with -1 as the denied result.
        splash.onRequestPermissionsResult(1, asked, new int[]{-1, -1, -1, -1});
        // Discards the first permission request so that the check after pause and resume sees only
        // the new one.
        shadowOf(splash).getNextStartedActivity();
        controller.pause().resume();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        splash.onRequestPermissionsResult(1, asked, new int[]{-1, -1, -1, -1}); // the next splash asks again
    }

    @Test
    public void tapOnTheCountdownSkipsIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Discards the permission request started by setup, so the next Intent is the one the tap
        // starts.
        shadowOf(splash).getNextStartedActivity();
        splash.findViewById(R.id.ll_progress_bar).performClick();
        waitFor("skip", () -> true);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The visible texts of a screen, in layout order. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    static void collect(View view, List<String> out) {
        // A view that is gone or invisible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static void print(String screen, Activity activity) {
        System.out.println("[" + screen + "] " + String.join(" | ", texts(activity)));
    }
}
