/*
 * Declares the contract for the personal center screen. The model fetches a parent's orders, the
 * personal center data, a paged student list, the unread message count, and a URL looked up by
 * order and student id. For each of these the view has one success callback for its entity type
 * and one error callback taking a string.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.PersonalCenterEntity;
import com.lordenor.parentend.ui.my.entity.StudentEntity;
import com.lordenor.parentend.ui.my.entity.UdeskEntity;
import com.lordenor.parentend.ui.my.entity.UnreadEntity;
import com.lordenor.parentend.ui.order.entity.OrderEntity;

import io.reactivex.Observable;

public interface MyContract {
        interface MyIView extends IView{

            void OrderSuccess(OrderEntity entity);
            void OrderError(String errror);

            void personalCenterSuccess(PersonalCenterEntity entity);
            void personalCenterError(String errror);

            void StudentSuccess(StudentEntity entity);
            void StudentError(String errror);

            void unreadLordenorMessageNumSuccess(UnreadEntity entity);
            void unreadLordenorMessageNumError(String errror);

            void queryUdeskUrlByStuIdSuccess(UdeskEntity entity);
            void queryUdeskUrlByStuIdError(String errror);
        }
        interface MyIModel extends IModel{
            Observable<OrderEntity> getOrder(String parentId);
            Observable<PersonalCenterEntity> personalCenter(String id, String guardianId);
            /**
             * Page number, page size and state are all passed as strings, and the view receives
             * the result through StudentSuccess.
             */
            Observable<StudentEntity> gteStudentList(String id, String pageNum, String pageSize, String state);
            Observable<UnreadEntity> unreadLordenorMessageNum(String id);
            Observable<UdeskEntity> queryUdeskUrlByStuId(String orderId, String studentId);
        }
}
