/*
 * Pairs a view interface with a model interface for the personal center screen. The model declares
 * nine requests, each returning an RxJava Observable, and the view declares one Error and one
 * Success callback for each request. Each success callback takes the type that the matching model
 * Observable emits; for example, personalCenter emits PersonalCenterEntity and
 * personalCenterSuccess receives one. Every error callback receives only a message string. Four of
 * the requests emit a plain BaseResult instead of a dedicated entity.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;
import com.lordenor.parentend.ui.my.entity.PersonalCenterBean;
import com.lordenor.parentend.ui.my.entity.PersonalCenterEntity;
import com.lordenor.parentend.ui.my.entity.RelationShipEntity;
import com.lordenor.parentend.ui.my.entity.SourceGradeEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersonalCenterContract {
    public interface PersonalCenterIView extends IView {
        void bindingWechatError(String errorMsg);

        void bindingWechatSuccess(WechatEntity result);

        void checkParentPhoneError(String errorMsg);

        void checkParentPhoneSuccess(BaseResult result);

        void editParentPasswordError(String errorMsg);

        void editParentPasswordSuccess(BaseResult result);

        void editPersonalCenterError(String errorMsg);

        void editPersonalCenterSuccess(BaseResult result);

        void getRelationShipsError(String errorMsg);

        void getRelationShipsSuccess(RelationShipEntity result);

        void getSourceGradeError(String errorMsg);

        void getSourceGradeSuccess(SourceGradeEntity result);

        void personalCenterError(String errorMsg);

        void personalCenterSuccess(PersonalCenterEntity result);

        void postIconError(String errorMsg);

        void postIconSuccess(BaseResult result);

        void unBindingWechatError(String errorMsg);

        void unBindingWechatSuccess(WechatEntity result);
    }


    public interface PersonalCenterIModel extends IModel {
        Observable<WechatEntity> bindingWechat(WechatBody wechatBody);

        /**
         * educational is an int, while the other three identifiers are passed as strings.
         */
        Observable<BaseResult> checkParentPhone(int educational, String identityNo, String mobilePhone, String parentId);

        Observable<BaseResult> editParentPassword(String phone);

        Observable<BaseResult> editPersonalCenter(String parentId, PersonalCenterBean personalCenterBean);

        Observable<RelationShipEntity> getRelationShips(String classId);

        Observable<SourceGradeEntity> getSourceGrade(String studentId);

        Observable<PersonalCenterEntity> personalCenter(String parentId, String studentId);

        /**
         * The upload takes both an OkHttp RequestBody and a MultipartBody.Part alongside the
         * student id.
         */
        Observable<BaseResult> postIcon(String studentId, RequestBody file, MultipartBody.Part part);

        /**
         * Unbinding takes an id in addition to the same WechatBody that bindingWechat takes, and
         * both requests emit a WechatEntity.
         */
        Observable<WechatEntity> unBindingWechat(String id, WechatBody wechatBody);
    }
}
