package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for renewals and expiration reminders. The member is
 * the one whose accessToken the request carries (see AccountEndpoints).
 *
 * Store keys (example: stubs/server/customers.json):
 * "renewalOrders" (RenewalReminderResponse fields, with the member's "accountId", "productType" 0
 * 非寿 1 寿险 2 网销期缴, "policyStatus" 1 未收 2 已收 3 中止, "supplierCode", "policyYear" and
 * "receivablePremium"; the totals sumpolicyCode and sumReceivablePremium are worked out over the
 * asked list); "suppliers" (InsuranceInfo: supId, supCode, supFullName, supLevelCode);
 * "renewalAlerts" (RenewalResponse fields with "accountId"); "renewalInfos" (RenewalInfoResponse
 * fields with "saleOrderId", "productId", "policyCode"); "expirationReminds"
 * (ExpirationReminderResponse fields with "accountId").
 * Kept by the server: "queryTokens" and "waitPayOrders" (the orders made to renew).
 */
final class RenewalEndpoints {
    private RenewalEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/insureRenewalDetail/queryRenewalOrder", RenewalEndpoints::renewalOrders);
        handlers.put("/insureRenewalDetail/updateRenewalMessage", RenewalEndpoints::updateRenewalMessage);
        handlers.put("/renReminder/queryRenReminder", RenewalEndpoints::renewalAlerts);
        handlers.put("/insureRenewal/queryRenewalInfo", RenewalEndpoints::renewalInfo);
        handlers.put("/insureRenewal/getRenewalCheckInfoQueryToken", RenewalEndpoints::queryToken);
        handlers.put("/insureRenewal/saveWaitPayOrder", RenewalEndpoints::saveWaitPayOrder);
        handlers.put("/renewal/policyExpirationRemind/query", RenewalEndpoints::expirationReminds);
    }

    private static JsonArray own(JsonObject store, String name, String accountId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, name)) {
            if (accountId.equals(str(e.getAsJsonObject(), "accountId"))) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject pageOf(JsonArray list, int pageNo, int pageSize) {
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", pageNo);
        data.addProperty("pageNo", pageNo);
        data.addProperty("pageSize", pageSize);
        data.addProperty("recordTotal", list.size());
        data.addProperty("pageTotal", (list.size() + pageSize - 1) / pageSize);
        return data;
    }

    /**
     * The member's renewal orders of the asked productType and policyStatus, of the supplierCode
     * and policyYear when given, one page (pageNo from 1); supplierList names the suppliers of the
     * orders of that tab and status.
     */
    static JsonElement renewalOrders(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray matched = new JsonArray();
        JsonArray suppliers = new JsonArray();
        double premium = 0;
        for (JsonElement e : own(store, "renewalOrders", accountId)) {
            JsonObject o = e.getAsJsonObject();
            if (!String.valueOf(str(body, "productType")).equals(str(o, "productType"))
                    || !String.valueOf(str(body, "policyStatus")).equals(str(o, "policyStatus"))) {
                continue;
            }
            JsonObject supplier = find(collection(store, "suppliers"), "supCode", str(o, "supplierCode"));
            if (supplier != null && !suppliers.contains(supplier)) {
                suppliers.add(supplier);
            }
            String supplierCode = str(body, "supplierCode");
            if (supplierCode != null && !supplierCode.isEmpty() && !supplierCode.equals(str(o, "supplierCode"))
                    || body.has("policyYear") && !str(body, "policyYear").equals(str(o, "policyYear"))) {
                continue;
            }
            matched.add(o);
            premium += o.has("receivablePremium") ? o.get("receivablePremium").getAsDouble() : 0;
        }
        for (JsonElement o : matched) {
            o.getAsJsonObject().addProperty("sumpolicyCode", matched.size());
            o.getAsJsonObject().addProperty("sumReceivablePremium", premium);
        }
        int pageNo = body.has("pageNo") ? body.get("pageNo").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        JsonObject data = pageOf(matched, pageNo, pageSize);
        data.add("content", page(matched, pageNo, pageSize));
        JsonObject reply = ok(data);
        reply.add("supplierList", suppliers);
        return reply;
    }

    /** The SMS reminder switch of one order: isMassage 0 reminds, 1 does not (isMassageRemind). */
    static JsonElement updateRenewalMessage(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject order = find(own(store, "renewalOrders", accountId), "id", str(body, "insureId"));
        if (order == null || !body.has("isMassage")) {
            return error("0404", "保单不存在");
        }
        order.addProperty("isMassageRemind", body.get("isMassage").getAsInt());
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The member's renewal alerts, one page (pageNo from 0), in the BaseMsgDataResponse envelope:
     * success "success" and the page under "msg".
     */
    static JsonElement renewalAlerts(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray alerts = own(store, "renewalAlerts", accountId);
        int pageNo = body.has("pageNo") ? body.get("pageNo").getAsInt() : 0;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        JsonObject data = pageOf(alerts, pageNo, pageSize);
        data.add("content", page(alerts, pageNo + 1, pageSize));
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("success", "success");
        reply.add("msg", data);
        return reply;
    }

    /** The renewal check data of the asked saleOrderId. */
    static JsonElement renewalInfo(JsonObject body, JsonObject store) {
        JsonObject info = find(collection(store, "renewalInfos"), "saleOrderId", str(body, "saleOrderId"));
        return info == null ? error("0404", "未查询到续保信息") : ok(info);
    }

    /** A fresh query token, kept by the server, as the reply's "data". */
    static JsonElement queryToken(JsonObject body, JsonObject store) {
        if (HomeEndpoints.accountId(body, store) == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject token = new JsonObject();
        token.addProperty("data", UUID.randomUUID().toString());
        collection(store, "queryTokens").add(token.deepCopy());
        return ok(token);
    }

    /** Makes the order that renews the asked saleOrderId, to be paid (RenewalCheckPayOrderResponse). */
    static JsonElement saveWaitPayOrder(JsonObject body, JsonObject store) {
        if (HomeEndpoints.accountId(body, store) == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject info = find(collection(store, "renewalInfos"), "saleOrderId", str(body, "saleOrderId"));
        if (info == null) {
            return error("0404", "未查询到续保信息");
        }
        JsonArray orders = collection(store, "waitPayOrders");
        JsonObject order = new JsonObject();
        order.addProperty("saleOrderId", str(info, "saleOrderId"));
        order.addProperty("orderNumber", "RN" + str(info, "saleOrderId") + "-" + (orders.size() + 1));
        for (String field : new String[] {"prem", "productId", "policyCode", "supplierRiskCode"}) {
            order.addProperty(field, str(info, field));
        }
        orders.add(order);
        return ok(order);
    }

    /** The member's expiration reminders, one page (pageNo from 1). */
    static JsonElement expirationReminds(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray reminds = own(store, "expirationReminds", accountId);
        int pageNo = body.has("pageNo") ? body.get("pageNo").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        JsonObject data = pageOf(reminds, pageNo, pageSize);
        data.add("content", page(reminds, pageNo, pageSize));
        return ok(data);
    }
}
