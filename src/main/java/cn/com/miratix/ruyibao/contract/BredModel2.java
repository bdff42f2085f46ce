/*
 * Model contract in which two calls take no arguments and emit typed BaseResponse payloads, while
 * submitBred emits only the raw BaseResponse envelope.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;

import io.reactivex.Observable;

public interface BredModel2 extends IModel {
    Observable<BaseResponse<BredIconResponse>> getBredIcon();

    Observable<BaseResponse<ManagerResponse>> getManager();

    /**
     * id and num are ints, while name, phone and userId are passed as strings.
     */
    Observable<BaseResponse> submitBred(int id, String name, String phone, String userId, int num);
}
