/*
 * The widest of the login contracts. Its model offers login, a code request, WeChat binding, an
 * old/new password check and a password edit, each returned as an Observable. The view has a
 * matching Success/Error callback for every one of them. The two password calls resolve to a bare
 * BaseResult, while the other three use their own entity types. Error callbacks get only a message
 * string, so any failure detail beyond text stops at this boundary.
 */
package com.lordenor.parentend.ui.login.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;

import io.reactivex.Observable;

public interface LoginContract {

    public interface LoginIView extends IView {

        void LoginSuccess(LoginEntity loginEntity);

        void LoginError(String message);

        void CodeSuccess(CodeEntity codeEntity);

        void CodeError(String message);

        void bindingWechatSuccess(WechatEntity wechatEntity);

        void bindingWechatError(String message);

        void verificationCodeSuccess(BaseResult baseResult);

        void verificationCodeError(String message);

        void editParentPasswordSuccess(BaseResult baseResult);

        void editParentPasswordError(String message);

        void ShowDialog();

        void HideDialog();

    }

    public interface LoginIModel extends IModel {
        Observable<LoginEntity> toLogin(CodeBody codeBody);

        Observable<CodeEntity> getCode(String account);

        Observable<WechatEntity> bindingWechat(WechatBody wechatBody);

        /**
         * Takes the old and the new password rather than a code. LoginModel sends both of them
         * together with the stored token.
         */
        Observable<BaseResult> verificationCode(String oldPassword,String newPassword);

        Observable<BaseResult> editParentPassword(String newPassword);


    }
}
