/*
 * Hands the intent WeChat launches this screen with to the SDK, which calls onReq or onResp on
 * this same object; onResp records the pay outcome through SPUtils and finishes, so the screen
 * never shows anything of its own.
 */
package com.lordenor.parentend.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lordenor.parentend.utils.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls back here with the pay result. It is kept in "weChatCode" ("0000" paid, "1000"
 * not), which DeskActivity reads when it comes back to the front.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent returns false for an intent the SDK does not take; with no callback coming,
        // the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() current when the running instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            SPUtils.getSPUtils().setWeChatCode(baseResp.errCode == BaseResp.ErrCode.ERR_OK ? "0000" : "1000");
        }
        finish();
    }
}
