/*
 * Contract for a screen that offers both login by CodeBody and WeChat binding by WechatBody. Each
 * model Observable has a Success/Error pair on the view. Unlike CodeContract and LoginContract,
 * this view declares no dialog or code callbacks, so neither of those is reachable through it.
 */
package com.lordenor.parentend.ui.login.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;

import io.reactivex.Observable;

public interface PasswordBackupContract {

    public interface PasswordBackupIView extends IView {

        void LoginSuccess(LoginEntity loginEntity);

        void LoginError(String message);

        void bindingWechatSuccess(WechatEntity wechatEntity);

        void bindingWechatError(String message);

    }

    public interface PasswordBackupIModel extends IModel {
        Observable<LoginEntity> toLogin(CodeBody codeBody);

        Observable<WechatEntity> bindingWechat(WechatBody wechatBody);

    }
}
