/*
 * Shopping cart data layer: findStudentCartList loads a student's cart, deleteByCartDetailId sends
 * one cart detail id for deletion, and getCheckCart submits a SignUpTwoBody. Each forwards its
 * arguments to the same-named Api method and returns the Observable without subscribing. The model
 * keeps no copy of the cart, so the list only changes here when findStudentCartList is called
 * again.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.ShoppingCartContract;
import com.lordenor.parentend.ui.home.entity.DeleteCartEntity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartEntity;
import com.lordenor.parentend.ui.home.entity.SignUpEntity;
import com.lordenor.parentend.ui.home.entity.SignUpTwoBody;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.ShoppingCartIModel {
    @Inject
    public ShoppingCartModel() {
    }

    @Override
    public Observable<ShoppingCartEntity> findStudentCartList(String token, String userId, String schoolId, String studentId) {
        return MResponseManager.obtainRetrofit(Api.class).findStudentCartList(token, userId, schoolId, studentId);
    }

    @Override
    public Observable<DeleteCartEntity> deleteByCartDetailId(String token, String id) {
        return MResponseManager.obtainRetrofit(Api.class).deleteByCartDetailId(token, id);
    }

    @Override
    public Observable<SignUpEntity> getCheckCart(String token, SignUpTwoBody xiaoaaa) {
        return MResponseManager.obtainRetrofit(Api.class).getCheckCart(token, xiaoaaa);
    }
}
