/*
 * Tests the help and feedback screen reached from the Mine tab. Its rows start an explanation page
 * or the official-account screen, and sent feedback appears in the record list. tap opens a new
 * help screen on every call and returns the intent its clicked view started.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.fragment.MineTab;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class HelpAndFaceBackActivityTest extends AppTest {

    /** Taps a view of the help screen and returns the intent it starts (settle re-enables ButterKnife's clicks). */
    private Intent tap(int id) {
        HelpAndFaceBackActivity help = MineTab.open(MineTab.open(), R.id.ll_aboutus, HelpAndFaceBackActivity.class);
        help.findViewById(id).performClick();
        settle();
        return shadowOf(help).getNextStartedActivity();
    }

    @Test
    public void helpRowsOpenTheirExplanationTheOfficialAccountAndFeedback() {
        // The balance row opens the explanation page titled 余额问题, and the QR row opens
        // WxGzhActivity.
        Activity page = Robolectric.buildActivity(XieYiGuideWebViewActivity.class, tap(R.id.ll_yue)).setup().get();
        settle();
        assertEquals("余额问题", ((TextView) page.findViewById(R.id.title_name)).getText().toString());
        assertEquals(WxGzhActivity.class.getName(), tap(R.id.ll_erweima).getComponent().getClassName());
    }

    @Test
    public void sentFeedbackAppearsInTheList() {
        // Feedback needs a logged-in user.
        login();
        Activity a = Robolectric.buildActivity(AdviceFaceBackActivity.class, tap(R.id.tv_advicefaceback)).setup().get();
        settle();
        ListView list = a.findViewById(R.id.lv_record);
        int before = list.getAdapter().getCount();
        ((EditText) a.findViewById(R.id.et_content)).setText("二维码刷不出来");
        // Text alone is refused until a question type is chosen.
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        RadioGroup types = a.findViewById(R.id.rg_type);
        // Choosing the first type and submitting adds the entry at the top of the list. Its title
        // starts with 乘车码.
        types.check(types.getChildAt(0).getId());
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, list.getAdapter().getCount());
        Map first = (Map) list.getAdapter().getItem(0);
        assertTrue(first.get("title").toString().startsWith("乘车码"));
        assertEquals("二维码刷不出来", first.get("content"));
    }
}
