package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for the personal office and the small shop. Each
 * answers for the member whose accessToken the request carries (see AccountEndpoints); without
 * one it refuses with "0403".
 *
 * Store keys (example: stubs/server/office.json):
 * "offices" (HomeOfficePersonalResponse per accountId: id, name, mobile, wechatName, imageUrl,
 * wechatUrl, serverName, context, showImageUrl, showContext); "workHistory" (PersonalWorkResponse
 * with accountId); "homeOrders" (SubScribeResponse with accountId, its track under
 * "homeLocusResponse"); "microShop" (the shop's rows: id, accountId, productId, and any product
 * field; the rest is taken from "products" by productId); "inviteFlags" (id, accountId, inviteFlag,
 * openWindow); "shareUrl" (the base of the links saveShareRecord hands out).
 * Kept by the server: "officeShares" (accountId, shareToken), "shareRecords". Uploaded pictures are
 * kept as data: URLs.
 */
final class OfficeEndpoints {
    private OfficeEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/homeWork/getPersonalInfo", OfficeEndpoints::personalInfo);
        handlers.put("/homeWork/insertPersonalInfo", OfficeEndpoints::insertPersonalInfo);
        handlers.put("/homeWork/createShare", OfficeEndpoints::createShare);
        handlers.put("/homeWork/getWorkHistory", (body, store) -> mine(body, store, "workHistory"));
        handlers.put("/homeWork/insertWorkHistory", OfficeEndpoints::insertWorkHistory);
        handlers.put("/homeWork/deleteWorkHistory", (body, store) -> delete(body, store, "workHistory"));
        handlers.put("/homeWork/listHomeOrder", (body, store) -> mine(body, store, "homeOrders"));
        handlers.put("/homeWork/getHomeOrderDetails", OfficeEndpoints::homeOrder);
        handlers.put("/microShop/queryMircoShopList", (body, store) -> shopProducts(body, store, ""));
        handlers.put("/microShop/searchProducts", (body, store) -> shopProducts(body, store, str(body, "content")));
        handlers.put("/microShop/delete", (body, store) -> delete(body, store, "microShop"));
        handlers.put("/microShop/getInviteFlag", (body, store) -> {
            String accountId = HomeEndpoints.accountId(body, store);
            return accountId == null ? HomeEndpoints.signedOut() : ok(inviteFlag(store, accountId));
        });
        handlers.put("/microShop/modifyInviteFlag", OfficeEndpoints::modifyInviteFlag);
        handlers.put("/share/saveShareRecord", OfficeEndpoints::saveShareRecord);
    }

    /** The member's office record, created empty on first use. */
    static JsonObject office(JsonObject store, String accountId) {
        JsonArray offices = collection(store, "offices");
        JsonObject office = StubServer.find(offices, "accountId", accountId);
        if (office == null) {
            office = new JsonObject();
            office.addProperty("id", nextId(offices));
            office.add("accountId", idOf(accountId));
            offices.add(office);
        }
        return office;
    }

    static JsonElement personalInfo(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject office = StubServer.find(collection(store, "offices"), "accountId", accountId);
        return ok(office == null ? JsonNull.INSTANCE : office.deepCopy());
    }

    /**
     * The edit-info form (name, mobile, wechatName, wechatUrlFile or wechatUrl "-1" to remove it,
     * imageUrlFile) or the introduction form (context, serverName, showImageUrlFileN, showContext),
     * both multipart: the fields sent replace the stored ones.
     */
    static JsonElement insertPersonalInfo(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject office = office(store, accountId);
        for (String field : new String[] {"name", "mobile", "wechatName", "context", "serverName"}) {
            if (body.has(field)) {
                office.add(field, body.get(field));
            }
        }
        if ("-1".equals(str(body, "wechatUrl"))) {
            office.remove("wechatUrl");
        }
        if (body.has("wechatUrlFile")) {
            office.addProperty("wechatUrl", dataUrl(body.getAsJsonObject("wechatUrlFile")));
        }
        if (body.has("imageUrlFile")) {
            office.addProperty("imageUrl", dataUrl(body.getAsJsonObject("imageUrlFile")));
        }
        if (body.has("showContext")) {
            JsonArray images = new JsonArray();
            for (int i = 0; body.has("showImageUrlFile" + i); i++) {
                images.add(dataUrl(body.getAsJsonObject("showImageUrlFile" + i)));
            }
            office.add("showImageUrl", images);
            office.add("showContext", JsonParser.parseString(str(body, "showContext")));
        }
        return ok(JsonNull.INSTANCE);
    }

    static String dataUrl(JsonObject file) {
        return "data:image/jpeg;base64," + str(file, "base64");
    }

    /** A share token for the member's office page (OfficeShareBean). */
    static JsonElement createShare(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject share = new JsonObject();
        share.add("accountId", idOf(accountId));
        share.addProperty("shareToken", UUID.randomUUID().toString().replace("-", ""));
        collection(store, "officeShares").add(share);
        return ok(share.deepCopy());
    }

    /** The member's records of a list. */
    static JsonElement mine(JsonObject body, JsonObject store, String name) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, name)) {
            if (accountId.equals(str(e.getAsJsonObject(), "accountId"))) {
                out.add(e);
            }
        }
        return ok(out);
    }

    /** Adds a work period, or changes the member's period with the id sent. */
    static JsonElement insertWorkHistory(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray list = collection(store, "workHistory");
        JsonObject work = body.has("id") ? owned(list, str(body, "id"), accountId) : null;
        if (body.has("id") && work == null) {
            return error("0404", "没有该工作经历");
        }
        if (work == null) {
            work = new JsonObject();
            work.addProperty("id", nextId(list));
            work.add("accountId", idOf(accountId));
            list.add(work);
        }
        for (String field : new String[] {"name", "position", "startTime", "endTime"}) {
            work.add(field, body.get(field));
        }
        return ok(JsonNull.INSTANCE);
    }

    /** Removes the member's record with the id sent from a list. */
    static JsonElement delete(JsonObject body, JsonObject store, String name) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject record = owned(collection(store, name), str(body, "id"), accountId);
        if (record == null) {
            return error("0404", "记录不存在");
        }
        collection(store, name).remove(record);
        return ok(JsonNull.INSTANCE);
    }

    static JsonElement homeOrder(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject order = owned(collection(store, "homeOrders"), str(body, "id"), accountId);
        return order == null ? error("0404", "预约单不存在") : ok(order.deepCopy());
    }

    /** The shop's products (ProduceResponse) whose name holds the keyword, paged. */
    static JsonElement shopProducts(JsonObject body, JsonObject store, String keyword) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        String key = keyword == null ? "" : keyword.trim();
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "microShop")) {
            JsonObject row = e.getAsJsonObject();
            if (!accountId.equals(str(row, "accountId"))) {
                continue;
            }
            JsonObject product = StubServer.find(collection(store, "products"), "id", str(row, "productId"));
            JsonObject shown = product == null ? new JsonObject() : product.deepCopy();
            row.entrySet().forEach(f -> shown.add(f.getKey(), f.getValue()));
            if (key.isEmpty() || HomeEndpoints.contains(str(shown, "riskName"), key) || HomeEndpoints.contains(str(shown, "proShortName"), key)) {
                out.add(shown);
            }
        }
        return HomeEndpoints.msg(HomeEndpoints.productPage(out, HomeEndpoints.intOf(body, "pageNo", 1), HomeEndpoints.intOf(body, "pageSize", 10)));
    }

    /** The member's invite setting, created off on first use. */
    static JsonObject inviteFlag(JsonObject store, String accountId) {
        JsonArray flags = collection(store, "inviteFlags");
        JsonObject flag = StubServer.find(flags, "accountId", accountId);
        if (flag == null) {
            flag = new JsonObject();
            flag.addProperty("id", nextId(flags));
            flag.add("accountId", idOf(accountId));
            flag.addProperty("inviteFlag", 0);
            flag.addProperty("openWindow", 0);
            flags.add(flag);
        }
        return flag;
    }

    static JsonElement modifyInviteFlag(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        String value = str(body, "inviteFlag");
        if (!"0".equals(value) && !"1".equals(value)) {
            return error("0400", "inviteFlag must be 0 or 1");
        }
        inviteFlag(store, accountId).addProperty("inviteFlag", Integer.parseInt(value));
        return ok(JsonNull.INSTANCE);
    }

    /** Records a share and hands back the link it is shared under. */
    static JsonElement saveShareRecord(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject record = body.deepCopy();
        record.remove("accessToken");
        record.addProperty("shareToken", UUID.randomUUID().toString().replace("-", ""));
        collection(store, "shareRecords").add(record);
        String base = store.has("shareUrl") ? str(store, "shareUrl") : "http://127.0.0.1/share";
        return ok(new com.google.gson.JsonPrimitive(base + "?shareType=" + str(body, "shareType")
                + "&accountId=" + accountId + "&shareToken=" + str(record, "shareToken")));
    }

    /** The record with this id in the list if it belongs to the member, else null. */
    static JsonObject owned(JsonArray list, String id, String accountId) {
        JsonObject record = StubServer.find(list, "id", id == null ? null : id.replaceAll("\\.0$", ""));
        return record != null && accountId.equals(str(record, "accountId")) ? record : null;
    }

    /** An id as the store keeps it: a number when it is one. */
    static JsonElement idOf(String id) {
        return id.matches("\\d+") ? new com.google.gson.JsonPrimitive(Long.parseLong(id)) : new com.google.gson.JsonPrimitive(id);
    }

    static long nextId(JsonArray list) {
        long max = 0;
        for (JsonElement e : list) {
            String id = str(e.getAsJsonObject(), "id");
            if (id != null && id.matches("\\d+")) {
                max = Math.max(max, Long.parseLong(id));
            }
        }
        return max + 1;
    }
}
