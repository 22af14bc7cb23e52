/*
 * Stand-in for the app's REST backend (the real server can't be had): shipping addresses, orders,
 * payment and refunds.
 *  - GET api/goods/address: the session user's addresses (default first);
 *    api/goods/addAddress: adds one, or changes the user's address with that address_id; a
 *    default one (is_default "1"/"true") takes the default from the others;
 *    api/goods/delAddress: deletes one of the user's addresses.
 *  - api/order/chgeAddress: ships an unpaid order (status 0) of the user to another address.
 *  - api/goods/cargo: the session user's cart ("carts", kept by the goods endpoints: uid, room_id,
 *    goods_code, specs_id, num) grouped by room as "cargo", and the lines whose goods or spec is
 *    gone, off sale or out of stock as "cancle"; api/goods/addcargo with act_type "decr" takes a
 *    line out (other addcargo requests are passed on); api/goods/removeCargoGoods {cargo_ids}.
 *  - api/goods/confirm {goods_info}: the order as it would be (default address, goods, totals);
 *    api/order/pay: creates it unpaid (status 0, pay by close_time, 30 minutes) and takes its goods
 *    out of the cart; api/pay/create {order_id, pay_channel}: the pay_load of an unpaid order.
 *    The money never moves here: Alipay's answer is the PayTask stand-in's, and an order becomes
 *    paid (status 1) only through markPaid, which a test calls in Alipay's place.
 *  - api/pay/club {order_id}: the order and the clubs ("clubs", by the goods' club_id) it unlocks.
 *  - api/user/order {page, size, type}: the user's orders by tab (all, un_pay, delivery,
 *    un_complete, complete), newest first; api/user/order_count: the counts of the middle three.
 *  - api/order/detail, cancle (status 0 -> 7 with the reason), del (status 7 or 8), confirm
 *    (shipped -> received: status 8, delivery_status 2, refund allowed).
 *  - api/order/refund: a refund request for a paid order that allows one (商家审核中);
 *    refund_list: the user's refunds, newest first; refund_detail {refund_no};
 *    refund_cancel: a refund still under review or waiting for the goods is closed (退款关闭);
 *    logistics_submit: the return's courier and number, while waiting for the goods (-> 商家收货中).
 *    The shop's side (approving: 待寄回商品 with refund_status_time, the start of the 10-day return
 *    window; refunding; refusing) is not an endpoint: tests set it in the store.
 * Addresses live in the store's "addresses" collection (user_id plus the app's Address fields;
 * address_id is the record id), orders in "orders" (user_id plus the app's OrderInfo fields),
 * refunds in "refunds" (user_id plus the app's RefundDetailsBean fields).
 */
