/*
 * Drives the order and after-sale screens under Robolectric against `backend`. Each test builds a
 * Buyer, which logs in over HTTP, adds an address and places orders, then logs the app in as that
 * buyer and opens MyOrderListActivity from a Mine-tab shortcut. The helpers chain together:
 * mineTab, then open, then list (which selects a ViewPager tab and returns its fragment's
 * RecyclerView), then rows (which reads the BaseQuickAdapter's data). waitFor polls until the
 * asynchronous load arrives. States the API cannot reach are written by reflection into backend's
 * lists while holding its monitor, and results are checked both on screen and in backend.dump.
 */
package com.norvaren.breedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.norvaren.breedapp.bean.OrderListBean;
import com.norvaren.breedapp.ui.activity.AfterSaleActivity;
import com.norvaren.breedapp.ui.activity.ExchangeGoodsActivity;
import com.norvaren.breedapp.ui.activity.GoodsDetailsActivity;
import com.norvaren.breedapp.ui.activity.LoginActivity;
import com.norvaren.breedapp.ui.activity.MyOrderListActivity;
import com.norvaren.breedapp.ui.activity.OrderDetailsActivity;
import com.norvaren.breedapp.ui.activity.RefundActivity;
import com.norvaren.breedapp.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Orders and after-sale: the Mine tab's order shortcuts open the order list by state; an order's details; cancel and
 * confirm receipt from a row (the pay button of a row: CartCheckoutTest, which pays from there); after-sale from a
 * shipped item (refund, exchange) and the after-sale list.
 * Tests that change orders work on a fresh account with orders of its own.
 */
public class OrdersTest extends AppTestBase {

    @Test
    public void mineShortcutsOpenTheOrdersOfEachState() {
        // Builds MainActivity and switches it to the Mine tab before anyone is logged in, so the
        // first shortcut tap goes to LoginActivity.
        MainActivity main = mineTab();
        // logged out, the shortcut asks for a login first
        main.findViewById(R.id.ll_wait_payment).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        logIn(USER, PASSWORD);
        // Shortcut index i maps to pager tab i and to orderstate i + 1. For example,
        // ll_receiving_goods is index 2, so it opens tab 2, whose rows all have orderstate "3" and
        // the label 已发货.
        int[] shortcuts = {R.id.ll_wait_payment, R.id.ll_deliver_goods, R.id.ll_receiving_goods, R.id.ll_completed};
        String[] states = {"待支付", "待发货", "已发货", "已完成"};
        RecyclerView shipped = null;
        for (int i = 0; i < shortcuts.length; i++) {
            // A waitFor whose condition is already true serves as a pause between UI steps here
            // and below, so that whatever waitFor does between checks happens once before the next
            // click.
            waitFor("click", () -> true);
            MyOrderListActivity orders = open(main, shortcuts[i]);
            assertEquals(i, ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem());
            RecyclerView list = list(orders, i);
            // Each tab must show at least one row, so the account USER must hold orders in all
            // four states.
            waitFor(states[i], () -> rows(list).size() > 0);
            // Every row of tab i must carry state i + 1, so a tab that mixes in other states fails
            // here, not only on its first row.
            for (OrderListBean order : OrdersTest.<OrderListBean>rows(list)) assertEquals(String.valueOf(i + 1), order.getOrderstate());
            assertEquals(states[i], text(row(list, 0), R.id.tvOrderState));
            // Keeps the shipped tab's list, index 2, for the row checks after the loop.
            if (i == 2) shipped = list;
        }
        // the seeded shipped order: its goods lines, count and total, and confirm receipt as its button
        OrderListBean first = OrdersTest.<OrderListBean>rows(shipped).get(0);
        View row = row(shipped, 0);
        ViewGroup lines = row.findViewById(R.id.llList);
        // The row inflates one goods line per info entry of the order.
        assertEquals(first.getInfo().size(), lines.getChildCount());
        assertEquals("x" + first.getInfo().get(0).getNum(), text(lines.getChildAt(0), R.id.tvGoodsNum));
        // The count label wraps sum and the money label prefixes goods_amount with "¥ ", as the
        // bean holds them.
        assertEquals("共计" + first.getSum() + "件商品", text(row, R.id.tvGoodsCount));
        assertEquals("¥ " + first.getGoods_amount(), text(row, R.id.tvGoodsMoney));
        // A shipped order shows its right button, which confirmReceiptOfAShippedOrder taps, and an
        // after-sale link on each goods line.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvRightButton).getVisibility());
        assertEquals(View.VISIBLE, lines.getChildAt(0).findViewById(R.id.tvReimbursement).getVisibility());
    }

