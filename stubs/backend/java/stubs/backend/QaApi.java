// Part of the backend stand-in (see Backend): the smart customer service's question types, questions,
// answers and the users' "useful or not" votes, seeded from data/qa.json.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QaApi implements Module {
    /** The question types, each with its questions {id, questionName, answers, relevance}. */
    final List<Map<String, Object>> types = Backend.rows(Backend.seed("qa").get("types"));
    /** questionId → (loginId → "1" useful / "0" useless), a user's later vote replacing the earlier. */
    public final Map<String, Map<String, String>> votes = new LinkedHashMap<>();

    @Override
    public void register(Backend b) {
        b.route("cusServQuestType/getQuestTypes", call -> {
            call.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : call.pageOf(types, 10)) {
                Map<String, Object> row = new LinkedHashMap<>(t);
                List<Map<String, Object>> qs = questions(t);
                row.remove("questions");
                row.put("quesVOS", brief(qs.subList(0, Math.min(3, qs.size()))));
                out.add(row);
            }
            return out;
        });
        b.route("cusServQuestType/getQuestionsByType", call -> {
            call.user();
            String typeId = call.need("typeId", "问题分类");
            for (Map<String, Object> t : types) if (typeId.equals(t.get("id"))) return brief(questions(t));
            throw new Backend.Refused("问题分类不存在");
        });
        b.route("cusServQuest/getKeFuAnswerLike", call -> {
            call.user();
            String like = call.need("questionLike", "问题");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> t : types)
                for (Map<String, Object> q : questions(t)) if (String.valueOf(q.get("questionName")).contains(like)) found.add(q);
            return brief(found);
        });
        b.route("cusServQuest/getKeFuAnswer", call -> {
            call.user();
            Map<String, Object> q = question(call.need("questionId", "问题"));
            List<Map<String, Object>> related = new ArrayList<>();
            for (Object id : (List<?>) q.get("relevance")) related.add(question(String.valueOf(id)));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("answers", q.get("answers"));
            out.put("relevanceQuest", brief(related));
            return out;
        });
        b.route("cusServQuest/likeQuestion", call -> {
            String user = call.user();
            String id = String.valueOf(question(call.need("questionId", "问题")).get("id"));
            String type = call.str("type");
            if (!type.equals("1") && !type.equals("0")) throw new Backend.Refused("评价类型错误");
            votes.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(user, type);
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> questions(Map<String, Object> type) {
        return (List<Map<String, Object>>) type.get("questions");
    }

    private Map<String, Object> question(String id) throws Backend.Refused {
        for (Map<String, Object> t : types)
            for (Map<String, Object> q : questions(t)) if (id.equals(q.get("id"))) return q;
        throw new Backend.Refused("问题不存在");
    }

    /** The rows the lists show: {id, questionName}. */
    private static List<Map<String, Object>> brief(List<Map<String, Object>> questions) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : questions) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", q.get("id"));
            row.put("questionName", q.get("questionName"));
            out.add(row);
        }
        return out;
    }
}
