/*
 * Robolectric tests that drive the content screens against the seeded test backend. Each test
 * builds an activity, most often from the Intent that a home menu shortcut starts through home().
 * It then waits with waitFor until network data arrives and checks the shown texts, the Intents
 * started and the toasts. open() first asserts that the Intent targets the expected screen, so a
 * wrong shortcut position fails before any activity is built. The paging checks drive the
 * SmartRefreshLayout directly and count adapter rows, relying on the seed returning an empty
 * second page.
 */
package com.norvaren.breedapp;

import static com.norvaren.breedapp.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.ui.activity.AnnouncementListActivity;
import com.norvaren.breedapp.ui.activity.ExpertServicesActivity;
import com.norvaren.breedapp.ui.activity.InformationActivity;
import com.norvaren.breedapp.ui.activity.InformationDetailsActivity;
import com.norvaren.breedapp.ui.activity.LoginActivity;
import com.norvaren.breedapp.ui.activity.MessageBoardActivity;
import com.norvaren.breedapp.ui.activity.ThinkTankActivity;
import com.norvaren.breedapp.ui.activity.VedioActivity;
import com.norvaren.breedapp.ui.activity.WebViewActivity;
import com.norvaren.breedapp.utils.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jzvd.JzvdStd;

/**
 * The content screens: news, notices, Q&A, experts and their videos, the message board, the web page. The news,
 * Q&A, experts and message-board tests start at the home menu shortcut that opens each.
 */
public class ContentTest extends AppTestBase {

