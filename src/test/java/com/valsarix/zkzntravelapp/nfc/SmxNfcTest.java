/*
 * Drives the sanmenxia card's top-up screens using the helpers of NfcTest. One test reads the
 * card, pays 10元, writes it and goes on to a fresh read screen. The other shows that a write is
 * refused when only the SDK, and not the backend, calls the order paid.
 */
package com.valsarix.zkzntravelapp.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.nfc.yw.NFCPayMentActivity;
import com.valsarix.zkzntravelapp.nfc.yw.NFCWriteCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCCardInfoActivity;
import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCPayMentActivity;
import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCRechargeSuccActivity;

import org.junit.Test;

import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubs.card.StandInCard;

public class SmxNfcTest extends NfcTest {

    /**
     * Opens the read screen directly, taps the card and follows it to the payment screen with the
     * first amount chosen but not yet paid; the card shows 5.60元 before any top-up.
     */
    private SmxNFCPayMentActivity payScreen(StandInCard.Card card) {
        SmxNFCReadCardActivity read = Robolectric.buildActivity(SmxNFCReadCardActivity.class).setup().get();
        tap(card);
        SmxNFCCardInfoActivity info = next(read, SmxNFCCardInfoActivity.class);
        assertEquals("5.60元", info.tvBalanceNo.getText().toString());
        info.btRecharge.performClick();
        SmxNFCPayMentActivity pay = next(info, SmxNFCPayMentActivity.class);
        shadowOf(pay.lvOrder).performItemClick(0);
        settle();
        return pay;
    }

    @Test
    public void topsUpACardAndGoesOnToReadTheNext() throws IOException {
        StandInCard.Card card = StandInCard.card("sanmenxia");
        // 411200 is used both as the city whose e-card the user holds and as the cityCode in the
        // location prefs, so the home function lands on this city's read screen.
        SmxNFCRechargeSuccActivity succ = topUp(fromHome("贴卡充值", "411200", SmxNFCReadCardActivity.class), card);
        assertEquals("15.60元", succ.txtCardBalance.getText().toString());
        // 560 fen on the card plus the 1000 fen (10元) first amount gives 1560, shown as 15.60元.
        assertEquals(1560, card.balance);
        succ.findViewById(R.id.activity_recharge_success_continueRecharge).performClick();
        next(succ, SmxNFCReadCardActivity.class);
    }

    @Test
    public void anOrderAlipayDidNotTakeIsNotWritten() throws InterruptedException {
        StandInCard.Card card = StandInCard.card("sanmenxia");
        SmxNFCPayMentActivity pay = payScreen(card);
        // the Alipay SDK answers: not paid
        long end = System.currentTimeMillis() + 20000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());

        // a paid answer the backend never heard of from Alipay
        pay.mHandler.obtainMessage(NFCPayMentActivity.SDK_PAY_FLAG, Collections.singletonMap("resultStatus", "9000")).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        // The handler takes 9000 as paid and opens the write screen, but unlike NfcTest.paid no
        // notify was posted to the backend.
        NFCWriteCardActivity write = next(pay, NFCWriteCardActivity.class);
        tap(card);
        assertEquals("订单未支付", write.txtNotice.getText().toString());
        // The card keeps its 560 fen and no result screen follows.
        assertEquals(560, card.balance);
        assertNull(shadowOf(write).getNextStartedActivity());
    }
}
