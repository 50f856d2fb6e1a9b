package com.valsarix.zkzntravelapp.nfc.tech;

/**
 * ApduRequest 的执行结果
 */
public interface ApduResponse {
}
