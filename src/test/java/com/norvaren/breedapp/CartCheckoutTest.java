/*
 * Exercises the shopping flow end to end against the backend. One set of helpers drives the real
 * screens: home goods, the detail page's quantity sheet, the cart tab, the order preview, and the
 * address and coupon pickers. A second set reads the backend's tables and calls its HTTP API, to
 * build fixtures and to check what the app sent. Screens started by a click are built by hand from
 * the recorded intent, and results are handed back through receiveResult. Most tests register a
 * new account first, so its cart and orders start empty.
 */
package com.norvaren.breedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvaren.breedapp.bean.SelectCouponBean;
import com.norvaren.breedapp.bean.SubmitOrderBean;
import com.norvaren.breedapp.ui.activity.AddAddressActivity;
import com.norvaren.breedapp.ui.activity.AddressListActivity;
import com.norvaren.breedapp.ui.activity.ConfirmPayActivity;
import com.norvaren.breedapp.ui.activity.GoodsDetailsActivity;
import com.norvaren.breedapp.ui.activity.MyOrderListActivity;
import com.norvaren.breedapp.ui.activity.SelectCouponActivity;
import com.norvaren.breedapp.ui.activity.SubmitOrderActivity;
import com.norvaren.breedapp.ui.fragment.ShopCartFragment;
import com.norvaren.breedapp.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Cart, checkout and payment: the cart tab's rows, checks, quantities and deletion; checking out to the order
 * preview with its address and coupon; submitting; and the two pay ways, which never pay, from the preview and
 * from the order list. Cart tests use fresh accounts, so their carts hold only what the test adds.
 */
public class CartCheckoutTest extends AppTestBase {

    // home goods by position, with the price a non-member pays
    static final int PIGLET_SHOT = 5;   // 仔猪补铁针 10支, ¥39.00
    /**
     * Positions index the home list's adapter data, so they hold only while the seeded goods keep
     * their order.
     */
    static final int WORMER = 6;        // 猪用驱虫药, ¥60.00
    /**
     * This stock of 5 is what the quantity test runs into.
     */
    static final int BOAR = 0;          // 长白种公猪, ¥2980.00, 5 in stock

