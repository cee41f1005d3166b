/*
 * Implements the PasswordBackupContract calls by getting the Api service from MResponseManager per
 * call. toLogin sends the CodeBody alone. bindingWechat prefixes the WechatBody with the token
 * that SPUtils holds at call time. The matches the same two methods in LoginModel line for line,
 * so a change to either endpoint belongs in both places.
 */
package com.lordenor.parentend.ui.login.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.contract.PasswordBackupContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PasswordBackupModel extends BaseModel implements PasswordBackupContract.PasswordBackupIModel {


    @Inject
    public PasswordBackupModel() {

    }

    @Override
    public Observable<LoginEntity> toLogin(CodeBody codeBody) {
        return MResponseManager.obtainRetrofit(Api.class).login(codeBody);
    }

    /**
     * The token is captured when this method is invoked, so a later token change does not reach an
     * Observable that has already been built.
     */
    @Override
    public Observable<WechatEntity> bindingWechat(WechatBody wechatBody) {
        return MResponseManager.obtainRetrofit(Api.class).bindingWechat(SPUtils.getSPUtils().getToken(),wechatBody);
    }
}
