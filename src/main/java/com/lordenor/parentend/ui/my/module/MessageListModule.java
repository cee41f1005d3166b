/*
 * Four requests for the message screen. findLordenorMessage, readLordenorMessage and
 * deleteLordenorMessage all take a MessageBody, and getOrderDetail fetches one order by id. Every
 * method takes the token from its caller rather than SPUtils and returns the Api Observable
 * without subscribing, so the caller controls when each request runs.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.MessageListContract;
import com.lordenor.parentend.ui.my.entity.MessageBody;
import com.lordenor.parentend.ui.my.entity.MessageListEntity;
import com.lordenor.parentend.ui.my.entity.ReadMessageEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

//我的 -- 消息中心
public class MessageListModule extends BaseModel implements MessageListContract.MessageListIModel {

    @Inject
    public MessageListModule() {
    }

    @Override
    public Observable<MessageListEntity> findLordenorMessage(String token, MessageBody messageBody) {
        return MResponseManager.obtainRetrofit(Api.class).findLordenorMessage(token,messageBody);
    }

    @Override
    public Observable<ReadMessageEntity> readLordenorMessage(String token, MessageBody messageBody) {
        // Read and delete both return ReadMessageEntity, so callers handle both replies with the
        // same type.
        return MResponseManager.obtainRetrofit(Api.class).readLordenorMessage(token,messageBody);
    }

    @Override
    public Observable<ReadMessageEntity> deleteLordenorMessage(String token, MessageBody messageBody) {
        return MResponseManager.obtainRetrofit(Api.class).deleteLordenorMessage(token,messageBody);
    }

    @Override
    public Observable<DetailOrderEntity> getOrderDetail(String token, String orderId) {
        // orderId is forwarded unchanged; null or empty values are not checked here.
        return MResponseManager.obtainRetrofit(Api.class).getOrderDetail(token,orderId);
    }

}
