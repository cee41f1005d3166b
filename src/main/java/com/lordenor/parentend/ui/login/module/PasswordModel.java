/*
 * Implements PasswordContract by forwarding to the Api service that MResponseManager supplies on
 * each call. Login sends the CodeBody without a token. The password edit sends the SPUtils token
 * with only the new password. Both Observables are returned as they come, so subscribers own
 * threading and failures.
 */
package com.lordenor.parentend.ui.login.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.contract.PasswordContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PasswordModel extends BaseModel implements PasswordContract.PasswordIModel {


    @Inject
    public PasswordModel() {

    }

    @Override
    public Observable<LoginEntity> toLogin(CodeBody codeBody) {
        return MResponseManager.obtainRetrofit(Api.class).login(codeBody);
    }

    /**
     * Reads the token at call time, so it needs the stored token to be in place before this method
     * is invoked.
     */
    @Override
    public Observable<BaseResult> editParentPassword(String newPassword) {
        return MResponseManager.obtainRetrofit(Api.class).editParentPassword(SPUtils.getSPUtils().getToken(),newPassword);
    }
}
