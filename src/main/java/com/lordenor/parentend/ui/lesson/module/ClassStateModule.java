/*
 * Supplies the class-state model: a no-argument injectable object whose single method forwards
 * four identifiers, unchanged and in order, to the Api service obtained from MResponseManager. It
 * returns that call's Observable of ClassEntity for the presenter to subscribe to.
 */
package com.lordenor.parentend.ui.lesson.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.lesson.contract.ClassStateContract;
import com.lordenor.parentend.ui.lesson.entity.ClassEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ClassStateModule extends BaseModel implements ClassStateContract.ClassStateIModel {

    /**
     * 构造访问：获取解析数据
     *
     */
    @Inject
    public ClassStateModule() {
    }


    /**
     * 上课状态
     *
     * @param machineNo
     * @param userId
     * @param itemCode
     * @param idCard
     */
    @Override
    public Observable<ClassEntity> getStudentLessonInfo(String machineNo, String userId, String itemCode, String idCard) {
        // Asks MResponseManager for the Api service on every call; nothing is checked or stored
        // here.
        return MResponseManager.obtainRetrofit(Api.class).getStudentLessonInfo(machineNo, userId, itemCode, idCard);
    }
}