    @Test
    public void newsListShowsRowsAndPages() {
        // Position 0 of the home menu grid must start InformationActivity, or open fails on the
        // class name.
        InformationActivity news = open(InformationActivity.class, home(0));
        // The seeded article title showing up means the first page has been bound.
        waitFor("news", () -> texts(news).contains("生猪价格周报"));
        List<String> texts = texts(news);
        // The two category labels carry two trailing spaces as rendered; contains compares exact
        // strings, so the spaces must stay.
        assertTrue(texts.contains("资讯信息  ") && texts.contains("行业新闻  ") && texts.contains("2026-12-05 10:30:00"));

        SmartRefreshLayout refresh = news.findViewById(R.id.refreshLayout);
        // Rows are counted on the adapter's data, which does not depend on how many rows are laid
        // out.
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) news.findViewById(R.id.recycler_view)).getAdapter();
        refresh.autoLoadMore();
        // isLoading turns false after a failed load as well, so this wait ends even though page 2
        // fails.
        waitFor("page 2", () -> !refresh.isLoading());
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast()); // the converter turns an empty page into this error
        // The failed page leaves the first page's rows in place: still three, nothing appended.
        assertEquals(3, adapter.getData().size());
        refresh.autoRefresh();
        waitFor("refresh", () -> !refresh.isRefreshing());
        // A refresh reloads page 1 and replaces the data instead of appending, so the count stays
        // three and does not become six.
        assertEquals(3, adapter.getData().size());
    }

    @Test
    public void newsArticleOpensFromItsRow() {
        // Built directly rather than through home(), since only the row click matters here.
        InformationActivity news = Robolectric.buildActivity(InformationActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.recycler_view);
        // More than one item is required because position 0 is the header, so at least one article
        // row exists.
        waitFor("news", () -> list.getAdapter().getItemCount() > 1);
        row(list, 1).performClick(); // row 0 is the header
        Intent intent = shadowOf(news).getNextStartedActivity();
        // News rows pass the tag "zx", while the promotion and notice paths below pass "gc" to the
        // same details screen.
        assertEquals("zx", intent.getStringExtra("tag"));

        InformationDetailsActivity article = open(InformationDetailsActivity.class, intent);
        TextView title = article.findViewById(R.id.tv_title);
        waitFor("article", () -> title.getText().toString().equals("生猪价格周报"));
        assertTrue(texts(article).contains("资讯详情"));
        assertEquals("2026-12-01 09:00:00", ((TextView) article.findViewById(R.id.tv_time)).getText().toString());
        // The body is checked through html(), which reads the data last given to
        // loadDataWithBaseURL.
        assertTrue(html(article).contains("本周生猪价格小幅上涨"));
    }

    @Test
    public void promotionsOpenFromTheMineMenu() {
        logIn(USER, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMine).performClick();
        // The always-true condition only lets the main looper run, so the tab switch completes
        // before the menu row is tapped.
        waitFor("mine", () -> true);
        // Row 6 of the Mine menu list is expected to start the promotions details with tag "gc".
        row(main.findViewById(R.id.recycler_view), 6).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("gc", intent.getStringExtra("tag"));

        InformationDetailsActivity notice = open(InformationDetailsActivity.class, intent);
        waitFor("notice", () -> html(notice).contains("全场饲料满500减50"));
        assertTrue(texts(notice).contains("促销活动"));
        // For this content the title view is hidden, unlike the news article, whose title is
        // shown.
        assertEquals(View.GONE, notice.findViewById(R.id.tv_title).getVisibility());
    }

    @Test
    public void noticeListLoadsMoreWithoutRepeatingAndOpensTheNotice() {
        logIn(USER, PASSWORD);
        AnnouncementListActivity notices = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        waitFor("notices", () -> adapter.getData().size() > 0);
        SmartRefreshLayout refresh = notices.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        waitFor("page 2", () -> !refresh.isLoading());
        // The seed has one notice; after the failed second page exactly one row remains, so
        // nothing was repeated.
        assertEquals(1, adapter.getData().size());
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        row(list, 0).performClick();
        Intent intent = shadowOf(notices).getNextStartedActivity();
        // Notice rows reuse InformationDetailsActivity rather than a screen of their own.
        assertEquals(InformationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("gc", intent.getStringExtra("tag"));
    }

    @Test
    public void questionsShowTitlesAndAnswers() {
        ThinkTankActivity questions = open(ThinkTankActivity.class, home(1));
        waitFor("questions", () -> texts(questions).contains("仔猪腹泻怎么办？"));
        assertTrue(texts(questions).contains("营养、光照和疾病都会影响发情。"));
        // The base-class helper checks paging against the given endpoint path after a failure.
        loadMoreAfterAFailure(questions.findViewById(R.id.refreshLayout), "index/home/thinklist");
    }

    @Test
    public void expertRowsDialAndOpenTheirVideos() {
        ExpertServicesActivity experts = open(ExpertServicesActivity.class, home(2));
        waitFor("experts", () -> texts(experts).contains("王建国"));
        assertTrue(texts(experts).containsAll(java.util.Arrays.asList("高级畜牧师", "从事种猪繁育二十年。", "专家热线：13800000001")));

        RecyclerView list = experts.findViewById(R.id.recyclerView);
        // The phone field of the first expert row starts ACTION_DIAL, which only opens the dialer
        // with the number filled in.
        row(list, 0).findViewById(R.id.tvTelephone).performClick();
        Intent dial = shadowOf(experts).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        // The apply button of the second row opens the video list for that expert, passing its id
        // "2".
        row(list, 1).findViewById(R.id.btnApplyService).performClick();
        Intent videos = shadowOf(experts).getNextStartedActivity();
        assertEquals(VedioActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("2", videos.getStringExtra("id"));
        loadMoreAfterAFailure(experts.findViewById(R.id.refreshLayout), "index/home/expert");
    }

    @Test
    public void expertVideoRowsOpenTheVideo() {
        // opened from the expert's row (expertRowsDialAndOpenTheirVideos), for expert 1
        VedioActivity videos = Robolectric.buildActivity(VedioActivity.class, new Intent().putExtra("id", "1")).setup().get();
        RecyclerView rows = videos.findViewById(R.id.recyclerView);
        // Expert 1 has exactly two seeded videos; the wait ends only when both are bound.
        waitFor("videos", () -> rows.getAdapter().getItemCount() == 2);
        JzvdStd second = (JzvdStd) row(rows, 1).findViewById(R.id.videoplayer);
        assertEquals("猪舍管理", second.titleTextView.getText().toString());
        // The player's start button hands the video to an external viewer through ACTION_VIEW; the
        // relative path from the server is resolved against backend.url().
        second.startButton.performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(backend.url() + "static/video2.mp4", play.getDataString());
        // The thumbnail opens the same URL, so both touch targets lead to one viewer.
        second.thumbImageView.performClick();
        assertEquals(backend.url() + "static/video2.mp4", shadowOf(videos).getNextStartedActivity().getDataString());
        loadMoreAfterAFailure(videos.findViewById(R.id.refreshLayout), "index/home/exvideolist");
    }

    @Test
    public void messageNeedsAUserAndTextThenReachesTheServer() {
        // Position 3 of the home menu is the message board.
        MessageBoardActivity board = open(MessageBoardActivity.class, home(3));
        View submit = board.findViewById(R.id.btn_submit);
        // Without a logged-in user, the submit button opens LoginActivity before the content is
        // looked at.
        submit.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());

        logIn(USER, PASSWORD);
        ((EditText) board.findViewById(R.id.et_content)).setText("   ");
        submit.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Running the looper here lets the submit button take the next click.
        waitFor("debounce", () -> true);

        // nanoTime makes the text unique, so the dump check can only match this run's message.
        String message = "请问种猪何时到货 " + System.nanoTime();
        ((EditText) board.findViewById(R.id.et_content)).setText(" " + message + " ");
        submit.performClick();
        // The board finishes itself once the server accepts the message, so isFinishing marks the
        // round trip.
        waitFor("message sent", board::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The quotes make the search match a whole JSON string value in the server's feedback
        // store.
        assertTrue(backend.dump("feedback").contains("\"" + message + "\""));
    }

    @Test
    public void webPageLoadsItsUrlAndFollowsLinksInPlace() {
        Intent intent = new Intent().putExtra("url", backend.url() + "static/page.html").putExtra("title", "帮助");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertTrue(texts(page).contains("帮助"));
        X5WebView web = page.findViewById(R.id.web);
        WebView view = (WebView) web.getView();
        // X5WebView wraps a platform WebView reached through getView; its shadow records the URL
        // it loaded.
        assertEquals(backend.url() + "static/page.html", shadowOf(view).getLastLoadedUrl());

        // A true return means the client took the link itself and loaded it into the same view, as
        // the next assertion shows.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, backend.url() + "static/next.html"));
        assertEquals(backend.url() + "static/next.html", shadowOf(view).getLastLoadedUrl());

        Canvas canvas = new Canvas();
        web.draw(canvas);
        // A fresh Canvas records what draw paints; zero text calls means the view paints no text
        // of its own.
        assertEquals(0, shadowOf(canvas).getTextHistoryCount()); // the page only, no text painted over it
    }

    /** Opens the home screen and taps its menu shortcut at the position; returns the Intent it started. */
    private static Intent home(int position) {
        // Every call builds a new MainActivity, so each test starts from a fresh home screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(main.findViewById(R.id.recyclerview), position).performClick();
        // getNextStartedActivity returns null if the tap started nothing, and open then fails on
        // getComponent.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Comparing class names catches a shortcut that opens the wrong screen before that screen
        // is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String html(InformationDetailsActivity screen) {
        WebView web = screen.findViewById(R.id.web);
        // Before any loadDataWithBaseURL call the shadow returns null; the empty string lets
        // waitFor predicates keep polling instead of throwing.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
