/*
 * Robolectric tests of the home tab, the category screen, goods details and the quantity sheet
 * behind add-to-cart and buy-now, against the seeded backend. home() waits until all seven seeded
 * goods are in the adapter and laid out, and details() waits for the buy bar, which appears only
 * for a loaded goods. Prices depend on login state: a member sees the member price, while a new
 * user sees the normal one. Taps on bound views go through click(), which runs the looper after
 * each tap. sheet() picks the quantity sheet out of all shown dialogs by its confirm button.
 */
package com.norvaren.breedapp;

import static com.norvaren.breedapp.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.bean.TransactionTwoClassifyBean;
import com.norvaren.breedapp.ui.activity.GoodsDetailsActivity;
import com.norvaren.breedapp.ui.activity.LoginActivity;
import com.norvaren.breedapp.ui.activity.SubmitOrderActivity;
import com.norvaren.breedapp.ui.activity.TransactionActivity;
import com.norvaren.breedapp.ui.fragment.HotSalesFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import cn.iwgang.countdownview.CountdownView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page, categories, goods details, add to cart and buy now (issue 8). The home shortcuts open their screens in
 * ContentTest, whose tests start there.
 */
public class HomeGoodsTest extends AppTestBase {

    @Test
    public void homeShowsBannerFlashSaleAndGoodsAtTheMemberPrice() {
        MainActivity main = home();
        // The banner's first child is its ViewPager; the seed has three banner images.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        ImageView flashSale = main.findViewById(R.id.iv_ms_image);
        ImageView group = main.findViewById(R.id.iv_group_image);
        // Both images load asynchronously, so the check waits until each has a drawable.
        waitFor("flash-sale and group images", () -> flashSale.getDrawable() != null && group.getDrawable() != null);
        // the seeded flash sale runs from a day ago to two days ahead: a countdown, no status text
        assertEquals(View.GONE, main.findViewById(R.id.tv_skill_status).getVisibility());
        CountdownView countdown = main.findViewById(R.id.countdownView1);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // The bounds, 47 to 48 hours in milliseconds, allow up to an hour to have passed since the
        // seed was written.
        assertTrue(countdown.getRemainTime() > 47 * 3600_000L && countdown.getRemainTime() <= 48 * 3600_000L);
        // Not logged in, so the normal price 2980.00 is shown.
        assertTrue(texts(main).contains("长白种公猪") && texts(main).contains("¥2980.00"));

        logIn(USER, PASSWORD); // a member: the member price
        // A new MainActivity is built because the first one loaded its prices before the login.
        MainActivity member = home();
        assertTrue(texts(member).contains("¥2800.00"));
        // The member price replaces the normal price rather than appearing beside it.
        assertFalse(texts(member).contains("¥2980.00"));
    }

    @Test
    public void homeLoadMoreEndsOnAnEmptyPageAndRefreshStartsOver() {
        MainActivity main = home();
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        RecyclerView goods = main.findViewById(R.id.rl_goods);

        refresh.autoLoadMore(); // page 2 is empty: the seed has 7 goods, 10 a page
        waitFor("page 2", () -> !refresh.isLoading());
        // After the empty page the layout is marked as having no more data, and the footer shows
        // its end text.
        assertTrue(refresh.isNoMoreData());
        assertEquals("—— 我是有底线的 ——", ((ClassicsFooter) refresh.getRefreshFooter()).getTitleText().toString());
        // The seven rows from page 1 remain after the empty page.
        assertEquals(7, goods.getAdapter().getItemCount());

        refresh.autoRefresh();
        waitFor("refresh", () -> !refresh.isRefreshing());
        // A refresh clears the no-more-data mark, so loading more is possible again.
        assertFalse(refresh.isNoMoreData());
        assertEquals(7, goods.getAdapter().getItemCount());

        // the shop takes its goods off: a refresh empties the shown list
        intercept(chain -> {
            Response reply = chain.proceed(chain.request());
            JsonObject json = new Gson().fromJson(reply.body().string(), JsonObject.class);
            json.getAsJsonArray("data").get(0).getAsJsonObject().add("datas", new JsonArray());
            return reply.newBuilder().body(ResponseBody.create(reply.body().contentType(), json.toString())).build();
        });
        refresh.autoRefresh();
        // No child views means the displayed list, not only the data, was emptied.
        waitFor("empty list", () -> goods.getChildCount() == 0);
    }

    @Test
    public void categoryShowsItsGoodsWhichOpenTheirDetails() {
        MainActivity main = home();
        main.findViewById(R.id.rbPoints).performClick();
        waitFor("tab", () -> true);
        Fragment hotSales = null;
        // Looks for the category fragment among the activity's fragments; if none is attached,
        // hotSales stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HotSalesFragment) hotSales = f;
        }
        View page = hotSales.getView();
        RecyclerView categories = page.findViewById(R.id.recyclerview);
        waitFor("first category's goods", () -> goodsNames(page).contains("长白种公猪"));
        // Three seeded categories.
        assertEquals(3, categories.getAdapter().getItemCount());
        // The checked color marks the chosen category, which is the first one on entry.
        int checked = main.getResources().getColor(R.color.text_main_color);
        assertEquals(checked, ((TextView) categories.getChildAt(0).findViewById(R.id.tvGoodsTitle)).getCurrentTextColor());

