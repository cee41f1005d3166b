/*
 * Network calls for the class detail screen: loading a class for a given student, adding to the
 * cart with an AddShoppingBody, and checking the cart with a SignUpTwoBody, which yields a
 * SignUpEntity. Each method forwards its arguments to the Api method of the same name and returns
 * the Observable without subscribing or retrying.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.ClassDetailContract;
import com.lordenor.parentend.ui.home.entity.AddCartEntity;
import com.lordenor.parentend.ui.home.entity.AddShoppingBody;
import com.lordenor.parentend.ui.home.entity.ClassDetailEntity;
import com.lordenor.parentend.ui.home.entity.SignUpEntity;
import com.lordenor.parentend.ui.home.entity.SignUpTwoBody;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ClassDetailModel extends BaseModel implements ClassDetailContract.ClassDetailIModel {


    @Inject
    public ClassDetailModel() {
    }

    @Override
    public Observable<ClassDetailEntity> getClassIosDetail(String token, String classId, String studentId) {
        return MResponseManager.obtainRetrofit(Api.class).getClassIosDetail(token, classId,studentId);
    }

    @Override
    public Observable<AddCartEntity> getAddCart(String token, AddShoppingBody addShoppingBody) {
        return MResponseManager.obtainRetrofit(Api.class).getAddCart(token, addShoppingBody);
    }

    /**
     * Calls the same Api method in the same way as ShoppingCartModel.getCheckCart; a change to one
     * should be mirrored in the other.
     */
    @Override
    public Observable<SignUpEntity> getCheckCart(String token, SignUpTwoBody xiaoaaa) {
        return MResponseManager.obtainRetrofit(Api.class).getCheckCart(token,xiaoaaa);
    }
}
