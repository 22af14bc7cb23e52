/*
 * Stand-in for the app's REST backend (the real server can't be had): reading clubs, their posts
 * ("blogs"), replies, tags and members.
 *  - api/club/info: a club as the session user sees it (organizers with is_focus, its book from
 *    the goods collection, is_join, club_edit for organizers and managers, the member's own
 *    club_alert and club_join_time, member_count).
 *  - api/club/blog (type all | selected | p_uid) and api/club/tag (tag_id): a club's posts, pinned
 *    first, then newest; api/blog/detail one post; api/blog/desc its replies (sort hot | new).
 *    Posts and replies wait for review (status 0) and show to their author only until approved.
 *  - api/blog/publish: a new post, or the author's edit of one (blog_id); api/blog/reply a reply.
 *  - api/blog/action: top / selected (managers), delete (the author or a manager), report.
 *  - api/club/blog_collection: type collection (collect a post) or click (like a reply), focus on/off.
 *  - api/user/favorite {type: "blog"}: my collected posts (other types pass to their own handler).
 *  - api/club/setting (club_alert), api/club/leave, api/club/modify (name, profile, cover_img).
 *  - api/club/club_members {managers, members page} and api/club/members (members only), with
 *    keyword and order_by (1 newest joined, 2 earliest joined, 3 last login); api/club/set_manager
 *    toggles a member's manager role (the request carries no set/unset flag).
 *  - api/club/focus: follows or unfollows an organizer (the "follows" records of users).
 *  - api/tag/list {list, auth}; api/tag/update: no tag_id adds, a tag_id without tag_name deletes,
 *    otherwise edits.
 * Collections: clubs, club_members, blogs, blog_replies, blog_collections (type collection | click),
 * tags; users and goods are read from their own collections.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the club, post, reply and tag endpoints through handlers that register binds to routes on
 * the shared StandInServer, all reading and writing one Store. Nearly every handler begins with
 * server.requireUser for the session user, and many then call club(req) for the club. Changes are
 * gated on the caller's club_members record through membership, flag and canManage. Records change
 * through put on maps the store returns, or through store.insert and store.delete, with no
 * separate save step. Answers are shaped by blogJson, replyJson, tagJson, memberUser and
 * memberInfo, and lists go through StandInServer.page.
 */
public final class ClubEndpoints {
    /**
     * Values of the order_by parameter that members and clubMembers read; plainMembers treats any
     * other number, and a missing one, as newest joined first.
     */
    static final int ORDER_JOIN_NEWEST = 1;
    static final int ORDER_JOIN_EARLIEST = 2;
    static final int ORDER_LOGIN_LATEST = 3;

    private final Store store;
    private final StandInServer server;

