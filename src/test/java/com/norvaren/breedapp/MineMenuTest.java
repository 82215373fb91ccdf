/*
 * Walks the Mine tab's menu rows through their screens while logged in, and the form checks of the
 * address screen. Each test logs in, taps a row through openMenuItem on a freshly built
 * MainActivity, and builds the started screen from the returned intent. It then waits for the list
 * adapter to fill before asserting. Row texts, colours and child views are read only after layOut,
 * because view holders exist only once the list is laid out. The address test also checks the
 * stored records that CartCheckoutTest.held returns after each change.
 */
package com.norvaren.breedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvaren.breedapp.bean.AddressListBean;
import com.norvaren.breedapp.bean.MyTeamBean;
import com.norvaren.breedapp.bean.PointsListBean;
import com.norvaren.breedapp.ui.activity.AddAddressActivity;
import com.norvaren.breedapp.ui.activity.AddressListActivity;
import com.norvaren.breedapp.ui.activity.LoginActivity;
import com.norvaren.breedapp.ui.activity.MyCouponListActivity;
import com.norvaren.breedapp.ui.activity.MyPointsActivity;
import com.norvaren.breedapp.ui.activity.MyRecommendActivity;
import com.norvaren.breedapp.ui.activity.MyTeamActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Mine menu: recommendation code, team, coupons, points and delivery addresses. */
public class MineMenuTest extends AppTestBase {

    @Test
    public void recommendationCodeNeedsALoginThenShowsTheQrImage() {
        // logged out, every menu row opens the login screen
        assertEquals(LoginActivity.class.getName(), openMenuItem(0).getComponent().getClassName());

        // Row index 0 goes to MyRecommendActivity once logged in; the same index went to the login
        // screen a line earlier.
        logIn(USER, PASSWORD);
        Intent intent = openMenuItem(0);
        assertEquals(MyRecommendActivity.class.getName(), intent.getComponent().getClassName());
        MyRecommendActivity recommend = Robolectric.buildActivity(MyRecommendActivity.class, intent).setup().get();
        ImageView ivBg = recommend.findViewById(R.id.iv_bg);
        waitFor("qr code image", () -> ivBg.getDrawable() != null);
        // The QR image view is sized to the full display width in pixels.
        assertEquals(recommend.getResources().getDisplayMetrics().widthPixels, ivBg.getLayoutParams().width);
    }

