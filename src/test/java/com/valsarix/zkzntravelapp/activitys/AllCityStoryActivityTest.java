/*
 * Robolectric tests of the city circle: the feed of posts, publishing with a chosen place,
 * comments, replies, likes, collecting, reporting, deleting and a new user's empty profile. Before
 * each test a user is logged in and Luohe (411100) is stored as the current city. Each test drives
 * the screens and then reads the stub backend's CircleApi module, whose posts and reports lists
 * show what the server received. The helper that opens the story screen calls settle, so the
 * feed's requests have finished before any row is read.
 */
package com.valsarix.zkzntravelapp.activitys;

import static com.valsarix.zkzntravelapp.activitys.Screens.click;
import static com.valsarix.zkzntravelapp.activitys.Screens.count;
import static com.valsarix.zkzntravelapp.activitys.Screens.fromHome;
import static com.valsarix.zkzntravelapp.activitys.Screens.home;
import static com.valsarix.zkzntravelapp.activitys.Screens.next;
import static com.valsarix.zkzntravelapp.activitys.Screens.row;
import static com.valsarix.zkzntravelapp.activitys.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import stubs.backend.Backend;
import stubs.backend.CircleApi;

public class AllCityStoryActivityTest extends AppTest {
    /**
     * The stub backend's circle module. Its posts list is in oldest-to-newest order, so the last
     * entry is the first row of the feed.
     */
    private final CircleApi circle = Backend.module(CircleApi.class);

    /**
     * Logs in before storing the city, so every screen opened in a test finds both a login and a
     * city code.
     */
    @Before
    public void inLuohe() {
        login();
        inLuoheCity();
    }

    private static void inLuoheCity() {
        // Writes city name and code into the same locaiton preference file that
        // DingZhiCodeActivityTest uses. commit() writes synchronously, so the next screen opened
        // reads these values.
        prefs("locaiton").edit().putString("city", "漯河市").putString("cityCode", "411100").commit();
    }