    private ClubEndpoints(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    /**
     * Binds every route to a method of one instance, so all handlers share this server and store.
     */
    static void register(StandInServer server) {
        ClubEndpoints c = new ClubEndpoints(server);
        server.on("api/club/info", c::info);
        server.on("api/club/blog", c::clubBlogs);
        server.on("api/club/tag", c::tagBlogs);
        server.on("api/club/blog_collection", c::collection);
        server.on("api/club/focus", c::focus);
        server.on("api/club/setting", c::setting);
        server.on("api/club/leave", c::leave);
        server.on("api/club/modify", c::modify);
        server.on("api/club/members", c::members);
        server.on("api/club/club_members", c::clubMembers);
        server.on("api/club/set_manager", c::setManager);
        server.on("api/blog/publish", c::publish);
        server.on("api/blog/desc", c::replies);
        server.on("api/blog/detail", c::detail);
        server.on("api/blog/action", c::action);
        server.on("api/blog/reply", c::reply);
        server.on("api/user/favorite", c::favorites);
        server.on("api/tag/list", c::tagList);
        server.on("api/tag/update", c::tagUpdate);
    }

    // ---- clubs -------------------------------------------------------------------------------

    private Map<String, Object> club(Req req) {
        // club_id defaults to 0 when it is not sent; a club_id that matches no club ends the
        // request with code 1500.
        Map<String, Object> club = store.get("clubs", req.number("club_id", 0));
        if (club == null) {
            throw ApiError.fail("读书会不存在");
        }
        return club;
    }

    /**
     * Scans every club_members record and returns the first one whose club_id and uid both match,
     * or null; a duplicate membership after the first is never seen here.
     */
    private Map<String, Object> membership(Object clubId, Object uid) {
        for (Map<String, Object> m : store.list("club_members")) {
            if (Store.same(m.get("club_id"), clubId) && Store.same(m.get("uid"), uid)) {
                return m;
            }
        }
        return null;
    }

    /**
     * The truth test for every stored flag: a Boolean counts as itself, a Number only when its
     * intValue is 1, and anything else is false. So 1 and 1.5 are true, while 2, 0, null and the
     * text "1" are false.
     */
    private static boolean flag(Object v) {
        return v instanceof Boolean b ? b : v instanceof Number n && n.intValue() == 1;
    }

    /** An organizer (is_puid) or a manager (is_mnge) of the club. */
    private boolean canManage(Map<String, Object> club, Map<String, Object> user) {
        // A non-member can never manage, whatever else is stored.
        Map<String, Object> m = membership(club.get("id"), user.get("id"));
        return m != null && (flag(m.get("is_puid")) || flag(m.get("is_mnge")));
    }

    private boolean isOrganizer(Object clubId, Object uid) {
        Map<String, Object> m = membership(clubId, uid);
        return m != null && flag(m.get("is_puid"));
    }

    private Map<String, Object> userOf(Object uid) {
        Map<String, Object> user = store.get("users", uid);
        // A uid with no user record still yields a map, holding only uid and ucode set to that id,
        // so answers that mention a missing user don't fail.
        return user == null ? Map.of("uid", uid, "ucode", uid) : UserEndpoints.userInfo(user);
    }

    /**
     * A follows record reads "uid follows ucode".
     */
    private boolean follows(Object uid, Object target) {
        return !store.where("follows", f -> Store.same(f.get("uid"), uid) && Store.same(f.get("ucode"), target))
                .isEmpty();
    }

    private Object info(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> club = club(req);
        Map<String, Object> m = membership(club.get("id"), user.get("id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("club_id", club.get("id"));
        // A field that the club record lacks is put as null rather than left out.
        for (String f : List.of("club_name", "club_profile", "club_cover_img", "club_desc", "club_content",
                "room_id", "created_at")) {
            out.put(f, club.get(f));
        }
        List<Map<String, Object>> organizers = new ArrayList<>();
        // Organizers come in store order, each marked with whether the caller follows them.
        for (Map<String, Object> om : store.where("club_members",
                r -> Store.same(r.get("club_id"), club.get("id")) && flag(r.get("is_puid")))) {
            Map<String, Object> u = new LinkedHashMap<>(userOf(om.get("uid")));
            u.put("is_focus", follows(user.get("id"), om.get("uid")));
            organizers.add(u);
        }
        out.put("club_p_uid", organizers);
        List<Object> goods = new ArrayList<>();
        // goods_ids must be a List; any other value gives an empty goods_info, and ids with no
        // goods record are skipped.
        if (club.get("goods_ids") instanceof List<?> ids) {
            for (Object id : ids) {
                Map<String, Object> g = store.get("goods", id);
                if (g != null) {
                    goods.add(g);
                }
            }
        }
        out.put("goods_info", goods);
        out.put("is_join", m != null);
        // canManage repeats the membership check, so club_edit is true only for an organizer or a
        // manager.
        out.put("club_edit", m != null && canManage(club, user));
        // A non-member gets club_alert 0 and club_join_time null.
        out.put("club_alert", m == null ? 0 : m.get("club_alert"));
        out.put("club_join_time", m == null ? null : m.get("joinin_time"));
        // Counts every membership of the club, organizers and managers included.
        out.put("member_count", store.where("club_members", r -> Store.same(r.get("club_id"), club.get("id"))).size());
        return out;
    }

    private Object setting(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> m = requireMember(club(req), user);
        // Only Boolean true or the number 1 turns the alert on; any other value, or none, stores
        // 0. The answer reads back what was stored.
        m.put("club_alert", flag(req.value("club_alert")) ? 1 : 0);
        return Map.of("club_alert", m.get("club_alert"));
    }

    private Map<String, Object> requireMember(Map<String, Object> club, Map<String, Object> user) {
        Map<String, Object> m = membership(club.get("id"), user.get("id"));
        if (m == null) {
            throw ApiError.fail("你还不是读书会成员");
        }
        return m;
    }

    /**
     * Only the caller's membership record is removed; their posts, replies and collections stay,
     * and an organizer can leave like anyone else.
     */
    private Object leave(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> m = requireMember(club(req), user);
        store.delete("club_members", m.get("id"));
        return Map.of();
    }

    private Object modify(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> club = club(req);
        if (!canManage(club, user)) {
            throw ApiError.fail("没有权限");
        }
        // Each of name, profile and cover_img changes only when the request carries it, and is
        // stored under the club_-prefixed field that info reads.
        if (req.has("name")) {
            club.put("club_name", req.str("name"));
        }
        if (req.has("profile")) {
            club.put("club_profile", req.str("profile"));
        }
        if (req.has("cover_img")) {
            club.put("club_cover_img", req.str("cover_img"));
        }
        return Map.of();
    }

    private Object focus(Req req) {
        Map<String, Object> user = server.requireUser(req);
        // Called only for its check: a missing club still fails the request, though the club plays
        // no further part.
        club(req);
        // ucode defaults to 0, and the target must be an existing user.
        Object target = req.number("ucode", 0);
        if (store.get("users", target) == null) {
            throw ApiError.fail("用户不存在");
        }
        // Any focus value other than "on", or none, means unfollow.
        boolean on = "on".equals(req.str("focus"));
        boolean now = follows(user.get("id"), target);
        if (on && !now) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("uid", user.get("id"));
            f.put("ucode", target);
            f.put("created_at", StandInServer.now());
            store.insert("follows", f);
        } else if (!on && now) {
            for (Map<String, Object> f : store.where("follows",
                    r -> Store.same(r.get("uid"), user.get("id")) && Store.same(r.get("ucode"), target))) {
                store.delete("follows", f.get("id"));
            }
        }
        // The counters move only when the follow state changes, so repeating a follow or an
        // unfollow leaves focus and fans alone. For example, following a user whose fans is 4
        // makes it 5, and a second identical request keeps it at 5.
        if (on != now) {
            bump(user, "focus", on ? 1 : -1);
            bump(store.get("users", target), "fans", on ? 1 : -1);
        }
        return Map.of();
    }

    /**
     * A missing or non-numeric field counts as 0, and the result never drops below 0: with fans
     * absent and by -1, the stored value is 0.
     */
    private static void bump(Map<String, Object> record, String field, int by) {
        Object v = record.get(field);
        record.put(field, Math.max(0, (v instanceof Number n ? n.intValue() : 0) + by));
    }

    // ---- members -----------------------------------------------------------------------------

    private Map<String, Object> memberUser(Map<String, Object> m) {
        // Copied before keys are added because userOf's fallback for an unknown user is an
        // immutable Map.of, which would reject put.
        Map<String, Object> u = new LinkedHashMap<>(userOf(m.get("uid")));
        u.put("is_puid", flag(m.get("is_puid")) ? 1 : 0);
        u.put("is_mnge", flag(m.get("is_mnge")) ? 1 : 0);
        u.put("joinin_time", m.get("joinin_time"));
        return u;
    }

    /**
     * status and leave are always 1 and 0, and created_at and updated_at both carry the join time.
     */
    private Map<String, Object> memberInfo(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", m.get("id"));
        out.put("club_id", m.get("club_id"));
        out.put("uid", m.get("uid"));
        out.put("status", 1);
        out.put("leave", 0);
        out.put("created_at", m.get("joinin_time"));
        out.put("updated_at", m.get("joinin_time"));
        out.put("user", memberUser(m));
        out.put("is_puid", flag(m.get("is_puid")) ? 1 : 0);
        out.put("is_mnge", flag(m.get("is_mnge")) ? 1 : 0);
        out.put("joinin_time", m.get("joinin_time"));
        return out;
    }

    /** The club's plain members (neither organizer nor manager), filtered and ordered as asked. */
    List<Map<String, Object>> plainMembers(Object clubId, String keyword, int orderBy) {
        // Organizers and managers are left out here; clubMembers lists them separately.
        List<Map<String, Object>> list = new ArrayList<>(store.where("club_members",
                r -> Store.same(r.get("club_id"), clubId) && !flag(r.get("is_puid")) && !flag(r.get("is_mnge"))));
        if (keyword != null && !keyword.isEmpty()) {
            // The keyword is a case-sensitive substring test on the nickname from userOf; a null
            // or empty keyword filters nothing.
            list.removeIf(m -> !String.valueOf(userOf(m.get("uid")).get("nickname")).contains(keyword));
        }
        // Join times compare as text, so the order follows time only while all stamps share one
        // format; a missing time compares as the text "null".
        Comparator<Map<String, Object>> byJoin = Comparator.comparing(m -> String.valueOf(m.get("joinin_time")));
        Comparator<Map<String, Object>> byLogin = Comparator.comparing(m -> {
            Map<String, Object> u = store.get("users", m.get("uid"));
            // A member with no user record or no login_at sorts as empty text, which puts them
            // last once the order is reversed.
            Object at = u == null ? null : u.get("login_at");
            return at == null ? "" : String.valueOf(at);
        });
        // Example: order_by 3 sorts by login_at, newest first; order_by 7, or none, falls to the
        // default of newest joined first.
        list.sort(switch (orderBy) {
            case ORDER_JOIN_EARLIEST -> byJoin;
            case ORDER_LOGIN_LATEST -> byLogin.reversed();
            default -> byJoin.reversed();
        });
        return list;
    }

    private Object members(Req req) {
        server.requireUser(req);
        Map<String, Object> club = club(req);
        List<Map<String, Object>> list = plainMembers(club.get("id"), req.str("keyword"),
                req.integer("order_by", ORDER_JOIN_NEWEST));
        return StandInServer.page(req, list.stream().map(this::memberInfo).toList());
    }

    private Object clubMembers(Req req) {
        server.requireUser(req);
        Map<String, Object> club = club(req);
        // Organizers and managers are returned in full, outside paging; only members is paged,
        // with the same keyword and order_by as api/club/members.
        List<Map<String, Object>> managers = new ArrayList<>(store.where("club_members",
                r -> Store.same(r.get("club_id"), club.get("id")) && (flag(r.get("is_puid")) || flag(r.get("is_mnge")))));
        // organizers first, then managers, each by join time
        managers.sort(Comparator.comparing((Map<String, Object> m) -> flag(m.get("is_puid")) ? 0 : 1)
                .thenComparing(m -> String.valueOf(m.get("joinin_time"))));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("managers", managers.stream().map(this::memberUser).toList());
        out.put("members", StandInServer.page(req, plainMembers(club.get("id"), req.str("keyword"),
                req.integer("order_by", ORDER_JOIN_NEWEST)).stream().map(this::memberInfo).toList()));
        return out;
    }

    private Object setManager(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> club = club(req);
        if (!canManage(club, user)) {
            throw ApiError.fail("没有权限");
        }
        // uid defaults to 0; an id with no membership in this club is rejected.
        Map<String, Object> m = membership(club.get("id"), req.number("uid", 0));
        if (m == null) {
            throw ApiError.fail("该用户不是读书会成员");
        }
        // Organizers keep their role. Any organizer or manager may toggle anyone else, and a
        // manager who names themselves gives up the role.
        if (flag(m.get("is_puid"))) {
            throw ApiError.fail("不能更改主理人的身份");
        }
        // Toggle: is_mnge 1 becomes 0 and anything else becomes 1, so each call flips the role.
        m.put("is_mnge", flag(m.get("is_mnge")) ? 0 : 1);
        return Map.of("is_mnge", m.get("is_mnge"));
    }

    // ---- posts -------------------------------------------------------------------------------

    private Map<String, Object> blog(Object id) {
        // Posts are deleted by setting deleted rather than by removal, so a deleted post reads as
        // missing here.
        Map<String, Object> blog = store.get("blogs", id);
        if (blog == null || flag(blog.get("deleted"))) {
            throw ApiError.fail("帖子不存在或已删除");
        }
        return blog;
    }

    /** Approved, or the viewer's own. */
    private static boolean visible(Map<String, Object> record, Map<String, Object> viewer) {
        // A record is shown when its status flag is true or when its author is the viewer; a
        // pending post or reply by someone else stays hidden.
        return flag(record.get("status")) || Store.same(record.get("uid"), viewer.get("id"));
    }

    /**
     * tag_super is sent twice: as a boolean, and as super with 1 or 0.
     */
    private Map<String, Object> tagJson(Map<String, Object> tag) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tag_club_id", tag.get("club_id"));
        out.put("tag_id", tag.get("id"));
        out.put("tag_name", tag.get("tag_name"));
        out.put("tag_super", flag(tag.get("tag_super")));
        out.put("super", flag(tag.get("tag_super")) ? 1 : 0);
        return out;
    }

    /**
     * blog_collections holds both post collections and reply likes; type tells them apart, and
     * field names the key of the target, blog_id or blog_record_id.
     */
    private List<Map<String, Object>> collected(String type, String field, Object id) {
        return store.where("blog_collections", r -> type.equals(r.get("type")) && Store.same(r.get(field), id));
    }

    private boolean collectedBy(String type, String field, Object id, Object uid) {
        return collected(type, field, id).stream().anyMatch(r -> Store.same(r.get("uid"), uid));
    }

    private Map<String, Object> replyJson(Map<String, Object> r, Map<String, Object> viewer) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("blog_record_id", r.get("id"));
        out.put("blog_record_blog_id", r.get("blog_id"));
        out.put("blog_record_club_id", r.get("club_id"));
        out.put("blog_record_content", r.get("content"));
        // The like count covers all users; the next line tells whether the viewer is one of them.
        out.put("blog_record_click", collected("click", "blog_record_id", r.get("id")).size());
        out.put("blog_record_is_own_click", collectedBy("click", "blog_record_id", r.get("id"), viewer.get("id")));
        // Nested replies are not kept, so this count is always 0.
        out.put("blog_record_reply", 0);
        out.put("blog_record_created_at", r.get("created_at"));
        // True when the reply's author is an organizer of the reply's club.
        out.put("blog_record_p_uid", isOrganizer(r.get("club_id"), r.get("uid")));
        out.put("user_info", userOf(r.get("uid")));
        return out;
    }

