/*
 * Declares the contract for the new-number step of a phone change. The model can check a phone
 * with a verification code and token, or submit an EditPhoneBody. Both requests emit BaseResult,
 * and the view has a success and an error callback for each.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.my.entity.EditPhoneBody;

import io.reactivex.Observable;

public interface ChangePhoneCodeContract {

    interface ChangePhoneCodeIView extends IView {
        void editParentPhoneSuccess(BaseResult result);

        void editParentPhoneError(String errror);

        void checkParentPhoneSuccess(BaseResult result);

        void checkParentPhoneError(String errror);
    }

    interface ChangePhoneCodeIModel extends IModel {
        /**
         * This check has the same parameter shape as the one in ChangePhoneContract and is passed
         * the new number and its code.
         */
        Observable<BaseResult> checkParentPhone(int i, String newPhoneNumber, String newVerificationCode, String token);

    public   Observable<BaseResult> editParentPhone(EditPhoneBody editPhoneBody );
    }
}
