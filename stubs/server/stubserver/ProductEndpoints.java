package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

import static stubserver.HomeEndpoints.accountId;
import static stubserver.HomeEndpoints.intOf;
import static stubserver.HomeEndpoints.member;
import static stubserver.HomeEndpoints.msg;
import static stubserver.HomeEndpoints.productPage;
import static stubserver.HomeEndpoints.signedOut;
import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for products beyond the products tab's list (see
 * HomeEndpoints): new and recommended products, the detail, collecting, the small shop, the
 * daily share, the product's resources, comparison, the buy link and the cooperating companies.
 * The member is the one whose accessToken the request carries (see AccountEndpoints).
 *
 * Store keys (example: stubs/server/products.json):
 * "products" (ProduceResponse.ContentResponse / ProductInfo fields; tpId is the id the detail
 * asks for, type its proType; isNew, isRecommend; notice, isStopBuy, jumpUrl, clause: [{fileName,
 * url}] for the detail); "productColumns" ({productId, id, name, code}: the resource columns);
 * "productFiles" ({productId, code, fileName, fileUrl, pinyinList}: a column's files or sales
 * areas); "comparisons" (see WebEndpoints); "partners" (CooperCompanyResponse); "accounts"
 * "certificate" (CertificateResponse fields); "dailyShareReward" (points for the first share of
 * a day). Kept by the server: "proCollections" ({id, accountId, productId, productType, netFlag,
 * collStatus}), "microShop" ({accountId, productId, isLife, supCode}), "dailyShares"
 * ({accountId, date}).
 */
