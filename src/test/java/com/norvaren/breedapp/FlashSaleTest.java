/*
 * Robolectric tests of the flash-sale and group-buy screens against the seeded backend. open()
 * enters a list the way a user does, from the home page images once home data has arrived. item()
 * finds a row by goods id and opens SkillGoodsDetailsActivity from its click, and rules() follows
 * the title bar's right text to the rules page. shownTexts forces a measure and layout of the
 * whole window, so that list rows exist before their texts are read. The "begin" and "end" extras
 * are epoch seconds and decide the list header's state; refused() checks that buying outside that
 * window neither shows a sheet nor starts a screen.
 */
package com.norvaren.breedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.ui.activity.GroupPurchaseActivity;
import com.norvaren.breedapp.ui.activity.LoginActivity;
import com.norvaren.breedapp.ui.activity.SeckillActivity;
import com.norvaren.breedapp.ui.activity.SecondKillRuleActivity;
import com.norvaren.breedapp.ui.activity.SkillGoodsDetailsActivity;
import com.norvaren.breedapp.ui.activity.SubmitOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Flash sale and group buy: the lists from the home images, the rules page, an item's page and buying it. */
public class FlashSaleTest extends AppTestBase {

    @Test
    public void flashSaleListShowsItemsWithStateRefreshesAndLoadsMore() {
        // Entered from the flash-sale image on the home page; open has already waited for rows.
        SeckillActivity seckill = open(SeckillActivity.class, R.id.iv_ms_image);
        List<String> texts = shownTexts(seckill);
        assertTrue(texts.toString(), texts.contains("距离结束还有"));
        assertTrue(texts.contains("¥2500.00"));
        // The progress bar runs from 0 to the item's total of 3 with 1 sold, so the row shows one
        // third as 33.33%.
        assertTrue(texts.contains("已秒33.33%"));
        // findViewById on the RecyclerView returns the first row's bar.
        ProgressBar sold = ((RecyclerView) seckill.findViewById(R.id.recyclerView)).findViewById(R.id.progressBar);
        assertEquals(3, sold.getMax());
        assertEquals(1, sold.getProgress());

        SmartRefreshLayout refresh = seckill.findViewById(R.id.refreshLayout);
        // autoRefresh returns true only when a refresh actually starts, so the following wait
        // cannot pass on an idle layout.
        assertTrue(refresh.autoRefresh());
        waitFor("refresh", () -> !refresh.isRefreshing());
        assertEquals(3, adapter(seckill).getData().size());
        assertTrue(refresh.autoLoadMore());
        // the empty second page comes back as the converter's "no data" error
        waitFor("load more", () -> !refresh.isLoading());
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // The failed second page leaves the three rows untouched.
        assertEquals(3, adapter(seckill).getData().size());
    }

    @Test
    public void listHeaderTellsNotStartedAndEnded() {
        // Seconds, not milliseconds, because the screen is given the times as strings of epoch
        // seconds.
        long now = System.currentTimeMillis() / 1000;
        // Begin one hour ahead and end two hours ahead: a window that has not started yet.
        SeckillActivity early = Robolectric.buildActivity(SeckillActivity.class, new Intent()
                .putExtra("begin", "" + (now + 3600)).putExtra("end", "" + (now + 7200))).setup().get();
        waitFor("rows", () -> adapter(early).getData().size() > 0);
        assertTrue(shownTexts(early).contains("活动未开始"));
        // End equal to now: the test expects an end time that has been reached to read as ended.
        GroupPurchaseActivity late = Robolectric.buildActivity(GroupPurchaseActivity.class, new Intent()
                .putExtra("begin", "" + (now - 7200)).putExtra("end", "" + now)).setup().get();
        waitFor("rows", () -> adapter(late).getData().size() > 0);
        assertTrue(shownTexts(late).contains("活动已结束"));

        // opened without the times: the rows, and a header with no state
        SeckillActivity seckill = Robolectric.buildActivity(SeckillActivity.class).setup().get();
        GroupPurchaseActivity group = Robolectric.buildActivity(GroupPurchaseActivity.class).setup().get();
        waitFor("rows", () -> adapter(seckill).getData().size() > 0 && adapter(group).getData().size() > 0);
        // Without the extras the countdown stays hidden; the two lists use different ids for their
        // countdown view.
        assertEquals(View.GONE, seckill.findViewById(R.id.countdownView).getVisibility());
        assertEquals(View.GONE, group.findViewById(R.id.countdown_view).getVisibility());
    }

