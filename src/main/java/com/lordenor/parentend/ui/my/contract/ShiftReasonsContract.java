/*
 * Declares two requests for the transfer-reason step. findList filters by type, campus id and
 * class id and emits a SelectReasonsEntity from the order package. saveTransferClassInfoApp sends
 * a SubShiftReasonsBody for a campus and emits a SubShiftReasonsEntity. Each request has a view
 * Error and Success pair, and each success callback takes the type the model emits.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsBody;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsEntity;
import com.lordenor.parentend.ui.order.entity.SelectReasonsEntity;

import io.reactivex.Observable;

public interface ShiftReasonsContract {
    public interface ShiftReasonsIView extends IView {
        void findListError(String errorMsg);

        void findListSuccess(SelectReasonsEntity result);

        void saveTransferClassInfoAppError(String errorMsg);

        void saveTransferClassInfoAppSuccess(SubShiftReasonsEntity result);
    }

    public interface ShiftReasonsIModel extends IModel {
        Observable<SelectReasonsEntity> findList(String type, String list_campusId, String list_classId);

        Observable<SubShiftReasonsEntity> saveTransferClassInfoApp(String savetransfer_campusId, SubShiftReasonsBody subShiftClassInfoBody);
    }
}