    @Test
    public void teamListsTheRecommendedMembers() {
        logIn(USER, PASSWORD);
        Intent intent = openMenuItem(1);
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class, intent).setup().get();
        RecyclerView list = team.findViewById(R.id.recyclerView);
        // The unchecked cast in adapter() lets the test read typed rows from the list's
        // BaseQuickAdapter.
        BaseQuickAdapter<MyTeamBean, ?> adapter = adapter(list);
        // At least two members, as the two named rows below must both appear.
        waitFor("team", () -> adapter.getData().size() >= 2);
        List<String> texts = rowTexts(list);
        // The header count is compared with the loaded data size, not a fixed number, so extra
        // members from other tests still pass.
        assertTrue(texts.toString(), texts.contains("团队人数：" + adapter.getData().size()));
        assertTrue(texts.toString(), texts.contains("李四") && texts.contains("王五"));
    }

    @Test
    public void couponsAreSplitIntoUnusedAndUsedTabs() {
        logIn(USER, PASSWORD);
        Intent intent = openMenuItem(2);
        MyCouponListActivity coupons = Robolectric.buildActivity(MyCouponListActivity.class, intent).setup().get();
        ViewPager pager = coupons.findViewById(R.id.viewPager);
        RecyclerView unused = pageList(coupons, 0);
        // one seeded coupon stays unused (only one test spends one)
        waitFor("unused coupons", () -> adapter(unused).getData().size() > 0);
        // Switching tabs lets the pager create the second page; its fragment has no view until
        // then, so pageList returns null and is polled.
        pager.setCurrentItem(1);
        waitFor("tab", () -> pageList(coupons, 1) != null);
        RecyclerView used = pageList(coupons, 1);
        waitFor("used coupons", () -> adapter(used).getData().size() > 0);
        // the seeded three coupons, one of them used (an order may have used more)
        assertEquals(3, adapter(unused).getData().size() + adapter(used).getData().size());
        List<String> usedTexts = rowTexts(used);
        assertTrue(usedTexts.toString(), usedTexts.contains("满100使用"));
        assertTrue(usedTexts.toString(), usedTexts.contains("开始：2026-12-01\n结束：2027-01-31"));
        // unused coupons in the usable red, used ones in grey
        assertEquals(coupons.getResources().getColor(R.color.red_FF4444), priceColor(unused));
        assertEquals(coupons.getResources().getColor(R.color.font_gray_de), priceColor(used));
        // The cast holds only while the used list's direct parent is the SmartRefreshLayout.
        loadMoreAfterAFailure((SmartRefreshLayout) used.getParent(), "index/index/mybonus");
    }

    @Test
    public void pointsShowTheTotalAndSignedRecords() {
        logIn(USER, PASSWORD);
        Intent intent = openMenuItem(3);
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class, intent).setup().get();
        RecyclerView list = points.findViewById(R.id.recyclerView);
        BaseQuickAdapter<PointsListBean, ?> adapter = adapter(list);
        waitFor("points", () -> adapter.getData().size() == 3);
        List<String> texts = rowTexts(list);
        assertTrue(texts.toString(), texts.contains("120"));
        assertTrue(texts.toString(), texts.contains("+100") && texts.contains("-10") && texts.contains("积分抵扣"));

        // a second page is empty ("no data" error): the load-more ends and the rows stay
        SmartRefreshLayout refresh = points.findViewById(R.id.refreshLayout);
        // Asserted before the load-more so the toast checked after it can only come from the empty
        // second page.
        assertTrue(!ShadowToast.showedToast("暂无数据"));
        // autoLoadMore returns true only if it started a load; false would mean the layout refused
        // one.
        assertTrue(refresh.autoLoadMore());
        // RefreshState.None means the load-more has ended, whatever its outcome.
        waitFor("page 2", () -> refresh.getState() == RefreshState.None);
        assertTrue(ShadowToast.showedToast("暂无数据"));
        // The failed page must not clear the three rows already loaded.
        assertEquals(3, adapter.getData().size());
    }

    @Test
    public void pointsReloadAfterALogin() throws Exception {
        // A fresh user with no points, so the first load ends in the "no data" toast.
        logIn(newUser(), "123456");
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class, openMenuItem(3)).setup().get();
        BaseQuickAdapter<PointsListBean, ?> adapter = adapter(points.findViewById(R.id.recyclerView));
        waitFor("no points", () -> ShadowToast.showedToast("暂无数据"));
        // a login while the screen is open (here as another user) reloads the list
        logIn(USER, PASSWORD);
        // The adapter was taken before the second login, so the same list is seen refilling with
        // the other user's three records.
        waitFor("points", () -> adapter.getData().size() == 3);
    }

    @Test
    public void addressIsAddedEditedMadeDefaultAndDeleted() throws Exception {
        // A fresh user keeps the address list empty at the start and the stored records apart from
        // other tests.
        String mobile = newUser();
        logIn(mobile, "123456");
        Intent intent = openMenuItem(5);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        BaseQuickAdapter<AddressListBean, ?> adapter = adapter(rows);
        // an empty list comes back as the converter's "no data" error
        waitFor("empty list", () -> ShadowToast.showedToast("暂无数据"));

        // add two, the region picked on the wheels (their first entries)
        CartCheckoutTest.addAddress(list, "赵六", "13812345678", "中山路 8 号");
        // Each save reloads the list; the wait is on the adapter's size growing to the new count.
        waitFor("list reload", () -> adapter.getData().size() == 1);
        assertTrue(rowTexts(rows).contains("江苏省南京市玄武区中山路 8 号"));
        CartCheckoutTest.addAddress(list, "钱七", "13812345679", "人民路 9 号");
        waitFor("list reload", () -> adapter.getData().size() == 2);
        // held is indexed in insertion order here, so index 0 is the first address added.
        List<JsonObject> held = CartCheckoutTest.held("addresses", mobile);
        // The first address saved becomes the default, is_user "1", with no tap on the default
        // switch.
        assertEquals("1", held.get(0).get("is_user").getAsString());
        assertEquals("江苏省南京市玄武区", held.get(0).get("city").getAsString());

        // edit the first: its saved region stays
        rowChild(rows, 0, R.id.tvEdit).performClick();
        // getNextStartedActivity takes the intent the edit button just started; the "type" extra
        // tells the shared form to edit rather than add.
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals("edit", edit.getStringExtra("type"));
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertEquals("赵六", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_name)).setText("赵六六");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor("edit saved", form::isFinishing);
        // The edited name reaching row 0 shows the list reloaded after the form finished.
        waitFor("list reload", () -> "赵六六".equals(adapter.getData().get(0).getName()));
        held = CartCheckoutTest.held("addresses", mobile);
        assertEquals("赵六六", held.get(0).get("name").getAsString());
        // Only the name changed, so the stored region must still be the one picked when the
        // address was added.
        assertEquals("江苏省南京市玄武区", held.get(0).get("city").getAsString());

        // make the second the default: one default at a time
        rowChild(rows, 1, R.id.llSetDefult).performClick();
        // Making row 1 default must also clear row 0, both in the adapter and in the stored
        // records below.
        waitFor("default", () -> "1".equals(adapter.getData().get(1).getIs_user()));
        assertEquals("0", adapter.getData().get(0).getIs_user());
        assertEquals("默认地址", ((TextView) rowChild(rows, 1, R.id.tvSetDefult)).getText().toString());
        held = CartCheckoutTest.held("addresses", mobile);
        assertEquals("0", held.get(0).get("is_user").getAsString());
        assertEquals("1", held.get(1).get("is_user").getAsString());

        // delete the first
        rowChild(rows, 0, R.id.tvDelete).performClick();
        // Row 0 is the edited first address, so the one left is the second, checked by name below.
        waitFor("delete", () -> adapter.getData().size() == 1);
        held = CartCheckoutTest.held("addresses", mobile);
        assertEquals(1, held.size());
        assertEquals("钱七", held.get(0).get("name").getAsString());
        // Run last, after the list holds a single row, on the address list path.
        loadMoreAfterAFailure(list.findViewById(R.id.refreshLayout), "index/index/addrelist");
    }

    @Test
    public void addressFormRefusesAnEmptyNameAndABadPhone() throws Exception {
        String mobile = newUser();
        logIn(mobile, "123456");
        // Built directly with type "add", bypassing the menu, since only the form's checks are
        // under test.
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("type", "add")).setup().get();
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13812345678");
        ((EditText) form.findViewById(R.id.et_details_address)).setText("中山路 8 号");
        // The mobile and detail fields are filled and the name is empty, so the empty-name message
        // is the one expected.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());

        waitFor("debounce", () -> true);
        ((EditText) form.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("1381234567");
        // The name is now filled and the mobile has ten digits, so the phone check is what refuses
        // it.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A wait with an already-true condition, so any reply to a submit would have had the same
        // turn to arrive before the checks below.
        waitFor("nothing sent", () -> true);
        assertTrue(!form.isFinishing());
        // Nothing stored for this user proves both refused submits never reached the server.
        assertTrue(CartCheckoutTest.held("addresses", mobile).isEmpty());
    }

    /** From MainActivity's Mine tab, taps the menu row and returns the Intent it started. */
    private static Intent openMenuItem(int position) {
        // A fresh MainActivity each call, so the started intent read below comes from this tap
        // alone.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        menuRow(main, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The list of the coupon tab at that position, once its fragment has a view. */
    private static RecyclerView pageList(MyCouponListActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Asks the pager's adapter for the fragment at that position; tests poll because its view
        // stays null until it has been created.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> adapter(RecyclerView list) {
        // Unchecked: the caller's row type is taken on trust from the list's actual adapter.
        return (BaseQuickAdapter<T, ?>) list.getAdapter();
    }

    /** The price colour of a list's first row. */
    private static int priceColor(RecyclerView list) {
        layOut(list);
        // Only the first row's tvPrice is read, so the list must hold at least one row.
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvPrice)).getCurrentTextColor();
    }

    /** The texts of a list's rows (header included), laid out as the screen would. */
    private static List<String> rowTexts(RecyclerView list) {
        layOut(list);
        List<String> out = new ArrayList<>();
        // StartTest.collect fills out with the texts found under the list, header rows included.
        StartTest.collect(list, out);
        return out;
    }

    /**
     * Position counts data rows only, not header rows.
     */
    private static View rowChild(RecyclerView list, int position, int id) {
        layOut(list);
        BaseQuickAdapter<?, ?> adapter = adapter(list);
        // Adapter positions include headers, so one header turns data row 0 into adapter position
        // 1.
        return list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount()).itemView.findViewById(id);
    }
}
