/*
 * Checks the knowledge tab and the screens it leads to: paging, search and refresh of the list,
 * liking, collecting and commenting in the details screen and in the list, reporting a comment,
 * and the collections screen. Most tests start from knowledgeList, which logs a user in, opens the
 * main screen on that tab and waits for its first page. Rows are read through row, which lays the
 * list out again each time, so a row is fetched afresh after every change instead of keeping an
 * old view. Counts are compared with values read before a click rather than with fixed numbers.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.view.knowledge.KnowledgeDetailsActivity;
import com.example.nuannuan.view.knowledge.MyCollectActivity;
import com.example.nuannuan.view.knowledge.ReportActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

public class KnowledgeTest extends AppTest {
    /**
     * The main screen opened by knowledgeList; tests use it to reach the refresh layout, the
     * search box and the other tabs.
     */
    private MainActivity main;

    /** The knowledge tab of the main screen, opened by a logged-in user, with its first page loaded. */
    private RecyclerView knowledgeList() {
        loggedInUser();
        main = open(MainActivity.class);
        click(main, R.id.mainKnowledgeLin);
        RecyclerView list = main.findViewById(R.id.dataRecy);
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int number(View parent, int id) {
        // Reads a number shown as plain digits; a label with any other text makes parseInt throw.
        return Integer.parseInt(text(parent, id));
    }

    private static int icon(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Starts a pull (refresh or load more) through the layout's own API and lets its animation run. */
    private static void pull(BooleanSupplier start) {
        // autoRefresh and autoLoadMore return false when no pull starts, which would otherwise
        // leave the test waiting until its timeout.
        assertTrue(start.getAsBoolean());
        // Advances the looper clock by two seconds so the layout's timed animation reaches the
        // point where it fires the refresh or load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void clickToast(View view, String toast) {
        // Clearing first stops a toast left over from an earlier step from satisfying the wait, as
        // when the same text is expected twice.
        ShadowToast.reset();
        click(view);
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listPagesSearchesAndRefreshes() {
        RecyclerView list = knowledgeList();
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
        // The first page holds 20 articles, and loading more adds one, giving 21.
        assertEquals(20, count(list));
        assertEquals("经期饮食小贴士", text(row(list, 0), R.id.titleTv));

        pull(refresh::autoLoadMore);
        await(() -> count(list) == 21);
        assertEquals("爱护你的肠胃", text(row(list, 20), R.id.titleTv));

        TextView keyword = main.findViewById(R.id.keywordEt);
        keyword.setText("睡眠");
        click(main, R.id.searchIv);
        // A search replaces the list rather than appending to it: 21 rows become 2.
        await(() -> count(list) == 2);
        assertEquals("缓解痛经的几个方法", text(row(list, 0), R.id.titleTv));
        assertEquals("好睡眠从规律作息开始", text(row(list, 1), R.id.titleTv));

        keyword.setText("");
        // Refreshing with an empty keyword reloads the first page, back to 20 rows.
        pull(refresh::autoRefresh);
        await(() -> count(list) == 20);
    }

    @Test
    public void detailsLikeCollectAndCommentAreKeptAndFollowedByTheList() {
        RecyclerView list = knowledgeList();
        View row = row(list, 1);
        int likes = number(row, R.id.likeNumTv), collects = number(row, R.id.collectNumTv),
                comments = number(row, R.id.lookNumTv);
        // Clicking the row starts the details screen; its intent is kept to open the same article
        // again at the end.
        click(row);
        Intent shown = startedIntent(KnowledgeDetailsActivity.class);
        KnowledgeDetailsActivity details = open(KnowledgeDetailsActivity.class, shown);
        View screen = details.getWindow().getDecorView();
        awaitText(details.findViewById(R.id.headlineTv), "缓解痛经的几个方法");
        // The article body is loaded into the WebView with loadDataWithBaseURL, so its data is
        // searched for a phrase of the text.
        assertTrue(shadowOf((WebView) details.findViewById(R.id.webContent)).getLastLoadDataWithBaseURL().data.contains("热敷小腹"));
        assertEquals(likes, number(screen, R.id.likeNumTv));
        assertEquals(collects, number(screen, R.id.collectNumTv));
        assertEquals("评论（" + comments + "）", text(screen, R.id.commentAllTv));

        click(details, R.id.likeIv);
        awaitText(details.findViewById(R.id.likeNumTv), String.valueOf(likes + 1));
        assertEquals(R.mipmap.ic_knowledge_like_true, icon(screen, R.id.likeIv));
        click(details, R.id.collectIv);
        awaitText(details.findViewById(R.id.collectNumTv), String.valueOf(collects + 1));
        assertEquals(R.mipmap.ic_knowledge_collect_true, icon(screen, R.id.collectIv));
        // An empty comment is refused with a toast before any comment is sent.
        clickToast(details.findViewById(R.id.sendIv), "请输入评论");
        ((TextView) details.findViewById(R.id.contentEt)).setText("热敷真的有用");
        clickToast(details.findViewById(R.id.sendIv), "发送成功");
        awaitText(details.findViewById(R.id.commentAllTv), "评论（" + (comments + 1) + "）");
        // The new comment is the first row of the comment list.
        assertEquals("热敷真的有用", text(row(details.findViewById(R.id.commentRecy), 0), R.id.contentTv));
        click(details, R.id.finishIv);
        assertTrue(details.isFinishing());

        row = row(list, 1);
        // The list row follows the changes made in the details screen: likes, collects and the
        // comment count are each one higher.
        assertEquals(likes + 1, number(row, R.id.likeNumTv));
        assertEquals(R.mipmap.ic_knowledge_like_true, icon(row, R.id.likeIv));
        assertEquals(collects + 1, number(row, R.id.collectNumTv));
        assertEquals(R.mipmap.ic_knowledge_collect_true, icon(row, R.id.collectIv));
        assertEquals(comments + 1, number(row, R.id.lookNumTv));

        // Opening the same intent again shows the same raised counts and set icons, so the state
        // outlives the first details screen.
        KnowledgeDetailsActivity again = open(KnowledgeDetailsActivity.class, shown);
        screen = again.getWindow().getDecorView();
        awaitText(again.findViewById(R.id.commentAllTv), "评论（" + (comments + 1) + "）");
        assertEquals(likes + 1, number(screen, R.id.likeNumTv));
        assertEquals(R.mipmap.ic_knowledge_like_true, icon(screen, R.id.likeIv));
        assertEquals(collects + 1, number(screen, R.id.collectNumTv));
        assertEquals(R.mipmap.ic_knowledge_collect_true, icon(screen, R.id.collectIv));
    }

    @Test
    public void likeCollectAndCommentWithoutTheDetails() {
        loggedInUser();
        // With the server down the details never load, so the like and collect clicks change
        // nothing and the count stays 0.
        StubServer.stop(18080);
        KnowledgeDetailsActivity details;
        try {
            details = open(KnowledgeDetailsActivity.class, new Intent(app, KnowledgeDetailsActivity.class).putExtra("id", "4"));
            await(() -> ShadowToast.showedToast("网络请求错误"));
            click(details, R.id.likeIv);
            click(details, R.id.collectIv);
            assertEquals("0", text(details.getWindow().getDecorView(), R.id.likeNumTv));
        } finally {
            // The server is back before the comment, which then succeeds on an article whose
            // details never loaded.
            StubServer.start(18080);
        }
        ((TextView) details.findViewById(R.id.contentEt)).setText("先评论");
        clickToast(details.findViewById(R.id.sendIv), "发送成功");
        awaitText(details.findViewById(R.id.commentAllTv), "评论（1）");
    }

    @Test
    public void reportingACommentNeedsATypeAndText() {
        loggedInUser();
        HashMap<String, Object> comment = new HashMap<>();
        // The comment is added through the API on article 3 before the details screen opens, so it
        // is the newest one in that list.
        comment.put("knowledgeId", "3");
        comment.put("content", "加我微信买减肥药");
        assertEquals(1, HttpManager.getInstance().getService().knowledgeCommentAdd(comment).blockingFirst().code);
        KnowledgeDetailsActivity details = open(KnowledgeDetailsActivity.class,
                new Intent(app, KnowledgeDetailsActivity.class).putExtra("id", "3"));
        RecyclerView comments = details.findViewById(R.id.commentRecy);
        await(() -> comments.getAdapter() != null);
        View newest = row(comments, 0);
        assertEquals("加我微信买减肥药", text(newest, R.id.contentTv));
        click(newest.findViewById(R.id.reportIv));

        ReportActivity report = openStarted(ReportActivity.class);
        RecyclerView types = report.findViewById(R.id.reportTypeRecy);
        await(() -> types.getAdapter() != null);
        TextView content = report.findViewById(R.id.contentEt);
        View submit = report.findViewById(R.id.submitTv);
        content.setText("广告");
        // A report needs both a chosen type and text: text alone, then a type alone, each give
        // 请完善信息, and only both together succeed and close the screen.
        clickToast(submit, "请完善信息");
        View spam = row(types, 0);
        assertEquals("垃圾广告", text(spam, R.id.titleTv));
        click(spam);
        // Choosing the type swaps its row's icon to the checked picture.
        assertEquals(R.mipmap.ic_login_agreement_agree, icon(row(types, 0), R.id.chooseIv));
        content.setText("");
        clickToast(submit, "请完善信息");
        assertTrue(!report.isFinishing());

        content.setText("广告");
        clickToast(submit, "举报成功");
        assertTrue(report.isFinishing());
    }

    @Test
    public void likeAndCollectInTheListAndMyCollections() {
        RecyclerView list = knowledgeList();
        View first = row(list, 0);
        int likes = number(first, R.id.likeNumTv), collects = number(first, R.id.collectNumTv);
        click(first.findViewById(R.id.likeIv));
        await(() -> number(row(list, 0), R.id.likeNumTv) == likes + 1);
        assertEquals(R.mipmap.ic_knowledge_like_true, icon(row(list, 0), R.id.likeIv));
        click(row(list, 0).findViewById(R.id.collectIv));
        await(() -> number(row(list, 0), R.id.collectNumTv) == collects + 1);
        assertEquals(R.mipmap.ic_knowledge_collect_true, icon(row(list, 0), R.id.collectIv));
        // Row 2 is collected too, without a like, so the collections hold two articles.
        click(row(list, 2).findViewById(R.id.collectIv));
        await(() -> icon(row(list, 2), R.id.collectIv) == R.mipmap.ic_knowledge_collect_true);

        click(main, R.id.mainMineLin);
        click(main, R.id.myCollectLin);
        MyCollectActivity mine = openStarted(MyCollectActivity.class);
        RecyclerView collected = mine.findViewById(R.id.dataRecy);
        await(() -> count(collected) == 2);
        // The article collected last, from row 2, is listed before the one from row 0.
        assertEquals("读懂你的BMI", text(row(collected, 0), R.id.titleTv));
        View kept = row(collected, 1);
        assertEquals("经期饮食小贴士", text(kept, R.id.titleTv));
        assertEquals(R.mipmap.ic_knowledge_like_true, icon(kept, R.id.likeIv));
        click(kept.findViewById(R.id.collectIv));
        // Removing a collection updates the row in place, with the icon and the count back to
        // their values before the test, but the row stays until the list is refreshed.
        await(() -> icon(row(collected, 1), R.id.collectIv) == R.mipmap.ic_knowledge_collect_false);
        assertEquals(collects, number(row(collected, 1), R.id.collectNumTv));

        pull(((SmartRefreshLayout) mine.findViewById(R.id.refresh))::autoRefresh);
        await(() -> count(collected) == 1);
        assertEquals("读懂你的BMI", text(row(collected, 0), R.id.titleTv));
    }
}
