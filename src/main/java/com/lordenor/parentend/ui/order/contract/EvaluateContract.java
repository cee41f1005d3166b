/*
 * Contract for the evaluation screen. The model loads a campus's evaluation tags, uploads files as
 * multipart parts, submits an EvaluateCommitBody and looks up a UdeskEntity by student id, all as
 * Observables. Each request has a matching Success and Error callback in the view, and the Error
 * callback takes a message string.
 */
package com.lordenor.parentend.ui.order.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.my.entity.UdeskEntity;
import com.lordenor.parentend.ui.order.entity.EvaluateCommitBody;
import com.lordenor.parentend.ui.order.entity.EvaluateTagsEntity;
import com.lordenor.parentend.ui.order.entity.UploadFilesEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface EvaluateContract {

    interface EvaluateIView extends IView {
        void queryEvaluatepTagsSuccess(EvaluateTagsEntity entity);
        void queryEvaluatepTagsError(String msg);

        void uploadFielsSuccess(UploadFilesEntity entity);
        void uploadFielsError(String msg);

        /**
         * Submission yields a plain BaseResult, not a subclass with a data field.
         */
        void commitEvaluatePageSuccess(BaseResult entity);
        void commitEvaluatePageError(String msg);

        void queryUdeskUrlByStuIdSuccess(UdeskEntity entity);
        void queryUdeskUrlByStuIdError(String msg);
    }

    interface EvaluateIModel extends IModel {
        Observable<EvaluateTagsEntity> queryEvaluatepTags(String userToken, String campusId);
        /**
         * Each MultipartBody.Part in the list is a separate form part.
         */
        Observable<UploadFilesEntity> uploadFiels(String userToken, List<MultipartBody.Part> file);
        Observable<BaseResult> commitEvaluatePage(String userToken, EvaluateCommitBody body);
        Observable<UdeskEntity> queryUdeskUrlByStuId(String userToken, String studengId);
    }
}
