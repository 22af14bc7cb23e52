/*
 * Stand-in for the app's REST backend (the real server can't be had): the daily reading endpoints.
 *  - api/daily/list: dailies by publish day. order_by 0 (or none): those published up to the end of
 *    the day "time" (yyyy-MM-dd, default today), newest first; order_by 1: those published after
 *    "time" (yyyy-MM-dd HH:mm:ss), oldest first. Paged {page, size, total, list}.
 *  - api/daily/detail {daily_id}: one daily, with the session user's daily_is_collect and the
 *    related live (live_info, from the "lives" collection by the daily's live_id).
 *  - api/daily/favor {daily_id, favor: on/off}: collects or drops it for the session user;
 *    daily_click is the collect count; answers the daily.
 *  - api/daily/record {daily_id, sort: hot/new}: the daily's approved comments (hot: most liked
 *    first; new: newest first), with user_info and the session user's record_is_own_click.
 *  - api/daily/publish {daily_id, content, sync}: a new comment of the session user, kept
 *    unapproved (status 0) until reviewed, so it is not listed yet.
 *  - api/daily/click {daily_id, record_id, click: on/off}: likes or unlikes a comment; answers it.
 *  - api/user/favorite {type: "daily"}: the session user's collected dailies (other types PASS).
 *  - api/user/tab_list {type: "dynamic", ucode}: that user's approved daily comments, each with its
 *    daily's content and cover (other types PASS).
 * Records: "dailies" (daily_type 0 text, 1 link, 2 live, 3 empty; favor_users: user ids who
 * collected it) and "daily_comments" (daily_id, user_id, content, status 1 approved, click_users,
 * created_at).
 */
