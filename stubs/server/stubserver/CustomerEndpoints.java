package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for the customer manager and the recommended members.
 * The member is the one whose accessToken the request carries (see AccountEndpoints).
 *
 * Store keys (example: stubs/server/customers.json):
 * "customers" (CustomerResponseDto fields, with the owner's "accountId", "sex" 1 男 2 女, "birthday"
 * yyyy-MM-dd, the filter codes "customerSource", "policyState", "policyRank", and its
 * "policyList"); "certificateTypes" and "areaNames" (code to name, for what a save sends as codes);
 * "birthdayTipDays" (how far ahead 近期寿星 look, default 7); "today" (yyyy-MM-dd, default the
 * server's date); "recommends" (RecommendResponseDto fields, with "referrerId", the recommending
 * member, "state" one of entry, notEntry, notRealName, noPass, and "diff" true for 异地推荐).
 * Renewal counts come from RenewalEndpoints' "renewalOrders".
 */
final class CustomerEndpoints {
    private CustomerEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/customer/getCustomers", (body, store) -> customers(body, store, false));
        handlers.put("/customer/getCustomersScreen", (body, store) -> customers(body, store, true));
        handlers.put("/customer/getCustomerInfo", CustomerEndpoints::customerInfo);
        handlers.put("/customer/editCustomer", CustomerEndpoints::editCustomer);
        handlers.put("/customer/deleteCustomer", CustomerEndpoints::deleteCustomer);
        handlers.put("/member/getRecommendsV20", (body, store) -> recommends(body, store, false));
        handlers.put("/member/getDiffRecommendsV20", (body, store) -> recommends(body, store, true));
    }

    static LocalDate today(JsonObject store) {
        String today = str(store, "today");
        return today == null ? LocalDate.now() : LocalDate.parse(today);
    }

    /** The customers of the member, each with its age and days to its birthday worked out. */
    static JsonArray ownCustomers(String accountId, JsonObject store) {
        JsonArray out = new JsonArray();
        LocalDate today = today(store);
        for (JsonElement e : collection(store, "customers")) {
            JsonObject c = e.getAsJsonObject();
            if (accountId.equals(str(c, "accountId"))) {
                if (str(c, "birthday") != null) {
                    LocalDate birthday = LocalDate.parse(str(c, "birthday"));
                    LocalDate next = MonthDay.from(birthday).atYear(today.getYear());
                    if (next.isBefore(today)) {
                        next = next.plusYears(1);
                    }
                    c.addProperty("age", ChronoUnit.YEARS.between(birthday, today));
                    c.addProperty("birthdayUp", ChronoUnit.DAYS.between(today, next));
                }
                out.add(c);
            }
        }
        return out;
    }

    /**
     * getCustomers: all the member's customers grouped by the first letter of their name ("#" for
     * others, last), with the counts and the birthday lists. getCustomersScreen: the same, only
     * the customers that match each filter the request carries (codes, sex, age range); the
     * birthday lists stay those of all the customers.
     */
    static JsonElement customers(JsonObject body, JsonObject store, boolean screen) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray all = ownCustomers(accountId, store);
        TreeMap<String, JsonArray> groups = new TreeMap<>((a, b) -> a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
        JsonArray today = new JsonArray(), coming = new JsonArray();
        int tipDays = store.has("birthdayTipDays") ? store.get("birthdayTipDays").getAsInt() : 7;
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            if (!screen || matches(body, c)) {
                groups.computeIfAbsent(letter(c), k -> new JsonArray()).add(c);
            }
            if (c.has("birthdayUp")) {
                int up = c.get("birthdayUp").getAsInt();
                (up == 0 ? today : coming).add(c);
                if (up > tipDays) {
                    coming.remove(coming.size() - 1);
                }
            }
        }
        JsonObject grouped = new JsonObject();
        int count = 0;
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            grouped.add(group.getKey(), group.getValue());
            count += group.getValue().size();
        }
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.add("customers", grouped);
        reply.addProperty("customerCount", count);
        reply.addProperty("birthdayCount", today.size() + coming.size());
        reply.add("todayBirthday", today);
        reply.add("birthdayTip", coming);
        int renewals = 0;
        for (JsonElement o : collection(store, "renewalOrders")) {
            if (accountId.equals(str(o.getAsJsonObject(), "accountId")) && "1".equals(str(o.getAsJsonObject(), "policyStatus"))) {
                renewals++;
            }
        }
        reply.addProperty("renewalCount", renewals);
        return reply;
    }

    private static boolean matches(JsonObject body, JsonObject c) {
        for (String code : new String[] {"customerSource", "policyState", "policyRank", "sex"}) {
            if (body.has(code) && !String.valueOf(body.get(code).getAsInt()).equals(str(c, code))) {
                return false;
            }
        }
        long age = c.has("age") ? c.get("age").getAsLong() : -1;
        return !(body.has("ageStart") && age < Long.parseLong(str(body, "ageStart"))
                || body.has("ageEnd") && age > Long.parseLong(str(body, "ageEnd")));
    }

    /** The upper-case first letter of the name's pinyin (or of namePinYin), else "#". */
    static String letter(JsonObject c) {
        String name = str(c, "namePinYin") != null ? str(c, "namePinYin") : str(c, "name");
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char first = name.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyin != null && pinyin.length > 0) {
            first = pinyin[0].charAt(0);
        }
        first = Character.toUpperCase(first);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /** One customer of the member by customerInfoId, under "customer". */
    static JsonElement customerInfo(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject customer = find(ownCustomers(accountId, store), "id", str(body, "customerInfoId"));
        if (customer == null) {
            return error("0404", "客户不存在");
        }
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.add("customer", customer);
        return reply;
    }

    /**
     * Adds the request's "customer" (no id) or updates the member's customer with its id; an empty
     * field clears it, and the names of its sex, ID type and address codes are filled in from the
     * store.
     */
    static JsonElement editCustomer(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject given = body.getAsJsonObject("customer");
        if (given == null || str(given, "name") == null || str(given, "name").trim().isEmpty()) {
            return error("0400", "请输入姓名");
        }
        JsonArray customers = collection(store, "customers");
        JsonObject customer;
        if (given.has("id")) {
            customer = find(ownCustomers(accountId, store), "id", str(given, "id"));
            if (customer == null) {
                return error("0404", "客户不存在");
            }
        } else {
            int id = 1;
            for (JsonElement e : customers) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            customer = new JsonObject();
            customer.addProperty("id", id);
            customer.addProperty("accountId", accountId);
            customers.add(customer);
        }
        for (Map.Entry<String, JsonElement> field : given.entrySet()) {
            if (field.getValue().isJsonPrimitive() && field.getValue().getAsString().isEmpty()) {
                customer.remove(field.getKey());
            } else if (!field.getKey().equals("id")) {
                customer.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        customer.remove("namePinYin");
        customer.addProperty("sexName", "1".equals(str(customer, "sex")) ? "男" : "2".equals(str(customer, "sex")) ? "女" : "");
        customer.addProperty("certificateTypeName", nameOf(store, "certificateTypes", str(customer, "certificateType")));
        if (customer.has("addressList")) {
            for (JsonElement a : customer.getAsJsonArray("addressList")) {
                JsonObject address = a.getAsJsonObject();
                for (String level : new String[] {"province", "city", "area"}) {
                    address.addProperty(level + "Name", nameOf(store, "areaNames", str(address, level + "Code")));
                }
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    private static String nameOf(JsonObject store, String table, String code) {
        JsonObject names = store.has(table) ? store.getAsJsonObject(table) : new JsonObject();
        return code == null ? null : names.has(code) ? str(names, code) : code;
    }

    /** Deletes the member's customers whose ids the request's customerIds list. */
    static JsonElement deleteCustomer(JsonObject body, JsonObject store) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray ids = body.has("customerIds") ? body.getAsJsonArray("customerIds") : new JsonArray();
        JsonArray customers = collection(store, "customers");
        for (int i = customers.size() - 1; i >= 0; i--) {
            JsonObject c = customers.get(i).getAsJsonObject();
            for (JsonElement id : ids) {
                if (accountId.equals(str(c, "accountId")) && id.getAsInt() == c.get("id").getAsInt()) {
                    customers.remove(i);
                    break;
                }
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The members the signed-in member recommended ("diff" ones for getDiffRecommendsV20): all of
     * them by letter under recommendsSort, and those of each state under its own key.
     */
    static JsonElement recommends(JsonObject body, JsonObject store, boolean diff) {
        String accountId = HomeEndpoints.accountId(body, store);
        if (accountId == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        String[] keys = {"recommendsSort", "entry", "notEntry", "notRealName", "noPass"};
        java.util.List<TreeMap<String, JsonArray>> groups = new java.util.ArrayList<>();
        for (String key : keys) {
            groups.add(new TreeMap<>((a, b) -> a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b)));
        }
        for (JsonElement e : collection(store, "recommends")) {
            JsonObject r = e.getAsJsonObject();
            if (!accountId.equals(str(r, "referrerId")) || diff != "true".equals(str(r, "diff"))) {
                continue;
            }
            JsonObject named = r.deepCopy();
            named.addProperty("name", str(r, "realName"));
            String letter = letter(named);
            list.add(r);
            groups.get(0).computeIfAbsent(letter, k -> new JsonArray()).add(r);
            for (int k = 1; k < keys.length; k++) {
                if (keys[k].equals(str(r, "state"))) {
                    groups.get(k).computeIfAbsent(letter, x -> new JsonArray()).add(r);
                }
            }
        }
        data.add("recommends", list);
        for (int k = 0; k < keys.length; k++) {
            JsonObject grouped = new JsonObject();
            groups.get(k).forEach(grouped::add);
            data.add(keys[k], grouped);
        }
        return ok(data);
    }
}
