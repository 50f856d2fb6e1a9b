package com.valsarix.zkzntravelapp.nfc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;
import com.valsarix.zkzntravelapp.nfc.yw.NFCCardInfoActivity;
import com.valsarix.zkzntravelapp.nfc.yw.NFCPayMentActivity;
import com.valsarix.zkzntravelapp.nfc.yw.NFCWriteCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCRechargeSuccActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.Backend;
import stubs.backend.CityCards;
import stubs.backend.NfcApi;
import stubs.card.StandInCard;

/** NFC tests: the phone has NFC on, the stand-in card answers through IsoDep, card work runs at once. */
@Config(shadows = {StandInCard.class, StandInCard.M1.class})
public abstract class NfcTest extends AppTest {

    @Before
    public void nfcOn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        login();
    }

    /** Holds the card to the phone and lets the screen finish with it. */
    static void tap(StandInCard.Card card) {
        StandInCard.tap(card);
        settle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Alipay takes the payment of the order the screen just made: its server tells the backend, its SDK the app. */
    static void paid(NFCPayMentActivity pay) throws IOException {
        NfcApi api = Backend.module(NfcApi.class);
        String orderNo = new ArrayList<>(api.orders.keySet()).get(api.orders.size() - 1);
        new OkHttpClient().newCall(new Request.Builder().url("https://api.example:9080/zkcx_api/pay/notify")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"params\":{\"orderNo\":\"" + orderNo + "\"}}"))
                .build()).execute().close();
        pay.mHandler.obtainMessage(NFCPayMentActivity.SDK_PAY_FLAG, Collections.singletonMap("resultStatus", "9000")).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The function on the home tab in that city, the user holding the city's e-card: the screen it opens. */
    static <T extends Activity> T fromHome(String function, String cityCode, Class<T> kind) {
        CityCards.hold("10001", cityCode);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        prefs("locaiton").edit().putString("cityCode", cityCode).commit();
        ActivityUtils.JumpToFuncationActivity(home, function);
        settle();
        return next(home, kind);
    }

    /** Reads the card on a city's read screen, pays the first amount (10元) and writes it: the result screen. */
    static SmxNFCRechargeSuccActivity topUp(HbNFCReadCardActivity read, StandInCard.Card card) throws IOException {
        tap(card);
        NFCCardInfoActivity info = next(read, NFCCardInfoActivity.class);
        info.btRecharge.performClick();
        NFCPayMentActivity pay = next(info, NFCPayMentActivity.class);
        shadowOf(pay.lvOrder).performItemClick(0);
        settle();
        paid(pay);
        NFCWriteCardActivity write = next(pay, NFCWriteCardActivity.class);
        tap(card);
        return next(write, SmxNFCRechargeSuccActivity.class);
    }

    /** The screen the activity started (of that kind), created as the app would. */
    static <T extends Activity> T next(Activity from, Class<T> kind) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return kind.cast(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
