/*
 * Sends one request, checkParentPhone, with the token read from SPUtils at call time. Its
 * signature and Api call match ChangePhoneCodeModule's method of the same name.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.ChangePhoneContract;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChangePhoneModule extends BaseModel implements ChangePhoneContract.ChangePhoneIModel {

    @Inject
    public ChangePhoneModule() {
    }

    @Override
    public Observable<BaseResult> checkParentPhone(int operateType, String parentPhone, String smsCode, String phone) {
        // The three String parameters share a type, so reordering them compiles but sends
        // mismatched values; the order must follow the Api method's parameters.
        return MResponseManager.obtainRetrofit(Api.class).checkParentPhone(SPUtils.getSPUtils().getToken(),operateType,parentPhone, smsCode,phone);
    }
}
