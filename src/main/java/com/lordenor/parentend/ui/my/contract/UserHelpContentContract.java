/*
 * Declares one help-content request: getHelpContent takes the two strings id and all and emits a
 * UserHelpContentEntity, which the view receives in getHelpContentSuccess, or it receives an error
 * message in getHelpContentError.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.UserHelpContentEntity;

import io.reactivex.Observable;

public interface UserHelpContentContract {
    public interface UserHelpContentIView extends IView {
        void getHelpContentError(String errorMsg);

        void getHelpContentSuccess(UserHelpContentEntity result);
    }

    public interface UserHelpContentIModel extends IModel {
        Observable<UserHelpContentEntity> getHelpContent(String id, String all);
    }
}
