/*
 * Model for choosing and submitting transfer reasons; both methods get the Api implementation from
 * MResponseManager.obtainRetrofit and return the Observable it yields, and the class declares no
 * fields.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.ShiftReasonsContract;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsBody;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsEntity;
import com.lordenor.parentend.ui.order.entity.SelectReasonsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShiftReasonsModule extends BaseModel implements ShiftReasonsContract.ShiftReasonsIModel {

    @Inject
    public ShiftReasonsModule() {
    }

    /**
     * The contract's findList maps onto the Api's transferReasonsfindList, forwarding token and
     * both transfer-type strings unchanged.
     */
    @Override
    public Observable<SelectReasonsEntity> findList(String token, String transferType, String transferTypeFrom) {
        return MResponseManager.obtainRetrofit(Api.class).transferReasonsfindList(token,transferType,transferTypeFrom);
    }

    /**
     * No checks are made here on token or body; both go to the Api call exactly as received.
     */
    @Override
    public Observable<SubShiftReasonsEntity> saveTransferClassInfoApp(String token, SubShiftReasonsBody body) {
        return MResponseManager.obtainRetrofit(Api.class).saveTransferClassInfoApp(token,body);
    }


}
