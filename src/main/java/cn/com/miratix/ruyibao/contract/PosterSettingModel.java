/*
 * Model contract pairing a read of the PosterUserSetResponse with a save call that sends the
 * settings back as five int values and a salesperson name string.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PosterSettingModel extends IModel {
    Observable<BaseResponse<PosterUserSetResponse>> queryPosterUserSet();

    Observable<BaseResponse> savePosterSetting(int typeId, int cellectionFlag, String salespeopleName, int salespeopleShow, int menonyFlag, int furtherFlag);
}