        categories.getChildAt(1).performClick(); // 饲料
        waitFor("second category's goods", () -> goodsNames(page).contains("乳猪教槽料 20kg"));
        // The second category has two goods.
        assertEquals(2, goodsNames(page).size());
        // Switching categories replaces the child fragment instead of adding one, so exactly one
        // remains.
        assertEquals(1, hotSales.getChildFragmentManager().getFragments().size());
        assertEquals(checked, ((TextView) categories.getChildAt(1).findViewById(R.id.tvGoodsTitle)).getCurrentTextColor());
        // The previous category loses the checked color.
        assertTrue(checked != ((TextView) categories.getChildAt(0).findViewById(R.id.tvGoodsTitle)).getCurrentTextColor());

        ((RecyclerView) page.findViewById(R.id.frameLayout).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("201", intent.getStringExtra("id"));

        // the same screen as an activity; the loading dialog shows for its categories and for each one's goods
        int shown = ShadowDialog.getShownDialogs().size();
        TransactionActivity transaction = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        View screen = transaction.getWindow().getDecorView();
        waitFor("activity's goods", () -> goodsNames(screen).contains("长白种公猪"));
        assertTrue(texts(transaction).containsAll(List.of("种猪", "饲料", "兽药")));
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        // The category list here has the id recyclerView; the tap at row 1 happens after the
        // dialog count is checked.
        row(transaction.findViewById(R.id.recyclerView), 1).performClick();
        waitFor("second category's goods", () -> goodsNames(screen).contains("乳猪教槽料 20kg"));
    }

