/*
 * Declares two source-school lookups keyed by city id and source grade id. publicGetSourceSchool
 * emits a SourceSchoolEntity. publicGetSourceSchoolPage also takes a name and a page number, both
 * as strings, and emits a SchoolEntity. The view's two success callbacks take those same types,
 * and each lookup has its own error callback.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.SchoolEntity;
import com.lordenor.parentend.ui.my.entity.SourceSchoolEntity;

import io.reactivex.Observable;

public interface SourceSchoolContract {
    public interface SourceSchoolIView extends IView {
        void publicGetSourceSchoolError(String errorMsg);

        void publicGetSourceSchoolPageError(String errorMsg);

        void publicGetSourceSchoolPageSuccess(SchoolEntity result);

        void publicGetSourceSchoolSuccess(SourceSchoolEntity result);
    }

    public interface SourceSchoolIModel extends IModel {
        Observable<SourceSchoolEntity> publicGetSourceSchool(String cityId, String sourceGradeId);

        Observable<SchoolEntity> publicGetSourceSchoolPage(String cityId, String sourceGradeId, String name, String pageNo);
    }
}
