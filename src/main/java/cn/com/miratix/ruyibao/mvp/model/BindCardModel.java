/*
 * Builds the request maps for bank-card, withdrawal and capital screens, and passes each map to a
 * Retrofit service obtained from the repository manager, returning the Observable without
 * subscribing to it. Every method except loadCapital starts its map with accountId and
 * accessToken, read through StatusUtils from the injected Application, and then adds its own
 * fields under the keys the endpoint expects. Each call builds a fresh HashMap and looks up the
 * service again, so no request state is kept between calls. onDestroy clears the Application, so
 * any request built after it passes null to StatusUtils.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.WithdrawModel;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.WithdrawApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 银行卡
 */
public class BindCardModel extends BaseModel implements WithdrawModel {

    @Inject
    com.google.gson.Gson gson;

    /**
     * Context for the StatusUtils and DataHelper lookups in every request builder; it is set to
     * null in onDestroy.
     */
    @Inject
    Application application;

    @Inject
    public BindCardModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the manager as mRepositoryManager, which every method below uses to get
        // its Retrofit service.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> bindBankCard(String accountId, String accessToken) {
        // The first argument is sent under bankCardId and the second under password, and the map
        // goes to WithdrawApi.unbindBankCard; the credentials come from StatusUtils, not from the
        // arguments.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("bankCardId", accountId);
        map.put("password", accessToken);
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).unbindBankCard(map);

    }

    @Override
    public Observable<BaseResponse<List<SupportBankCardResponse>>> loadBankCards() {
        // All values are Strings here, so the map is typed String to String, unlike the Object
        // maps used where int fields are sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).getSupportBank(map);
    }

    @Override
    public Observable<BaseResponse> addWithdrawAccount(String idCard, String realName, String bankCardNo, int cardTypeId, String phone, String captcha, int bankId) {
        // Several keys differ from the parameter names: realName is sent as name, phone as
        // reservedMobile, captcha as sCaptcha and cardTypeId as cardType, and the ints are boxed
        // to Integer.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("idCard", idCard);
        map.put("name", realName);
        map.put("bankCardNo", bankCardNo);
        map.put("cardType", cardTypeId);
        map.put("reservedMobile", phone);
        map.put("sCaptcha", captcha);
        map.put("bankId", bankId);
        // The full card details go to WithdrawApi.bindBankCard, while this class's own
        // bindBankCard method calls unbindBankCard.
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).bindBankCard(map);
    }


    @Override
    public Observable<BaseResponse> requestWithdraw() {
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        // Sends only the credentials to isSetWithdrawPassword; the caller reads the answer from
        // the BaseResponse.
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).isSetWithdrawPassword(map);
    }

    @Override
    public Observable<BaseResponse<CapitalResponse>> loadCapital() {
        // An empty map is passed, so this request carries no accountId or accessToken from this
        // class.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getCapital(new HashMap<>());
    }

    @Override
    public Observable<BaseResponse> verifyWithdraw(String mobile, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("mobile", mobile);
        map.put("type", type);
        // Forwards mobile and type unchanged to sendSmsCaptcha alongside the credentials.
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).sendSmsCaptcha(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, StatusUtils and DataHelper receive a null Application from any later request
        // builder.
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<WithDrawUserResponse>>> loadWithdrawUsers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        // Returns the member's bank list as a list of WithDrawUserResponse, the same type
        // updateWithdrawUser takes.
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).getMemberBankList(map);
    }

    @Override
    public Observable<BaseResponse> deleteBankCard(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        // The id argument is sent under the password key to modifyWithdrawPassword; no other field
        // is added.
        map.put("password", id);
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).modifyWithdrawPassword(map);
    }

    @Override
    public Observable<BaseResponse> updateWithdrawUser(WithDrawUserResponse response, String amt, String id, String password) {
        // The response argument is dereferenced at once, so a null one throws NullPointerException
        // before the service is looked up.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("mobile", response.getReservedMobile());
        // bankId and memBankId both take getBankCardId, so the two keys always carry the same
        // value.
        map.put("bankId", response.getBankCardId());
        map.put("memBankId", response.getBankCardId());
        map.put("bankNo", response.getBankCardNo());
        // realName is read from stored data under realname, with an empty string as the default
        // when it is absent.
        map.put("realName", com.jess.arms.utils.DataHelper.getStringOrDefault(application, "realname", ""));
        map.put("amt", amt);
        // The id argument is sent as balance, while amt and password pass through under amt and
        // withdrawPassword.
        map.put("balance", id);
        map.put("withdrawPassword", password);
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).checkWithdrawPassword(map);
    }

    @Override
    public Observable<BankAscriptionResponse> loadBankAscription(String bankCardNo) {
        HashMap<String, String> map = new HashMap<>();
        // Order of puts does not matter, since HashMap keeps no insertion order.
        map.put("bankCardNo",bankCardNo);
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).getBankAscription(map);
    }
}
