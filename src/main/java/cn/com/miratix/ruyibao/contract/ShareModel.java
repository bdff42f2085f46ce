/*
 * Model contract with one save call built from a share type, an id, a poster id and a channel
 * string.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ShareModel extends IModel {
    Observable<BaseResponse> saveShare(int shareType, int id, int posterId, String channel);

}
