/*
 * Declares the MVP contract for an order confirmation flow. It covers coupon lookup, price
 * recalculation with a coupon, order creation, student info, order detail, and checking or
 * deleting an existing order. Each model method returns an RxJava Observable. The view has one
 * success and one error callback per operation, the error carrying a message string. The contract
 * itself fixes no order between the calls.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.AddOrderBody;
import com.lordenor.parentend.ui.home.entity.AddOrderEntity;
import com.lordenor.parentend.ui.home.entity.ChooseCouponBody;
import com.lordenor.parentend.ui.home.entity.ChooseCouponEntity;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderBody;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderEntity;
import com.lordenor.parentend.ui.home.entity.OrderExistencerEntity;
import com.lordenor.parentend.ui.home.entity.StudentInfoEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observable;

public interface ChooseCouponContract {

    interface ChooseCouponIModel extends IModel {

        Observable<ChooseCouponEntity> getCouponForOrder(String identification, ChooseCouponBody chooseCouponBody);

        /**
         * The parameter is named chooseCouponBody but its type is ConfirmOrderBody, and the result
         * type ConfirmOrderEntity matches calPriceOfCouponSuccess.
         */
        Observable<ConfirmOrderEntity> calPriceOfCoupon(String identification, ConfirmOrderBody chooseCouponBody);

        Observable<AddOrderEntity> addAppOrder(String identification, AddOrderBody addOrderBody);

        Observable<StudentInfoEntity> getStudentInfo(String identification,String studentId);

        Observable<DetailOrderEntity> getOrderDetail(String token, String orderInfoId);

        /**
         * Both existence operations take a token and order info id and return
         * OrderExistencerEntity, with separate Check and Delete callback pairs on the view.
         */
        Observable<OrderExistencerEntity> checkOrderExistence(String token, String orderInfoId);

        Observable<OrderExistencerEntity> deleteOrderExistence(String token, String orderInfoId);
    }

    interface ChooseCouponIView extends IView {

        void getCouponForOrderSuccess(ChooseCouponEntity chooseCouponEntity);
        void getCouponForOrderError(String throwFinalMsg);

        void calPriceOfCouponSuccess(ConfirmOrderEntity chooseCouponEntity);
        void calPriceOfCouponError(String throwFinalMsg);

        void addAppOrderSuccess(AddOrderEntity orderEntity);
        void addAppOrderError(String throwFinalMsg);

        void getStudentInfoSuccess(StudentInfoEntity studentInfoEntity);
        void getStudentInfoError(String throwFinalMsg);

        void OrderDetailSuccess(DetailOrderEntity detailOrderEntity);
        void OrderDetailError(String throwFinalMsg);

        void CheckOrderExistenceSuccess(OrderExistencerEntity orderEntity);
        void CheckOrderExistenceError(String throwFinalMsg);

        void DeleteOrderExistenceSuccess(OrderExistencerEntity orderEntity);
        void DeleteOrderExistenceError(String throwFinalMsg);
    }
}
