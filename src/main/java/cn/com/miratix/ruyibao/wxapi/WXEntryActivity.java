/*
 * Receives WeChat's result intents, hands each one to the shared IWXAPI to parse, and closes at
 * once without showing anything. The API calls back onResp, which posts the code of a successful
 * authorization as a WxResponse.
 */
package cn.com.miratix.ruyibao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.miratix.ruyibao.app.EventBusTags;
import cn.com.miratix.ruyibao.mvp.model.entity.response.WxResponse;

import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

/**
 * WeChat answers an authorization request (sent by LoginActivity and ThreeAuthorizationActivity)
 * by starting this activity; the code of an accepted request goes to the "wxcode_tag" subscribers.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = ArmsUtils.obtainAppComponentFromContext(this).wxApi();
        wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest WeChat result when the activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled, denied and non-authorization responses, such as share results, post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WxResponse(((SendAuth.Resp) resp).code), EventBusTags.WX_RESPONSE_SUCCESS);
        }
    }
}
