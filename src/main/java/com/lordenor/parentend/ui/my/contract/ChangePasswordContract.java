/*
 * Declares the contract for resetting a parent's password. The model sends a ResetPasswordBody for
 * an id and emits a BaseResult for the view's success callback; failures reach the view as a
 * string.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.entity.ResetPasswordBody;

import io.reactivex.Observable;

public interface ChangePasswordContract {

   public interface ChangePasswordIView extends IView{
       void resetParentPasswordSuccess(BaseResult baseResult);
       void resetParentPasswordError(String errror);
   }

   public interface ChangePasswordIModel extends IModel{
       Observable<BaseResult> resetParentPassword(String id, ResetPasswordBody resetPasswordBody);
   }
}
