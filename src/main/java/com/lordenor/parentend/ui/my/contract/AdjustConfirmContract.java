/*
 * Declares the contract for confirming an adjustment: the model submits an AdjustConfirmBody and
 * emits a BoolenResultEntity. The view receives that entity in its success callback, or an error
 * string in its error callback.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.AdjustConfirmBody;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;

import io.reactivex.Observable;

/**
 * 调课确认
 */
public interface AdjustConfirmContract {

    interface AdjustConfirmIView extends IView {
        void saveAdjustLessonListAppSuccess(BoolenResultEntity result);

        void saveAdjustLessonListAppError(String errror);
    }

    interface AdjustConfirmIModel extends IModel {
        Observable<BoolenResultEntity> saveAdjustLessonListApp(AdjustConfirmBody body);
    }
}
