/*
 * Model contract mixing Observable network calls with synchronous helpers. encodeBitmap turns a
 * Bitmap into a String, saveQrCode returns nothing, and getShareText returns a String directly.
 */
package cn.com.miratix.ruyibao.contract;

import android.graphics.Bitmap;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ShareModel2 extends IModel {
    Observable<BaseResponse> fetchShareLink(String planId);

    String encodeBitmap(Bitmap bit);

    Observable<BaseResponse> submitShare(int companyId,String content,String planId,String title);

    void saveQrCode(String bitmapText,String downloadQrUrl);

    String getShareText();

    Observable<BaseResponse> recordShare(int type,int id,int pageNo,String link);

}
