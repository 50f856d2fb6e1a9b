// Part of the backend stand-in (see Backend): top-up of transit cards over NFC (贴卡充值): recharge
// orders (paid through Payments), and the load command (圈存, with the MAC of the issuer's load key from
// data/nfc.json; for an M1 card the key B to credit it with) that writes a paid order onto the card once.
package stubs.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.card.StandInCard;

public class NfcApi implements Module {
    private final Map<String, Object> seed = Backend.seed("nfc");
    /** orderNo → order: loginId, money (fen), status unpaid / paid / written, cardNo once written. */
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

    @Override
    public void register(Backend b) {
        b.route("cardRecharge/rechargeDetail", call -> {
            String loginId = call.user();
            String money = call.str("money");
            if (!((List<?>) seed.get("moneys")).contains(money.isEmpty() ? null : Double.valueOf(money))) {
                throw new Backend.Refused("充值金额不正确");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("loginId", loginId);
            order.put("money", Integer.parseInt(money));
            order.put("status", "unpaid");
            Map<String, Object> result = Backend.module(Payments.class).order(new BigDecimal(money).movePointLeft(2), "公交卡充值",
                    () -> order.put("status", "paid"));
            orders.put((String) result.get("orderNo"), order);
            return result;
        });
        Backend.Api load = call -> {
            String loginId = call.user();
            Map<String, Object> order = orders.get(call.need("orderNo", "订单号"));
            if (order == null || !loginId.equals(order.get("loginId"))) throw new Backend.Refused("订单不存在");
            if ("unpaid".equals(order.get("status"))) throw new Backend.Refused("订单未支付");
            if ("written".equals(order.get("status"))) throw new Backend.Refused("该订单已写卡");
            String cardNo = call.need("cardNo", "卡号");
            String key = (String) seed.get("loadKey");
            // an M1 card is credited by the app with the key B the issuer derives for the card
            String apdu = "M1".equals(call.str("cardType")) ? StandInCard.sign(key, cardNo).substring(0, 12)
                    : "805200000B" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + StandInCard.sign(key, call.need("random", "卡片随机数"), String.format("%08X", (Integer) order.get("money"))).substring(0, 8) + "04";
            order.put("cardNo", cardNo);
            order.put("status", "written");
            return Collections.singletonMap("apdu", apdu);
        };
        b.route("cardRecharge/recharge", load);
        b.route("cardRecharge/XyRecharge", load);
    }
}
