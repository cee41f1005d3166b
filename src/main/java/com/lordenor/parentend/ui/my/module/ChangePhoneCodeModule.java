/*
 * Holds two phone-related requests. checkParentPhone forwards an operation type, the parent phone,
 * an SMS code and a phone number, and editParentPhone submits an EditPhoneBody. Both read the
 * token from SPUtils on every call and return their Observables unsubscribed.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.ChangePhoneCodeContract;
import com.lordenor.parentend.ui.my.entity.EditPhoneBody;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChangePhoneCodeModule extends BaseModel implements ChangePhoneCodeContract.ChangePhoneCodeIModel {

    @Inject
    public ChangePhoneCodeModule() {
    }

    @Override
    public Observable<BaseResult> checkParentPhone(int operateType, String parentPhone, String smsCode, String phone) {
        // Argument order must stay token, operateType, parentPhone, smsCode, phone; the three
        // Strings can be swapped without a compile error yet send the wrong values. operateType
        // has no range check here.
        return MResponseManager.obtainRetrofit(Api.class).checkParentPhone(SPUtils.getSPUtils().getToken(),operateType,parentPhone, smsCode,phone);
    }

    @Override
    public Observable<BaseResult> editParentPhone(EditPhoneBody body) {
        return MResponseManager.obtainRetrofit(Api.class).editParentPhone(SPUtils.getSPUtils().getToken(),body);
    }
}
