package com.valsarix.zkzntravelapp.nfc;

import static org.junit.Assert.assertEquals;

import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCCardInfoActivity;
import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.card.StandInCard;

public class HbNfcTest extends NfcTest {

    @Test
    public void readsATransportCard() {
        HbNFCReadCardActivity read = Robolectric.buildActivity(HbNFCReadCardActivity.class).setup().get();
        tap(StandInCard.card("hebi"));
        HbNFCCardInfoActivity info = next(read, HbNFCCardInfoActivity.class);
        assertEquals("9700000012345678", info.tvCardNo.getText().toString());
        assertEquals("23.50元", info.tvBalanceNo.getText().toString());
        assertEquals(2, info.lvTradeInfo.getAdapter().getCount());
        assertEquals("2024-05-02 07:30:12  消费  2.00元", info.lvTradeInfo.getAdapter().getItem(0));
    }
}
