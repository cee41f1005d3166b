/*
 * Implements EvaluateContract.EvaluateIModel with tag lookup, a per-student lookup returning
 * UdeskEntity, submission of an EvaluateCommitBody and multipart file upload. Each method is a
 * single call to the Api service that returns its Observable unsubscribed. The token is the first
 * argument to Api in all four calls.
 */
package com.lordenor.parentend.ui.order.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.entity.UdeskEntity;
import com.lordenor.parentend.ui.order.contract.EvaluateContract;
import com.lordenor.parentend.ui.order.entity.EvaluateCommitBody;
import com.lordenor.parentend.ui.order.entity.EvaluateTagsEntity;
import com.lordenor.parentend.ui.order.entity.UploadFilesEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class EvaluateModel extends BaseModel implements EvaluateContract.EvaluateIModel {

    @Inject
    public EvaluateModel() {
    }

    @Override
    public Observable<EvaluateTagsEntity> queryEvaluatepTags(String jyToken, String dictTypes) {
        return MResponseManager.obtainRetrofit(Api.class).queryEvaluatepTags(jyToken, dictTypes);
    }

    @Override
    public Observable<UdeskEntity> queryUdeskUrlByStuId(String jyToken, String studentIds) {
        // studentIds is one string passed as is, so any joining of several ids must happen before
        // this call.
        return MResponseManager.obtainRetrofit(Api.class).queryUdeskUrlByStuId(jyToken, studentIds);
    }

    @Override
    public Observable<BaseResult> commitEvaluatePage(String jyToken,
        EvaluateCommitBody commitJson) {
        return MResponseManager.obtainRetrofit(Api.class).commitEvaluatePage(jyToken, commitJson);
    }

    @Override
    public Observable<UploadFilesEntity> uploadFiels(String jyToken, List<MultipartBody.Part> file) {
        // uploadFiels forwards to the Api method uploadFiles; the part list goes through
        // unchanged, so the caller builds each MultipartBody.Part.
        return MResponseManager.obtainRetrofit(Api.class).uploadFiles(jyToken,file);
    }
}