    @Test
    public void orderListPages() throws IOException {
        Buyer buyer = new Buyer();
        // Twelve unpaid orders fill one page of 10 rows and leave 2 for the second page.
        for (int i = 0; i < 12; i++) buyer.order("301", 1);
        logIn(buyer.mobile, "123456");
        // The wait-for-payment tab first shows exactly the 10 rows of page one.
        RecyclerView list = orderRows(R.id.ll_wait_payment, 0, 10);
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        // The base-class helper loads the next page through the orderlist path; afterwards all 12
        // rows are listed.
        loadMoreAfterAFailure(layout, "index/index/orderlist");
        assertEquals(12, rows(list).size());
        // an empty page ends the paging
        layout.autoLoadMore();
        // The third page comes back empty, which sets no-more-data and adds no rows.
        waitFor("page 3", layout::isNoMoreData);
        assertEquals(12, rows(list).size());
    }

    @Test
    public void orderDetailsShowTheOrder() throws IOException {
        Buyer buyer = new Buyer();
        // Two of goods 201, so the details total below is ¥476.00, that is 2 × 238.00.
        String sn = buyer.order("201", 2);
        // Moves the order to state 3 so it appears under the shipped shortcut and carries the
        // logistics text set by ship.
        buyer.ship(sn);
        logIn(buyer.mobile, "123456");
        MyOrderListActivity orders = open(mineTab(), R.id.ll_receiving_goods);
        RecyclerView list = list(orders, 2);
        waitFor("shipped", () -> rows(list).size() == 1);
        row(list, 0).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // Waits until the loaded order number is on screen before reading the other fields.
        waitFor("details", () -> text(details, R.id.order_sn_tv).equals(sn));
        assertEquals("已发货", text(details, R.id.tv_order_state));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_logistics).getVisibility());
        // ship stores the wuliu value "顺丰 SF" + sn, and the screen prefixes it with 物流单号：.
        assertEquals("物流单号：顺丰 SF" + sn, text(details, R.id.logistics_information_tv));
        assertEquals("张三", text(details, R.id.name_tv));
        // The Buyer's city and addre fields, joined by a space.
        assertEquals("河南省 郑州市 金水区农业路 1 号", text(details, R.id.address_tv));
        assertEquals("¥476.00", text(details, R.id.goods_money_tv));
        // The paymode "alipay" that ship writes shows as 支付宝.
        assertEquals("支付宝", text(details, R.id.pay_type_tv));
        // the loading placeholders over the labels are gone once the order is shown
        assertNull(details.findViewById(R.id.tv_total_label).getForeground());
        ViewGroup goods = details.findViewById(R.id.ll_goods_list);
        assertEquals(1, goods.getChildCount());
        // The single goods line carries an 8 dp top margin, converted with the same DensityUtils
        // the app uses.
        assertEquals(DensityUtils.dp2px(details, 8), ((ViewGroup.MarginLayoutParams) goods.getChildAt(0).getLayoutParams()).topMargin);
        assertTrue(StartTest.texts(details).contains("乳猪教槽料 20kg"));
        assertTrue(StartTest.texts(details).contains("x2"));

        goods.getChildAt(0).performClick();
        Intent goodsIntent = shadowOf(details).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goodsIntent.getComponent().getClassName());
        // Tapping a goods line opens its goods page with the goods id as the "id" extra.
        assertEquals("201", goodsIntent.getStringExtra("id"));
    }

    @Test
    public void cancelAnUnpaidOrderAfterTheDialog() throws IOException {
        Buyer buyer = new Buyer();
        String sn = buyer.order("201", 1);
        logIn(buyer.mobile, "123456");
        // Opens tab 0 and waits for the single unpaid order.
        RecyclerView list = orderRows(R.id.ll_wait_payment, 0, 1);
        // The left button of an unpaid row is cancel, and it asks for confirmation in an
        // AlertDialog first.
        row(list, 0).findViewById(R.id.tvLeftButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // cancelling the dialog keeps the order
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("dialog", () -> true);
        // Still one row after the negative button, so nothing was sent.
        assertEquals(1, rows(list).size());
        row(list, 0).findViewById(R.id.tvLeftButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("row gone", () -> rows(list).isEmpty());
        // The cancelled order is removed from the server's orders altogether, not just moved to
        // another state.
        assertFalse(backend.dump("orders").contains(sn));
    }

    @Test
    public void payFinishReloadsTheOrders() throws IOException {
        Buyer buyer = new Buyer();
        String sn = buyer.order("201", 1);
        logIn(buyer.mobile, "123456");
        RecyclerView list = orderRows(R.id.ll_wait_payment, 0, 1);
        // The server now holds the order as shipped (state 3), but the list on screen still shows
        // it until it reloads.
        buyer.ship(sn);
        // The app listens on the default EventBus for the "pay_finish" string and reloads the
        // list, which then no longer includes the order.
        EventBus.getDefault().post("pay_finish");
        waitFor("reloaded", () -> rows(list).isEmpty());
    }

    @Test
    public void confirmReceiptOfAShippedOrder() throws IOException {
        Buyer buyer = new Buyer();
        String sn = buyer.order("202", 1);
        buyer.ship(sn);
        logIn(buyer.mobile, "123456");
        // Tab 2 is the shipped list; it holds only this buyer's one shipped order.
        RecyclerView list = orderRows(R.id.ll_receiving_goods, 2, 1);
        row(list, 0).findViewById(R.id.tvRightButton).performClick();
        // the list reloads without it: it is done now
        waitFor("reloaded", () -> rows(list).isEmpty());
        // With no rows left, the adapter shows its single empty view.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyViewCount());
        // Confirming receipt sets state 4, the completed state whose tab is index 3.
        assertEquals("4", buyer.orderOnServer(sn).get("orderstate").getAsString());
    }

    @Test
    public void requestARefundWithAPickedImage() throws Exception {
        Buyer buyer = new Buyer();
        // Two of goods 202 are shipped, so the refund amount is prefilled as 336.00, that is 2 ×
        // 168.00, the per-item amount the after-sale list shows.
        buyer.ship(buyer.order("202", 2));
        Intent intent = afterSale(buyer, R.id.ll_refund, RefundActivity.class);
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
        waitFor("goods", () -> text(refund, R.id.tv_goods_name).equals("育肥猪全价料 40kg"));
        assertEquals("336.00", text(refund, R.id.et_refund_money));

        // Submit checks the reason first and the images second, each with its own toast.
        refund.findViewById(R.id.sure_tv).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        String reason = pickReason(refund, 1);
        refund.findViewById(R.id.sure_tv).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        // two pictures are uploaded one after the other
        GridView images = refund.findViewById(R.id.gv_images);
        // Two images picked give three cells, the two images plus the add cell, once both uploads
        // finish.
        pickImages(refund, images, 2);
        waitFor("uploaded", () -> images.getAdapter().getCount() == 3);
        ((EditText) refund.findViewById(R.id.et_refund_desc)).setText(" 袋子破了 ");
        waitFor("click", () -> true);
        refund.findViewById(R.id.sure_tv).performClick();
        waitFor("sent", refund::isFinishing);

        JsonObject filed = lastRefund(intent);
        // types "3" is a refund with return, and "2" below is an exchange; the after-sale list
        // labels them 退款退货 and 换货.
        assertEquals("3", filed.get("types").getAsString());
        assertEquals(reason, filed.get("cause").getAsString());
        assertEquals("袋子破了", filed.get("info").getAsString());
        // The uploaded paths are sent as one comma-joined string.
        String[] imgs = filed.get("imgs").getAsString().split(",");
        assertEquals(2, imgs.length);
        assertStored(imgs[0]);
        assertStored(imgs[1]);
    }

    @Test
    public void requestAnExchangeWithAPickedImage() throws Exception {
        Buyer buyer = new Buyer();
        buyer.ship(buyer.order("301", 1));
        Intent intent = afterSale(buyer, R.id.ll_exchange, ExchangeGoodsActivity.class);
        ExchangeGoodsActivity exchange = Robolectric.buildActivity(ExchangeGoodsActivity.class, intent).setup().get();
        waitFor("goods", () -> text(exchange, R.id.tv_goods_name).equals("仔猪补铁针 10支"));
        assertEquals("张三", text(exchange, R.id.tv_name));
        assertEquals("河南省 郑州市 金水区农业路 1 号", text(exchange, R.id.tv_address));

        exchange.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择换货原因", ShadowToast.getTextOfLatestToast());
        String reason = pickReason(exchange, 2);
        GridView images = exchange.findViewById(R.id.gv_images);
        // One image picked gives two cells: the image plus the add cell.
        pickImages(exchange, images, 1);
        waitFor("uploaded", () -> images.getAdapter().getCount() == 2);
        waitFor("click", () -> true);
        exchange.findViewById(R.id.tv_submit).performClick();
        waitFor("sent", exchange::isFinishing);

        JsonObject filed = lastRefund(intent);
        assertEquals("2", filed.get("types").getAsString());
        assertEquals(reason, filed.get("cause").getAsString());
        // With one image, imgs holds a single path without a comma.
        assertStored(filed.get("imgs").getAsString());
    }

    @Test
    public void afterSaleListShowsTheRequests() throws Exception {
        Buyer buyer = new Buyer();
        String sn = buyer.order("202", 1);
        buyer.ship(sn);
        // The info_id of the order's first goods line is the key that after-sale requests are
        // filed against.
        String infoId = buyer.orderOnServer(sn).getAsJsonArray("infos").get(0).getAsJsonObject().get("info_id").getAsString();
        // Eleven requests, the first an exchange (types 2) and the rest refunds (types 3), so
        // there are 10 on page one and 1 on page two.
        for (int i = 0; i < 11; i++) {
            buyer.post("index/index/addorderun", "{\"info_id\":\"" + infoId + "\",\"types\":\"" + (i == 0 ? 2 : 3)
                    + "\",\"cause\":\"破损\"}");
        }
        logIn(buyer.mobile, "123456");
        MyOrderListActivity orders = open(mineTab(), R.id.ll_after_sale);
        // The after-sale shortcut opens the same pager at tab 4.
        assertEquals(4, ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView list = list(orders, 4);
        waitFor("requests", () -> rows(list).size() == 10);
        View row = row(list, 0);
        // Row 0 is the first request posted, the exchange, and row 1 a refund, so the list keeps
        // posting order.
        assertEquals("换货", text(row, R.id.tvRefundType));
        assertEquals(" 审核中", text(row, R.id.tvRefundState));
        // One of goods 202 gives a refund amount of 168.00.
        assertEquals("退款金额：¥168.00", text(row, R.id.tvRefundMoney));
        assertEquals("育肥猪全价料 40kg", text(row, R.id.tvGoodsName));
        assertEquals("退款退货", text(row(list, 1), R.id.tvRefundType));
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        // The second page brings the eleventh request through the unlists path.
        loadMoreAfterAFailure(layout, "index/index/unlists");
        assertEquals(11, rows(list).size());
        layout.autoLoadMore();
        waitFor("page 3", layout::isNoMoreData);
        // the requests are gone from the server: a refresh leaves no row
        buyer.dropRefunds();
        // A refresh replaces the rows with what the server now lists, which is none.
        layout.autoRefresh();
        waitFor("refreshed", () -> !layout.isRefreshing());
        assertTrue(rows(list).isEmpty());

        // the after-sale detail screen, which nothing opens, comes up
        AfterSaleActivity detail = Robolectric.buildActivity(AfterSaleActivity.class).setup().get();
        assertTrue(StartTest.texts(detail).contains(detail.getString(R.string.after_sale)));
    }

    // ------------------------------------------------------------------ helpers

    /** A fresh account with an address, ordering through the backend as the app does. */
    static class Buyer {
        /**
         * A fresh account from newUser; every Buyer logs in with the password 123456.
         */
        final String mobile;
        final String token;

        Buyer() throws IOException {
            mobile = newUser();
            // The token from the login reply's data[0] is spliced into every later post.
            token = call("index/logs/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}")
                    .getAsJsonArray("data").get(0).getAsJsonObject().get("token").getAsString();
            // The address must exist before order(), which takes the first address of the buy
            // preview.
            post("index/index/addre", "{\"name\":\"张三\",\"mobile\":\"13900000000\",\"city\":\"河南省 郑州市 金水区\","
                    + "\"addre\":\"农业路 1 号\"}");
        }

        /** Buys goods now (an unpaid order) and returns its order number. */
        String order(String goodsId, int num) throws IOException {
            // The "now" buy of a single goods id returns a preview whose addre array holds the
            // account's addresses.
            JsonObject preview = post("index/index/buy", "{\"carts\":\"" + goodsId + "\",\"num\":\"" + num + "\",\"type\":\"now\"}")
                    .getAsJsonArray("data").get(0).getAsJsonObject();
            String addressId = preview.getAsJsonArray("addre").get(0).getAsJsonObject().get("id").getAsString();
            // Submitting with that address id creates the unpaid order; its order_sn is returned.
            return post("index/index/suborder", "{\"addre_id\":\"" + addressId + "\"}")
                    .getAsJsonArray("data").get(0).getAsJsonObject().get("order_sn").getAsString();
        }

        /** The stand-in has no shipping endpoint: the order is marked paid and shipped as the seller's back office would. */
        @SuppressWarnings("unchecked")
        void ship(String sn) {
            try {
                // Reaches the private orders list of backend.Backend by reflection and edits the
                // matching maps in place while holding backend's monitor.
                Field field = backend.Backend.class.getDeclaredField("orders");
                field.setAccessible(true);
                synchronized (backend) {
                    for (Map<String, Object> o : (List<Map<String, Object>>) field.get(backend)) {
                        if (o.get("order_sn").equals(sn)) {
                            // State "3" puts the order on the shipped tab; the pay time and ship
                            // time copy the order's add time.
                            o.put("orderstate", "3");
                            o.put("paymode", "alipay");
                            o.put("paytime", o.get("addtime"));
                            o.put("fhtime", o.get("addtime"));
                            o.put("wuliu", "顺丰 SF" + sn);
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                // A missing field or denied access fails the test instead of leaving the order
                // unshipped.
                throw new AssertionError(e);
            }
        }

        /** The seller's back office settles the buyer's after-sale requests: the server lists none of them. */
        @SuppressWarnings("unchecked")
        void dropRefunds() throws ReflectiveOperationException {
            Field field = backend.Backend.class.getDeclaredField("refunds");
            field.setAccessible(true);
            // The user id of this buyer's mobile, looked up through CartCheckoutTest, selects the
            // refunds to remove.
            String id = CartCheckoutTest.userId(mobile);
            synchronized (backend) {
                ((List<Map<String, String>>) field.get(backend)).removeIf(r -> r.get("user_id").equals(id));
            }
        }

        JsonObject orderOnServer(String sn) {
            // Parses the dump of the orders as a JSON array and returns the first order with this
            // number.
            for (JsonElement o : new Gson().fromJson(backend.dump("orders"), JsonArray.class)) {
                if (o.getAsJsonObject().get("order_sn").getAsString().equals(sn)) return o.getAsJsonObject();
            }
            // An unknown order number fails the test.
            throw new AssertionError("no order " + sn);
        }

        JsonObject post(String path, String json) throws IOException {
            // Adds the token as the first field by rewriting the first "{", so {"a":"b"} becomes
            // {"token":"T","a":"b"}; the body must be an object with at least one field, or a
            // trailing comma is left.
            JsonObject reply = call(path, json.replaceFirst("\\{", "{\"token\":\"" + token + "\","));
            // Any status other than 1 fails, with the whole reply as the message.
            assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
            return reply;
        }

        static JsonObject call(String path, String json) throws IOException {
            Request request = new Request.Builder().url(backend.url() + path)
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
            // The try-with-resources closes the response after the body is read; the HTTP status
            // is not checked here, only the parsed JSON.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                return new Gson().fromJson(response.body().string(), JsonObject.class);
            }
        }
    }

    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mine(main);
        return main;
    }

    /** Taps a Mine-tab order shortcut and opens the order list it starts. */
    static MyOrderListActivity open(MainActivity main, int shortcut) {
        main.findViewById(shortcut).performClick();
        // getNextStartedActivity consumes the started Intent, so each shortcut tap is read once.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyOrderListActivity.class, intent).setup().get();
    }

    /** Opens the order list of a Mine-tab shortcut and waits until the tab shows count rows. */
    static RecyclerView orderRows(int shortcut, int tab, int count) {
        RecyclerView list = list(open(mineTab(), shortcut), tab);
        waitFor("orders", () -> rows(list).size() == count);
        return list;
    }

    /**
     * From the shipped tab, the after-sale link of the buyer's first item, then a choice in the type dialog; the
     * Intent of the screen it opens, which must be the given one.
     */
    static Intent afterSale(Buyer buyer, int choice, Class<? extends Activity> screen) {
        logIn(buyer.mobile, "123456");
        MyOrderListActivity orders = open(mineTab(), R.id.ll_receiving_goods);
        RecyclerView list = list(orders, 2);
        waitFor("shipped", () -> rows(list).size() == 1);
        ViewGroup lines = row(list, 0).findViewById(R.id.llList);
        lines.getChildAt(0).findViewById(R.id.tvReimbursement).performClick();
        // The type dialog appears asynchronously, so the test polls until the chosen entry is
        // shown.
        waitFor("after-sale type", () -> shown(choice) != null);
        shown(choice).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The view of a shown dialog (the loading dialogs are shown too). */
    static View shown(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a dialog still showing counts; the first one in the list that holds the id
            // wins, and null means none does.
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        }
        return null;
    }

    static RecyclerView list(MyOrderListActivity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // Selects the tab, then reads the RecyclerView from that tab's fragment view as returned
        // by the adapter.
        pager.setCurrentItem(tab);
        waitFor("tab", () -> true);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RecyclerView list) {
        // The element type is whatever the caller names; a wrong type only fails where an element
        // is used.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Opens the reason sheet and picks a reason; returns it. */
    static String pickReason(Activity activity, int position) {
        waitFor("click", () -> true);
        activity.findViewById(R.id.tv_refund_reason).performClick();
        // The reason sheet is a shown dialog holding a RecyclerView.
        RecyclerView reasons = (RecyclerView) shown(R.id.recyclerView);
        row(reasons, position).performClick();
        // Picking a reason closes the sheet and writes the reason into tv_refund_reason.
        assertNull(shown(R.id.recyclerView));
        String reason = text(activity, R.id.tv_refund_reason);
        assertFalse(reason.isEmpty());
        waitFor("click", () -> true);
        return reason;
    }

    /** Taps the add cell and hands back what the picker returns: JPEGs written to the app's cache. */
    static void pickImages(Activity activity, GridView images, int count) throws IOException {
        // Storage is set to mounted before the add cell is tapped.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Position 0 of the grid is the add cell.
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.lzy.imagepicker.ui.ImageGrid1Activity", picker.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File jpeg = new File(activity.getCacheDir(), "picked" + i + ".jpg");
            // Each file is 16 pixels wide and 16 + i high, so the picked files differ from one
            // another.
            ImageIO.write(new BufferedImage(16, 16 + i, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
            ImageItem item = new ImageItem();
            item.path = jpeg.getAbsolutePath();
            picked.add(item);
        }
        // Returns the items to the activity as the picker's result under request code 1004 and the
        // extra "extra_result_items".
        shadowOf(activity).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", picked));
    }

    /** The request the server holds for the item an after-sale screen was opened for. */
    static JsonObject lastRefund(Intent afterSale) {
        JsonObject found = null;
        for (JsonElement r : new Gson().fromJson(backend.dump("refunds"), JsonArray.class)) {
            // Compares each request's info_id with the Intent's goods_id int extra (0 if absent),
            // so it finds the item that the screen was opened for.
            if (r.getAsJsonObject().get("info_id").getAsString().equals(String.valueOf(afterSale.getIntExtra("goods_id", 0)))) {
                // Keeps the last match in the dump and returns null if none matches.
                found = r.getAsJsonObject();
            }
        }
        return found;
    }

    /** An image of a filed request was uploaded: the server serves it back. */
    static void assertStored(String img) throws IOException {
        // Stored paths are relative and under uploads/; they are fetched from backend's base url.
        assertTrue(img, img.startsWith("uploads/"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + img).build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().bytes().length > 0);
        }
    }
}
