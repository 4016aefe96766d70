// Part of the backend stand-in for the app (com.ixvafen.byy): the shop, cart, orders and payment.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Endpoints for the shop, cart, orders and payment. Products are the seed's "shop" records (type 1
 * question bank, 2 course, 3 package; grants = what a paid order would record). The cart and the
 * orders are the member's records; an order stays unpaid: nothing here records a purchase.
 */
public class ShopApi {
    /** The merchant ids the payment answers carry (no real merchant: the SDKs can't pay here). */
    private static final String WX_APP_ID = "wx5e1f0c0de0000000";
    private static final String WX_PARTNER_ID = "1900000109";
    private static final String ALIPAY_APP_ID = "2021000000000000";

    public static void register(StubServer server) {
        Store store = server.store();

        // SelectCenterActivity: {memberId, assortId} -> the centres of the category, each with its
        // course's product (shop), buy = 1 once bought, car = 1 while in the cart.
        server.route("api.php/Video/shoplist", r -> {
            Member m = r.member();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.filter("center", "assortId", r.require("assortId"))) {
                JsonObject product = store.find("shop", "teamId", Json.str(c, "teamId"));
                JsonObject o = c.deepCopy();
                if (product != null) o.add("shop", view(store, m, product));
                o.addProperty("buy", product != null && bought(store, m, product) ? 1 : 0);
                o.addProperty("car", product != null && inCart(m, Json.str(product, "shopId")) ? 1 : 0);
                out.add(o);
            }
            return out;
        });

        // BuyActivity's product page: .../detail_shoplist/id/<shoplistId>, the centre and its course.
        server.route("api.php/Video/detail_shoplist/id/*", r -> {
            JsonObject c = store.find("center", "shoplistId", r.tail);
            if (c == null) return Reply.notFound("centre " + r.tail);
            JsonObject team = store.find("team", "teamId", Json.str(c, "teamId"));
            JsonObject product = store.find("shop", "teamId", Json.str(c, "teamId"));
            StringBuilder body = new StringBuilder("<img src=\"" + Reply.esc(url(server, Json.str(c, "imagepath"))) + "\">");
            if (team != null) {
                body.append("<h2>").append(Reply.esc(Json.str(team, "name"))).append("</h2><p>")
                        .append(Reply.esc(Json.str(team, "intro"))).append("</p><p>主讲：").append(Reply.esc(Json.str(team, "teacher")))
                        .append("</p><p>").append(Reply.esc(Json.str(team, "beizhu"))).append("</p>");
            }
            if (product != null) body.append("<p>价格：￥").append(Reply.esc(Json.str(product, "moneys"))).append("</p>");
            return Reply.page(Json.str(c, "name"), body.toString());
        });

        // BuyActivity.getShare: {memberId, shoplistId} -> what the share popup sends.
        server.route("api.php/Video/share_assort_detail", r -> {
            JsonObject c = store.require("center", "shoplistId", r.require("shoplistId"), "该课程不存在");
            JsonObject team = store.find("team", "teamId", Json.str(c, "teamId"));
            String url = server.baseUrl() + "api.php/Video/detail_shoplist/id/" + Json.str(c, "shoplistId");
            return Json.obj("title", Json.str(c, "name"), "logo", url(server, Json.str(c, "imagepath")),
                    "intro", team == null ? "" : Json.str(team, "intro"), "url", url);
        });

