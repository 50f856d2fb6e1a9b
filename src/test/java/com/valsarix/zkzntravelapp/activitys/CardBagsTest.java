package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class CardBagsTest extends AppTest {

    @Before
    public void setUp() {
        login();
    }

    /** Starts the screen the activity started last, and waits for its requests. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) classOf(intent), intent).setup().get();
        settle();
        return a;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> cls) {
        T a = Robolectric.buildActivity(cls).setup().get();
        settle();
        return a;
    }

    /** The row of a list screen whose value of key is value; it is clicked when click. */
    static Map row(Activity a, String key, String value, boolean click) {
        ListView list = a.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Map row = (Map) list.getAdapter().getItem(i);
            if (value.equals(row.get(key))) {
                if (click) list.performItemClick(null, i, i);
                settle();
                return row;
            }
        }
        throw new AssertionError("no row " + value);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void monthCardShowsItsDaysAndRidesAndAUsedUpCardRefusesToRide() {
        CardBagsActivity bags = open(CardBagsActivity.class);
        row(bags, "cardName", "鹤壁公交月卡", true);
        Activity info = next(bags);
        assertEquals("剩余52次", text(info, R.id.tvCiShu));
        assertEquals("天月卡优惠", text(info, R.id.tvYouHui));
        assertEquals(View.VISIBLE, info.findViewById(R.id.llShengYuTianShu).getVisibility());
        click(info, R.id.btnRidingRecord);
        Activity rides = next(info);
        assertEquals(2, ((ListView) rides.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("12路", row(rides, "rideTime", "2024-05-06 18:05:33", false).get("lineName"));

        row(bags, "cardName", "鹤壁公交周卡", true);
        info = next(bags);
        assertEquals("0", text(info, R.id.tvLeftDaySum));
        click(info, R.id.btnSaoMa);
        assertEquals("该卡次数已用完", toast());
    }

    @Test
    public void eCardShowsItsRidesAndRefundsItsWholeBalanceOnce() {
        CardBagsActivity bags = open(CardBagsActivity.class);
        row(bags, "cardName", "鹤壁公交电子卡", true);
        Activity info = next(bags);
        click(info, R.id.tvIccardRidingRecord);
        assertEquals("1.50", row(next(info), "lineName", "8路", false).get("money"));

        String balance = text(info, R.id.tvIcCardYuE).replace("余额: ", "");
        assertTrue(Double.parseDouble(balance) > 0);
        click(info, R.id.tvIccardTuiKuan);
        Activity refund = next(info);
        click(refund, R.id.btnTuiKuan);
        assertEquals("退款成功，" + balance + "元将原路退回", toast());
        assertTrue(refund.isFinishing());
        row(bags, "cardName", "鹤壁公交电子卡", true);
        info = next(bags);
        assertEquals("余额: 0.00", text(info, R.id.tvIcCardYuE));
        click(info, R.id.tvIccardTuiKuan);
        assertEquals("该卡余额不足，暂不支持退款", toast());
    }

    @Test
    public void claimsAnECardOnceAndItJoinsTheCardBag() {
        DSCardListActivity list = open(DSCardListActivity.class);
        row(list, "cardName", "漯河公交电子卡", true);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("领卡成功", toast());
        assertEquals("已领取", row(list, "cardName", "漯河公交电子卡", false).get("state"));
        row(list, "cardName", "漯河公交电子卡", true);
        assertEquals("您已领取该城市的电子卡", toast());
        assertEquals("0.00", row(open(CardBagsActivity.class), "cardName", "漯河公交电子卡", false).get("cardBalance"));
    }
}
