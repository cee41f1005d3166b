/*
 * Sends a password reset through resetParentPassword. The caller provides both the token and a
 * ResetPasswordBody; they are forwarded to the Api call and the resulting Observable is returned
 * without being subscribed.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.entity.ResetPasswordBody;
import com.lordenor.parentend.ui.my.contract.ChangePasswordContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChangePasswordModule extends BaseModel implements ChangePasswordContract.ChangePasswordIModel {

    @Inject
    public ChangePasswordModule() {
    }

    @Override
    public Observable<BaseResult> resetParentPassword(String token, ResetPasswordBody resetPasswordBody) {
        // ResetPasswordBody is the same type the login package uses, so changing its fields
        // changes this request as well.
        return MResponseManager.obtainRetrofit(Api.class).resetParentPassword(token, resetPasswordBody);
    }
}
