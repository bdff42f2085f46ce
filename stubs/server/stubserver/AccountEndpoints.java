/*
 * Answers the app's account requests from one shared JSON store, which each handler reads and
 * changes in place; register maps each request path to its handler. Unlike WeChat, which accepts
 * an authorization code only once, nothing here ever removes a code from "wechat", so login and
 * bindThirdAccount find the same code every time it is sent.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for sign-in, accounts, SMS codes and tokens.
 *
 * Store:
 *  - "accounts": the members, each with "accountId", "mobile", "password" and the member fields
 *    the app keeps (realName, nickName, memberStatus, rank, rankName, busiOrg, ...); a bound
 *    WeChat is kept in the account's "oauth" list ({oauthId, openid, nickName, headImgUrl}).
 *  - "wechat": what WeChat knows: {code, openid, nickName, headImgUrl}; a code is what the WeChat
 *    app hands the app after the user authorized it.
 *  - "sms": the codes sent, {mobile, type, code}; only the last code sent to a phone is accepted,
 *    once. The code is random unless the data fixes it as "smsCode".
 *  - "tokens": issued tokens {accessToken, refreshToken, accountId, expiresAt (ms, none: never)};
 *    the lifetime is "tokenSeconds" (default 7200). "linkTokens": {linkMobileToken, openid} for a
 *    WeChat user who still has to link a phone.
 * A request that needs a member but carries an unknown or expired accessToken gets code "0403",
 * on which the app's TokenInterceptor asks /oauth/refreshToken for a new token.
 */
