/*
 * Stand-in for the app's REST backend (the real server can't be had): the My tab, profiles,
 * following, fans, user search and the live calendar.
 *  - api/user/home {ucode?}: a user's page (no ucode or 0: the session user) as {user_info,
 *    center_dot{order_dot, msg_dot}, live_time_line, club_list}; user_info carries the follow
 *    counts and is_focus (whether the session user follows that user).
 *  - api/user/focus {ucode, focus:"on"|"off"}: the session user follows or unfollows a user.
 *  - api/user/getFans, api/user/getFocus {page, size, ucode}: a user's fans / the users they follow
 *    (ucode 0: the session user), newest first; is_focus is the session user's view, is_read (fans
 *    only) whether the session user has seen that fan; api/user/fans_read marks them all seen.
 *  - api/user/calendar {page, size}: the lives the session user booked, by start time.
 *  - api/user/club_list {page, size, ucode}: the clubs a user belongs to, newest first.
 *  - api/live/search {query, page, size, key:"user"}: users whose nickname holds the query; other
 *    keys are the lives search's (PASS).
 * Collections:
 *  - "follows" (owned here, seeded): {uid: follower, ucode: the user followed, is_read (seen by
 *    the user followed), created_at}; the users' "focus" and "fans" fields are kept equal to these
 *    records.
 *  - read only: the bookings the lives area keeps in "live_appointments" {user_id, room_id}, joined
 *    with "lives" by room_id (or id); "clubs" (club_id or id, club_name, club_cover_img,
 *    club_profile, created_at, user_name) with "club_members" {club_id, uid}; "orders" {user_id,
 *    order_status, delivery_status} for order_dot (unpaid, or paid and not received); "messages"
 *    {to_user, read} for msg_dot, with the unseen fans.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MyEndpoints {
    private final StandInServer server;
    private final Store store;

    private MyEndpoints(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(StandInServer server) {
        MyEndpoints m = new MyEndpoints(server);
        for (Map<String, Object> user : m.store.list("users")) {
            m.countFollows(user);
        }
        server.on("api/user/home", m::home);
        server.on("api/user/focus", m::focus);
        server.on("api/user/getFans", m::fans);
        server.on("api/user/fans_read", m::fansRead);
        server.on("api/user/getFocus", m::following);
        server.on("api/user/calendar", m::calendar);
        server.on("api/user/club_list", m::clubList);
        server.on("api/live/search", m::searchUsers);
    }

    // ---- users and follows ---------------------------------------------------------------------

    private static long id(Map<String, Object> record) {
        return ((Number) record.get("id")).longValue();
    }

    /** The session user's id, or 0 when there is no live session. */
    private long viewerId(Req req) {
        Store.Session s = server.session(req);
        return s == null ? 0 : s.userId();
    }

    /** The user a request names by ucode; no ucode (or 0) means the session user. */
    private Map<String, Object> namedUser(Req req) {
        long ucode = req.number("ucode", 0);
        if (ucode <= 0) {
            return server.requireUser(req);
        }
        Map<String, Object> user = store.get("users", ucode);
        if (user == null) {
            throw ApiError.fail("用户不存在");
        }
        return user;
    }

    private Map<String, Object> follow(long follower, long followed) {
        List<Map<String, Object>> found = store.where("follows",
                f -> Store.same(f.get("uid"), follower) && Store.same(f.get("ucode"), followed));
        return found.isEmpty() ? null : found.get(0);
    }

    private void countFollows(Map<String, Object> user) {
        long uid = id(user);
        user.put("focus", store.where("follows", f -> Store.same(f.get("uid"), uid)).size());
        user.put("fans", store.where("follows", f -> Store.same(f.get("ucode"), uid)).size());
    }

    /** UserInfo of a user as the viewer sees it: is_focus tells whether the viewer follows them. */
    private Map<String, Object> seenBy(Map<String, Object> user, long viewer) {
        Map<String, Object> out = UserEndpoints.userInfo(user);
        out.put("is_focus", viewer > 0 && follow(viewer, id(user)) != null);
        out.put("is_read", true);
        return out;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>(records);
        out.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.getOrDefault("created_at", "")))
                .thenComparing(r -> ((Number) r.get("id")).longValue()).reversed());
        return out;
    }

    // ---- endpoints -----------------------------------------------------------------------------

    /** api/user/home {ucode?}. */
    private Object home(Req req) {
        Map<String, Object> user = namedUser(req);
        long viewer = viewerId(req);
        long uid = id(user);
        Map<String, Object> dots = new LinkedHashMap<>();
        dots.put("order_dot", store.where("orders", o -> Store.same(o.get("user_id"), uid) && awaitsUser(o)).size());
        dots.put("msg_dot", unreadFans(uid).size()
                + store.where("messages", m -> Store.same(m.get("to_user"), uid) && !truthy(m.get("read"))).size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("user_info", seenBy(user, viewer));
        out.put("center_dot", dots);
        out.put("live_time_line", bookedLives(uid));
        out.put("club_list", clubsOf(uid, viewer));
        return out;
    }

    /** An order still waiting on its buyer: unpaid (0), or paid (1) and not yet received. */
    private static boolean awaitsUser(Map<String, Object> order) {
        String status = String.valueOf(order.get("order_status"));
        return status.equals("0") || (status.equals("1") && !String.valueOf(order.get("delivery_status")).equals("2"));
    }

    private static boolean truthy(Object o) {
        return o != null && !o.equals(false) && !String.valueOf(o).equals("0") && !String.valueOf(o).equals("false");
    }

    private List<Map<String, Object>> unreadFans(long uid) {
        return store.where("follows", f -> Store.same(f.get("ucode"), uid) && !truthy(f.get("is_read")));
    }

    /** api/user/focus {ucode, focus:"on"|"off"}. */
    private Object focus(Req req) {
        Map<String, Object> me = server.requireUser(req);
        long target = req.number("ucode", 0);
        Map<String, Object> other = store.get("users", target);
        if (other == null) {
            throw ApiError.fail("用户不存在");
        }
        if (target == id(me)) {
            throw ApiError.fail("不能关注自己");
        }
        String action = req.str("focus", "");
        Map<String, Object> existing = follow(id(me), target);
        if (action.equals("on")) {
            if (existing == null) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("uid", id(me));
                f.put("ucode", target);
                f.put("is_read", false);
                f.put("created_at", StandInServer.now());
                store.insert("follows", f);
            }
        } else if (action.equals("off")) {
            if (existing != null) {
                store.delete("follows", existing.get("id"));
            }
        } else {
            throw ApiError.fail("focus 应为 on 或 off");
        }
        countFollows(me);
        countFollows(other);
        StandInServer.log("user " + id(me) + (action.equals("on") ? " follows " : " unfollows ") + target);
        return null;
    }

    /** api/user/getFans {page, size, ucode}. */
    private Object fans(Req req) {
        long uid = id(namedUser(req));
        long viewer = viewerId(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> f : newestFirst(store.where("follows", f -> Store.same(f.get("ucode"), uid)))) {
            Map<String, Object> fan = store.get("users", f.get("uid"));
            if (fan != null) {
                Map<String, Object> info = seenBy(fan, viewer);
                info.put("is_read", viewer != uid || truthy(f.get("is_read")));
                list.add(info);
            }
        }
        return StandInServer.page(req, list);
    }

    /** api/user/fans_read {is_read:true}: the session user has seen all their fans. */
    private Object fansRead(Req req) {
        long uid = id(server.requireUser(req));
        for (Map<String, Object> f : unreadFans(uid)) {
            f.put("is_read", true);
        }
        return null;
    }

    /** api/user/getFocus {page, size, ucode}. */
    private Object following(Req req) {
        long uid = id(namedUser(req));
        long viewer = viewerId(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> f : newestFirst(store.where("follows", f -> Store.same(f.get("uid"), uid)))) {
            Map<String, Object> followed = store.get("users", f.get("ucode"));
            if (followed != null) {
                list.add(seenBy(followed, viewer));
            }
        }
        return StandInServer.page(req, list);
    }

    /** api/user/calendar {page, size}. */
    private Object calendar(Req req) {
        return StandInServer.page(req, bookedLives(id(server.requireUser(req))));
    }

    private List<Map<String, Object>> bookedLives(long uid) {
        List<Map<String, Object>> lives = new ArrayList<>();
        for (Map<String, Object> c : store.where("live_appointments", c -> Store.same(c.get("user_id"), uid))) {
            Map<String, Object> live = store.first("lives", "room_id", c.get("room_id"));
            if (live == null) {
                live = store.get("lives", c.get("room_id"));
            }
            if (live != null) {
                Map<String, Object> out = new LinkedHashMap<>(live);
                out.putIfAbsent("room_id", live.get("id"));
                out.put("is_apoitmt", true);
                lives.add(out);
            }
        }
        lives.sort(Comparator.comparing(l -> String.valueOf(l.getOrDefault("start_at", ""))));
        return lives;
    }

    /** api/user/club_list {page, size, ucode}. */
    private Object clubList(Req req) {
        return StandInServer.page(req, clubsOf(id(namedUser(req)), viewerId(req)));
    }

    private List<Map<String, Object>> clubsOf(long uid, long viewer) {
        List<Map<String, Object>> clubs = new ArrayList<>();
        for (Map<String, Object> club : newestFirst(store.list("clubs"))) {
            Object clubId = club.getOrDefault("club_id", club.get("id"));
            if (isMember(clubId, uid)) {
                Map<String, Object> out = new LinkedHashMap<>(club);
                out.put("club_id", clubId);
                out.put("is_join", viewer > 0 && isMember(clubId, viewer));
                clubs.add(out);
            }
        }
        return clubs;
    }

    private boolean isMember(Object clubId, long uid) {
        return !store.where("club_members",
                m -> Store.same(m.get("club_id"), clubId) && Store.same(m.get("uid"), uid)).isEmpty();
    }

    /** api/live/search with key "user": users by nickname; any other key is the lives search's. */
    private Object searchUsers(Req req) {
        if (!"user".equals(req.str("key"))) {
            return StandInServer.PASS;
        }
        String query = req.str("query", "").toLowerCase(Locale.ROOT);
        long viewer = viewerId(req);
        List<Map<String, Object>> list = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Map<String, Object> user : store.list("users")) {
                String nickname = String.valueOf(user.getOrDefault("nickname", ""));
                if (nickname.toLowerCase(Locale.ROOT).contains(query)) {
                    list.add(seenBy(user, viewer));
                }
            }
        }
        return StandInServer.page(req, list);
    }
}
