/*
 * Contract that pairs a CodeBody login with an edit of the parent password. The model returns an
 * Observable per call, and the view has a Success/Error pair for each. The edit resolves to a
 * plain BaseResult and takes only the new password string.
 */
package com.lordenor.parentend.ui.login.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.LoginEntity;

import io.reactivex.Observable;

public interface PasswordContract {

    public interface PasswordIView extends IView {

        void LoginSuccess(LoginEntity loginEntity);

        void LoginError(String message);

        void editParentPasswordSuccess(BaseResult baseResult);

        void editParentPasswordError(String message);

    }

    public interface PasswordIModel extends IModel {
        Observable<LoginEntity> toLogin(CodeBody codeBody);

        Observable<BaseResult> editParentPassword(String newPassword);

    }
}