final class AccountEndpoints {
    /** The code the app's TokenInterceptor reads as a refused token. */
    static final String REFUSED = "0403";
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/pub/sendSMCaptcha", AccountEndpoints::sendSmsCaptcha);
        handlers.put("/oauth/login", AccountEndpoints::login);
        handlers.put("/oauth/linkMobile", AccountEndpoints::linkMobile);
        handlers.put("/oauth/refreshToken", AccountEndpoints::refreshToken);
        handlers.put("/oauth/logout", AccountEndpoints::logout);
        handlers.put("/account/recoverPassword", AccountEndpoints::recoverPassword);
        handlers.put("/account/modifyPassword", (body, store) -> modifyPassword(body, store, "password"));
        handlers.put("/account/modifyWithdrawPassword", (body, store) -> modifyPassword(body, store, "withdrawPassword"));
        handlers.put("/account/getMemberName", AccountEndpoints::memberName);
        handlers.put("/account/getThirdOAuthManageInfo", AccountEndpoints::thirdAuths);
        handlers.put("/oauth/bindThirdAccount", AccountEndpoints::bindThirdAccount);
        handlers.put("/account/unbindThirdAuth", AccountEndpoints::unbindThirdAuth);
    }

    // ---- for other endpoint classes ---------------------------------------------------------

    /** The account whose live accessToken the request carries, or null (answer it refused()). */
    static JsonObject account(JsonObject body, JsonObject store) {
        JsonObject token = find(collection(store, "tokens"), "accessToken", str(body, "accessToken"));
        if (token == null || token.has("expiresAt") && token.get("expiresAt").getAsLong() < System.currentTimeMillis()) {
            return null;
        }
        return find(collection(store, "accounts"), "accountId", str(token, "accountId"));
    }

    /** The reply to a request whose token is unknown or expired. */
    static JsonObject refused() {
        return error(REFUSED, "登录已失效，请重新登录");
    }

    // ---- SMS --------------------------------------------------------------------------------

    /** Sends a code after the captcha (ticket and randstr); the app reads "S0200" as sent. */
    static JsonElement sendSmsCaptcha(JsonObject body, JsonObject store) {
        String mobile = str(body, "mobile");
        if (mobile == null || mobile.isEmpty()) {
            return error("S0400", "请输入手机号");
        }
        if (isEmpty(str(body, "pCaptchaKey")) || isEmpty(str(body, "pCaptchaVal"))) {
            return error("S0401", "请先完成安全验证");
        }
        String type = str(body, "type");
        if ("3".equals(type) && find(collection(store, "accounts"), "mobile", mobile) == null) {
            return error("S0404", "该手机号未注册");
        }
        String code = str(store, "smsCode") != null ? str(store, "smsCode")
                : String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("type", type);
        sms.addProperty("code", code);
        collection(store, "sms").add(sms);
        return answer("S0200", "发送成功");
    }

    /** Whether this is the last code sent to the phone; a code that matched is used up. */
    static boolean takeCode(JsonObject store, String mobile, String code) {
        JsonArray sent = collection(store, "sms");
        for (int i = sent.size() - 1; i >= 0; i--) {
            JsonObject sms = sent.get(i).getAsJsonObject();
            if (mobile != null && mobile.equals(str(sms, "mobile"))) {
                if (code == null || !code.equals(str(sms, "code"))) {
                    return false;
                }
                sent.remove(i);
                return true;
            }
        }
        return false;
    }

    // ---- sign in ----------------------------------------------------------------------------

    /** grantType 1: mobile and password; 2: mobile and SMS code; 3: a WeChat code. */
    static JsonElement login(JsonObject body, JsonObject store) {
        String mobile = str(body, "mobile");
        JsonObject account = find(collection(store, "accounts"), "mobile", mobile);
        switch (String.valueOf(str(body, "grantType"))) {
            case "1":
                if (account == null || !String.valueOf(str(body, "password")).equals(str(account, "password"))) {
                    return error("0401", "手机号或密码错误");
                }
                return signedIn(store, account);
            case "2":
                if (!takeCode(store, mobile, str(body, "smCaptcha"))) {
                    return error("0402", "验证码错误或已失效");
                }
                if (account == null) {
                    return error("0404", "该手机号未注册，需要已实名认证会员邀请注册");
                }
                return signedIn(store, account);
            case "3":
                JsonObject user = find(collection(store, "wechat"), "code", str(body, "thirdOauthCode"));
                if (user == null) {
                    return error("0401", "微信授权失败");
                }
                JsonObject bound = boundAccount(store, str(user, "openid"));
                if (bound != null) {
                    return signedIn(store, bound);
                }
                JsonObject link = new JsonObject();
                link.addProperty("linkMobileToken", UUID.randomUUID().toString());
                link.addProperty("openid", str(user, "openid"));
                collection(store, "linkTokens").add(link);
                JsonObject reply = answer(StubServer.OK, "请关联手机号");
                reply.addProperty("linkMobileToken", str(link, "linkMobileToken"));
                return reply;
            default:
                return error("0400", "不支持的登录方式");
        }
    }

    /** Links the phone to the WeChat user the linkMobileToken stands for, then signs in. */
    static JsonElement linkMobile(JsonObject body, JsonObject store) {
        JsonObject link = find(collection(store, "linkTokens"), "linkMobileToken", str(body, "linkMobileToken"));
        if (link == null) {
            return error("0401", "授权已失效，请重新授权");
        }
        String mobile = str(body, "mobile");
        if (!takeCode(store, mobile, str(body, "smCaptcha"))) {
            return error("0402", "验证码错误或已失效");
        }
        JsonObject account = find(collection(store, "accounts"), "mobile", mobile);
        if (account == null) {
            return error("0404", "该手机号未注册，需要已实名认证会员邀请注册");
        }
        collection(store, "linkTokens").remove(link);
        JsonObject user = find(collection(store, "wechat"), "openid", str(link, "openid"));
        addOauth(store, account, user != null ? user : link);
        return signedIn(store, account);
    }

    /**
     * Swaps a refresh token for a new access token. TokenInterceptor reads accessToken and
     * expiresIn at the top level; an empty accessToken sends the user back to sign in.
     */
    static JsonElement refreshToken(JsonObject body, JsonObject store) {
        JsonObject token = find(collection(store, "tokens"), "refreshToken", str(body, "refreshToken"));
        if (token == null || !String.valueOf(str(token, "accountId")).equals(str(body, "accountId"))) {
            JsonObject reply = error(REFUSED, "登录已失效，请重新登录");
            reply.addProperty("accessToken", "");
            return reply;
        }
        collection(store, "tokens").remove(token);
        return tokens(store, find(collection(store, "accounts"), "accountId", str(token, "accountId")), "刷新成功");
    }

    static JsonElement logout(JsonObject body, JsonObject store) {
        if (account(body, store) == null) {
            return refused();
        }
        collection(store, "tokens").remove(find(collection(store, "tokens"), "accessToken", str(body, "accessToken")));
        return ok(JsonNull.INSTANCE);
    }

    /** A LoginResponse with a fresh token pair and the member. */
    private static JsonObject signedIn(JsonObject store, JsonObject account) {
        JsonObject reply = tokens(store, account, "登录成功");
        JsonObject member = account.deepCopy();
        member.remove("password");
        member.remove("withdrawPassword");
        member.remove("oauth");
        reply.add("member", member);
        return reply;
    }

    private static JsonObject tokens(JsonObject store, JsonObject account, String message) {
        int seconds = store.has("tokenSeconds") ? store.get("tokenSeconds").getAsInt() : 7200;
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", UUID.randomUUID().toString());
        token.addProperty("refreshToken", UUID.randomUUID().toString());
        token.addProperty("accountId", str(account, "accountId"));
        token.addProperty("expiresAt", System.currentTimeMillis() + seconds * 1000L);
        collection(store, "tokens").add(token);
        JsonObject reply = answer(StubServer.OK, message);
        reply.addProperty("accessToken", str(token, "accessToken"));
        reply.addProperty("refreshToken", str(token, "refreshToken"));
        reply.addProperty("tokenType", "bearer");
        reply.addProperty("expiresIn", seconds);
        return reply;
    }

    // ---- passwords --------------------------------------------------------------------------

    /** Forgotten password: the SMS code sent to the phone (sCaptcha) sets a new password. */
    static JsonElement recoverPassword(JsonObject body, JsonObject store) {
        String mobile = str(body, "mobile");
        JsonObject account = find(collection(store, "accounts"), "mobile", mobile);
        if (account == null) {
            return error("0404", "该手机号未注册");
        }
        if (!takeCode(store, mobile, str(body, "sCaptcha"))) {
            return error("0402", "验证码错误或已失效");
        }
        account.addProperty("password", str(body, "password"));
        return ok(JsonNull.INSTANCE);
    }

    /** A signed-in member changes the login or the withdrawal password with an SMS code. */
    static JsonElement modifyPassword(JsonObject body, JsonObject store, String field) {
        JsonObject account = account(body, store);
        if (account == null) {
            return refused();
        }
        if (!takeCode(store, str(account, "mobile"), str(body, "sCaptcha"))) {
            return error("0402", "验证码错误或已失效");
        }
        account.addProperty(field, str(body, "password"));
        return ok(JsonNull.INSTANCE);
    }

    /** The referee a phone names: null data when no member has it. */
    static JsonElement memberName(JsonObject body, JsonObject store) {
        JsonObject account = find(collection(store, "accounts"), "mobile", str(body, "mobile"));
        if (account == null) {
            return ok(JsonNull.INSTANCE);
        }
        JsonObject info = new JsonObject();
        info.addProperty("mobile", str(account, "mobile"));
        info.addProperty("name", str(account, "realName"));
        info.addProperty("area", str(account, "serAreaName"));
        info.addProperty("isNotReamNameOrCancel", account.has("isNotReamNameOrCancel") ? account.get("isNotReamNameOrCancel").getAsInt() : 0);
        info.addProperty("recommendStr", str(account, "recommendCode"));
        return ok(info);
    }

    // ---- third-party authorization ----------------------------------------------------------

    static JsonElement thirdAuths(JsonObject body, JsonObject store) {
        JsonObject account = account(body, store);
        if (account == null) {
            return refused();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : collection(account, "oauth")) {
            JsonObject item = new JsonObject();
            item.add("oauthId", e.getAsJsonObject().get("oauthId"));
            item.addProperty("nickName", str(e.getAsJsonObject(), "nickName"));
            item.addProperty("headImgUrl", str(e.getAsJsonObject(), "headImgUrl"));
            list.add(item);
        }
        return ok(list);
    }

    static JsonElement bindThirdAccount(JsonObject body, JsonObject store) {
        JsonObject account = account(body, store);
        if (account == null) {
            return refused();
        }
        JsonObject user = find(collection(store, "wechat"), "code", str(body, "thirdOauthCode"));
        if (user == null) {
            return error("0401", "微信授权失败");
        }
        JsonObject bound = boundAccount(store, str(user, "openid"));
        if (bound != null) {
            return error("0400", bound == account ? "该微信已绑定" : "该微信已绑定其他账号");
        }
        addOauth(store, account, user);
        return ok(JsonNull.INSTANCE);
    }

    static JsonElement unbindThirdAuth(JsonObject body, JsonObject store) {
        JsonObject account = account(body, store);
        if (account == null) {
            return refused();
        }
        JsonObject oauth = find(collection(account, "oauth"), "oauthId", str(body, "oauthId"));
        if (oauth == null) {
            return error("0404", "未找到该授权");
        }
        collection(account, "oauth").remove(oauth);
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject boundAccount(JsonObject store, String openid) {
        for (JsonElement e : collection(store, "accounts")) {
            if (find(collection(e.getAsJsonObject(), "oauth"), "openid", openid) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void addOauth(JsonObject store, JsonObject account, JsonObject user) {
        int next = 1;
        for (JsonElement a : collection(store, "accounts")) {
            for (JsonElement o : collection(a.getAsJsonObject(), "oauth")) {
                next = Math.max(next, o.getAsJsonObject().get("oauthId").getAsInt() + 1);
            }
        }
        JsonObject oauth = new JsonObject();
        oauth.addProperty("oauthId", next);
        oauth.addProperty("openid", str(user, "openid"));
        oauth.addProperty("nickName", str(user, "nickName"));
        oauth.addProperty("headImgUrl", str(user, "headImgUrl"));
        collection(account, "oauth").add(oauth);
    }

    /** A reply with its fields at the top level (LoginResponse, SmsResponse): code and message. */
    private static JsonObject answer(String code, String message) {
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("msg", message);
        return reply;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
