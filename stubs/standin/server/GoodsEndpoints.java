/*
 * Stand-in for the app's REST backend (the real server can't be had): the goods endpoints.
 *  - api/goods/list ?page=&size=&query=: the goods on sale ("status" 1) whose name or profile holds
 *    the query (all of them for an empty one), paged; each with its specs and "price", the range of
 *    its spec prices ("12-30", or one price when they are all the same), which the list rows show.
 *  - api/goods/detail {goods_code}: one goods with its banner pictures, specs, organizers
 *    (club_p_uid: the users of the seed's user ids, as UserInfo) and detail_url; "price" is left out
 *    so the app works out the range from the specs; is_in_cargo is how many of it the session user
 *    has in the cart (0 without a session).
 *  - a live room's goods (LiveEndpoints' goods_id_list): as in the list, with the organizers.
 *  - api/goods/addcargo {room_id, specs_id, goods_code, num}: puts num of a spec into the session
 *    user's cart, at most the spec's stock. The cart's other caller (taking goods out, with an
 *    act_type) is another handler's: those requests are passed on.
 * Goods live in the "goods" collection (goods_code is the app's key), their specs in "specs"
 * (specs_id is the record id, goods_code links it to its goods, specs_num is the stock). The cart
 * is the "carts" collection, one record per user, room, goods and spec:
 * {id (the cargo_id), uid, room_id, goods_code, specs_id, num, created_at}.
 */
