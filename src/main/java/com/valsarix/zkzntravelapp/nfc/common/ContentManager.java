/*
 * One shared instance holds card state that NFC requests write and screens read.
 * M1CardBaseInfoRequest sets the type, can-pay and tip values here, and the others are set by
 * their callers.
 */
package com.valsarix.zkzntravelapp.nfc.common;

import com.valsarix.zkzntravelapp.nfc.tech.CardBaseInfoResponse;

/**
 * 贴卡充值各界面共用的数据：最近读到的卡、卡类型、能否充值、支付方式、余额
 */
public class ContentManager {
    /**
     * Created when the class initializes, so getInstance never returns null and needs no locking.
     */
    private static final ContentManager instance = new ContentManager();

    private boolean cardCanPay;
    /**
     * Starts as an empty string rather than null, so it can be compared before any card is read.
     */
    private String cardType = "";
    private boolean needTip;
    private String mobileNum;
    /**
     * Last card info stored; it is null until setNFCCardBaseInfo is called and replaced on each
     * call.
     */
    private CardBaseInfoResponse nfcCardBaseInfo;
    private String payType;
    private String balance;

    public static ContentManager getInstance() {
        return instance;
    }

    public boolean isCardCanPay() {
        return cardCanPay;
    }

    public void setCardCanPay(boolean cardCanPay) {
        this.cardCanPay = cardCanPay;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setNeedTip(boolean needTip) {
        this.needTip = needTip;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public CardBaseInfoResponse getNFCCardBaseInfo() {
        return nfcCardBaseInfo;
    }

    public void setNFCCardBaseInfo(CardBaseInfoResponse nfcCardBaseInfo) {
        this.nfcCardBaseInfo = nfcCardBaseInfo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
