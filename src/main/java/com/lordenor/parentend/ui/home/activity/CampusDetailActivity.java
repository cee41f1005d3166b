/*
 * Shows one campus's details, loaded through the injected presenter for the campus ID passed in
 * the selectCampusId extra. initView binds the views, hands imageViewList to the pager adapter as
 * a shared list and shows an offline placeholder. initData, or the placeholder's refresh tap, asks
 * the presenter for data. getCampusDetailSuccess fills the texts and photos and stores the phone
 * number, coordinates and name. onClick reads those stored fields: the phone row opens a confirm
 * popup that may first request CALL_PHONE, and the address row opens a bottom sheet that launches
 * Baidu Maps or Amap.
 */
package com.lordenor.parentend.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerCampusDetailComponent;
import com.lordenor.parentend.di.modules.CampusDetailModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.CampusPagerAdapter;
import com.lordenor.parentend.ui.home.contract.CampausDetailContract;
import com.lordenor.parentend.ui.home.entity.CampusDetailEntity;
import com.lordenor.parentend.ui.home.presenter.CampausDetailPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.CampusDetailScrollview;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 校区详情
 */
public class CampusDetailActivity extends BaseActivity<CampausDetailPresenter> implements CampausDetailContract.CampausDetailIView, View.OnClickListener {

    private LinearLayout backLay;
    private TextView titleText;
    //选择的校区 ID
    private String selectCampusIdStr = "";
    //校区图片 ViewPager 外层布局
    private RelativeLayout viewPagerRel;
    //校区图片 ViewPager
    private ViewPager viewPager;
    //图片数量 显示
    private TextView viewPagerText;
    //头图
    private ImageView headImageView;
    //最外层的 scrollview
    private CampusDetailScrollview campusScroll;
    //校区电话 布局
    private LinearLayout campusPoneLay;
    //电话号码
    private String phoneStr = "";

    //校区名称
    private TextView campusNameText;
    //校区地址
    private TextView campusAddressText;
    //校区电话
    private TextView campusPhoneText;
    //校区简单描述
    private TextView campusDesText;
    //图片数组
    private List<String> imageViewList;
    //适配器
    private CampusPagerAdapter campusPagerAdapter;
    //底部弹出框
    private BottomSheetDialog bottomSheetDialog;

    //跳转地图
    private LinearLayout locationLay;
    //这个是占位layout
    private RelativeLayout occupaMapLay;
    //校区经度
    private String campusDeLongitude = "";
    //校区纬度
    private String campusDeLatitude = "";
    //校区名称 跳转导航时使用
    private String campusNameStr = "";

    //PopupWindow
    private PopupWindow window;

    @Override
    public int layoutId() {
        return R.layout.activity_campus_detail;
    }

    @Override
    public void setUpDagger() {
        // Builds the component with a module that wraps this activity, then injects it. This sets
        // the Presenter field that initData and the refresh tap call, so those calls depend on
        // this having run.
        DaggerCampusDetailComponent.builder()
                .campusDetailModules(new CampusDetailModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void initView() {
        occupaMapLay=findViewById(R.id.occupaMapId);
        // This is null when the extra is absent, and it is passed unchanged to every
        // getCampusDetail call.
        selectCampusIdStr = getIntent().getStringExtra("selectCampusId");
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        titleText.setText("校区详情");
        viewPagerRel = findViewById(R.id.viewPagerRelId);
        viewPager = findViewById(R.id.viewPagerId);
        viewPagerText = findViewById(R.id.viewPagerTextId);
        headImageView = findViewById(R.id.headImageId);
        campusScroll = findViewById(R.id.campusScrollId);
        campusPoneLay = findViewById(R.id.campus_pone_Lay);
        //地址布局
        locationLay = findViewById(R.id.locationLayId);

        campusScroll.requestDisallowInterceptTouchEvent(true);

        campusNameText = findViewById(R.id.campusNameId);
        campusAddressText = findViewById(R.id.campusAddressId);
        campusPhoneText = findViewById(R.id.campusPhoneId);
        campusDesText = findViewById(R.id.campusDesId);

        // The adapter receives this same list object, and the cast holds because it was just
        // created as an ArrayList. getCampusDetailSuccess therefore refills the list in place and
        // only has to call notifyDataSetChanged.
        imageViewList = new ArrayList<>();
        //设置适配器
        campusPagerAdapter = new CampusPagerAdapter((ArrayList<String>) imageViewList);
        viewPager.setAdapter(campusPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is position + 1 over the current list size, so the second of five
                // photos shows 2/5. Position is the leftmost visible page, so while swiping from
                // page 2 to page 3 it still reads 2/5.
                viewPagerText.setText(String.valueOf(position + 1) + "/" + String.valueOf(imageViewList.size()));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d("11", "111");
            }
        });
        //判断是否有网络 进行显示占位图
        booleanCurrentLay();
    }

