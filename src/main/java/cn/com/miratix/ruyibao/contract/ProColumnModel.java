/*
 * Model contract with two fetches, one taking an int page and a String code and the other an int
 * id, both returning an Observable of BaseResponse wrapping a ProResColumnResponse list.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResColumnResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ProColumnModel extends IModel {
    Observable<BaseResponse<List<ProResColumnResponse>>> fetchProColumns(int page,String plCode);

    Observable<BaseResponse<List<ProResColumnResponse>>> fetchProColumnsByType(int id);

}