    @Test
    public void rulesPageShowsItsWebPage() {
        SeckillActivity seckill = open(SeckillActivity.class, R.id.iv_ms_image);
        SecondKillRuleActivity rules = rules(seckill);
        // The rules page title is the spike_rule string resource.
        assertTrue(shownTexts(rules).contains(rules.getString(R.string.spike_rule)));
        WebView web = rules.findViewById(R.id.web);
        // The rules page loads a fixed path under AppConfig.baseUrl rather than the test backend's
        // URL; flash sale uses actseck, group buy actteam.
        assertEquals(AppConfig.baseUrl + "index/tank/actseck", shadowOf(web).getLastLoadedUrl());
        ProgressBar progress = rules.findViewById(R.id.progressBar1);
        // The chrome client is called directly: at 40 the bar shows 40 and stays visible, at 100
        // it hides.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void buyingAFlashSaleItemReachesTheOrderPreview() {
        SeckillActivity seckill = open(SeckillActivity.class, R.id.iv_ms_image);
        // Item 11 is a flash-sale item whose window is open, so its countdown shows.
        SkillGoodsDetailsActivity goods = item(seckill, "11");
        assertEquals("¥ 2500.00", ((TextView) goods.findViewById(R.id.tv_goods_price)).getText().toString());
        assertEquals(View.VISIBLE, goods.findViewById(R.id.countdown).getVisibility());
        // Any non-empty HTML body means the item description was loaded.
        assertTrue(shadowOf((WebView) goods.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data.length() > 0);

        // not logged in: the login page
        goods.findViewById(R.id.tv_buy_now).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        logIn(USER, PASSWORD);
        goods.findViewById(R.id.tv_buy_now).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TextView num = sheet.findViewById(R.id.et_num);
        // Starting at 1, two taps reach 3, the item's limit; the third tap is refused with the
        // limit toast.
        for (int i = 0; i < 3; i++) sheet.findViewById(R.id.tv_add).performClick();
        assertEquals("3", num.getText().toString());
        assertEquals("最多添加3件", ShadowToast.getTextOfLatestToast());
        // rl_spec_value lowers the quantity by one, here from 3 to 2.
        sheet.findViewById(R.id.rl_spec_value).performClick();
        assertEquals("2", num.getText().toString());
        sheet.findViewById(R.id.tv_sure).performClick();
        // Confirming closes the sheet and starts the order screen.
        assertTrue(!sheet.isShowing());

        Intent order = shadowOf(goods).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        // The "seck" value marks the order as coming from a flash sale.
        assertEquals("seck", order.getStringExtra("activity"));
        SubmitOrderActivity preview = Robolectric.buildActivity(SubmitOrderActivity.class, order).setup().get();
        // The preview total is the quantity times the flash price: 2 × 2500.00 = 5000.00.
        waitFor("order preview", () -> shownTexts(preview).contains("¥5000.00"));
        assertTrue(shownTexts(preview).contains("共计2件商品"));
    }

    @Test
    public void groupBuyListOpensItsGoodsAndBuyIsRefusedOutsideTheTimes() {
        // Logging in first means a refused buy cannot open LoginActivity, which refused() would
        // catch as a started activity.
        logIn(USER, PASSWORD);
        GroupPurchaseActivity group = open(GroupPurchaseActivity.class, R.id.iv_group_image);
        List<String> texts = shownTexts(group);
        assertTrue(texts.toString(), texts.contains("距离结束还有"));
        // Each group-buy row shows its remaining stock; two seeded items are checked.
        assertTrue(texts.contains("剩余2个"));
        assertTrue(texts.contains("剩余30个"));
        // the row's join button only toasts the goods name
        group.findViewById(R.id.recycler_view).findViewById(R.id.tvGoBuyNow).performClick();
        assertEquals(((com.norvaren.breedapp.bean.SkillListBean) adapter(group).getData().get(0)).getName() + "参加",
                ShadowToast.getTextOfLatestToast());
        // its rules page
        WebView rules = rules(group).findViewById(R.id.web);
        assertEquals(AppConfig.baseUrl + "index/tank/actteam", shadowOf(rules).getLastLoadedUrl());

        // Item 22 is a group-buy item whose window has ended; its details are opened with type
        // "team".
        SkillGoodsDetailsActivity ended = item(group, "22");
        assertEquals("team", ended.getIntent().getStringExtra("type"));
        refused(ended, "活动已结束");

        SeckillActivity seckill = open(SeckillActivity.class, R.id.iv_ms_image);
        // Item 13 is a flash-sale item whose window has not started.
        refused(item(seckill, "13"), "活动未开始");
    }

    /** Opens a list from its home image, as the home page does once its data is in. */
    private static <T extends Activity> T open(Class<T> list, int image) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for a seeded goods name ensures the home data is in before the image is tapped.
        waitFor("home", () -> StartTest.texts(main).contains("长白种公猪"));
        main.findViewById(image).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(list.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(list, intent).setup().get();
        // The wait ensures at least one row exists, so callers can read rows at once.
        waitFor("rows", () -> adapter(activity).getData().size() > 0);
        return activity;
    }

    private static SecondKillRuleActivity rules(Activity list) {
        ((com.norvaren.breedapp.base.BaseActivity) list).getRightTextView().performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SecondKillRuleActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SecondKillRuleActivity.class, intent).setup().get();
    }