    @Test
    public void goodsDetailsShowTheGoodsAndGoBack() {
        MainActivity main = home();
        RecyclerView goods = main.findViewById(R.id.rl_goods);
        goods.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The first home goods row is id 101.
        assertEquals("101", intent.getStringExtra("id"));
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        TextView price = details.findViewById(R.id.tv_goods_price);
        waitFor("details", () -> price.getText().length() > 0);
        assertEquals("¥ 2980.00", price.getText().toString());
        assertNull(price.getBackground()); // the placeholder is gone
        TextView market = details.findViewById(R.id.tv_market_price);
        assertEquals("¥ 3200.00", market.getText().toString());
        // The market price is drawn struck through.
        assertTrue((market.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("长白种公猪", ((TextView) details.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals(3, ((ViewPager) ((ViewGroup) details.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        WebView web = details.findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("长白种公猪，体型健壮。"));
        // The buy bar is visible only once the goods have loaded.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_buy).getVisibility());

        click(details, R.id.iv_back);
        // The back button finishes the screen.
        assertTrue(details.isFinishing());

        // unknown goods: the server's refusal, the placeholders stay and nothing can be bought
        GoodsDetailsActivity unknown = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("id", "999")).setup().get();
        // Goods id 999 is unknown to the seed, so the server's refusal toast is waited for.
        waitFor("refusal", () -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The price keeps its ColorDrawable placeholder background, because no data was bound.
        assertTrue(unknown.findViewById(R.id.tv_goods_price).getBackground() instanceof ColorDrawable);
        assertEquals(View.GONE, unknown.findViewById(R.id.ll_buy).getVisibility());
    }

    @Test
    public void addToCartAsksToLogInThenPutsTheChosenQuantityIntoTheCart() throws Exception {
        GoodsDetailsActivity details = details("101");
        click(details, R.id.tv_add_shop_cart);
        // Logged out, both buttons lead to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        click(details, R.id.tv_buy_now);
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // No shown dialog has the tv_sure confirm button, so no quantity sheet opened while logged
        // out.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertNull(shown.findViewById(R.id.tv_sure));

        // newUser creates a fresh account that is not a member, so the cart starts empty.
        String mobile = newUser(); // not a member: the normal price
        logIn(mobile, PASSWORD);
        details = details("101");
        click(details, R.id.tv_add_shop_cart);
        Dialog sheet = sheet();
        // The sheet shows the price without the currency sign.
        assertEquals("2980.00", text(sheet, R.id.tv_goods_price));
        assertEquals("5", text(sheet, R.id.tv_stock));
        assertEquals("长白种公猪", text(sheet, R.id.goods_name_tv2));

        // the quantity stays between 1 and the stock (5)
        sheet.findViewById(R.id.rl_spec_value).performClick();
        // Lowering from 1 keeps the quantity at 1.
        assertEquals("1", text(sheet, R.id.et_num));
        // From 1, four taps reach the stock of 5; the fifth is refused with the limit toast.
        for (int i = 0; i < 5; i++) sheet.findViewById(R.id.tv_add).performClick();
        assertEquals("5", text(sheet, R.id.et_num));
        assertEquals("最多添加5件", ShadowToast.getTextOfLatestToast());
        // Three decrements take 5 down to 2.
        for (int i = 0; i < 3; i++) sheet.findViewById(R.id.rl_spec_value).performClick();
        assertEquals("2", text(sheet, R.id.et_num));

        sheet.findViewById(R.id.tv_sure).performClick();
        assertFalse(sheet.isShowing());
        // The success toast arrives only after the server has accepted the add.
        waitFor("added", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cart is read from the backend, so the check shows the server state and not the
        // screen's.
        assertEquals("2", CartCheckoutTest.cart(mobile).get(0).get("num").getAsString());

        // 2 in the cart and 4 more is beyond the stock: the server refuses, the user is told
        click(details, R.id.tv_add_shop_cart);
        Dialog again = sheet();
        // The new sheet starts again at 1, so three taps give 4; with 2 already in the cart that
        // makes 6, which exceeds the stock of 5.
        for (int i = 0; i < 3; i++) again.findViewById(R.id.tv_add).performClick();
        again.findViewById(R.id.tv_sure).performClick();
        waitFor("refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused add leaves the cart at 2.
        assertEquals("2", CartCheckoutTest.cart(mobile).get(0).get("num").getAsString());
    }

    @Test
    public void buyNowOpensTheOrderPreviewWithTheChosenQuantity() {
        logIn(USER, PASSWORD); // a member: the member price
        GoodsDetailsActivity details = details("102");
        assertEquals("¥ 2450.00", ((TextView) details.findViewById(R.id.tv_goods_price)).getText().toString());
        click(details, R.id.tv_buy_now);
        Dialog sheet = sheet();
        // The sheet also shows the member price.
        assertEquals("2450.00", text(sheet, R.id.tv_goods_price));
        // One tap raises the quantity from 1 to 2.
        sheet.findViewById(R.id.tv_add).performClick();
        sheet.findViewById(R.id.tv_sure).performClick();
        assertFalse(sheet.isShowing());

        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", intent.getStringExtra("goods_id"));
        // No spec is chosen, so goodsSpecId is the empty string and not null.
        assertEquals("", intent.getStringExtra("goodsSpecId"));
        assertEquals("2", intent.getStringExtra("goods_num"));
        // "buyNow" and "goods" tell the order screen which entry path it was opened from.
        assertEquals("buyNow", intent.getStringExtra("name"));
        assertEquals("goods", intent.getStringExtra("tag"));
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        // The preview showing goods 102's name means it loaded the goods from the extras.
        waitFor("order preview", () -> texts(order).contains("大白种母猪"));
    }

    /** MainActivity on its home tab, with the home goods loaded. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView goods = main.findViewById(R.id.rl_goods);
        // Both conditions are needed: all seven goods in the data, and at least one laid-out
        // child, so that getChildAt(0) can be tapped.
        waitFor("home goods", () -> goods.getAdapter().getItemCount() == 7 && goods.getChildCount() > 0);
        return main;
    }

    private static GoodsDetailsActivity details(String id) {
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("id", id).putExtra("image", "")).setup().get();
        // The visible buy bar marks a loaded goods.
        waitFor("details", () -> details.findViewById(R.id.ll_buy).getVisibility() == View.VISIBLE);
        return details;
    }

    /** Names in the category goods grid under the given view. */
    private static List<String> goodsNames(View page) {
        List<String> names = new ArrayList<>();
        RecyclerView grid = page.findViewById(R.id.frameLayout).findViewById(R.id.recyclerView);
        // While the child fragment is loading, the grid or its adapter may be missing; an empty
        // list then lets waitFor keep polling.
        if (grid != null && grid.getAdapter() != null) {
            for (Object item : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
                // The category grid adapter holds TransactionTwoClassifyBean items.
                names.add(((TransactionTwoClassifyBean) item).getName());
            }
        }
        return names;
    }

    /** A click on a ButterKnife-bound view; the looper runs after it so the next such click is not debounced. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the looper after the tap lets the next bound click go through.
        waitFor("click", () -> true);
    }

    /** The quantity sheet last shown (a loading dialog may have been shown after it). */
    private static Dialog sheet() {
        Dialog sheet = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // The last match wins, and dialogs without tv_sure, such as the loading dialog, are
            // skipped.
            if (shown.findViewById(R.id.tv_sure) != null) sheet = shown;
        }
        // If no sheet was ever shown, sheet is null and this line throws, failing the test.
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static String text(Dialog dialog, int id) {
        // The view is looked up in the dialog's own content, not in the activity.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
