/*
 * Stand-in for the app's REST backend (the real server can't be had): messages, notifications,
 * settings, verification and feedback.
 *  - Collections (seed): "officials" (official channels {title, img}), "notices" (rows of a
 *    notification list: official_id or club_id (+ club_name, club_img), to_user (absent: everyone),
 *    sender (user id), content, img, link, itemType 0 text / 1 text+link / 2 image, created_at;
 *    the server keeps read_by and deleted_by, lists of user ids), "messages" (what others did to my
 *    posts: type 0 like / 1 reply / 2 collect, to_user, from_user, click_type 0 club post / else
 *    reading, post_id (the app's id: the post's club, or the reading), blog_id, record_id, title,
 *    content, img, created_at, read) and "feedbacks".
 *  - api/user/my_msg: red_dot {click, reply, collect: unread messages of each type; fans: unread
 *    "follows" records whose ucode is me} and official_info (one row per official channel: latest
 *    notice, msg_dot = unread).
 *  - api/user/my_msg_club_list (page): one row per club with notices for me (title = club name,
 *    latest content and time, msg_dot = unread); api/user/my_msg_club_del {club_id} removes them
 *    for me.
 *  - api/user/notice {official_id} and api/user/club_notice {club_id} (page): the notices, newest
 *    first, with the sender's user_info; the rows answered become read.
 *  - api/user/my_msg_type {type}: likes and collects grouped per post (click_info with
 *    user_info_cnt, user_info = the latest 8 users), replies one row each; api/user/type_read
 *    {type} marks that type read.
 *  - api/user/click_list and api/user/collect_list (page): the users who liked / collected a post.
 *  - api/user/setting: the setting config and verification record; api/user/push_switch
 *    {switch: on|off}; api/user/verify: the verification form (personal verify 1, company 2, or
 *    the short form verify_info), which becomes pending (verify_status 1).
 *  - api/report/report: a feedback {report, type, device_*, img?} kept in "feedbacks".
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageEndpoints {
    static final int TYPE_LIKE = 0;
    static final int TYPE_REPLY = 1;
    static final int TYPE_COLLECT = 2;
    /**
     * The data of a call that has nothing to answer: an empty object, as the backend sends, since
     * the app's success callbacks take their data as non-null.
     */
    static final Map<String, Object> DONE = Map.of();
    /** How many users a like or collect row carries (the app shows "more" above 8). */
    static final int USERS_PER_ROW = 8;

    /** The verification fields api/user/verify keeps and api/user/setting answers. */
    static final List<String> VERIFY_FIELDS = List.of("verify_info", "verify_id", "verify_id_img_front",
            "verify_id_img_back", "verify_card_number", "verify_card_bank", "verify_organization_name",
            "verify_name", "verify_business_license", "verify_license");

    private final StandInServer server;
    private final Store store;

    private MessageEndpoints(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(StandInServer server) {
        MessageEndpoints m = new MessageEndpoints(server);
        server.on("api/user/my_msg", m::messageDot);
        server.on("api/user/my_msg_club_list", m::clubMessageList);
        server.on("api/user/my_msg_club_del", m::deleteClubMessages);
        server.on("api/user/notice", m::officialNotices);
        server.on("api/user/club_notice", m::clubNotices);
        server.on("api/user/my_msg_type", m::messagesOfType);
        server.on("api/user/type_read", m::typeRead);
        server.on("api/user/click_list", m::likeUsers);
        server.on("api/user/collect_list", m::collectUsers);
        server.on("api/user/setting", m::setting);
        server.on("api/user/push_switch", m::pushSwitch);
        server.on("api/user/verify", m::verify);
        server.on("api/report/report", m::report);
    }

    // ---- message centre ----------------------------------------------------------------------

    private Object messageDot(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Object me = user.get("id");
        Map<String, Object> dots = new LinkedHashMap<>();
        dots.put("click", unreadMessages(me, TYPE_LIKE));
        dots.put("reply", unreadMessages(me, TYPE_REPLY));
        dots.put("collect", unreadMessages(me, TYPE_COLLECT));
        dots.put("fans", store.where("follows", f -> Store.same(f.get("ucode"), me) && !truthy(f.get("is_read"))).size());
        List<Map<String, Object>> officials = new ArrayList<>();
        for (Map<String, Object> channel : store.list("officials")) {
            List<Map<String, Object>> notices = visibleNotices(me, "official_id", channel.get("id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", channel.get("title"));
            row.put("img", channel.get("img"));
            row.put("official_id", channel.get("id"));
            row.put("content", notices.isEmpty() ? "" : notices.get(0).get("content"));
            if (!notices.isEmpty()) {
                row.put("created_at", notices.get(0).get("created_at"));
            }
            row.put("msg_dot", unread(me, notices));
            officials.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("red_dot", dots);
        out.put("official_info", officials);
        return out;
    }

    private Object clubMessageList(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Object me = user.get("id");
        Map<String, List<Map<String, Object>>> byClub = new LinkedHashMap<>();
        for (Map<String, Object> n : visibleNotices(me, "club_id", null)) {
            byClub.computeIfAbsent(String.valueOf(n.get("club_id")), k -> new ArrayList<>()).add(n);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (List<Map<String, Object>> notices : byClub.values()) {
            Map<String, Object> latest = notices.get(0);
            Object clubId = latest.get("club_id");
            Map<String, Object> club = store.first("clubs", "club_id", clubId);
            if (club == null) {
                club = store.get("clubs", clubId);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", club != null && club.get("club_name") != null ? club.get("club_name") : latest.get("club_name"));
            row.put("img", club != null && club.get("club_cover_img") != null ? club.get("club_cover_img") : latest.get("club_img"));
            row.put("content", latest.get("content"));
            row.put("created_at", latest.get("created_at"));
            row.put("msg_dot", unread(me, notices));
            row.put("club_id", clubId);
            rows.add(row);
        }
        return StandInServer.page(req, rows);
    }

    /** {club_id}: the club's notices leave my list (mine are deleted, shared ones hidden for me). */
    private Object deleteClubMessages(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Object me = user.get("id");
        Object clubId = req.value("club_id");
        List<Map<String, Object>> notices = visibleNotices(me, "club_id", clubId);
        if (clubId == null || notices.isEmpty()) {
            throw ApiError.fail("没有这个读书会的消息");
        }
        for (Map<String, Object> n : notices) {
            if (Store.same(n.get("to_user"), me)) {
                store.delete("notices", n.get("id"));
            } else {
                ids(n, "deleted_by").add(me);
            }
        }
        return DONE;
    }

    private Object officialNotices(Req req) {
        return noticePage(req, "official_id");
    }

    private Object clubNotices(Req req) {
        return noticePage(req, "club_id");
    }

    private Object noticePage(Req req, String key) {
        Map<String, Object> user = server.requireUser(req);
        Object me = user.get("id");
        Object value = req.value(key);
        if (value == null) {
            throw ApiError.fail("缺少 " + key);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> n : visibleNotices(me, key, value)) {
            rows.add(noticeRow(n));
        }
        Map<String, Object> page = StandInServer.page(req, rows);
        // what the page shows is read now
        for (Object row : (List<?>) page.get("list")) {
            Map<String, Object> n = store.get("notices", ((Map<?, ?>) row).get("id"));
            if (n != null && !containsId(ids(n, "read_by"), me)) {
                ids(n, "read_by").add(me);
            }
        }
        return page;
    }

    private Map<String, Object> noticeRow(Map<String, Object> n) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String field : List.of("id", "official_id", "club_id", "content", "img", "link", "created_at")) {
            if (n.get(field) != null) {
                row.put(field, n.get(field));
            }
        }
        row.put("itemType", n.getOrDefault("itemType", 0));
        Map<String, Object> sender = n.get("sender") == null ? null : store.get("users", n.get("sender"));
        if (sender != null) {
            row.put("user_info", UserEndpoints.userInfo(sender));
        }
        return row;
    }

    // ---- likes, replies and collects on my posts ----------------------------------------------

    private Object messagesOfType(Req req) {
        Map<String, Object> user = server.requireUser(req);
        int type = type(req);
        List<Map<String, Object>> mine = newestFirst(store.where("messages",
                m -> Store.same(m.get("to_user"), user.get("id")) && Store.same(m.get("type"), type)));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (type == TYPE_REPLY) {
            for (Map<String, Object> m : mine) {
                Map<String, Object> sender = store.get("users", m.get("from_user"));
                rows.add(messageRow(m, 1, sender == null ? List.of() : List.of(UserEndpoints.userInfo(sender))));
            }
            return StandInServer.page(req, rows);
        }
        Map<String, List<Map<String, Object>>> byPost = new LinkedHashMap<>();
        for (Map<String, Object> m : mine) {
            String key = m.get("click_type") + "/" + m.get("post_id") + "/" + m.get("blog_id") + "/" + m.get("record_id");
            byPost.computeIfAbsent(key, k -> new ArrayList<>()).add(m);
        }
        for (List<Map<String, Object>> group : byPost.values()) {
            List<Map<String, Object>> users = users(group);
            rows.add(messageRow(group.get(0), users.size(), users.subList(0, Math.min(USERS_PER_ROW, users.size()))));
        }
        return StandInServer.page(req, rows);
    }

    private static Map<String, Object> messageRow(Map<String, Object> m, int userCount, List<Map<String, Object>> users) {
        Map<String, Object> clickInfo = new LinkedHashMap<>();
        for (String field : List.of("title", "content", "img", "created_at", "click_type", "blog_id", "record_id")) {
            if (m.get(field) != null) {
                clickInfo.put(field, m.get(field));
            }
        }
        clickInfo.put("id", m.get("post_id"));
        clickInfo.put("user_info_cnt", userCount);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("click_info", clickInfo);
        row.put("user_info", new ArrayList<>(users));
        return row;
    }

    private Object typeRead(Req req) {
        Map<String, Object> user = server.requireUser(req);
        int type = type(req);
        for (Map<String, Object> m : store.where("messages",
                m -> Store.same(m.get("to_user"), user.get("id")) && Store.same(m.get("type"), type))) {
            m.put("read", true);
        }
        return DONE;
    }

    /** {page, size, click_type, id, record_id, blog_id?}: who liked the post. */
    private Object likeUsers(Req req) {
        Map<String, Object> user = server.requireUser(req);
        boolean reading = flag(req.value("click_type"));
        long id = req.number("id", -1);
        long recordId = req.number("record_id", -1);
        long blogId = req.number("blog_id", -1);
        List<Map<String, Object>> likes = newestFirst(store.where("messages", m -> Store.same(m.get("type"), TYPE_LIKE)
                && Store.same(m.get("to_user"), user.get("id"))
                && flag(m.get("click_type")) == reading && Store.same(m.get("post_id"), id)
                && (recordId <= 0 || Store.same(m.get("record_id"), recordId))
                && (blogId <= 0 || Store.same(m.get("blog_id"), blogId))));
        return StandInServer.page(req, users(likes));
    }

    /** {page, size, click_type, club_id, club_blog_id}: who collected the post. */
    private Object collectUsers(Req req) {
        Map<String, Object> user = server.requireUser(req);
        boolean reading = flag(req.value("click_type"));
        long id = req.number("club_id", -1);
        long blogId = req.number("club_blog_id", -1);
        List<Map<String, Object>> collects = newestFirst(store.where("messages", m -> Store.same(m.get("type"), TYPE_COLLECT)
                && Store.same(m.get("to_user"), user.get("id"))
                && flag(m.get("click_type")) == reading && Store.same(m.get("post_id"), id)
                && (blogId <= 0 || Store.same(m.get("blog_id"), blogId))));
        return StandInServer.page(req, users(collects));
    }

    // ---- settings and verification -----------------------------------------------------------

    private Object setting(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : List.of("openid", "phone", "wx_nickname", "verify", "verify_status", "verify_reason",
                "verify_time", "verify_apply_time")) {
            if (user.get(field) != null) {
                out.put(field, user.get(field));
            }
        }
        out.put("push_switch", !Boolean.FALSE.equals(user.get("push_switch")));
        for (String field : VERIFY_FIELDS) {
            if (user.get(field) != null) {
                out.put(field, user.get(field));
            }
        }
        return out;
    }

    private Object pushSwitch(Req req) {
        Map<String, Object> user = server.requireUser(req);
        String value = req.str("switch", "");
        if (!value.equals("on") && !value.equals("off")) {
            throw ApiError.fail("switch 应为 on 或 off");
        }
        user.put("push_switch", value.equals("on"));
        return DONE;
    }

    /**
     * {verify: 1 personal | 2 company, and its form} or the short form {verify, verify_info}: the
     * fields are kept and the verification waits for review (verify_status 1).
     */
    private Object verify(Req req) {
        Map<String, Object> user = server.requireUser(req);
        int type = req.integer("verify", 0);
        if (type != 1 && type != 2) {
            throw ApiError.fail("请选择认证类型");
        }
        List<String> required;
        if (req.has("verify_info")) {
            required = List.of("verify_info");
        } else if (type == 1) {
            required = List.of("verify_name", "verify_id", "verify_card_number", "verify_card_bank",
                    "verify_id_img_front", "verify_id_img_back");
        } else {
            required = List.of("verify_organization_name", "verify_name", "verify_id", "verify_business_license",
                    "verify_license");
        }
        for (String field : required) {
            if (req.str(field, "").isEmpty()) {
                throw ApiError.fail("请完善认证信息: " + field);
            }
        }
        for (String field : VERIFY_FIELDS) {
            if (req.has(field)) {
                user.put(field, req.str(field));
            }
        }
        user.put("verify", type);
        user.put("verify_status", 1);
        user.put("verify_apply_time", StandInServer.now());
        user.remove("verify_reason");
        StandInServer.log("user " + user.get("id") + " applied for verification (" + (type == 1 ? "personal" : "company") + ")");
        return DONE;
    }

    private Object report(Req req) {
        Map<String, Object> user = server.requireUser(req);
        String text = req.str("report", "");
        if (text.isEmpty()) {
            throw ApiError.fail("请输入反馈内容");
        }
        Map<String, Object> feedback = new LinkedHashMap<>();
        feedback.put("user_id", user.get("id"));
        for (String field : List.of("report", "type", "device_version", "device_sys", "device_info", "img")) {
            if (req.has(field)) {
                feedback.put(field, req.str(field));
            }
        }
        feedback.put("created_at", StandInServer.now());
        store.insert("feedbacks", feedback);
        StandInServer.log("feedback from user " + user.get("id") + ": " + text);
        return DONE;
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Notices I may see (to me or to everyone, not deleted by me) with key = value (any value when null), newest first. */
    private List<Map<String, Object>> visibleNotices(Object me, String key, Object value) {
        return newestFirst(store.where("notices", n -> (n.get("to_user") == null || Store.same(n.get("to_user"), me))
                && !containsId(n.get("deleted_by"), me)
                && n.get(key) != null && (value == null || Store.same(n.get(key), value))));
    }

    private static int unread(Object me, List<Map<String, Object>> notices) {
        int count = 0;
        for (Map<String, Object> n : notices) {
            if (!containsId(n.get("read_by"), me)) {
                count++;
            }
        }
        return count;
    }

    private int unreadMessages(Object me, int type) {
        return store.where("messages", m -> Store.same(m.get("to_user"), me) && Store.same(m.get("type"), type)
                && !truthy(m.get("read"))).size();
    }

    /** The distinct users (newest first) who sent these messages, as UserInfo. */
    private List<Map<String, Object>> users(List<Map<String, Object>> messages) {
        List<Object> seen = new ArrayList<>();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : messages) {
            Map<String, Object> from = store.get("users", m.get("from_user"));
            if (from != null && !containsId(seen, from.get("id"))) {
                seen.add(from.get("id"));
                out.add(UserEndpoints.userInfo(from));
            }
        }
        return out;
    }

    private static int type(Req req) {
        int type = req.integer("type", -1);
        if (type != TYPE_LIKE && type != TYPE_REPLY && type != TYPE_COLLECT) {
            throw ApiError.fail("type 应为 0、1 或 2");
        }
        return type;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> records) {
        records.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.getOrDefault("created_at", "")))
                .thenComparing(r -> ((Number) r.get("id")).longValue()).reversed());
        return records;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> ids(Map<String, Object> record, String field) {
        Object list = record.get(field);
        if (!(list instanceof List)) {
            list = new ArrayList<>();
            record.put(field, list);
        }
        return (List<Object>) list;
    }

    private static boolean containsId(Object list, Object id) {
        if (list instanceof List<?> l) {
            for (Object o : l) {
                if (Store.same(o, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A click_type as the app sends it: true / a number above 0 means a reading, else a club post. */
    private static boolean flag(Object value) {
        if (value instanceof Boolean b) {
            return b;
        }
        if (value instanceof Number n) {
            return n.longValue() > 0;
        }
        return value != null && (value.toString().equals("true") || value.toString().matches("[1-9]\\d*"));
    }

    private static boolean truthy(Object value) {
        return value instanceof Boolean b ? b : value instanceof Number n && n.longValue() > 0;
    }
}
