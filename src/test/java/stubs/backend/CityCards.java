package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Tests only: gives a user the e-card of a city (the seed data offers few cities' cards to claim). */
public class CityCards {
    public static void hold(String loginId, String cityCode) {
        CardApi cards = Backend.module(CardApi.class);
        for (Map<String, Object> c : cards.dsCards) if (loginId.equals(c.get("loginId")) && cityCode.equals(c.get("cityCode"))) return;
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "E" + (cards.dsCards.size() + 1));
        card.put("loginId", loginId);
        card.put("cityCode", cityCode);
        card.put("status", "0");
        cards.dsCards.add(card);
    }
}
