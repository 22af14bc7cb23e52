/*
 * Stand-in for the app's REST backend (the real server can't be had): the live-stream endpoints.
 * Lives are the seed's "lives" records: room_id, title, profile, desc, cover_img, img_list,
 * interaction, start_at, end_at, status (0 upcoming, 1 ended / replay, 2 delayed, 3 on air),
 * video_url (a replay's video; none while it is being generated), view_count, is_bner (1: on the
 * home banner), puids (the hosts' user ids) and goods_codes (the goods sold in the room, looked up
 * in the "goods" collection). A live goes out as the app's LiveBean: live_id is the record id,
 * puid_list the hosts' UserInfo, goods_id_list the goods (as GoodsEndpoints builds them: specs,
 * price range, organizers as UserInfo), apintmt_count the bookings and
 * is_apoitmt whether the session's user booked it.
 *  - api/live/index {page, size}: banners, lives on air, upcoming lives and the first replay page;
 *  - api/live/online, api/live/apointment, api/live/replay {page, size}: one page of each kind;
 *  - api/live/detail {room_id}: one live; a logged-in viewer's visit goes into their history;
 *  - api/live/apitmts {room_id, status "on"|"off"}: books or cancels a start reminder;
 *  - api/live/search {query, key "live", page, size}: lives whose title or profile has the query
 *    (other keys are another area's search and passed on);
 *  - api/user/tab_list {type "live", ucode, page, size}: the lives a user hosts (other types
 *    passed on);
 *  - api/user/view_history {page, size}: the lives the user watched, latest first;
 *    api/user/clear_history: forgets them.
 * Bookings are kept in "live_appointments" {user_id, room_id}, visits in "live_views"
 * {user_id, room_id, viewed_at}.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LiveEndpoints {
    static final int UPCOMING = 0;
    static final int ENDED = 1;
    static final int DELAYED = 2;
    static final int ON_AIR = 3;

    private final StandInServer server;
    private final Store store;

    private LiveEndpoints(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(StandInServer server) {
        LiveEndpoints e = new LiveEndpoints(server);
        server.on("api/live/index", e::index);
        server.on("api/live/online", req -> StandInServer.page(req, e.lives(req, ON_AIR)));
        server.on("api/live/apointment", req -> StandInServer.page(req, e.lives(req, UPCOMING, DELAYED)));
        server.on("api/live/replay", req -> StandInServer.page(req, e.lives(req, ENDED)));
        server.on("api/live/detail", e::detail);
        server.on("api/live/apitmts", e::book);
        server.on("api/live/search", e::search);
        server.on("api/user/tab_list", e::userLives);
        server.on("api/user/view_history", e::history);
        server.on("api/user/clear_history", e::clearHistory);
        LiveChat.register(server);
    }

    // ---- lists -------------------------------------------------------------------------------

    private Object index(Req req) {
        Map<String, Object> out = new LinkedHashMap<>();
        List<Map<String, Object>> banners = new ArrayList<>();
        for (Map<String, Object> live : store.where("lives", r -> Store.same(r.get("is_bner"), 1))) {
            Map<String, Object> banner = new LinkedHashMap<>();
            for (String field : List.of("cover_img", "profile", "room_id", "start_at", "end_at", "status", "is_bner")) {
                banner.put(field, live.get(field));
            }
            // a deep link the app's DynamicLink opens: obscode 4 is a live room
            banner.put("url_link", "/pages/live?obscode=4&room_id=" + live.get("room_id"));
            banners.add(banner);
        }
        out.put("banners", banners);
        out.put("lives", lives(req, ON_AIR));
        out.put("apitmts", lives(req, UPCOMING, DELAYED));
        out.put("replays", StandInServer.page(req, lives(req, ENDED)).get("list"));
        return out;
    }

    /** The lives of these statuses as LiveBeans, the latest start first (upcoming: the soonest). */
    private List<Map<String, Object>> lives(Req req, int... statuses) {
        List<Map<String, Object>> found = store.where("lives", r -> {
            for (int s : statuses) {
                if (Store.same(r.get("status"), s)) {
                    return true;
                }
            }
            return false;
        });
        Comparator<Map<String, Object>> byStart = Comparator.comparing(r -> String.valueOf(r.get("start_at")));
        boolean upcoming = statuses[0] == UPCOMING;
        found.sort(upcoming ? byStart : byStart.reversed());
        return beans(req, found);
    }

    private List<Map<String, Object>> beans(Req req, List<Map<String, Object>> lives) {
        Map<String, Object> viewer = viewer(req);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> live : lives) {
            out.add(bean(live, viewer));
        }
        return out;
    }

    /** A live record as the app's LiveBean, seen by viewer (null: nobody logged in). */
    private Map<String, Object> bean(Map<String, Object> live, Map<String, Object> viewer) {
        Map<String, Object> out = Json.copyRecord(live);
        out.remove("id");
        out.remove("puids");
        out.remove("goods_codes");
        out.put("live_id", live.get("id"));
        List<Object> hosts = new ArrayList<>();
        if (live.get("puids") instanceof List<?> ids) {
            for (Object id : ids) {
                Map<String, Object> user = store.get("users", id);
                if (user != null) {
                    hosts.add(UserEndpoints.userInfo(user));
                }
            }
        }
        out.put("puid_list", hosts);
        List<Object> goods = new ArrayList<>();
        if (live.get("goods_codes") instanceof List<?> codes) {
            for (Object code : codes) {
                Map<String, Object> g = store.first("goods", "goods_code", code);
                if (g != null) {
                    goods.add(GoodsEndpoints.inRoom(server, g));
                }
            }
        }
        out.put("goods_id_list", goods);
        Object roomId = live.get("room_id");
        out.put("apintmt_count", store.where("live_appointments", r -> Store.same(r.get("room_id"), roomId)).size());
        out.put("is_apoitmt", viewer != null && booking(viewer, roomId) != null);
        return out;
    }

    /** The session's user, or null (lists are open to everyone). */
    private Map<String, Object> viewer(Req req) {
        Store.Session s = server.session(req);
        return s == null ? null : store.get("users", s.userId());
    }

    private Map<String, Object> live(Req req) {
        if (!req.has("room_id")) {
            throw ApiError.fail("缺少直播间 room_id");
        }
        Map<String, Object> live = store.first("lives", "room_id", req.str("room_id"));
        if (live == null) {
            throw ApiError.fail("直播间不存在");
        }
        return live;
    }

    // ---- one live ----------------------------------------------------------------------------

    private Object detail(Req req) {
        Map<String, Object> live = live(req);
        Map<String, Object> viewer = viewer(req);
        if (viewer != null) {
            Object roomId = live.get("room_id");
            store.list("live_views").removeIf(r -> Store.same(r.get("user_id"), viewer.get("id"))
                    && Store.same(r.get("room_id"), roomId));
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("user_id", viewer.get("id"));
            view.put("room_id", roomId);
            view.put("viewed_at", StandInServer.now());
            store.insert("live_views", view);
        }
        return bean(live, viewer);
    }

    private Map<String, Object> booking(Map<String, Object> user, Object roomId) {
        for (Map<String, Object> r : store.list("live_appointments")) {
            if (Store.same(r.get("user_id"), user.get("id")) && Store.same(r.get("room_id"), roomId)) {
                return r;
            }
        }
        return null;
    }

    /** {room_id, status "on"|"off"}: an upcoming live's start reminder. */
    private Object book(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> live = live(req);
        Object roomId = live.get("room_id");
        Map<String, Object> booked = booking(user, roomId);
        switch (req.str("status", "")) {
            case "on" -> {
                if (!Store.same(live.get("status"), UPCOMING) && !Store.same(live.get("status"), DELAYED)) {
                    throw ApiError.fail("直播已开始，无需预约");
                }
                if (booked != null) {
                    throw ApiError.fail("已经预约过了");
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("user_id", user.get("id"));
                r.put("room_id", roomId);
                r.put("created_at", StandInServer.now());
                store.insert("live_appointments", r);
            }
            case "off" -> {
                if (booked == null) {
                    throw ApiError.fail("还没有预约");
                }
                store.delete("live_appointments", booked.get("id"));
            }
            default -> throw ApiError.fail("status 应为 on 或 off");
        }
        return null;
    }

    // ---- search ------------------------------------------------------------------------------

    private Object search(Req req) {
        if (!req.str("key", "live").equals("live")) {
            return StandInServer.PASS;
        }
        String query = req.str("query", "");
        List<Map<String, Object>> found = store.where("lives", r -> contains(r.get("title"), query)
                || contains(r.get("profile"), query));
        return StandInServer.page(req, beans(req, found));
    }

    private static boolean contains(Object field, String query) {
        return field != null && String.valueOf(field).contains(query);
    }

    /** {type "live", ucode}: the lives this user hosts. */
    private Object userLives(Req req) {
        if (!"live".equals(req.str("type"))) {
            return StandInServer.PASS;
        }
        String ucode = req.str("ucode", "");
        List<Map<String, Object>> found = store.where("lives", r -> r.get("puids") instanceof List<?> ids
                && ids.stream().anyMatch(id -> Store.same(id, ucode)));
        return StandInServer.page(req, beans(req, found));
    }

    // ---- history -----------------------------------------------------------------------------

    private Object history(Req req) {
        Map<String, Object> user = server.requireUser(req);
        List<Map<String, Object>> views = store.where("live_views", r -> Store.same(r.get("user_id"), user.get("id")));
        List<Map<String, Object>> watched = new ArrayList<>();
        for (int i = views.size() - 1; i >= 0; i--) {
            Map<String, Object> live = store.first("lives", "room_id", views.get(i).get("room_id"));
            if (live != null) {
                watched.add(live);
            }
        }
        return StandInServer.page(req, beans(req, watched));
    }

    private Object clearHistory(Req req) {
        Map<String, Object> user = server.requireUser(req);
        store.list("live_views").removeIf(r -> Store.same(r.get("user_id"), user.get("id")));
        // an empty object, not nothing: the app's success handler takes a non-null body
        return Map.of();
    }
}
