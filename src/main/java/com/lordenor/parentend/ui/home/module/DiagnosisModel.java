/*
 * Loads diagnosis papers: findPaperByClass sends the token and firstSubjectId to the Api endpoint
 * and returns its Observable without subscribing.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.DiagnosisContract;
import com.lordenor.parentend.ui.home.entity.DiagnosisEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DiagnosisModel extends BaseModel implements DiagnosisContract.DiagnosisIModel{
    @Inject
    public DiagnosisModel() {

    }

    @Override
    public Observable<DiagnosisEntity> findPaperByClass(String token, String firstSubjectId) {
        return MResponseManager.obtainRetrofit(Api.class).findPaperByClass(token,firstSubjectId);
    }
}
