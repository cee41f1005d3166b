/*
 * Pairs one view with one model for a single request: getCode(account) yields an Observable of
 * CodeEntity, and the view receives CodeSuccess with the entity or CodeError with a text message.
 */
package com.lordenor.parentend.ui.login.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.login.entity.CodeEntity;

import io.reactivex.Observable;

public interface CodeBackupContract {

    public interface CodeBackupIView extends IView {

        void CodeSuccess(CodeEntity codeEntity);

        void CodeError(String message);

    }

    public interface CodeBackupIModel extends IModel {
        Observable<CodeEntity> getCode(String account);
    }
}
