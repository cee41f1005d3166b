/*
 * Provides the two schedule requests of the lesson screen by forwarding machine number, item code
 * and id card to the Api service from MResponseManager. Each method returns the Api Observable
 * untouched, and the model has no fields, so the two requests are independent.
 */
package com.lordenor.parentend.ui.lesson.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.lesson.contract.LessonContract;
import com.lordenor.parentend.ui.lesson.entity.LessonEntity;
import com.lordenor.parentend.ui.lesson.entity.NextCourseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LessonModel extends BaseModel implements LessonContract.LessonIModel {

    /**
     * 构造访问：获取解析数据
     *
     */
    @Inject
    public LessonModel() {
    }


    /**
     * 日程主页
     *
     * @param machineNo
     * @param itemCode
     * @param idCard
     */
    @Override
    public Observable<LessonEntity> getLesson(String machineNo, String itemCode, String idCard) {
        // The interface method is named getLesson, but the Api method it calls is getLessonList;
        // the arguments keep the same order.
        return MResponseManager.obtainRetrofit(Api.class).getLessonList(machineNo, itemCode, idCard);
    }

    @Override
    public Observable<NextCourseEntity> getNextCourseTime(String machineNo, String itemCode, String idCard) {
        return MResponseManager.obtainRetrofit(Api.class).getNextCourseTime(machineNo, itemCode, idCard);
    }
}
