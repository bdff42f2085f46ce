/*
 * Model contract with one fetch that takes no arguments and emits a list of SubScribeResponse
 * inside a BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SubscribeListModel extends IModel {
    Observable<BaseResponse<List<SubScribeResponse>>> getSubscribeList();
}
