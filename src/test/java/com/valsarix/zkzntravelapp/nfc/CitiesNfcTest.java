package com.valsarix.zkzntravelapp.nfc;

import static org.junit.Assert.assertEquals;

import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.jz.JzM1RechargeSuccActivity;
import com.valsarix.zkzntravelapp.nfc.yw.jz.JzNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.jz.JzNFCRechargeSuccActivity;
import com.valsarix.zkzntravelapp.nfc.yw.lh.LhNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.lh.LhNFCRechargeSuccActivity;
import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCRechargeSuccActivity;
import com.valsarix.zkzntravelapp.nfc.yw.xc.XcNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.xc.XcNFCRechargeSuccActivity;
import com.valsarix.zkzntravelapp.nfc.yw.xy.XyNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.xy.XyNFCRechargeSuccActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import stubs.card.StandInCard;

public class CitiesNfcTest extends NfcTest {

    /** 贴卡充值 on the home tab in the city (no city opens the Xinyang screens: their read screen is started here). */
    private static void topsUp(String cityCode, Class<? extends HbNFCReadCardActivity> read, String cardId,
                               Class<?> result, String balance) throws IOException {
        StandInCard.Card card = StandInCard.card(cardId);
        // A null city code builds the read screen directly, since no city code reaches the Xinyang
        // screens from home.
        SmxNFCRechargeSuccActivity succ = topUp(cityCode == null ? Robolectric.buildActivity(read).setup().get()
                : fromHome("贴卡充值", cityCode, read), card);
        assertEquals(result, succ.getClass());
        assertEquals(balance, succ.txtCardBalance.getText().toString());
        // The card's stored balance, converted by fen2Yuan, must equal the shown text; in the Hebi
        // test 3350 stands for 33.50元.
        assertEquals(balance, com.valsarix.zkzntravelapp.nfc.utils.Utils.fen2Yuan(String.valueOf(card.balance)) + "元");
    }

    @Test
    public void jiaozuoTopsUpACpuCardAndAnM1Card() throws IOException {
        // Jiaozuo CPU and M1 cards share a read screen but end on different success screens.
        topsUp("410800", JzNFCReadCardActivity.class, "jiaozuo", JzNFCRechargeSuccActivity.class, "20.00元");
        topsUp("410800", JzNFCReadCardActivity.class, "jiaozuo-m1", JzM1RechargeSuccActivity.class, "13.00元");
    }

    @Test
    public void luoheXuchangAndXinyangTopUpCards() throws IOException {
        topsUp("411100", LhNFCReadCardActivity.class, "luohe", LhNFCRechargeSuccActivity.class, "10.00元");
        topsUp("411000", XcNFCReadCardActivity.class, "xuchang", XcNFCRechargeSuccActivity.class, "11.50元");
        topsUp(null, XyNFCReadCardActivity.class, "xinyang", XyNFCRechargeSuccActivity.class, "19.90元");
    }
}
