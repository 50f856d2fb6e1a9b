/*
 * Talks to a tapped card. setTag picks IsoDep or, failing that, MifareClassic. connect opens that
 * channel and reports onStart and then onConnected to the activity. runApdu runs an ApduRequest on
 * an AsyncTask and delivers either its response or its exception on the UI thread. Requests call
 * back into execute and executeNotCheck for IsoDep commands, or use getMifareClassic for M1
 * access. setTag must be called before connect, and IsoDep commands need an open channel.
 */
package com.valsarix.zkzntravelapp.nfc.tech;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.os.AsyncTask;

import com.valsarix.zkzntravelapp.nfc.exception.CardInfoException;
import com.valsarix.zkzntravelapp.nfc.exception.OpenChannelException;
import com.valsarix.zkzntravelapp.nfc.utils.ApduParseUtils;
import com.valsarix.zkzntravelapp.nfc.utils.CharUtils;
import com.valsarix.zkzntravelapp.nfc.yw.BaseNFCActivity;

import java.io.IOException;

/**
 * 通过 IsoDep（M1卡为 MifareClassic）与卡片通讯：connect 打开通道，runApdu 在后台执行请求，结果回到界面线程的
 * onCompleted / onNFCFailed
 */
public class ApduExecutor {
    private final BaseNFCActivity mListener;
    private IsoDep mIsoDep;
    private MifareClassic mMifareClassic;

    public ApduExecutor(BaseNFCActivity listener) {
        mListener = listener;
    }

    public void setTag(Tag tag) {
        mIsoDep = IsoDep.get(tag);
        // MifareClassic is tried only when the tag lacks IsoDep, so at most one channel is
        // non-null. Both null marks an unsupported card.
        mMifareClassic = mIsoDep == null ? MifareClassic.get(tag) : null;
    }

    /** 贴的是M1卡时为它的通道，CPU卡为 null */
    public MifareClassic getMifareClassic() {
        return mMifareClassic;
    }

    public void connect(int requestType) throws OpenChannelException {
        // onStart fires before the support check, so the listener sees a start even when connect
        // then throws.
        mListener.onStart(requestType);
        if (mIsoDep == null && mMifareClassic == null) {
            throw new OpenChannelException("不支持的卡片");
        }
        try {
            if (mMifareClassic != null) {
                // An already open channel is reused, so repeated connect calls on the same tag do
                // not reconnect.
                if (!mMifareClassic.isConnected()) {
                    mMifareClassic.connect();
                }
            } else {
                if (!mIsoDep.isConnected()) {
                    mIsoDep.connect();
                }
                // Allows each transceive up to 5000 ms before it fails.
                mIsoDep.setTimeout(5000);
            }
        } catch (IOException e) {
            throw new OpenChannelException("连接卡片失败：" + e.getMessage());
        }
        mListener.onConnected(requestType);
    }

    public void runApdu(final ApduRequest request) {
        // Each call starts a new AsyncTask. Exceptions come back as the result value so
        // onPostExecute can tell a failure from a response by its type.
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                try {
                    return request.run(ApduExecutor.this);
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof Exception) {
                    mListener.onNFCFailed((Exception) result);
                } else {
                    // A non-exception result is cast to ApduResponse; a null return from run
                    // reaches onCompleted as null.
                    mListener.onCompleted((ApduResponse) result);
                }
            }
        }.execute();
    }

    /** 返回卡片应答（含状态字），状态字不是9000时抛出 CardInfoException */
    public byte[] execute(String apdu) throws CardInfoException {
        byte[] response = executeNotCheck(apdu);
        String sw = ApduParseUtils.getSw1Sw2(response);
        // For example, a reply ending 6A 83 gives sw "6A83", stored as 0x6A83. A reply shorter
        // than two bytes gives "", and parseInt then throws NumberFormatException.
        if (!"9000".equals(sw)) {
            throw new CardInfoException(Integer.parseInt(sw, 16), "指令" + apdu + "执行失败：" + sw);
        }
        return response;
    }

    /** 返回卡片应答（含状态字），不检查状态字 */
    public byte[] executeNotCheck(String apdu) throws CardInfoException {
        try {
            // Uses only the IsoDep channel. Any IOException, such as the card leaving the field,
            // becomes CARD_LOST.
            return mIsoDep.transceive(CharUtils.hexStringToBytes(apdu));
        } catch (IOException e) {
            throw new CardInfoException(CardInfoException.CARD_LOST, "读卡失败，请将卡片贴紧手机后重试");
        }
    }
}
