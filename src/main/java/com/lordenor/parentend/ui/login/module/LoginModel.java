/*
 * Implements all five LoginContract calls as thin passes to the Api service obtained from
 * MResponseManager on each call. getCode and toLogin send only their arguments. bindingWechat,
 * verificationCode and editParentPassword also send the token read from SPUtils. Every Observable
 * is returned without added scheduling or error handling.
 */
package com.lordenor.parentend.ui.login.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.contract.LoginContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginModel extends BaseModel implements LoginContract.LoginIModel {


    @Inject
    public LoginModel() {

    }

    @Override
    public Observable<CodeEntity> getCode(String account) {
        return MResponseManager.obtainRetrofit(Api.class).getCode(account);
    }

    @Override
    public Observable<LoginEntity> toLogin(CodeBody codeBody) {
        return MResponseManager.obtainRetrofit(Api.class).login(codeBody);
    }

    /**
     * The token is read from SPUtils when this method runs, not when the Observable is subscribed,
     * so an Observable built before the token is stored keeps the earlier value.
     */
    @Override
    public Observable<WechatEntity> bindingWechat(WechatBody wechatBody) {
        return MResponseManager.obtainRetrofit(Api.class).bindingWechat(SPUtils.getSPUtils().getToken(),wechatBody);
    }

    /**
     * Sends the old and new password together with the current token, in that order after the
     * token.
     */
    @Override
    public Observable<BaseResult> verificationCode(String oldPassword, String newPassword) {
        return MResponseManager.obtainRetrofit(Api.class).verificationCode(SPUtils.getSPUtils().getToken(),oldPassword,newPassword);
    }

    /**
     * Sends only the new password with the token; no old password reaches this call.
     */
    @Override
    public Observable<BaseResult> editParentPassword(String newPassword) {
        return MResponseManager.obtainRetrofit(Api.class).editParentPassword(SPUtils.getSPUtils().getToken(),newPassword);
    }
}
