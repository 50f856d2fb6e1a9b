// Part of the backend stand-in (see Backend): orders that wait for their payment. A top-up makes an
// order and answers what the app hands to Alipay or WeChat; the order takes effect only when the
// payment platform's notice for it reaches pay/notify. The billing stand-ins answer unpaid and
// send no notice, so only a test sends one, as the platform would after a real payment.
package stubs.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Payments implements Module {
    /** order number → what its payment does, oldest first */
    public final Map<String, Runnable> unpaid = new LinkedHashMap<>();
    private int next = 1;

    @Override
    public void register(Backend b) {
        b.route("pay/notify", call -> {
            Runnable order = unpaid.remove(call.need("orderNo", "订单号"));
            if (order == null) throw new Backend.Refused("订单不存在或已支付");
            order.run();
            return null;
        });
    }

    /** A new unpaid order of money; paid runs when the payment is confirmed. */
    public Map<String, Object> order(BigDecimal money, String subject, Runnable paid) {
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + (next++);
        unpaid.put(orderNo, paid);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderNo", orderNo);
        r.put("orderInfo", "out_trade_no=" + orderNo + "&total_amount=" + money + "&subject=" + subject);
        r.put("partnerId", "1900000109");
        r.put("prepayId", "wx" + orderNo);
        r.put("nonceStr", Integer.toHexString(orderNo.hashCode()));
        r.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        r.put("sign", Integer.toHexString((orderNo + money).hashCode()));
        return r;
    }

    /** An amount param: a number above zero, with two decimals. */
    public static BigDecimal money(Backend.Call call, String key) throws Backend.Refused {
        try {
            BigDecimal m = new BigDecimal(call.need(key, "金额")).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (m.signum() > 0) return m;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Backend.Refused("金额必须大于0");
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
