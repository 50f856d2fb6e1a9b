/*
 * Checks the ride code screen reached from the bus function. Opening the code needs the agreement
 * box, a pay method must be chosen before a QR code appears, and a refresh yields a new code that
 * the backend stub recorded. Before each test, the backend stub is started, user 10001 is removed
 * from the transit module, the user logs in and the test follows the tap on the ride code entry.
 * pick answers list dialogs by their label, and code decodes the shown QR bitmap with ZXing.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valsarix.zkzntravelapp.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.TransitApi;

public class TransitCodeActivityTest extends TransitTest {
    private Activity a;

    @Before
    public void freshUser() throws Exception {
        Backend.start();
        // Removing the user makes the screen start in its not-opened state.
        Backend.module(TransitApi.class).users.remove("10001");
        login();
        Activity bus = dispatch("公交");
        click(bus, R.id.ll_chengchema);
        a = follow(bus);
    }

    /**
     * Clicks every item of the latest list dialog whose text equals item; with no match, nothing
     * is clicked, and settle then lets the screen react.
     */
    private void pick(String item) {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        for (int i = 0; i < d.getListView().getCount(); i++) {
            if (d.getListView().getItemAtPosition(i).toString().equals(item)) shadowOf(d).clickOnItem(i);
        }
        settle();
    }

    private boolean shown(int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Copies the bitmap pixels row by row into an int array and decodes them with the PURE_BARCODE
     * hint, which tells the reader the image holds only the code; the reader throws if it finds no
     * code.
     */
    private String code() throws Exception {
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.qrCode)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    @Test
    public void openingNeedsTheAgreementThenNoPayMethodThenChangeGivesAFreshCode() throws Exception {
        assertTrue(shown(R.id.ll_NotKaiTong));
        click(a, R.id.tvKaiTongCode);
        // Without the agreement checked, the tap only shows a toast and the not-opened panel stays
        // shown.
        assertEquals("请先阅读并同意《乘车码服务协议》", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.ll_NotKaiTong));

        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        click(a, R.id.tvKaiTongCode);
        // Once opened but with no pay method, the screen shows the missing pay method panel
        // instead of a code.
        assertTrue(shown(R.id.ll_KaiTong) && shown(R.id.rl_notAvailPayMethod) && !shown(R.id.llQRCode));

        click(a, R.id.tvToChoosePayMethod);
        pick("零钱");
        assertTrue(shown(R.id.llQRCode));
        String first = code();
        // The decoded text is colon-separated: a prefix, the pay method, then the card or the same
        // method again, then the user id. In the second test, the third field is the chosen card.
        assertTrue(first.startsWith("RIDE:零钱:零钱:10001:"));
        assertEquals("零钱", text(a, R.id.payMethodContent));

        click(a, R.id.refrashCode);
        assertNotEquals(first, code());
        // The shown code must be the last one the transit stub recorded, so the refresh got its
        // code from the backend.
        assertEquals(code(), Backend.module(TransitApi.class).codes.get(Backend.module(TransitApi.class).codes.size() - 1));
    }

    @Test
    public void eCardPayWithoutAChosenCardSaysSoThenRidesOnTheChosenCard() throws Exception {
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        click(a, R.id.tvKaiTongCode);
        click(a, R.id.ll_pay);
        pick("电子卡");
        // Cancelling the card list leaves the e-card method without a card, so the refresh shows
        // the no-card panel.
        ShadowAlertDialog.getLatestDialog().cancel();
        click(a, R.id.refrashCode);
        assertTrue(shown(R.id.rl_notChooseDSCard) && !shown(R.id.llQRCode));

        click(a, R.id.ll_pay);
        pick("电子卡");
        // The second pick answers the card list that opens after the e-card method is chosen.
        pick("鹤壁公交电子卡");
        assertTrue(shown(R.id.llQRCode));
        assertEquals("鹤壁公交电子卡", text(a, R.id.tvCardType));
        assertTrue(code().startsWith("RIDE:电子卡:鹤壁公交电子卡:"));
    }
}
