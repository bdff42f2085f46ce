/*
 * Model contract mixing Observable network calls with one synchronous step. fetchMemberInfo yields
 * MemberInfo without a BaseResponse envelope.
 */
package cn.com.miratix.ruyibao.contract;

import android.graphics.Bitmap;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.MeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MemberModel2 extends IModel {
    Observable<MemberInfo> fetchMemberInfo(MeRequest meRequest);

    Observable<BaseResponse<List<Object>>> fetchDefaultList();

    Observable<BaseResponse> bindPhone(String memberPhone);

    Observable<BaseResponse> uploadAvatarUrl(String avatar);

    Observable<BaseResponse> updateNickname(String memberName);

    /**
     * Returns a String directly rather than an Observable, so its work finishes on the caller's
     * thread before it returns.
     */
    String uploadBitmap(Bitmap avatarBitmap);
}
