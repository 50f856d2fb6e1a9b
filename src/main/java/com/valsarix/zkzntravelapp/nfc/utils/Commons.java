/*
 * Static mutable flag shared across the whole process, false by default.
 */
package com.valsarix.zkzntravelapp.nfc.utils;

public class Commons {
    /** 仅支持读卡，不提供充值入口 */
    public static boolean OnlyCardInfo = false;
}
