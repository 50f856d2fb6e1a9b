// Part of the backend stand-in (see Backend): the community circle (posts, comments, likes,
// collections, reports) and the news list, seeded from data/circle.json.
package stubs.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class CircleApi implements Module {
    private final Map<String, Object> seed = Backend.seed("circle");
    /** Oldest first, as are the other lists. */
    public final List<Map<String, Object>> posts = Backend.rows(seed.get("posts"));
    public final List<Map<String, Object>> comments = Backend.rows(seed.get("comments"));
    /** {circleId, loginId} */
    public final List<Map<String, Object>> thumbs = Backend.rows(seed.get("thumbs"));
    public final List<Map<String, Object>> collects = Backend.rows(seed.get("collects"));
    /** {replyId, reportContent, loginId} */
    public final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> news = Backend.rows(seed.get("news"));
    /** Posts and comments share one id sequence, so a report's replyId names either. */
    private int lastId;

    @Override
    public void register(Backend b) {
        for (Map<String, Object> row : posts) lastId = Math.max(lastId, Integer.parseInt(String.valueOf(row.get("id"))));
        for (Map<String, Object> row : comments) lastId = Math.max(lastId, Integer.parseInt(String.valueOf(row.get("id"))));

        b.route("circle/getZDCircleFriendsListPage", call -> postPage(call, p -> true));
        b.route("circle/getPresonCircleFriendsList", call -> {
            String of = call.need("userId", "用户");
            return postPage(call, p -> of.equals(p.get("loginId")));
        });
        b.route("circle/getCollectCircleFriendsList", call -> {
            String user = call.user();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(collects)) if (user.equals(c.get("loginId"))) mine.add(post(String.valueOf(c.get("circleId"))));
            return views(call.pageOf(mine, 10), user);
        });
        b.route("circle/saveCircleFriends", call -> {
            String user = call.user();
            Map<String, Object> author = Backend.module(UserApi.class).byId(user);
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("id", String.valueOf(++lastId));
            post.put("loginId", user);
            post.put("nickName", author.get("nickName"));
            post.put("headImg", author.get("headImg"));
            post.put("content", call.need("content", "发布内容"));
            post.put("imgs", new ArrayList<>());
            post.put("address", call.str("address"));
            post.put("createTime", now());
            posts.add(post);
            return view(post, user);
        });
        b.route("circle/deleteCircleFriends", call -> {
            String user = call.user();
            Map<String, Object> post = post(call.need("circleId", "动态"));
            if (!user.equals(post.get("loginId"))) throw new Backend.Refused("只能删除自己发布的动态");
            Object id = post.get("id");
            posts.remove(post);
            comments.removeIf(c -> id.equals(c.get("circleId")));
            thumbs.removeIf(t -> id.equals(t.get("circleId")));
            collects.removeIf(c -> id.equals(c.get("circleId")));
            return null;
        });
        b.route("circle/getCommentOrReplyList", call -> {
            call.user();
            Object id = post(call.need("circleId", "动态")).get("id");
            List<Map<String, Object>> of = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(comments)) if (id.equals(c.get("circleId"))) of.add(c);
            return call.pageOf(of, 10);
        });
        b.route("circle/commentOrReply", call -> {
            String user = call.user();
            Object id = post(call.need("circleId", "动态")).get("id");
            String content = call.need("content", "评论内容");
            String replyNickName = "";
            if (!call.str("replyId").isEmpty()) {
                Map<String, Object> replied = find(comments, call.str("replyId"));
                if (replied == null || !id.equals(replied.get("circleId"))) throw new Backend.Refused("回复的评论不存在");
                replyNickName = String.valueOf(replied.get("nickName"));
            }
            Map<String, Object> author = Backend.module(UserApi.class).byId(user);
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", String.valueOf(++lastId));
            comment.put("circleId", id);
            comment.put("loginId", user);
            comment.put("nickName", author.get("nickName"));
            comment.put("headImg", author.get("headImg"));
            comment.put("content", content);
            comment.put("replyNickName", replyNickName);
            comment.put("createTime", now());
            comments.add(comment);
            return comment;
        });
        b.route("circle/thumbsUp", call -> mark(call, thumbs, "isThumbs", "thumbsNum"));
        b.route("circle/collectCircleFriends", call -> mark(call, collects, "isCollect"));
        b.route("circle/saveCircleReport", call -> {
            String user = call.user();
            String content = call.need("reportContent", "举报内容");
            String replyId = call.need("replyId", "举报对象");
            if (find(posts, replyId) == null && find(comments, replyId) == null) throw new Backend.Refused("举报的内容不存在");
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("replyId", replyId);
            report.put("reportContent", content);
            report.put("loginId", user);
            reports.add(report);
            return null;
        });
        b.route("news/get", call -> {
            int start = Math.max(0, Integer.parseInt(call.str("start").isEmpty() ? "0" : call.str("start")));
            int num = Math.max(1, Integer.parseInt(call.str("num").isEmpty() ? "10" : call.str("num")));
            return news.subList(Math.min(start, news.size()), Math.min(start + num, news.size()));
        });
    }

    private List<Map<String, Object>> postPage(Backend.Call call, Predicate<Map<String, Object>> which) throws Backend.Refused {
        String user = call.user();
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> p : newestFirst(posts)) if (which.test(p)) chosen.add(p);
        return views(call.pageOf(chosen, 10), user);
    }

    private Map<String, Object> post(String id) throws Backend.Refused {
        Map<String, Object> post = find(posts, id);
        if (post == null) throw new Backend.Refused("动态不存在或已删除");
        return post;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> row : rows) if (id.equals(row.get("id"))) return row;
        return null;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** Adds the user's mark (a like, a collection) on the post, or takes it away; answers the post's fields named. */
    private Map<String, Object> mark(Backend.Call call, List<Map<String, Object>> marks, String... fields) throws Backend.Refused {
        String user = call.user();
        Map<String, Object> post = post(call.need("circleId", "动态"));
        Object id = post.get("id");
        if (!marks.removeIf(m -> id.equals(m.get("circleId")) && user.equals(m.get("loginId")))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("circleId", id);
            m.put("loginId", user);
            marks.add(m);
        }
        Map<String, Object> v = view(post, user);
        v.keySet().retainAll(Arrays.asList(fields));
        return v;
    }

    private static int count(List<Map<String, Object>> rows, Object circleId, String user) {
        int n = 0;
        for (Map<String, Object> r : rows) if (circleId.equals(r.get("circleId")) && (user == null || user.equals(r.get("loginId")))) n++;
        return n;
    }

    private List<Map<String, Object>> views(List<Map<String, Object>> page, String user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : page) out.add(view(p, user));
        return out;
    }

    /** A post as the user sees it: with its counts and whether the user liked or collected it ("1"/"0"). */
    private Map<String, Object> view(Map<String, Object> post, String user) {
        Object id = post.get("id");
        Map<String, Object> v = new LinkedHashMap<>(post);
        v.put("commentNum", String.valueOf(count(comments, id, null)));
        v.put("thumbsNum", String.valueOf(count(thumbs, id, null)));
        v.put("isThumbs", count(thumbs, id, user) > 0 ? "1" : "0");
        v.put("isCollect", count(collects, id, user) > 0 ? "1" : "0");
        return v;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
