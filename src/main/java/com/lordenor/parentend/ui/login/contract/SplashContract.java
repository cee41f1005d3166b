/*
 * Contract for the splash screen's one request. getTmsParentProcoto takes no arguments and yields
 * a ProcotoEntity wrapping a list of ProcotoBean entries, or an error message.
 */
package com.lordenor.parentend.ui.login.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.login.entity.ProcotoEntity;

import io.reactivex.Observable;

public interface SplashContract {


    public interface SplashIView extends IView {

        void getTmsParentProcotoSuccess(ProcotoEntity procotoEntity);

        void getTmsParentProcotoError(String message);
    }

    public interface SplashIModel extends IModel {

        Observable<ProcotoEntity> getTmsParentProcoto();
    }
}
