/*
 * Drives the parent profile screen. Nine methods each send one model request: profile fetch,
 * relationship list, source list, password change, WeChat unbind and bind, phone and SMS code
 * check, profile edit, and avatar upload. Each request runs on a new background thread and hands
 * its result or error text to the view on the Android main thread. The calls share only the
 * inherited baseModel and baseView, so they run independently and may overlap. Every outcome goes
 * to a pair of view methods, one for success and one that takes the throwable's toString() text.
 * Completion is ignored.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;
import com.lordenor.parentend.ui.my.contract.PersonalCenterContract;
import com.lordenor.parentend.ui.my.entity.PersonalCenterBean;
import com.lordenor.parentend.ui.my.entity.PersonalCenterEntity;
import com.lordenor.parentend.ui.my.entity.RelationShipEntity;
import com.lordenor.parentend.ui.my.entity.SourceGradeEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterContract.PersonalCenterIView, PersonalCenterContract.PersonalCenterIModel> {

    /**
     * Injected constructor; the view and model go straight to BasePresenter.
     */
    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.PersonalCenterIView view, PersonalCenterContract.PersonalCenterIModel model) {
        super(view, model);
    }

    //获取个人信息
    public void personalCenter(String id,String type) {
        // subscribeOn(Schedulers.newThread()) starts a new thread per call; observeOn hands onNext
        // and onError to the main thread, where view updates are allowed.
        baseModel.personalCenter(id,type).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PersonalCenterEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PersonalCenterEntity result) {
                // Checked at delivery time because the response may come after baseView has become
                // null; in that case the result is dropped.
                if (baseView != null) {
                    baseView.personalCenterSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    // For an exception without a message, toString() is just the class name, for
                    // example "java.io.IOException", so the view may receive no readable reason.
                    baseView.personalCenterError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取关系
    public void getRelationShips(String type) {
        // type is forwarded unchanged, and the RelationShipEntity is delivered whole.
        baseModel.getRelationShips(type).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RelationShipEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RelationShipEntity result) {
                if (baseView != null) {
                    baseView.getRelationShipsSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.getRelationShipsError(e.toString());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //获取来源
    public void getSourceGrade(String id) {
        // Same pattern as getRelationShips, keyed by an id; the SourceGradeEntity is passed on
        // without changes.
        baseModel.getSourceGrade(id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SourceGradeEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SourceGradeEntity result) {
                if (baseView != null) {
                    baseView.getSourceGradeSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.getSourceGradeError(e.toString());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //设置/修改密码
    public void editParentPassword(String body) {
        // body is forwarded exactly as the caller built it; nothing here inspects or alters it.
        baseModel.editParentPassword(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (baseView != null) {
                    // The BaseResult is passed on uninspected, so the view decides what the
                    // response means.
                    baseView.editParentPasswordSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.editParentPasswordError(e.toString());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //解绑微信
    public void unBindingWechat(String id, WechatBody body) {
        // Unbinding takes both an id and a WechatBody, while bindingWechat takes only the body;
        // both report a WechatEntity.
        baseModel.unBindingWechat(id, body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WechatEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WechatEntity result) {
                if (baseView != null) {
                    baseView.unBindingWechatSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.unBindingWechatError(e.toString());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    //绑定微信
    public void bindingWechat(WechatBody body) {
        // Only the body is sent; the WechatEntity reply goes to bindingWechatSuccess and failures
        // go to bindingWechatError.
        baseModel.bindingWechat(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WechatEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WechatEntity result) {
                if (baseView != null) {
                    baseView.bindingWechatSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.bindingWechatError(e.toString());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //校验手机号码以及验证码的正确性
    public void checkParentPhone(int type, String distinctId, String lordenorId, String smsCode) {
        // type is an int, unlike the string ids; all four values reach the model unchanged, and
        // the presenter does no checking of the code or ids itself.
        baseModel.checkParentPhone(type, distinctId, lordenorId, smsCode).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (baseView != null) {
                    baseView.checkParentPhoneSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.checkParentPhoneError(e.toString());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //个人信息编辑
    public void editPersonalCenter(String id, PersonalCenterBean body) {
        // id and the PersonalCenterBean are forwarded together; the reply is a BaseResult, as for
        // the password and phone requests.
        baseModel.editPersonalCenter(id, body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (baseView != null) {
                    baseView.editPersonalCenterSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.editPersonalCenterError(e.toString());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //修改头像
    public void postIcon(String id, RequestBody parentId, MultipartBody.Part imgBody) {
        // parentId arrives already wrapped as an OkHttp RequestBody and the image as a
        // MultipartBody.Part, so the caller builds the multipart parts and this method only
        // forwards them.
        baseModel.postIcon(id, parentId, imgBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (baseView != null) {
                    baseView.postIconSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    // An upload failure reaches the view only as this text; no retry is attempted
                    // here.
                    baseView.postIconError(e.toString());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


}
