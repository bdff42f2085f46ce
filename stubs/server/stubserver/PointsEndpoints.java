package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;
import static stubserver.WalletEndpoints.mine;
import static stubserver.WalletEndpoints.today;

/**
 * The stand-in server's endpoints for points (叮豆) and the daily sign-in. The member is
 * the one whose live accessToken the request carries (see AccountEndpoints).
 *
 * Store keys (example: stubs/server/wallet.json): in "accounts", "points" (DingDouInfo: balance,
 * total, toBeEffective; served by HomeEndpoints as /member/pointsInfo) and "signIns" (the days
 * signed, yyyy-MM-dd) and "tasksDone" (itemIds); "pointsTasks" (DingDouConfigResponse: itemId,
 * itemName, getPoints, enable, itemType; "signIn": true marks the task that signing in today
 * completes); "signInPoints" (what a sign-in earns); with the member's "accountId":
 * "pointsDetails" (DingDouDetailResponse), "convertPoints" (ConvertPointResponse), "planPoints"
 * and "notActivePlanPoints" (PlanPointsResponse). "today" (yyyy-MM-dd) fixes the date.
 */
final class PointsEndpoints {
    private PointsEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/member/pointsConfig", PointsEndpoints::tasks);
        handlers.put("/member/pointsDetail", (body, store) -> list(body, store, "pointsDetails"));
        handlers.put("/member/rewardProgramPointsDetail", (body, store) -> list(body, store, "planPoints"));
        handlers.put("/member/notActiveRewardProgramPointsDetail", (body, store) -> list(body, store, "notActivePlanPoints"));
        handlers.put("/member/convertPointsDetail", PointsEndpoints::convertPoints);
        handlers.put("/member/signInDays", (body, store) -> signState(body, store, false));
        handlers.put("/member/signIn", (body, store) -> signState(body, store, true));
    }

    /** The tasks, each "complete" 1 when the member has done it (or, for signIn, signed today). */
    static JsonElement tasks(JsonObject body, JsonObject store) {
        JsonObject member = AccountEndpoints.account(body, store);
        if (member == null) {
            return AccountEndpoints.refused();
        }
        boolean signedToday = collection(member, "signIns").contains(new com.google.gson.JsonPrimitive(today(store).toString()));
        JsonArray list = new JsonArray();
        for (JsonElement e : collection(store, "pointsTasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            boolean done = task.has("signIn") && task.get("signIn").getAsBoolean() ? signedToday
                    : collection(member, "tasksDone").contains(task.get("itemId"));
            task.remove("signIn");
            task.addProperty("complete", done ? 1 : 0);
            list.add(task);
        }
        return ok(list);
    }

    static JsonElement list(JsonObject body, JsonObject store, String name) {
        JsonObject member = AccountEndpoints.account(body, store);
        if (member == null) {
            return AccountEndpoints.refused();
        }
        return ok(mine(store, name, str(member, "accountId")));
    }

    /** The goods bought with points, in "pointsDetails" (BaseDingDouResponse). */
    static JsonElement convertPoints(JsonObject body, JsonObject store) {
        JsonElement reply = list(body, store, "convertPoints");
        JsonObject out = reply.getAsJsonObject();
        if (out.has("data")) {
            out.add("pointsDetails", out.remove("data"));
        }
        return out;
    }

    /**
     * The sign-in state (SignResponse, at the top): the days in a row up to today, this month's
     * days, the member's points and whether today is signed. Signing in counts today once and adds
     * "signInPoints" to the member's points (and to "pointsDetails").
     */
    static JsonElement signState(JsonObject body, JsonObject store, boolean sign) {
        JsonObject member = AccountEndpoints.account(body, store);
        if (member == null) {
            return AccountEndpoints.refused();
        }
        LocalDate today = today(store);
        JsonArray days = collection(member, "signIns");
        boolean signedToday = days.contains(new com.google.gson.JsonPrimitive(today.toString()));
        JsonObject points = member.has("points") ? member.getAsJsonObject("points") : new JsonObject();
        if (sign) {
            if (signedToday) {
                return error("0400", "今日已签到");
            }
            days.add(today.toString());
            signedToday = true;
            int earned = store.has("signInPoints") ? store.get("signInPoints").getAsInt() : 0;
            points.addProperty("balance", intOf(points, "balance") + earned);
            points.addProperty("total", intOf(points, "total") + earned);
            member.add("points", points);
            JsonObject detail = new JsonObject();
            detail.addProperty("accountId", str(member, "accountId"));
            detail.addProperty("createTime", today.toString());
            detail.addProperty("source", "签到");
            detail.addProperty("sourceStr", "签到");
            detail.addProperty("points", earned);
            WalletEndpoints.addFirst(collection(store, "pointsDetails"), detail);
        }
        int inRow = 0;
        for (LocalDate d = signedToday ? today : today.minusDays(1);
             days.contains(new com.google.gson.JsonPrimitive(d.toString())); d = d.minusDays(1)) {
            inRow++;
        }
        JsonArray thisMonth = new JsonArray();
        for (JsonElement d : days) {
            if (d.getAsString().startsWith(today.toString().substring(0, 7))) {
                thisMonth.add(d.getAsString().substring(5));
            }
        }
        JsonObject reply = ok(null);
        reply.remove("data");
        reply.addProperty("points", intOf(points, "balance"));
        reply.add("signs", thisMonth);
        reply.addProperty("singInDays", inRow);
        reply.addProperty("today", signedToday);
        return reply;
    }

    private static int intOf(JsonObject o, String field) {
        String value = str(o, field);
        return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }
}
