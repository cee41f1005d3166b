/*
 * Model for the help list: getHelpList asks MResponseManager.obtainRetrofit for the Api
 * implementation and returns its help-list Observable, forwarding token and id as given.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.UserHelpContract;
import com.lordenor.parentend.ui.my.entity.UserHelpListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserHelpModule extends BaseModel implements UserHelpContract.UserHelpIModel {

    @Inject
    public UserHelpModule() {
    }

    @Override
    public Observable<UserHelpListEntity> getHelpList(String token, String id) {
        return MResponseManager.obtainRetrofit(Api.class).getHelpList(token,id);
    }
}