    @Test
    public void cartShowsAddedGoodsAndTheEmptyView() throws IOException {
        // A fresh account, so the cart starts with the empty view and the bottom bar hidden.
        logIn(newUser(), PASSWORD);
        MainActivity main = cartTab();
        View cart = cartView(main);
        assertTrue(shown(cart, R.id.llShopCartNull));
        assertFalse(shown(cart, R.id.llBottom));

        // goods added on their page reach the cart ("addShopCart")
        addToCart(main, WORMER, 1);
        ListView list = cart.findViewById(R.id.lvShopCart);
        // The cart reloads asynchronously after the add, so the wait is on its adapter count.
        waitFor("reload", () -> list.getAdapter().getCount() == 1);
        // Back to the cart tab, since adding the goods went through the home tab.
        main.findViewById(R.id.rbShopCart).performClick();
        View row = row(list, 0);
        assertEquals("猪用驱虫药", text(row, R.id.tv_goods_name));
        assertEquals("¥60.00", text(row, R.id.tv_goods_price));
        assertEquals("1", text(row, R.id.edit_goods_num));
        assertFalse(shown(cart, R.id.llShopCartNull));
        assertTrue(shown(cart, R.id.llBottom));
        // Added rows start unchecked, so the checkout button counts 0.
        assertEquals("结算(0)", text(cart, R.id.btnBalance));

        // a failed load-more asks for the same page again, which is empty: the rows stay and the list has no more data
        SmartRefreshLayout refresh = cart.findViewById(R.id.refreshLayout);
        loadMoreAfterAFailure(refresh, "index/index/cartlist");
        // The retried request finds the empty page after the first, so the list is marked as
        // having no more data and keeps its single row.
        assertTrue(refresh.isNoMoreData());
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void totalFollowsTheCheckedRowsAndTheirQuantities() throws IOException {
        logIn(newUser(), PASSWORD);
        MainActivity main = cartTab();
        addToCart(main, PIGLET_SHOT, 1);
        addToCart(main, WORMER, 1);
        ListView list = cartRows(main, 2);
        View cart = cartView(main);

        // Checking row 0, the ¥39.00 shot, gives that total and a count of 1.
        click(row(list, 0).findViewById(R.id.ck_goods_select));
        assertEquals("¥39.00", text(cart, R.id.tvTotalPrice));
        assertEquals("结算(1)", text(cart, R.id.btnBalance));
        CheckBox all = cart.findViewById(R.id.allCheckBox);
        assertFalse(all.isChecked());
        // Select-all adds the ¥60.00 wormer: 39 + 60 = 99.
        click(all);
        assertEquals("¥99.00", text(cart, R.id.tvTotalPrice));
        assertEquals("结算(2)", text(cart, R.id.btnBalance));
        // a changed quantity counts at once
        row(list, 1).findViewById(R.id.add_goods_num).performClick();
        // One more wormer on row 1 gives 39 + 2 × 60 = 159. The count stays 2 because it counts
        // checked rows, not pieces.
        waitFor("quantity", () -> text(cart, R.id.tvTotalPrice).equals("¥159.00"));
        assertEquals("结算(2)", text(cart, R.id.btnBalance));
        // Unchecking row 0 clears select-all and leaves 2 × 60 = 120.
        click(row(list, 0).findViewById(R.id.ck_goods_select));
        assertFalse(all.isChecked());
        assertEquals("¥120.00", text(cart, R.id.tvTotalPrice));
        assertEquals("结算(1)", text(cart, R.id.btnBalance));
    }

    @Test
    public void quantityChangesOnTheServerWithinOneAndTheStock() throws IOException {
        String mobile = newUser();
        logIn(mobile, PASSWORD);
        MainActivity main = cartTab();
        // Four boars leave room for exactly one plus tap before the stock of 5 is reached.
        addToCart(main, BOAR, 4);
        ListView list = cartRows(main, 1);
        assertEquals("4", text(row(list, 0), R.id.edit_goods_num));

        row(list, 0).findViewById(R.id.add_goods_num).performClick();
        waitFor("plus", () -> text(row(list, 0), R.id.edit_goods_num).equals("5"));
        // Read from the backend's cart table, so the new quantity was saved on the server and not
        // only shown.
        assertEquals("5", cart(mobile).get(0).get("num").getAsString());
        // the stock is 5: the server refuses and the quantity stays
        row(list, 0).findViewById(R.id.add_goods_num).performClick();
        // A sixth boar is refused; the wait matches the refusal toast.
        waitFor("refused", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", text(row(list, 0), R.id.edit_goods_num));

        // Each minus tap waits for the shown number to drop by one before the next tap: 4, 3, 2,
        // 1.
        for (int num = 4; num >= 1; num--) {
            String shown = String.valueOf(num);
            row(list, 0).findViewById(R.id.reduce_goods_num).performClick();
            waitFor("minus", () -> text(row(list, 0), R.id.edit_goods_num).equals(shown));
        }
        assertEquals("1", cart(mobile).get(0).get("num").getAsString());
        // not below 1: no request goes out
        int toasts = ShadowToast.shownToastCount();
        row(list, 0).findViewById(R.id.reduce_goods_num).performClick();
        waitFor("idle", () -> true);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("1", text(row(list, 0), R.id.edit_goods_num));
    }

    @Test
    public void deleteAfterTheDialogRecountsTheTotalThenLeavesTheEmptyView() throws IOException {
        String mobile = newUser();
        logIn(mobile, PASSWORD);
        MainActivity main = cartTab();
        addToCart(main, WORMER, 1);
        addToCart(main, PIGLET_SHOT, 1);
        ListView list = cartRows(main, 2);
        View cart = cartView(main);
        // Both rows checked: 60 + 39 = 99.
        click(row(list, 0).findViewById(R.id.ck_goods_select));
        click(row(list, 1).findViewById(R.id.ck_goods_select));
        assertEquals("¥99.00", text(cart, R.id.tvTotalPrice));

        row(list, 0).findViewById(R.id.iv_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除该商品吗？", shadowOf(dialog).getMessage().toString());
        // The negative button leaves both rows on the server.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("idle", () -> true);
        assertEquals(2, cart(mobile).size());

        // deleting a checked row takes it out of the total and the count
        row(list, 0).findViewById(R.id.iv_delete).performClick();
        // Row 0 is the wormer, added first. Removing it leaves ¥39.00 and one checked row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("deleted", () -> list.getAdapter().getCount() == 1);
        assertEquals("¥39.00", text(cart, R.id.tvTotalPrice));
        assertEquals("结算(1)", text(cart, R.id.btnBalance));

        row(list, 0).findViewById(R.id.iv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("deleted", () -> list.getAdapter().getCount() == 0);
        // Deleting the last row empties the server's cart and brings back the empty view.
        assertTrue(cart(mobile).isEmpty());
        assertTrue(shown(cart, R.id.llShopCartNull));
        assertFalse(shown(cart, R.id.llBottom));
    }

    @Test
    public void checkoutNeedsACheckedRowAndSendsTheCheckedCartIds() throws IOException {
        String mobile = newUser();
        logIn(mobile, PASSWORD);
        MainActivity main = cartTab();
        addToCart(main, PIGLET_SHOT, 1);
        addToCart(main, WORMER, 1);
        addToCart(main, BOAR, 1);
        ListView list = cartRows(main, 3);
        View cart = cartView(main);

        // With nothing checked, the button only shows a toast and starts no screen.
        click(cart.findViewById(R.id.btnBalance));
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Rows 0 and 2 are the shot and the boar. The intent carries their cart ids joined by a
        // comma in list order, which is compared with the server's row order.
        click(row(list, 0).findViewById(R.id.ck_goods_select));
        click(row(list, 2).findViewById(R.id.ck_goods_select));
        click(cart.findViewById(R.id.btnBalance));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), intent.getComponent().getClassName());
        List<JsonObject> held = cart(mobile);
        assertEquals(held.get(0).get("id").getAsString() + "," + held.get(2).get("id").getAsString(),
                intent.getStringExtra("cart_ids"));
        // These two extras mark the preview as coming from a cart checkout.
        assertEquals("shopCart", intent.getStringExtra("name"));
        assertEquals("goods", intent.getStringExtra("tag"));
    }

    @Test
    public void previewShowsTheGoodsCountAndTotalAndAsksForAnAddress() throws IOException {
        String mobile = newUser();
        logIn(mobile, PASSWORD);
        MainActivity main = cartTab();
        // Two shots and one wormer: 3 pieces, and 2 × 39 + 60 = 138.
        addToCart(main, PIGLET_SHOT, 2);
        addToCart(main, WORMER, 1);
        SubmitOrderActivity order = checkOutAll(main, 2);

        List<SubmitOrderBean.DataBean> goods = goods(order);
        assertEquals("仔猪补铁针 10支", goods.get(0).getName());
        assertEquals("2", goods.get(0).getNum());
        assertEquals("猪用驱虫药", goods.get(1).getName());
        assertEquals("共计3件商品", text(order, R.id.goods_num_tv));
        assertEquals("¥138.00", text(order, R.id.tv_amount_price));
        assertEquals("¥138.00", text(order, R.id.tv_total_price));
        // the new account has no address: submitting asks for one and makes no order
        assertFalse(shown(order.getWindow().getDecorView(), R.id.name_tv));
        assertEquals("请选择收货地址", text(order, R.id.phone_tv));
        order.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("选择收货地址", ShadowToast.getTextOfLatestToast());
        waitFor("idle", () -> true);
        // Read straight from the backend after a drain: no order exists for the account.
        assertTrue(orders(mobile).isEmpty());
    }

    @Test
    public void addressPickedFromTheListIsShownAndSent() throws IOException {
        String mobile = newUser();
        logIn(mobile, PASSWORD);
        MainActivity main = cartTab();
        addToCart(main, WORMER, 1);
        SubmitOrderActivity order = checkOutAll(main, 1);

        order.findViewById(R.id.rl_address).performClick();
        Intent intent = shadowOf(order).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), intent.getComponent().getClassName());
        // Opened with this tag, the list finishes on a row tap with the picked address as its
        // result, as the lines below check.
        assertEquals("selectAddress", intent.getStringExtra("tag"));
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        addAddress(addresses, "李四", "13812345678", "中山路 8 号");
        RecyclerView rows = addresses.findViewById(R.id.recyclerView);
        // The list reloads after the form closes; the wait is for the one new row.
        waitFor("address", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        row(rows, 0).performClick();
        assertTrue(addresses.isFinishing());
        // Robolectric records the list's result but doesn't deliver it, so it is passed to the
        // preview by hand, together with the intent that started the list.
        shadowOf(order).receiveResult(intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四", text(order, R.id.name_tv));
        assertEquals("13812345678", text(order, R.id.phone_tv));
        // The shown address begins with the region picked on the wheels, so only its end is
        // compared.
        assertTrue(text(order, R.id.address_tv).endsWith("中山路 8 号"));

        submitAndWaitForAlipay(order);
        // The "addre" object of the order saved by the server carries the picked address.
        JsonObject sent = orders(mobile).get(0).getAsJsonObject("addre");
        assertEquals("李四", sent.get("name").getAsString());
        assertEquals("中山路 8 号", sent.get("addre").getAsString());
    }

    @Test
    public void couponLowersTheTotalAndIsUsedByTheOrder() {
        logIn(USER, PASSWORD); // a member with an address and unused coupons
        SubmitOrderActivity order = buyNow(main(), 2); // 杜洛克仔猪, ¥800.00 for members
        // The member price of the goods at position 2 is ¥800.00; the wait is for the preview to
        // show it.
        waitFor("preview", () -> text(order, R.id.tv_total_price).equals("¥800.00"));
        assertEquals("张三", text(order, R.id.name_tv));

        order.findViewById(R.id.ll_select_coupon).performClick();
        Intent intent = shadowOf(order).getNextStartedActivity();
        assertEquals(SelectCouponActivity.class.getName(), intent.getComponent().getClassName());
        // The preview passes its total as plain text, without the currency sign.
        assertEquals("800.00", intent.getStringExtra("total"));
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, intent).setup().get();
        RecyclerView rows = coupons.findViewById(R.id.recyclerView);
        waitFor("coupons", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0);
        // The first coupon in the list is the one tapped below. It is read before the tap to get
        // its money.
        SelectCouponBean coupon = (SelectCouponBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        // Counted before the order uses a coupon.
        int unused = unusedCoupons();
        row(rows, 0).performClick();
        shadowOf(order).receiveResult(intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // For example, a coupon of "50.00" gives 750, shown as "¥750.00".
        double left = 800 - Double.parseDouble(coupon.getMoney());
        assertEquals("-¥" + coupon.getMoney(), text(order, R.id.tv_coupon_money));
        assertEquals(String.format("¥%.2f", left), text(order, R.id.tv_total_price));

        int before = orders(USER).size();
        submitAndWaitForAlipay(order);
        List<JsonObject> now = orders(USER);
        assertEquals(before + 1, now.size());
        // The new order is the last of the account's rows, and its paid amount is the total after
        // the coupon.
        assertEquals(String.format("%.2f", left), now.get(now.size() - 1).get("truemoney").getAsString());
        assertEquals(unused - 1, unusedCoupons());
    }

    @Test
    public void submitCreatesAnUnpaidOrderAndAlipayNotPaidOpensTheUnpaidOrders() throws IOException {
        String mobile = userWithAddress();
        logIn(mobile, PASSWORD);
        MainActivity main = cartTab();
        addToCart(main, PIGLET_SHOT, 1);
        addToCart(main, WORMER, 1);
        SubmitOrderActivity order = checkOutAll(main, 2);
        assertEquals("李四", text(order, R.id.name_tv));
        // Alipay is checked by default on the preview.
        assertTrue(((CheckBox) order.findViewById(R.id.ck_alipay)).isChecked());

        Intent next = submitAndWaitForAlipay(order);
        // Alipay answered "not paid": the unpaid tab of the order list
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals(MyOrderListActivity.class.getName(), next.getComponent().getClassName());
        // Tag 1 opens the order list on its unpaid tab, which the ViewPager shows as page 0.
        assertEquals(1, next.getIntExtra("tag", 0));
        List<JsonObject> orders = orders(mobile);
        assertEquals(1, orders.size());
        assertEquals("1", orders.get(0).get("orderstate").getAsString());
        // 39 + 60 = 99, with no coupon applied.
        assertEquals("99.00", orders.get(0).get("goods_amount").getAsString());
        // the ordered goods left the cart, and the cart tab shows it ("orderSubmit")
        assertTrue(cart(mobile).isEmpty());
        // The cart tab reloads on the app's own event, so its view is looked up again on each
        // poll.
        waitFor("cart reload", () -> shown(cartView(main), R.id.llShopCartNull));
        assertEquals(0, ((ListView) cartView(main).findViewById(R.id.lvShopCart)).getAdapter().getCount());

        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class, next).setup().get();
        assertEquals(0, ((ViewPager) list.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void weChatChosenAndNotPaidClosesThePreview() throws IOException {
        String mobile = userWithAddress();
        logIn(mobile, PASSWORD);
        MainActivity main = cartTab();
        addToCart(main, WORMER, 1);
        SubmitOrderActivity order = checkOutAll(main, 1);

        // Tapping the WeChat row checks its box and clears Alipay's, as the two asserts show.
        click(order.findViewById(R.id.line_we_chat));
        assertTrue(((CheckBox) order.findViewById(R.id.ck_we_chat)).isChecked());
        assertFalse(((CheckBox) order.findViewById(R.id.ck_alipay)).isChecked());
        // Reset to 0 first, so the value read after the payment was written by this payment. The
        // app stores a marker there that tells which screen the payment began from.
        MyApplication.setScreenWidth(0);
        order.findViewById(R.id.tv_submit_order).performClick();
        Intent answer = waitForWeChat();
        assertEquals(2, MyApplication.getScreenWidth()); // the payment came from the preview
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        // The entry screen finishes once it has handled the answer, and the preview finishes along
        // with it.
        assertTrue(entry.isFinishing());
        assertTrue(order.isFinishing());
        // "Not paid" leaves the order in state "1".
        assertEquals("1", orders(mobile).get(0).get("orderstate").getAsString());
    }

    @Test
    public void unpaidOrderIsPaidLaterFromTheOrderListByBothWays() throws IOException {
        OrdersTest.Buyer buyer = new OrdersTest.Buyer();
        String mobile = buyer.mobile;
        // The buyer's order is made over HTTP, before the app logs in.
        String sn = buyer.order("301", 1); // 仔猪补铁针, ¥39.00
        logIn(mobile, PASSWORD);
        // the pay button of the order's row on the unpaid tab
        MyOrderListActivity list = OrdersTest.open(OrdersTest.mineTab(), R.id.ll_wait_payment);
        RecyclerView rows = OrdersTest.list(list, 0);
        // Waits on the unpaid tab's adapter data until it holds the single order.
        waitFor("unpaid order", () -> OrdersTest.rows(rows).size() == 1);
        row(rows, 0).findViewById(R.id.tvRightButton).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ConfirmPayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(sn, intent.getStringExtra("order_sn"));

        ConfirmPayActivity pay = Robolectric.buildActivity(ConfirmPayActivity.class, intent).setup().get();
        assertEquals("¥39.00", text(pay, R.id.tv_pay_money));
        // An Alipay "not paid" answer keeps this pay screen open, unlike the preview, which moves
        // on to the order list.
        PayTask.answerPaid(false);
        pay.findViewById(R.id.tv_confirm_pay).performClick();
        waitFor("alipay", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        click(pay.findViewById(R.id.line_we_chat));
        assertTrue(((CheckBox) pay.findViewById(R.id.ck_we_chat)).isChecked());
        // Reset as in the preview test; this time the marker must read 1.
        MyApplication.setScreenWidth(0);
        pay.findViewById(R.id.tv_confirm_pay).performClick();
        Intent answer = waitForWeChat();
        assertEquals(1, MyApplication.getScreenWidth()); // the payment came from the pay screen
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
        assertFalse(pay.isFinishing());
        // WeChat "not paid" leaves the order unpaid on the server.
        assertEquals("1", order(mobile, sn).get("orderstate").getAsString());

        // an order that can no longer be paid: the server's refusal is shown
        buyer.post("index/index/unorder", "{\"order_id\":\"" + order(mobile, sn).get("order_id").getAsString() + "\"}");
        // After the cancel, the next tap brings the server's refusal message up as a toast.
        pay.findViewById(R.id.tv_confirm_pay).performClick();
        waitFor("refused", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- the app's screens

    static MainActivity main() {
        // setup() takes MainActivity through create, start and resume; each call makes a new
        // instance.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** MainActivity on the cart tab, once the cart has loaded. */
    static MainActivity cartTab() {
        MainActivity main = main();
        main.findViewById(R.id.rbShopCart).performClick();
        // cartView is null until the cart fragment is added. The cart counts as loaded once either
        // the empty view shows or the list has rows.
        waitFor("cart", () -> cartView(main) != null && (shown(cartView(main), R.id.llShopCartNull)
                || ((ListView) cartView(main).findViewById(R.id.lvShopCart)).getAdapter().getCount() > 0));
        return main;
    }

    /** Switches to the cart tab and waits until it lists count rows. */
    static ListView cartRows(MainActivity main, int count) {
        // The click is needed because adding goods leaves MainActivity on the home tab.
        main.findViewById(R.id.rbShopCart).performClick();
        ListView list = cartView(main).findViewById(R.id.lvShopCart);
        waitFor("cart rows", () -> list.getAdapter().getCount() == count);
        return list;
    }

    static View cartView(MainActivity main) {
        // Returns the view of the first ShopCartFragment, or null before the cart tab has been
        // opened.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopCartFragment) return fragment.getView();
        }
        return null;
    }

    /** Opens the home goods at that position and adds num of them through the quantity sheet. */
    static void addToCart(MainActivity main, int position, int num) {
        GoodsDetailsActivity details = details(main, position);
        // click() drains the looper, so the sheet exists before it is read as the latest dialog.
        click(details.findViewById(R.id.tv_add_shop_cart));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet starts at a quantity of 1, so num − 1 plus taps give num; for example, num 4
        // takes three taps.
        for (int i = 1; i < num; i++) sheet.findViewById(R.id.tv_add).performClick();
        // Clears earlier toasts, so the wait below can't match an earlier success toast.
        ShadowToast.reset();
        sheet.findViewById(R.id.tv_sure).performClick();
        waitFor("added", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    static GoodsDetailsActivity details(MainActivity main, int position) {
        main.findViewById(R.id.rbHome).performClick();
        RecyclerView goods = main.findViewById(R.id.rl_goods);
        // The list must hold more items than the position before that row can be tapped.
        waitFor("home goods", () -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() > position);
        row(goods, position).performClick();
        // The tapped row only records the start of GoodsDetailsActivity; the screen is built here
        // from that intent.
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A filled name means the goods detail request has answered.
        waitFor("goods details", () -> ((TextView) details.findViewById(R.id.tv_goods_name)).getText().length() > 0);
        return details;
    }

    /** Buys the home goods at that position now, one of them, and opens the preview. */
    static SubmitOrderActivity buyNow(MainActivity main, int position) {
        GoodsDetailsActivity details = details(main, position);
        click(details.findViewById(R.id.tv_buy_now));
        // The sheet is confirmed without changing its quantity, so exactly one is bought.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        return Robolectric.buildActivity(SubmitOrderActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    /** Checks every cart row with select-all, checks out and waits for the preview of count lines. */
    static SubmitOrderActivity checkOutAll(MainActivity main, int count) {
        cartRows(main, count);
        View cart = cartView(main);
        // Select-all checks every row, so all of them go to the preview.
        click(cart.findViewById(R.id.allCheckBox));
        click(cart.findViewById(R.id.btnBalance));
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The preview loads its lines from the server; the wait is for count of them.
        waitFor("preview", () -> goods(order).size() == count);
        return order;
    }

    @SuppressWarnings("unchecked")
    static List<SubmitOrderBean.DataBean> goods(SubmitOrderActivity order) {
        // The cast is unchecked: the adapter is taken to hold SubmitOrderBean.DataBean rows.
        return ((BaseQuickAdapter<SubmitOrderBean.DataBean, ?>) ((RecyclerView) order.findViewById(R.id.recyclerView))
                .getAdapter()).getData();
    }

    /** Submits with Alipay; its stand-in answers "not paid", and the preview goes on to the order list. */
    static Intent submitAndWaitForAlipay(SubmitOrderActivity order) {
        // Set before the tap, so the answer doesn't depend on what an earlier test left behind.
        PayTask.answerPaid(false);
        order.findViewById(R.id.tv_submit_order).performClick();
        // The preview finishes after the "not paid" answer and starts the order list; that intent
        // is returned.
        waitFor("alipay answer", order::isFinishing);
        return shadowOf(order).getNextStartedActivity();
    }

    /** The answer the WeChat stand-in starts WXPayEntryActivity with (recorded, not started, under Robolectric). */
    static Intent waitForWeChat() {
        // An array cell, because the lambda can't assign a local. getNextStartedActivity consumes
        // the intent, so it is kept the moment it appears.
        Intent[] started = new Intent[1];
        // The start is recorded on the application, not on the screen that paid.
        waitFor("wechat", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WXPayEntryActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Adds an address through the list's add form, with the region picked on the wheels. */
    static void addAddress(AddressListActivity list, String name, String mobile, String details) {
        click(list.findViewById(R.id.ll_add_address));
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) form.findViewById(R.id.et_details_address)).setText(details);
        click(form.findViewById(R.id.tv_address));
        // The region picker's confirm button is found by its "submit" tag and accepts the wheels'
        // current choice.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        click(form.findViewById(R.id.btn_submit));
        // The form finishes once the backend has saved the address.
        waitFor("address added", form::isFinishing);
    }

    /** A click, then the looper runs (ButterKnife ignores a second click until it has). */
    static View row(ListView list, int position) {
        // Drains the looper first, so the list reflects data that has just arrived.
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list);
        // getChildAt takes a child index. It equals the position here only because the 6000-pixel
        // layout holds all the rows and the list isn't scrolled.
        return list.getChildAt(position);
    }

    static void click(View view) {
        // performClick returns false when the view has no click listener, so the assert catches a
        // tap that did nothing.
        assertTrue(view.performClick());
        waitFor("click", () -> true);
    }

    // ---- the backend: fixtures and checks

    /** A fresh account with one address, added over HTTP. */
    static String userWithAddress() throws IOException {
        String mobile = newUser();
        // Added through the API directly, so the test starts with an address for the app to show.
        call("index/index/addre", token(mobile), "\"name\":\"李四\",\"mobile\":\"13812345678\","
                + "\"city\":\"江苏省 南京市 玄武区\",\"addre\":\"中山路 8 号\"");
        return mobile;
    }

    static String token(String mobile) throws IOException {
        // Logs in over HTTP and takes the token from the first element of "data".
        return call("index/logs/login", null, "\"mobile\":\"" + mobile + "\",\"password\":\"" + PASSWORD + "\"")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("token").getAsString();
    }

    static JsonObject call(String path, String token, String fields) throws IOException {
        // The token, when given, goes first. The fields are pasted between the braces as they are,
        // so they must already be valid JSON members; for example, "\"page\":\"1\"" gives
        // {"token":"…","page":"1"}.
        String json = "{" + (token == null ? "" : "\"token\":\"" + token + "\",") + fields + "}";
        Request request = new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = new Gson().fromJson(response.body().string(), JsonObject.class);
            // Any status other than 1 fails the test, with the whole reply as the message.
            assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
            return reply;
        }
    }

    static String userId(String mobile) {
        // Looks the account up by its mobile in the backend's "users" table; the id is returned as
        // a string.
        for (JsonElement user : new Gson().fromJson(backend.dump("users"), JsonArray.class)) {
            if (user.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return user.getAsJsonObject().get("user_id").getAsString();
            }
        }
        throw new AssertionError("no user " + mobile);
    }

    /** The account's rows of a backend table, in the server's order. */
    static List<JsonObject> held(String table, String mobile) {
        String id = userId(mobile);
        List<JsonObject> rows = new ArrayList<>();
        // Keeps every row of the table whose user_id matches, in the table's order, so index 0 is
        // the account's first row.
        for (JsonElement row : new Gson().fromJson(backend.dump(table), JsonArray.class)) {
            if (row.getAsJsonObject().get("user_id").getAsString().equals(id)) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    static List<JsonObject> cart(String mobile) {
        return held("cart", mobile);
    }

    static List<JsonObject> orders(String mobile) {
        return held("orders", mobile);
    }

    static JsonObject order(String mobile, String sn) {
        // Matches by order_sn among the account's orders and fails when none has it.
        for (JsonObject order : orders(mobile)) {
            if (order.get("order_sn").getAsString().equals(sn)) return order;
        }
        throw new AssertionError("no order " + sn);
    }

    /** How many unused coupons the seeded user holds. */
    static int unusedCoupons() {
        try {
            // Asks for state "N" on page 1, so only coupons on the first page are counted.
            return call("index/index/mybonus", token(USER), "\"state\":\"N\",\"page\":\"1\"").getAsJsonArray("data").size();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
