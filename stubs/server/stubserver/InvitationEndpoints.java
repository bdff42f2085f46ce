package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.HomeEndpoints.intOf;
import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for invitation letters. The member is the one whose
 * accessToken the request carries (see AccountEndpoints); none gets "0403".
 *
 * Store keys (example: stubs/server/content.json): "invitations", the templates
 * (InvitationLetterResponseDto: invitationId, subjectName, mainTitle, subTitle, pictureUrl, ...,
 * and "pages": their InvitationPage list, pageType 1 cover to 5 info); "accountInvitations", the
 * members' letters ({accountInvitationId, accountId, invitationId, isDraft (1 draft, 0 sent),
 * activityPageNo, pages}), which startMaking adds to. Kept by the server: "uploadedPictures".
 * Page numbers (activityPageNo, pageNo) count from 1; a page is known by its "id".
 */
final class InvitationEndpoints {
    private InvitationEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/invitation/queryInvitations", InvitationEndpoints::templates);
        handlers.put("/invitation/queryInvitationDetails", InvitationEndpoints::details);
        handlers.put("/invitation/startMaking", InvitationEndpoints::start);
        handlers.put("/invitation/queryAccountInvitation", (body, store) -> edit(body, store, null));
        handlers.put("/invitation/nextPage", (body, store) -> edit(body, store, "next"));
        handlers.put("/invitation/lastPage", (body, store) -> edit(body, store, "last"));
        handlers.put("/invitation/copyPage", (body, store) -> edit(body, store, "copy"));
        handlers.put("/invitation/deletePage", (body, store) -> edit(body, store, "delete"));
        handlers.put("/invitation/saveAndShare", (body, store) -> edit(body, store, "send"));
        handlers.put("/invitation/deleteAccountInvitation", (body, store) -> edit(body, store, "remove"));
        handlers.put("/invitation/queryInvitationRecord", InvitationEndpoints::records);
        handlers.put("/invitation/uploadPicture", InvitationEndpoints::upload);
    }

    /** The templates (InvitationLetterResponse), paged, without their pages. */
    static JsonElement templates(JsonObject body, JsonObject store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "invitations")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.remove("pages");
            out.add(t);
        }
        return ok(PosterEndpoints.paged(out, intOf(body, "pageNo", 1), intOf(body, "pageSize", 10)));
    }

    /** A template with its pages (InvitationPreviewResponse). */
    static JsonElement details(JsonObject body, JsonObject store) {
        JsonObject t = find(collection(store, "invitations"), "invitationId", String.valueOf(intOf(body, "invitationId", -1)));
        if (t == null) {
            return error("0404", "邀请函不存在");
        }
        JsonObject data = new JsonObject();
        data.add("invitationId", t.get("invitationId"));
        data.add("subjectName", t.get("subjectName"));
        data.add("invitationPageList", numbered(t.has("pages") ? t.getAsJsonArray("pages").deepCopy() : new JsonArray()));
        return ok(data);
    }

    /** Copies the template "invitationId" into a new draft of the member, at its first page. */
    static JsonElement start(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonObject t = find(collection(store, "invitations"), "invitationId", String.valueOf(intOf(body, "invitationId", -1)));
        if (t == null) {
            return error("0404", "邀请函不存在");
        }
        JsonObject letter = new JsonObject();
        letter.addProperty("accountInvitationId", nextId(collection(store, "accountInvitations"), "accountInvitationId"));
        letter.addProperty("accountId", member);
        letter.add("invitationId", t.get("invitationId"));
        letter.addProperty("isDraft", 1);
        letter.addProperty("activityPageNo", 1);
        JsonArray pages = new JsonArray();
        int id = nextPageId(store);
        for (JsonElement p : t.has("pages") ? t.getAsJsonArray("pages") : new JsonArray()) {
            JsonObject page = p.getAsJsonObject().deepCopy();
            page.addProperty("id", id++);
            pages.add(page);
        }
        letter.add("pages", numbered(pages));
        collection(store, "accountInvitations").add(letter);
        return ok(made(letter));
    }

    /**
     * The member's letter "accountInvitationId" after an action on the sent "invitationPage" (a
     * page known by its id): next saves it and moves on, last saves it and moves back, copy puts a
     * copy after it and moves there, delete takes it out and moves to the one before; send saves
     * the letter as sent, remove deletes the letter. Without an action the letter as it stands.
     */
    static JsonElement edit(JsonObject body, JsonObject store, String action) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray letters = collection(store, "accountInvitations");
        JsonObject letter = null;
        for (JsonElement e : letters) {
            if (member.equals(str(e.getAsJsonObject(), "accountId"))
                    && intOf(e.getAsJsonObject(), "accountInvitationId", -1) == intOf(body, "accountInvitationId", -2)) {
                letter = e.getAsJsonObject();
            }
        }
        if (letter == null) {
            return error("0404", "邀请函不存在");
        }
        if ("remove".equals(action)) {
            letters.remove(letter);
            return ok(JsonNull.INSTANCE);
        }
        if ("send".equals(action)) {
            letter.addProperty("isDraft", 0);
            return ok(made(letter));
        }
        if (action != null) {
            JsonArray pages = letter.getAsJsonArray("pages");
            JsonObject sent = body.has("invitationPage") && body.get("invitationPage").isJsonObject() ? body.getAsJsonObject("invitationPage") : null;
            int at = -1;
            for (int i = 0; sent != null && i < pages.size(); i++) {
                if (intOf(pages.get(i).getAsJsonObject(), "id", -1) == intOf(sent, "id", -2)) {
                    at = i;
                }
            }
            if (at < 0) {
                return error("0400", "没有这一页");
            }
            JsonObject page = sent.deepCopy();
            page.addProperty("id", intOf(sent, "id", 0));
            page.addProperty("pageType", intOf(sent, "pageType", 0));
            int next = at + 1;
            if ("next".equals(action)) {
                pages.set(at, page);
                next = Math.min(at + 2, pages.size());
            } else if ("last".equals(action)) {
                pages.set(at, page);
                next = Math.max(at, 1);
            } else if ("copy".equals(action)) {
                pages.set(at, page);
                JsonObject copy = page.deepCopy();
                copy.addProperty("id", nextPageId(store));
                JsonArray copied = new JsonArray();
                for (int i = 0; i < pages.size(); i++) {
                    copied.add(pages.get(i));
                    if (i == at) {
                        copied.add(copy);
                    }
                }
                letter.add("pages", copied);
                next = at + 2;
            } else if ("delete".equals(action)) {
                pages.remove(at);
                next = Math.max(at, 1);
            }
            numbered(letter.getAsJsonArray("pages"));
            letter.addProperty("activityPageNo", next);
        }
        return ok(made(letter));
    }

    /** The member's letters (InvitationRecordResponse), newest first, each shown by its cover. */
    static JsonElement records(JsonObject body, JsonObject store) {
        String member = HomeEndpoints.accountId(body, store);
        if (member == null) {
            return HomeEndpoints.signedOut();
        }
        JsonArray out = new JsonArray();
        JsonArray letters = collection(store, "accountInvitations");
        for (int i = letters.size() - 1; i >= 0; i--) {
            JsonObject letter = letters.get(i).getAsJsonObject();
            if (member.equals(str(letter, "accountId"))) {
                JsonObject record = new JsonObject();
                record.add("accountInvitationId", letter.get("accountInvitationId"));
                record.add("isDraft", letter.get("isDraft"));
                for (JsonElement p : letter.getAsJsonArray("pages")) {
                    if (intOf(p.getAsJsonObject(), "pageType", 0) == 1) {
                        for (String field : new String[] {"mainTitle", "subTitle", "activityTime", "pictureUrl"}) {
                            record.add(field, p.getAsJsonObject().get(field));
                        }
                        break;
                    }
                }
                out.add(record);
            }
        }
        return ok(PosterEndpoints.paged(out, intOf(body, "pageNo", 1), intOf(body, "pageSize", 10)));
    }

    /**
     * Keeps an uploaded picture (the multipart part "file") and answers the name it is kept under.
     * The app's multipart body carries no token, so this asks for none.
     */
    static JsonElement upload(JsonObject body, JsonObject store) {
        JsonElement file = body.get("file");
        if (file == null || !file.isJsonObject() || intOf(file.getAsJsonObject(), "size", 0) == 0) {
            return error("0400", "请选择图片");
        }
        JsonArray pictures = collection(store, "uploadedPictures");
        JsonObject picture = file.getAsJsonObject().deepCopy();
        picture.addProperty("url", "uploads/" + (pictures.size() + 1) + "/" + str(picture, "filename"));
        pictures.add(picture);
        return ok(picture.get("url"));
    }

    /** MakeInvitaionResponse of a letter. */
    private static JsonObject made(JsonObject letter) {
        JsonObject data = new JsonObject();
        data.add("accountInvitationId", letter.get("accountInvitationId"));
        data.add("activityPageNo", letter.get("activityPageNo"));
        data.add("invitationPageList", letter.get("pages"));
        return data;
    }

    /** Numbers the pages from 1 in their order. */
    private static JsonArray numbered(JsonArray pages) {
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).getAsJsonObject().addProperty("pageNo", i + 1);
        }
        return pages;
    }

    private static int nextId(JsonArray list, String field) {
        int id = 1;
        for (JsonElement e : list) {
            id = Math.max(id, intOf(e.getAsJsonObject(), field, 0) + 1);
        }
        return id;
    }

    /** A page id not yet used by any template or letter. */
    private static int nextPageId(JsonObject store) {
        int id = 1;
        for (String list : new String[] {"invitations", "accountInvitations"}) {
            for (JsonElement e : collection(store, list)) {
                if (e.getAsJsonObject().has("pages")) {
                    id = Math.max(id, nextId(e.getAsJsonObject().getAsJsonArray("pages"), "id"));
                }
            }
        }
        return id;
    }
}
