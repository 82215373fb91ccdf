/*
 * Drives the pay screen through the answers other than "not paid": Alipay paid, then WeChat paid
 * and failed through WXPayEntryActivity. It checks the toast, which screens finish, and the String
 * events posted on the default EventBus. Static switches on PayTask and WXApiImplV10 set each
 * answer before the click, and a finally block puts them back.
 */
package com.norvaren.breedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.norvaren.breedapp.ui.activity.ConfirmPayActivity;
import com.norvaren.breedapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXApiImplV10;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment answers the app handles besides "not paid" (which CartCheckoutTest follows through both ways of
 * paying): a test's own call makes the stand-ins answer paid, or WeChat fail. The woven clicks and the login check
 * are in StartTest, AccountTest and OrdersTest, the events in AccountTest and CartCheckoutTest.
 */
public class AspectsTest extends AppTestBase {

    /** Takes the app's String events. */
    public static class Events {
        /**
         * Kept in arrival order; toString gives the "[a, b]" form that the assertions compare.
         */
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    @Test
    public void paidAndFailedPaymentAnswersReachTheScreens() {
        logIn(USER, PASSWORD);
        String sn = null;
        // The loop keeps the last order in state "1", which the seeded account holds; sn stays
        // null if none is found.
        for (JsonObject order : CartCheckoutTest.orders(USER)) {
            if ("1".equals(order.get("orderstate").getAsString())) sn = order.get("order_sn").getAsString();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmPayActivity.class)
                .putExtra("order_sn", sn).putExtra("pay_money", "238.00");
        // Registered on the default bus, which settle() discards after the test.
        Events subscriber = new Events();
        EventBus.getDefault().register(subscriber);
        try {
            // Alipay paid: "pay_finish" for the order lists, and the pay screen closes
            PayTask.answerPaid(true);
            ConfirmPayActivity alipay = Robolectric.buildActivity(ConfirmPayActivity.class, intent).setup().get();
            alipay.findViewById(R.id.tv_confirm_pay).performClick();
            waitFor("paid", alipay::isFinishing);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            assertEquals("[pay_finish]", subscriber.events.toString());

            // WeChat's answers come back through WXPayEntryActivity: paid, then failed
            ConfirmPayActivity wechat = Robolectric.buildActivity(ConfirmPayActivity.class, intent).setup().get();
            wechat.findViewById(R.id.line_we_chat).performClick();
            // Each pass sets the answer first, then drains the looper so the click debounce
            // doesn't swallow the second tap on the same button.
            for (int errCode : new int[]{0, -1}) {
                WXApiImplV10.answerPayWith(errCode);
                waitFor("debounce", () -> true);
                wechat.findViewById(R.id.tv_confirm_pay).performClick();
                // The WeChat call is recorded as a started activity. Peeking waits without
                // consuming it, and getNextStartedActivity then takes it for the entry screen.
                waitFor("wechat", () -> shadowOf(wechat).peekNextStartedActivity() != null);
                WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                        shadowOf(wechat).getNextStartedActivity()).setup().get();
                // The entry screen is done by the end of setup(), having passed the answer on; the
                // event list checked after the loop shows what each answer produced.
                assertTrue(entry.isFinishing());
            }
            assertEquals("[pay_finish, pay_finish, pay_error]", subscriber.events.toString());
        } finally {
            // These answers are static and outlive the test, so they are restored to the values
            // the other test classes rely on, even when an assertion fails.
            PayTask.answerPaid(false);
            WXApiImplV10.answerPayWith(-2);
        }
    }
}
