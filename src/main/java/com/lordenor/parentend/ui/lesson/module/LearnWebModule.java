/*
 * Holds the three assessment requests for the learn-web screen. Each is a one-line pass-through
 * that obtains the Api service from MResponseManager and returns its Observable unchanged. The
 * presenter subscribes to these Observables, and the model keeps no state, so the calls may be
 * made in any order.
 */
package com.lordenor.parentend.ui.lesson.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.lesson.contract.LearnWebContract;
import com.lordenor.parentend.ui.lesson.entity.LearnThreeWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnTwoWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnWebEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LearnWebModule extends BaseModel implements LearnWebContract.LearnWebIModel {

    /**
     * 构造访问：获取解析数据
     *
     */
    @Inject
    public LearnWebModule() {
    }


    @Override
    public Observable<LearnWebEntity> getStuClassSynthesizeAnalysis(String userId, String idCard, String itemCode,Boolean sonGood) {
        // sonGood travels as a Boolean here, so it may be null, and it is forwarded exactly as
        // given.
        return MResponseManager.obtainRetrofit(Api.class).getStuClassSynthesizeAnalysis(userId,idCard,itemCode,sonGood);
    }


    @Override
    public Observable<LearnTwoWebEntity> getStuAnalysis(String userId, String idCard, String itemCode,String contentCode,String sonGood) {
        // Unlike the combined analysis, this request takes sonGood as a String and forwards it
        // untouched alongside contentCode.
        return MResponseManager.obtainRetrofit(Api.class).getStuAnalysis(userId,idCard,itemCode,contentCode,sonGood);
    }


    @Override
    public Observable<LearnThreeWebEntity> getReadPaperStuAnalysis(String userId, String idCard, String itemCode, String level,String grade) {
        // level and grade go through as strings with no parsing or range check.
        return MResponseManager.obtainRetrofit(Api.class).getReadPaperStuAnalysis(userId,idCard,itemCode,level,grade);
    }


}
