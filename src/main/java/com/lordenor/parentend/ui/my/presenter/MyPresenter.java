/*
 * Connects the "my" screen's view to its model. Each public method asks the model for one remote
 * result and runs that request on a new background thread. It then hands the emitted value, or the
 * error text, back to the view on the Android main thread. The five methods share only the
 * inherited baseModel and baseView, so they are independent and may overlap. Each call starts its
 * own subscription and thread. Success goes to a view method named for the request, failure goes
 * to its matching Error method with the throwable's toString() text, and completion triggers
 * nothing.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.MyContract;
import com.lordenor.parentend.ui.my.entity.PersonalCenterEntity;
import com.lordenor.parentend.ui.my.entity.StudentEntity;
import com.lordenor.parentend.ui.my.entity.UdeskEntity;
import com.lordenor.parentend.ui.my.entity.UnreadEntity;
import com.lordenor.parentend.ui.order.entity.OrderEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The type arguments fix which view and model contracts the inherited baseView and baseModel
 * fields hold.
 */
public class MyPresenter extends BasePresenter<MyContract.MyIView, MyContract.MyIModel> {

    /**
     * Built by dependency injection; the view and model are handed straight to the BasePresenter
     * constructor.
     */
    @Inject
    public MyPresenter(MyContract.MyIView view, MyContract.MyIModel model) {
        super(view, model);
    }

    /**
     * All four arguments go to the model as strings, unchanged, so formatting page and size is
     * left to the caller; the result arrives as one StudentEntity.
     */
    public void getList(String paremtId, String distinctId, String page, String size) {
        // subscribeOn(Schedulers.newThread()) creates a fresh thread for every call instead of
        // drawing from a pool; observeOn moves the callbacks to the main thread so the view may
        // touch its widgets.
        baseModel.gteStudentList(paremtId, distinctId, page, size).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StudentEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StudentEntity result) {
                // The result arrives some time after the call, so the view is checked at delivery
                // time; when baseView is null the result is dropped without any other trace.
                if (baseView != null) {
                    baseView.StudentSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    // toString() gives the exception class name, plus ": " and the message when
                    // there is one; for example a timeout gives "java.net.SocketTimeoutException:
                    // timeout".
                    baseView.StudentError(e.toString());
                }
            }

            // Nothing is signalled on completion; the view learns the outcome only from onNext or
            // onError.
            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Same flow as getList, for the order request keyed by a single id; OrderSuccess or OrderError
     * receives the outcome.
     */
    public void getOrderList(String id) {
        baseModel.getOrder(id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderEntity result) {
                if (baseView != null) {
                    baseView.OrderSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.OrderError(e.toString());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    //未读消息数
    public void unreadLordenorMessageNum(String id) {
        // The UnreadEntity is passed to the view as received; no counting or filtering happens
        // here.
        baseModel.unreadLordenorMessageNum(id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UnreadEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UnreadEntity result) {
                if (baseView != null) {
                    baseView.unreadLordenorMessageNumSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.unreadLordenorMessageNumError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //Udesk在线客服地址
    public void queryUdeskUrlByStuId(String stuId, String lordenorId) {
        // Both ids are forwarded as given, and the view receives the UdeskEntity unchanged.
        baseModel.queryUdeskUrlByStuId(stuId, lordenorId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UdeskEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UdeskEntity result) {
                if (baseView != null) {
                    baseView.queryUdeskUrlByStuIdSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.queryUdeskUrlByStuIdError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //家长信息
    public void personalCenter(String id,String type) {
        // Same request, arguments and PersonalCenterEntity result as
        // PersonalCenterPresenter.personalCenter, but the outcome is reported to this screen's
        // view.
        baseModel.personalCenter(id,type).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PersonalCenterEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PersonalCenterEntity result) {
                if (baseView != null) {
                    baseView.personalCenterSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.personalCenterError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
