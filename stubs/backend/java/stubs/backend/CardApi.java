// Part of the backend stand-in (see Backend): the card bag. Month, week and times cards, the
// e-cards (电子卡) a user claims per city, their balances, top-ups, refunds, rides and the
// monthly bill, seeded from data/cards.json.
package stubs.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CardApi implements Module {
    final List<Map<String, Object>> cards;
    final List<Map<String, Object>> cityCards;
    final List<Map<String, Object>> dsCards;
    final List<Map<String, Object>> rides;
    final List<Map<String, Object>> recharges;

    public CardApi() {
        Map<String, Object> seed = Backend.seed("cards");
        cards = Backend.rows(seed.get("cards"));
        cityCards = Backend.rows(seed.get("cityCards"));
        dsCards = Backend.rows(seed.get("dsCards"));
        rides = Backend.rows(seed.get("rides"));
        recharges = Backend.rows(seed.get("recharges"));
    }

    @Override
    public void register(Backend b) {
        b.route("rideCard/getUserCardList", call -> {
            String user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : cards) if (user.equals(c.get("loginId"))) list.add(c);
            for (Map<String, Object> c : dsCards) {
                if (!user.equals(c.get("loginId"))) continue;
                Map<String, Object> e = new LinkedHashMap<>(c);
                e.put("cardType", 0); // 电子卡
                list.add(e);
            }
            return list;
        });
        b.route("rideCard/getUserDSCardDetail", call -> dsCard(call.user(), call.need("cardId", "卡号")));
        b.route("rideCard/getCityCard", call -> {
            String user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> city : cityCards) {
                Map<String, Object> e = new LinkedHashMap<>(city);
                e.put("isGet", claimed(user, (String) city.get("cityCode")) == null ? "0" : "1");
                list.add(e);
            }
            return list;
        });
        b.route("rideCard/openUserDSCard", call -> claimable(call.user(), call.need("cityCode", "城市")));
        b.route("rideCard/createUserDSCard", call -> {
            String user = call.user();
            Map<String, Object> city = claimable(user, call.need("cityCode", "城市"));
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", "E" + (dsCards.size() + 1));
            card.put("loginId", user);
            card.put("cityCode", city.get("cityCode"));
            card.put("cardName", city.get("cardName"));
            card.put("cardNo", city.get("cityCode") + String.format("%010d", dsCards.size() + 1));
            card.put("cardBalance", "0.00");
            card.put("status", "0");
            card.put("userCard", 0);
            card.put("cardImg", city.get("cardImg"));
            dsCards.add(card);
            return card;
        });
        b.route("rideCard/dsCardRecharge", call -> {
            String user = call.user();
            Map<String, Object> card = dsCard(user, call.need("cardId", "卡号"));
            BigDecimal money = Payments.money(call, "money");
            String payType = call.need("payType", "支付方式");
            if (!"0".equals(card.get("status")) && !"3".equals(card.get("status"))) throw new Backend.Refused("该卡暂无法充值");
            return Backend.module(Payments.class).order(money, "电子卡充值", () -> {
                card.put("cardBalance", balance(card).add(money).toString());
                record(user, card, "充值", money, payType);
            });
        });
        b.route("rideCard/dsCardrefund", call -> {
            String user = call.user();
            Map<String, Object> card = dsCard(user, call.need("cardId", "卡号"));
            BigDecimal money = balance(card);
            if ("1".equals(card.get("status"))) throw new Backend.Refused("该卡已被冻结");
            if (money.signum() <= 0) throw new Backend.Refused("该卡余额不足，暂不支持退款");
            card.put("cardBalance", "0.00");
            record(user, card, "退款", money, "原路退回");
            return money.toString();
        });
        Backend.Api rideList = call -> {
            String user = call.user();
            String cardId = call.need("cardId", "卡号");
            boolean own = false;
            for (Map<String, Object> c : cards) own |= cardId.equals(c.get("id")) && user.equals(c.get("loginId"));
            if (!own) dsCard(user, cardId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : rides) if (cardId.equals(r.get("cardId"))) list.add(0, r);
            return list;
        };
        b.route("rideCard/getUserCardRecordNew", rideList);
        b.route("rideCard/getDsCardRideRecordNew", rideList);
        b.route("rechargeRecord/getMonthBilDetails", call -> month(call.user(), call.need("month", "月份")));
        b.route("rechargeRecord/getTotalMoney", call -> {
            BigDecimal total = BigDecimal.ZERO.setScale(2);
            for (Map<String, Object> r : month(call.user(), call.need("month", "月份"))) {
                if ("充值".equals(r.get("type"))) total = total.add(new BigDecimal((String) r.get("money")));
            }
            return total.toString();
        });
    }

    private Map<String, Object> dsCard(String user, String cardId) throws Backend.Refused {
        for (Map<String, Object> c : dsCards) if (cardId.equals(c.get("id")) && user.equals(c.get("loginId"))) return c;
        throw new Backend.Refused("卡不存在");
    }

    private Map<String, Object> claimed(String user, String cityCode) {
        for (Map<String, Object> c : dsCards) if (cityCode.equals(c.get("cityCode")) && user.equals(c.get("loginId"))) return c;
        return null;
    }

    private Map<String, Object> claimable(String user, String cityCode) throws Backend.Refused {
        if (claimed(user, cityCode) != null) throw new Backend.Refused("您已领取该城市的电子卡");
        for (Map<String, Object> c : cityCards) if (cityCode.equals(c.get("cityCode"))) return c;
        throw new Backend.Refused("该城市暂未开通电子卡");
    }

    private static BigDecimal balance(Map<String, Object> card) {
        return new BigDecimal((String) card.get("cardBalance"));
    }

    private void record(String user, Map<String, Object> card, String type, BigDecimal money, String payType) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("loginId", user);
        r.put("cardId", card.get("id"));
        r.put("cardName", card.get("cardName"));
        r.put("type", type);
        r.put("money", money.toString());
        r.put("payType", payType);
        r.put("createTime", Payments.now());
        recharges.add(r);
    }

    private List<Map<String, Object>> month(String user, String month) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : recharges) {
            if (user.equals(r.get("loginId")) && ((String) r.get("createTime")).startsWith(month)) list.add(r);
        }
        Collections.reverse(list);
        return list;
    }
}
