// Part of the backend stand-in (see Backend): the app's own service endpoints: version control,
// ad status, crash reports, home content (banners, trips), custom-bus cities, Meituan links, and
// whether the user holds a card of a city (the e-cards of CardApi).
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppApi implements Module {
    /** The crash reports received, newest last. */
    public final List<String> errorReports = new ArrayList<>();
    /** The version the server offers: updateStatus (0 none, 1 optional, 2 forced), remark, downloadLink. */
    public Map<String, Object> version;
    /** Which ads the app shows: 0 none, 1 Pangle, 2 GDT. */
    public int adStatus;
    private List<Object> customBusCities;
    private Map<String, Object> meituanUrls;
    private List<Map<String, Object>> banners;
    private List<Map<String, Object>> travels;

    @Override
    @SuppressWarnings("unchecked")
    public void register(Backend b) {
        Map<String, Object> seed = Backend.seed("app");
        version = (Map<String, Object>) seed.get("version");
        adStatus = ((Double) seed.get("adStatus")).intValue();
        customBusCities = (List<Object>) seed.get("customBusCities");
        meituanUrls = (Map<String, Object>) seed.get("meituanUrls");
        banners = Backend.rows(seed.get("banners"));
        travels = Backend.rows(seed.get("travels"));
        b.route("news/mobileErrorReport", call -> {
            errorReports.add(call.body);
            return null;
        });
        b.route("appUpdate/getVersionControl", call -> {
            call.need("version", "版本号");
            return version;
        });
        b.route("circle/getAdStatus", call -> {
            Map<String, Object> result = new java.util.LinkedHashMap<>();
            result.put("status", adStatus);
            return result;
        });
        b.route("user/getCityCodes", call -> {
            Map<String, Object> result = new java.util.LinkedHashMap<>();
            result.put("flag", customBusCities.contains(call.header("cityCode")));
            return result;
        });
        b.route("middleWare/meituan/getUrl", call -> {
            call.user();
            Object url = meituanUrls.get(call.need("productType", "业务类型"));
            if (url == null) throw new Backend.Refused("暂不支持该业务");
            return url + "?deviceHash=" + call.need("deviceHash", "设备");
        });
        b.route("rideCard/cityCardIsExist", call -> {
            String user = call.user();
            for (Map<String, Object> card : Backend.module(CardApi.class).dsCards) {
                if (user.equals(card.get("loginId")) && String.valueOf(call.params).equals(card.get("cityCode"))) return null;
            }
            throw new Backend.Refused("-1", "您还没有该城市的公交卡，请先领卡");
        });
        b.route("ZkBanner/getZkBannerList", call -> banners);
        b.route("ZkBanner/getZkTravelPlayList", call -> travels);
    }
}
