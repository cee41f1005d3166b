/*
 * Declares the MVP contract for the shopping cart screen. It covers listing a student's cart
 * entries filtered by campus and activity, deleting one entry by cart detail id, and checking the
 * cart with a SignUpTwoBody. Each model call returns an RxJava Observable, and the view gets a
 * success callback with the entity or an error callback with a message.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.DeleteCartEntity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartEntity;
import com.lordenor.parentend.ui.home.entity.SignUpEntity;
import com.lordenor.parentend.ui.home.entity.SignUpTwoBody;

import io.reactivex.Observable;

public interface ShoppingCartContract {

    interface ShoppingCartIModel extends IModel {

        Observable<ShoppingCartEntity> findStudentCartList(String identification, String studentId, String campusId, String activityId);

        Observable<DeleteCartEntity> deleteByCartDetailId(String identification, String cartDetailId);

        Observable<SignUpEntity> getCheckCart(String identification, SignUpTwoBody signUpTwoBody);
    }

    interface ShoppingCartIView extends IView {

        void findStudentCartListSuccess(ShoppingCartEntity shoppingCartEntity);
        void findStudentCartListError(String throwFinalMsg);

        void deleteByCartDetailIdSuccess(DeleteCartEntity deleteCartEntity);
        void deleteByCartDetailIdError(String throwFinalMsg);

        void getCheckCartSuccess(SignUpEntity signUpEntity);
        void getCheckCartError(String throwFinalMsg);
    }
}
