package com.valsarix.zkzntravelapp.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCCardInfoActivity;
import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCRechargeSuccActivity;
import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCRechargeSuccActivity;

import org.junit.Test;

import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.card.StandInCard;

public class HbNfcTest extends NfcTest {

    @Test
    public void readsATransportCard() {
        // Opened from home with city code 410600, which routes 贴卡充值 to the Hebi reader.
        HbNFCReadCardActivity read = fromHome("贴卡充值", "410600", HbNFCReadCardActivity.class);
        tap(StandInCard.card("hebi"));
        HbNFCCardInfoActivity info = next(read, HbNFCCardInfoActivity.class);
        assertEquals("9700000012345678", info.tvCardNo.getText().toString());
        assertEquals("23.50元", info.tvBalanceNo.getText().toString());
        assertEquals(2, info.lvTradeInfo.getAdapter().getCount());
        // Each history row is the time, type and amount, separated by two spaces.
        assertEquals("2024-05-02 07:30:12  消费  2.00元", info.lvTradeInfo.getAdapter().getItem(0));
    }

    @Test
    public void refusesACardOfAnotherTypeThenReadsAHousingCard() {
        // The reader is built directly because city routing is not under test here.
        HbNFCReadCardActivity read = Robolectric.buildActivity(HbNFCReadCardActivity.class).setup().get();
        tap(StandInCard.card("hebi-other-type"));
        // The toast names the card's type code, and no screen is started.
        assertEquals("不可识别卡片：0500", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(read).getNextStartedActivity());

        // A housing card is read by the same screen after a refused card, so the earlier failure
        // leaves no state behind.
        tap(StandInCard.card("hebi-housing"));
        HbNFCCardInfoActivity info = next(read, HbNFCCardInfoActivity.class);
        assertEquals("0001000000001234", info.tvCardNo.getText().toString());
        // a transaction, then the card's one load: it answers 6A83 for a second
        assertEquals(2, info.lvTradeInfo.getAdapter().getCount());
        assertEquals("2024-04-20 09:00:00  充值  20.00元", info.lvTradeInfo.getAdapter().getItem(1));
    }

    @Test
    public void aCardTakenAwayMidReadShowsTheFailure() {
        HbNFCReadCardActivity read = Robolectric.buildActivity(HbNFCReadCardActivity.class).setup().get();
        StandInCard.Card card = StandInCard.card("hebi");
        // The card stops answering partway through the read, which must end in the retry toast
        // instead of an info screen.
        card.leavesAfter = 4;
        tap(card);
        assertEquals("读卡失败，请将卡片贴紧手机后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(read).getNextStartedActivity());
    }

    @Test
    public void topsUpACard() throws IOException {
        StandInCard.Card card = StandInCard.card("hebi");
        // The NFC充值 entry uses the same Hebi reader as 贴卡充值.
        SmxNFCRechargeSuccActivity succ = topUp(fromHome("NFC充值", "410600", HbNFCReadCardActivity.class), card);
        assertEquals(HbNFCRechargeSuccActivity.class, succ.getClass());
        assertEquals("10.00元", succ.txtTradeMoney.getText().toString());
        assertEquals("33.50元", succ.txtCardBalance.getText().toString());
        assertEquals("支付宝", succ.txtPayType.getText().toString());
        // 2350 fen before the top-up plus 1000 fen paid gives the 3350 now stored on the card.
        assertEquals(3350, card.balance);
    }
}
