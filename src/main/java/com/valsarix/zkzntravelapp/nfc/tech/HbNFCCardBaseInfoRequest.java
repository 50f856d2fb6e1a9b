/*
 * Sends a fixed series of APDU commands through the given executor and collects the card number,
 * the balance and up to ten records per pass into a CardBaseInfoResponse. The status of the first
 * select chooses between a housing-card branch and a transport-card branch. The branches differ in
 * how the ASN is trimmed, whether the city code gates payment, and whether the balance and an
 * extra pass of load records are read. Card type, tip flag and can-pay flag are not returned; they
 * are written to the ContentManager singleton as a side effect.
 */
package com.valsarix.zkzntravelapp.nfc.tech;

import android.content.Context;
import android.util.Log;

import com.valsarix.zkzntravelapp.nfc.common.ContentManager;
import com.valsarix.zkzntravelapp.nfc.utils.ApduParseUtils;
import com.valsarix.zkzntravelapp.nfc.utils.CharUtils;
import com.valsarix.zkzntravelapp.nfc.utils.L;
import com.valsarix.zkzntravelapp.nfc.utils.StringUtil;
import com.valsarix.zkzntravelapp.nfc.utils.Utils;

public class HbNFCCardBaseInfoRequest extends ApduRequest {
    private static final String TAG = "NFCCardBaseInfoRequest";
    /**
     * Static, so every instance shares one Context, held until init runs again; run only writes it
     * into a log line, where it shows null if init was never called.
     */
    private static Context mcontext;

    public static void init(Context context) {
        HbNFCCardBaseInfoRequest.mcontext = context;
    }

