/*
 * Declares the two server calls behind the work history entries. Each call emits the server's
 * BaseResponse through an RxJava Observable, and deleteWorkHistory takes the id of an existing
 * entry.
 */
package cn.com.miratix.ruyibao.contract.model;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model for the work history entries of the personal office.
 */
public interface WorkHistoryModel extends IModel {
    Observable<BaseResponse> deleteWorkHistory(int id);

    /**
     * An id of -1 saves a new entry; any other id updates that entry.
     */
    Observable<BaseResponse> saveWorkHistory(int id, String startTime, String endTime, String name, String position);
}
