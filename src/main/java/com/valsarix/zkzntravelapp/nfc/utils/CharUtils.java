/*
 * Converts between byte arrays and uppercase hex strings, two characters per byte.
 */
package com.valsarix.zkzntravelapp.nfc.utils;

import java.util.Arrays;

/**
 * 字节与十六进制字符串的转换
 */
public class CharUtils {

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // & 0xFF stops sign extension, so byte -1 gives "FF".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] hexStringToBytes(String hex) {
        // An odd-length string loses its last character. A non-hex pair throws
        // NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** 去掉应答末尾的状态字 SW1 SW2 */
    public static byte[] stripSW1SW2(byte[] response) {
        // Needs at least two bytes; with a shorter array copyOf gets a negative length and throws.
        return Arrays.copyOf(response, response.length - 2);
    }
}