    //判断是否有网络 进行显示占位图
    public void booleanCurrentLay() {
        // This check runs only once, from initView. When offline, the placeholder gets the
        // no-network image and text and a refresh button whose click reaches onClick under
        // selectCampusLayId. When online, the placeholder is hidden. A later load with code 0 also
        // hides it.
        if (!UtilsTools.getUtilsTools().isNetworkAvailable(mContext)) {
            ((ImageView)occupaMapLay.findViewById(R.id.notImageId)).setImageResource(R.mipmap.not_network);
            ((TextView)occupaMapLay.findViewById(R.id.notTextId)).setText("网络开小差了，稍后请检查网络");
            ((LinearLayout)occupaMapLay.findViewById(R.id.selectCampusLayId)).setOnClickListener(this);
            TextView refreshTextId= (TextView) occupaMapLay.findViewById(R.id.refreshTextId);
            refreshTextId.setBackgroundResource(R.mipmap.refresh_icon);
            ((TextView)occupaMapLay.findViewById(R.id.selectCampusTextId)).setText("刷新");

            occupaMapLay.setVisibility(View.VISIBLE);
        } else {
            occupaMapLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Only the three fixed rows are bound here. The refresh button, the bottom-sheet options
        // and the cancel text get this listener where they are set up.
        backLay.setOnClickListener(this);
        campusPoneLay.setOnClickListener(this);
        locationLay.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // When offline, no request is made and only a toast is shown, so the fields keep their
        // layout defaults until a refresh tap succeeds.
        String token = SPUtils.getSPUtils().getToken();
        boolean isNetWork = UtilsTools.getUtilsTools().isNetworkAvailable(this);
        if (isNetWork) {
            Presenter.getCampusDetail(token, selectCampusIdStr);
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void onClick(View v) {
        // Holds the result of bdToGaoDe. In the Amap branch it is first filled for the user
        // position and then overwritten for the campus.
        double[] doubles;
        //用户的经纬度
        String userLongitude = SPUtils.getSPUtils().getLongitude();
        String userLatitude = SPUtils.getSPUtils().getLatitude();
        switch (v.getId()) {
            //取消操作
            case R.id.cancelID:

                // The cancel view exists only inside the bottom sheet, so bottomSheetDialog has
                // already been created when this runs.
                bottomSheetDialog.dismiss();
                break;
            //点击电话
            case R.id.campus_pone_Lay:
                //事件不被ScrollView拦截
                v.getParent().requestDisallowInterceptTouchEvent(true);

                // phoneStr stays empty until a successful load supplies a number, so before that,
                // or for a campus without a phone, the tap does nothing. callCampusPhone must run
                // first because it creates the window that is shown next.
                if (!TextUtils.isEmpty(phoneStr)) {
                    callCampusPhone();
                    window.showAtLocation(v, Gravity.CENTER, 0, 0);
                }
                break;
            //返回
            case R.id.back:
                finish();
                break;
            //跳转地图
            case R.id.locationLayId:
                //事件不被ScrollView拦截
                v.getParent().requestDisallowInterceptTouchEvent(true);
                //判断是否安装地图
                if (UtilsTools.isAvilible(CampusDetailActivity.this, "com.baidu.BaiduMap") || UtilsTools.isAvilible(CampusDetailActivity.this, "com.autonavi.minimap")) {

                    // The dialog is created once and reused, but its content is inflated again on
                    // each tap. The option and cancel listeners are therefore bound to fresh views
                    // every time.
                    if (bottomSheetDialog == null) {
                        bottomSheetDialog = new BottomSheetDialog(CampusDetailActivity.this);
                    }
                    //填充底部布局
                    View gravityBottomSheet = LayoutInflater.from(CampusDetailActivity.this).inflate(R.layout.bottom_dialog_view, null, false);
                    bottomSheetDialog.setContentView(gravityBottomSheet);
                    //显示模态框
                    bottomSheetDialog.show();
                    TextView addressTextId = (TextView) gravityBottomSheet.findViewById(R.id.addressTextId);
                    addressTextId.setText("导航到    ");
                    LinearLayout gaodeLayout = gravityBottomSheet.findViewById(R.id.gaodeLayId);
                    LinearLayout baiduLayout = gravityBottomSheet.findViewById(R.id.baiduLayId);
                    //取消
                    TextView cancerText = gravityBottomSheet.findViewById(R.id.cancelID);
                    cancerText.setOnClickListener(this);
                    // Each app option is shown only when that app is installed. The outer check
                    // guarantees that at least one option stays visible.
                    if (!UtilsTools.isAvilible(CampusDetailActivity.this, "com.autonavi.minimap")) {
                        //隐藏
                        gaodeLayout.setVisibility(View.GONE);
                    } else {
                        gaodeLayout.setOnClickListener(this);
                    }
                    if (!UtilsTools.isAvilible(CampusDetailActivity.this, "com.baidu.BaiduMap")) {
                        //隐藏
                        baiduLayout.setVisibility(View.GONE);
                    } else {
                        baiduLayout.setOnClickListener(this);
                    }
                } else {
                    Toast.makeText(mContext, "您还尚未安装高德地图或百度地图，请前去安装", Toast.LENGTH_LONG).show();
                }
                break;
            //调起百度地图
            case R.id.baiduLayId:
                // The sheet is closed before the app is launched. Unlike the Amap branch, this one
                // passes the stored strings with no coordinate conversion, for example
                // origin=latlng:31.2,121.5 for a user at latitude 31.2 and longitude 121.5.
                bottomSheetDialog.dismiss();
                // Baidu takes "latlng:latitude,longitude". The campus values are the normalised
                // strings stored by getCampusDetailSuccess.
                String baiduUrl = "baidumap://map/direction?mode=driving&origin=latlng:" + userLatitude + "," + userLongitude + "|name:我的位置&destination=latlng:" + campusDeLatitude + "," + campusDeLongitude + "|name:" + campusNameStr;
                Intent baiduIntent = new Intent(Intent.ACTION_VIEW);
                baiduIntent.setPackage("com.baidu.BaiduMap");
                baiduIntent.setData(Uri.parse(baiduUrl));
                startActivity(baiduIntent);
                break;
            //调起高德地图
            case R.id.gaodeLayId:
                bottomSheetDialog.dismiss();
                // If either campus coordinate is missing, the sheet is only dismissed and no app
                // is started.
                if (TextUtils.isEmpty(campusDeLatitude) || TextUtils.isEmpty(campusDeLongitude)) {
                    break;
                }
                // With no stored user location the start is left out, and Amap starts from the
                // current position.
                String gaodeStart = "";
                // When both user values exist, they are converted the same way as the campus
                // point. The result is read with doubles[1] as latitude and doubles[0] as
                // longitude, the reverse of the argument order.
                if (!TextUtils.isEmpty(userLatitude) && !TextUtils.isEmpty(userLongitude)) {
                    //这个是处于火星坐标系的用户经纬度
                    doubles = UtilsTools.getUtilsTools().bdToGaoDe(Double.valueOf(userLatitude), Double.valueOf(userLongitude));
                    //这个是高德坐标系用户经纬度
                    double userDLatitudes = doubles[1];
                    double userDLongitudes = doubles[0];
                    // For example, a converted point with latitude 31.2 and longitude 121.5 gives
                    // &slat=31.2&slon=121.5.
                    gaodeStart = "&slat=" + userDLatitudes + "&slon=" + userDLongitudes;
                }

                //把百度坐标系中校区的经纬度 转为火星坐标系的校区经纬度
                doubles = UtilsTools.getUtilsTools().bdToGaoDe(Double.valueOf(campusDeLatitude), Double.valueOf(campusDeLongitude));
                double campusDLatitude = doubles[1];
                double campusDLongitude = doubles[0];
                // sname is always the fixed label, while slat and slon appear only when gaodeStart
                // is non-empty.
                String gaodeUrl = "amapuri://route/plan?sourceApplication=maxuslife&sname=我的位置" + gaodeStart + "&dlat=" + campusDLatitude + "&dlon=" + campusDLongitude + "&dname=" + campusNameStr + "&dev=0&t=0";
                Intent gaodeIntent = new Intent(Intent.ACTION_VIEW);
                gaodeIntent.setPackage("com.autonavi.minimap");
                gaodeIntent.setData(Uri.parse(gaodeUrl));
                startActivity(gaodeIntent);
                break;
                //点击刷新
            case R.id.selectCampusLayId:
                // This repeats initData. The placeholder is not re-checked here and is hidden only
                // when a response arrives with code 0.
                boolean isNetWork = UtilsTools.getUtilsTools().isNetworkAvailable(this);
                String token = SPUtils.getSPUtils().getToken();
                if (isNetWork) {
                    Presenter.getCampusDetail(token, selectCampusIdStr);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;

        }
    }


    @Override
    public void getCampusDetailSuccess(CampusDetailEntity campusDetailEntity) {
        // Only codes 0 and 50008 are handled. Any other code leaves the screen unchanged.
        switch (Integer.valueOf(campusDetailEntity.code)) {
            case 0:
                occupaMapLay.setVisibility(View.GONE);
                // Each empty text field is set to an empty string, so no text from an earlier load
                // is kept.
                if (TextUtils.isEmpty(campusDetailEntity.getData().getCampusName())) {
                    campusNameText.setText("");
                } else {
                    campusNameText.setText(campusDetailEntity.getData().getCampusName());
                }

                if (TextUtils.isEmpty(campusDetailEntity.getData().getCampusAddress())) {
                    campusAddressText.setText("");
                } else {
                    campusAddressText.setText(campusDetailEntity.getData().getCampusAddress());
                }

                // For a missing phone, the visible text shows a placeholder label while phoneStr
                // is reset to empty, which keeps the phone tap inert.
                if (TextUtils.isEmpty(campusDetailEntity.getData().getCampusPhone())) {

                    phoneStr = "";
                    campusPhoneText.setText("暂无");
                } else {
                    phoneStr = campusDetailEntity.getData().getCampusPhone();
                    campusPhoneText.setText(campusDetailEntity.getData().getCampusPhone());
                }

                if (TextUtils.isEmpty(campusDetailEntity.getData().getCampusDescribe())) {
                    campusDesText.setText("");
                } else {
                    campusDesText.setText(campusDetailEntity.getData().getCampusDescribe());
                }

                // getPhotoUrlList must be non-null. The list shared with the adapter is refilled,
                // so a refresh does not repeat the photos.
                imageViewList.clear();
                // Photos are copied one by one into the shared list. An empty photo list leaves it
                // empty, and the header image below is shown instead.
                if (campusDetailEntity.getData().getPhotoUrlList().size() > 0) {
                    for (int photoIndex = 0; photoIndex < campusDetailEntity.getData().getPhotoUrlList().size(); photoIndex++) {
                        imageViewList.add(campusDetailEntity.getData().getPhotoUrlList().get(photoIndex));
                    }
                }

                // Both values are then round-tripped through Double so the stored strings take
                // Java's canonical form, for example 031.200 becomes 31.2. The navigation branches
                // read these strings.
                campusDeLatitude = campusDetailEntity.getData().getLatitude();
                campusDeLongitude = campusDetailEntity.getData().getLongitude();


                //规范经纬度格式  为了导航
                campusDeLatitude = String.valueOf(Double.valueOf(campusDeLatitude));
                campusDeLongitude = String.valueOf(Double.valueOf(campusDeLongitude));
                // The name is stored unchanged and used as the destination name in both navigation
                // URLs.
                campusNameStr = campusDetailEntity.getData().getCampusName();

                // This runs after the list is refilled so the pager redraws from the new data. The
                // counter is reset to 1/N here because onPageScrolled updates it only while
                // scrolling.
                campusPagerAdapter.notifyDataSetChanged();
                if (imageViewList.size() == 0) {
                    viewPagerRel.setVisibility(View.GONE);
                    headImageView.setVisibility(View.VISIBLE);
                } else {
                    viewPagerRel.setVisibility(View.VISIBLE);
                    headImageView.setVisibility(View.GONE);
                    viewPagerText.setText("1" + "/" + String.valueOf(imageViewList.size()));
                }

                break;
            //跳转登录页
            case 50008:
                // Code 50008 opens CodeActivity and finishes this screen, so back does not return
                // here.
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void getCampusDetailError(String s) {

        // Messages containing java.net.ConnectException produce no toast. Every other error
        // message is shown as received in a short toast.
        if (!s.contains("java.net.ConnectException")) {
            ToastUtils.showShort(s);
        }

        Log.d("1111", "111");
    }


    //请求拨打电话
    private void callCampusPhone() {
        //填充布局
        View popView = LayoutInflater.from(CampusDetailActivity.this).inflate(R.layout.window_twotype_layout, null, false);
        //实例化PopupWindow 并且设置 popView占主屏幕比例
        window = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        //设置无边框动无背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        //设置外部不可点击
        window.setOutsideTouchable(false);
        //设置不获取焦点
        window.setFocusable(false);
        //设置 popView 可以点击
        window.setTouchable(true);
        //标题
        TextView layoutText = popView.findViewById(R.id.layout_text);
        // Each call inflates a new popup and replaces window. The setFocusable(false) above
        // overrides the true passed to the constructor, so the popup does not take focus.
        layoutText.setText("拨打电话");
        //电话号码
        TextView phoneText = popView.findViewById(R.id.phone_text);
        // The number shown is the value of phoneStr at the moment the popup is built.
        phoneText.setText(phoneStr);
        //popView 的取消按钮
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        //popView 的拨打按钮
        popView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭布局
                window.dismiss();
                // Without CALL_PHONE, the call is deferred. Request code 1 routes the answer to
                // onRequestPermissionsResult, which reads phoneStr again at that time.
                if (ContextCompat.checkSelfPermission(CampusDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CampusDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    callPhone(phoneStr);
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 from the popup is handled. A denial or an empty result does nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phoneStr);
            }
        }
    }

    private void callPhone(String phones) {
        // Dialling is delegated to UtilsTools.goServiceView with the activity context.
        UtilsTools.goServiceView(mContext, phones);
    }
}
