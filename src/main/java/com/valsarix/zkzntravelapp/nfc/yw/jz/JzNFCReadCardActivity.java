/*
 * Reads this city's cards by reusing HbNFCReadCardActivity, adding a MifareClassic path and
 * routing to this city's screens.
 */
package com.valsarix.zkzntravelapp.nfc.yw.jz;

import com.valsarix.zkzntravelapp.nfc.tech.M1CardBaseInfoRequest;
import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;

/**
 * 焦作读卡，CPU卡和M1卡
 */
public class JzNFCReadCardActivity extends HbNFCReadCardActivity {
    @Override
    public void onConnected(int requestType) {
        // With a MifareClassic handle the M1 request runs; otherwise the inherited read runs.
        if (mNFCApduExecutor.getMifareClassic() != null) {
            mNFCApduExecutor.runApdu(new M1CardBaseInfoRequest());
        } else {
            super.onConnected(requestType);
        }
    }

    @Override
    protected Class<?> cardInfoActivity() {
        // Uses the same test as onConnected, so the info screen matches the request that read the
        // card.
        return mNFCApduExecutor.getMifareClassic() != null ? JzM1CardInfoActivity.class : JzNFCCardInfoActivity.class;
    }

    @Override
    protected Class<?> payMentActivity() {
        return JzNFCPayMentActivity.class;
    }
}