package standin.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DailyEndpoints {
    private final StandInServer server;
    private final Store store;

    private DailyEndpoints(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(StandInServer server) {
        DailyEndpoints d = new DailyEndpoints(server);
        server.on("api/daily/list", d::list);
        server.on("api/daily/detail", d::detail);
        server.on("api/daily/favor", d::favor);
        server.on("api/daily/record", d::records);
        server.on("api/daily/publish", d::publish);
        server.on("api/daily/click", d::click);
        server.on("api/user/favorite", d::favorites);
        server.on("api/user/tab_list", d::dynamic);
    }

    // ---- dailies -----------------------------------------------------------------------------

    private Object list(Req req) {
        Long userId = sessionUserId(req);
        List<Map<String, Object>> dailies;
        if (req.integer("order_by", 0) == 1) {
            String after = req.str("time", "");
            dailies = store.where("dailies", d -> str(d.get("daily_publish_at")).compareTo(after) > 0);
            dailies.sort(Comparator.comparing(d -> str(d.get("daily_publish_at"))));
        } else {
            String until = req.str("time", LocalDate.now().toString()).substring(0, 10) + " 23:59:59";
            dailies = store.where("dailies", d -> str(d.get("daily_publish_at")).compareTo(until) <= 0);
            dailies.sort(Comparator.comparing((Map<String, Object> d) -> str(d.get("daily_publish_at"))).reversed());
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : dailies) {
            out.add(daily(d, userId));
        }
        return StandInServer.page(req, out);
    }

    private Object detail(Req req) {
        return daily(requireDaily(req), sessionUserId(req));
    }

    private Object favor(Req req) {
        long userId = id(server.requireUser(req));
        Map<String, Object> d = requireDaily(req);
        List<Object> users = idList(d, "favor_users");
        boolean on = "on".equals(req.str("favor"));
        boolean had = users.removeIf(u -> Store.same(u, userId));
        if (on) {
            users.add(userId);
        }
        if (on != had) {
            d.put("daily_click", Math.max(0, num(d.get("daily_click")) + (on ? 1 : -1)));
        }
        return daily(d, userId);
    }

    private Object favorites(Req req) {
        if (!"daily".equals(req.str("type"))) {
            return StandInServer.PASS;
        }
        long userId = id(server.requireUser(req));
        List<Map<String, Object>> dailies = store.where("dailies", d -> containsId(d.get("favor_users"), userId));
        dailies.sort(Comparator.comparing((Map<String, Object> d) -> str(d.get("daily_publish_at"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : dailies) {
            out.add(daily(d, userId));
        }
        return StandInServer.page(req, out);
    }

    /** A daily as the app's ReadingDaily reads it. */
    private Map<String, Object> daily(Map<String, Object> d, Long userId) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("daily_id", d.get("id"));
        out.put("daily_type", d.getOrDefault("daily_type", 0));
        for (String field : List.of("daily_title", "daily_content", "daily_cover_img", "daily_publish_at",
                "daily_origin_url")) {
            out.put(field, d.get(field));
        }
        out.put("daily_click", num(d.get("daily_click")));
        out.put("daily_share", num(d.get("daily_share")));
        out.put("daily_reply", store.where("daily_comments",
                c -> Store.same(c.get("daily_id"), d.get("id")) && num(c.get("status")) == 1).size());
        out.put("daily_is_collect", userId != null && containsId(d.get("favor_users"), userId));
        out.put("daily_is_own_share", false);
        Map<String, Object> live = d.get("live_id") == null ? null : store.get("lives", d.get("live_id"));
        if (live != null) {
            Map<String, Object> info = new LinkedHashMap<>(live);
            info.putIfAbsent("live_id", live.get("id"));
            out.put("live_info", info);
        }
        return out;
    }

    // ---- comments ----------------------------------------------------------------------------

    private Object records(Req req) {
        Map<String, Object> d = requireDaily(req);
        Long userId = sessionUserId(req);
        List<Map<String, Object>> comments = store.where("daily_comments",
                c -> Store.same(c.get("daily_id"), d.get("id")) && num(c.get("status")) == 1);
        Comparator<Map<String, Object>> newest =
                Comparator.comparing((Map<String, Object> c) -> str(c.get("created_at"))).reversed();
        if ("new".equals(req.str("sort"))) {
            comments.sort(newest);
        } else {
            comments.sort(Comparator.comparingLong((Map<String, Object> c) -> num(c.get("record_click")))
                    .reversed().thenComparing(newest));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            out.add(comment(c, userId));
        }
        return StandInServer.page(req, out);
    }

    private Object publish(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> d = requireDaily(req);
        String content = req.str("content", "");
        if (content.isEmpty()) {
            throw ApiError.fail("评论内容不能为空");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("daily_id", d.get("id"));
        c.put("user_id", user.get("id"));
        c.put("content", content);
        c.put("sync", Boolean.parseBoolean(req.str("sync", "false")));
        c.put("status", 0);
        c.put("record_click", 0);
        c.put("click_users", new ArrayList<>());
        c.put("created_at", StandInServer.now());
        Map<String, Object> stored = store.insert("daily_comments", c);
        StandInServer.log("daily comment " + stored.get("id") + " on daily " + d.get("id") + " awaits review");
        return comment(stored, id(user));
    }

    private Object click(Req req) {
        long userId = id(server.requireUser(req));
        Map<String, Object> c = store.get("daily_comments", req.value("record_id"));
        if (c == null) {
            throw ApiError.fail("评论不存在");
        }
        List<Object> users = idList(c, "click_users");
        boolean on = "on".equals(req.str("click"));
        boolean had = users.removeIf(u -> Store.same(u, userId));
        if (on) {
            users.add(userId);
        }
        if (on != had) {
            c.put("record_click", Math.max(0, num(c.get("record_click")) + (on ? 1 : -1)));
        }
        return comment(c, userId);
    }

    private Object dynamic(Req req) {
        if (!"dynamic".equals(req.str("type"))) {
            return StandInServer.PASS;
        }
        Object ucode = req.value("ucode");
        Long userId = sessionUserId(req);
        List<Map<String, Object>> comments = store.where("daily_comments",
                c -> Store.same(c.get("user_id"), ucode) && num(c.get("status")) == 1);
        comments.sort(Comparator.comparing((Map<String, Object> c) -> str(c.get("created_at"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            Map<String, Object> record = comment(c, userId);
            Map<String, Object> d = store.get("dailies", c.get("daily_id"));
            if (d != null) {
                record.put("daily_content", d.get("daily_content"));
                record.put("daily_cover_img", d.get("daily_cover_img"));
            }
            out.add(record);
        }
        return StandInServer.page(req, out);
    }

    /** A comment as the app's ReadingComment reads it. */
    private Map<String, Object> comment(Map<String, Object> c, Long userId) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("record_id", c.get("id"));
        out.put("record_daily_id", c.get("daily_id"));
        out.put("record_content", c.get("content"));
        out.put("record_click", num(c.get("record_click")));
        out.put("record_is_own_click", userId != null && containsId(c.get("click_users"), userId));
        out.put("record_created_at", c.get("created_at"));
        Map<String, Object> author = store.get("users", c.get("user_id"));
        if (author != null) {
            out.put("user_info", UserEndpoints.userInfo(author));
        }
        return out;
    }

    // ---- helpers -----------------------------------------------------------------------------

    private Map<String, Object> requireDaily(Req req) {
        Map<String, Object> d = store.get("dailies", req.value("daily_id"));
        if (d == null) {
            throw ApiError.fail("日读不存在");
        }
        return d;
    }

    private Long sessionUserId(Req req) {
        Store.Session s = server.session(req);
        return s == null ? null : s.userId();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> idList(Map<String, Object> record, String field) {
        Object v = record.get(field);
        if (!(v instanceof List<?>)) {
            v = new ArrayList<>();
            record.put(field, v);
        }
        return (List<Object>) v;
    }

    private static boolean containsId(Object list, long id) {
        if (list instanceof List<?> l) {
            for (Object o : l) {
                if (Store.same(o, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static long id(Map<String, Object> user) {
        return ((Number) user.get("id")).longValue();
    }

    private static long num(Object o) {
        return o instanceof Number n ? n.longValue() : 0;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
