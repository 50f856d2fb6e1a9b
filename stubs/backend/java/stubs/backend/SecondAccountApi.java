// Part of the backend stand-in (see Backend): the Class II bank account (二类户) — opening with an
// SMS code, the bound bank card, balances, moves between account and card with the pay password,
// the records, and closing. State is seeded from data/secondaccount.json.
package stubs.backend;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class SecondAccountApi implements Module {

    public static class Account {
        public String loginId, mediumId, bindMedium, bankName, custName, certNo, createDate;
        public long balance;
        public List<Map<String, String>> records = new ArrayList<>();
    }

    /** loginId → open account */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** bank card number → its row (bankName, balance in fen) */
    public final Map<String, Map<String, Object>> cards = new LinkedHashMap<>();
    /** loginId → pay password */
    public final Map<String, String> payPwd = new LinkedHashMap<>();
    /** phone → last SMS code sent */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Set<String> gifted = new HashSet<>();
    List<Map<String, Object>> banks;
    String giftTickets;
    final Random random = new Random();

    /** (Re)loads the state from the seed file. */
    @SuppressWarnings("unchecked")
    public synchronized void seed() {
        Map<String, Object> d = Backend.seed("secondaccount");
        banks = Backend.rows(d.get("banks"));
        cards.clear();
        for (Map<String, Object> c : Backend.rows(d.get("cards"))) cards.put((String) c.get("cardNo"), c);
        payPwd.clear();
        payPwd.putAll((Map<String, String>) d.get("payPwd"));
        giftTickets = (String) d.get("giftTickets");
        accounts.clear();
        gifted.clear();
        List<Account> seeded = Backend.GSON.fromJson(Backend.GSON.toJson(d.get("accounts")), new TypeToken<List<Account>>() { }.getType());
        for (Account a : seeded) {
            accounts.put(a.loginId, a);
            gifted.add(a.loginId);
        }
        smsCodes.clear();
    }

    @Override
    public void register(Backend b) {
        seed();
        b.route("OpenCard/findUserInfo", call -> {
            Account a = accounts.get(call.user());
            if (a == null) {
                Map<String, Object> none = new LinkedHashMap<>();
                none.put("isOpenSucc", 0);
                return none;
            }
            return info(a);
        });
        b.route("OpenCard/findBankDetail", call -> {
            call.user();
            return banks;
        });
        b.route("OpenCard/CodeVerify", call -> {
            call.user();
            String phone = call.need("mobileNo", "手机号");
            if (!phone.matches("1\\d{10}")) throw new Backend.Refused("手机号格式有误");
            smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        b.route("OpenCard/AccountOpenCard", call -> {
            String user = call.user();
            if (accounts.containsKey(user)) throw new Backend.Refused("您已开通二类户");
            Account a = new Account();
            a.custName = call.need("custName", "姓名");
            call.need("sex", "性别");
            a.certNo = call.need("certNo", "身份证号");
            call.need("certStartDate", "证件有效期起始日期");
            call.need("certEndDate", "证件有效期截止日期");
            call.need("job", "职业");
            a.bindMedium = call.need("bindMedium", "银行卡号");
            a.bankName = call.need("bankName", "开户行");
            String phone = call.need("mobileNo", "手机号");
            String sms = call.need("smsCode", "验证码");
            if (a.certNo.length() != 18) throw new Backend.Refused("身份证号长度有误");
            Map<String, Object> card = cards.get(a.bindMedium);
            if (card == null) throw new Backend.Refused("银行卡号有误");
            if (!a.bankName.equals(card.get("bankName"))) throw new Backend.Refused("银行卡与开户行不符");
            if (!sms.equals(smsCodes.get(phone))) throw new Backend.Refused("验证码错误");
            smsCodes.remove(phone);
            a.loginId = user;
            a.mediumId = String.format("6231%012d", (long) (random.nextDouble() * 1e12));
            a.createDate = now();
            accounts.put(user, a);
            Map<String, Object> r = info(a);
            r.put("ticketNum", gifted.add(user) ? giftTickets : "0");
            return r;
        });
        b.route("OpenCard/accountQuerybalance", call -> {
            Account a = account(call);
            Map<String, Object> r = bank(0, "查询成功");
            r.put("account_balance", String.valueOf(a.balance));
            r.put("hold_balance", "0");
            return r;
        });
        b.route("OpenCard/queryAccount", call -> {
            Account a = account(call);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("account_balance", String.valueOf(a.balance));
            r.put("records", a.records);
            return r;
        });
        b.route("OpenCard/accountRecharge", call -> move(call, true));
        b.route("OpenCard/accountWithdraw", call -> move(call, false));
        b.route("OpenCard/closeAccount", call -> {
            Account a = account(call);
            if (a.balance > 0) return bank(1, "账户仍有余额，请先转出后再销户");
            accounts.remove(a.loginId);
            return bank(0, "销户成功");
        });
        b.route("perCenter/upDateSetupPayPassWord", call -> {
            if (!payPwd.containsKey(call.user())) throw new Backend.Refused("102", "您还未设置支付密码");
            return null;
        });
    }

    /** The user's account named by mediumId. */
    private Account account(Backend.Call call) throws Backend.Refused {
        Account a = accounts.get(call.user());
        if (a == null || !a.mediumId.equals(call.str("mediumId"))) throw new Backend.Refused("二类户账户不存在");
        return a;
    }

    /** Moves amount (fen) from the bound card into the account (in) or back out, after the pay password. */
    private Object move(Backend.Call call, boolean in) throws Backend.Refused {
        Account a = account(call);
        if (!call.str("payPwd").equals(payPwd.get(a.loginId))) throw new Backend.Refused("支付密码错误");
        long amount;
        try {
            amount = Long.parseLong(call.str("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new Backend.Refused("金额有误");
        Map<String, Object> card = cards.get(a.bindMedium);
        long cardBalance = ((Number) card.get("balance")).longValue();
        if (in ? cardBalance < amount : a.balance < amount) throw new Backend.Refused(in ? "绑定卡余额不足" : "账户余额不足");
        card.put("balance", in ? cardBalance - amount : cardBalance + amount);
        a.balance += in ? amount : -amount;
        Map<String, String> rec = new LinkedHashMap<>();
        rec.put("type", in ? "转入" : "转出");
        rec.put("amount", String.valueOf(amount));
        rec.put("time", now());
        a.records.add(0, rec);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("account_balance", String.valueOf(a.balance));
        return r;
    }

    private static Map<String, Object> info(Account a) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("isOpenSucc", 1);
        r.put("returnCode", "0000");
        r.put("returnMsg", "已开户");
        r.put("certNo", a.certNo);
        r.put("bindMedium", a.bindMedium);
        r.put("bindMediumid", a.mediumId);
        r.put("custName", a.custName);
        r.put("createDate", a.createDate);
        return r;
    }

    private static Map<String, Object> bank(int code, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("return_code", code);
        r.put("return_msg", msg);
        return r;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
