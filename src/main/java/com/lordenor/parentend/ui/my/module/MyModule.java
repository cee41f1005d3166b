/*
 * Gathers five requests: a paged student list, the order list, the unread message count, a Udesk
 * URL lookup by student id, and personal centre data by user id. Each method receives the token
 * from its caller and forwards it unchanged. Every result is the Api Observable returned
 * unsubscribed, so subscription and threading are the caller's job.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.MyContract;
import com.lordenor.parentend.ui.my.entity.PersonalCenterEntity;
import com.lordenor.parentend.ui.my.entity.StudentEntity;
import com.lordenor.parentend.ui.my.entity.UdeskEntity;
import com.lordenor.parentend.ui.my.entity.UnReadMessageNumBody;
import com.lordenor.parentend.ui.my.entity.UnreadEntity;
import com.lordenor.parentend.ui.order.entity.OrderEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyModule extends BaseModel implements MyContract.MyIModel {

    @Inject
    public MyModule() {
    }

    /**
     * pageNo and pageSize are Strings, so a caller asking for page 1 with 20 entries passes "1"
     * and "20"; searchCode is forwarded unchanged and may be whatever the caller holds.
     */
    @Override
    public Observable<StudentEntity> gteStudentList(String token, String pageNo, String pageSize, String searchCode) {
        return MResponseManager.obtainRetrofit(Api.class).getStudentList(token,pageNo,pageSize,searchCode);
    }

    @Override
    public Observable<OrderEntity> getOrder(String token) {
        return MResponseManager.obtainRetrofit(Api.class).getOrderList(token);
    }

    @Override
    public Observable<UnreadEntity> unreadLordenorMessageNum(String token) {
        // A new UnReadMessageNumBody built with its no-argument constructor is sent on each call,
        // so the caller supplies only the token.
        return MResponseManager.obtainRetrofit(Api.class).unreadLordenorMessageNum(token,new UnReadMessageNumBody());
    }

    @Override
    public Observable<UdeskEntity> queryUdeskUrlByStuId(String token,String studentId) {
        return MResponseManager.obtainRetrofit(Api.class).queryUdeskUrlByStuId(token,studentId);
    }

    @Override
    public Observable<PersonalCenterEntity> personalCenter(String token, String userId) {
        // userId goes into the request as given; no null or empty check happens here.
        return MResponseManager.obtainRetrofit(Api.class).personalCenter(token,userId);
    }

}
