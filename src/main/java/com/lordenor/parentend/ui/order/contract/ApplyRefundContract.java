/*
 * Declares the refund application screen's contract. The model has three requests, each taking a
 * user token and returning an RxJava Observable. The view has a Success and an Error callback for
 * each request: the Success callback takes the entity type that request's Observable emits, and
 * the Error callback takes a message string.
 */
package com.lordenor.parentend.ui.order.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.order.entity.RefundAppliBody;
import com.lordenor.parentend.ui.order.entity.RefundInforEntity;
import com.lordenor.parentend.ui.order.entity.SaveRefInfoEntity;
import com.lordenor.parentend.ui.order.entity.SelectReasonsEntity;

import io.reactivex.Observable;

public interface ApplyRefundContract {

    interface ApplyRefundIView extends IView {
        void findListError(String msg);

        void findListSuccess(SelectReasonsEntity entity);

        void getClassInfoByStudentIdError(String msg);

        void getClassInfoByStudentIdSuccess(RefundInforEntity entity);

        void saveRefundInfoAppError(String msg);

        void saveRefundInfoAppSuccess(SaveRefInfoEntity entity);
    }

    interface ApplyRefundIModel extends IModel {
        Observable<SelectReasonsEntity> findList(String userToken, String orderDetailId, String sourceType);

        /**
         * All six arguments are Strings, so a swapped pair still compiles.
         */
        Observable<RefundInforEntity> getClassInfoByStudentId(String userToken, String studentId, String classId, String campusId, String refundType, String orderDetailId);

        Observable<SaveRefInfoEntity> saveRefundInfoApp(String userToken, RefundAppliBody body);
    }

}
