/*
 * Uppercase hex helper; for example, 255 gives "FF" and -1 gives "FFFFFFFF".
 */
package com.valsarix.zkzntravelapp.nfc.utils;

public class StringUtil {

    /** 十进制转十六进制，不补零，如 10 → "A" */
    public static String decToHex(int dec) {
        return Integer.toHexString(dec).toUpperCase();
    }
}
