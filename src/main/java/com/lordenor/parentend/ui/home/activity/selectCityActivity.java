/*
 * Lists the cities passed in the "cityBeanList" extra as a four-column grid and checks the city
 * name saved in SPUtils against that list. The result decides whether to show the located city, a
 * not-open notice, or a not-located row when location services are off. Tapping a city marks it as
 * the only selected item through cityNumInt and opens SelectCampusActivity with that CityBean.
 * initListener relies on the adapter and notLocatedLay that initView creates, so initView must run
 * first.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.SelectCityAdapter;
import com.lordenor.parentend.ui.home.entity.CityBean;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

import java.util.List;

public class selectCityActivity extends BaseActivity implements View.OnClickListener {

    private SelectCityAdapter selectCityAdapter;
    private RecyclerView otherRecy;
    private List<CityBean> cityBeanAry;
    private LinearLayout backLay;
    private RelativeLayout notLocatedLay;





    @Override
    public int layoutId() {
        return R.layout.select_city_layout;
    }

    @Override
    public void setUpDagger() {

    }

    @Override
    public void initView() {

        // Both the list and the saved city name must be non-null, because the loop below calls
        // size on one and equals on the other.
        cityBeanAry = (List<CityBean>) getIntent().getSerializableExtra("cityBeanList");
        backLay = (LinearLayout) findViewById(R.id.back);
        backLay.setOnClickListener(this);

        String city = SPUtils.getSPUtils().getCityName();
        TextView locationText = (TextView) findViewById(R.id.locationTextId);
        locationText.setText(city);
        TextView notOpen = (TextView) findViewById(R.id.notOpenedId);
        notLocatedLay = (RelativeLayout) findViewById(R.id.notLocatedLayId);


        boolean opened = false;

       // The comparison is exact and case-sensitive, and opened becomes true on any match. For
       // example, a saved name "X" with list names "Y" and "X" sets opened to true, so the
       // location text is shown.
       for (int index=0;index<cityBeanAry.size();index++){
           if (city.equals(cityBeanAry.get(index).name)){
               opened = true;
           }
       }


       if (opened == false) {
           locationText.setVisibility(View.GONE);
           notOpen.setVisibility(View.VISIBLE);
       } else {
           locationText.setVisibility(View.VISIBLE);
           notOpen.setVisibility(View.GONE);
       }


        //是否开启定位服务
        if (!Boolean.valueOf(UtilsTools.getUtilsTools().isLocServiceEnable(this))){
            locationText.setVisibility(View.GONE);
            notOpen.setVisibility(View.GONE);
            notLocatedLay.setVisibility(View.VISIBLE);
        }





        otherRecy = (RecyclerView) findViewById(R.id.otherRecyId);
        selectCityAdapter = new SelectCityAdapter(R.layout.item_select_city_layout, cityBeanAry);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        otherRecy.setLayoutManager(gridLayoutManager);
        otherRecy.setAdapter(selectCityAdapter);

        // The adapter and this activity share the same list object, so the cityNumInt changes made
        // in the click listener are what the adapter redraws.
        selectCityAdapter.setNewData(cityBeanAry);
    }

    @Override
    public void initListener() {

        // The child click listener fires only for views registered here, so this registration is
        // what makes otherCityId taps reach it.
        selectCityAdapter.addChildClickViewIds(R.id.otherCityId);
        selectCityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()){
                    case R.id.otherCityId:
                        // All flags are reset before the tapped item is set to 1; with four cities
                        // and position 2 tapped, the flags become 0, 0, 1, 0.
                        for (int index=0;index<cityBeanAry.size();index++){
                            cityBeanAry.get(index).cityNumInt=0;
                        }

                        CityBean itemBean = cityBeanAry.get(position);
                        itemBean.cityNumInt = 1;
                        selectCityAdapter.notifyDataSetChanged();

                        Intent intent = new Intent(selectCityActivity.this, SelectCampusActivity.class);
                        intent.putExtra("cityBean",itemBean);
                        // This activity stays open under SelectCampusActivity, so going back shows
                        // the marked city.
                        startActivity(intent);
                        break;
                }

            }
        });

        //未开启定位
        notLocatedLay.setOnClickListener(this::onClick);


    }

    @Override
    public void initData() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;


            case R.id.notLocatedLayId:   //未开启位置服务

                Log.d("okhttp", "111111");

                break;

        }


    }


}
