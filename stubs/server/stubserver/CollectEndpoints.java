package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.HomeEndpoints.intOf;
import static stubserver.StubServer.collection;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for collections and footprints: collected articles and
 * branch columns, browse history, collected products. The member is the one whose accessToken the
 * request carries (see AccountEndpoints); none gets "0403".
 *
 * Store keys (example: stubs/server/content.json): "favorites" (FootTrackResponse with accountId
 * and favoritesType: 2 a branch column, others study articles); "footprints" (FootTrackResponse
 * with accountId and footType); "proCollections" ({accountId, id (the collection's), productId,
 * productType}, shown with the fields of the product of that id in "products").
 */
final class CollectEndpoints {
    private CollectEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/tolearnFootprint/queryFavorites", (body, store) -> mine(body, store, "favorites", "favoritesType"));
        handlers.put("/tolearnFootprint/queryFootprints", (body, store) -> mine(body, store, "footprints", "footType"));
        handlers.put("/tolearnFootprint/cancelFavorites", (body, store) -> cancel(body, store, false));
        handlers.put("/column/columnDelFavorit", (body, store) -> cancel(body, store, true));
        handlers.put("/proCollect/queryProCollectionList", CollectEndpoints::products);
        handlers.put("/proCollect/updateProCollectionStatus", CollectEndpoints::productStatus);
    }

    /** The member's entries of a list, of the type the request names (all types when it names none). */
    static JsonElement mine(JsonObject body, JsonObject store, String list, String typeField) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, list)) {
            JsonObject o = e.getAsJsonObject();
            if (member.equals(str(o, "accountId")) && (!body.has(typeField) || str(body, typeField).equals(str(o, typeField)))) {
                out.add(o);
            }
        }
        return ok(out);
    }

    /** Ends the member's favourite "id"; the column path only a branch column's (favoritesType 2). */
    static JsonElement cancel(JsonObject body, JsonObject store, boolean column) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray favorites = collection(store, "favorites");
        for (int i = 0; i < favorites.size(); i++) {
            JsonObject f = favorites.get(i).getAsJsonObject();
            if (member.equals(str(f, "accountId")) && String.valueOf(str(body, "id")).equals(str(f, "id"))
                    && (!column || "2".equals(str(f, "favoritesType")))) {
                favorites.remove(i);
                return ok(JsonNull.INSTANCE);
            }
        }
        return StubServer.error("0404", "没有这条收藏");
    }

    /** The member's collected products (ProduceResponseDto), paged; "id" is the collection's. */
    static JsonElement products(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "proCollections")) {
            JsonObject c = e.getAsJsonObject();
            if (member.equals(str(c, "accountId"))) {
                JsonObject product = find(collection(store, "products"), "id", str(c, "productId"));
                JsonObject row = product == null ? new JsonObject() : product.deepCopy();
                for (Map.Entry<String, JsonElement> field : c.entrySet()) {
                    row.add(field.getKey(), field.getValue());
                }
                out.add(row);
            }
        }
        int pageNo = intOf(body, "pageNo", 1);
        JsonObject data = PosterEndpoints.paged(out, pageNo, intOf(body, "pageSize", 10));
        data.addProperty("currentPage", pageNo);
        return ok(data);
    }

    /**
     * delStatus 2 ends the member's collection "id" (or of "productId"); 1 collects "productId".
     * The reply also carries collId and collStatus, which the product screen reads.
     */
    static JsonElement productStatus(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray all = collection(store, "proCollections");
        JsonObject reply = ok(JsonNull.INSTANCE);
        for (int i = 0; i < all.size(); i++) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (member.equals(str(c, "accountId")) && (String.valueOf(str(body, "id")).equals(str(c, "id"))
                    || String.valueOf(str(body, "productId")).equals(str(c, "productId")))) {
                if ("2".equals(str(body, "delStatus"))) {
                    all.remove(i);
                }
                reply.addProperty("collId", intOf(c, "id", 0));
                reply.addProperty("collStatus", "2".equals(str(body, "delStatus")) ? 0 : 1);
                return reply;
            }
        }
        if ("2".equals(str(body, "delStatus"))) {
            return StubServer.error("0404", "没有这条收藏");
        }
        int id = 1;
        for (JsonElement e : all) {
            id = Math.max(id, intOf(e.getAsJsonObject(), "id", 0) + 1);
        }
        JsonObject c = new JsonObject();
        c.addProperty("accountId", member);
        c.addProperty("id", id);
        c.addProperty("productId", str(body, "productId"));
        c.addProperty("productType", str(body, "productType"));
        all.add(c);
        reply.addProperty("collId", id);
        reply.addProperty("collStatus", 1);
        return reply;
    }
}