    private static AllCityStoryActivity open() {
        AllCityStoryActivity story = Robolectric.setupActivity(AllCityStoryActivity.class);
        // Waits for the feed's requests, so callers can count rows straight away.
        settle();
        return story;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Finds the row at position in the list with id listId through Screens.row, then reads the
     * text of its child view id.
     */
    private static String rowText(Activity a, int listId, int position, int id) {
        return ((TextView) row(a, listId, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsPostsNewestFirstAndPublishesOneWithAPlaceButNotAnEmptyOne() {
        MainActivity home = home();
        ActivityUtils.JumpToFuncationActivity(home, "圈子");
        // This first jump from home is expected to be refused with the toast saying the area is
        // not open. The city is written again before the jump that must succeed.
        assertEquals("本区域暂未开通", ShadowToast.getTextOfLatestToast());
        inLuoheCity();
        AllCityStoryActivity story = fromHome(home, "圈子", AllCityStoryActivity.class);
        int posts = circle.posts.size();
        // The feed shows every backend post. Row 0 holds the content of the last backend post,
        // which proves newest-first order.
        assertEquals(posts, count(story, R.id.rv));
        assertEquals(circle.posts.get(posts - 1).get("content"), rowText(story, R.id.rv, 0, R.id.tv_content));

        // Content made only of spaces is refused with a toast, and the backend's post count stays
        // the same.
        type(story, R.id.et_content, "  ");
        click(story, R.id.btn_publish);
        assertEquals("请输入要发布的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(posts, circle.posts.size());

        click(story, R.id.tv_address);
        // The picker is started for a result. Its intent is captured here so the result can be
        // delivered back to the story screen by hand.
        Intent asked = shadowOf(story).peekNextStartedActivityForResult().intent;
        CommentNearByActivity nearBy = next(story, CommentNearByActivity.class);
        ListView choices = nearBy.findViewById(R.id.resultList);
        // Item 1 of the nearby list picks the city itself, which the address field then shows as
        // 漯河市.
        shadowOf(choices).performItemClick(1);
        assertTrue(nearBy.isFinishing());
        // Passes the picker's result code and result intent back to the story screen, as the
        // framework would after the picker finishes.
        shadowOf(story).receiveResult(asked, shadowOf(nearBy).getResultCode(), shadowOf(nearBy).getResultIntent());
        assertEquals("漯河市", text(story, R.id.tv_address));

        type(story, R.id.et_content, "12路换了新车");
        click(story, R.id.btn_publish);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A successful publish adds one row, with the new post at row 0 carrying the chosen place.
        // The address field then returns to its 所在位置 placeholder.
        assertEquals(posts + 1, count(story, R.id.rv));
        assertEquals("12路换了新车", rowText(story, R.id.rv, 0, R.id.tv_content));
        assertEquals("漯河市", rowText(story, R.id.rv, 0, R.id.tv_address));
        assertEquals("所在位置", text(story, R.id.tv_address));
    }

    /** The oldest seeded post (another user's, liked by the seeded user) opened from the circle. */
    private static CommentInfoActivity openOldest(AllCityStoryActivity story) {
        // The last row is the oldest post, because the feed is ordered newest first.
        row(story, R.id.rv, count(story, R.id.rv) - 1).performClick();
        return next(story, CommentInfoActivity.class);
    }

    @Test
    public void aPostIsCommentedRepliedLikedUnlikedAndCollectedIntoTheCollection() {
        CommentInfoActivity info = openOldest(open());
        int comments = count(info, R.id.rView);
        // The seeded user already likes this post, so the heart starts selected and shows 2 likes.
        assertTrue(info.ivDianZan.isSelected());
        assertEquals("赞 2", text(info, R.id.dianzanSum));

        // Tapping the comment prompt shows the real input row. Sending with empty input is refused
        // with a toast.
        click(info, R.id.ecitComment);
        assertEquals(View.VISIBLE, info.llCommentReal.getVisibility());
        click(info, R.id.sendComment);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        type(info, R.id.editComment, "同感");
        click(info, R.id.sendComment);
        // An accepted comment adds a row, raises the 评论 n label by one and hides the input row
        // again.
        assertEquals(comments + 1, count(info, R.id.rView));
        assertEquals("评论 " + (comments + 1), text(info, R.id.commentSum));
        assertEquals(View.GONE, info.llCommentReal.getVisibility());

        // Tapping comment row 0 turns the next send into a reply to its author, shown in the hint.
        // The reply's text gets the prefix 回复 出行用户：.
        row(info, R.id.rView, 0).performClick();
        assertEquals("回复 出行用户", info.editComment.getHint().toString());
        type(info, R.id.editComment, "再补充一句");
        click(info, R.id.sendComment);
        assertEquals("回复 出行用户：再补充一句", rowText(info, R.id.rView, 0, R.id.tv_content));

        // Each tap toggles the like. The count goes from 2 to 1 and back to 2 together with the
        // selected state.
        click(info, R.id.ivDianZan);
        assertFalse(info.ivDianZan.isSelected());
        assertEquals("赞 1", text(info, R.id.dianzanSum));
        click(info, R.id.ivDianZan);
        assertTrue(info.ivDianZan.isSelected());
        assertEquals("赞 2", text(info, R.id.dianzanSum));

        click(info, R.id.ivCollect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.ivCollect.isSelected());
        // A fresh collection screen lists this post's content as its first row.
        MyCollectActivity collected = Robolectric.setupActivity(MyCollectActivity.class);
        settle();
        assertEquals(info.content.getText().toString(), rowText(collected, R.id.rv, 0, R.id.tv_content));
    }

    @Test
    public void aPostIsReportedFromItsMenu() throws InterruptedException {
        CommentInfoActivity info = openOldest(open());
        // The share icon opens a menu dialog, and its item 1 starts the report screen.
        click(info, R.id.ivShare);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        CommentReportActivity report = next(info, CommentReportActivity.class);
        click(report, R.id.btnSubmit);
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        type(report, R.id.editReport, "广告内容");
        // route() returns the handler it replaces. That handler is kept in real, so the finally
        // block can restore the working stub even if the click throws.
        Backend.Api real = Backend.start().route("circle/saveCircleReport", call -> {
            throw new IllegalStateException("server down");
        });
        try {
            click(report, R.id.btnSubmit);
        } finally {
            Backend.start().route("circle/saveCircleReport", real);
        }
        // A failed submit shows the network-error toast and must also dismiss the progress dialog.
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(1000); // past the screen's guard against quick repeat taps
        click(report, R.id.btnSubmit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        // The newest filed report refers to the oldest post by its replyId 1 and carries the typed
        // text.
        Map<String, Object> filed = circle.reports.get(circle.reports.size() - 1);
        assertEquals("1", filed.get("replyId"));
        assertEquals("广告内容", filed.get("reportContent"));
    }

    @Test
    public void ownPostsCanBeDeletedOthersCannot() {
        AllCityStoryActivity story = open();
        click(story, R.id.tv_mine);
        CommentUserCenterActivity mine = next(story, CommentUserCenterActivity.class);
        // The 发布 n label must match the number of the user's own rows.
        int own = count(mine, R.id.UserRView);
        assertEquals("发布 " + own, text(mine, R.id.fabuSum));
        String deleted = rowText(mine, R.id.UserRView, 0, R.id.tv_content);
        // Deleting asks for confirmation. The positive button sends the request, and settle waits
        // for it before the toast and the counts are checked.
        row(mine, R.id.UserRView, 0).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(own - 1, count(mine, R.id.UserRView));
        // The deleted content must be gone from the backend as well as from the list.
        assertTrue(circle.posts.stream().noneMatch(p -> deleted.equals(p.get("content"))));

        // Tapping the avatar on the oldest post opens its author's page. There the delete control
        // of the first row is hidden, because the post belongs to another user.
        row(story, R.id.rv, count(story, R.id.rv) - 1).findViewById(R.id.iv_head).performClick();
        CommentUserCenterActivity other = next(story, CommentUserCenterActivity.class);
        assertEquals("淇河边的风", text(other, R.id.ll_userName));
        assertEquals(View.GONE, row(other, R.id.UserRView, 0).findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void aPhoneNewToTheServerGetsAnIdNoSeedUsesAndNoSeededPostAsItsOwn() throws IOException {
        LoginEntryActivityTest.login(null, "13900000002", null);
        String id = prefs("logininfo").getString("loginId", "");
        // Each seed file under stubs/backend/data is read as UTF-8 and searched for the new
        // loginId in quotes. If the id occurred there, seeded posts could count as this user's
        // own.
        for (File seed : new File("stubs/backend/data").listFiles()) {
            assertFalse(seed.getName(), new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8).contains("\"" + id + "\""));
        }
        AllCityStoryActivity story = open();
        click(story, R.id.tv_mine);
        CommentUserCenterActivity mine = next(story, CommentUserCenterActivity.class);
        // The new user's page shows 发布 0 and no rows.
        assertEquals("发布 0", text(mine, R.id.fabuSum));
        assertEquals(0, count(mine, R.id.UserRView));
    }
}
