package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for messages: a type's messages, reading, deleting,
 * the recipients a letter can go to, sending it, and the push settings. Each answers for the
 * member whose accessToken the request carries (see AccountEndpoints).
 *
 * Store keys (example: stubs/server/messages.json): "messages" (as HomeEndpoints counts them:
 * accountId, msgType, read; and the fields of AllMsgResponseDto / TeamMsgResponseDto: id,
 * msgContent, createTime, msgJumpType, markString, fromAccountName, ...); "letterObjects"
 * (SendMsgObjResponse: partnerList of groups {key, value}, a group may list its "members" by
 * accountId; rankList and statusList of {key, value}); "accounts" (rank, memberStatus,
 * realName/nickName, and "members": the accountIds of the member's team, offered as recipients);
 * "pushSettings" (PushMsgSettingInfo by accountId). A sent letter becomes a team message
 * (msgType 5) of each recipient; kept by the server: "letters".
 */
final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/memNotification/queryHisMsg", MessageEndpoints::history);
        handlers.put("/memNotification/updateMsgToRead", MessageEndpoints::markRead);
        handlers.put("/memNotification/delMsg", (body, store) -> OfficeEndpoints.delete(body, store, "messages"));
        handlers.put("/slList/queryStationLetterList", (body, store) -> {
            String accountId = HomeEndpoints.accountId(body, store);
            return accountId == null ? HomeEndpoints.signedOut()
                    : ok(store.has("letterObjects") ? store.get("letterObjects").deepCopy() : new JsonObject());
        });
        handlers.put("/slList/querySendStationLetterObject", MessageEndpoints::teamMembers);
        handlers.put("/letter/sent", MessageEndpoints::sendLetter);
        handlers.put("/account/getMessagePushSettingsInfo", (body, store) -> {
            String accountId = HomeEndpoints.accountId(body, store);
            return accountId == null ? HomeEndpoints.signedOut() : ok(pushSettings(store, accountId).deepCopy());
        });
        handlers.put("/account/saveMessagePushSettings", MessageEndpoints::savePushSettings);
    }

    /** One page of the member's messages of a type, newest first (AllMsgResponse / TeamMsgResponse). */
    static JsonElement history(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        String type = str(body, "msgType");
        JsonArray mine = new JsonArray();
        JsonArray all = collection(store, "messages");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject m = all.get(i).getAsJsonObject();
            if (accountId.equals(str(m, "accountId")) && type != null && type.equals(str(m, "msgType"))) {
                JsonObject shown = m.deepCopy();
                shown.addProperty("type", HomeEndpoints.intOf(m, "msgType", 0));
                shown.addProperty("readStatus", "true".equals(str(m, "read")) ? 1 : 0);
                mine.add(shown);
            }
        }
        int pageNo = HomeEndpoints.intOf(body, "pageNo", 1);
        int pageSize = HomeEndpoints.intOf(body, "pageSize", 10);
        if (pageNo < 1 || pageSize < 1) {
            return error("0400", "pageNo and pageSize start at 1");
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", pageNo);
        data.addProperty("pageSize", pageSize);
        data.addProperty("pageTotal", Math.max(1, (mine.size() + pageSize - 1) / pageSize));
        data.addProperty("recordTotal", mine.size());
        data.add("content", page(mine, pageNo, pageSize));
        return ok(data);
    }

    /** Marks every message of the type read for the member. */
    static JsonElement markRead(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        for (JsonElement e : collection(store, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (accountId.equals(str(m, "accountId")) && String.valueOf(str(body, "msgType")).equals(str(m, "msgType"))) {
                m.addProperty("read", true);
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    /** The member's team (SelectedObjResponse: mteamMembers), filtered by accountName when sent. */
    static JsonElement teamMembers(JsonObject body, JsonObject store) {
        JsonObject member = HomeEndpoints.member(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        String name = str(body, "accountName") == null ? "" : str(body, "accountName");
        JsonArray members = new JsonArray();
        JsonArray ids = member.has("members") ? member.getAsJsonArray("members") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject account = StubServer.find(collection(store, "accounts"), "accountId", id.getAsString());
            if (account != null && name(account).contains(name)) {
                JsonObject m = new JsonObject();
                m.addProperty("accountId", str(account, "accountId"));
                m.addProperty("accountName", name(account));
                m.addProperty("rankCode", str(account, "rank"));
                members.add(m);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("accountId", str(member, "accountId"));
        data.addProperty("accountName", name(member));
        data.add("mteamMembers", members);
        return ok(data);
    }

    static String name(JsonObject account) {
        String name = str(account, "realName") != null ? str(account, "realName") : str(account, "nickName");
        return name == null ? "" : name;
    }

    /**
     * A letter (MsgTypeRequestDto: data {msgContent, targetType, rank, memberStatus, accountIds}):
     * targetType 6 reaches the accounts of the ranks, 7 those of the statuses, 8 the accountIds,
     * another group key the accounts its partnerList group lists under "members".
     */
    static JsonElement sendLetter(JsonObject body, JsonObject store) {
        JsonObject sender = HomeEndpoints.member(body, store);
        if (sender == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject letter = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        String content = str(letter, "msgContent");
        if (content == null || content.trim().isEmpty()) {
            return error("0400", "请输入发送内容");
        }
        String target = str(letter, "targetType");
        Set<String> to = new HashSet<>();
        for (JsonElement e : collection(store, "accounts")) {
            JsonObject account = e.getAsJsonObject();
            if ("6".equals(target) && holds(letter, "rank", str(account, "rank"))
                    || "7".equals(target) && holds(letter, "memberStatus", str(account, "memberStatus"))
                    || "8".equals(target) && holds(letter, "accountIds", str(account, "accountId"))) {
                to.add(str(account, "accountId"));
            }
        }
        JsonObject groups = store.has("letterObjects") ? store.getAsJsonObject("letterObjects") : new JsonObject();
        JsonObject group = groups.has("partnerList") ? StubServer.find(groups.getAsJsonArray("partnerList"), "key", target) : null;
        if (group != null && group.has("members")) {
            group.getAsJsonArray("members").forEach(id -> to.add(id.getAsString()));
        }
        to.remove(str(sender, "accountId"));
        if (to.isEmpty()) {
            return error("0400", "请选择发送对象");
        }
        JsonArray messages = collection(store, "messages");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (String id : to) {
            JsonObject m = new JsonObject();
            m.addProperty("id", OfficeEndpoints.nextId(messages));
            m.add("accountId", OfficeEndpoints.idOf(id));
            m.addProperty("msgType", 5);
            m.addProperty("msgContent", content);
            m.addProperty("createTime", now);
            m.add("fromAccountId", sender.get("accountId"));
            m.addProperty("fromAccountName", name(sender));
            m.addProperty("sendUserName", name(sender));
            m.addProperty("fromAccountRankName", str(sender, "rankName"));
            messages.add(m);
        }
        JsonObject kept = letter.deepCopy();
        kept.add("from", sender.get("accountId"));
        collection(store, "letters").add(kept);
        return ok(JsonNull.INSTANCE);
    }

    static boolean holds(JsonObject letter, String field, String value) {
        if (value == null || !letter.has(field) || !letter.get(field).isJsonArray()) {
            return false;
        }
        for (JsonElement e : letter.getAsJsonArray(field)) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The member's push settings, created with both notices on at first use. */
    static JsonObject pushSettings(JsonObject store, String accountId) {
        JsonArray all = collection(store, "pushSettings");
        JsonObject settings = StubServer.find(all, "accountId", accountId);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("id", OfficeEndpoints.nextId(all));
            settings.add("accountId", OfficeEndpoints.idOf(accountId));
            settings.addProperty("systemNotifyStatus", 1);
            settings.addProperty("teamNotifyStatus", 1);
            all.add(settings);
        }
        return settings;
    }

    static JsonElement savePushSettings(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject settings = pushSettings(store, accountId);
        for (String field : new String[] {"systemNotifyStatus", "teamNotifyStatus"}) {
            if (body.has(field)) {
                settings.addProperty(field, HomeEndpoints.intOf(body, field, 0));
            }
        }
        settings.addProperty("updateTime", System.currentTimeMillis());
        return ok(JsonNull.INSTANCE);
    }
}
