/*
 * Declares the contract for the message list screen. The model lists a parent's messages, marks
 * one read, deletes one, and loads an order's detail, each as an Observable. Read and delete both
 * take a message id plus a MessageBody and emit ReadMessageEntity. For every request the view has
 * a success callback for its entity and an error callback taking a string.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.MessageBody;
import com.lordenor.parentend.ui.my.entity.MessageListEntity;
import com.lordenor.parentend.ui.my.entity.ReadMessageEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observable;

public interface MessageListContract {

   public interface MessageListIView extends IView{
       void findLordenorMessageSuccess(MessageListEntity result);
       void findLordenorMessageError(String errror);

       void readLordenorMessageSuccess(ReadMessageEntity result);
       void readLordenorMessageError(String errror);

       void OrderDetailSuccess(DetailOrderEntity result);
       void OrderDetailError(String errror);

       void deleteLordenorMessageSuccess(ReadMessageEntity result);
       void deleteLordenorMessageError(String errror);
    }

    public interface MessageListIModel extends IModel{
        Observable<MessageListEntity> findLordenorMessage(String parentId, MessageBody messageBody);

        Observable<ReadMessageEntity> readLordenorMessage(String lordenorMsgId,MessageBody messageBody);

    /**
     * Order detail needs both the order id and the parent id, and its view callbacks are
     * OrderDetailSuccess and OrderDetailError.
     */
    public   Observable<DetailOrderEntity> getOrderDetail(String orderId,String parentId);
    public   Observable<ReadMessageEntity> deleteLordenorMessage(String lordenorMsgId, MessageBody messageBody);
    }
}