        // DaPeiPresenter: {memberId} -> the categories that sell products. topicstatus 0: the
        // question bank is chosen by subject; statusd 0: a course is chosen by chapter.
        server.route("api.php/Pays/courselist", r -> {
            r.member();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : store.all("assort")) {
                int id = Json.integer(a, "assortId", 0);
                if (store.filter("shop", "assortId", id).isEmpty()) continue;
                boolean chapters = false;
                for (JsonObject t : store.filter("team", "assortId", id)) {
                    chapters |= !store.filter("courseClass", "teamId", Json.str(t, "teamId")).isEmpty();
                }
                out.add(Json.obj("name", Json.str(a, "name"), "assortId", id,
                        "topicstatus", store.filter("subject", "assortId", id).isEmpty() ? 1 : 0, "statusd", chapters ? 0 : 1));
            }
            return out;
        });

        // DuiHuanPresenter: {memberId} -> the categories whose question bank the member has not bought.
        server.route("api.php/Pays/unpay", r -> {
            Member m = r.member();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : store.all("assort")) {
                int id = Json.integer(a, "assortId", 0);
                if (store.find("shop", "assortId", id) != null && !store.hasBought(m.id, "assort", id)) {
                    out.add(Json.obj("name", Json.str(a, "name"), "assortId", id));
                }
            }
            return out;
        });

        // SelectTiKuActivity: {memberId, assortId} -> tiku = the category's question bank product,
        // team = its courses on sale (shop = their product).
        server.route("api.php/Pays/teamlist", r -> {
            r.member();
            String assortId = r.require("assortId");
            JsonObject tiku = null;
            for (JsonObject s : store.filter("shop", "assortId", assortId)) {
                if (tiku == null && Json.integer(s, "type", 0) == 1) tiku = s;
            }
            List<JsonObject> team = new ArrayList<>();
            for (JsonObject t : store.filter("team", "assortId", assortId)) {
                JsonObject product = store.find("shop", "teamId", Json.str(t, "teamId"));
                if (product == null) continue;
                team.add(Json.obj("name", Json.str(t, "name"), "teamId", Json.integer(t, "teamId", 0), "assortId", assortId,
                        "shop", Json.str(product, "shopId"), "shopId", Json.integer(product, "shopId", 0)));
            }
            return Json.obj("tiku", tiku == null ? null : Json.str(tiku, "shopId"), "team", team);
        });

        // SelectKeMuNewPresenter: {memberId, assortId, type, teamId} -> type 2: the course's
        // chapters; otherwise the category's subjects.
        server.route("api.php/Pays/subjectlist", r -> {
            r.member();
            List<JsonObject> out = new ArrayList<>();
            if (r.integer("type", 1) == 2) {
                for (JsonObject c : Json.sortedBy(store.filter("courseClass", "teamId", r.require("teamId")), "orders")) {
                    out.add(Json.pick(c, "classId", "name", "teamId"));
                }
            } else {
                for (JsonObject s : store.filter("subject", "assortId", r.require("assortId"))) {
                    out.add(Json.pick(s, "classId", "name", "assortId"));
                }
            }
            return out;
        });

        // SelectProducePresenter: {memberId, shopId = ids joined by ","} -> the products those ids
        // stand for (a product, a subject: its category's question bank, a chapter: its course), then
        // the packages that include one of them. RechargeActivity (no shopId): the cart, with the
        // customer service number as tel.
        server.route("api.php/Pays/shoplist", r -> {
            Member m = r.member();
            if (!r.has("shopId")) {
                List<JsonObject> cart = new ArrayList<>();
                for (JsonObject c : m.records(Member.CART)) {
                    JsonObject product = store.find("shop", "shopId", Json.str(c, "shopId"));
                    if (product != null) cart.add(view(store, m, product));
                }
                JsonObject bean = Json.arrayBean("shop", cart, 1, 0);
                bean.addProperty("tel", Json.str(store.config(), "kefuTel"));
                return bean;
            }
            Set<JsonObject> found = new LinkedHashSet<>();
            for (String id : r.str("shopId").split(",")) {
                JsonObject product = store.find("shop", "shopId", id.trim());
                JsonObject subject = store.find("subject", "classId", id.trim());
                JsonObject chapter = store.find("courseClass", "classId", id.trim());
                if (product != null) found.add(product);
                if (subject != null) found.addAll(store.where("shop", s -> Json.integer(s, "type", 0) == 1 && Json.same(s, "assortId", Json.str(subject, "assortId"))));
                if (chapter != null) found.addAll(store.filter("shop", "teamId", Json.str(chapter, "teamId")));
            }
            Set<String> grants = new LinkedHashSet<>();
            for (JsonObject p : found) grants.addAll(grants(p));
            for (JsonObject p : store.filter("shop", "type", 3)) {
                for (String g : grants(p)) if (grants.contains(g)) found.add(p);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : found) out.add(view(store, m, p));
            return out;
        });

        // SelectProducePresenter, NewVideoActivity: {memberId, shopId = ids joined by ","} -> added
        // to the cart (those already in it stay once).
        server.route("api.php/Pays/addcar", r -> {
            Member m = r.member();
            for (JsonObject p : products(store, r.require("shopId"))) {
                String id = Json.str(p, "shopId");
                if (!inCart(m, id)) m.records(Member.CART).add(Json.obj("shopId", id, "addtime", Json.now()));
            }
            return new ArrayList<String>();
        });

        // RechargeActivity.delcar: {memberId, shopId} -> taken out of the cart.
        server.route("api.php/Pays/delcar", r -> {
            Member m = r.member();
            String shopId = r.require("shopId");
            if (!m.records(Member.CART).removeIf(c -> Json.same(c, "shopId", shopId))) throw ApiException.error("购物车中没有该商品");
            return new ArrayList<String>();
        });

        // RechargePresenter.getPay, BuyActivity.getPay: {memberId, shopId = ids joined by ",", type
        // 0 Alipay / 1 WeChat} -> a new unpaid order and what that SDK needs to pay it.
        server.route("api.php/Pays/android", r -> {
            Member m = r.member();
            int type = r.integer("type", -1);
            if (type != 0 && type != 1) throw ApiException.error("请选择支付方式");
            double total = 0;
            StringBuilder ids = new StringBuilder();
            for (JsonObject p : products(store, r.require("shopId"))) {
                total += Json.number(p, "moneys", 0);
                ids.append(ids.length() == 0 ? "" : ",").append(Json.str(p, "shopId"));
            }
            String orderId = "E" + System.currentTimeMillis() + (m.records(Member.ORDERS).size() + 1);
            String amount = String.format(Locale.US, "%.2f", total);
            JsonObject order = Json.obj("orderId", orderId, "memberId", m.id, "shopId", ids.toString(), "moneys", amount,
                    "type", type, "status", 0, "addtime", Json.now());
            m.records(Member.ORDERS).add(order);
            if (type == 0) {
                String biz = Json.GSON.toJson(Json.obj("out_trade_no", orderId, "total_amount", amount,
                        "subject", "购买课程", "product_code", "QUICK_MSECURITY_PAY"));
                String info = "app_id=" + ALIPAY_APP_ID + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                        + "&sign_type=RSA2&timestamp=" + Json.now() + "&version=1.0";
                // The sign is a hex SHA-256 digest of the string, not the RSA2 signature that
                // sign_type names, so Alipay cannot verify this order string.
                return Json.obj("orderString", info + "&sign=" + digest(info));
            }
            String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
            order.addProperty("prepayid", prepayId);
            JsonObject wx = Json.obj("appid", WX_APP_ID, "partnerid", WX_PARTNER_ID, "prepayid", prepayId, "package", "Sign=WXPay",
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // A hex SHA-256 of the JSON text. WeChat Pay signs the sorted key=value fields with
            // the merchant key instead, so this sign cannot pass its check.
            wx.addProperty("sign", digest(wx.toString()));
            return wx;
        });

        // RechargePresenter.pays: {memberId} -> the question bank of the member's category, with the
        // customer service number as tel.
        server.route("api.php/Pay/pays", r -> {
            Member m = r.member();
            JsonObject bank = null;
            for (JsonObject s : store.filter("shop", "assortId", m.integer("assortId", 0))) {
                if (bank == null && Json.integer(s, "type", 0) == 1) bank = s;
            }
            if (bank == null) throw ApiException.error("该类别暂无题库");
            JsonObject o = view(store, m, bank);
            o.addProperty("tel", Json.str(store.config(), "kefuTel"));
            return o;
        });

        // DuiHuanActivity.cardpay: {memberId, assortId, cardnum}. The seed holds no redeem card and a
        // card could not record a purchase here, so every code is refused.
        server.route("api.php/Pays/cardpay", r -> {
            r.member();
            r.require("cardnum");
            throw ApiException.error("兑换码无效");
        });
    }

    /** A product as the app's RechargeBean: the record without its grants, had = 1 once bought. */
    private static JsonObject view(Store store, Member m, JsonObject product) {
        JsonObject o = product.deepCopy();
        o.remove("grants");
        o.addProperty("had", bought(store, m, product) ? 1 : 0);
        return o;
    }

    /** "kind:id" of each thing the product grants. */
    private static List<String> grants(JsonObject product) {
        List<String> out = new ArrayList<>();
        for (JsonObject g : Json.objects(product.getAsJsonArray("grants"))) out.add(Json.str(g, "kind") + ":" + Json.str(g, "id"));
        return out;
    }

    /** Bought: the product itself, or everything it grants. */
    private static boolean bought(Store store, Member m, JsonObject product) {
        if (store.hasBought(m.id, "shop", Json.integer(product, "shopId", 0))) return true;
        List<JsonObject> grants = Json.objects(product.getAsJsonArray("grants"));
        for (JsonObject g : grants) if (!store.hasBought(m.id, Json.str(g, "kind"), Json.integer(g, "id", 0))) return false;
        return !grants.isEmpty();
    }

    private static boolean inCart(Member m, String shopId) {
        for (JsonObject c : m.records(Member.CART)) if (Json.same(c, "shopId", shopId)) return true;
        return false;
    }

    /** The products of ids joined by ","; an unknown id answers an error. */
    private static List<JsonObject> products(Store store, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) out.add(store.require("shop", "shopId", id.trim(), "商品不存在"));
        return out;
    }

    /** A seed path ("/Uploads/x.png") as an address on this server. */
    private static String url(StubServer server, String path) {
        return path == null ? "" : server.baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static String digest(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, d));
    }
}
