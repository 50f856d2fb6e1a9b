/*
 * Keeps an int code next to the message; ApduExecutor fills it with the parsed status word or
 * CARD_LOST.
 */
package com.valsarix.zkzntravelapp.nfc.exception;

/**
 * 读写卡失败；errorCode 为卡片返回的状态字，通讯中断（卡片移开）时为 CARD_LOST
 */
public class CardInfoException extends Exception {
    public static final int CARD_LOST = 14008;
    private final int errorCode;

    public CardInfoException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