final class ProductEndpoints {
    private ProductEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/productList/queryNewProducts", (body, store) -> flagged(body, store, "isNew"));
        handlers.put("/productList/queryRecommendProducts", (body, store) -> flagged(body, store, "isRecommend"));
        handlers.put("/lifeProDetail/queryProDetail", ProductEndpoints::detail);
        handlers.put("/microShop/favorite", ProductEndpoints::addToShop);
        handlers.put("/microShop/deleteFromProDetail", ProductEndpoints::removeFromShop);
        handlers.put("/member/shareDaily", ProductEndpoints::shareDaily);
        handlers.putIfAbsent("/member/getPracticingCertificate", ProductEndpoints::certificate);
        handlers.put("/productCustomerData/queryProductDataByProduct", ProductEndpoints::columns);
        handlers.put("/productCustomerData/queryProductDataDetailByProduct", ProductEndpoints::columnFiles);
        handlers.put("/partner/queryAll", (body, store) -> ok(collection(store, "partners")));
        handlers.put("/productList/queryProJumpUrl", ProductEndpoints::jumpUrl);
    }

    /** New (isNew 1) or recommended (isRecommend 1) products, of the asked kind when one is sent, paged. */
    static JsonElement flagged(JsonObject body, JsonObject store, String flag) {
        String kind = str(body, "oneLevMenuCode");
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "products")) {
            JsonObject p = e.getAsJsonObject();
            if ("1".equals(str(p, flag)) && (kind == null || kind.equals(str(p, "oneLevId")))) {
                out.add(p);
            }
        }
        return msg(productPage(out, intOf(body, "pageNo", 1), intOf(body, "pageSize", 10)));
    }

    /** The product whose tpId is the asked id (and whose type is the asked proType, when it has one). */
    static JsonObject product(JsonObject body, JsonObject store, String idField) {
        for (JsonElement e : collection(store, "products")) {
            JsonObject p = e.getAsJsonObject();
            String type = str(body, "proType");
            if (String.valueOf(str(body, idField)).equals(str(p, "tpId"))
                    && (type == null || !p.has("type") || type.equals(str(p, "type")))) {
                return p;
            }
        }
        return null;
    }

    /** The member's entry of a list (accountId and productId), or null. */
    static JsonObject entry(JsonObject store, String list, String accountId, String productId) {
        for (JsonElement e : collection(store, list)) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(accountId).equals(str(o, "accountId")) && String.valueOf(productId).equals(str(o, "productId"))) {
                return o;
            }
        }
        return null;
    }

    /** The detail (ProResponseDto): the product, its notice, clauses and the member's collect and shop state. */
    static JsonElement detail(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonObject p = product(body, store, "id");
        if (p == null) {
            return error("0404", "产品不存在");
        }
        JsonObject dto = new JsonObject();
        dto.add("productDetail", p.deepCopy());
        for (String field : new String[] {"notice", "tips", "jumpUrl", "isStopBuy", "isSale", "internetFlag", "clause"}) {
            if (p.has(field)) {
                dto.add(field, p.get(field).deepCopy());
            }
        }
        JsonObject coll = entry(store, "proCollections", accountId, str(p, "tpId"));
        dto.addProperty("collStatus", coll == null ? 0 : intOf(coll, "collStatus", 0));
        dto.addProperty("collId", coll == null ? 0 : intOf(coll, "id", 0));
        dto.addProperty("isAdd", entry(store, "microShop", accountId, str(p, "tpId")) == null ? 0 : 1);
        return msg(dto);
    }

    /** Puts the product in the member's small shop, once. */
    static JsonElement addToShop(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        if (entry(store, "microShop", accountId, str(body, "productId")) == null) {
            JsonObject item = new JsonObject();
            item.addProperty("accountId", accountId);
            item.addProperty("productId", str(body, "productId"));
            item.addProperty("isLife", str(body, "isLife"));
            item.addProperty("supCode", str(body, "supCode"));
            collection(store, "microShop").add(item);
        }
        return ok(JsonNull.INSTANCE);
    }

    /** Takes the product out of the member's small shop. */
    static JsonElement removeFromShop(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        collection(store, "microShop").remove(entry(store, "microShop", accountId, str(body, "productId")));
        return ok(JsonNull.INSTANCE);
    }

    /** The member's first share of a day adds "dailyShareReward" points to the member's "points" balance. */
    static JsonElement shareDaily(JsonObject body, JsonObject store) {
        JsonObject member = member(body, store);
        if (member == null) {
            return signedOut();
        }
        String today = LocalDate.now().toString();
        for (JsonElement e : collection(store, "dailyShares")) {
            if (str(member, "accountId").equals(str(e.getAsJsonObject(), "accountId")) && today.equals(str(e.getAsJsonObject(), "date"))) {
                return ok(JsonNull.INSTANCE);
            }
        }
        JsonObject share = new JsonObject();
        share.addProperty("accountId", str(member, "accountId"));
        share.addProperty("date", today);
        collection(store, "dailyShares").add(share);
        if (!member.has("points") || !member.get("points").isJsonObject()) {
            member.add("points", new JsonObject());
        }
        JsonObject points = member.getAsJsonObject("points");
        points.addProperty("balance", intOf(points, "balance", 0) + intOf(store, "dailyShareReward", 0));
        return ok(JsonNull.INSTANCE);
    }

    /** The member's practising certificate check: the member's "certificate" fields at the top of the reply. */
    static JsonElement certificate(JsonObject body, JsonObject store) {
        JsonObject member = member(body, store);
        if (member == null) {
            return signedOut();
        }
        JsonObject reply = ok(JsonNull.INSTANCE);
        if (member.has("certificate")) {
            for (Map.Entry<String, JsonElement> e : member.getAsJsonObject("certificate").entrySet()) {
                reply.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return reply;
    }

    /** The product's resource columns ("productColumns" of the productId). */
    static JsonElement columns(JsonObject body, JsonObject store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "productColumns")) {
            if (String.valueOf(str(body, "productId")).equals(str(e.getAsJsonObject(), "productId"))) {
                out.add(e);
            }
        }
        return ok(out);
    }

    /** The files of one column ("productFiles" of the productId and code). */
    static JsonElement columnFiles(JsonObject body, JsonObject store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "productFiles")) {
            JsonObject f = e.getAsJsonObject();
            if (String.valueOf(str(body, "productId")).equals(str(f, "productId")) && String.valueOf(str(body, "code")).equals(str(f, "code"))) {
                out.add(f);
            }
        }
        return ok(out);
    }

    /** The buy page of the product with the supplier and risk code: its "jumpUrl". */
    static JsonElement jumpUrl(JsonObject body, JsonObject store) {
        for (JsonElement e : collection(store, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (String.valueOf(str(body, "supplierCode")).equals(str(p, "supplierCode"))
                    && String.valueOf(str(body, "supplierRiskCode")).equals(str(p, "supplierRiskCode")) && p.has("jumpUrl")) {
                return ok(p.get("jumpUrl"));
            }
        }
        return error("0404", "暂无购买链接");
    }
}
