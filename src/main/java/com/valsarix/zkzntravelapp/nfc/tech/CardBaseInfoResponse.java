/*
 * Holds what one card read produces, as plain string fields behind the ApduResponse type.
 * HbNFCCardBaseInfoRequest.run creates one with the no-arg constructor and appends Trade records
 * to the list from getTradeInfo. It then sets only balance, cardAsn and cardAsnId, so on that path
 * every other top-level field stays null. Trade and CeardBean are inner (non-static) classes, so
 * each instance is tied to an enclosing response and is made with the response.new Trade() form.
 * No value is parsed, checked or converted here; each string is kept exactly as given.
 */
package com.valsarix.zkzntravelapp.nfc.tech;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is mutable through a setter and nothing is synchronised or copied, so this class
 * gives no ordering guarantee if one thread reads an instance while another fills it.
 */
public class CardBaseInfoResponse implements ApduResponse {

    /**
     * HbNFCCardBaseInfoRequest stores "0" here when it skips the balance read, so "0" can mean
     * either an empty purse or a balance that was never read.
     */
    private String balance; // 余额
    private String publishCode; // 发行方标识
    private String cityCode; // 城市代码
    private String industryCode; // 行业代码
    private String RFU; // 保留
    private String isEnabled; // 应用启用标志
    private String version; // 版本
    /**
     * Independent of cityCode: setting one never changes the other, and toString prints both.
     */
    private String cityCode2; // 城市代码
    private String cardAsn; // 卡应用序列号
    private String startDate; // 有效起始日期
    private String endDate; // 有效截止日期
    private String cardMainKind; // 卡片主类型
    private String cardSubKind; // 卡片子类型
    /**
     * This field and DEPOSIT in CeardBean are separate; nothing here copies one into the other.
     */
    private String deposit; // 卡押金
    /**
     * The request fills this and cardAsn from the same read response but through different
     * parsers: this one comes from toCardNo, while cardAsn is a trimmed form of toCardAsn's
     * output.
     */
    private String cardAsnId; // 卡号
    /**
     * Starts as an empty ArrayList so callers can add through getTradeInfo() without calling a
     * setter first, which run depends on. Elements keep insertion order, so for a housing card the
     * consumption records come first and the load records after them.
     */
    private List<Trade> tradeInfo = new ArrayList<>(); // 最近的几条交易信息

    /**
     * Stays null unless setCeardBean is called; neither constructor sets it, and the outer
     * toString does not print it.
     */
    private CeardBean ceardBean;

    /**
     * Leaves every string field null and tradeInfo as an empty list; the request uses this form
     * and then fills fields one at a time.
     */
    public CardBaseInfoResponse() {
    }

    public CeardBean getCeardBean() {
        return ceardBean;
    }

    public void setCeardBean(CeardBean ceardBean) {
        this.ceardBean = ceardBean;
    }

    /**
     * Assigns the fifteen string fields in declaration order; tradeInfo keeps its empty initial
     * list and ceardBean stays null. Every parameter is a String, so swapping two arguments, for
     * example startDate and endDate, still compiles.
     */
    public CardBaseInfoResponse(String balance, String publishCode, String cityCode,
                                String industryCode, String RFU, String isEnabled, String version,
                                String cityCode2, String cardAsn, String startDate, String endDate,
                                String cardMainKind, String cardSubKind, String deposit, String cardAsnId) {
        this.balance = balance;
        this.publishCode = publishCode;
        this.cityCode = cityCode;
        this.industryCode = industryCode;
        this.RFU = RFU;
        this.isEnabled = isEnabled;
        this.version = version;
        this.cityCode2 = cityCode2;
        this.cardAsn = cardAsn;
        this.startDate = startDate;
        this.endDate = endDate;
        this.cardMainKind = cardMainKind;
        this.cardSubKind = cardSubKind;
        this.deposit = deposit;
        this.cardAsnId = cardAsnId;
    }

