package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static stubserver.HomeEndpoints.accountId;
import static stubserver.HomeEndpoints.intOf;
import static stubserver.HomeEndpoints.signedOut;
import static stubserver.StubServer.collection;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for study and questions: the study levels and their
 * views with unread counts, the study archive, a course's episodes with its learn time, completion,
 * favourites and footprints, and the questions (common questions by level, asking, the history
 * of one's questions with their unread answers).
 *
 * Store keys: "studyLevels" (oneLevId, oneLevName); "studyViews" (id, oneLevId, title, fileType,
 * readBy: accountIds); "archives" (accountId and StudyResponse's fields); "courseEpisodes"
 * (courseId and QuestionInfo's fields); "products" with "courseId" (a course's linked products);
 * "learnConf" (QueryConfResponse); "shareLink" (the link a read record's share gets, {id} is the
 * record); "questionMenus" (oneLevId, oneLevName); "questions" (id, oneLevId, twoLevId, title,
 * readBy); "problemTypes" (typeCode, typeName); "problems" (accountId, typeCode, problemContent,
 * answerContent, read). Kept by the server: "courseReadRecords", "courseShares", "learnTimes",
 * "completedCourses", and "favorites", "footprints", "columnFavorites" (which CollectEndpoints
 * lists).
 */
final class StudyEndpoints {
    private StudyEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/toLearnView/queryAllLev", StudyEndpoints::studyLevels);
        handlers.put("/toLearnView/initViewList", StudyEndpoints::studyViews);
        handlers.put("/toLearnView/cleanNoRead", StudyEndpoints::cleanNoRead);
        handlers.put("/tl/archives/queryArchivesInfo", StudyEndpoints::archive);
        handlers.put("/toLearnView/queryVideoCourseViewDetail", StudyEndpoints::episodes);
        handlers.put("/toLearnView/queryByProductIdList", StudyEndpoints::courseProducts);
        handlers.put("/toLearnBrowse/addInsideReadRecord", StudyEndpoints::addReadRecord);
        handlers.put("/toLearnBrowse/updateInsideReadTime", StudyEndpoints::updateReadTime);
        handlers.put("/toLearnBrowse/addShareRecord", StudyEndpoints::shareRecord);
        handlers.put("/tl/archives/addLearnTime", StudyEndpoints::addLearnTime);
        handlers.put("/tl/archives/addCompleteCourse", StudyEndpoints::completeCourse);
        handlers.put("/tl/archives/timeConf/query/queryConfList", (body, store) -> ok(collection(store, "learnConf")));
        handlers.put("/tolearnFootprint/addFavorites", (body, store) -> keep(body, store, "favorites"));
        handlers.put("/tolearnFootprint/addFootprint", (body, store) -> keep(body, store, "footprints"));
        handlers.put("/column/columnFavorit", (body, store) -> keep(body, store, "columnFavorites"));
        handlers.put("/commonproblems/queryProblemTypes", StudyEndpoints::questionMenus);
        handlers.put("/commonproblems/queryViewList", StudyEndpoints::questions);
        handlers.put("/messageboardConf/queryProblemTypes", (body, store) -> ok(collection(store, "problemTypes")));
        handlers.put("/messageboardSubmit/submitProblem", StudyEndpoints::submitProblem);
        handlers.put("/messageboardHistory/queryHistoryProblems", (body, store) -> problems(body, store, false));
        handlers.put("/messageboardHistory/queryNoReadHistoryProblems", (body, store) -> problems(body, store, true));
        handlers.put("/messageboardHistory/queryNoReadProblemsCount", StudyEndpoints::unreadAnswers);
        handlers.put("/messageboardHistory/updateProblemsToRead", StudyEndpoints::answersRead);
    }

    /** The member of the token, or (for calls that send no token) the accountId the body names. */
    private static String member(JsonObject body, JsonObject store) {
        String id = accountId(body, store);
        return id != null || body.has("accessToken") ? id : str(body, "accountId");
    }

    private static boolean readBy(JsonObject item, String accountId) {
        return item.has("readBy") && item.get("readBy").toString().matches(".*[\\[,]\"?" + accountId + "\"?[,\\]].*");
    }

    private static void markRead(JsonObject item, String accountId) {
        if (!readBy(item, accountId)) {
            if (!item.has("readBy")) {
                item.add("readBy", new JsonArray());
            }
            item.getAsJsonArray("readBy").add(accountId);
        }
    }

    /** The study levels (LevMenusResponse), each with the member's unread views (schoolNoReadNum). */
    static JsonElement studyLevels(JsonObject body, JsonObject store) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "studyLevels")) {
            JsonObject level = e.getAsJsonObject().deepCopy();
            int unread = 0;
            for (JsonElement v : collection(store, "studyViews")) {
                if (str(level, "oneLevId").equals(str(v.getAsJsonObject(), "oneLevId")) && !readBy(v.getAsJsonObject(), accountId)) {
                    unread++;
                }
            }
            level.addProperty("schoolNoReadNum", unread);
            out.add(level);
        }
        return ok(out);
    }

    /** The views by level (QuestionResponseDto: oneLevId, viewList), in the order of the levels. */
    static JsonElement studyViews(JsonObject body, JsonObject store) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "studyLevels")) {
            String levelId = str(e.getAsJsonObject(), "oneLevId");
            JsonArray views = new JsonArray();
            for (JsonElement v : collection(store, "studyViews")) {
                if (levelId.equals(str(v.getAsJsonObject(), "oneLevId"))) {
                    JsonObject view = v.getAsJsonObject().deepCopy();
                    view.remove("readBy");
                    view.addProperty("schoolHadRead", readBy(v.getAsJsonObject(), accountId) ? 1 : 0);
                    views.add(view);
                }
            }
            JsonObject dto = new JsonObject();
            dto.add("oneLevId", new JsonPrimitive(Integer.parseInt(levelId)));
            dto.add("viewList", views);
            out.add(dto);
        }
        return ok(out);
    }

    /**
     * Marks read for the member: cleanType 2, the study views of "oneLevId"; cleanType 1, the
     * questions of "twoLevId", or every question when it is empty.
     */
    static JsonElement cleanNoRead(JsonObject body, JsonObject store) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        boolean study = "2".equals(str(body, "cleanType"));
        String field = study ? "oneLevId" : "twoLevId";
        String value = str(body, field);
        for (JsonElement e : collection(store, study ? "studyViews" : "questions")) {
            if (value == null || value.isEmpty() || value.equals(str(e.getAsJsonObject(), field))) {
                markRead(e.getAsJsonObject(), accountId);
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    /** The member's study archive (StudyResponse): the stored one, with the learn time and courses kept here added. */
    static JsonElement archive(JsonObject body, JsonObject store) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonObject given = find(collection(store, "archives"), "accountId", accountId);
        JsonObject data = given == null ? new JsonObject() : given.deepCopy();
        int seconds = 0;
        for (JsonElement e : collection(store, "learnTimes")) {
            if (accountId.equals(str(e.getAsJsonObject(), "accountId"))) {
                seconds += intOf(e.getAsJsonObject(), "totalTimeSeconds", 0);
            }
        }
        data.addProperty("totalLearnTime", intOf(data, "totalLearnTime", 0) + seconds / 60);
        data.addProperty("dayLearnTime", intOf(data, "dayLearnTime", 0) + seconds / 60);
        int courses = 0;
        for (JsonElement e : collection(store, "completedCourses")) {
            courses += accountId.equals(str(e.getAsJsonObject(), "accountId")) ? 1 : 0;
        }
        data.addProperty("totalLearnCourse", intOf(data, "totalLearnCourse", 0) + courses);
        return ok(data);
    }

    /** A course's episodes (QuestionInfo): the "courseEpisodes" whose courseId is the request's id. */
    static JsonElement episodes(JsonObject body, JsonObject store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "courseEpisodes")) {
            if (String.valueOf(str(body, "id")).equals(str(e.getAsJsonObject(), "courseId"))) {
                out.add(e);
            }
        }
        return ok(out);
    }

    /** The products linked to a course: "products" whose courseId is the request's id. */
    static JsonElement courseProducts(JsonObject body, JsonObject store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "products")) {
            if (String.valueOf(str(body, "id")).equals(str(e.getAsJsonObject(), "courseId"))) {
                out.add(e);
            }
        }
        return ok(out);
    }

    /** Starts a read record of an article; the reply is its id, which later time updates name. */
    static JsonElement addReadRecord(JsonObject body, JsonObject store) {
        if (member(body, store) == null) {
            return signedOut();
        }
        JsonArray records = collection(store, "courseReadRecords");
        JsonObject record = body.deepCopy();
        record.remove("accessToken");
        record.addProperty("readRecordId", records.size() + 1);
        records.add(record);
        return ok(new JsonPrimitive(records.size()));
    }

    /** Counts one more update of the read record "readRecordId". */
    static JsonElement updateReadTime(JsonObject body, JsonObject store) {
        JsonObject record = find(collection(store, "courseReadRecords"), "readRecordId", str(body, "readRecordId"));
        if (record == null) {
            return StubServer.error("0404", "no such read record");
        }
        record.addProperty("updates", intOf(record, "updates", 0) + 1);
        return ok(JsonNull.INSTANCE);
    }

    /** A share of an article: kept, and answered with "shareLink" naming the new record. */
    static JsonElement shareRecord(JsonObject body, JsonObject store) {
        if (member(body, store) == null) {
            return signedOut();
        }
        JsonArray shares = collection(store, "courseShares");
        shares.add(body.deepCopy());
        String link = str(store, "shareLink");
        return ok(link == null ? JsonNull.INSTANCE : new JsonPrimitive(link.replace("{id}", String.valueOf(shares.size()))));
    }

    /** Learn time of a course (totalTimeSeconds), added to the member's archive. */
    static JsonElement addLearnTime(JsonObject body, JsonObject store) {
        return keep(body, store, "learnTimes");
    }

    /** A course learnt to its end: counted once per article and member. */
    static JsonElement completeCourse(JsonObject body, JsonObject store) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        for (JsonElement e : collection(store, "completedCourses")) {
            JsonObject done = e.getAsJsonObject();
            if (accountId.equals(str(done, "accountId")) && String.valueOf(str(body, "articleId")).equals(str(done, "articleId"))) {
                return ok(JsonNull.INSTANCE);
            }
        }
        return keep(body, store, "completedCourses");
    }

    /** Keeps the request, with the member's accountId, in the named list. */
    static JsonElement keep(JsonObject body, JsonObject store, String list) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonObject kept = body.deepCopy();
        kept.remove("accessToken");
        kept.addProperty("accountId", accountId);
        collection(store, list).add(kept);
        return ok(JsonNull.INSTANCE);
    }

    /** The question levels (LevMenusResponse), each with the member's unread questions (playingNoReadNum). */
    static JsonElement questionMenus(JsonObject body, JsonObject store) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "questionMenus")) {
            JsonObject menu = e.getAsJsonObject().deepCopy();
            int unread = 0;
            for (JsonElement q : collection(store, "questions")) {
                if (str(menu, "oneLevId").equals(str(q.getAsJsonObject(), "oneLevId")) && !readBy(q.getAsJsonObject(), accountId)) {
                    unread++;
                }
            }
            menu.addProperty("playingNoReadNum", unread);
            out.add(menu);
        }
        return ok(out);
    }

    /** The questions (QuestionResponse): twoList, one entry per (oneLevId, twoLevId) with its twoLevList. */
    static JsonElement questions(JsonObject body, JsonObject store) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray groups = new JsonArray();
        for (JsonElement e : collection(store, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (str(q, "twoLevId") != null && str(q, "twoLevId").equals(str(g.getAsJsonObject(), "twoLevId"))) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("oneLevId", intOf(q, "oneLevId", 0));
                group.addProperty("twoLevId", intOf(q, "twoLevId", 0));
                group.add("twoLevList", new JsonArray());
                groups.add(group);
            }
            JsonObject item = q.deepCopy();
            item.remove("readBy");
            item.addProperty("playingHadRead", readBy(q, accountId) ? 1 : 0);
            group.getAsJsonArray("twoLevList").add(item);
        }
        JsonObject data = new JsonObject();
        data.add("twoList", groups);
        return ok(data);
    }

    /** A question asked by the member: kept with its type's name and the date, not yet answered. */
    static JsonElement submitProblem(JsonObject body, JsonObject store) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        JsonArray problems = collection(store, "problems");
        JsonObject type = find(collection(store, "problemTypes"), "typeCode", str(body, "typeCode"));
        JsonObject problem = new JsonObject();
        problem.addProperty("id", problems.size() + 1);
        problem.addProperty("accountId", accountId);
        problem.addProperty("typeCode", intOf(body, "typeCode", 0));
        problem.addProperty("typeName", type == null ? null : str(type, "typeName"));
        problem.addProperty("problemContent", str(body, "problemContent"));
        problem.addProperty("submitDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        problem.addProperty("answerStatus", 0);
        problems.add(problem);
        return ok(JsonNull.INSTANCE);
    }

    private static boolean unreadAnswer(JsonObject problem) {
        return str(problem, "answerContent") != null && !"true".equals(str(problem, "read"));
    }

    /**
     * The member's questions (ProblemResponse), newest first: all of them whose text holds
     * "searchContent", or only those with an answer not yet read.
     */
    static JsonElement problems(JsonObject body, JsonObject store, boolean unreadOnly) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        String search = str(body, "searchContent");
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, "problems")) {
            JsonObject p = e.getAsJsonObject();
            if (accountId.equals(str(p, "accountId")) && (!unreadOnly || unreadAnswer(p))
                    && (search == null || String.valueOf(str(p, "problemContent")).contains(search))) {
                JsonObject item = p.deepCopy();
                item.addProperty("answerStatus", str(p, "answerContent") == null ? 0 : 1);
                item.addProperty("answerStatusName", str(p, "answerContent") == null ? "待回复" : "已回复");
                out.add(item);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) {
            newestFirst.add(out.get(i));
        }
        return ok(newestFirst);
    }

    /** How many of the member's questions have an answer not yet read. */
    static JsonElement unreadAnswers(JsonObject body, JsonObject store) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        int count = 0;
        for (JsonElement e : collection(store, "problems")) {
            count += accountId.equals(str(e.getAsJsonObject(), "accountId")) && unreadAnswer(e.getAsJsonObject()) ? 1 : 0;
        }
        return ok(new JsonPrimitive(count));
    }

    /** Marks the member's answered questions read. */
    static JsonElement answersRead(JsonObject body, JsonObject store) {
        String accountId = member(body, store);
        if (accountId == null) {
            return signedOut();
        }
        for (JsonElement e : collection(store, "problems")) {
            JsonObject p = e.getAsJsonObject();
            if (accountId.equals(str(p, "accountId")) && str(p, "answerContent") != null) {
                p.addProperty("read", true);
            }
        }
        return ok(JsonNull.INSTANCE);
    }
}