    /** Taps the row of the given item and opens the goods page it starts. */
    private static SkillGoodsDetailsActivity item(Activity list, String id) {
        BaseQuickAdapter<?, ?> adapter = adapter(list);
        int row = 0;
        while (!id.equals(((com.norvaren.breedapp.bean.SkillListBean) adapter.getData().get(row)).getId())) row++;
        // The listener is invoked directly with a null view, so the row does not need to be laid
        // out.
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(id, intent.getStringExtra("id"));
        SkillGoodsDetailsActivity goods = Robolectric.buildActivity(SkillGoodsDetailsActivity.class, intent).setup().get();
        // A non-empty goods name marks the details as loaded.
        waitFor("goods", () -> ((TextView) goods.findViewById(R.id.tv_goods_name)).getText().length() > 0);
        return goods;
    }

    private static void refused(SkillGoodsDetailsActivity goods, String state) {
        // Outside the window the countdown text shows the state and the countdown view is hidden.
        assertEquals(state, ((TextView) goods.findViewById(R.id.tv_countdown)).getText().toString());
        assertEquals(View.GONE, goods.findViewById(R.id.countdown).getVisibility());
        // The latest dialog is remembered so that a sheet shown by the tap would be caught by
        // identity.
        Dialog before = ShadowDialog.getLatestDialog();
        goods.findViewById(R.id.tv_buy_now).performClick();
        // Running the looper lets any asynchronous reaction to the tap happen before the checks.
        waitFor("click", () -> true);
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertNull(shadowOf(goods).getNextStartedActivity());
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity list) {
        // The flash-sale list uses the id recyclerView, the group-buy list recycler_view.
        RecyclerView recycler = list.findViewById(list instanceof SeckillActivity ? R.id.recyclerView : R.id.recycler_view);
        return (BaseQuickAdapter<?, ?>) recycler.getAdapter();
    }

    /** The screen's texts after a layout, so that list rows exist. */
    private static List<String> shownTexts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed exact size of 1080 by 4000 pixels gives the RecyclerView room to bind several
        // rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return StartTest.texts(activity);
    }
}
