/*
 * Declares the contract for listing classes a student can transfer to. The model requests a page
 * by student id and CanShiftBody and emits a CanShiftEntity, which the view receives on success,
 * or an error string on failure.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.CanShiftBody;
import com.lordenor.parentend.ui.my.entity.CanShiftEntity;

import io.reactivex.Observable;

public interface CanShiftContract {

   public interface CanShiftIView extends IView {
       void findCanTransferClassPageSuccess(CanShiftEntity result);
       void findCanTransferClassPageError(String errror);
   }

   public interface CanShiftIModel extends IModel {
       Observable<CanShiftEntity> findCanTransferClassPage(String studentId, CanShiftBody body);
   }
}
