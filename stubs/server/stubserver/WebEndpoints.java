package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints that the web pages and the share sheet call,
 * besides /stat/event (StubServer, kept in "events") and /medal/insertMedalInfo (HomeEndpoints,
 * kept in "operationRecords").
 *
 * Store:
 *  - "comparisons": product comparisons {uuid, riskCode, accountId (absent: every member's)}.
 */
final class WebEndpoints {

    private WebEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/comparison/queryUUIDByRiskCode", WebEndpoints::comparisonUuid);
    }

    /**
     * The uuid of the comparison of the product with this riskCode (one that names no accountId
     * serves every member), or null data when the product has none.
     */
    static JsonElement comparisonUuid(JsonObject body, JsonObject store) {
        JsonObject account = AccountEndpoints.account(body, store);
        if (account == null) {
            return AccountEndpoints.refused();
        }
        String riskCode = str(body, "riskCode");
        if (riskCode == null || riskCode.isEmpty()) {
            return error("0400", "缺少产品代码");
        }
        String accountId = str(account, "accountId");
        for (JsonElement e : collection(store, "comparisons")) {
            JsonObject c = e.getAsJsonObject();
            if (riskCode.equals(str(c, "riskCode")) && (str(c, "accountId") == null || accountId.equals(str(c, "accountId")))) {
                return ok(c.get("uuid"));
            }
        }
        return ok(JsonNull.INSTANCE);
    }
}
