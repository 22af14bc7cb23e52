/*
 * Stand-in for the app's REST backend (the real server can't be had): the bookstore check-in
 * endpoints. Distances are worked out from the coordinates the app sends (lat, lng in degrees; 0 or
 * none means the device has no fix) and the bookstore's own.
 *  - api/shop/userShop {lat?, lng?}: the session user's check-in page: user_info, mark_cnt (how many
 *    check-ins the user has) and mark_list (the bookstores, nearest first when a position is sent).
 *  - api/shop/shopList {page, size, lng, lat}: every bookstore, nearest first, paged.
 *  - api/shop/user_mark_shops {page, size, lng, lat}: the bookstores the session user checked in at,
 *    the latest check-in first, paged.
 *  - api/shop/detail {shop_id}: one bookstore.
 *  - api/shop/checkin {shop_id, lng, lat}: a check-in of the session user, only within 1 km of the
 *    bookstore.
 * Bookstores live in the "bookstores" collection (id is the app's shop_id; lat and lng are numbers;
 * cover_imgs is a list of picture links, answered as the JSON array text the app's cover_img holds),
 * check-ins in "checkins": {uid, shop_id, lat, lng, created_at}. Each bookstore in an answer has
 * mark (all its check-ins), self_mark (the session user's) and distance (km, two decimals, when a
 * position was sent).
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BookstoreEndpoints {
    /** How near a check-in must be made, in metres. */
    public static final double CHECK_IN_RADIUS_METRES = 1000.0;
    private static final double EARTH_RADIUS_METRES = 6371008.8;
    private static final List<String> BOOKSTORE_FIELDS = List.of("id", "uid", "name", "contacts", "address",
            "info", "details", "is_deleted", "created_at", "updated_at");

    private final StandInServer server;
    private final Store store;

    private BookstoreEndpoints(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(StandInServer server) {
        BookstoreEndpoints b = new BookstoreEndpoints(server);
        server.on("api/shop/userShop", b::userShop);
        server.on("api/shop/shopList", b::shopList);
        server.on("api/shop/user_mark_shops", b::userMarkShops);
        server.on("api/shop/detail", b::detail);
        server.on("api/shop/checkin", b::checkIn);
    }

    // ---- endpoints ---------------------------------------------------------------------------

    private Object userShop(Req req) {
        Map<String, Object> user = server.requireUser(req);
        double[] at = position(req);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("user_info", UserEndpoints.userInfo(user));
        out.put("mark_cnt", checkInsOf(user.get("id")).size());
        out.put("mark_list", answer(req, nearestFirst(store.where("bookstores", BookstoreEndpoints::open), at), at, user));
        return out;
    }

    private Object shopList(Req req) {
        Map<String, Object> user = sessionUser(req);
        double[] at = position(req);
        List<Map<String, Object>> shops = nearestFirst(store.where("bookstores", BookstoreEndpoints::open), at);
        return StandInServer.page(req, answer(req, shops, at, user));
    }

    private Object userMarkShops(Req req) {
        Map<String, Object> user = server.requireUser(req);
        double[] at = position(req);
        List<Map<String, Object>> shops = new ArrayList<>();
        List<Map<String, Object>> checkIns = checkInsOf(user.get("id"));
        for (int i = checkIns.size() - 1; i >= 0; i--) {
            Map<String, Object> shop = store.get("bookstores", checkIns.get(i).get("shop_id"));
            if (shop != null && open(shop) && !shops.contains(shop)) {
                shops.add(shop);
            }
        }
        return StandInServer.page(req, answer(req, shops, at, user));
    }

    private Object detail(Req req) {
        return bookstoreJson(req, shop(req), position(req), sessionUser(req));
    }

    private Object checkIn(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> shop = shop(req);
        double[] at = position(req);
        if (at == null) {
            throw ApiError.fail("定位失败，请开启定位后再打卡");
        }
        if (metres(at, shop) > CHECK_IN_RADIUS_METRES) {
            throw ApiError.fail("您距离书店过远，请在书店附近打卡");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("uid", user.get("id"));
        fields.put("shop_id", shop.get("id"));
        fields.put("lat", at[0]);
        fields.put("lng", at[1]);
        fields.put("created_at", StandInServer.now());
        Map<String, Object> record = store.insert("checkins", fields);
        StandInServer.log("check-in " + record.get("id") + ": user " + user.get("id") + " at bookstore " + shop.get("id")
                + String.format(Locale.ROOT, " (%.0f m away)", metres(at, shop)));
        return bookstoreJson(req, shop, at, user);
    }

    // ---- bookstores --------------------------------------------------------------------------

    private Map<String, Object> shop(Req req) {
        Map<String, Object> shop = store.get("bookstores", req.number("shop_id", 0));
        if (shop == null || !open(shop)) {
            throw ApiError.fail("书店不存在");
        }
        return shop;
    }

    private static boolean open(Map<String, Object> shop) {
        return !Store.same(shop.get("is_deleted"), 1);
    }

    private Map<String, Object> sessionUser(Req req) {
        Store.Session s = server.session(req);
        return s == null ? null : store.get("users", s.userId());
    }

    private List<Map<String, Object>> checkInsOf(Object userId) {
        return store.where("checkins", c -> Store.same(c.get("uid"), userId));
    }

    private static List<Map<String, Object>> nearestFirst(List<Map<String, Object>> shops, double[] at) {
        List<Map<String, Object>> out = new ArrayList<>(shops);
        if (at != null) {
            out.sort(Comparator.comparingDouble(s -> metres(at, s)));
        }
        return out;
    }

    private List<Map<String, Object>> answer(Req req, List<Map<String, Object>> shops, double[] at,
                                             Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> shop : shops) {
            out.add(bookstoreJson(req, shop, at, user));
        }
        return out;
    }

    /** The app's Bookstore JSON: coordinates as text, cover_img as JSON array text of absolute links. */
    private Map<String, Object> bookstoreJson(Req req, Map<String, Object> shop, double[] at, Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : BOOKSTORE_FIELDS) {
            if (shop.get(field) != null) {
                out.put(field, shop.get(field));
            }
        }
        out.put("lat", String.valueOf(shop.get("lat")));
        out.put("lng", String.valueOf(shop.get("lng")));
        List<String> covers = new ArrayList<>();
        if (shop.get("cover_imgs") instanceof List<?> links) {
            String origin = req.origin(server.url()).replaceAll("/+$", "");
            for (Object link : links) {
                String s = String.valueOf(link);
                covers.add(s.startsWith("/") ? origin + s : s);
            }
        }
        out.put("cover_img", Json.write(covers));
        out.put("mark", store.where("checkins", c -> Store.same(c.get("shop_id"), shop.get("id"))).size());
        out.put("self_mark", user == null ? 0 : store.where("checkins", c -> Store.same(c.get("shop_id"), shop.get("id"))
                && Store.same(c.get("uid"), user.get("id"))).size());
        if (at != null) {
            out.put("distance", String.format(Locale.ROOT, "%.2f", metres(at, shop) / 1000));
        }
        return out;
    }

    // ---- positions ---------------------------------------------------------------------------

    /** The request's {lat, lng}, or null when none was sent or it is 0,0 (the app's "no fix"). */
    private static double[] position(Req req) {
        String lat = req.str("lat");
        String lng = req.str("lng");
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
            return null;
        }
        try {
            double[] at = {Double.parseDouble(lat), Double.parseDouble(lng)};
            return at[0] == 0 && at[1] == 0 ? null : at;
        } catch (NumberFormatException e) {
            throw ApiError.fail("经纬度应为数字");
        }
    }

    /** Great-circle distance in metres from a position to a bookstore (haversine). */
    static double metres(double[] at, Map<String, Object> shop) {
        double lat1 = Math.toRadians(at[0]);
        double lat2 = Math.toRadians(Double.parseDouble(String.valueOf(shop.get("lat"))));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(String.valueOf(shop.get("lng"))) - at[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
