// Part of the backend stand-in (see Backend): the shop's goods, by category, with recommendations.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ShopApi implements Module {
    private List<Map<String, Object>> tabs;
    private List<Map<String, Object>> goods;

    @Override
    public void register(Backend b) {
        Map<String, Object> seed = Backend.seed("shop");
        tabs = Backend.rows(seed.get("tabs"));
        goods = Backend.rows(seed.get("goods"));
        b.route("taobao/favorites", call -> tabs);
        b.route("taobao/getAll", call -> goods);
        b.route("taobao/recommendgoods", call -> goods(g -> Boolean.TRUE.equals(g.get("recommend"))));
        b.route("taobao/smalls", call -> {
            String tab = call.need("favoritesId", "分类");
            return goods(g -> tab.equals(g.get("favoritesId")));
        });
        b.route("taobao/smallDetails", call -> {
            String id = call.need("numIid", "商品");
            if (goods(g -> id.equals(g.get("numIid"))).isEmpty()) throw new Backend.Refused("商品不存在");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("url", seed.get("detailUrl") + id);
            return result;
        });
    }

    private List<Map<String, Object>> goods(Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : goods) if (which.test(g)) list.add(g);
        return list;
    }
}
