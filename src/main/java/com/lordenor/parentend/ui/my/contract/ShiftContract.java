/*
 * Declares two class-transfer requests and their view callbacks. findCanTransferFromClass takes a
 * student id and emits a ShiftEntity, which findCanTransferFromClassSuccess receives.
 * checkTransferApp emits a ShiftTwoEntity, which is the type checkRefundAppSuccess takes, so its
 * view pair carries the checkRefundApp name.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.ShiftEntity;
import com.lordenor.parentend.ui.my.entity.ShiftTwoEntity;

import io.reactivex.Observable;

public interface ShiftContract {
    public interface ShiftIView extends IView {
        void checkRefundAppError(String errorMsg);

        void checkRefundAppSuccess(ShiftTwoEntity result);

        void findCanTransferFromClassError(String errorMsg);

        void findCanTransferFromClassSuccess(ShiftEntity result);
    }

    public interface ShiftIModel extends IModel {
        /**
         * All six arguments are strings, including the price passed as transferFromOriginPrice.
         */
        Observable<ShiftTwoEntity> checkTransferApp(String o_campusId, String o_classId, String o_courseId, String studentId, String transferFromOriginPrice, String parentId);

        Observable<ShiftEntity> findCanTransferFromClass(String studentId);
    }
}
