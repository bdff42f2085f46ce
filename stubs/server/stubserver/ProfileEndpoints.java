package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for the me tab and the member's settings: the
 * nickname check and change, the avatar, changing the phone, the practising certificate and the
 * pay-password gate. The member is the one whose live accessToken the request carries (see
 * AccountEndpoints); a multipart request carries it as a form field.
 *
 * Store keys (example: stubs/server/me.json):
 * "accounts" (besides AccountEndpoints' fields: "nickName", "avatar", and "withdrawPassword", the
 * plain pay password); "sensitiveWords" (words a nickname may not hold); "certificates"
 * ({accountId, isPass, failReason, certificate: the LicensedInfo fields}); "payPassKey" (the key
 * the app encrypts the pay password with, default the app's "YOUR_PAY_PASS_KEY"); "sms" (the
 * codes AccountEndpoints sent).
 */
final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/safe/sensi", ProfileEndpoints::sensitive);
        handlers.put("/account/modifyNickName", ProfileEndpoints::modifyNickName);
        handlers.put("/account/modifyAvatar64", ProfileEndpoints::modifyAvatar);
        handlers.put("/account/changeMobile", ProfileEndpoints::changeMobile);
        handlers.put("/member/getPracticingCertificate", ProfileEndpoints::certificate);
    }

    /** Whether the text ("filterWords") is free of the store's sensitive words: data true or false. */
    static JsonElement sensitive(JsonObject body, JsonObject store) {
        String text = str(body, "filterWords");
        boolean clean = text != null;
        for (JsonElement word : collection(store, "sensitiveWords")) {
            clean &= text == null || !text.contains(word.getAsString());
        }
        return ok(new JsonPrimitive(clean));
    }

    static JsonElement modifyNickName(JsonObject body, JsonObject store) {
        JsonObject account = AccountEndpoints.account(body, store);
        if (account == null) {
            return AccountEndpoints.refused();
        }
        String nickName = str(body, "nickName");
        if (nickName == null || nickName.trim().isEmpty()) {
            return error("0400", "请输入昵称");
        }
        account.addProperty("nickName", nickName);
        return ok(JsonNull.INSTANCE);
    }

    /** The avatar comes as Base64 text ("avatarFile"); it is kept as a data URL the app can load. */
    static JsonElement modifyAvatar(JsonObject body, JsonObject store) {
        JsonObject account = AccountEndpoints.account(body, store);
        if (account == null) {
            return AccountEndpoints.refused();
        }
        String picture = str(body, "avatarFile");
        if (picture == null || picture.trim().isEmpty()) {
            return error("0400", "请选择头像");
        }
        account.addProperty("avatar", "data:image/jpeg;base64," + picture.replaceAll("\\s", ""));
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The member's phone changes to newMobile when oldSCaptcha is the last code sent to the
     * member's phone and newSCaptcha the last one sent to the new phone; both are used up then.
     */
    static JsonElement changeMobile(JsonObject body, JsonObject store) {
        JsonObject account = AccountEndpoints.account(body, store);
        if (account == null) {
            return AccountEndpoints.refused();
        }
        String newMobile = str(body, "newMobile");
        if (newMobile == null || newMobile.isEmpty()) {
            return error("0400", "请输入新手机号");
        }
        if (find(collection(store, "accounts"), "mobile", newMobile) != null) {
            return error("0409", "该手机号已注册");
        }
        JsonObject oldCode = lastCode(store, str(account, "mobile"));
        JsonObject newCode = lastCode(store, newMobile);
        if (oldCode == null || !str(oldCode, "code").equals(str(body, "oldSCaptcha"))) {
            return error("0402", "原手机号验证码错误或已失效");
        }
        if (newCode == null || !str(newCode, "code").equals(str(body, "newSCaptcha"))) {
            return error("0402", "新手机号验证码错误或已失效");
        }
        collection(store, "sms").remove(oldCode);
        collection(store, "sms").remove(newCode);
        account.addProperty("mobile", newMobile);
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject lastCode(JsonObject store, String mobile) {
        JsonArray sent = collection(store, "sms");
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (mobile != null && mobile.equals(str(sent.get(i).getAsJsonObject(), "mobile"))) {
                return sent.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /** The member's certificate check, not wrapped in "data": code, isPass, failReason, practicingCertificate. */
    static JsonElement certificate(JsonObject body, JsonObject store) {
        JsonObject account = AccountEndpoints.account(body, store);
        if (account == null) {
            return AccountEndpoints.refused();
        }
        JsonObject entry = find(collection(store, "certificates"), "accountId", str(account, "accountId"));
        JsonObject reply = entry == null ? error("0404", "暂无执业证信息") : ok(JsonNull.INSTANCE);
        reply.remove("data");
        reply.addProperty("isPass", entry == null || !entry.has("isPass") ? 0 : entry.get("isPass").getAsInt());
        reply.addProperty("failReason", str(entry, "failReason"));
        reply.add("practicingCertificate", entry == null || !entry.has("certificate") ? JsonNull.INSTANCE : entry.get("certificate"));
        return reply;
    }

    /** The pay password as the app sends it: AES with the app's key ("payPassKey" in the store). */
    static String payPassword(JsonObject store, String password) {
        return encrypt(str(store, "payPassKey") != null ? str(store, "payPassKey") : "YOUR_PAY_PASS_KEY", password);
    }

    private static String encrypt(String key, String text) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
