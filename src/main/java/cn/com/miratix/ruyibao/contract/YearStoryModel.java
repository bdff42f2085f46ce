/*
 * Model contract that fetches a YearStoryResponse and saves a story from a background image id, a
 * template id, a share flag and explosivePoint. All of these are ints except explosivePoint, which
 * is a String.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.YearStoryResponse;

import io.reactivex.Observable;

public interface YearStoryModel extends IModel {

    Observable<BaseResponse<YearStoryResponse>> getYearStory();

    Observable<BaseResponse> saveYearStory(int backImgId, int tmplId, int shareFlag, String explosivePoint);


}
