package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for the team (my teams, search, my and team results,
 * leaving office) and the bred team. The member is the one whose live accessToken the
 * request carries (see AccountEndpoints); without one the reply is "0403".
 *
 * Store keys (example: stubs/server/team.json):
 *  - "accounts": besides the sign-in fields, "realName" (else "nickName"), "namePinYin" (derived
 *    from the name when absent, as the server does), "leaderId" (the direct superior's
 *    accountId), "rank" (the rank code), "rankName", "memberStatus", "avatar", "partnerMinDate"
 *    ("yyyy-MM", the first month of bred results). A member under X whom others report to is in
 *    X's managed team (with the count of all under him), the others in X's direct team.
 *  - "performance": {accountId, month "yyyyMM", lifeScalePremium, lifeValuePremium, netPremium,
 *    noLifePremium, carPremium}; a member's results for a month are the sum of his records, the
 *    team's those of the member and all under him.
 *  - "growTeams": {accountId, curRankStr, and the groups recommSenior, recommHigh, recommStandard,
 *    oneGrowSenior, ..., twoGrowStandard, each a list of accountIds}; a group that is given shows.
 *  - "resigns": the resignation applications {id, accountId, createTime, updateTime, reviewStatus
 *    (0 under review, 1 passed, 2 refused), reviewer, reviewComment}; kept by the server too.
 */
final class TeamEndpoints {
    private static final String[] GROW_GROUPS = {"recommSenior", "recommHigh", "recommStandard", "oneGrowSenior",
            "oneGrowHigh", "oneGrowStandard", "twoGrowSenior", "twoGrowHigh", "twoGrowStandard"};

