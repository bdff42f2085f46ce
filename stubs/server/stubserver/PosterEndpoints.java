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
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for posters and the collected posters. The member
 * is the one whose accessToken the request carries (see AccountEndpoints); none gets "0403".
 *
 * Store keys (example: stubs/server/content.json): "posterLevels" (PostersTitleResponse: id,
 * levelName, ranking); "posters" (PostersInfo: id, levelId (a level's id), levelName, fileName,
 * thumbnailUrl, url, recommendArticle, isHot); "posterSettings" (PosterUserSetResponse with its
 * accountId). Kept by the server: "posterCollections" ({accountId, posterId, type, fileName}).
 */
final class PosterEndpoints {
    private PosterEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/poster/queryPosterLevel", (body, store) -> ok(collection(store, "posterLevels")));
        handlers.put("/poster/queryPosterPictures", PosterEndpoints::posters);
        handlers.put("/poster/queryCollectedPosters", PosterEndpoints::collected);
        handlers.put("/posterUser/addareaCon", PosterEndpoints::collect);
        handlers.put("/posterUser/queryCollection", PosterEndpoints::uncollect);
        handlers.put("/posterUserSet/queryUserSet", PosterEndpoints::userSet);
        handlers.put("/posterUserSet/updateUserSet", PosterEndpoints::updateUserSet);
    }

    /** The posters of the level "id" (PosterInfoResponse), paged by pageNo and pageSize. */
    static JsonElement posters(JsonObject body, JsonObject store) {
        JsonArray level = new JsonArray();
        for (JsonElement p : collection(store, "posters")) {
            if (String.valueOf(intOf(body, "id", -1)).equals(str(p.getAsJsonObject(), "levelId"))) {
                level.add(p);
            }
        }
        return ok(paged(level, intOf(body, "pageNo", 1), intOf(body, "pageSize", 15)));
    }

    /** One page of a list with the paging fields of PageData. */
    static JsonObject paged(JsonArray list, int pageNo, int pageSize) {
        JsonObject data = new JsonObject();
        data.add("content", page(list, pageNo, pageSize));
        data.addProperty("pageNo", pageNo);
        data.addProperty("pageSize", pageSize);
        data.addProperty("pageTotal", (list.size() + pageSize - 1) / pageSize);
        data.addProperty("recordTotal", list.size());
        return data;
    }

    /** The posters the member collected, newest last; "data" is the list (both readers take it so). */
    static JsonElement collected(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray out = new JsonArray();
        for (JsonElement c : collection(store, "posterCollections")) {
            if (member.equals(str(c.getAsJsonObject(), "accountId"))) {
                JsonObject poster = find(collection(store, "posters"), "id", str(c.getAsJsonObject(), "posterId"));
                if (poster != null) {
                    out.add(poster);
                }
            }
        }
        return ok(out);
    }

    /** Collects the poster "posterId" for the member (sent as "loginName" with isCollection 1). */
    static JsonElement collect(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        if (collectionOf(store, member, str(body, "posterId")) == null) {
            JsonObject c = new JsonObject();
            c.addProperty("accountId", member);
            c.addProperty("posterId", str(body, "posterId"));
            c.addProperty("type", str(body, "type"));
            c.addProperty("fileName", str(body, "fileName"));
            collection(store, "posterCollections").add(c);
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Its one caller is the poster screen's uncollect: "isCollection" 1 says the poster is
     * collected now, and the member's collection of "posterId" ends.
     */
    static JsonElement uncollect(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject c = collectionOf(store, member, str(body, "posterId"));
        if (c != null && "1".equals(str(body, "isCollection"))) {
            collection(store, "posterCollections").remove(c);
        }
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject collectionOf(JsonObject store, String member, String posterId) {
        for (JsonElement c : collection(store, "posterCollections")) {
            if (member.equals(str(c.getAsJsonObject(), "accountId")) && posterId != null
                    && posterId.equals(str(c.getAsJsonObject(), "posterId"))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** What shows on the member's posters (PosterUserSetResponse), or null data when never set. */
    static JsonElement userSet(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject set = find(collection(store, "posterSettings"), "accountId", member);
        return ok(set == null ? JsonNull.INSTANCE : set);
    }

    /** Stores the flags and rank name the request sends as the member's poster settings. */
    static JsonElement updateUserSet(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject set = find(collection(store, "posterSettings"), "accountId", member);
        if (set == null) {
            set = new JsonObject();
            set.addProperty("accountId", member);
            collection(store, "posterSettings").add(set);
        }
        for (String field : new String[] {"isShowInfo", "isShowRank", "rankName", "isShowLogo", "isShowQr", "qrType"}) {
            if (body.has(field)) {
                set.add(field, body.get(field));
            }
        }
        return ok(JsonNull.INSTANCE);
    }
}
