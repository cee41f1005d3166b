/*
 * Implements ApplyRefundContract.ApplyRefundIModel. Each method obtains the Api service from
 * MResponseManager, forwards its arguments unchanged and returns the resulting Observable without
 * subscribing, so scheduling, error handling and subscription are the caller's job. Dagger builds
 * the model through the @Inject constructor.
 */
package com.lordenor.parentend.ui.order.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.order.contract.ApplyRefundContract;
import com.lordenor.parentend.ui.order.entity.RefundAppliBody;
import com.lordenor.parentend.ui.order.entity.RefundInforEntity;
import com.lordenor.parentend.ui.order.entity.SaveRefInfoEntity;
import com.lordenor.parentend.ui.order.entity.SelectReasonsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ApplyRefundModel extends BaseModel implements ApplyRefundContract.ApplyRefundIModel {

    @Inject
    public ApplyRefundModel() {
    }

    @Override
    public Observable<RefundInforEntity> getClassInfoByStudentId(
        String studentId, String campusId, String classId, String beginDate, String endDate,
        String jyToken) {
        // All six arguments are strings, so their order must match the Api method exactly; the
        // token comes last here but first in findList and saveRefundInfoApp.
        return MResponseManager.obtainRetrofit(Api.class).getClassInfoByStudentId(studentId,campusId,classId,beginDate,endDate,jyToken);
    }

    @Override
    public Observable<SelectReasonsEntity> findList(String jyToken, String name,String remark) {
        return MResponseManager.obtainRetrofit(Api.class).findList(jyToken,name,remark);
    }

    @Override
    public Observable<SaveRefInfoEntity> saveRefundInfoApp(String jyToken, RefundAppliBody body) {
        return MResponseManager.obtainRetrofit(Api.class).saveRefundInfoApp(jyToken,body);
    }
}
