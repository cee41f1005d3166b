/*
 * Declares the MVP contract for campus selection. One model call loads used cities, and another
 * loads campuses for a city and area, with longitude and latitude passed as strings. The view has
 * a success and an error callback for each.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.CityEntity;
import com.lordenor.parentend.ui.home.entity.SelectCampusEntity;

import io.reactivex.Observable;

public interface SelectCampusContract {

    interface SelectCampusIModel extends IModel {

        Observable<CityEntity> getUsedCitys(String identification);

        Observable<SelectCampusEntity> getCampusListApp(String identification,String cityId,String areaId,String longitude,String latitude);
    }

    interface SelectCampusIView extends IView {

        void getUsedCitysSuccess(CityEntity cityEntity);
        void getUsedCitysError(String throwFinalMsg);

        void getCampusListSuccess(SelectCampusEntity selectCampusEntity);
        void getCampusListError(String throwFinalMsg);
    }
}
