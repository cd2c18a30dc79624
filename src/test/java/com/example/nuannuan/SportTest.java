/*
 * Checks the step features against steps uploaded through the app's own HTTP service. The tests
 * cover the day, week and month summaries on the records screen, the ranking with today's likes,
 * and the paged list of users the current user liked. walker creates a newly logged-in user with a
 * given step count for today, so several calls build a ranking in which the last user created is
 * the one using the screens. position finds ranking rows by nickname. Like counts and icons are
 * read back from fresh screen instances to show that they were stored.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.nuannuan.base.baseAdapter.CommonAdapter;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.model.mine.StepRankingBean;
import com.example.nuannuan.view.mine.MyLikeListActivity;
import com.example.nuannuan.view.mine.MySportActivity;
import com.example.nuannuan.view.mine.SportListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SportTest extends AppTest {
    /**
     * Month and day without padding, the form of the week label and the chart labels.
     */
    private static final DateTimeFormatter MD = DateTimeFormatter.ofPattern("M/d");

    /** Logs a new user in and uploads today's reading through the app's service; returns the nickname. */
    private static String walker(int steps) {
        String phone = loggedInUser();
        HashMap<String, Object> reading = new HashMap<>();
        reading.put("step", steps);
        // The call blocks until the reply arrives; code 1 is required, so a rejected upload fails
        // the test at once.
        assertEquals(1, HttpManager.getInstance().getService().insertSportRecords(reading).blockingFirst().code);
        // Same default nickname rule as the mine tab: 用户 plus the phone from index 7 on.
        return "用户" + phone.substring(7);
    }

    private static String text(Object parent, int id) {
        // Accepts a screen or a row view, so one helper reads both header fields and list rows.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static int likeIcon(View row) {
        // The resource id the like icon's drawable was created from tells the liked and not-liked
        // images apart.
        return shadowOf(((ImageView) row.findViewById(R.id.likeIv)).getDrawable()).getCreatedFromResId();
    }

    /** The ranking screen's list once loaded, and the position of the row of this nickname in it. */
    @SuppressWarnings("unchecked")
    private static int position(MySportActivity screen, String nickname) {
        RecyclerView list = screen.findViewById(R.id.dataRecy);
        // The ranking loads asynchronously; reading mData before it is filled would find no rows.
        await(() -> list.getAdapter().getItemCount() > 0);
        // The adapter's data list is read directly to map a nickname to its adapter position; if
        // two rows share a nickname, the first one wins.
        List<StepRankingBean.ListDTO> rows = ((CommonAdapter<StepRankingBean.ListDTO>) list.getAdapter()).mData;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getNickname().equals(nickname)) return i;
        }
        // Fails the test when the nickname is missing from the loaded rows.
        throw new AssertionError(nickname + " not ranked");
    }

    @Test
    public void recordsOfDayWeekAndMonth() {
        walker(5000);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.mySportCons);
        // The sport entry first shows a tips dialog; its right button leads on to the permission
        // request.
        click(latestDialog().findViewById(R.id.dialog_tips_right_bt));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // Robolectric only records permission requests, so the test grants the permission itself
        // and then delivers the result callback by hand.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        SportListActivity records = openStarted(SportListActivity.class);

        // with(DayOfWeek.MONDAY) gives the Monday of the current ISO week, which is today itself
        // on a Monday.
        LocalDate today = LocalDate.now(), monday = today.with(DayOfWeek.MONDAY);
        awaitText(records.findViewById(R.id.totalStepTv), "5000步");
        assertEquals(today.toString(), text(records, R.id.timeTv));
        // The day view shows metres: 5000 steps at 0.7 m each is 3500 m.
        assertEquals("3500m", text(records, R.id.totalDistanceTv));

        click(records, R.id.radioWeek);
        // The week view switches to kilometres with two decimals: 3500 m becomes 3.50km.
        awaitText(records.findViewById(R.id.totalDistanceTv), "3.50km");
        // ISO day of week (Monday 1 to Sunday 7) is the number of days of this week so far and
        // divides the averages.
        int days = today.getDayOfWeek().getValue();
        // Integer average, e.g. on a Wednesday 5000 / 3 = 1666步.
        assertEquals(5000 / days + "步", text(records, R.id.avgStepTv));
        // 3.5 km over the days so far, rounded to two places: on a Wednesday 350 / 3 = 116.67,
        // rounded to 117, giving 1.17km. Locale.ROOT keeps a dot as the decimal separator.
        assertEquals(String.format(Locale.ROOT, "%.2fkm", Math.round(350.0 / days) / 100.0), text(records, R.id.avgDistanceTv));
        // The week label runs from Monday to Sunday even when Sunday is still ahead.
        assertEquals(monday.format(MD) + " - " + monday.plusDays(6).format(MD), text(records, R.id.timeTv));
        LinearLayout labels = records.findViewById(R.id.dataLin);
        assertEquals(7, labels.getChildCount());
        assertEquals(monday.format(MD), ((TextView) labels.getChildAt(0)).getText().toString());
        // Only today's column holds 5000; the other six stay null. Index days - 1 puts Monday at
        // 0.
        Object[] week = new Object[7];
        week[days - 1] = 5000;
        assertArrayEquals(week, columns(records.findViewById(R.id.chartView)));

        click(records, R.id.radioMonth);
        // The month view has one label per day of the month, e.g. 30 for a 30-day month.
        await(() -> labels.getChildCount() == today.lengthOfMonth());
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(records, R.id.timeTv));
        assertEquals("5000步", text(records, R.id.totalStepTv));
        // The month average divides by today's day of month, not by the month length.
        assertEquals(5000 / today.getDayOfMonth() + "步", text(records, R.id.avgStepTv));
    }

    @Test
    public void rankingLikeAndUnlikeAreKept() {
        // Three users are created in order, so me, logged in last, owns the ranking screen; other
        // walked the most and next the second most.
        String other = walker(90000), next = walker(80000), me = walker(60000);
        SportListActivity records = open(SportListActivity.class);
        // The ranking is reached from the records screen's other icon.
        click(records, R.id.otherIv);
        MySportActivity ranking = openStarted(MySportActivity.class);
        // The header shows the current user's nickname and steps.
        awaitText(ranking.findViewById(R.id.nicknameTv), me);
        assertEquals("60000", text(ranking, R.id.stepTv));
        RecyclerView list = ranking.findViewById(R.id.dataRecy);
        int mine = position(ranking, me), theirs = position(ranking, other);
        // The rank number in the header must match the one on the current user's own row.
        assertEquals(text(row(list, mine), R.id.numTv), text(ranking, R.id.numTv));
        // More steps rank earlier, so other with 90000 comes before me with 60000.
        assertTrue(theirs < mine);

        // No one has liked other yet, so the row starts with the not-liked icon.
        assertEquals(R.mipmap.ic_knowledge_like_false, likeIcon(row(list, theirs)));
        click(row(list, theirs).findViewById(R.id.likeIv));
        // The count changes only after the like request completes, so the test waits for it.
        await(() -> "1".equals(text(row(list, theirs), R.id.numOfLikesTv)));
        assertEquals(R.mipmap.ic_knowledge_like_true, likeIcon(row(list, theirs)));

        // A second instance reloads the ranking, so a liked icon here shows the like was stored.
        MySportActivity again = open(MySportActivity.class);
        RecyclerView list2 = again.findViewById(R.id.dataRecy);
        int theirs2 = position(again, other);
        assertEquals(R.mipmap.ic_knowledge_like_true, likeIcon(row(list2, theirs2)));
        click(row(list2, theirs2).findViewById(R.id.likeIv));
        // Clicking a liked row unlikes it and brings the count back to 0.
        await(() -> "0".equals(text(row(list2, theirs2), R.id.numOfLikesTv)));
        assertEquals(R.mipmap.ic_knowledge_like_false, likeIcon(row(list2, theirs2)));

        // A third instance shows the unlike was stored too.
        MySportActivity third = open(MySportActivity.class);
        View kept = row(third.findViewById(R.id.dataRecy), position(third, other));
        assertEquals(R.mipmap.ic_knowledge_like_false, likeIcon(kept));
        assertEquals("0", text(kept, R.id.numOfLikesTv));

        RecyclerView list3 = third.findViewById(R.id.dataRecy);
        int a = position(third, other), b = position(third, next);
        // Two likes on different rows, sent back to back, must both be counted, each row ending at
        // 1.
        row(list3, a).findViewById(R.id.likeIv).performClick();
        row(list3, b).findViewById(R.id.likeIv).performClick();
        await(() -> "1".equals(text(row(list3, a), R.id.numOfLikesTv)) && "1".equals(text(row(list3, b), R.id.numOfLikesTv)));
        assertEquals(R.mipmap.ic_knowledge_like_true, likeIcon(row(list3, a)));
        assertEquals(R.mipmap.ic_knowledge_like_true, likeIcon(row(list3, b)));
    }

    @Test
    public void likedUsersListIsPaged() {
        List<String> liked = new ArrayList<>();
        // 21 users, one more than the first page of 20 the test expects.
        for (int i = 0; i < 21; i++) {
            liked.add(walker(1));
        }
        // One more user is created and logged in last; the likes below are sent as this user.
        walker(2);
        HashMap<String, Object> all = new HashMap<>();
        all.put("page", 1);
        // A page size of 100000 asks for the whole ranking in one reply, so every uid can be
        // looked up.
        all.put("pageSize", 100000);
        List<StepRankingBean.ListDTO> ranked = HttpManager.getInstance().getService().getStepRanking(all).blockingFirst().data.getList();
        for (String nickname : liked) {
            HashMap<String, Object> like = new HashMap<>();
            // Nicknames map to uids through the ranking; the users are liked in creation order,
            // liked.get(0) first.
            like.put("uid", ranked.stream().filter(r -> r.getNickname().equals(nickname)).findFirst().get().getUid());
            assertEquals(1, HttpManager.getInstance().getService().likeLeaderboard(like).blockingFirst().code);
        }

        MySportActivity ranking = open(MySportActivity.class);
        click(ranking, R.id.goMyLike);
        MyLikeListActivity likes = openStarted(MyLikeListActivity.class);
        RecyclerView list = likes.findViewById(R.id.dataRecy);
        // The first load shows 20 rows even though 21 likes exist.
        await(() -> list.getAdapter().getItemCount() == 20);
        // Newest like first: the last user liked, liked.get(20), heads the list.
        assertEquals(liked.get(20), text(row(list, 0), R.id.usernameTv));
        // The time column begins with today's date in ISO form.
        assertTrue(text(row(list, 0), R.id.timeTv).startsWith(LocalDate.now().toString()));

        // autoLoadMore returns true when it starts loading the next page.
        assertTrue(((SmartRefreshLayout) likes.findViewById(R.id.refresh)).autoLoadMore());
        // Moves the main looper's clock two seconds ahead so that delayed work started by the
        // load-more can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> list.getAdapter().getItemCount() == 21);
        // The second page adds the oldest like, liked.get(0), as row 20.
        assertEquals(liked.get(0), text(row(list, 20), R.id.usernameTv));
    }
}
