/*
 * Declares the contract for the adjustment record screen. The model fetches records described by
 * an AdjustRecordBody and cancels an adjustment by id. For each request the view has a success
 * callback taking the emitted entity and an error callback taking a string.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.AdjustRecordBody;
import com.lordenor.parentend.ui.my.entity.AdjustRecordEntity;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;

import io.reactivex.Observable;

/**
 * 调课记录
 */
public interface AdjustRecordContract {

    interface AdjustRecordIView extends IView {
        void findAdjustListAppSuccess(AdjustRecordEntity result);

        void findAdjustListAppError(String errror);

        void cancelAdjustLessonSuccess(BoolenResultEntity result);

        void cancelAdjustLessonError(String errror);
    }

    interface AdjustRecordIModel extends IModel {
        Observable<AdjustRecordEntity> findAdjustListApp(AdjustRecordBody body);

        Observable<BoolenResultEntity> cancelAdjustLesson(String id);
    }
}
