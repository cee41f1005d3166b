/*
 * Model for the transfer-record screen: it fetches the transfer order list and sends revoke
 * requests, each by asking MResponseManager.obtainRetrofit for the Api implementation and
 * returning that Api method's Observable unchanged.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.ShiftRecordContract;
import com.lordenor.parentend.ui.my.entity.RefundRevokeEntity;
import com.lordenor.parentend.ui.my.entity.RevokeRefundBody;
import com.lordenor.parentend.ui.my.entity.ShiftRecordEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShiftRecordModule extends BaseModel implements ShiftRecordContract.ShiftRecordIModel {

    @Inject
    public ShiftRecordModule() {
    }

    @Override
    public Observable<ShiftRecordEntity> findAppTransferOrderList(String token) {
        return MResponseManager.obtainRetrofit(Api.class).findAppTransferOrderList(token);
    }

    /**
     * The caller's token and RevokeRefundBody are forwarded as is, and the reply is typed as
     * RefundRevokeEntity.
     */
    @Override
    public Observable<RefundRevokeEntity> revokeApprovalApp(String token, RevokeRefundBody body) {
        return MResponseManager.obtainRetrofit(Api.class).revokeApprovalApp(token,body);
    }
}
