/*
 * Tests the all-news list: it loads pages of ten rows through pull-up loading on a
 * SmartRefreshLayout, stops once the backend has no more items, and opens an article in the web
 * view. The loadMore helper waits out the footer's timing on the main looper before and after it
 * triggers a load.
 */
package com.valsarix.zkzntravelapp.activitys;

import static com.valsarix.zkzntravelapp.activitys.Screens.count;
import static com.valsarix.zkzntravelapp.activitys.Screens.fromHome;
import static com.valsarix.zkzntravelapp.activitys.Screens.home;
import static com.valsarix.zkzntravelapp.activitys.Screens.next;
import static com.valsarix.zkzntravelapp.activitys.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class AllNewsActivityTest extends AppTest {

    /** Pulls up for more once the footer has closed after the last load. */
    private static void loadMore(AllNewsActivity news) {
        // Lets the footer of the previous load close first. Otherwise autoLoadMore does not start
        // and returns false, which the next line asserts against.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((SmartRefreshLayout) news.findViewById(R.id.refreshLayout)).autoLoadMore());
        // Lets the load animation run and the request start, then settle waits for the response.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
    }

    @Test
    public void newsPagesByTenAndARowOpensItsArticle() {
        AllNewsActivity news = fromHome(home(), "全部新闻", AllNewsActivity.class);
        // The first page holds ten rows, and its first row's source reads 鹤壁日报.
        assertEquals(10, count(news, R.id.rv));
        assertEquals("鹤壁日报", ((TextView) row(news, R.id.rv, 0).findViewById(R.id.address)).getText().toString());

        loadMore(news);
        // The second page adds only two rows, 12 in all. The third load finds nothing, shows the
        // no-more-data toast and leaves the count at 12.
        assertEquals(12, count(news, R.id.rv));
        loadMore(news);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, count(news, R.id.rv));

        row(news, R.id.rv, 1).performClick();
        WebViewActivity article = next(news, WebViewActivity.class);
        // The web view loads the news detail page with the article's own address appended as the
        // query string.
        assertEquals("https://api.travelapp.example:9080/NEWS_HTML/news_detail/index.html?http://img.example/news/2.html",
                WebViewActivityTest.loaded(article));
    }
}
