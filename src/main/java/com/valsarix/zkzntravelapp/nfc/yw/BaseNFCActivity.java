/*
 * Base for screens that talk to a transit card over NFC. onCreate builds the ApduExecutor and a
 * PendingIntent that points back to this same activity. While the screen is resumed, foreground
 * dispatch sends IsoDep and MifareClassic tags here, and onNewIntent gives each tag to the
 * executor before calling onCardTouch. Subclasses start the card exchange from onCardTouch and get
 * its progress through the four abstract callbacks. Without an NFC adapter only a toast is shown
 * and dispatch is never enabled.
 */
package com.valsarix.zkzntravelapp.nfc.yw;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.nfc.tech.ApduExecutor;
import com.valsarix.zkzntravelapp.nfc.tech.ApduResponse;

/**
 * 贴卡界面的基类：界面在前台时接收贴近的卡片（IsoDep 或 M1卡），卡片贴近时调用 onCardTouch，
 * 读写卡的进度通过 onStart / onConnected / onCompleted / onNFCFailed 在界面线程回调
 */
public abstract class BaseNFCActivity extends BaseActivity {
    private NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;
    protected ApduExecutor mNFCApduExecutor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the adapter check, so subclasses can use mNFCApduExecutor even on a phone
        // without NFC.
        mNFCApduExecutor = new ApduExecutor(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            Toast.makeText(this, "该手机不支持NFC功能", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!mNfcAdapter.isEnabled()) {
            Toast.makeText(this, "请在系统设置中打开NFC功能", Toast.LENGTH_SHORT).show();
        }
        // SINGLE_TOP lets the tag intent reach onNewIntent of this instance instead of starting a
        // new one. On Android 12 and later the system has to add the tag extras, so the
        // PendingIntent must be mutable.
        mPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mNfcAdapter != null) {
            // Techs inside one inner array must all be present, and the outer array ORs the inner
            // ones, so a tag with IsoDep alone or MifareClassic alone matches.
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent,
                    new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)},
                    new String[][]{{IsoDep.class.getName()}, {MifareClassic.class.getName()}});
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mNfcAdapter != null) {
            mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            mNFCApduExecutor.setTag(tag);
            onCardTouch();
        }
    }

    /** 卡片贴近 */
    protected abstract void onCardTouch();

    /**
     * The int parameter makes this an overload, not an override, of the lifecycle onStart().
     */
    public abstract void onStart(int requestType);

    public abstract void onConnected(int requestType);

    public abstract void onCompleted(ApduResponse response);

    public abstract void onNFCFailed(Exception e);
}
