package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.HomeEndpoints.intOf;
import static stubserver.StubServer.collection;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for the dynamic feed's read records; the dynamic tab's
 * lists and search are in HomeEndpoints. The member is the one whose accessToken the request
 * carries (see AccountEndpoints); none gets "0403".
 *
 * Store keys (example: stubs/server/content.json): "readRecords" (LookDynamicResponseDto with the
 * accountId of the member who shared: nickName, shareTitle, shareType, createTime, readingTime);
 * "messages" (accountId, msgType, read), whose "read" a member's updateMsgToRead sets.
 */
final class FeedEndpoints {
    private FeedEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/share/queryReadRecord", FeedEndpoints::readRecords);
        handlers.putIfAbsent("/memNotification/updateMsgToRead", FeedEndpoints::messagesRead);
    }

    /** Who read what the member shared (LookDynamicResponse), newest first as listed, paged. */
    static JsonElement readRecords(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray mine = new JsonArray();
        for (JsonElement e : collection(store, "readRecords")) {
            if (member.equals(str(e.getAsJsonObject(), "accountId"))) {
                mine.add(e);
            }
        }
        int pageNo = intOf(body, "pageNo", 1);
        JsonObject data = PosterEndpoints.paged(mine, pageNo, intOf(body, "pageSize", 10));
        data.addProperty("currentPage", pageNo);
        return ok(data);
    }

    /** Marks the member's messages of "msgType" read. */
    static JsonElement messagesRead(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        for (JsonElement e : collection(store, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (member.equals(str(m, "accountId")) && String.valueOf(str(body, "msgType")).equals(str(m, "msgType"))) {
                m.addProperty("read", true);
            }
        }
        return ok(JsonNull.INSTANCE);
    }
}
