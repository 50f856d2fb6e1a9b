// Part of the backend stand-in (see Backend): the wallet. Each user's balance and deal records
// (top-ups once paid, withdrawals), seeded from data/wallet.json.
package stubs.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WalletApi implements Module {
    final Map<String, Object> balances;
    final List<Map<String, Object>> deals;

    public WalletApi() {
        Map<String, Object> seed = Backend.seed("wallet");
        balances = new LinkedHashMap<>((Map<String, Object>) seed.get("balances"));
        deals = Backend.rows(seed.get("deals"));
    }

    @Override
    public void register(Backend b) {
        b.route("user/getBalanceByLoginId", call -> balance(call.user()).toString());
        b.route("user/rechargeBalance", call -> {
            String user = call.user();
            BigDecimal money = Payments.money(call, "money");
            String payType = call.need("payType", "支付方式");
            String[] orderNo = new String[1];
            Map<String, Object> order = Backend.module(Payments.class).order(money, "余额充值", () -> {
                balances.put(user, balance(user).add(money).toString());
                deal(user, orderNo[0], "充值", money, payType);
            });
            orderNo[0] = (String) order.get("orderNo");
            return order;
        });
        b.route("user/depositBalance", call -> {
            String user = call.user();
            BigDecimal money = Payments.money(call, "money");
            if (money.compareTo(balance(user)) > 0) throw new Backend.Refused("提现金额不能大于余额");
            balances.put(user, balance(user).subtract(money).toString());
            deal(user, Payments.now().replaceAll("\\D", "") + deals.size(), "提现", money, "余额");
            return balance(user).toString();
        });
        b.route("perCenter/getDealDetail", call -> {
            String user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : deals) if (user.equals(d.get("loginId"))) list.add(0, d);
            return list;
        });
        b.route("perCenter/getDealTotal", call -> {
            String user = call.user();
            Map<String, Object> total = new LinkedHashMap<>();
            total.put("income", BigDecimal.ZERO.setScale(2));
            total.put("expend", BigDecimal.ZERO.setScale(2));
            for (Map<String, Object> d : deals) {
                if (!user.equals(d.get("loginId"))) continue;
                String key = "充值".equals(d.get("dealType")) ? "income" : "expend";
                total.put(key, ((BigDecimal) total.get(key)).add(new BigDecimal((String) d.get("money"))));
            }
            total.replaceAll((k, v) -> v.toString());
            return total;
        });
    }

    private BigDecimal balance(String user) {
        Object v = balances.get(user);
        return new BigDecimal(v == null ? "0.00" : (String) v);
    }

    private void deal(String user, String orderNo, String type, BigDecimal money, String payType) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("loginId", user);
        d.put("orderNo", orderNo);
        d.put("dealType", type);
        d.put("money", money.toString());
        d.put("payType", payType);
        d.put("createTime", Payments.now());
        deals.add(d);
    }
}