    /**
     * Filtered by visible, so reply counts and previews differ by viewer: a pending reply counts
     * only for its author.
     */
    private List<Map<String, Object>> repliesOf(Map<String, Object> blog, Map<String, Object> viewer) {
        return store.where("blog_replies", r -> Store.same(r.get("blog_id"), blog.get("id")) && visible(r, viewer));
    }

    private Map<String, Object> blogJson(Map<String, Object> b, Map<String, Object> viewer) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("blog_id", b.get("id"));
        out.put("blog_club_id", b.get("club_id"));
        out.put("blog_content", b.get("content"));
        out.put("blog_img_url", b.get("img_url"));
        out.put("blog_is_own_click", collectedBy("collection", "blog_id", b.get("id"), viewer.get("id")));
        out.put("blog_click", collected("collection", "blog_id", b.get("id")).size());
        List<Map<String, Object>> replies = repliesOf(b, viewer);
        out.put("blog_reply", replies.size());
        out.put("blog_selected", flag(b.get("selected")));
        out.put("blog_top", flag(b.get("top")));
        out.put("blog_share", 0);
        out.put("blog_status", flag(b.get("status")) ? 1 : 0);
        List<Map<String, Object>> tags = new ArrayList<>();
        if (b.get("tag_ids") instanceof List<?> ids) {
            for (Object id : ids) {
                Map<String, Object> t = store.get("tags", id);
                if (t != null) {
                    tags.add(tagJson(t));
                }
            }
        }
        out.put("blog_tag_info", tags);
        out.put("blog_type", 0);
        // The preview shows the first two visible replies in store order, not sorted by time or
        // likes.
        out.put("user_blog_record", replies.stream().limit(2).map(r -> replyJson(r, viewer)).toList());
        out.put("user_info", userOf(b.get("uid")));
        out.put("blog_created_at", b.get("created_at"));
        out.put("blog_p_uid", isOrganizer(b.get("club_id"), b.get("uid")));
        Map<String, Object> club = store.get("clubs", b.get("club_id"));
        // Whether the viewer may manage the post's club; false when the club record is gone.
        out.put("blog_club_mange", club != null && canManage(club, viewer));
        return out;
    }

    /** Pinned first, then newest. */
    private List<Map<String, Object>> ordered(List<Map<String, Object>> blogs) {
        // Example: a pinned post from Monday comes before an unpinned one from Tuesday. Among
        // equals, created_at compares as text, larger first.
        List<Map<String, Object>> list = new ArrayList<>(blogs);
        list.sort(Comparator.comparing((Map<String, Object> b) -> flag(b.get("top")) ? 0 : 1)
                .thenComparing(b -> String.valueOf(b.get("created_at")), Comparator.reverseOrder()));
        return list;
    }

    private List<Map<String, Object>> clubBlogsOf(Object clubId, Map<String, Object> viewer) {
        // Leaves out deleted posts and other users' pending ones.
        return store.where("blogs", b -> Store.same(b.get("club_id"), clubId) && !flag(b.get("deleted"))
                && visible(b, viewer));
    }

    private Object clubBlogs(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> club = club(req);
        // type defaults to all; any value other than selected or p_uid also lists every post.
        String type = req.str("type", "all");
        List<Map<String, Object>> list = new ArrayList<>(clubBlogsOf(club.get("id"), user));
        if ("selected".equals(type)) {
            list.removeIf(b -> !flag(b.get("selected")));
        } else if ("p_uid".equals(type)) {
            // Judged by the author's current role, so the posts of a former organizer drop out.
            list.removeIf(b -> !isOrganizer(b.get("club_id"), b.get("uid")));
        }
        return StandInServer.page(req, ordered(list).stream().map(b -> blogJson(b, user)).toList());
    }

    private Object tagBlogs(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> club = club(req);
        // Keeps posts whose tag_ids list holds tag_id; with no tag_id, the default 0 is searched
        // for.
        long tagId = req.number("tag_id", 0);
        List<Map<String, Object>> list = new ArrayList<>(clubBlogsOf(club.get("id"), user));
        list.removeIf(b -> !(b.get("tag_ids") instanceof List<?> ids && ids.stream().anyMatch(id -> Store.same(id, tagId))));
        return StandInServer.page(req, ordered(list).stream().map(b -> blogJson(b, user)).toList());
    }

    private Object detail(Req req) {
        Map<String, Object> user = server.requireUser(req);
        // blog() rejects a missing or deleted post before the answer is built.
        return blogJson(blog(req.number("blog_id", 0)), user);
    }

    private Object replies(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> blog = blog(req.number("blog_id", 0));
        List<Map<String, Object>> list = new ArrayList<>(repliesOf(blog, user));
        Comparator<Map<String, Object>> newest = Comparator.comparing(r -> String.valueOf(r.get("created_at")),
                Comparator.reverseOrder());
        // hot orders replies by like count, highest first, negating the count for the ascending
        // comparator, with ties newest first. For example, replies with 3, 0 and 3 likes come out
        // 3, 3, 0. Any other sort, or none, is newest first.
        if ("hot".equals(req.str("sort"))) {
            list.sort(Comparator.comparing((Map<String, Object> r) -> -collected("click", "blog_record_id", r.get("id")).size())
                    .thenComparing(newest));
        } else {
            list.sort(newest);
        }
        return StandInServer.page(req, list.stream().map(r -> replyJson(r, user)).toList());
    }

    /**
     * Splits a comma list of ids: "3, 7,x" gives 3 and 7. Parts that aren't all digits are
     * dropped, and a digit run too long for a long throws NumberFormatException.
     */
    private static List<Object> tagIds(String text) {
        List<Object> ids = new ArrayList<>();
        if (text != null) {
            for (String s : text.split(",")) {
                if (s.trim().matches("\\d+")) {
                    ids.add(Long.parseLong(s.trim()));
                }
            }
        }
        return ids;
    }

    private Object publish(Req req) {
        Map<String, Object> user = server.requireUser(req);
        String content = req.str("content");
        if (content == null || content.isEmpty()) {
            throw ApiError.fail("内容不能为空");
        }
        // img_url must arrive as a List, and any other value means no images; up to 9 are
        // accepted.
        List<Object> images = req.value("img_url") instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>();
        if (images.size() > 9) {
            throw ApiError.fail("最多九张图片");
        }
        Map<String, Object> blog;
        // A positive blog_id edits that post. Only its author may do so; club and membership
        // aren't checked, and status returns to 0 so the edit waits for review again.
        if (req.number("blog_id", 0) > 0) {
            blog = blog(req.number("blog_id", 0));
            if (!Store.same(blog.get("uid"), user.get("id"))) {
                throw ApiError.fail("只能编辑自己的帖子");
            }
            blog.put("status", 0);
        } else {
            Map<String, Object> club = club(req);
            // A new post needs its author to be a member of the club.
            requireMember(club, user);
            blog = new LinkedHashMap<>();
            blog.put("club_id", club.get("id"));
            blog.put("uid", user.get("id"));
            blog.put("top", false);
            blog.put("selected", false);
            blog.put("status", 0);
            blog.put("created_at", StandInServer.now());
            // The record that insert returns, which carries the new id, is the one the puts below
            // fill in.
            blog = store.insert("blogs", blog);
        }
        // New and edited posts alike take content, images and tags from the request. An edit
        // replaces the tag list whole, so omitting tag_id clears it.
        blog.put("content", content);
        blog.put("img_url", images);
        blog.put("tag_ids", tagIds(req.str("tag_id")));
        return blogJson(blog, user);
    }

    private Object reply(Req req) {
        Map<String, Object> user = server.requireUser(req);
        // Replying checks no membership; the post only has to exist and not be deleted.
        Map<String, Object> blog = blog(req.number("blog_id", 0));
        String content = req.str("content");
        if (content == null || content.isEmpty()) {
            throw ApiError.fail("回复内容不能为空");
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("blog_id", blog.get("id"));
        r.put("club_id", blog.get("club_id"));
        r.put("uid", user.get("id"));
        r.put("content", content);
        r.put("status", 0);
        r.put("created_at", StandInServer.now());
        return replyJson(store.insert("blog_replies", r), user);
    }

    private Object action(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> blog = blog(req.number("blog_id", 0));
        Map<String, Object> club = store.get("clubs", blog.get("club_id"));
        // Managing rights come from the post's own club; if that club is gone, nobody counts as a
        // manager.
        boolean manager = club != null && canManage(club, user);
        String action = req.str("action", "");
        switch (action) {
            case "top", "selected" -> {
                if (!manager) {
                    throw ApiError.fail("没有权限");
                }
                // The flag is read from the parameter named like the action: action=top with top=1
                // pins the post, and with top absent it unpins, since flag(null) is false.
                blog.put(action, flag(req.value(action)));
            }
            case "delete" -> {
                if (!manager && !Store.same(blog.get("uid"), user.get("id"))) {
                    throw ApiError.fail("没有权限");
                }
                // Soft delete: the post's replies and collections stay in their collections.
                blog.put("deleted", true);
            }
            case "report" -> {
                // Any signed-in user may report, and each report adds a new blog_reports record,
                // duplicates included.
                Map<String, Object> report = new LinkedHashMap<>();
                report.put("blog_id", blog.get("id"));
                report.put("uid", user.get("id"));
                report.put("report_msg", req.str("report_msg"));
                report.put("created_at", StandInServer.now());
                store.insert("blog_reports", report);
            }
            default -> throw ApiError.fail("未知操作: " + action);
        }
        return Map.of();
    }

    private Object collection(Req req) {
        Map<String, Object> user = server.requireUser(req);
        String type = req.str("type", "");
        // An unknown type fails before any lookup.
        String field = switch (type) {
            case "collection" -> "blog_id";
            case "click" -> "blog_record_id";
            default -> throw ApiError.fail("未知类型: " + type);
        };
        Object target = req.number(field, 0);
        if ("collection".equals(type)) {
            // blog() rejects a missing or deleted post; a reply only has to exist.
            blog(target);
        } else if (store.get("blog_replies", target) == null) {
            throw ApiError.fail("回复不存在");
        }
        // Turning on when the caller already has a record adds nothing, so this path gives each
        // user at most one record per target; turning off removes every record the caller has for
        // it.
        boolean on = "on".equals(req.str("focus"));
        List<Map<String, Object>> mine = collected(type, field, target).stream()
                .filter(r -> Store.same(r.get("uid"), user.get("id"))).toList();
        if (on && mine.isEmpty()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("type", type);
            r.put(field, target);
            r.put("uid", user.get("id"));
            r.put("created_at", StandInServer.now());
            store.insert("blog_collections", r);
        } else if (!on) {
            mine.forEach(r -> store.delete("blog_collections", r.get("id")));
        }
        return Map.of();
    }

    private Object favorites(Req req) {
        // Checked before requireUser, so a request of another type is passed on even without a
        // session.
        if (!"blog".equals(req.str("type"))) {
            return StandInServer.PASS;
        }
        Map<String, Object> user = server.requireUser(req);
        List<Map<String, Object>> mine = new ArrayList<>(store.where("blog_collections",
                r -> "collection".equals(r.get("type")) && Store.same(r.get("uid"), user.get("id"))));
        // Newest collection first; collections whose post is missing or deleted are skipped.
        mine.sort(Comparator.comparing(r -> String.valueOf(r.get("created_at")), Comparator.reverseOrder()));
        List<Map<String, Object>> blogs = new ArrayList<>();
        for (Map<String, Object> r : mine) {
            Map<String, Object> b = store.get("blogs", r.get("blog_id"));
            if (b != null && !flag(b.get("deleted"))) {
                blogs.add(blogJson(b, user));
            }
        }
        return StandInServer.page(req, blogs);
    }

    // ---- tags --------------------------------------------------------------------------------

    private Object tagList(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> club = club(req);
        // Non-managers don't see tags with tag_super set, and auth tells the app whether the
        // caller manages the club.
        boolean manager = canManage(club, user);
        List<Map<String, Object>> tags = store.where("tags", t -> Store.same(t.get("club_id"), club.get("id"))
                && (manager || !flag(t.get("tag_super"))));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", tags.stream().map(this::tagJson).toList());
        out.put("auth", manager);
        return out;
    }

    private Object tagUpdate(Req req) {
        Map<String, Object> user = server.requireUser(req);
        long tagId = req.number("tag_id", 0);
        // A tag_id of 0, or none, means a new tag; a positive id must name an existing one.
        Map<String, Object> tag = tagId > 0 ? store.get("tags", tagId) : null;
        if (tagId > 0 && tag == null) {
            throw ApiError.fail("标签不存在");
        }
        // The club comes from the tag itself when editing or deleting, and from tag_club_id when
        // adding; either way, the caller must manage it.
        Object clubId = tag != null ? tag.get("club_id") : req.number("tag_club_id", 0);
        Map<String, Object> club = store.get("clubs", clubId);
        if (club == null || !canManage(club, user)) {
            throw ApiError.fail("没有权限");
        }
        String name = req.str("tag_name");
        // An existing tag sent with no or an empty tag_name is deleted. Posts keep its id in
        // tag_ids, and blogJson skips any id whose tag is gone.
        if (tag != null && (name == null || name.isEmpty())) {
            store.delete("tags", tag.get("id"));
            return Map.of();
        }
        // The length counts UTF-16 units, so a 15-character Chinese name passes and a 16-character
        // one fails.
        if (name == null || name.isEmpty() || name.length() > 15) {
            throw ApiError.fail("标签名称为1到15个字");
        }
        if (tag == null) {
            tag = new LinkedHashMap<>();
            tag.put("club_id", club.get("id"));
            tag = store.insert("tags", tag);
        }
        tag.put("tag_name", name);
        // Either tag_super or super turns the flag on; an edit that sends neither clears it.
        tag.put("tag_super", flag(req.value("tag_super")) || flag(req.value("super")));
        return tagJson(tag);
    }
}
