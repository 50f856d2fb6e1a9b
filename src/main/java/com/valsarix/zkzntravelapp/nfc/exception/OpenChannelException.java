/*
 * Thrown by ApduExecutor.connect when neither channel exists or opening one fails.
 */
package com.valsarix.zkzntravelapp.nfc.exception;

/**
 * 与卡片建立连接失败
 */
public class OpenChannelException extends Exception {
    public OpenChannelException(String message) {
        super(message);
    }
}
