/*
 * Sends a parent's password change to the server. It builds the Api service through
 * MResponseManager and passes the new password together with the session token read from SPUtils.
 */
package com.lordenor.parentend.ui.login.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.contract.ResetPasswordContract;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResetPasswordModel extends BaseModel implements ResetPasswordContract.ResetPasswordIModel {
    @Inject
    public ResetPasswordModel() {

    }

    @Override
    public Observable<BaseResult> editParentPassword(String parentPassword) {
        // The token is read from SPUtils on every call rather than stored in the model, so each
        // request carries whatever token is saved at that moment.
        return MResponseManager.obtainRetrofit(Api.class).editParentPassword(SPUtils.getSPUtils().getToken(), parentPassword);
    }
}
