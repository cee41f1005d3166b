/*
 * Fetches contract H5 template data and student information from the server. Each method gets an
 * Api service from MResponseManager at call time and returns that service's Observable unchanged.
 * Threading, subscription and error handling are left to the caller that subscribes.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.SignContract;
import com.lordenor.parentend.ui.home.entity.SignEntity;
import com.lordenor.parentend.ui.home.entity.StudentInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SignIModel extends BaseModel implements SignContract.SignContractIModel {

    @Inject
    public SignIModel(){

    }

    @Override
    public Observable<SignEntity> getContractH5Template(String userType, String token, String contractId) {
        // userType, token and contractId are passed through in the same order, with no null or
        // empty check, so bad values only surface when the returned Observable is subscribed.
        return MResponseManager.obtainRetrofit(Api.class).getContractH5Template(userType,token,contractId);
    }

    @Override
    public Observable<StudentInfoEntity> getStudentInfo(String t, String studentId) {
        // t and studentId are forwarded as given; the result arrives as a StudentInfoEntity to
        // whoever subscribes.
        return MResponseManager.obtainRetrofit(Api.class).getStudentInfo(t,studentId);
    }
}
