/*
 * Model contract for posters, with each call returning an RxJava Observable. It reads the user's
 * poster settings, an invite flag, poster titles, a single poster and the collection. It also
 * saves or updates a poster, records a share and a display log, and fetches a share URL string.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.CellectionPostersResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersTitleResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface PosterModel extends IModel {

    Observable<BaseResponse<PosterUserSetResponse>> queryPosterUserSet();

    Observable<BaseResponse<SmallShopInviteFlagResponse>> queryInviteFlag();

    Observable<BaseResponse<PosterInfoResponse>> queryPosterInfo(int id, int type);

    Observable<BaseResponse<List<PostersTitleResponse>>> queryPosterTitles();

    /**
     * Unlike updatePoster, which addresses an existing poster by its int id, this takes a title id
     * as a String, free text and a needPrepare flag; both take a boxed Long nowTime, so null is
     * accepted at the type level.
     */
    Observable<BaseResponse> savePoster(String titleId, String text, int userForm, int status, int needPrepare, Long nowTime);

    Observable<BaseResponse> updatePoster(int posterId, int userForm, int status, Long nowTime);

    /**
     * Returns CellectionPostersResponse directly rather than inside a BaseResponse.
     */
    Observable<CellectionPostersResponse> queryCollectionPosters();

    Observable<BaseResponse> sharePoster(int posterId, String shareTime, String shareMod, String shareId);

    Observable<BaseResponse<String>> queryPosterShareUrl();

    Observable<BaseResponse> savePosterLog(int posterId, int showFlag, int collectFlag, String shareFlag);
}