    @Override
    public ApduResponse run(ApduExecutor executor) throws Exception {

        CardBaseInfoResponse response = new CardBaseInfoResponse();

        L.i(TAG, "============CardBaseInfoRequest=============");
        byte[] bytRespInfo = null;
        // Only this command is wrapped in try; an exception here is swallowed, while a failure in
        // any later command propagates out of run.
        try {
            // --------Step2--------选择 2PAY.SYS.DDF01
            bytRespInfo = executor.execute("00A404000E325041592E5359532E444446303100");
        } catch (Exception e) {
            // 选择失败时 bytRespInfo 保持为 null
        }
        // 选择失败则按住建部卡处理
        boolean housingCard = !"9000".equals(ApduParseUtils.getSw1Sw2(bytRespInfo));
        // Becomes true only on the transport branch for an accepted type code, and it alone
        // enables the balance read, so a housing card always reports "0".
        boolean cardType05 = false;

        // housingCard is true for any status other than "9000", including a select that threw and
        // left bytRespInfo null.
        if (housingCard) {
            L.i("UI", "-----------------------------------");
        } else {
            executor.execute("00A4040008A000000632010105");
            L.i("UI", "-----------------------------------");
        }
        // ------Step4-------读卡命令

        byte[] cardIDbyte = executor.execute("00B0950000");
        // Defaults the shared can-pay flag to true; the housing branch keeps it, and the transport
        // branch overwrites it from the city code.
        ContentManager.getInstance().setCardCanPay(true);
        String cardAsn;
        // 住建部
        if (housingCard) {
            cardAsn = ApduParseUtils.toCardAsn(cardIDbyte);
            // Drops four leading characters (a 20-character value keeps its last 16), while the
            // transport branch drops one.
            cardAsn = cardAsn.substring(4);
            L.i("UI", "贴片卡号cardAsn住建部：" + cardAsn);
            // Hex characters 4 to 7 of the stripped data are its third and fourth bytes. The value
            // is only logged, and substring throws if fewer than four data bytes come back.
            String cityCode = CharUtils.bytesToHexString(CharUtils.stripSW1SW2(cardIDbyte)).substring(4, 8);
            L.i("UI", "住建部：城市代码" + cityCode);
            ContentManager.getInstance().setCardType("住建部");
            ContentManager.getInstance().setNeedTip(false);

        } else { // 交通部
            cardAsn = ApduParseUtils.toCardAsn(cardIDbyte);
            cardAsn = cardAsn.substring(1);
            L.i("UI", "贴片卡号cardAsn交通部：" + cardAsn);
            // 交通卡第二次执行读取城市代码
            String cityCode = CharUtils.bytesToHexString(CharUtils.stripSW1SW2(executor.execute("00B0850000")))
                    .substring(4, 8);
            L.i("UI", "交通部：城市代码" + cityCode);
            // Only this exact code keeps payment allowed; any other value sets the flag false.
            if ("4970".equals(cityCode)) {
                ContentManager.getInstance().setCardCanPay(true);
            } else {
                ContentManager.getInstance().setCardCanPay(false);
            }

            // Sends the same read again and takes hex characters 30 to 33, data bytes 15 and 16;
            // substring throws if fewer than 17 data bytes come back.
            String cardType = CharUtils.bytesToHexString(CharUtils.stripSW1SW2(executor.execute("00B0850000")))
                    .substring(30, 34);
            Log.i(TAG, "cardType: " + cardType+"mcontext"+mcontext);
            // Only "2000" turns the tip flag on. An unlisted code gets an unrecognised label, no
            // tip and no balance read.
            if(cardType.equals("0300") || cardType.equals("1200") || cardType.equals("2000") || cardType.equals("0000")){
                ContentManager.getInstance().setCardType(cardType);
                Log.i(TAG, "run: "+("2000".equals(cardType)));
                if("2000".equals(cardType)){
                    ContentManager.getInstance().setNeedTip(true);
                } else {
                    ContentManager.getInstance().setNeedTip(false);
                }
                cardType05 = true;
            } else {
                ContentManager.getInstance().setCardType("不可识别卡片：" + cardType);
                ContentManager.getInstance().setNeedTip(false);
            }
        }

        String cardNo = ApduParseUtils.toCardNo(cardIDbyte);
        L.i("UI", "cardNo--->" + cardNo + "cardType05--->" + cardType05);

        // ------Step5-------读余额命令
        String banlance = "0";
        if (cardType05) {
            banlance = ApduParseUtils.toBalance(executor.execute("805C000204"));
        }

        L.i("UI", "余额--->" + banlance);

        // Reads records 1 to 10 and stops at the first 6A83. A record whose money is "0" is
        // skipped without ending the loop.
        for (int i = 1; i < 11; i++) {
            byte[] result = executor.executeNotCheck("00B20" + StringUtil.decToHex(i) + "C400");
            // 6A83：记录不存在
            if (Utils.getSW1SW2(result) == 0x6a83) {
                break;
            }
            String strMoney = ApduParseUtils.toMoney(result);
            L.i("UI", strMoney);
            if (!"0".equals(strMoney)) {

                CardBaseInfoResponse.Trade trade = response.new Trade();

                trade.setTradeDate(ApduParseUtils.toDate(result));
                trade.setTradeTime(ApduParseUtils.toTime(result));
                trade.setTradeType(ApduParseUtils.toType(result));
                L.i("UI", ApduParseUtils.toType(result));
                trade.setTradeMoney(ApduParseUtils.toMoney(result));
                response.getTradeInfo().add(trade);
            }
        }

        // Load records are added after the consumption records in the same list, and only
        // tradeType tells the two kinds apart.
        if (housingCard) {
            L.i("UI", "住建部卡，加读充值记录");
            for (int i = 1; i < 11; i++) {
                // Unchecked as above: a card with fewer loads ends them with 6A83.
                byte[] recordInfo = executor.executeNotCheck("00B20" + StringUtil.decToHex(i) + "D400");
                if (Utils.getSW1SW2(recordInfo) == 0x6a83) {
                    break;
                }
                String strMoney = ApduParseUtils.toMoney(recordInfo);
                L.i("UI", strMoney);
                if (!"0".equals(strMoney)) {

                    CardBaseInfoResponse.Trade trade = response.new Trade();

                    trade.setTradeDate(ApduParseUtils.toDate(recordInfo));
                    trade.setTradeTime(ApduParseUtils.toTime(recordInfo));
                    trade.setTradeType(ApduParseUtils.toType(recordInfo));
                    L.i("UI", ApduParseUtils.toType(recordInfo));
                    trade.setTradeMoney(ApduParseUtils.toMoney(recordInfo));
                    response.getTradeInfo().add(trade);

                }
            }
        }

        // Fields are set only after every read has finished, so an exception from an earlier
        // command returns nothing.
        response.setBalance(banlance);
        response.setCardAsn(cardAsn);
        response.setCardAsnId(cardNo);

        return response;
    }

    private String solveWithCityCode(final byte[] rsp) {
        String cityCode = ApduParseUtils.toCityCode(rsp);
        L.i("CityCodeDebug", "城市代码：" + cityCode);
        return cityCode;
    }
}
