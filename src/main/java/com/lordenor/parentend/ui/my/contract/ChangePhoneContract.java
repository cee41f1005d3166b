/*
 * Declares the contract for verifying the current phone. Its one model request takes an int, a
 * phone number, a verification code and a token, and emits a BaseResult for the view's success
 * callback or an error string.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.bean.BaseResult;

import io.reactivex.Observable;

public interface ChangePhoneContract {

   public interface ChangePhoneIView extends IView {
        void checkParentPhoneSuccess(BaseResult result);
        void checkParentPhoneError(String errror);
    }

    public interface ChangePhoneIModel extends IModel {
        Observable<BaseResult> checkParentPhone(int i, String phone, String verificationCode, String resultToken);
    }
}
