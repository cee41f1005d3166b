/*
 * Implements the reset request. It reads the token from SPUtils at call time and sends it with the
 * ResetPasswordBody to the Api service obtained from MResponseManager, returning the Observable
 * unchanged.
 */
package com.lordenor.parentend.ui.login.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.contract.ResetNewPasswordContract;
import com.lordenor.parentend.ui.login.entity.ResetPasswordBody;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResetNewPasswordModel extends BaseModel implements ResetNewPasswordContract.ResetNewPasswordIModel {

    @Inject
    public ResetNewPasswordModel() {

    }

    /**
     * The body already carries the account and the new password; the token is added on top, so
     * both reach the endpoint together.
     */
    @Override
    public Observable<BaseResult> resetParentPassword(ResetPasswordBody resetPasswordBody) {
        return MResponseManager.obtainRetrofit(Api.class).resetParentPassword(SPUtils.getSPUtils().getToken(),resetPasswordBody);
    }

}
