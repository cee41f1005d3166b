package com.lordenor.parentend.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.parentend.R;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.CodeBackupActivity;
import com.lordenor.parentend.ui.login.activity.LoginActivity;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.utils.SPUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WechatLoginTest extends LoginScreenTest {

    @After
    public void unbind() {
        UMShareAPI.setStandInWeixinOpenId(null);
        MResponseManager.obtainRetrofit(Api.class).unBindingWechat(loggedIn().token, new WechatBody(PHONE)).blockingFirst();
    }

    /** On the code screen: WeChat login, then for an unbound WeChat the code login that binds it. */
    private static LoginActivity bindWithCode(CodeActivity code) {
        click(code, R.id.wx_login);
        CodeBackupActivity backup = next(code, CodeBackupActivity.class);
        type(backup, R.id.code_account, PHONE);
        click(backup, R.id.code_confirm);
        LoginActivity login = next(backup, LoginActivity.class);
        enterCode(login, server.lastCode(PHONE));
        return login;
    }

    @Test
    public void wechatIsBoundOnceThenLogsIn() {
        CodeActivity code = codeScreen();
        click(code, R.id.code_check_rl);
        click(code, R.id.wx_login);
        assertTrue(toast().contains("您还未安装微信"));

        UMShareAPI.setStandInWeixinOpenId("wx-open-1");
        next(bindWithCode(code), HomeActivity.class);

        code = codeScreen();
        click(code, R.id.code_check_rl);
        click(code, R.id.wx_login);
        next(code, HomeActivity.class);

        UMShareAPI.setStandInWeixinOpenId("wx-open-2");
        code = codeScreen();
        click(code, R.id.code_check_rl);
        LoginActivity login = bindWithCode(code);
        PopupWindow[] popup = new PopupWindow[1];
        waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && text(popup[0].getContentView()).contains("确认使用当前账号登录？"));
        popup[0].getContentView().findViewById(R.id.cancel).performClick();
        assertEquals("", SPUtils.getSPUtils().getToken());
    }
}
