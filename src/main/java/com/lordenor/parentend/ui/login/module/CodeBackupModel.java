/*
 * Implements the code request. On each call it fetches the Api service from MResponseManager and
 * returns that service's getCode Observable unchanged. No threading, retry or error mapping is
 * added here, so subscribers decide all of these.
 */
package com.lordenor.parentend.ui.login.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.contract.CodeBackupContract;
import com.lordenor.parentend.ui.login.entity.CodeEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CodeBackupModel extends BaseModel implements CodeBackupContract.CodeBackupIModel {


    @Inject
    public CodeBackupModel() {

    }

    @Override
    public Observable<CodeEntity> getCode(String account) {
        return MResponseManager.obtainRetrofit(Api.class).getCode(account);
    }
}
