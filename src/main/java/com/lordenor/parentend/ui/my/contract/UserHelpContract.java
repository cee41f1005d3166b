/*
 * Declares one help-list request: getHelpList takes the strings appUse and parents and emits a
 * UserHelpListEntity, which is delivered to getHelpListSuccess, or on error a message is delivered
 * to getHelpListError.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.UserHelpListEntity;

import io.reactivex.Observable;

public interface UserHelpContract {
    public interface UserHelpIView extends IView {
        void getHelpListError(String errorMsg);

        void getHelpListSuccess(UserHelpListEntity result);
    }

    public interface UserHelpIModel extends IModel {
        Observable<UserHelpListEntity> getHelpList(String appUse, String parents);
    }
}
