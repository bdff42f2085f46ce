/*
 * Sends the study and video-course requests for a content screen: favourites, footprints, read
 * records, learning time, share records, course completion, and config and list queries. Each
 * method builds a fresh map, mostly with the stored account id and access token from StatusUtils.
 * It returns the Observable from StudyApi, except that one call goes to MessageApi and one to
 * LearnApi. The application field is the context for those lookups and is cleared in onDestroy, so
 * no method that reads it should run after teardown.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.QuestionModel2;
import cn.com.miratix.ruyibao.mvp.model.api.LearnApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.api.StudyApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.QueryConfResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.AppUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class HomeRunSchoolVideoModel extends BaseModel implements QuestionModel2 {
    Gson gson;
    Application application;

    public HomeRunSchoolVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> collectQuestion(int id) {
        // Adds item id to the column favourites through addColumnFavorite; cancelCollect removes
        // it with the same three keys.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(StudyApi.class)
                .addColumnFavorite(map);
    }

    @Override
    public Observable<BaseResponse> deleteQuestion(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends only readRecordId, taken from id, to updateInsideReadTime; no account id or token
        // is attached.
        map.put("readRecordId", id);
        return mRepositoryManager.obtainRetrofitService(StudyApi.class)
                .updateInsideReadTime(map);
    }

    @Override
    public Observable<BaseResponse> submitAnswer(int articleId,int contentType,int time) {
        // Records learning time on articleId. time is sent as totalTimeSeconds, so 90 means a
        // minute and a half.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("articleId", articleId);
        map.put("contentType", contentType);
        map.put("totalTimeSeconds", time);
        return mRepositoryManager.obtainRetrofitService(StudyApi.class)
                .addLearnTime(map);
    }

    @Override
    public Observable<BaseResponse<String>> generateCode(int articleId, String previewAdress,String title,int type) {
        // Builds a share record. The preview address becomes shareLink, title becomes shareTitle
        // and type becomes contentType, sent with os fixed to Android, the business org and the
        // app version. The response body is a String.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("os", "Android");
        map.put("busiOrg", StatusUtils.getBusiOrg(application));
        map.put("appVersion", AppUtils.getVersionName(application));
        map.put("articleId", articleId);
        map.put("shareLink", previewAdress);
        map.put("shareTitle", title);
        map.put("contentType", type);
        return mRepositoryManager.obtainRetrofitService(StudyApi.class)
                .addShareRecord(map);
    }

    @Override
    public Observable<BaseResponse> queryQuestions(int year, int firstTypeValue, int sourceId, String title) {
        // Unlike HomeModel.submitFeedback, sourceId and name are always sent here, even when
        // sourceId is -1 or the title is empty.
        HashMap<String,Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("operationType",year);
        map.put("moduleType",firstTypeValue);
        map.put("sourceId",sourceId);
        map.put("name", title);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(map);
    }

    @Override
    public Observable<BaseResponse<Integer>> getQuestionCount(int articleId,int contenyType) {
        // Registers a read record through addInsideReadRecord. contenyType goes out as
        // contentType, and the Integer in the response is what the caller receives.
        HashMap<String,Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("appVersion", AppUtils.getVersionName(application));
        map.put("articleId",articleId);
        map.put("busiOrg", StatusUtils.getBusiOrg(application));
        map.put("contentType",contenyType);
        map.put("os","Android");
        return mRepositoryManager.obtainRetrofitService(StudyApi.class).addInsideReadRecord(map);
    }

    @Override
    public Observable<BaseResponse> praiseQuestion(int id, int type) {
        // type is sent as footType to addFootprint for item id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("id", id);
        map.put("footType", type);
        return mRepositoryManager.obtainRetrofitService(StudyApi.class).addFootprint(map);
    }

    @Override
    public Observable<BaseResponse> cancelCollect(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(StudyApi.class)
                .deleteColumnFavorite(map);
    }

    @Override
    public Observable<BaseResponse> deleteAnswer(int id) {
        // Goes to LearnApi.cancelFavorites rather than StudyApi, with the same account, token and
        // id keys as the favourite calls.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class)
                .cancelFavorites(map);
    }

    @Override
    public Observable<BaseResponse<List<QueryConfResponse>>> queryConfig() {
        // This call adds no parameters before asking queryConfList for the QueryConfResponse list.
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(StudyApi.class)
                .queryConfList(map);
    }

    @Override
    public Observable<BaseResponse> followQuestion(int id) {
        // Uses StudyApi.addFavorites, a different endpoint from the addColumnFavorite used by
        // collectQuestion.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(StudyApi.class)
                .addFavorites(map);
    }

    @Override
    public Observable<BaseResponse<List<QuestionInfo>>> queryQuestionList(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // The detail for video course id comes back as a list of QuestionInfo.
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(StudyApi.class)
                .queryVideoCourseViewDetail(map);
    }

    @Override
    public Observable<BaseResponse<List<ProduceResponse.ContentResponse>>> queryContents(int id) {
        HashMap<String,Object> map = new HashMap<>();
        // Only the account id and id are sent here, with no access token, unlike the other list
        // query above.
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("id",id);
        return mRepositoryManager.obtainRetrofitService(StudyApi.class)
                .queryByProductIdList(map);
    }

    @Override
    public Observable<BaseResponse> replyQuestion(int id, int articleId) {
        // The arguments are remapped: id is sent as articleId and the parameter named articleId as
        // contentType. So replyQuestion(7, 2) posts articleId 7 and contentType 2 to
        // addCompleteCourse.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("articleId", id);
        map.put("contentType", articleId);
        return mRepositoryManager.obtainRetrofitService(StudyApi.class).addCompleteCourse(map);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the Application reference after the base teardown releases this model's hold on
        // the context; later calls would pass null to StatusUtils.
        this.application = null;
    }
}
