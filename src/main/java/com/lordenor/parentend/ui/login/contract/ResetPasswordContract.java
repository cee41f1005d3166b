/*
 * Contract with a single password edit that takes only the new password. The view receives the raw
 * BaseResult on success or a message string on failure.
 */
package com.lordenor.parentend.ui.login.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.bean.BaseResult;

import io.reactivex.Observable;

public interface ResetPasswordContract {

    public interface ResetPasswordIView extends IView {

        void editParentPasswordSuccess(BaseResult baseResult);

        void editParentPasswordError(String message);

    }

    public interface ResetPasswordIModel extends IModel {
        Observable<BaseResult> editParentPassword(String newPassword);

    }
}
