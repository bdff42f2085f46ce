package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for the main screen and its five tabs, search, the year story
 * and the branch columns. The member is the one whose live accessToken the request
 * carries ("tokens" and "accounts", see AccountEndpoints); a request that needs a member and has
 * none gets "0403", which the app reads as an expired sign-in.
 *
 * Store keys (example: stubs/server/main.json):
 * "accounts" (the fields of LoginResponse.MemberResponse, and "qrCodeUrl",
 * "homeOfficeFlag", "capital", "points", "honor", "managerData", "yearStory", "bredTeamDisplay",
 * "bredResultDisplay"); "bigBanners", "smallBanners" (TopBannerResponse); "products"
 * (ProduceResponse.ContentResponse: isRecommend 1 shows on the home page, isHot 1 under search,
 * oneLevId, twoLevId, supplierCode and minAge-maxAge filter the products tab); "oneLevMenus",
 * "twoLevMenus"; "goods" and "dynamics" (HomeResponse lists);
 * "servicePhones" ({serviceTime, pageMobiles}); "tips" (per
 * accountId: goodPlayingTip, signIn, dingdongSchoolTip, newProTip, newArticleTip); "marketMessages"
 * (marketId, type, context, effective); "messages" (accountId, msgType, read); "posters" (isHot);
 * "medals" (accountId, medalSubtype, count, tmedalLevels, got, announced); "vsUrl" (the compare
 * page's address); "branchOneLevs" (id, levName); "branchColumns" (onelevId,
 * busiOrgCode, readBy: accountIds); "searchHistory" (accountId, content); "mallUrl"; "bankCards".
 * Kept by the server: "operationRecords", "guidesSeen".
 */