package standin.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderEndpoints {
    /** The JSON names of the app's Address (router/bean/Address). */
    static final List<String> ADDRESS_FIELDS = List.of("address", "address_id", "name", "phone", "is_default");

    private final StandInServer server;
    private final Store store;

    private OrderEndpoints(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    /** Actions answer an empty object as their data. */
    static void register(StandInServer server) {
        OrderEndpoints o = new OrderEndpoints(server);
        o.completeSeededAddresses();
        server.on("api/goods/address", o::addressList);
        server.on("api/goods/addAddress", o::addAddress);
        server.on("api/goods/delAddress", o::deleteAddress);
        server.on("api/order/chgeAddress", o::changeOrderAddress);
        server.on("api/goods/cargo", o::cart);
        server.on("api/goods/addcargo", o::takeOutOfCart);
        server.on("api/goods/removeCargoGoods", o::removeCartLines);
        server.on("api/goods/confirm", o::confirm);
        server.on("api/order/pay", o::placeOrder);
        server.on("api/pay/create", o::payOrder);
        server.on("api/pay/club", o::payResult);
        server.on("api/user/order", o::orderList);
        server.on("api/user/order_count", o::orderCount);
        server.on("api/order/detail", o::orderDetail);
        server.on("api/order/cancle", o::cancelOrder);
        server.on("api/order/del", o::deleteOrder);
        server.on("api/order/confirm", o::confirmReceipt);
        server.on("api/order/refund", o::applyRefund);
        server.on("api/order/refund_list", o::refundList);
        server.on("api/order/refund_detail", o::refundDetail);
        server.on("api/order/refund_cancel", o::cancelRefund);
        server.on("api/order/logistics_submit", o::submitLogistics);
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long PAY_MINUTES = 30;

    // ---- addresses ---------------------------------------------------------------------------

    private void completeSeededAddresses() {
        for (Map<String, Object> a : store.list("addresses")) {
            a.put("address_id", a.get("id"));
        }
    }

    private static boolean isDefault(Object value) {
        return "1".equals(String.valueOf(value)) || "true".equals(String.valueOf(value));
    }

    static Map<String, Object> address(Map<String, Object> record) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : ADDRESS_FIELDS) {
            out.put(field, record.get(field));
        }
        out.put("is_default", isDefault(record.get("is_default")) ? "1" : "0");
        return out;
    }

    private List<Map<String, Object>> addressesOf(Object userId) {
        List<Map<String, Object>> mine = store.where("addresses", a -> Store.same(a.get("user_id"), userId));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : mine) {
            if (isDefault(a.get("is_default"))) {
                out.add(0, address(a));
            } else {
                out.add(address(a));
            }
        }
        return out;
    }

    private Object addressList(Req req) {
        return addressesOf(server.requireUser(req).get("id"));
    }

    private Object addAddress(Req req) {
        Object userId = server.requireUser(req).get("id");
        for (String field : List.of("name", "phone", "address")) {
            if (!req.has(field)) {
                throw ApiError.fail("缺少 " + field);
            }
        }
        Map<String, Object> record = null;
        if (req.has("address_id")) {
            record = store.get("addresses", req.value("address_id"));
            if (record == null || !Store.same(record.get("user_id"), userId)) {
                throw ApiError.fail("地址不存在");
            }
        }
        boolean makeDefault = isDefault(req.value("is_default"));
        if (makeDefault) {
            for (Map<String, Object> a : store.where("addresses", a -> Store.same(a.get("user_id"), userId))) {
                a.put("is_default", "0");
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("user_id", userId);
        fields.put("name", req.str("name"));
        fields.put("phone", req.str("phone"));
        fields.put("address", req.str("address"));
        fields.put("is_default", makeDefault ? "1" : "0");
        if (record == null) {
            record = store.insert("addresses", fields);
            record.put("address_id", record.get("id"));
        } else {
            record.putAll(fields);
        }
        return address(record);
    }

    private Object deleteAddress(Req req) {
        Object userId = server.requireUser(req).get("id");
        Map<String, Object> record = store.get("addresses", req.value("address_id"));
        if (record == null || !Store.same(record.get("user_id"), userId)) {
            throw ApiError.fail("地址不存在");
        }
        store.delete("addresses", record.get("id"));
        return Map.of();
    }

    // ---- orders ------------------------------------------------------------------------------

    /** An order's "address": the app's Address fields. */
    static Map<String, Object> shipTo(String address, Object addressId, String name, String phone) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("address", address);
        out.put("address_id", addressId);
        out.put("name", name);
        out.put("phone", phone);
        return out;
    }

    /** The user's order with the request's order_id, or 1500. */
    private Map<String, Object> orderOf(Req req, Object userId) {
        Map<String, Object> order = store.first("orders", "order_id", req.value("order_id"));
        if (order == null || !Store.same(order.get("user_id"), userId)) {
            throw ApiError.fail("订单不存在");
        }
        return order;
    }

    private Object changeOrderAddress(Req req) {
        Object userId = server.requireUser(req).get("id");
        Map<String, Object> order = orderOf(req, userId);
        if (!Store.same(order.get("order_status"), 0)) {
            throw ApiError.fail("订单已支付，不能修改收货地址");
        }
        for (String field : List.of("receive_name", "receive_phone", "receive_address")) {
            if (!req.has(field)) {
                throw ApiError.fail("缺少 " + field);
            }
        }
        order.put("address", shipTo(req.str("receive_address"), req.value("address_id"),
                req.str("receive_name"), req.str("receive_phone")));
        return Map.of();
    }

    // ---- cart --------------------------------------------------------------------------------

    private static long number(Object o) {
        if (o instanceof Number n) {
            return n.longValue();
        }
        try {
            return o == null ? 0 : (long) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal money(Object o) {
        try {
            return o == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(o));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private Map<String, Object> goodsOf(Object goodsCode) {
        Map<String, Object> g = store.first("goods", "goods_code", goodsCode);
        return g == null || !(g.get("status") == null || Store.same(g.get("status"), 1)) ? null : g;
    }

    private Map<String, Object> specOf(Map<String, Object> goods, Object specsId) {
        Map<String, Object> spec = store.get("specs", specsId);
        return spec == null || goods == null || !Store.same(spec.get("goods_code"), goods.get("goods_code")) ? null : spec;
    }

    /** A Goods JSON of one goods with one spec bought num times (goods_sku_specs[0] carries num and total_price). */
    private static Map<String, Object> goodsLine(Map<String, Object> goods, Map<String, Object> spec, Object goodsCode, long num) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("goods_code", goodsCode);
        if (goods != null) {
            for (String f : List.of("name", "cover_img", "profile", "organization_name", "club_id")) {
                if (goods.get(f) != null) {
                    out.put(f, goods.get(f));
                }
            }
        }
        out.put("num", num);
        List<Map<String, Object>> specs = new ArrayList<>();
        if (spec != null) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("specs_id", spec.get("id"));
            s.put("specs_name", spec.get("specs_name"));
            s.put("specs_price", String.valueOf(spec.get("specs_price")));
            s.put("specs_num", spec.get("specs_num"));
            s.put("num", num);
            s.put("total_price", money(spec.get("specs_price")).multiply(BigDecimal.valueOf(num)).doubleValue());
            specs.add(s);
        }
        out.put("goods_sku_specs", specs);
        return out;
    }

    private static BigDecimal lineTotal(Map<String, Object> line) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> specs = (List<Map<String, Object>>) line.get("goods_sku_specs");
        return specs.isEmpty() ? BigDecimal.ZERO : money(specs.get(0).get("total_price"));
    }

    private Object cart(Req req) {
        Object userId = server.requireUser(req).get("id");
        Map<Object, Map<String, Object>> rooms = new LinkedHashMap<>();
        List<Map<String, Object>> invalid = new ArrayList<>();
        for (Map<String, Object> c : store.where("carts", c -> Store.same(c.get("uid"), userId))) {
            Map<String, Object> goods = goodsOf(c.get("goods_code"));
            Map<String, Object> spec = specOf(goods, c.get("specs_id"));
            long num = number(c.get("num"));
            Map<String, Object> line = goodsLine(goods, spec, c.get("goods_code"), num);
            line.put("cargo_id", String.valueOf(c.get("id")));
            if (goods == null || spec == null || number(spec.get("specs_num")) < num) {
                invalid.add(line);
                continue;
            }
            Object roomId = number(c.get("room_id"));
            Map<String, Object> room = rooms.computeIfAbsent(roomId, k -> {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("room_id", k);
                r.put("organization_name", goods.get("organization_name"));
                r.put("title", goods.get("organization_name"));
                r.put("amount_total", 0.0);
                r.put("list", new ArrayList<Map<String, Object>>());
                return r;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) room.get("list");
            list.add(line);
            room.put("amount_total", money(room.get("amount_total")).add(lineTotal(line)).doubleValue());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cargo", new ArrayList<>(rooms.values()));
        out.put("cancle", invalid);
        return out;
    }

    /** addcargo with act_type "decr": takes the line of that room, goods and spec out of the cart. */
    private Object takeOutOfCart(Req req) {
        if (!req.has("act_type")) {
            return StandInServer.PASS;
        }
        Object userId = server.requireUser(req).get("id");
        List<Map<String, Object>> lines = store.where("carts", c -> Store.same(c.get("uid"), userId)
                && Store.same(c.get("goods_code"), req.value("goods_code")) && Store.same(c.get("specs_id"), req.value("specs_id"))
                && number(c.get("room_id")) == req.number("room_id", 0));
        if (lines.isEmpty()) {
            throw ApiError.fail("购物车里没有这件商品");
        }
        for (Map<String, Object> line : lines) {
            store.delete("carts", line.get("id"));
        }
        return Map.of();
    }

    private Object removeCartLines(Req req) {
        Object userId = server.requireUser(req).get("id");
        for (String id : req.str("cargo_ids", "").split(",")) {
            Map<String, Object> line = store.get("carts", id.trim());
            if (line != null && Store.same(line.get("uid"), userId)) {
                store.delete("carts", line.get("id"));
            }
        }
        return Map.of();
    }

    // ---- placing and paying orders -----------------------------------------------------------

    /** The goods lines and totals of the request's goods_info: {goods_info, amount_total, logistics_fee}. */
    private Map<String, Object> priced(Req req) {
        if (!(req.value("goods_info") instanceof List<?> wanted) || wanted.isEmpty()) {
            throw ApiError.fail("请选择商品");
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : wanted) {
            Map<?, ?> w = (Map<?, ?>) o;
            Map<String, Object> goods = goodsOf(w.get("goods_code"));
            Map<String, Object> spec = specOf(goods, w.get("specs_id"));
            if (goods == null || spec == null) {
                throw ApiError.fail("商品不存在或已下架");
            }
            long num = Math.max(1, number(w.get("specs_num")));
            if (number(spec.get("specs_num")) < num) {
                throw ApiError.fail("该商品已无库存，请更换其他商品");
            }
            Map<String, Object> line = goodsLine(goods, spec, goods.get("goods_code"), num);
            lines.add(line);
            total = total.add(lineTotal(line));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("goods_info", lines);
        out.put("logistics_fee", 0);
        out.put("amount_total", total.doubleValue());
        out.put("should_pay_price", total.doubleValue());
        return out;
    }

    private Object confirm(Req req) {
        Object userId = server.requireUser(req).get("id");
        Map<String, Object> out = priced(req);
        List<Map<String, Object>> addresses = addressesOf(userId);
        if (!addresses.isEmpty()) {
            out.put("address", addresses.get(0));
        }
        return out;
    }

    private Object placeOrder(Req req) {
        Object userId = server.requireUser(req).get("id");
        for (String field : List.of("receive_name", "receive_phone", "receive_address")) {
            if (!req.has(field)) {
                throw ApiError.fail("请填写收货地址");
            }
        }
        Map<String, Object> order = priced(req);
        long id = store.nextId("orders");
        order.put("id", id);
        order.put("user_id", userId);
        order.put("order_id", 100000 + id);
        order.put("order_no", 2026000000L + id);
        order.put("order_status", 0);
        order.put("delivery_status", 0);
        order.put("pay_channel", req.str("pay_channel", "zfb"));
        order.put("live_id", req.value("live_id"));
        order.put("address", shipTo(req.str("receive_address"), null, req.str("receive_name"), req.str("receive_phone")));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> lines = (List<Map<String, Object>>) order.get("goods_info");
        order.put("organization_name", lines.get(0).get("organization_name"));
        LocalDateTime now = LocalDateTime.now();
        order.put("created_at", now.format(TIME));
        order.put("close_time", now.plusMinutes(PAY_MINUTES).format(TIME));
        order.put("allow_refund", 0);
        order.put("is_refund", 0);
        order.put("refunds", new ArrayList<>());
        store.insert("orders", order);
        // What was bought leaves the cart.
        for (Map<String, Object> line : lines) {
            @SuppressWarnings("unchecked")
            Object specsId = ((List<Map<String, Object>>) line.get("goods_sku_specs")).get(0).get("specs_id");
            for (Map<String, Object> c : store.where("carts", c -> Store.same(c.get("uid"), userId)
                    && Store.same(c.get("goods_code"), line.get("goods_code")) && Store.same(c.get("specs_id"), specsId))) {
                store.delete("carts", c.get("id"));
            }
        }
        Map<String, Object> out = orderInfo(order);
        out.put("pay_load", payLoad(order));
        return out;
    }

    private static String payLoad(Map<String, Object> order) {
        return "app_id=standin&out_trade_no=" + order.get("order_no") + "&total_amount=" + order.get("amount_total");
    }

    private Object payOrder(Req req) {
        Object userId = server.requireUser(req).get("id");
        Map<String, Object> order = orderOf(req, userId);
        if (!Store.same(order.get("order_status"), 0)) {
            throw ApiError.fail("订单不是待支付状态");
        }
        order.put("pay_channel", req.str("pay_channel", String.valueOf(order.get("pay_channel"))));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order_id", String.valueOf(order.get("order_id")));
        out.put("pay_load", payLoad(order));
        return out;
    }

    /** Alipay's confirmation, which only a test gives: the unpaid order is paid, not shipped yet. */
    public static void markPaid(Store store, Object orderId) {
        Map<String, Object> order = store.first("orders", "order_id", orderId);
        if (order != null && Store.same(order.get("order_status"), 0)) {
            order.put("order_status", 1);
            order.put("delivery_status", 0);
            order.put("allow_refund", 1);
            order.put("paid_at", LocalDateTime.now().format(TIME));
        }
    }

    private Object payResult(Req req) {
        Object userId = server.requireUser(req).get("id");
        Map<String, Object> order = orderOf(req, userId);
        List<Map<String, Object>> clubs = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> lines = (List<Map<String, Object>>) order.get("goods_info");
        for (Map<String, Object> line : lines) {
            Map<String, Object> club = line.get("club_id") == null ? null : store.first("clubs", "club_id", line.get("club_id"));
            if (club == null && line.get("club_id") != null) {
                club = store.get("clubs", line.get("club_id"));
            }
            if (club != null) {
                Map<String, Object> c = new LinkedHashMap<>(club);
                c.putIfAbsent("club_id", club.get("id"));
                c.putIfAbsent("is_join", false);
                clubs.add(c);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order_info", orderInfo(order));
        out.put("club_info", clubs);
        return out;
    }

    // ---- my orders ---------------------------------------------------------------------------

    /** The OrderInfo JSON of an order record: all but the owner. */
    static Map<String, Object> orderInfo(Map<String, Object> order) {
        Map<String, Object> out = new LinkedHashMap<>(order);
        out.remove("user_id");
        out.remove("id");
        return out;
    }

    private static boolean inTab(Map<String, Object> o, String type) {
        long status = number(o.get("order_status"));
        long delivery = number(o.get("delivery_status"));
        return switch (type) {
            case "un_pay" -> status == 0;
            case "delivery" -> status == 1 && delivery == 0;
            case "un_complete" -> status == 1 && delivery == 1;
            case "complete" -> status == 8 || (status == 1 && delivery == 2);
            default -> true;
        };
    }

    private List<Map<String, Object>> ordersOf(Object userId, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : store.where("orders", o -> Store.same(o.get("user_id"), userId) && inTab(o, type))) {
            out.add(0, orderInfo(o));
        }
        return out;
    }

    private Object orderList(Req req) {
        Object userId = server.requireUser(req).get("id");
        return StandInServer.page(req, ordersOf(userId, req.str("type", "all")));
    }

    private Object orderCount(Req req) {
        Object userId = server.requireUser(req).get("id");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("un_pay_count", ordersOf(userId, "un_pay").size());
        out.put("delivery_count", ordersOf(userId, "delivery").size());
        out.put("un_complete_count", ordersOf(userId, "un_complete").size());
        return out;
    }

    private Object orderDetail(Req req) {
        return orderInfo(orderOf(req, server.requireUser(req).get("id")));
    }

    private Object cancelOrder(Req req) {
        Map<String, Object> order = orderOf(req, server.requireUser(req).get("id"));
        if (!Store.same(order.get("order_status"), 0)) {
            throw ApiError.fail("只有待付款的订单可以取消");
        }
        order.put("order_status", 7);
        order.put("reason", req.str("reason", ""));
        return Map.of();
    }

    private Object deleteOrder(Req req) {
        Map<String, Object> order = orderOf(req, server.requireUser(req).get("id"));
        long status = number(order.get("order_status"));
        if (status != 7 && status != 8) {
            throw ApiError.fail("只有已取消或已完成的订单可以删除");
        }
        store.delete("orders", order.get("id"));
        return Map.of();
    }

    private Object confirmReceipt(Req req) {
        Map<String, Object> order = orderOf(req, server.requireUser(req).get("id"));
        if (!Store.same(order.get("order_status"), 1) || !Store.same(order.get("delivery_status"), 1)) {
            throw ApiError.fail("订单尚未发货");
        }
        order.put("order_status", 8);
        order.put("delivery_status", 2);
        order.put("allow_refund", 1);
        return Map.of();
    }

    // ---- refunds -----------------------------------------------------------------------------

    static final String REVIEWING = "商家审核中";
    static final String SEND_BACK = "待寄回商品";
    static final String RECEIVING = "商家收货中";
    static final String CLOSED = "退款关闭";

    private Map<String, Object> refundOf(Req req, Object userId) {
        Map<String, Object> refund = store.first("refunds", "refund_no", req.value("refund_no"));
        if (refund == null || !Store.same(refund.get("user_id"), userId)) {
            throw ApiError.fail("退款申请不存在");
        }
        return refund;
    }

    private static Map<String, Object> refundJson(Map<String, Object> refund) {
        Map<String, Object> out = new LinkedHashMap<>(refund);
        out.remove("user_id");
        out.remove("id");
        return out;
    }

    private Object applyRefund(Req req) {
        Object userId = server.requireUser(req).get("id");
        Map<String, Object> order = orderOf(req, userId);
        long status = number(order.get("order_status"));
        if ((status != 1 && status != 8) || !Store.same(order.get("allow_refund"), 1)) {
            throw ApiError.fail("该订单不能申请退款");
        }
        if (!req.has("apply_reason")) {
            throw ApiError.fail("请选择退款原因");
        }
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> lines = (List<Map<String, Object>>) order.get("goods_info");
        Map<String, Object> line = lines.get(0);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> specs = (List<Map<String, Object>>) line.get("goods_sku_specs");
        long id = store.nextId("refunds");
        Map<String, Object> refund = new LinkedHashMap<>();
        refund.put("id", id);
        refund.put("user_id", userId);
        refund.put("refund_no", 3026000000L + id);
        refund.put("order_id", order.get("order_id"));
        refund.put("order_no", order.get("order_no"));
        refund.put("goods_code", line.get("goods_code"));
        refund.put("goods_name", line.get("name"));
        refund.put("spec_name", specs.isEmpty() ? "" : specs.get(0).get("specs_name"));
        refund.put("good_cover_img", line.get("cover_img"));
        refund.put("refund_amount_total", String.valueOf(order.get("amount_total")));
        refund.put("apply_user_received", (int) req.number("apply_user_received", 0));
        refund.put("apply_reason", req.str("apply_reason"));
        refund.put("apply_desc", req.str("apply_desc", ""));
        refund.put("apply_imgs", req.str("apply_imgs", ""));
        refund.put("status", REVIEWING);
        refund.put("refund_status", 0);
        refund.put("created_at", LocalDateTime.now().format(TIME));
        store.insert("refunds", refund);
        order.put("allow_refund", 0);
        Map<String, Object> ref = new LinkedHashMap<>();
        ref.put("refund_no", refund.get("refund_no"));
        ref.put("status", REVIEWING);
        List<Object> refunds = new ArrayList<>();
        refunds.add(ref);
        if (order.get("refunds") instanceof List<?> earlier) {
            refunds.addAll(earlier);
        }
        order.put("refunds", refunds);
        return refundJson(refund);
    }

    private Object refundList(Req req) {
        Object userId = server.requireUser(req).get("id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.where("refunds", r -> Store.same(r.get("user_id"), userId))) {
            out.add(0, refundJson(r));
        }
        return StandInServer.page(req, out);
    }

    private Object refundDetail(Req req) {
        return refundJson(refundOf(req, server.requireUser(req).get("id")));
    }

    private Object cancelRefund(Req req) {
        Map<String, Object> refund = refundOf(req, server.requireUser(req).get("id"));
        Object status = refund.get("status");
        if (!REVIEWING.equals(status) && !SEND_BACK.equals(status)) {
            throw ApiError.fail("该退款申请不能取消");
        }
        refund.put("status", CLOSED);
        return Map.of();
    }

    private Object submitLogistics(Req req) {
        Map<String, Object> refund = refundOf(req, server.requireUser(req).get("id"));
        if (!SEND_BACK.equals(refund.get("status"))) {
            throw ApiError.fail("当前无需寄回商品");
        }
        if (!req.has("refund_logistics_name") || !req.has("refund_logistics_no")) {
            throw ApiError.fail("请填写快递信息");
        }
        refund.put("refund_logistics_name", req.str("refund_logistics_name"));
        refund.put("refund_logistics_no", req.str("refund_logistics_no"));
        refund.put("status", RECEIVING);
        return Map.of();
    }
}
