/*
 * Shared scaffolding for the Robolectric tests. A class-level hook brings up one backend per JVM
 * and publishes its address, and helpers run the main looper until a condition holds, lay lists
 * out so their rows exist, and read views by id. Network helpers rebuild the app's Retrofit with
 * an extra OkHttp interceptor that fails or records requests. Account helpers log in through the
 * real login screen or register fresh accounts straight over HTTP. After each test the looper is
 * drained and the EventBus default instance is dropped, so one test's screens don't receive the
 * next test's events.
 */
package com.norvaren.breedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvaren.breedapp.ui.activity.LoginActivity;
import com.norvaren.breedapp.ui.fragment.MineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Retrofit;
import com.xcheng.retrofit.RetrofitFactory;

/**
 * Base of the app's Robolectric tests: the backend stand-in runs in this JVM (unless -DbaseUrl points at one
 * started from the README), and AppConfig.baseUrl reads its address from the system property "baseUrl".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The seeded account (it has an address, coupons, points, a team and orders in every state). */
    protected static final String USER = "13900000000";
    protected static final String PASSWORD = "123456";

    /**
     * Static, so it is started at most once per JVM and shared by every test class that runs
     * there.
     */
    protected static Backend backend;
    /**
     * A counter mixed into generated mobile numbers, so accounts made within one run differ.
     */
    private static final AtomicInteger users = new AtomicInteger();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts nothing when a backend already runs here or an address was given with -DbaseUrl.
        // The property must be set before the app reads AppConfig.baseUrl.
        if (backend == null && System.getProperty("baseUrl") == null) {
            backend = Backend.start(0);
            System.setProperty("baseUrl", backend.url());
        }
    }

    /**
     * Ends a test the way the next one can start clean: the last click's pending tasks run (ButterKnife's
     * debounce would drop the next test's first click), and the screens of this test, which Robolectric
     * doesn't destroy, stop receiving events.
     */
    @After
    public void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing this private static field makes the next EventBus.getDefault() build a new bus.
        // Subscribers registered by this test's screens, and by the test itself, are then gone.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, while the HTTP calls go out. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is on the wall clock, because HTTP replies arrive from other threads in
        // real time and not on the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // Checked before each round, so a condition that never holds fails after about 15
            // seconds, naming what was awaited.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives OkHttp's threads time to deliver replies that post back to
                // the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more drain after the condition holds runs whatever its change queued. With a
        // condition that is already true, as in waitFor("...", () -> true), this drain is all the
        // call does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on, e.g. through a countdown. */
    protected static void advance(long millis) {
        // Unlike idle(), idleFor moves the looper's clock forward, so tasks posted with a delay of
        // up to millis run.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Lays the list out and returns the row view at the position (a RecyclerView's adapter position). */
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        // Throws a NullPointerException when no holder is bound at that position, which is why the
        // list is laid out first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void layOut(View list) {
        // Exactly 1080 × 6000 pixels give the list room to bind every row the tests use. Rows
        // beyond 6000 pixels would not be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    protected static boolean shown(View parent, int id) {
        // Only VISIBLE counts as shown: INVISIBLE and GONE both give false, and a missing id
        // throws.
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Switches MainActivity to the Mine tab and returns its fragment. */
    protected static MineFragment mine(MainActivity main) {
        main.findViewById(R.id.rbMine).performClick();
        // Drains the looper once, so the tab switch commits its fragment before the fragment list
        // is searched.
        waitFor("mine tab", () -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no MineFragment");
    }

    /** Taps a row of the Mine tab's menu. */
    protected static void menuRow(MainActivity main, int position) {
        // row() lays out the Mine tab's RecyclerView before the tap, so the position must be among
        // the rows that fit.
        row(mine(main).getView().findViewById(R.id.recycler_view), position).performClick();
        waitFor("row click", () -> true);
    }

    /**
     * Makes the app's next request to the path fail as a lost connection would, and returns the JSON bodies of
     * that request and the ones after it to the same path (the app's client is built anew for each test).
     */
    protected static List<String> failNext(String path) {
        List<String> bodies = new ArrayList<>();
        AtomicBoolean failed = new AtomicBoolean();
        intercept(chain -> {
            // Other paths pass through untouched. Matching is by suffix of the encoded path, so
            // "index/index/cartlist" matches the full URL path.
            if (!chain.request().url().encodedPath().endsWith(path)) return chain.proceed(chain.request());
            Buffer body = new Buffer();
            // The body is copied out before the request goes on. Every request to the path is
            // recorded, the failed one included, so the first element is what the lost request
            // asked for.
            chain.request().body().writeTo(body);
            bodies.add(body.readUtf8());
            // getAndSet makes only the first matching request throw. The IOException reaches the
            // app as a failed call without the request going out, and later requests proceed.
            if (!failed.getAndSet(true)) throw new IOException("connection lost");
            return chain.proceed(chain.request());
        });
        return bodies;
    }

    /** Puts the interceptor in front of the app's requests (the app's client is built anew for each test). */
    protected static void intercept(Interceptor interceptor) {
        Retrofit app = RetrofitFactory.DEFAULT;
        // A copy of the current client with the interceptor appended. Interceptors added earlier
        // stay, so two calls in one test stack.
        OkHttpClient client = ((OkHttpClient) app.callFactory()).newBuilder().addInterceptor(interceptor).build();
        RetrofitFactory.DEFAULT = app.newBuilder().callFactory(client).build();
    }

    /** Loads more on the list while the connection is lost, then again: the second request asks for the same page. */
    protected static void loadMoreAfterAFailure(SmartRefreshLayout refresh, String path) {
        List<String> sent = failNext(path);
        assertTrue(refresh.autoLoadMore());
        // autoLoadMore returns false when no load starts, so the assertTrue before each wait
        // catches a list that refused to load.
        waitFor("failed load-more", () -> !refresh.isLoading());
        assertTrue(refresh.autoLoadMore());
        // Two recorded bodies mean the retry has gone out. Equal bodies mean it asked for the same
        // page as the failed request, not the next one.
        waitFor("load-more", () -> sent.size() == 2 && !refresh.isLoading());
        assertEquals(sent.get(0), sent.get(1));
    }

    /** Logs in through LoginActivity, as the app does when a screen needs a user. */
    protected static void logIn(String mobile, String password) {
        // setup() takes the screen through create, start and resume, so its fields exist before
        // they are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_num)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pas)).setText(password);
        login.findViewById(R.id.login_tv).performClick();
        // The screen finishing is taken as the sign that the login succeeded.
        waitFor("login", login::isFinishing);
    }

    /** Registers a fresh account on the backend (password 123456), for tests that change an account. */
    protected static String newUser() throws IOException {
        // "137" plus eight digits gives an 11-digit number. For example, counter 3 and nanoTime %
        // 10000000 = 1234567 give "13701234570"; %08d pads smaller sums with zeros.
        String mobile = "137" + String.format("%08d", users.incrementAndGet() + System.nanoTime() % 10000000);
        post("index/send/index", "{\"mobile\":\"" + mobile + "\"}");
        // The send step makes the backend hold a code, which smsCode reads back. The username
        // takes the last four digits: "u4570" in the example above.
        post("index/logs/register", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + backend.smsCode(mobile)
                + "\",\"password\":\"123456\",\"username\":\"u" + mobile.substring(7) + "\"}");
        return mobile;
    }

    private static void post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // The response is closed without its status being read, so a failed registration shows up
        // only later, when logging in fails.
        new OkHttpClient().newCall(request).execute().close();
    }
}
