/*
 * Implements both CodeContract calls by getting the Api service from MResponseManager per call and
 * returning its Observable untouched. getCode forwards the account and toLogin forwards the
 * CodeBody to Api.login. Neither call attaches the stored token, unlike the binding and password
 * calls in the sibling models.
 */
package com.lordenor.parentend.ui.login.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.contract.CodeContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.login.entity.LoginEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CodeModel extends BaseModel implements CodeContract.CodeIModel {


    @Inject
    public CodeModel() {

    }

    @Override
    public Observable<CodeEntity> getCode(String account) {
        return MResponseManager.obtainRetrofit(Api.class).getCode(account);
    }

    @Override
    public Observable<LoginEntity> toLogin(CodeBody codeBody) {
        return MResponseManager.obtainRetrofit(Api.class).login(codeBody);
    }
}
