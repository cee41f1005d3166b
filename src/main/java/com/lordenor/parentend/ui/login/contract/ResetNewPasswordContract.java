/*
 * Contract with one request: resetting the parent password from a ResetPasswordBody, which carries
 * the account and the new password. The view receives either the BaseResult or an error message.
 */
package com.lordenor.parentend.ui.login.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.entity.ResetPasswordBody;

import io.reactivex.Observable;

public interface ResetNewPasswordContract {
    public interface ResetNewPasswordIView extends IView {

        void resetParentPasswordSuccess(BaseResult baseResult);

        void resetParentPasswordError(String message);
    }

    public interface ResetNewPasswordIModel extends IModel {
        Observable<BaseResult> resetParentPassword(ResetPasswordBody resetPasswordBody);

    }
}
