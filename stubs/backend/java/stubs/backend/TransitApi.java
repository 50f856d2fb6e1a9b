// Part of the backend stand-in (see Backend): the bus area. Ride code (open it, pay method, each
// code issued new; e-cards are CardApi's), custom-bus ticket codes, the lines opened in a city, the
// user's ride records.
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TransitApi implements Module {
    private final Map<String, Object> seed = Backend.seed("transit");
    private final List<Map<String, Object>> payTypes = Backend.rows(seed.get("payTypes"));
    private final List<Map<String, Object>> lines = Backend.rows(seed.get("lines"));
    /** loginId → the user's ride-code state: isOpen, payType, tickets, records */
    public final Map<String, Map<String, Object>> users = new HashMap<>();
    /** Every code issued, oldest first. */
    public final List<String> codes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public Map<String, Object> user(String loginId) {
        return users.computeIfAbsent(loginId, id -> {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("isOpen", "0");
            u.put("payType", "");
            Map<String, Object> s = (Map<String, Object>) ((Map<String, Object>) seed.get("users")).get(id);
            for (String k : new String[]{"tickets", "records"}) {
                u.put(k, Backend.rows(s == null ? new ArrayList<>() : s.get(k)));
            }
            return u;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(Object rows, String key, String value, String refusal) throws Backend.Refused {
        for (Map<String, Object> row : (List<Map<String, Object>>) rows) {
            if (value.equals(row.get(key))) return row;
        }
        throw new Backend.Refused(refusal);
    }

    private static List<Map<String, Object>> dsCards(String loginId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : Backend.module(CardApi.class).dsCards) if (loginId.equals(c.get("loginId"))) list.add(c);
        return list;
    }

    @Override
    public void register(Backend b) {
        b.route("gongjiao/openIsRide", call -> {
            Map<String, Object> u = user(call.user());
            if ("1".equals(call.str("type"))) u.put("isOpen", "1");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("isOpen", u.get("isOpen"));
            return r;
        });
        b.route("gongjiao/getPayTypeList", call -> {
            Map<String, Object> u = user(call.user());
            List<Map<String, Object>> list = Backend.rows(payTypes);
            for (Map<String, Object> p : list) p.put("isChoose", p.get("payType").equals(u.get("payType")) ? "1" : "0");
            return list;
        });
        b.route("gongjiao/getDsCardList", call -> dsCards(call.user()));
        b.route("gongjiao/updateRideType", call -> {
            Map<String, Object> u = user(call.user());
            String payType = call.need("payType", "支付方式");
            find(payTypes, "payType", payType, "不支持的支付方式");
            u.put("payType", payType);
            return null;
        });
        b.route("gongjiao/createQrCode", call -> {
            String loginId = call.user();
            Map<String, Object> u = user(loginId);
            Map<String, Object> r = new LinkedHashMap<>();
            String code;
            if ("定制码".equals(call.str("flag"))) {
                Map<String, Object> t = find(u.get("tickets"), "ticketId", call.str("ticketId"), "未找到该定制公交车票");
                if (!t.get("cityCode").equals(call.header("cityCode"))) throw new Backend.Refused("305", "当前城市暂未开通定制公交");
                r.putAll(t);
                code = "DZ:" + t.get("ticketId");
            } else {
                if (!"1".equals(u.get("isOpen"))) throw new Backend.Refused("301", "您还未开通乘车码");
                if ("".equals(u.get("payType"))) throw new Backend.Refused("302", "暂无可用支付方式，请选择支付方式");
                String payName = (String) find(payTypes, "payType", (String) u.get("payType"), "").get("payName");
                String cardType = payName;
                String cardId = call.str("cardId");
                if ("地市卡".equals(call.str("from")) || "电子卡".equals(payName)) {
                    if (cardId.isEmpty()) throw new Backend.Refused("303", "请选择乘车使用的电子卡");
                    Map<String, Object> card = find(dsCards(loginId), "id", cardId, "电子卡不存在");
                    if (Double.parseDouble((String) card.get("cardBalance")) <= 0) throw new Backend.Refused("304", "该卡余额不足，请及时充值");
                    cardType = (String) card.get("cardName");
                }
                if (call.str("from").matches("月卡|周卡|次卡")) cardType = call.str("from");
                r.put("payName", payName);
                r.put("cardType", cardType);
                code = "RIDE:" + payName + ":" + cardType;
            }
            code += ":" + loginId + ":" + (codes.size() + 1) + ":" + System.currentTimeMillis();
            codes.add(code);
            r.put("qrCode", code);
            return r;
        });
        b.route("gongjiao/getAlreadyOpenLineList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> l : lines) if (l.get("cityCode").equals(call.header("cityCode"))) list.add(l);
            return list;
        });
        b.route("gongjiao/getAlreadyOpenLineDetail", call -> find(lines, "lineId", call.need("lineId", "线路"), "线路不存在"));
        b.route("gongjiao/getRideBusRecordListNew", call -> user(call.user()).get("records"));
        b.route("gongjiao/getRideRecordDetails", call ->
                find(user(call.user()).get("records"), "recordId", call.need("recordId", "记录"), "乘车记录不存在"));
    }
}
