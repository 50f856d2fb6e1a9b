/*
 * Status word as an int, and conversion from fen to yuan.
 */
package com.valsarix.zkzntravelapp.nfc.utils;

import java.math.BigDecimal;

public class Utils {

    /** 应答末尾的状态字，如 0x9000、0x6A83 */
    public static int getSW1SW2(byte[] response) {
        return ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF);
    }

    /** 分转元，保留两位小数 */
    public static String fen2Yuan(String fen) {
        // For example, "1234" gives "12.34" and "5" gives "0.05". Input with more than two decimal
        // places, such as "1234.5", makes setScale throw ArithmeticException.
        return new BigDecimal(fen).movePointLeft(2).setScale(2).toPlainString();
    }
}
