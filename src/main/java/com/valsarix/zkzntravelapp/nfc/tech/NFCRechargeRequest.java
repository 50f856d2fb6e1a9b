/*
 * The same object is both request and response. run fills cardNo, balance, random and the flags,
 * then returns this. Step one uses an instance with a null creditApdu and step two uses a new
 * instance carrying the server's reply.
 */
package com.valsarix.zkzntravelapp.nfc.tech;

import android.nfc.tech.MifareClassic;

import com.valsarix.zkzntravelapp.nfc.exception.CardInfoException;
import com.valsarix.zkzntravelapp.nfc.utils.ApduParseUtils;
import com.valsarix.zkzntravelapp.nfc.utils.CharUtils;

/**
 * 写卡（圈存）。第一步读卡号并发圈存初始化，取得卡内余额和随机数交给后台；
 * 第二步执行后台下发的圈存指令，再读出新余额。M1卡第一步只读卡号和余额，
 * 第二步用后台下发的写卡密钥（KeyB）给钱包加值
 */
public class NFCRechargeRequest extends ApduRequest implements ApduResponse {
    private static final String TERMINAL = "000000000001";
    private final String money;
    private final String creditApdu;
    public String cardNo;
    public String balance;
    public String random;
    public boolean loaded;
    public boolean m1;

    /** @param money 充值金额（分）；creditApdu 后台下发的圈存指令，第一步为 null */
    public NFCRechargeRequest(String money, String creditApdu) {
        this.money = money;
        this.creditApdu = creditApdu;
    }

    @Override
    public ApduResponse run(ApduExecutor executor) throws Exception {
        MifareClassic card = executor.getMifareClassic();
        // Chosen from the tag itself, so both steps for one card take the same branch.
        m1 = card != null;
        if (m1) {
            if (creditApdu != null) {
                // On M1, creditApdu is used as a hex key B for sector 1, not as a command.
                if (!card.authenticateSectorWithKeyB(M1CardBaseInfoRequest.SECTOR, CharUtils.hexStringToBytes(creditApdu))) {
                    throw new CardInfoException(0x6982, "写卡认证失败");
                }
                card.increment(M1CardBaseInfoRequest.PURSE_BLOCK, Integer.parseInt(money));
                // increment changes only the card's internal buffer and transfer writes it back to
                // the purse block, so loaded is set only after both succeed.
                card.transfer(M1CardBaseInfoRequest.PURSE_BLOCK);
                loaded = true;
            }
            // Re-reads through M1CardBaseInfoRequest, which authenticates again with key A. In
            // step two, the balance read here is the balance after the top-up.
            CardBaseInfoResponse info = (CardBaseInfoResponse) new M1CardBaseInfoRequest().run(executor);
            cardNo = info.getCardAsnId();
            balance = info.getBalance();
        } else if (creditApdu == null) {
            cardNo = ((CardBaseInfoResponse) new HbNFCCardBaseInfoRequest().run(executor)).getCardAsnId();
            // For example, money "100" becomes %08X "00000064", sent between the fixed prefix and
            // TERMINAL. A non-numeric money value throws NumberFormatException.
            byte[] init = executor.execute("805000020B01" + String.format("%08X", Integer.parseInt(money)) + TERMINAL + "10");
            balance = ApduParseUtils.toBalance(init);
            // Hex characters 16 to 23 are reply bytes 8 to 11, which are passed on as the random.
            random = CharUtils.bytesToHexString(init).substring(16, 24);
        } else {
            executor.execute(creditApdu);
            // The balance read after the credit replaces the one from step one.
            balance = ApduParseUtils.toBalance(executor.execute("805C000204"));
            loaded = true;
        }
        return this;
    }
}
