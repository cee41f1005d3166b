/*
 * Model for one help article: getHelpContent gets the Api implementation from
 * MResponseManager.obtainRetrofit and returns the Observable of its getHelpContent call, passing
 * token and id unchanged.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.UserHelpContentContract;
import com.lordenor.parentend.ui.my.entity.UserHelpContentEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserHelpContentModule extends BaseModel implements UserHelpContentContract.UserHelpContentIModel {

    @Inject
    public UserHelpContentModule() {
    }

    @Override
    public Observable<UserHelpContentEntity> getHelpContent(String token, String id) {
        return MResponseManager.obtainRetrofit(Api.class).getHelpContent(token,id);
    }
}