final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/homePage/getHomePageInfo", HomeEndpoints::homePageInfo);
        handlers.put("/homePage/getTips", HomeEndpoints::tips);
        handlers.put("/homePage/cancelTip", HomeEndpoints::cancelTip);
        handlers.put("/marketMessage/queryMarketMsg", HomeEndpoints::marketMessages);
        handlers.put("/memNotification/queryNoReadMsgCount", HomeEndpoints::unreadCounts);
        handlers.put("/account/memberBankList", HomeEndpoints::bankCards);
        handlers.put("/account/shareQRCode", HomeEndpoints::shareQrCode);
        handlers.put("/medal/insertMedalInfo", HomeEndpoints::record);
        handlers.put("/productvs/lm/queryVsUrl", (body, store) -> ok(store.get("vsUrl")));
        handlers.put("/damaicheng/jumpDmcUrl", HomeEndpoints::mallUrl);
        handlers.put("/homeWork/getMemberInfoStatus", HomeEndpoints::homeOfficeStatus);
        handlers.putIfAbsent("/oauth/getMemberInfo", HomeEndpoints::memberInfo);
        // products tab and search
        handlers.put("/productList/queryOneLevMenus", HomeEndpoints::oneLevMenus);
        handlers.put("/productList/queryMutualDatas", HomeEndpoints::twoLevMenus);
        handlers.put("/productList/queryProducts", HomeEndpoints::products);
        handlers.put("/productList/queryHotProducts", HomeEndpoints::hotProducts);
        handlers.put("/productList/searchProducts", HomeEndpoints::searchProducts);
        handlers.put("/productList/getPreSearchContents", HomeEndpoints::preSearch);
        handlers.put("/productList/getSearchContentsHistory", HomeEndpoints::searchHistory);
        handlers.put("/productList/saveSearchContentsHistory", HomeEndpoints::saveSearchHistory);
        handlers.put("/productList/clearSearchContentsHistory", HomeEndpoints::clearSearchHistory);
        // dynamic tab
        handlers.put("/poster/queryHotPosterPictures", HomeEndpoints::hotPosters);
        handlers.put("/toLearnView/searchViewList", HomeEndpoints::dynamicList);
        // manager tab
        handlers.put("/member/getManagerTitle", HomeEndpoints::managerTitle);
        handlers.put("/member/managerViewDisplay", HomeEndpoints::managerView);
        // me tab
        handlers.put("/member/getCapital", (body, store) -> memberPart(body, store, "capital"));
        handlers.put("/member/pointsInfo", (body, store) -> memberPart(body, store, "points"));
        handlers.put("/member/getAngelLevel", HomeEndpoints::honor);
        handlers.put("/medal/listMedalInfo", HomeEndpoints::medals);
        handlers.put("/guide/checkGuidePage", HomeEndpoints::guide);
        // year story and branch columns
        handlers.put("/storyYear/query", (body, store) -> memberPart(body, store, "yearStory"));
        handlers.put("/column/queryOnelevList", HomeEndpoints::branchOneLevs);
        handlers.put("/column/queryColumns", HomeEndpoints::branchColumns);
        handlers.put("/column/cleanNoRead", HomeEndpoints::branchCleanNoRead);
    }

    /** The signed-in member the request's accessToken belongs to (see AccountEndpoints), or null. */
    static JsonObject member(JsonObject body, JsonObject store) {
        return AccountEndpoints.account(body, store);
    }

    /** The accountId of the signed-in member, as text, or null. */
    static String accountId(JsonObject body, JsonObject store) {
        JsonObject member = member(body, store);
        return member == null ? null : str(member, "accountId");
    }

    /** The reply for a request without a valid sign-in: the code the app reads as an expired token. */
    static JsonObject signedOut() {
        return AccountEndpoints.refused();
    }

    /** Home page (HomeResponse): banners, the recommended products, goods, dynamics and phones. */
    static JsonElement homePageInfo(JsonObject body, JsonObject store) {
        JsonObject data = new JsonObject();
        data.add("pageBigRotationList", collection(store, "bigBanners"));
        data.add("pageSmallRotationList", collection(store, "smallBanners"));
        JsonArray recommended = new JsonArray();
        for (JsonElement p : collection(store, "products")) {
            if ("1".equals(str(p.getAsJsonObject(), "isRecommend"))) {
                recommended.add(p);
            }
        }
        data.add("pageProductList", recommended);
        data.add("pageGoodsList", collection(store, "goods"));
        data.add("pageDynamicList", collection(store, "dynamics"));
        JsonObject phones = store.has("servicePhones") ? store.getAsJsonObject("servicePhones") : new JsonObject();
        if (!phones.has("pageMobiles")) {
            phones.add("pageMobiles", new JsonArray());
        }
        data.add("pageMobileList", phones);
        return ok(data);
    }

    /**
     * Tip counts (HomeResponse) of the signed-in member, from "tips" by accountId (none is all 0);
     * branchTipNo is the member's unread branch columns of the asked busiOrg.
     */
    static JsonElement tips(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonObject tips = find(collection(store, "tips"), "accountId", accountId);
        JsonObject data = tips == null ? new JsonObject() : tips.deepCopy();
        int unread = 0;
        for (JsonElement c : collection(store, "branchColumns")) {
            JsonObject column = c.getAsJsonObject();
            if (String.valueOf(str(body, "busiOrg")).equals(str(column, "busiOrgCode")) && !readBy(column, accountId)) {
                unread++;
            }
        }
        data.addProperty("branchTipNo", unread);
        return ok(data);
    }

    /** Clears a tip once its tab is seen: type 1 the new products, type 2 the new articles. */
    static JsonElement cancelTip(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        JsonObject tips = find(collection(store, "tips"), "accountId", accountId);
        if (tips != null) {
            String type = str(body, "type");
            tips.addProperty("1".equals(type) ? "newProTip" : "2".equals(type) ? "newArticleTip" : "other", 0);
        }
        return ok(JsonNull.INSTANCE);
    }

    /** Scrolling texts (ShuffTextResponse): "marketMessages" with the asked "effective", paged. */
    static JsonElement marketMessages(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray matching = new JsonArray();
        for (JsonElement m : collection(store, "marketMessages")) {
            String effective = str(body, "effective");
            if (effective == null || effective.equals(str(m.getAsJsonObject(), "effective"))) {
                matching.add(m);
            }
        }
        JsonObject data = new JsonObject();
        data.add("content", page(matching, intOf(body, "pageNo", 1), intOf(body, "pageSize", 10)));
        data.addProperty("totalElements", matching.size());
        return ok(data);
    }

    /** Unread counts by message type ({msgType, noReadMsgCount}) of each kind in the member's "messages", 0 where all are read. */
    static JsonElement unreadCounts(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        Map<Integer, Integer> counts = new TreeMap<>();
        for (JsonElement e : collection(store, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (accountId.equals(str(m, "accountId"))) {
                counts.merge(intOf(m, "msgType", 0), "true".equals(str(m, "read")) ? 0 : 1, Integer::sum);
            }
        }
        JsonArray data = new JsonArray();
        counts.forEach((type, count) -> {
            JsonObject c = new JsonObject();
            c.addProperty("msgType", type);
            c.addProperty("noReadMsgCount", count);
            data.add(c);
        });
        return ok(data);
    }

    /** The member's bank cards, from "bankCards" by accountId. */
    static JsonElement bankCards(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray cards = new JsonArray();
        for (JsonElement c : collection(store, "bankCards")) {
            if (accountId.equals(str(c.getAsJsonObject(), "accountId"))) {
                cards.add(c);
            }
        }
        return ok(cards);
    }

    /** The member's share QR code (ShareQrCodeResponse) from the member's "qrCodeUrl". */
    static JsonElement shareQrCode(JsonObject body, JsonObject store) {
        JsonObject member = member(body, store);
        if (member == null) {
            return signedOut();
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", str(member, "nickName"));
        data.addProperty("url", str(member, "qrCodeUrl"));
        return ok(data);
    }

    /** An operation record (buried point, year story, sign-in): kept in "operationRecords". */
    static JsonElement record(JsonObject body, JsonObject store) {
        collection(store, "operationRecords").add(body.deepCopy());
        return ok(JsonNull.INSTANCE);
    }

    /** The mall's address ("mallUrl") for the signed-in member. */
    static JsonElement mallUrl(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        return ok(store.has("mallUrl") ? store.get("mallUrl") : JsonNull.INSTANCE);
    }

    /** Whether the member has a family office: flag from the member's "homeOfficeFlag". */
    static JsonElement homeOfficeStatus(JsonObject body, JsonObject store) {
        JsonObject member = member(body, store);
        if (member == null) {
            return signedOut();
        }
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.add("flag", new JsonPrimitive("1".equals(str(member, "homeOfficeFlag")) || "true".equals(str(member, "homeOfficeFlag"))));
        return reply;
    }

    /** Member info (MemberInfo, unwrapped): code and the member record. */
    static JsonElement memberInfo(JsonObject body, JsonObject store) {
        JsonObject member = member(body, store);
        if (member == null) {
            return signedOut();
        }
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.add("member", member.deepCopy());
        return reply;
    }

    // ---- products tab and search ---------------------------------------------------------------

    /** The msg envelope of the product endpoints: {code, success: "success", msg}. */
    static JsonObject msg(JsonElement msg) {
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("success", "success");
        reply.add("msg", msg);
        return reply;
    }

    /** One page of products as ProduceResponseDto: content and the paging figures. */
    static JsonObject productPage(JsonArray matching, int pageNo, int pageSize) {
        JsonObject dto = new JsonObject();
        dto.add("content", page(matching, pageNo, pageSize));
        dto.addProperty("currentPage", pageNo);
        dto.addProperty("pageSize", pageSize);
        dto.addProperty("pageTotal", Math.max(1, (matching.size() + pageSize - 1) / pageSize));
        dto.addProperty("recordTotal", matching.size());
        return dto;
    }

    /** The kinds row: "oneLevMenus", with "新品" and "推荐" offered when some product is new or recommended. */
    static JsonElement oneLevMenus(JsonObject body, JsonObject store) {
        JsonObject dto = new JsonObject();
        dto.add("oneLevMenus", collection(store, "oneLevMenus"));
        dto.addProperty("showNew", matching(store, "isNew", "1").size() > 0 ? 1 : 0);
        dto.addProperty("showRecommend", matching(store, "isRecommend", "1").size() > 0 ? 1 : 0);
        return msg(dto);
    }

    /** Categories and companies of a kind: "twoLevMenus" whose oneLevMenuCode matches, or all. */
    static JsonElement twoLevMenus(JsonObject body, JsonObject store) {
        JsonArray out = new JsonArray();
        for (JsonElement m : collection(store, "twoLevMenus")) {
            String code = str(body, "oneLevMenuCode");
            if (code == null || code.equals(str(m.getAsJsonObject(), "oneLevMenuCode"))) {
                out.add(m);
            }
        }
        return msg(out);
    }

    /**
     * The product list: "products" of the asked kind (oneLevId), category (twoLevMenuCode:
     * twoLevId) and company (supCode), whose age range meets the asked minAge-maxAge, paged.
     */
    static JsonElement products(JsonObject body, JsonObject store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "products")) {
            JsonObject p = e.getAsJsonObject();
            String kind = str(body, "oneLevMenuCode"), company = str(body, "supCode"), category = str(body, "twoLevMenuCode");
            if ((kind == null || kind.equals(str(p, "oneLevId"))) && (company == null || company.equals(str(p, "supplierCode")))
                    && (category == null || category.equals(str(p, "twoLevId")))
                    && intOf(p, "minAge", 0) <= intOf(body, "maxAge", Integer.MAX_VALUE)
                    && intOf(p, "maxAge", Integer.MAX_VALUE) >= intOf(body, "minAge", 0)) {
                out.add(p);
            }
        }
        return msg(productPage(out, intOf(body, "pageNo", 1), intOf(body, "pageSize", 10)));
    }

    /** Products whose field has the value as text. */
    static JsonArray matching(JsonObject store, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement p : collection(store, "products")) {
            if (value.equals(str(p.getAsJsonObject(), field))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The hot products shown under the search box: "products" with isHot 1. */
    static JsonElement hotProducts(JsonObject body, JsonObject store) {
        return msg(matching(store, "isHot", "1"));
    }

    /** Search: the products whose name (riskName or proShortName) holds the keyword "content", paged. */
    static JsonElement searchProducts(JsonObject body, JsonObject store) {
        String keyword = str(body, "content") == null ? "" : str(body, "content").trim();
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (!keyword.isEmpty() && (contains(str(p, "riskName"), keyword) || contains(str(p, "proShortName"), keyword))) {
                out.add(p);
            }
        }
        return msg(productPage(out, intOf(body, "pageNo", 1), intOf(body, "pageSize", 10)));
    }

    static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    /** The search page's preload: nothing to hand back. */
    static JsonElement preSearch(JsonObject body, JsonObject store) {
        return msg(JsonNull.INSTANCE);
    }

    /** The member's search history, newest first: "searchHistory" entries {accountId, content}. */
    static JsonElement searchHistory(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        JsonArray out = new JsonArray();
        for (JsonElement h : collection(store, "searchHistory")) {
            if (accountId != null && accountId.equals(str(h.getAsJsonObject(), "accountId"))) {
                out.add(h);
            }
        }
        return msg(out);
    }

    /** Keeps a search text at the front of the member's history, once. */
    static JsonElement saveSearchHistory(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray history = collection(store, "searchHistory");
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject h = history.get(i).getAsJsonObject();
            if (accountId.equals(str(h, "accountId")) && String.valueOf(str(body, "content")).equals(str(h, "content"))) {
                history.remove(i);
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("accountId", accountId);
        entry.addProperty("content", str(body, "content"));
        JsonArray reordered = new JsonArray();
        reordered.add(entry);
        reordered.addAll(history);
        store.add("searchHistory", reordered);
        return ok(JsonNull.INSTANCE);
    }

    /** Drops the member's search history. */
    static JsonElement clearSearchHistory(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        JsonArray history = collection(store, "searchHistory");
        for (int i = history.size() - 1; i >= 0; i--) {
            if (String.valueOf(accountId).equals(str(history.get(i).getAsJsonObject(), "accountId"))) {
                history.remove(i);
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    // ---- dynamic tab ------------------------------------------------------------------------

    /** Hot posters (PostResponse): "posters" with isHot 1, paged. */
    static JsonElement hotPosters(JsonObject body, JsonObject store) {
        JsonArray hot = new JsonArray();
        for (JsonElement p : collection(store, "posters")) {
            if ("1".equals(str(p.getAsJsonObject(), "isHot"))) {
                hot.add(p);
            }
        }
        JsonObject data = new JsonObject();
        data.add("content", page(hot, intOf(body, "pageNo", 1), intOf(body, "pageSize", 20)));
        return ok(data);
    }

    /** Dynamics (CompanyColumnResponse) whose title holds "searchContent" (all when empty), paged. */
    static JsonElement dynamicList(JsonObject body, JsonObject store) {
        String keyword = str(body, "searchContent") == null ? "" : str(body, "searchContent");
        JsonArray out = new JsonArray();
        for (JsonElement d : collection(store, "dynamics")) {
            if (contains(str(d.getAsJsonObject(), "title"), keyword)) {
                out.add(d);
            }
        }
        int pageNo = intOf(body, "pageNo", 1);
        JsonObject data = new JsonObject();
        data.add("content", page(out, pageNo, intOf(body, "pageSize", 10)));
        data.addProperty("currentPage", pageNo);
        data.addProperty("nextPage", pageNo + 1);
        return ok(data);
    }

    // ---- manager and me tabs ----------------------------------------------------------------

    /** One object field of the signed-in member (e.g. "capital", "points", "yearStory"), or null data. */
    static JsonElement memberPart(JsonObject body, JsonObject store, String field) {
        JsonObject member = member(body, store);
        if (member == null) {
            return signedOut();
        }
        return ok(member.has(field) ? member.get(field).deepCopy() : JsonNull.INSTANCE);
    }

    /** Yesterday's results (ManagerResponse) of the member: the member's "managerData". */
    static JsonElement managerTitle(JsonObject body, JsonObject store) {
        return memberPart(body, store, "managerData");
    }

    /** Which bred-team entries the member sees (BredIconResponse), from "bredTeamDisplay"/"bredResultDisplay". */
    static JsonElement managerView(JsonObject body, JsonObject store) {
        JsonObject member = member(body, store);
        if (member == null) {
            return signedOut();
        }
        JsonObject data = new JsonObject();
        data.addProperty("isDisplayGrowTeam", intOf(member, "bredTeamDisplay", 0));
        data.addProperty("isDisplayGrowTeamPerformance", intOf(member, "bredResultDisplay", 0));
        return ok(data);
    }

    /** Honour levels (HonorResponse): the member's "honor", every missing level 0. */
    static JsonElement honor(JsonObject body, JsonObject store) {
        JsonObject member = member(body, store);
        if (member == null) {
            return signedOut();
        }
        JsonObject honor = member.has("honor") ? member.getAsJsonObject("honor") : new JsonObject();
        JsonObject data = new JsonObject();
        for (String angel : new String[] {"loveAngelLevel", "watchAngelLevel"}) {
            JsonObject given = honor.has(angel) ? honor.getAsJsonObject(angel) : new JsonObject();
            JsonObject level = new JsonObject();
            for (String jewel : new String[] {"redJewel", "blueJewel", "pinkJewel", "yellowJewel", "star"}) {
                level.addProperty(jewel, intOf(given, jewel, 0));
            }
            data.add(angel, level);
        }
        return ok(data);
    }

    /**
     * The member's medals (BaseMedalResponse). Each of the member's "medals" records (medalSubtype,
     * count, tmedalLevels: the levels reached) goes into tMedalInfoDtoList, the wall's list; a
     * medal with a level reached (or "got" true) is earned and counted. newTMedalInfo holds the
     * earned medals not yet announced; the wall's request (requestFlag 0) announces them, so the
     * new-medal dialog shows once.
     */
    static JsonElement medals(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray all = new JsonArray(), fresh = new JsonArray();
        int earned = 0;
        for (JsonElement e : collection(store, "medals")) {
            JsonObject m = e.getAsJsonObject();
            if (!accountId.equals(str(m, "accountId"))) {
                continue;
            }
            all.add(m.deepCopy());
            JsonElement levels = m.get("tmedalLevels");
            if ("true".equals(str(m, "got")) || levels != null && levels.isJsonArray() && levels.getAsJsonArray().size() > 0) {
                earned++;
                if (!"true".equals(str(m, "announced"))) {
                    fresh.add(m.deepCopy());
                    if ("0".equals(str(body, "requestFlag"))) {
                        m.addProperty("announced", true);
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(earned));
        data.add("newTMedalInfo", fresh);
        data.add("tMedalInfoDtoList", all);
        return ok(data);
    }

    /** Whether the guide of "guideType" is still to show to the member ("mobile"); it shows once. */
    static JsonElement guide(JsonObject body, JsonObject store) {
        JsonArray seen = collection(store, "guidesSeen");
        for (JsonElement e : seen) {
            JsonObject g = e.getAsJsonObject();
            if (String.valueOf(str(body, "mobile")).equals(str(g, "mobile")) && String.valueOf(str(body, "guideType")).equals(str(g, "guideType"))) {
                JsonObject reply = ok(JsonNull.INSTANCE);
                reply.addProperty("data", false);
                return reply;
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("mobile", str(body, "mobile"));
        entry.addProperty("guideType", str(body, "guideType"));
        seen.add(entry);
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("data", true);
        return reply;
    }

    // ---- branch columns ---------------------------------------------------------------------

    /** Whether the member has read the column: its accountId is in the column's "readBy". */
    static boolean readBy(JsonObject column, String accountId) {
        if (column.has("readBy")) {
            for (JsonElement a : column.getAsJsonArray("readBy")) {
                if (a.getAsString().equals(accountId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The columns of the member's branch: "branchColumns" whose busiOrgCode is the asked one. */
    static JsonArray branchColumnsOf(JsonObject body, JsonObject store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "branchColumns")) {
            if (String.valueOf(str(body, "busiOrgCode")).equals(str(e.getAsJsonObject(), "busiOrgCode"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** The column groups ("branchOneLevs": id, levName) with the member's unread count of each. */
    static JsonElement branchOneLevs(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "branchOneLevs")) {
            JsonObject lev = e.getAsJsonObject().deepCopy();
            int unread = 0;
            for (JsonElement c : branchColumnsOf(body, store)) {
                JsonObject column = c.getAsJsonObject();
                if (str(lev, "id").equals(str(column, "onelevId")) && !readBy(column, accountId)) {
                    unread++;
                }
            }
            lev.addProperty("noReadNum", unread);
            out.add(lev);
        }
        return ok(out);
    }

    /** The columns of one group, each with hadRead for the member. */
    static JsonElement branchColumns(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray out = new JsonArray();
        for (JsonElement c : branchColumnsOf(body, store)) {
            JsonObject column = c.getAsJsonObject();
            if (String.valueOf(str(body, "onelevId")).equals(str(column, "onelevId"))) {
                JsonObject copy = column.deepCopy();
                copy.remove("readBy");
                copy.addProperty("hadRead", readBy(column, accountId) ? 1 : 0);
                out.add(copy);
            }
        }
        return ok(out);
    }

    /** Marks every column of the group read for the member. */
    static JsonElement branchCleanNoRead(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return signedOut();
        }
        for (JsonElement c : branchColumnsOf(body, store)) {
            JsonObject column = c.getAsJsonObject();
            if (String.valueOf(str(body, "onelevId")).equals(str(column, "onelevId")) && !readBy(column, accountId)) {
                if (!column.has("readBy")) {
                    column.add("readBy", new JsonArray());
                }
                column.getAsJsonArray("readBy").add(accountId);
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    static int intOf(JsonObject o, String field, int otherwise) {
        String v = str(o, field);
        try {
            return v == null ? otherwise : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
