package com.zalteno.yijing.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvishew.xlog.XLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalteno.yijing.R;
import com.zalteno.yijing.databinding.ActivityWxentryBinding;

/**
 * WeChat login: asks WeChat for an auth code and hands it back to the caller as the "code" result
 * extra. WeChat answers through this activity, so it lands in onNewIntent while it waits on top.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWxentryBinding.inflate(getLayoutInflater()).getRoot());
        String appId = getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(this, appId, false);
        api.registerApp(appId);
        if (!api.handleIntent(getIntent(), this)) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = getPackageName();
            XLog.i("WXEntryActivity sendReq:" + api.sendReq(req));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Only a granted auth gives a code; anything else returns to the caller without one.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            setResult(RESULT_OK, new Intent().putExtra("code", ((SendAuth.Resp) resp).code));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
