// Part of the backend stand-in (see Backend): users and their login by phone and SMS code, the
// profile, and the agreements, seeded from data/users.json.
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class UserApi implements Module {
    private final Map<String, Object> seed = Backend.seed("users");
    public final List<Map<String, Object>> users = Backend.rows(seed.get("users"));
    /** phone → the last SMS code sent to it (no SMS can be sent here: the code is printed). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    @Override
    @SuppressWarnings("unchecked")
    public void register(Backend b) {
        b.route("middleWare/sms/sendCode", call -> {
            String phone = call.need("phone", "手机号");
            if (!phone.matches("1\\d{10}")) throw new Backend.Refused("手机号格式不正确");
            String code = String.valueOf(100000 + random.nextInt(900000));
            smsCodes.put(phone, code);
            System.out.println("[backend] 短信验证码 " + phone + ": " + code);
            return null;
        });
        b.route("user/login", call -> {
            String phone = call.need("phone", "手机号");
            String code = call.need("code", "验证码");
            if (!code.equals(smsCodes.get(phone))) throw new Backend.Refused("002", "验证码错误");
            smsCodes.remove(phone);
            Map<String, Object> user = byPhone(phone);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("loginId", user.get("loginId"));
            result.put("ticket", b.issueTicket(String.valueOf(user.get("loginId"))));
            result.put("phone", phone);
            return result;
        });
        b.route("user/getGeneralDetail", call -> byId(call.user()));
        b.route("user/updateGeneralDetail", call -> {
            Map<String, Object> user = byId(call.user());
            String age = call.str("age");
            if (!age.isEmpty() && !age.matches("\\d{1,3}")) throw new Backend.Refused("年龄格式不正确");
            for (String key : new String[]{"nickName", "headImg", "sex", "age", "address"}) {
                // an empty value leaves the field as it is (the avatar screen sends nickName "")
                if (!call.str(key).trim().isEmpty()) user.put(key, call.str(key).trim());
            }
            return null;
        });
        b.route("perCenter/getZkAgreement", call -> {
            Object agreement = ((Map<String, Object>) seed.get("agreements")).get(call.str("type"));
            if (agreement == null) throw new Backend.Refused("协议不存在");
            return agreement;
        });
    }

    Map<String, Object> byId(String loginId) throws Backend.Refused {
        for (Map<String, Object> u : users) if (loginId.equals(u.get("loginId"))) return u;
        throw new Backend.Refused("用户不存在");
    }

    /** The user of that phone; a phone seen for the first time registers a new user. */
    private Map<String, Object> byPhone(String phone) {
        for (Map<String, Object> u : users) if (phone.equals(u.get("phone"))) return u;
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("loginId", String.valueOf(20000 + users.size()));
        u.put("phone", phone);
        u.put("nickName", "用户" + phone.substring(7));
        u.put("sex", "");
        u.put("isRealName", "0");
        u.put("headImg", "");
        users.add(u);
        return u;
    }
}
