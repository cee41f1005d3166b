/*
 * Declares the MVP pair for reporting cumulative hits. The model posts a CumulativeHitsBody with
 * an identification string and returns an Observable of the result. The view gets a success
 * callback with that entity or an error callback with a message.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsBody;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsEntity;

import io.reactivex.Observable;

public interface AdvertiDetailContract {

    interface AdvertiDetailIModel extends IModel {

        Observable<CumulativeHitsEntity> cumulativeHits(String identification,CumulativeHitsBody hitsBody);
    }

    interface AdvertiDetailIView extends IView {

        void cumulativeHitsSuccess(CumulativeHitsEntity cumulativeHitsEntity);
        void cumulativeHitsError(String throwFinalMsg);

    }
}
