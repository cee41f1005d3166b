/*
 * Model for looking up source schools, wrapping two Api calls reached through
 * MResponseManager.obtainRetrofit and returning their Observables as they come.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.SourceSchoolContract;
import com.lordenor.parentend.ui.my.entity.SchoolEntity;
import com.lordenor.parentend.ui.my.entity.SourceSchoolEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SourceSchoolModule extends BaseModel implements SourceSchoolContract.SourceSchoolIModel {

    @Inject
    public SourceSchoolModule() {
    }

    /**
     * The Type argument, capitalised as in the contract, follows the user token in the Api call.
     */
    @Override
    public Observable<SourceSchoolEntity> publicGetSourceSchool(String usertoken, String Type) {
        return MResponseManager.obtainRetrofit(Api.class).publicGetSourceSchool(usertoken,Type);
    }

    /**
     * Paged school search: token, title, pcode and gcode are forwarded in this order to
     * publicGetSourceSchoolPage.
     */
    @Override
    public Observable<SchoolEntity> publicGetSourceSchoolPage(String token, String title, String pcode, String gcode) {
        return MResponseManager.obtainRetrofit(Api.class).publicGetSourceSchoolPage(token,title,pcode,gcode);
    }
}
