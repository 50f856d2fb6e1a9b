// Part of the backend stand-in (see Backend): help and feedback (the help text, the problem types,
// a user's feedback and its list), seeded from data/feedback.json.
package stubs.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedbackApi implements Module {
    private final Map<String, Object> seed = Backend.seed("feedback");
    private final List<Map<String, Object>> types = Backend.rows(seed.get("types"));
    public final List<Map<String, Object>> feedbacks = Backend.rows(seed.get("feedbacks"));

    @Override
    public void register(Backend b) {
        b.route("perCenter/getBangzhu", call -> seed.get("bangzhu"));
        b.route("perCenter/zkFeedbackType", call -> types);
        b.route("perCenter/submitFeedback", call -> {
            String loginId = call.user();
            Map<String, Object> type = null;
            for (Map<String, Object> t : types) if (t.get("id").equals(call.str("typeId"))) type = t;
            if (type == null) throw new Backend.Refused("请选择问题类型");
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("loginId", loginId);
            feedback.put("typeId", type.get("id"));
            feedback.put("typeName", type.get("name"));
            feedback.put("content", call.need("content", "反馈内容"));
            feedback.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            feedback.put("reply", "");
            feedbacks.add(feedback);
            return null;
        });
        b.route("perCenter/feedbackList", call -> {
            String loginId = call.user();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> f : feedbacks) if (loginId.equals(f.get("loginId"))) mine.add(0, f);
            return mine;
        });
    }
}
