/*
 * Reads an M1 card's number and purse balance, then records type M1, can-pay true and no tip in
 * ContentManager.
 */
package com.valsarix.zkzntravelapp.nfc.tech;

import android.nfc.tech.MifareClassic;

import com.valsarix.zkzntravelapp.nfc.common.ContentManager;
import com.valsarix.zkzntravelapp.nfc.exception.CardInfoException;
import com.valsarix.zkzntravelapp.nfc.utils.CharUtils;

/**
 * 读M1卡：第1扇区，块4为卡号（8字节BCD），块5为钱包（值块，金额为分，低字节在前）
 */
public class M1CardBaseInfoRequest extends ApduRequest {
    public static final int SECTOR = 1;
    public static final int PURSE_BLOCK = 5;

    @Override
    public ApduResponse run(ApduExecutor executor) throws Exception {
        MifareClassic m1 = executor.getMifareClassic();
        // Sector 1 must pass key A authentication with the default key before blocks 4 and 5 can
        // be read.
        if (!m1.authenticateSectorWithKeyA(SECTOR, MifareClassic.KEY_DEFAULT)) {
            throw new CardInfoException(0x6982, "卡片认证失败");
        }
        byte[] info = m1.readBlock(4);
        byte[] purse = m1.readBlock(PURSE_BLOCK);
        CardBaseInfoResponse response = new CardBaseInfoResponse();
        // Keeps 16 hex characters, which are the first 8 bytes of the 16-byte block.
        response.setCardAsnId(CharUtils.bytesToHexString(info).substring(0, 16));
        // Little-endian 32-bit value: bytes 10 27 00 00 give 0x2710 = 10000 fen.
        response.setBalance(String.valueOf((purse[0] & 0xFF) | (purse[1] & 0xFF) << 8 | (purse[2] & 0xFF) << 16 | (purse[3] & 0xFF) << 24));
        ContentManager.getInstance().setCardType("M1");
        ContentManager.getInstance().setCardCanPay(true);
        ContentManager.getInstance().setNeedTip(false);
        return response;
    }
}
