/*
 * Lets a parent pick a campus. On start it shows either the campus list or a no-network
 * placeholder, then loads the user's cities through the presenter. It matches the saved city name
 * to find a city id and requests campuses for that city, sending the saved coordinates and any
 * search text. Results arrive through the SelectCampusIView callbacks, which refill
 * selectCampusBeanList in place, and a 50008 code from either request opens CodeActivity and
 * closes this screen. Tapping an item opens HomeActivity with that bean, and a city chosen in the
 * picker comes back through onNewIntent, which reloads the list. When isLocServiceEnable reports
 * location off at creation or restart, a popup asking to enable it is scheduled.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerSelectCampusComponent;
import com.lordenor.parentend.di.modules.SelectCampusModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.SelectCampusAdapter;
import com.lordenor.parentend.ui.home.contract.SelectCampusContract;
import com.lordenor.parentend.ui.home.entity.CityBean;
import com.lordenor.parentend.ui.home.entity.CityEntity;
import com.lordenor.parentend.ui.home.entity.SelectCampusBean;
import com.lordenor.parentend.ui.home.entity.SelectCampusEntity;
import com.lordenor.parentend.ui.home.presenter.SelectCampusPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 选择校区界面
public class SelectCampusActivity extends BaseActivity<SelectCampusPresenter> implements SelectCampusContract.SelectCampusIView,View.OnClickListener {
    private LinearLayout backLay;
    private TextView titleText;
    private RefreshLayout mRefreshLayout;
    private RelativeLayout occupaMapLay;
    private LinearLayout currentLay;
    private EditText campusSearch;
    private TextView selectCityText;
    private RecyclerView selectCityRey;
    private LinearLayout selectCityLl;
    private SelectCampusAdapter selectCampusAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing the same list object.
     */
    private List<SelectCampusBean> selectCampusBeanList;
    private InputMethodManager inputMethodManager;
    /**
     * Search text sent with every campus request; it changes only when the search box's editor
     * action fires, so text typed but not submitted is not used by pull-to-refresh.
     */
    private String searchCampuseStr = "";
    /**
     * Saved city name, set to "" when empty so the equals check in getUsedCitysSuccess is never
     * called on null.
     */
    private String  cityStr = "";
    /**
     * Cities from getUsedCitys, passed whole to selectCityActivity; it stays empty until that
     * request succeeds with code 0.
     */
    private List<CityBean> cityBeanList = new ArrayList<>();
    /**
     * City whose id goes to getCampusListApp; it starts as a fresh CityBean and is replaced only
     * by a name match or by a city delivered to onNewIntent.
     */
    private CityBean cityBean = new CityBean();
    /**
     * Location prompt, built on the first isLocService call and reused on later calls.
     */
    private PopupWindow locationPop;


    @Override
    public int layoutId() {
        return R.layout.activity_select_campus_layout;  // 布局选择校区
    }

    @Override
    public void initView() {
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // occupaMapLay and currentLay must be found before booleanCurrentLay runs, because it
        // toggles which of the two is visible; that check happens only here, at setup.
        occupaMapLay=(RelativeLayout) findViewById(R.id.occupaMapId);
        currentLay=(LinearLayout) findViewById(R.id.currentLayId);
        // 判断是否有网
        booleanCurrentLay();

        backLay=(LinearLayout)findViewById(R.id.back);
        backLay.setOnClickListener(this);
        titleText=(TextView)findViewById(R.id.title);
        titleText.setText("选择校区");
        // 默认城市
        selectCityText=(TextView)findViewById(R.id.selectCityId);
        selectCityLl = (LinearLayout) findViewById(R.id.select_city_ll);
        cityStr = SPUtils.getSPUtils().getCityName();
        if (TextUtils.isEmpty(cityStr)) cityStr = ""; // 避免空指针
        selectCityText.setText(cityStr);
        // 搜索
        campusSearch = (EditText)findViewById(R.id.campusSearchId);
        // 强制失去焦点
        campusSearch.clearFocus();
        selectCityRey=(RecyclerView)findViewById(R.id.selectCampusReyId);
        selectCampusBeanList = new ArrayList<>();
        // 校区列表适配器
        selectCampusAdapter = new SelectCampusAdapter(R.layout.item_select_campus_layout,selectCampusBeanList);
        // 创造一个线性的布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(null);
        // 设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置布局管理器
        selectCityRey.setLayoutManager(layoutManager);
        // 设置适配器
        selectCityRey.setAdapter(selectCampusAdapter);
        // 刷新
        mRefreshLayout = (RefreshLayout) findViewById(R.id.selectCampusSwpId);
        // 刷新
        smartRefreshView();

        // 判断是否开启定位服务
        Boolean isClose = UtilsTools.getUtilsTools().isLocServiceEnable(mContext);
        // A false result means location services are off, so the prompt is scheduled.
        if (!isClose){
            // 判断手机是否开启GPS定位服务
            isLocService();
        }


    }



    @Override
    protected void onRestart() {
        super.onRestart();
        // 判断是否开启定位服务
        Boolean isClose = UtilsTools.getUtilsTools().isLocServiceEnable(mContext);
        if (!isClose){
            // 判断手机是否开启GPS定位服务
            isLocService();
        }
    }
    // 提示开启定位服务
    private void isLocService(){
        // Built only once; the button listeners below refer to locationPop, so every later call
        // shows the same popup and buttons.
        if (locationPop == null){
            View view = LayoutInflater.from(mContext).inflate(R.layout.window_twotype_layout, null,false);
            locationPop = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
            // Constructed focusable, then made non-focusable, so key events such as back still go
            // to the activity while the popup is up.
            locationPop.setFocusable(false);
            locationPop.setTouchable(true);
            // 加载绘制
            TextView layoutText = view.findViewById(R.id.layout_text);
            layoutText.setText("定位服务未开启");
            TextView phoneText = view.findViewById(R.id.phone_text);
            phoneText.setText("请在系统设置中开启定位服务");
            TextView cancel = (TextView)view.findViewById(R.id.cancel);
            cancel.setTextColor(Color.parseColor("#FF2EBD91"));
            cancel.setText("暂不");
            TextView confirm = (TextView)view.findViewById(R.id.confirm);
            confirm.setText("去设置");
            // 点击
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locationPop.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locationPop.dismiss();
                    // 打开系统定位设置
                    Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // When the user comes back from settings, onRestart checks location again and
                    // schedules the prompt if it is still off.
                    startActivityForResult(locationIntent, 0);
                }
            });
        }
        // Runs on every call, including calls that reuse an existing popup, so each check queues
        // its own show one second later.
        mHandler.sendEmptyMessageDelayed(1,1000);

    }

    /**
     * Only message 1 is handled, and it shows the location prompt if it has been built and the
     * screen is not finishing.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (locationPop != null && !isFinishing()) {
                    locationPop.showAtLocation(titleText, Gravity.CENTER,0,0);
                }
            }
            super.handleMessage(msg);
        }
    };

    // 判断是否有网
    public void booleanCurrentLay(){
        // 判断网络是否连接
        if (UtilsTools.getUtilsTools().isNetworkAvailable(mContext) == false){
            // Offline, the placeholder gets its image and text, and its button becomes a 返回
            // button; onClick handles selectCampusLayId by finishing the activity.
            ImageView notImageView =(ImageView) occupaMapLay.findViewById(R.id.notImageId);
            notImageView.setImageResource(R.mipmap.flying_car);
            TextView notTextView =(TextView) occupaMapLay.findViewById(R.id.notTextId);
            notTextView.setText("一不小心走错了");
            LinearLayout occupaLay=(LinearLayout)occupaMapLay.findViewById(R.id.selectCampusLayId);
            occupaLay.setOnClickListener(this);
            TextView occupaText=(TextView)occupaMapLay.findViewById(R.id.selectCampusTextId);
            occupaText.setText("返回");
            occupaMapLay.setVisibility(View.VISIBLE);
            currentLay.setVisibility(View.GONE);
        }else {
            occupaMapLay.setVisibility(View.GONE);
            currentLay.setVisibility(View.VISIBLE);
        }
    }

    // 刷新
    private void smartRefreshView() {
        // 监听时候刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reuses the current cityBean and the last submitted search text.
                getCampusList();
            }
        });
    }

    // 初始化事件
    @Override
    public void initListener() {
        // 选择城市
        selectCityText.setOnClickListener(this::onClick);
        selectCityLl.setOnClickListener(this::onClick);
        // 查看详情
        selectCampusAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.seeTextId:
                        // 去详情
                        Intent intent = new Intent(SelectCampusActivity.this,CampusDetailActivity.class);
                        // The position indexes selectCampusBeanList directly, which works because
                        // the adapter was built on this same list.
                        intent.putExtra("selectCampusId",selectCampusBeanList.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        // 编辑框获取焦点
        campusSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 获取焦点
                campusSearch.requestFocus();
                campusSearch.setFocusableInTouchMode(true);
                // 获取输入框获取焦点
                campusSearch.setFocusable(true);
                campusSearch.setCursorVisible(true);
                // 打开键盘
                if (inputMethodManager != null){
                    inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                // Returning false lets the EditText go on handling the touch itself, for example
                // placing the cursor.
                return false;
            }
        });
        // 搜索框的监听
        campusSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 失去焦点
                campusSearch.setFocusable(false);
                searchCampuseStr = campusSearch.getText().toString();
                if (inputMethodManager != null){
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
                }
                getCampusList();
                return true;
            }
        });
        // item点击事件
        selectCampusAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 讲点击的数据带走
                SelectCampusBean selectCampusBean = selectCampusBeanList.get(position);
                // 去首页
                Intent intent = new Intent(SelectCampusActivity.this, HomeActivity.class);
                // HomeActivity has to read the bean under this same key.
                intent.putExtra("selectCampusBean",selectCampusBean);
                startActivity(intent);
            }
        });


    }

    // 初始化数据
    @Override
    public void initData() {
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this) == false){
            ToastUtils.showShort("请打开无线网络或4G");
        }else {
            // Only the city list is requested here; campuses follow from getUsedCitysSuccess once
            // a city can be matched. When offline, neither request is made, and the list can load
            // later only through pull-to-refresh or a city choice.
            Presenter.getUsedCitys(SPUtils.getSPUtils().getToken());
        }

    }

    //绑定dagger2组件
    @Override
    public void setUpDagger() {
        // Builds the component with a module that holds this view and injects the presenter;
        // Presenter is null until this has run.
        DaggerSelectCampusComponent.builder()
                .selectCampusModules(new SelectCampusModules(this))
                .build() .Inject(this);
    }

    // 控件点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                Log.d("okhttp","111111");
                finish();
                break;
            case R.id.selectCampusLayId:// 回到首页
                finish();
                break;
            // The city label and its surrounding row both open the city picker.
            case R.id.selectCityId:// 选择城市
            case R.id.select_city_ll:// 选择城市
                // 去城市列表
                Bundle bundleSerial = new Bundle();
                // Passes the list as it currently stands, so the picker gets an empty list if
                // getUsedCitys has not succeeded.
                bundleSerial.putSerializable("cityBeanList", (Serializable) cityBeanList);
                Intent intent = new Intent(this,selectCityActivity.class);
                intent.putExtras(bundleSerial);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void getCampusListSuccess(SelectCampusEntity pointFBaseEntity) {
        // 加载关闭
        hideLoadingView();
        // Integer.valueOf throws on a non-numeric code. Codes other than 0 and 50008 only finish
        // the refresh.
        switch (Integer.valueOf(pointFBaseEntity.code)){
            case 0:// 成功
                // Clearing and copying keeps the adapter's list object; an empty data list leaves
                // the screen with no items.
                selectCampusBeanList.clear();
                for (int i = 0; i < pointFBaseEntity.getData().size(); i++){
                    selectCampusBeanList.add(pointFBaseEntity.getData().get(i));
                }
                selectCampusAdapter.notifyDataSetChanged();
                // finishRefresh runs here and in the other non-50008 branches, so a
                // pull-to-refresh spinner stops whatever the result.
                mRefreshLayout.finishRefresh(true);
                Log.d("1111","111");
                break;
            case 1:// 失败
            default:
                mRefreshLayout.finishRefresh(true);
                break;
            case 50008:// 失败
                // Code 50008 opens CodeActivity and finishes this screen without ending the
                // refresh.
                Intent intent = new Intent(this, CodeActivity.class);
                startActivity(intent);
                // 屏幕一-登录
                finish();
                break;
        }
    }

    @Override
    public void getCampusListError(String msg) {
        // 加载关闭
        hideLoadingView();
        Log.d("111","1111");
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void getUsedCitysSuccess(CityEntity pointFBaseEntity) {

        // Only codes 0 and 50008 act; any other code leaves cityBeanList and cityBean unchanged
        // and requests no campuses.
        switch (Integer.valueOf(pointFBaseEntity.code)){
            case 0:// 成功
                cityBeanList.clear();
                for (int i=0; i<pointFBaseEntity.getData().size(); i++){
                    // 判断城市是否相同
                    if (cityStr.equals(pointFBaseEntity.getData().get(i).name)){
                        cityBean = pointFBaseEntity.getData().get(i);
                    }
                    cityBeanList.add(pointFBaseEntity.getData().get(i));
                }
                // Campuses are requested even when no city matched, using whatever cityBean
                // currently holds.
                getCampusList();
                break;
            case 50008:// 失败
                Intent intent = new Intent(this, CodeActivity.class);
                startActivity(intent);
                // 屏幕一-登录
                finish();
                break;
        }
    }

    @Override
    public void getUsedCitysError(String msg) {
        // A failed city request only logs, so no campus request follows from it.
        Log.d("1111","111");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Replaces cityBean with the extra; an intent without one keeps the current city. The list
        // reloads only when a named city arrives.
        CityBean chosenCity = (CityBean) intent.getSerializableExtra("cityBean");
        if (chosenCity != null){
            cityBean = chosenCity;
            if (cityBean.name != null){
                selectCityText.setText(cityBean.name);
                getCampusList();
            }
        }
    }

    // 请求校区
    private void getCampusList(){
        // Token and coordinates are read from SPUtils on each call, so saved values that change
        // apply to the next request.
        String token = SPUtils.getSPUtils().getToken();
        String longitude = SPUtils.getSPUtils().getLongitude();
        String latitude = SPUtils.getSPUtils().getLatitude();
        // 页面加载
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this) == false){
            ToastUtils.showShort("请打开无线网络或4G");
            // Ends a pull-to-refresh started while offline; no loading view was shown in this
            // branch, so none needs hiding.
            mRefreshLayout.finishRefresh(true);
        }else {
            // The loading view is hidden again in both getCampusListSuccess and
            // getCampusListError.
            showLoadingView("校区获取中...");
            Presenter.getCampusListApp(token,cityBean.getId(),longitude,latitude,searchCampuseStr);
        }
    }
}