    @Override
    public String toString() {
        // An unset field prints as 'null' inside the quotes, for example balance='null'. tradeInfo
        // goes through List.toString, which calls Trade.toString on each element; ceardBean is
        // left out.
        return "CardBaseInfoResponse{" +
                "balance='" + balance + '\'' +
                ", publishCode='" + publishCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", industryCode='" + industryCode + '\'' +
                ", RFU='" + RFU + '\'' +
                ", isEnabled='" + isEnabled + '\'' +
                ", version='" + version + '\'' +
                ", cityCode2='" + cityCode2 + '\'' +
                ", cardAsn='" + cardAsn + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", cardMainKind='" + cardMainKind + '\'' +
                ", cardSubKind='" + cardSubKind + '\'' +
                ", deposit='" + deposit + '\'' +
                ", cardAsnId='" + cardAsnId + '\'' +
                ", tradeInfo=" + tradeInfo +
                '}';
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPublishCode() {
        return publishCode;
    }

    public void setPublishCode(String publishCode) {
        this.publishCode = publishCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public String getRFU() {
        return RFU;
    }

    public void setRFU(String RFU) {
        this.RFU = RFU;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCityCode2() {
        return cityCode2;
    }

    public void setCityCode2(String cityCode2) {
        this.cityCode2 = cityCode2;
    }

    public String getCardAsn() {
        return cardAsn;
    }

    public void setCardAsn(String cardAsn) {
        this.cardAsn = cardAsn;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCardMainKind() {
        return cardMainKind;
    }

    public void setCardMainKind(String cardMainKind) {
        this.cardMainKind = cardMainKind;
    }

    public String getCardSubKind() {
        return cardSubKind;
    }

    public void setCardSubKind(String cardSubKind) {
        this.cardSubKind = cardSubKind;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getCardAsnId() {
        return cardAsnId;
    }

    public void setCardAsnId(String cardAsnId) {
        this.cardAsnId = cardAsnId;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this response directly.
     */
    public List<Trade> getTradeInfo() {
        return tradeInfo;
    }

    /**
     * Replaces the list reference outright; after a null is passed, the next getTradeInfo().add
     * throws NullPointerException and toString prints tradeInfo=null.
     */
    public void setTradeInfo(List<Trade> tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    /**
     * One card record. Because it is an inner class it can only be created through an existing
     * response, as in response.new Trade(), and it keeps a reference to that response.
     */
    public class Trade {
        private String tradeDate; // 交易日期
        private String tradeTime; // 交易时间
        private String tradeType; // 交易类型
        /**
         * Holds the string from ApduParseUtils.toMoney; the request drops records whose value
         * equals "0", so a Trade built there never holds exactly that string.
         */
        private String tradeMoney; // 交易金额

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getTradeMoney() {
            return tradeMoney;
        }

        public void setTradeMoney(String tradeMoney) {
            this.tradeMoney = tradeMoney;
        }

        @Override
        public String toString() {
            // Uses the same quoting as the outer toString, so an unset field prints as 'null'.
            return "Trade{" +
                    "tradeDate='" + tradeDate + '\'' +
                    ", tradeTime='" + tradeTime + '\'' +
                    ", tradeType='" + tradeType + '\'' +
                    ", tradeMoney='" + tradeMoney + '\'' +
                    '}';
        }
    }

    /**
     * Also an inner class, so it too needs an enclosing response to be created. It has one setter
     * and one getter per upper-case field, no other logic, and is attached only through
     * setCeardBean.
     */
    public class CeardBean {
        /**
         * Every value is a raw String; amounts and dates such as WMONEY or CVDATE are never
         * converted, so any arithmetic or comparison is left to the reader.
         */
        private String RESMSG; // 请求返回的状态
        private String DEPOSIT; // 【卡押金】
        private String MCALLOWED; // 【允许月月票1次消费标志】
        private String OIDNO; // 单位编码
        private String CVDATE; // 有效期结束
        private String WCALLOWED; // 允许钱包1次消费金额
        private String CSDATE; // 开始有效期
        private String LCMONEY; // 城市权益金额
        private String CMTYPE; // 卡类型
        private String DESCRIBE; // 卡标签
        private String CSTYPE; // 卡种
        private String ONAME; // 卡名
        private String TRADENO; // 货币流水号
        private String STEP; // 步进
        private String CITYCODE; // 城市代码
        private String MBNUM; // 月票使用次数
        private String MTEDATE; // 【月票终止日期】
        private String MTSDATE; // 【月票起始日期】
        private String BTYPE; // 【月票类型】
        private String MTBALANCE; // 【月票余额】
        private String APPSID; // 应用类型标识
        private String UCMONEY; // 公交部分余额
        private String RESULT; // 返回结论
        private String WMONEY; // 钱包部分余额

        public void setRESMSG(String RESMSG) {
            this.RESMSG = RESMSG;
        }

        public String getRESMSG() {
            return RESMSG;
        }

        public void setDEPOSIT(String DEPOSIT) {
            this.DEPOSIT = DEPOSIT;
        }

        public String getDEPOSIT() {
            return DEPOSIT;
        }

        public void setMCALLOWED(String MCALLOWED) {
            this.MCALLOWED = MCALLOWED;
        }

        public String getMCALLOWED() {
            return MCALLOWED;
        }

        public void setOIDNO(String OIDNO) {
            this.OIDNO = OIDNO;
        }

        public String getOIDNO() {
            return OIDNO;
        }

        public void setCVDATE(String CVDATE) {
            this.CVDATE = CVDATE;
        }

        public String getCVDATE() {
            return CVDATE;
        }

        public void setWCALLOWED(String WCALLOWED) {
            this.WCALLOWED = WCALLOWED;
        }

        public String getWCALLOWED() {
            return WCALLOWED;
        }

        public void setCSDATE(String CSDATE) {
            this.CSDATE = CSDATE;
        }

        public String getCSDATE() {
            return CSDATE;
        }

        public void setLCMONEY(String LCMONEY) {
            this.LCMONEY = LCMONEY;
        }

        public String getLCMONEY() {
            return LCMONEY;
        }

        public void setCMTYPE(String CMTYPE) {
            this.CMTYPE = CMTYPE;
        }

        public String getCMTYPE() {
            return CMTYPE;
        }

        public void setDESCRIBE(String DESCRIBE) {
            this.DESCRIBE = DESCRIBE;
        }

        public String getDESCRIBE() {
            return DESCRIBE;
        }

        public void setCSTYPE(String CSTYPE) {
            this.CSTYPE = CSTYPE;
        }

        public String getCSTYPE() {
            return CSTYPE;
        }

        public void setONAME(String ONAME) {
            this.ONAME = ONAME;
        }

        public String getONAME() {
            return ONAME;
        }

        public void setTRADENO(String TRADENO) {
            this.TRADENO = TRADENO;
        }

        public String getTRADENO() {
            return TRADENO;
        }

        public void setSTEP(String STEP) {
            this.STEP = STEP;
        }

        public String getSTEP() {
            return STEP;
        }

        public void setCITYCODE(String CITYCODE) {
            this.CITYCODE = CITYCODE;
        }

        public String getCITYCODE() {
            return CITYCODE;
        }

        public void setMBNUM(String MBNUM) {
            this.MBNUM = MBNUM;
        }

        public String getMBNUM() {
            return MBNUM;
        }

        public void setMTEDATE(String MTEDATE) {
            this.MTEDATE = MTEDATE;
        }

        public String getMTEDATE() {
            return MTEDATE;
        }

        public void setMTSDATE(String MTSDATE) {
            this.MTSDATE = MTSDATE;
        }

        public String getMTSDATE() {
            return MTSDATE;
        }

        public void setBTYPE(String BTYPE) {
            this.BTYPE = BTYPE;
        }

        public String getBTYPE() {
            return BTYPE;
        }

        /**
         * MTBALANCE, UCMONEY and WMONEY are three unrelated fields, and none of them feeds the
         * outer balance field.
         */
        public void setMTBALANCE(String MTBALANCE) {
            this.MTBALANCE = MTBALANCE;
        }

        public String getMTBALANCE() {
            return MTBALANCE;
        }

        public void setAPPSID(String APPSID) {
            this.APPSID = APPSID;
        }

        public String getAPPSID() {
            return APPSID;
        }

        public void setUCMONEY(String UCMONEY) {
            this.UCMONEY = UCMONEY;
        }

        public String getUCMONEY() {
            return UCMONEY;
        }

        public void setRESULT(String RESULT) {
            this.RESULT = RESULT;
        }

        public String getRESULT() {
            return RESULT;
        }

        public void setWMONEY(String WMONEY) {
            this.WMONEY = WMONEY;
        }

        public String getWMONEY() {
            return WMONEY;
        }

        @Override
        public String toString() {
            // Prints all 24 fields in declaration order, with unset ones shown as 'null'.
            return "CeardBean{" +
                    "RESMSG='" + RESMSG + '\'' +
                    ", DEPOSIT='" + DEPOSIT + '\'' +
                    ", MCALLOWED='" + MCALLOWED + '\'' +
                    ", OIDNO='" + OIDNO + '\'' +
                    ", CVDATE='" + CVDATE + '\'' +
                    ", WCALLOWED='" + WCALLOWED + '\'' +
                    ", CSDATE='" + CSDATE + '\'' +
                    ", LCMONEY='" + LCMONEY + '\'' +
                    ", CMTYPE='" + CMTYPE + '\'' +
                    ", DESCRIBE='" + DESCRIBE + '\'' +
                    ", CSTYPE='" + CSTYPE + '\'' +
                    ", ONAME='" + ONAME + '\'' +
                    ", TRADENO='" + TRADENO + '\'' +
                    ", STEP='" + STEP + '\'' +
                    ", CITYCODE='" + CITYCODE + '\'' +
                    ", MBNUM='" + MBNUM + '\'' +
                    ", MTEDATE='" + MTEDATE + '\'' +
                    ", MTSDATE='" + MTSDATE + '\'' +
                    ", BTYPE='" + BTYPE + '\'' +
                    ", MTBALANCE='" + MTBALANCE + '\'' +
                    ", APPSID='" + APPSID + '\'' +
                    ", UCMONEY='" + UCMONEY + '\'' +
                    ", RESULT='" + RESULT + '\'' +
                    ", WMONEY='" + WMONEY + '\'' +
                    '}';
        }
    }
}
