/*
 * Contract for a screen that requests a code for an account and also logs in with a CodeBody. Each
 * of the model's two Observable calls has its own Success/Error pair on the view. ShowDialog and
 * HideDialog carry no result and sit apart from those pairs.
 */
package com.lordenor.parentend.ui.login.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.login.entity.LoginEntity;

import io.reactivex.Observable;

public interface CodeContract {

    public interface CodeIView extends IView {

        void CodeSuccess(CodeEntity codeEntity);

        void CodeError(String message);

        void LoginSuccess(LoginEntity loginEntity);

        void LoginError(String message);

        void ShowDialog();

        void HideDialog();

    }

    public interface CodeIModel extends IModel {
        Observable<CodeEntity> getCode(String account);

        Observable<LoginEntity> toLogin(CodeBody codeBody);

    }
}
