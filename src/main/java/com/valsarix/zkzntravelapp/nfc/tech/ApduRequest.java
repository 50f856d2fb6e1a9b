/*
 * Subclasses implement run, which ApduExecutor.runApdu calls on a background thread.
 */
package com.valsarix.zkzntravelapp.nfc.tech;

/**
 * 一组发给卡片的APDU指令：run 在后台线程执行，结果交给 onCompleted
 */
public abstract class ApduRequest {
    public abstract ApduResponse run(ApduExecutor executor) throws Exception;
}