package standin.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GoodsEndpoints {
    /** What a goods record's JSON holds besides what the endpoints work out. */
    private static final List<String> GOODS_FIELDS = List.of("goods_code", "name", "cover_img", "profile",
            "mail_fee", "is_mail_fee", "status", "type", "organization_name", "club_id", "book_id",
            "created_at", "updated_at");

    private final StandInServer server;
    private final Store store;

    private GoodsEndpoints(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(StandInServer server) {
        GoodsEndpoints g = new GoodsEndpoints(server);
        server.on("api/goods/list", g::list);
        server.on("api/goods/detail", g::detail);
        server.on("api/goods/addcargo", g::addToCart);
    }

    // ---- endpoints ---------------------------------------------------------------------------

    private Object list(Req req) {
        String query = req.str("query", "").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = store.where("goods", g -> onSale(g)
                && (query.isEmpty() || text(g.get("name")).toLowerCase(Locale.ROOT).contains(query)
                || text(g.get("profile")).toLowerCase(Locale.ROOT).contains(query)));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> g : found) {
            Map<String, Object> item = goodsJson(g);
            item.put("price", priceRange(specsOf(g)));
            items.add(item);
        }
        return StandInServer.page(req, items);
    }

    private Object detail(Req req) {
        Map<String, Object> g = goods(req);
        Map<String, Object> out = goodsJson(g);
        out.put("banner_imgs", g.get("banner_imgs") == null ? List.of() : g.get("banner_imgs"));
        out.put("detail_url", g.get("detail_url"));
        out.put("club_p_uid", organizers(g));
        Store.Session session = server.session(req);
        long inCart = 0;
        if (session != null) {
            for (Map<String, Object> c : store.where("carts", c -> Store.same(c.get("uid"), session.userId())
                    && Store.same(c.get("goods_code"), g.get("goods_code")))) {
                inCart += number(c.get("num"));
            }
        }
        out.put("is_in_cargo", inCart);
        return out;
    }

    private Object addToCart(Req req) {
        if (req.has("act_type")) {
            return StandInServer.PASS; // taking goods out of the cart
        }
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> g = goods(req);
        Map<String, Object> spec = store.get("specs", req.number("specs_id", 0));
        if (spec == null || !Store.same(spec.get("goods_code"), g.get("goods_code"))) {
            throw ApiError.fail("请选择规格");
        }
        long num = req.number("num", 1);
        if (num <= 0) {
            throw ApiError.fail("数量无效");
        }
        long roomId = req.number("room_id", 0);
        Map<String, Object> line = null;
        for (Map<String, Object> c : store.where("carts", c -> Store.same(c.get("uid"), user.get("id"))
                && Store.same(c.get("goods_code"), g.get("goods_code"))
                && Store.same(c.get("specs_id"), spec.get("id")) && Store.same(c.get("room_id"), roomId))) {
            line = c;
        }
        long inCart = line == null ? 0 : number(line.get("num"));
        if (inCart + num > number(spec.get("specs_num"))) {
            throw ApiError.fail("该商品已无库存，请更换其他商品");
        }
        if (line == null) {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("uid", user.get("id"));
            fields.put("room_id", roomId);
            fields.put("goods_code", g.get("goods_code"));
            fields.put("specs_id", spec.get("id"));
            fields.put("num", num);
            fields.put("created_at", StandInServer.now());
            line = store.insert("carts", fields);
        } else {
            line.put("num", inCart + num);
        }
        StandInServer.log("cart of user " + user.get("id") + ": " + line.get("num") + " x spec " + spec.get("id")
                + " of goods " + g.get("goods_code"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cargo_id", String.valueOf(line.get("id")));
        out.put("num", line.get("num"));
        return out;
    }

    // ---- goods -------------------------------------------------------------------------------

    private Map<String, Object> goods(Req req) {
        String code = req.str("goods_code");
        Map<String, Object> g = code == null ? null : store.first("goods", "goods_code", code);
        if (g == null || !onSale(g)) {
            throw ApiError.fail("商品不存在或已下架");
        }
        return g;
    }

    private static boolean onSale(Map<String, Object> g) {
        return g.get("status") == null || Store.same(g.get("status"), 1);
    }

    private List<Map<String, Object>> specsOf(Map<String, Object> g) {
        return store.where("specs", s -> Store.same(s.get("goods_code"), g.get("goods_code")));
    }

    /** The users of the goods' organizer ids (club_p_uid), as UserInfo. */
    private List<Map<String, Object>> organizers(Map<String, Object> g) {
        List<Map<String, Object>> organizers = new ArrayList<>();
        if (g.get("club_p_uid") instanceof List<?> ids) {
            for (Object id : ids) {
                Map<String, Object> user = store.get("users", id);
                if (user != null) {
                    organizers.add(UserEndpoints.userInfo(user));
                }
            }
        }
        return organizers;
    }

    /** A goods as a live room sells it (LiveEndpoints): its JSON with specs, price range and organizers. */
    static Map<String, Object> inRoom(StandInServer server, Map<String, Object> g) {
        GoodsEndpoints goods = new GoodsEndpoints(server);
        Map<String, Object> out = goods.goodsJson(g);
        out.put("price", priceRange(goods.specsOf(g)));
        out.put("club_p_uid", goods.organizers(g));
        return out;
    }

    /** The goods' own fields and its specs as GoodsSpec JSON. */
    private Map<String, Object> goodsJson(Map<String, Object> g) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : GOODS_FIELDS) {
            if (g.get(field) != null) {
                out.put(field, g.get(field));
            }
        }
        List<Map<String, Object>> specs = new ArrayList<>();
        for (Map<String, Object> s : specsOf(g)) {
            Map<String, Object> spec = new LinkedHashMap<>();
            spec.put("specs_id", s.get("id"));
            spec.put("specs_name", s.get("specs_name"));
            spec.put("specs_price", s.get("specs_price"));
            spec.put("specs_num", s.get("specs_num"));
            specs.add(spec);
        }
        out.put("goods_sku_specs", specs);
        return out;
    }

    /** "12-30" from the lowest and highest spec price, one price when they are the same, "" without specs. */
    static String priceRange(List<Map<String, Object>> specs) {
        BigDecimal min = null;
        BigDecimal max = null;
        String minText = "";
        String maxText = "";
        for (Map<String, Object> s : specs) {
            String text = text(s.get("specs_price"));
            if (text.isEmpty()) {
                continue;
            }
            BigDecimal price = new BigDecimal(text);
            if (min == null || price.compareTo(min) < 0) {
                min = price;
                minText = text;
            }
            if (max == null || price.compareTo(max) > 0) {
                max = price;
                maxText = text;
            }
        }
        return min == null || min.compareTo(max) == 0 ? minText : minText + "-" + maxText;
    }

    private static String text(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static long number(Object o) {
        return o instanceof Number n ? n.longValue() : o == null ? 0 : Long.parseLong(String.valueOf(o));
    }
}
