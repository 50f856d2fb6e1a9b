/*
 * Tests the assistant screens against the backend's QA module with the seeded user logged in:
 * category, question and answer navigation with a useful vote, paging categories in batches,
 * keyword search, and logout when the saved ticket was not issued by the backend. The Screens
 * helpers open screens and read lists and texts, and settle waits for each request the app sends.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.valsarix.zkzntravelapp.activitys.Screens.count;
import static com.valsarix.zkzntravelapp.activitys.Screens.fromHome;
import static com.valsarix.zkzntravelapp.activitys.Screens.home;
import static com.valsarix.zkzntravelapp.activitys.Screens.next;
import static com.valsarix.zkzntravelapp.activitys.Screens.row;
import static com.valsarix.zkzntravelapp.activitys.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.QaApi;

public class AICustomerServiceActivityTest extends AppTest {

    private static AICustomerServiceActivity open() {
        // login() must come before the activity is built, since its first request carries the
        // saved ticket.
        login();
        AICustomerServiceActivity ai = Robolectric.setupActivity(AICustomerServiceActivity.class);
        settle();
        return ai;
    }

    @Test
    public void pickCategoryThenQuestionSeesTheAnswerAndMarksItUseful() {
        login();
        AICustomerServiceActivity ai = fromHome(home(), "智能客服", AICustomerServiceActivity.class);
        // Tapping the ll_question_type area of category row 0 opens that category's questions,
        // titled with the category name.
        row(ai, R.id.rv, 0).findViewById(R.id.ll_question_type).performClick();
        AIQuestionsActivity questions = next(ai, AIQuestionsActivity.class);
        assertEquals("乘车码", text(questions, R.id.title_name));
        assertEquals(4, count(questions, R.id.rv));

        // Row 1, the second question, opens its detail with question, answer and one row in rv.
        row(questions, R.id.rv, 1).performClick();
        AIQuestionDetailActivity detail = next(questions, AIQuestionDetailActivity.class);
        assertEquals("乘车码扣款失败怎么办？", text(detail, R.id.tv_question));
        assertEquals("解决方法：确认所选支付方式余额充足\n在支付方式中更换其他支付方式", text(detail, R.id.tv_answer));
        assertEquals(1, count(detail, R.id.rv));

        detail.findViewById(R.id.tv_question_useful).performClick();
        settle();
        assertEquals("感谢你的反馈！", ShadowToast.getTextOfLatestToast());
        // The backend records votes by question id, then user id; "102" is the question just
        // opened and "1" the useful mark.
        assertEquals("1", Backend.module(QaApi.class).votes.get("102").get("10001"));
    }

    @Test
    public void changeBatchPagesThroughTheCategoriesAndStartsOverAfterTheLast() {
        AICustomerServiceActivity ai = open();
        // Categories come in pages: the first holds three, the next holds the one left over, and
        // the tap after that wraps to the first page.
        assertEquals(3, count(ai, R.id.rv));
        ai.findViewById(R.id.tv_ai_changequestion).performClick();
        settle();
        assertEquals(1, count(ai, R.id.rv));
        assertEquals("退款与发票", ((TextView) row(ai, R.id.rv, 0).findViewById(R.id.tv_questlist_title)).getText().toString());
        ai.findViewById(R.id.tv_ai_changequestion).performClick();
        settle();
        assertEquals("乘车码", ((TextView) row(ai, R.id.rv, 0).findViewById(R.id.tv_questlist_title)).getText().toString());

        // two quick taps go past the last page; the next tap still starts over
        ai.findViewById(R.id.tv_ai_changequestion).performClick();
        ai.findViewById(R.id.tv_ai_changequestion).performClick();
        settle();
        ai.findViewById(R.id.tv_ai_changequestion).performClick();
        settle();
        assertEquals("乘车码", ((TextView) row(ai, R.id.rv, 0).findViewById(R.id.tv_questlist_title)).getText().toString());
    }

    @Test
    public void searchAsksForTextThenListsTheMatchingQuestions() {
        AICustomerServiceActivity ai = open();
        ai.findViewById(R.id.ll_question_search).performClick();
        // An empty search box shows a toast and starts nothing.
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ai).getNextStartedActivity());

        ((EditText) ai.findViewById(R.id.et_question)).setText("充值");
        ai.findViewById(R.id.ll_question_search).performClick();
        // The search for that text lists two questions; the detail opened from row 1 receives its
        // text in the "question" extra.
        AIQuestionsByLikeActivity found = next(ai, AIQuestionsByLikeActivity.class);
        assertEquals(2, count(found, R.id.rv));
        row(found, R.id.rv, 1).performClick();
        assertEquals("哪些手机支持NFC贴卡充值？", next(found, AIQuestionDetailActivity.class).getIntent().getStringExtra("question"));
    }

    @Test
    public void aTicketTheServerDidNotIssueLogsOut() {
        // A ticket the backend never issued: the first request is rejected and the app, as
        // Utils.getDeviceAuth does, clears logininfo and opens LoginEntryActivity.
        prefs("logininfo").edit().putString("loginId", "10001").putString("ticket", "stale").commit();
        AICustomerServiceActivity ai = Robolectric.setupActivity(AICustomerServiceActivity.class);
        settle();
        assertEquals(LoginEntryActivity.class.getName(), shadowOf(ai).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs("logininfo").getAll().isEmpty());
    }
}
