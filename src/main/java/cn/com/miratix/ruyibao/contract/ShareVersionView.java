/*
 * View contract with two callbacks that receive the ShareQrCodeResponse and VersionResponse
 * payloads that the ShareVersionModel fetches wrap in BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.jess.arms.mvp.IView;

public interface ShareVersionView extends IView {
    void showShareQrCode(ShareQrCodeResponse result);

    void showVersion(VersionResponse result);
}