    private TeamEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/member/getTeams20", TeamEndpoints::teams);
        handlers.put("/member/searchTeams", TeamEndpoints::searchTeams);
        handlers.put("/member/getPerformance", (body, store) -> performance(body, store, false));
        handlers.put("/member/getTeamPerformance", (body, store) -> performance(body, store, true));
        handlers.put("/member/getTeamMemberPerformance", TeamEndpoints::teamMemberPerformance);
        handlers.put("/member/getGrowTeam", (body, store) -> growTeam(body, store, null));
        handlers.put("/member/getGrowTeamPerformance", (body, store) -> growTeam(body, store, str(body, "date")));
        handlers.put("/member/getPartnerMinDate", TeamEndpoints::partnerMinDate);
        handlers.put("/account/resign/selectResignStatus", TeamEndpoints::resignStatus);
        handlers.put("/account/resign/resignApply", TeamEndpoints::resignApply);
        handlers.put("/account/resign/cancelResignApply", TeamEndpoints::resignCancel);
    }

    // ---- my teams and search ----------------------------------------------------------------

    /** The managed and direct teams (MyTeamResponse) of queryAccountId, else of the member. */
    static JsonElement teams(JsonObject body, JsonObject store) {
        JsonObject me = AccountEndpoints.account(body, store);
        if (me == null) {
            return AccountEndpoints.refused();
        }
        String of = str(body, "queryAccountId") != null ? str(body, "queryAccountId") : str(me, "accountId");
        JsonArray managers = new JsonArray(), direct = new JsonArray();
        int all = 0;
        for (JsonObject member : under(store, of)) {
            int count = subtree(store, str(member, "accountId")).size();
            all += 1 + count;
            (count > 0 ? managers : direct).add(dto(store, member, null, count));
        }
        JsonObject data = new JsonObject();
        data.add("managerTeam", managers);
        data.add("managerTeamSort", byLetter(managers));
        data.add("directTeam", direct);
        data.add("directTeamSort", byLetter(direct));
        data.addProperty("indirectTeamCount", all - managers.size() - direct.size());
        return ok(data);
    }

    /** The members under the signed-in member whose names hold queryName (searchTeam). */
    static JsonElement searchTeams(JsonObject body, JsonObject store) {
        JsonObject me = AccountEndpoints.account(body, store);
        if (me == null) {
            return AccountEndpoints.refused();
        }
        String name = str(body, "queryName") == null ? "" : str(body, "queryName").trim();
        JsonArray found = new JsonArray();
        for (JsonObject member : subtree(store, str(me, "accountId"))) {
            if (name(member).contains(name)) {
                found.add(dto(store, member, null, subtree(store, str(member, "accountId")).size()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("searchTeam", found);
        data.add("searchTeamSort", byLetter(found));
        return ok(data);
    }

    // ---- results ------------------------------------------------------------------------------

    /** The member's (or with team, his team's) premiums for the month "date" (MyResultResponse). */
    static JsonElement performance(JsonObject body, JsonObject store, boolean team) {
        JsonObject me = AccountEndpoints.account(body, store);
        if (me == null) {
            return AccountEndpoints.refused();
        }
        List<String> ids = new ArrayList<>();
        ids.add(str(me, "accountId"));
        if (team) {
            for (JsonObject member : subtree(store, str(me, "accountId"))) {
                ids.add(str(member, "accountId"));
            }
        }
        JsonObject data = new JsonObject();
        for (String field : new String[] {"lifeScalePremium", "lifeValuePremium", "netPremium", "noLifePremium", "carPremium"}) {
            data.addProperty(field, money(sum(store, ids, str(body, "date"), field)));
        }
        return ok(data);
    }

    /**
     * The member's managed and direct teams with each one's premium of the month for the riskType
     * (1 life, 2 online, 3 non-life); a managed member's premium is his team's. effective 1 leaves
     * out members no longer in office (memberStatus other than "03").
     */
    static JsonElement teamMemberPerformance(JsonObject body, JsonObject store) {
        JsonObject me = AccountEndpoints.account(body, store);
        if (me == null) {
            return AccountEndpoints.refused();
        }
        String risk = str(body, "riskType");
        String field = "2".equals(risk) ? "netPremium" : "3".equals(risk) ? "noLifePremium" : "lifeScalePremium";
        JsonArray managers = new JsonArray(), direct = new JsonArray();
        for (JsonObject member : under(store, str(me, "accountId"))) {
            if ("1".equals(str(body, "effective")) && str(member, "memberStatus") != null && !"03".equals(str(member, "memberStatus"))) {
                continue;
            }
            List<String> ids = new ArrayList<>();
            ids.add(str(member, "accountId"));
            for (JsonObject below : subtree(store, str(member, "accountId"))) {
                ids.add(str(below, "accountId"));
            }
            JsonObject row = dto(store, member, null, ids.size() - 1);
            row.addProperty("premium", money(sum(store, ids, str(body, "date"), field)));
            row.addProperty("valuePremium", money(sum(store, ids, str(body, "date"), "lifeValuePremium")));
            (ids.size() > 1 ? managers : direct).add(row);
        }
        JsonObject data = new JsonObject();
        data.add("managerTeam", managers);
        data.add("managerTeamSort", byLetter(managers));
        data.add("directTeam", direct);
        data.add("directTeamSort", byLetter(direct));
        return ok(data);
    }

    // ---- bred team ------------------------------------------------------------------------------

    /** The member's bred groups (BredTeamResponse); with a month, each member's premiums of it. */
    static JsonElement growTeam(JsonObject body, JsonObject store, String month) {
        JsonObject me = AccountEndpoints.account(body, store);
        if (me == null) {
            return AccountEndpoints.refused();
        }
        JsonObject grow = find(collection(store, "growTeams"), "accountId", str(me, "accountId"));
        JsonObject data = new JsonObject();
        if (grow == null) {
            return ok(data);
        }
        data.addProperty("curRankStr", str(grow, "curRankStr"));
        for (String group : GROW_GROUPS) {
            if (!grow.has(group)) {
                continue;
            }
            JsonArray members = new JsonArray();
            double premium = 0, value = 0;
            for (JsonElement id : grow.getAsJsonArray(group)) {
                JsonObject member = find(collection(store, "accounts"), "accountId", id.getAsString());
                if (member == null) {
                    continue;
                }
                JsonObject row = dto(store, member, null, subtree(store, id.getAsString()).size());
                if (month != null) {
                    List<String> ids = List.of(id.getAsString());
                    premium += sum(store, ids, month, "lifeScalePremium");
                    value += sum(store, ids, month, "lifeValuePremium");
                    row.addProperty("premium", money(sum(store, ids, month, "lifeScalePremium")));
                    row.addProperty("valuePremium", money(sum(store, ids, month, "lifeValuePremium")));
                }
                members.add(row);
            }
            JsonObject block = new JsonObject();
            block.add("teamMemberList", members);
            block.addProperty("teamMemberCount", members.size());
            if (month != null) {
                block.addProperty("totalPremium", money(premium));
                block.addProperty("totalValuePremium", money(value));
            }
            data.add(group, block);
            String flag = "isDisplay" + Character.toUpperCase(group.charAt(0)) + group.substring(1);
            data.addProperty(flag, 1);
            String kind = group.startsWith("recomm") ? "Recomm" : group.startsWith("oneGrow") ? "OneGrow" : "TwoGrow";
            data.addProperty("isDisplay" + kind, 1);
            if (!group.startsWith("recomm")) {
                data.addProperty("isDisplayGrow", 1);
            }
        }
        return ok(data);
    }

    /** The first month of the member's bred results (BredIconResponse.date). */
    static JsonElement partnerMinDate(JsonObject body, JsonObject store) {
        JsonObject me = AccountEndpoints.account(body, store);
        if (me == null) {
            return AccountEndpoints.refused();
        }
        JsonObject data = new JsonObject();
        data.addProperty("date", str(me, "partnerMinDate"));
        return ok(data);
    }

    // ---- leaving office -----------------------------------------------------------------------

    /** The member's last application (LeaveResponse), or no data when he never applied. */
    static JsonElement resignStatus(JsonObject body, JsonObject store) {
        JsonObject me = AccountEndpoints.account(body, store);
        if (me == null) {
            return AccountEndpoints.refused();
        }
        JsonObject last = lastResign(store, str(me, "accountId"));
        return ok(last == null ? JsonNull.INSTANCE : last.deepCopy());
    }

    /** Files an application under review, unless one is under review already. */
    static JsonElement resignApply(JsonObject body, JsonObject store) {
        JsonObject me = AccountEndpoints.account(body, store);
        if (me == null) {
            return AccountEndpoints.refused();
        }
        JsonObject last = lastResign(store, str(me, "accountId"));
        if (last != null && "0".equals(str(last, "reviewStatus"))) {
            return error("0400", "离职申请审核中，请勿重复提交");
        }
        JsonArray resigns = collection(store, "resigns");
        JsonObject apply = new JsonObject();
        apply.addProperty("id", resigns.size() + 1);
        apply.add("accountId", me.get("accountId"));
        apply.addProperty("createTime", System.currentTimeMillis());
        apply.addProperty("updateTime", System.currentTimeMillis());
        apply.addProperty("reviewStatus", 0);
        resigns.add(apply);
        return ok(JsonNull.INSTANCE);
    }

    /** Withdraws the application under review. */
    static JsonElement resignCancel(JsonObject body, JsonObject store) {
        JsonObject me = AccountEndpoints.account(body, store);
        if (me == null) {
            return AccountEndpoints.refused();
        }
        JsonObject last = lastResign(store, str(me, "accountId"));
        if (last == null || !"0".equals(str(last, "reviewStatus"))) {
            return error("0400", "没有审核中的离职申请");
        }
        collection(store, "resigns").remove(last);
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject lastResign(JsonObject store, String accountId) {
        JsonObject last = null;
        for (JsonElement e : collection(store, "resigns")) {
            if (accountId.equals(str(e.getAsJsonObject(), "accountId"))) {
                last = e.getAsJsonObject();
            }
        }
        return last;
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The members whose leaderId is this accountId. */
    private static List<JsonObject> under(JsonObject store, String accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : collection(store, "accounts")) {
            if (accountId != null && accountId.equals(str(e.getAsJsonObject(), "leaderId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** All members under this accountId, at any depth. */
    private static List<JsonObject> subtree(JsonObject store, String accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject member : under(store, accountId)) {
            out.add(member);
            out.addAll(subtree(store, str(member, "accountId")));
        }
        return out;
    }

    private static String name(JsonObject member) {
        String name = str(member, "realName");
        return name != null ? name : str(member, "nickName") == null ? "" : str(member, "nickName");
    }

    /** One member as MemberTeamDto. */
    private static JsonObject dto(JsonObject store, JsonObject member, String premium, int memberCount) {
        JsonObject row = new JsonObject();
        row.add("accountId", member.get("accountId"));
        row.addProperty("name", name(member));
        row.addProperty("namePinYin", str(member, "namePinYin") != null ? str(member, "namePinYin") : pinyin(name(member)));
        for (String field : new String[] {"avatar", "mobile", "memberStatus", "rankName"}) {
            row.addProperty(field, str(member, field));
        }
        row.addProperty("rankCode", str(member, "rank"));
        JsonObject leader = find(collection(store, "accounts"), "accountId", str(member, "leaderId"));
        row.addProperty("directLeader", leader == null ? null : name(leader));
        row.addProperty("memberCount", memberCount);
        row.addProperty("premium", premium);
        return row;
    }

    /** The rows grouped by the first letter of their pinyin, A to Z, then "#" for the others. */
    private static JsonObject byLetter(JsonArray rows) {
        Map<String, JsonArray> groups = new TreeMap<>((a, b) -> a.equals("#") ? (b.equals("#") ? 0 : 1) : b.equals("#") ? -1 : a.compareTo(b));
        for (JsonElement e : rows) {
            String pinyin = str(e.getAsJsonObject(), "namePinYin");
            char first = pinyin == null || pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            groups.computeIfAbsent(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#", k -> new JsonArray()).add(e);
        }
        JsonObject out = new JsonObject();
        groups.forEach(out::add);
        return out;
    }

    /** The name in pinyin without tones, as the server keeps it beside the name. */
    private static String pinyin(String name) {
        StringBuilder out = new StringBuilder();
        for (char ch : name.toCharArray()) {
            String[] readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(ch);
            out.append(readings != null && readings.length > 0 ? readings[0].replaceAll("[0-9]", "") : String.valueOf(ch));
        }
        return out.toString().toLowerCase(Locale.ROOT);
    }

    /** The sum of one premium over these members' records of the month. */
    private static double sum(JsonObject store, List<String> ids, String month, String field) {
        double total = 0;
        for (JsonElement e : collection(store, "performance")) {
            JsonObject record = e.getAsJsonObject();
            if (ids.contains(str(record, "accountId")) && month != null && month.equals(str(record, "month")) && str(record, field) != null) {
                total += Double.parseDouble(str(record, field));
            }
        }
        return total;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
