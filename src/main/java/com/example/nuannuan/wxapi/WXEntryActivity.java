/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the incoming intent to the shared
 * IWXAPI kept in ConstantUtils, which calls back onResp. A successful SendAuth response posts its
 * authorization code as a WxLoginBean on the default EventBus. Every response finishes the
 * activity.
 */
package com.example.nuannuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.nuannuan.R;
import com.example.nuannuan.model.event.WxLoginBean;
import com.example.nuannuan.utils.ConstantUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页（微信要求的固定位置 包名.wxapi.WXEntryActivity）。
 * 授权成功时把 code 用 EventBus 发给登录页/资料页，然后关闭自己。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_entry);
        // 和登录页共用同一个 API 对象，没有时才创建
        if (ConstantUtils.getApi() == null) {
            ConstantUtils.setApi(WXAPIFactory.createWXAPI(this, null));
            ConstantUtils.getApi().registerApp("YOUR_WX_APP_ID");
        }
        ConstantUtils.getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest delivery; otherwise a reused
        // instance would keep returning its first intent.
        setIntent(intent);
        ConstantUtils.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 只有授权成功才发 code；取消、拒绝等不发任何事件
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // This is a plain, non-sticky post, so only subscribers registered at this moment
            // receive the code.
            EventBus.getDefault().post(new WxLoginBean(((SendAuth.Resp) resp).code));
        }
        // Finishing on every response, including cancel and deny, returns the user to the screen
        // that started the authorization.
        finish();
    }
}
