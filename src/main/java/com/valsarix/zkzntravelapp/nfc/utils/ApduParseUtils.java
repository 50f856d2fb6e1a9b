/*
 * Each helper drops the trailing status word and cuts a byte range out as hex. from and to are
 * byte offsets with the end excluded.
 */
package com.valsarix.zkzntravelapp.nfc.utils;

/**
 * 解析卡片应答（均含末尾状态字）。
 * 0015文件：第10~19字节为应用序列号（住建部卡前2字节为互通城市代码，后8字节为卡号）；
 * 交易记录（23字节）：联机序号2、透支限额3、金额4、类型1、终端号6、日期4、时间3；金额、余额单位为分。
 */
public class ApduParseUtils {

    public static String getSw1Sw2(byte[] response) {
        if (response == null || response.length < 2) {
            return "";
        }
        // For example, a reply ending 90 00 gives "9000". A null reply or one shorter than two
        // bytes gives "".
        return CharUtils.bytesToHexString(new byte[]{response[response.length - 2], response[response.length - 1]});
    }

    private static String hex(byte[] response, int from, int to) {
        // Offsets are doubled because each byte is two hex characters; for example, hex(r, 2, 4)
        // takes characters 4 to 7.
        return CharUtils.bytesToHexString(CharUtils.stripSW1SW2(response)).substring(from * 2, to * 2);
    }

    public static String toCardAsn(byte[] response) {
        return hex(response, 10, 20);
    }

    public static String toCardNo(byte[] response) {
        return hex(response, 12, 20);
    }

    public static String toCityCode(byte[] response) {
        return hex(response, 2, 4);
    }

    public static String toBalance(byte[] response) {
        // For example, bytes 00 00 27 10 give "10000". Long keeps values of 0x80000000 and above
        // positive.
        return String.valueOf(Long.parseLong(hex(response, 0, 4), 16));
    }

    public static String toMoney(byte[] response) {
        return String.valueOf(Long.parseLong(hex(response, 5, 9), 16));
    }

    public static String toType(byte[] response) {
        String type = hex(response, 9, 10);
        // Only type 02 maps to 充值; every other value reads as 消费.
        return "02".equals(type) ? "充值" : "消费";
    }

    public static String toDate(byte[] response) {
        String date = hex(response, 16, 20);
        // Splits the 8 hex digits 4-2-2 and joins them with dashes.
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
    }

    public static String toTime(byte[] response) {
        String time = hex(response, 20, 23);
        // Splits the 6 hex digits 2-2-2 and joins them with colons.
        return time.substring(0, 2) + ":" + time.substring(2, 4) + ":" + time.substring(4);
    }
}
