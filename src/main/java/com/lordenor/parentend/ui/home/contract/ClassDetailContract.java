/*
 * Declares the MVP contract for a class detail screen. It covers fetching details for a class and
 * student, adding the class to the cart with an AddShoppingBody, and checking the cart with a
 * SignUpTwoBody. Each model call returns an Observable, and the view has a matching success
 * callback and an error callback that carries a message.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.AddCartEntity;
import com.lordenor.parentend.ui.home.entity.AddShoppingBody;
import com.lordenor.parentend.ui.home.entity.ClassDetailEntity;
import com.lordenor.parentend.ui.home.entity.SignUpEntity;
import com.lordenor.parentend.ui.home.entity.SignUpTwoBody;

import io.reactivex.Observable;

public interface ClassDetailContract {

    interface ClassDetailIModel extends IModel {

        Observable<ClassDetailEntity> getClassIosDetail(String identification,String classId,String studentId);

        Observable<AddCartEntity> getAddCart(String identification, AddShoppingBody addShoppingBody);

        /**
         * Has the same signature and result type as getCheckCart in ShoppingCartContract.
         */
        Observable<SignUpEntity> getCheckCart(String identification, SignUpTwoBody signUpTwoBody);
    }

    interface ClassDetailIView extends IView {

        void getClassIosDetailSuccess(ClassDetailEntity classDetailEntity);
        void getClassIosDetailError(String throwFinalMsg);

        void getAddCartSuccess(AddCartEntity addCartEntity);
        void getAddCartError(String throwFinalMsg);

        void getCheckCartSuccess(SignUpEntity signUpEntity);
        void getCheckCartError(String throwFinalMsg);
    }
}
