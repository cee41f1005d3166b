/*
 * Shows and edits the signed-in parent's profile and each child's school details in a
 * RecyclerView: its header holds the parent fields and its rows hold the children. initData asks
 * the presenter for the profile. personalCenterSuccess fills personalCenterBean and keeps a deep
 * copy in oldPersonalCenterBean; text watchers, bottom-sheet wheels, the date picker and the
 * school screen then write edits into personalCenterBean or its child objects. On leaving, the two
 * beans are compared and a save popup appears when they differ; server-confirmed phone, WeChat and
 * photo changes go into both beans so they don't count as edits. Network actions show a loading
 * view, call the presenter, and handle a callback that parses a string code, where 50008 leads to
 * CodeActivity.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.di.component.DaggerPersonalCenterComponent;
import com.lordenor.parentend.di.modules.PersonalCenterModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.LoginActivity;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;
import com.lordenor.parentend.ui.my.adaper.PersonalInfoAdapter;
import com.lordenor.parentend.ui.my.contract.PersonalCenterContract;
import com.lordenor.parentend.ui.my.entity.ChildInfoBean;
import com.lordenor.parentend.ui.my.entity.PersonalCenterBean;
import com.lordenor.parentend.ui.my.entity.PersonalCenterEntity;
import com.lordenor.parentend.ui.my.entity.RelationShipBean;
import com.lordenor.parentend.ui.my.entity.RelationShipEntity;
import com.lordenor.parentend.ui.my.entity.SourceGradeBean;
import com.lordenor.parentend.ui.my.entity.SourceGradeEntity;
import com.lordenor.parentend.ui.my.presenter.PersonalCenterPresenter;
import com.lordenor.parentend.utils.DateUtils;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.utils.WXImgPickerPresenter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter view for the profile page and click listener for the header rows and title bar. The
 * injected Presenter is set by setUpDagger. Every *Success callback parses its code with
 * Integer.parseInt and handles a different set of codes.
 */
public class PersonalCenterActivity extends BaseActivity<PersonalCenterPresenter> implements PersonalCenterContract.PersonalCenterIView, View.OnClickListener {

    private ImageView back;
    private TextView save;
    private RecyclerView recyclerView;
    private PersonalInfoAdapter adapter;
    /**
     * Backing list of the adapter. The adapter's child rows are read from it, so it is cleared and
     * refilled whenever the profile is loaded.
     */
    private List<ChildInfoBean> childInfoBeans;
    /**
     * Header inflated from personal_center_head and attached to the adapter. Child rows therefore
     * start at adapter position getHeaderLayoutCount(), not 0.
     */
    private View headView;
    private ImageView icon;
    private LinearLayout changeIcon;
    private RelativeLayout parentNameRl;
    private EditText parentName;
    private TextView phoneNum;
    private LinearLayout changePassword;
    private TextView wxName;
    private Switch bindWxSwitch;
    private TextView kinshipName;
    private TextView kinshipSelect;
    private LinearLayout kinshipLl;
    private EditText emergencyContactEt;
    private EditText contractPhone;
    private TextView emergencyKinshipName;
    private TextView emergencyKinshipSelect;
    private LinearLayout emergencyKinshipLl;
    /**
     * One bottom sheet is created lazily and reused for the parent relationship, the emergency
     * relationship and the grade wheel; currentType picks which field its confirm button writes.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Lazily built birthday date sheet, reused for every child; currentChild picks which child
     * receives the date.
     */
    private BottomSheetDialog bottomTimePicker;
    /**
     * Items shown in the shared wheel. getRelationShipsSuccess and getSourceGradeSuccess refill it
     * with names, and initBottomSheetDialog empties it before the sheet opens.
     */
    private List<String> bottomSelectList;
    /**
     * Working copy of the profile. Watchers and pickers write into it, and saveInfo sends it to
     * the server. It stays null until the first successful load, and most write paths check for
     * that.
     */
    private PersonalCenterBean personalCenterBean;
    /**
     * Child whose row was last clicked. The grade wheel, date picker and school result all write
     * into this object.
     */
    private ChildInfoBean currentChild;
    /**
     * CHANGE_RELATIONSHIP, CHANGE_EMER_RELATIONSHIP and CHANGE_GRADE (0, 1 and 2) are the values
     * currentType takes. currentType is set just before the shared bottom sheet opens.
     */
    private int CHANGE_RELATIONSHIP = 0;
    private int CHANGE_EMER_RELATIONSHIP = 1;
    private int CHANGE_GRADE = 2;
    private int currentType = 0;
    /**
     * True while the profile load or an avatar upload is running. onWindowFocusChanged uses it to
     * show the loading view, and onResume uses it to skip the phone sync. The load and upload
     * callbacks clear it.
     */
    private boolean loadindPersonalInfo = false;//页面数据是否正在加载
    private final int REQUEST_CODE = 100;
    private PopupWindow saveInfoWin;
    private LinearLayout phoneNumLl;
    private PopupWindow changePhoneWin;
    private PopupWindow selectPhotoWin;
    /**
     * Local path of the picked avatar. It is kept so postIconSuccess can show the file once the
     * upload succeeds.
     */
    private String newIconPath;
    /**
     * openId and wechatNickName keep the WeChat account info between getPlatformInfoListener and
     * bindingWechatSuccess, which writes them into both beans.
     */
    private String openId;
    private String wechatNickName;
    private LinearLayout bindWxSwitchLl;
    private PopupWindow unbindWXWin;
    private PopupWindow changePasswordWin;
    /**
     * Last date reported by the picker's listener. The confirm button writes it to currentChild
     * only when it is non-null.
     */
    private Date selectDate;
    /**
     * Deep copy of the loaded profile, used only for the equals check that decides whether leaving
     * needs the save popup.
     */
    private PersonalCenterBean oldPersonalCenterBean;
    /**
     * Grade beans from the last grade response. findSourceGradeIdByName maps a picked grade name
     * back to its id through them.
     */
    private List<SourceGradeBean> sourceGrades;


    @Override
    public int layoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initView() {
        // Builds the list with a vertical LinearLayoutManager over childInfoBeans. It then adds
        // the header and the loading view, so the header fields exist before initListener wires
        // them.
        back = (ImageView) findViewById(R.id.back);
        save = (TextView) findViewById(R.id.save);
        recyclerView = (RecyclerView) findViewById(R.id.person_info);
        childInfoBeans = new ArrayList<>();
        adapter = new PersonalInfoAdapter(R.layout.item_child_info, childInfoBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PersonalCenterActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        initHeadView();
        initLoadingView();
    }

    /**
     * Inflates the parent header, looks up its fields, and sets up focus and text watchers. It
     * also shows the cached avatar, so a picture appears before the network load returns.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.personal_center_head, recyclerView, false);
        adapter.addHeaderView(headView);
        icon = (ImageView) headView.findViewById(R.id.icon);
        changeIcon = (LinearLayout) headView.findViewById(R.id.change_icon);
        parentNameRl = (RelativeLayout) headView.findViewById(R.id.parent_name_rl);
        parentName = (EditText) headView.findViewById(R.id.parent_name);
        // The editable fields start non-focusable so nothing takes focus or opens the keyboard
        // when the page opens. The posted runnables below make them focusable in touch mode after
        // the first layout pass, so a tap still enters edit mode.
        parentName.setFocusable(false);
        parentName.clearFocus();
        phoneNum = (TextView) headView.findViewById(R.id.phone_num);
        phoneNumLl = (LinearLayout) headView.findViewById(R.id.phone_num_ll);
        changePassword = (LinearLayout) headView.findViewById(R.id.change_pass_ll);
        wxName = (TextView) headView.findViewById(R.id.wx_name);
        bindWxSwitchLl = (LinearLayout) headView.findViewById(R.id.bind_wx_switch_ll);
        bindWxSwitch = (Switch) headView.findViewById(R.id.bind_wx_switch);
        // The switch is disabled, so the user cannot flip it directly. Taps go to bindWxSwitchLl,
        // and the checked state changes only from code after bind or unbind results.
        bindWxSwitch.setEnabled(false);
        kinshipName = (TextView) headView.findViewById(R.id.kinship_name);
        kinshipSelect = (TextView) headView.findViewById(R.id.kinship_select);
        kinshipLl = (LinearLayout) headView.findViewById(R.id.kinship_ll);
        emergencyContactEt = (EditText) headView.findViewById(R.id.emergency_contact_et);
        emergencyContactEt.setFocusable(false);
        emergencyContactEt.clearFocus();
        contractPhone = (EditText) headView.findViewById(R.id.contract_phone);
        contractPhone.setFocusable(false);
        contractPhone.clearFocus();
        emergencyKinshipName = (TextView) headView.findViewById(R.id.emergency_kinship_name);
        emergencyKinshipSelect = (TextView) headView.findViewById(R.id.emergency_kinship_select);
        emergencyKinshipLl = (LinearLayout) headView.findViewById(R.id.emergency_kinship_ll);

        parentName.post(new Runnable() {
            @Override
            public void run() {
                parentName.setFocusableInTouchMode(true);
            }
        });

        emergencyContactEt.post(new Runnable() {
            @Override
            public void run() {
                emergencyContactEt.setFocusableInTouchMode(true);
            }
        });

        // Copies the trimmed name into personalCenterBean on each change. Typing alone is then
        // enough for backToParentView to see an unsaved edit. Before the first load the bean is
        // null and the text is not recorded.
        parentName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentName = parentName.getText().toString().trim();
                if (personalCenterBean != null) {
                    personalCenterBean.setParentName(currentName);
                }
            }
        });

        // Like the name watcher, this keeps the emergency contact name in personalCenterBean in
        // step with the field.
        emergencyContactEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentEmer = emergencyContactEt.getText().toString().trim();
                if (personalCenterBean != null) {
                    personalCenterBean.setEmergencyContact(currentEmer);
                }
            }
        });

        contractPhone.post(new Runnable() {
            @Override
            public void run() {
                contractPhone.setFocusableInTouchMode(true);
            }
        });
        // The avatar URL cached by the last successful load is shown at once. If none is cached,
        // the icon keeps its layout image until updateHeadView runs.
        if (!TextUtils.isEmpty(SPUtils.getSPUtils().getPhoto())) {
            Glide.with(this)
                    .load(SPUtils.getSPUtils().getPhoto())
                    .circleCrop()//圆形
                    .placeholder(R.drawable.ic_default_head)
                    .circleCrop()//圆形
                    .into(icon);
        }


    }

    /**
     * Fills the header from a loaded profile. Each relationship row shows the name view when a
     * value exists and the "select" prompt view otherwise.
     */
    private void updateHeadView(PersonalCenterBean personalCenterBean) {
        if (!TextUtils.isEmpty(personalCenterBean.getPhoto())) {
            Glide.with(this).load(personalCenterBean.getPhoto()).dontAnimate()
                    .circleCrop()//圆形
                    .placeholder(R.drawable.ic_default_head)
                    .circleCrop()//圆形
                    .into(icon);
        }

        parentName.setText(personalCenterBean.getParentName());
        phoneNum.setText(personalCenterBean.getParentPhone());
        // A binding flag of 0 means bound, matching bindingWechatSuccess, which stores 0, and
        // unBindingWechatSuccess, which stores 1. Any other value shows the switch off.
        if (personalCenterBean.getBindingWechat() == 0) {
            bindWxSwitch.setChecked(true);
        } else {
            bindWxSwitch.setChecked(false);
        }

        wxName.setText(personalCenterBean.getWechatNickName());
        if (TextUtils.isEmpty(personalCenterBean.getParentFamilyRelationship())) {
            kinshipName.setVisibility(View.GONE);
            kinshipSelect.setVisibility(View.VISIBLE);
        } else {
            kinshipName.setVisibility(View.VISIBLE);
            kinshipSelect.setVisibility(View.GONE);
            kinshipName.setText(personalCenterBean.getParentFamilyRelationship());
        }
        // Empty emergency values leave the field as it is instead of clearing it. Calling setText
        // here also fires the watchers, which write the same value back into the bean.
        if (!TextUtils.isEmpty(personalCenterBean.getEmergencyContact())) {
            emergencyContactEt.setText(personalCenterBean.getEmergencyContact());
        }

        if (!TextUtils.isEmpty(personalCenterBean.getEmergencyContactNumber())) {

            contractPhone.setText(personalCenterBean.getEmergencyContactNumber());
        }

        if (TextUtils.isEmpty(personalCenterBean.getEmergencyContactRelatives())) {
            emergencyKinshipName.setVisibility(View.GONE);
            emergencyKinshipSelect.setVisibility(View.VISIBLE);
        } else {
            emergencyKinshipName.setVisibility(View.VISIBLE);
            emergencyKinshipSelect.setVisibility(View.GONE);
            emergencyKinshipName.setText(personalCenterBean.getEmergencyContactRelatives());
        }

    }

    /**
     * Wires the header rows and title buttons to onClick, the emergency phone watcher, and the
     * child row handler.
     */
    @Override
    public void initListener() {
        back.setOnClickListener(this);
        save.setOnClickListener(this);
        changeIcon.setOnClickListener(this);
        changePassword.setOnClickListener(this);
        kinshipLl.setOnClickListener(this);
        emergencyKinshipLl.setOnClickListener(this);
        phoneNumLl.setOnClickListener(this);
        bindWxSwitchLl.setOnClickListener(this);

        contractPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the number has 11 or more characters, the soft keyboard is hidden. The
                // number is then stored in the bean whatever its length; saveInfo checks its
                // format later.
                if (s.length() >= 11) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(contractPhone.getWindowToken(), 0);
                }
                String phoneNum = contractPhone.getText().toString().trim();
                if (personalCenterBean != null) {
                    personalCenterBean.setEmergencyContactNumber(phoneNum);
                }
            }
        });
        // Child row taps first drop focus from the header fields, then take the child at the given
        // position from the profile's child list. That child is also the object the adapter shows,
        // so later edits to currentChild reach both the bean and the row.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                editTextClearFocus();
                currentChild = personalCenterBean.getChildInfoList().get(position);
                switch (view.getId()) {
                    case R.id.school_ll:
                        Intent intent = new Intent(PersonalCenterActivity.this, SourceSchoolActivity.class);
                        // Opens the school picker with request code 100. onActivityResult reads
                        // schoolId and schoolName from the returned intent and writes them into
                        // currentChild.
                        startActivityForResult(intent, 100);
                        break;
                    case R.id.grade_ll:
                        if (UtilsTools.getUtilsTools().isNetworkAvailable(PersonalCenterActivity.this)) {
                            // currentType is set before the request so the sheet's title and its
                            // confirm handler treat the wheel as grades. The sheet opens empty at
                            // once and is filled when getSourceGradeSuccess calls
                            // updateBottomSheetDialog.
                            currentType = CHANGE_GRADE;
                            Presenter.getSourceGrade(SPUtils.getSPUtils().getToken());
                            initBottomSheetDialog();
                        } else {
                            ToastUtils.showShort("请打开无线网络或4G");
                        }
                        break;
                    case R.id.birthday_ll:
                        initBottomTimePicker();
                        break;
                    // The radio buttons set both the display text and the numeric sex: the boy
                    // button stores 0 and the girl button stores 1.
                    case R.id.boy_rb:
                        RadioButton manChecked = (RadioButton) view;
                        manChecked.setChecked(true);
                        if (currentChild != null) {
                            currentChild.setSex("男");
                            currentChild.setStudentSex(0L);
                        }
                        break;
                    case R.id.girl_rb:
                        RadioButton womanChecked = (RadioButton) view;
                        womanChecked.setChecked(true);
                        if (currentChild != null) {
                            currentChild.setSex("女");
                            currentChild.setStudentSex(1L);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Loads the profile when a network is available and marks loading, so the loading view appears
     * once the window gains focus. With no network only a toast is shown, and the page stays empty
     * with personalCenterBean null.
     */
    @Override
    public void initData() {
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            loadindPersonalInfo = true;
            Presenter.personalCenter(SPUtils.getSPUtils().getToken(), SPUtils.getSPUtils().getAccount());
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the stored account number differs from the displayed phone, the number is taken
        // from storage. It goes into both beans with flagPhone 1, so the change is not seen as an
        // unsaved edit and the next tap on the phone row shows the limit toast. The sync is
        // skipped while a load is running.
        if (personalCenterBean != null && !loadindPersonalInfo && !TextUtils.isEmpty(personalCenterBean.getParentPhone()) && !personalCenterBean.getParentPhone().equals(SPUtils.getSPUtils().getAccount())) {
            phoneNum.setText(SPUtils.getSPUtils().getAccount());
            personalCenterBean.setParentPhone(SPUtils.getSPUtils().getAccount());
            personalCenterBean.setFlagPhone(1L);
            oldPersonalCenterBean.setParentPhone(SPUtils.getSPUtils().getAccount());
            oldPersonalCenterBean.setFlagPhone(1L);
        }
    }

    @Override
    public void setUpDagger() {
        DaggerPersonalCenterComponent.builder()
                .personalCenterModules(new PersonalCenterModules(this))
                .build().Inject(this);
    }

    /**
     * The loading view is shown only once the window has focus and a load or upload is marked
     * running. This also covers returning from the image picker with an upload already started.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && loadindPersonalInfo) {
            showLoadingView("");
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap on a header row or title button first drops focus from the three edit fields, so
        // an open keyboard edit ends before a popup or sheet appears.
        editTextClearFocus();
        switch (v.getId()) {
            case R.id.change_icon:
                showPhotoSelectWin();
                break;
            case R.id.back:
                backToParentView();
                break;
            case R.id.emergency_kinship_ll:
                if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                    currentType = CHANGE_EMER_RELATIONSHIP;
                    Presenter.getRelationShips(SPUtils.getSPUtils().getToken());
                    // Same flow as the grade row: record the target field, request relationships,
                    // and open the sheet empty until getRelationShipsSuccess fills it.
                    initBottomSheetDialog();
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
            case R.id.kinship_ll:
                if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                    currentType = CHANGE_RELATIONSHIP;
                    Presenter.getRelationShips(SPUtils.getSPUtils().getToken());
                    initBottomSheetDialog();
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
            case R.id.phone_num_ll:
                if (personalCenterBean != null) {
                    // A phone flag of 0 allows a change and opens the confirmation popup. Any
                    // other value shows the limit toast. Before the first load, the tap does
                    // nothing.
                    if (personalCenterBean.getFlagPhone() == 0) {
                        showChangePhoneWin();
                    } else {
                        new MyToast(this, "本月修改次数已超出", 100);
                    }
                }

                break;
            case R.id.bind_wx_switch_ll:
                // A checked switch means bound, so the tap asks to unbind. Otherwise the bind flow
                // starts: OAuth with WeChat, then authListener, then getPlatformInfoListener, then
                // Presenter.bindingWechat. It ends in bindingWechatSuccess or bindingWechatError.
                if (bindWxSwitch.isChecked()) {
                    showUnbindWXWin();
                } else {
                    showLoadingView("绑定中...");
                    UMShareConfig config = new UMShareConfig();
                    // isNeedAuthOnGetUserInfo(true) is set before doOauthVerify so the later
                    // getPlatformInfo call also goes through authorization. The config must be set
                    // on the shared UMShareAPI instance before the call.
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(this).setShareConfig(config);
                    UMShareAPI.get(this).doOauthVerify(PersonalCenterActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }

                break;
            case R.id.save:
                saveInfo();
                break;
            case R.id.change_pass_ll:
                showChangePasswordWin();
                break;
            default:
                break;
        }
    }

    /**
     * Leaves directly when no profile was loaded or nothing changed. If the working bean no longer
     * equals the snapshot, the save popup appears instead, so the result depends on the beans'
     * equals.
     */
    private void backToParentView() {
        if (oldPersonalCenterBean != null && personalCenterBean != null) {
            boolean isEquals = oldPersonalCenterBean.equals(personalCenterBean);
            if (!isEquals) {
                saveInfoWin();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public void personalCenterSuccess(PersonalCenterEntity personalCenterEntity) {
        // The flag is cleared before parsing, so a later onResume sync or focus change does not
        // bring the loading view back.
        loadindPersonalInfo = false;
        // The code is parsed as an int, so a non-numeric code throws here. Code 0 carries data, 1
        // carries a message to show, and 50008 leads to CodeActivity and closes this page. Other
        // codes only hide the loading view.
        switch (Integer.parseInt(personalCenterEntity.code)) {
            case 0:
                if (personalCenterEntity.data != null) {
                    personalCenterBean = personalCenterEntity.data;
                    // The snapshot is a deep copy. Edits to personalCenterBean or its children
                    // after this line do not reach it, which is what lets backToParentView detect
                    // them.
                    oldPersonalCenterBean = UtilsTools.deepCopy(personalCenterBean);
                    if (!TextUtils.isEmpty(personalCenterBean.getPhoto())) {
                        // The avatar URL is cached for initHeadView on the next visit, and an
                        // empty string is cached when the profile has none.
                        SPUtils.getSPUtils().setPhoto(personalCenterBean.getPhoto());
                    } else {
                        SPUtils.getSPUtils().setPhoto("");
                    }
                    updateHeadView(personalCenterBean);
                    // Clears the adapter's list and adds the new children, so reloading (for
                    // example after a WeChat bind) replaces rows instead of appending. With no
                    // child list, notifyDataSetChanged refreshes the now-empty rows.
                    adapter.getData().clear();
                    if (personalCenterEntity.data.getChildInfoList() != null) {
                        adapter.addData(personalCenterEntity.data.getChildInfoList());
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                }
                hideLoadingView();
                break;
            case 1:
                hideLoadingView();
                new MyToast(this, personalCenterEntity.msg, 100);
                break;
            case 50008:
                hideLoadingView();
                ToastUtils.showShort(personalCenterEntity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
            default:
                hideLoadingView();
                break;
        }
    }

    @Override
    public void personalCenterError(String error) {
        loadindPersonalInfo = false;
        hideLoadingView();
    }

    @Override
    public void getRelationShipsSuccess(RelationShipEntity relationShipEntity) {
        // Turns the relationship beans into name strings in the shared wheel list, in server
        // order. The list is updated in place when it already exists, and updateBottomSheetDialog
        // then fills the sheet if it is still showing.
        switch (Integer.parseInt(relationShipEntity.code)) {
            case 0:
                if (relationShipEntity.data != null) {
                    if (bottomSelectList != null) {
                        bottomSelectList.clear();
                    } else {
                        bottomSelectList = new ArrayList<>();
                    }
                    for (RelationShipBean relationShipBean : relationShipEntity.data) {
                        String relationShipName = relationShipBean.getName();
                        bottomSelectList.add(relationShipName);
                    }
                    updateBottomSheetDialog();
                }
                break;
            case 1:
                new MyToast(this, relationShipEntity.msg, 100);
                break;
            case 50008:
                ToastUtils.showShort(relationShipEntity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void getSourceGradeSuccess(SourceGradeEntity sourceGradeEntity) {
        // Keeps the full grade beans for the name-to-id lookup and puts only grade names in the
        // wheel list.
        switch (Integer.parseInt(sourceGradeEntity.code)) {
            case 0:
                if (sourceGradeEntity.data != null) {
                    sourceGrades = sourceGradeEntity.data;
                    if (bottomSelectList != null) {
                        bottomSelectList.clear();
                    } else {
                        bottomSelectList = new ArrayList<>();
                    }
                    for (SourceGradeBean sourceGradeBean : sourceGradeEntity.data) {
                        String gradeName = sourceGradeBean.getGradeName();
                        bottomSelectList.add(gradeName);
                    }
                    updateBottomSheetDialog();
                }
                break;
            case 1:
                new MyToast(this, sourceGradeEntity.msg, 100);
                break;
            case 50008:
                ToastUtils.showShort(sourceGradeEntity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void getRelationShipsError(String error) {
        LogX.e(TAG, error);
    }

    @Override
    public void getSourceGradeError(String error) {

    }

    /**
     * After a save attempt the loading view is hidden, codes 0 and 1 show the server message, and
     * the page then closes whatever the code was.
     */
    @Override
    public void editPersonalCenterSuccess(BaseResult baseResult) {
        hideLoadingView();
        switch (Integer.parseInt(baseResult.code)) {
            case 0:
            case 1:
                new MyToast(this, baseResult.msg, 120);
                break;
            default:
                break;
        }
        finish();
    }

    /**
     * A failed save request also closes the page after logging the error.
     */
    @Override
    public void editPersonalCenterError(String error) {
        hideLoadingView();
        LogX.e(TAG, error);
        finish();
    }

    @Override
    public void editParentPasswordSuccess(BaseResult baseResult) {
        hideLoadingView();
        // Code 0 logs the getCode analytics event and opens LoginActivity in its change-password
        // mode. This page stays open behind it. Code 1 only shows the message.
        switch (Integer.parseInt(baseResult.code)) {
            case 0:
                MobclickAgent.onEvent(mContext, "getCode");
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra(LoginActivity.GET_CODE_TYPE, LoginActivity.CHANGE_PASSWORD);
                startActivity(intent);
                break;
            case 1:
                new MyToast(this, baseResult.msg, 120);
                break;
            default:
                break;
        }
    }

    @Override
    public void editParentPasswordError(String error) {
        LogX.e(TAG, error);
        hideLoadingView();
    }

    /**
     * 解绑微信
     */
    @Override
    public void unBindingWechatSuccess(WechatEntity wechatEntity) {
        hideLoadingView();
        // On code 0 the switch, name label and both beans are cleared together, with binding flag
        // 1. The unbind is then not counted as an unsaved edit. Code 1 turns the switch back on,
        // as does the error callback below.
        switch (Integer.parseInt(wechatEntity.code)) {
            case 0:
                bindWxSwitch.setChecked(false);
                wxName.setText("");
                if (personalCenterBean != null) {
                    personalCenterBean.setBindingWechat(1L);
                    personalCenterBean.setWechatNickName("");
                    personalCenterBean.setWeixinOpenId("");
                    // oldPersonalCenterBean is set whenever personalCenterBean is, in
                    // personalCenterSuccess, so inside this null check both are present.
                    oldPersonalCenterBean.setBindingWechat(1L);
                    oldPersonalCenterBean.setWechatNickName("");
                    oldPersonalCenterBean.setWeixinOpenId("");
                }
                new MyToast(this, wechatEntity.msg, 120);
                break;
            case 1:
                bindWxSwitch.setChecked(true);
                new MyToast(this, wechatEntity.msg, 120);
                break;
            case 50008:
                ToastUtils.showShort(wechatEntity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void unBindingWechatError(String error) {
        hideLoadingView();
        bindWxSwitch.setChecked(true);
        LogX.e(TAG, error);
    }

    /**
     * 绑定微信
     */
    @Override
    public void bindingWechatSuccess(WechatEntity wechatEntity) {
        hideLoadingView();
        // Code 0 records the bound state, open id and nick name in both beans, using values kept
        // by getPlatformInfoListener.
        switch (Integer.parseInt(wechatEntity.code)) {
            case 0:
                bindWxSwitch.setChecked(true);
                wxName.setText(wechatNickName);
                if (personalCenterBean != null) {
                    personalCenterBean.setBindingWechat(0L);
                    personalCenterBean.setWeixinOpenId(openId);
                    personalCenterBean.setWechatNickName(wechatNickName);
                    oldPersonalCenterBean.setBindingWechat(0L);
                    oldPersonalCenterBean.setWeixinOpenId(openId);
                    oldPersonalCenterBean.setWechatNickName(wechatNickName);
                }
                // 有未保存的修改时不刷新，避免覆盖
                if (personalCenterBean == null || oldPersonalCenterBean == null || oldPersonalCenterBean.equals(personalCenterBean)) {
                    // The refresh reloads the whole profile. personalCenterSuccess then replaces
                    // the working bean, the snapshot and the child rows, which is why unsaved
                    // edits block it.
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                        showLoadingView("刷新中...");
                        Presenter.personalCenter(SPUtils.getSPUtils().getToken(), SPUtils.getSPUtils().getAccount());
                    } else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }
                }
                break;
            case 1:
                new MyToast(this, wechatEntity.msg, 100);
                break;
            case 50008:
                ToastUtils.showShort(wechatEntity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void bindingWechatError(String error) {
        LogX.d(TAG, error);
        hideLoadingView();
    }

    @Override
    public void checkParentPhoneSuccess(BaseResult baseResult) {
        hideLoadingView();
        switch (Integer.parseInt(baseResult.code)) {
            case 0:
                MobclickAgent.onEvent(mContext, "getCode");
                Intent intent = new Intent(this, ChangePhoneCodeActivity.class);
                intent.putExtra("oldPhone", personalCenterBean.getParentPhone());
                intent.putExtra("editPhoneType", 1);
                startActivity(intent);
                break;
            case 1:
                Toast.makeText(getApplicationContext(), baseResult.msg, Toast.LENGTH_SHORT).show();
                break;
            case 50008:
                ToastUtils.showShort(baseResult.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void checkParentPhoneError(String error) {
        hideLoadingView();
        LogX.d(TAG, error);
    }

    @Override
    public void postIconSuccess(BaseResult baseResult) {
        loadindPersonalInfo = false;
        // Code 0 shows the picked local file as the avatar. Code 1 shows the server message. Both
        // end at the shared toast and hide below. Code 50008 and any other code return early, so
        // no toast is shown for them.
        switch (Integer.parseInt(baseResult.code)) {
            case 0:
                if (!TextUtils.isEmpty(newIconPath)) {
                    Glide.with(this).load(Uri.fromFile(new File(newIconPath))).circleCrop().into(icon);
                    //清空网络路径
                    if (personalCenterBean != null) {
                        // Both beans get an empty photo, so the upload is not counted as an
                        // unsaved edit. Together with the existing comment, this also stops the
                        // old URL from going out with the next save.
                        personalCenterBean.setPhoto("");
                    }
                    if (oldPersonalCenterBean != null) {
                        oldPersonalCenterBean.setPhoto("");
                    }
                }
                hideLoadingView();
                break;
            case 1:
                break;
            case 50008:
                hideLoadingView();
                ToastUtils.showShort(baseResult.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                return;
            default:
                hideLoadingView();
                return;
        }
        Toast.makeText(getApplicationContext(), baseResult.msg, Toast.LENGTH_SHORT).show();
        hideLoadingView();
    }

    @Override
    public void postIconError(String error) {
        loadindPersonalInfo = false;
        hideLoadingView();
        LogX.d(TAG, error);
    }

    /**
     * Creates the shared sheet on first use and reuses it afterwards. It also sets the title for
     * the current type and opens the sheet with an empty wheel. The list is cleared here because
     * it may still hold the other type's items, and the response callback then fills it.
     */
    private void initBottomSheetDialog() {
        WheelView wheelView;
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.personal_center_change_layout, null, false);
            wheelView = (WheelView) view.findViewById(R.id.personal_center_wheelView);
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wheel is read from the dialog at click time, so the same handler serves
                    // every currentType. The selected string is copied into the header label and
                    // into the matching bean field, or into the current child's grade.
                    WheelView wheelView = (WheelView) bottomSheetDialog.findViewById(R.id.personal_center_wheelView);
                    if (currentType == CHANGE_RELATIONSHIP) {
                        kinshipName.setVisibility(View.VISIBLE);
                        kinshipSelect.setVisibility(View.GONE);
                        kinshipName.setText((String) wheelView.getSelectedItemData());
                        if (personalCenterBean != null) {
                            personalCenterBean.setParentFamilyRelationship((String) wheelView.getSelectedItemData());
                        }
                    } else if (currentType == CHANGE_EMER_RELATIONSHIP) {
                        emergencyKinshipName.setVisibility(View.VISIBLE);
                        emergencyKinshipSelect.setVisibility(View.GONE);
                        emergencyKinshipName.setText((String) wheelView.getSelectedItemData());
                        if (personalCenterBean != null) {
                            personalCenterBean.setEmergencyContactRelatives((String) wheelView.getSelectedItemData());
                        }
                    } else if (currentType == CHANGE_GRADE) {
                        if (currentChild != null) {
                            String gradeName = (String) wheelView.getSelectedItemData();
                            if (!TextUtils.isEmpty(gradeName)) {
                                currentChild.setStudentSourceGradeName(gradeName);
                                // The grade id comes from the kept grade beans by name. For
                                // example, if the wheel shows a grade whose bean has id "7", both
                                // the name and "7" are stored. The child's row is then redrawn at
                                // its list index plus the header count, so index 1 with one header
                                // is adapter position 2.
                                currentChild.setStudentSourceGradeId(findSourceGradeIdByName(gradeName));
                                adapter.notifyItemChanged(childInfoBeans.indexOf(currentChild) + adapter.getHeaderLayoutCount());
                            }

                        }
                    }
                    bottomSheetDialog.dismiss();
                }
            });

            wheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
                @Override
                public void onWheelItemChanged(int oldPosition, int newPosition) {

                }

                @Override
                public void onWheelScroll(int scrollOffsetY) {

                }

                @Override
                public void onWheelSelected(int position) {

                }

                @Override
                public void onWheelScrollStateChanged(int state) {
                    // 滚动中禁止确认，停止后恢复
                    switch (state) {
                        case 0:
                            view.findViewById(R.id.confirm).setClickable(true);
                            LogX.d(TAG, "state = SCROLL_STATE_IDLE");
                            break;
                        case 1:
                        case 2:
                            view.findViewById(R.id.confirm).setClickable(false);
                            LogX.d(TAG, "state = SCROLLING");
                            break;
                        default:
                            break;
                    }
                }
            });

            bottomSheetDialog.setContentView(view);
        } else {
            wheelView = (WheelView) bottomSheetDialog.findViewById(R.id.personal_center_wheelView);
        }

        TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.personal_title);
        // Both relationship types share the kinship title, and every other type shows the grade
        // title.
        if (currentType == CHANGE_RELATIONSHIP || currentType == CHANGE_EMER_RELATIONSHIP) {
            textView.setText(R.string.kinship);
        } else {
            textView.setText(R.string.grade);
        }
        if (bottomSelectList != null) {
            bottomSelectList.clear();
            wheelView.setData(bottomSelectList);
        }
        bottomSheetDialog.show();

    }

    /**
     * Runs after a list response. It does nothing when the sheet was closed before the data came.
     * Otherwise it loads the list into the wheel and preselects the current value for the active
     * type. For example, with list [A, B, C] and a stored value of B, position 1 is selected. A
     * stored value not in the list gives indexOf -1, and position 0 is used.
     */
    private void updateBottomSheetDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            WheelView wheelView = (WheelView) bottomSheetDialog.findViewById(R.id.personal_center_wheelView);
            wheelView.setData(bottomSelectList);

            if (currentType == CHANGE_RELATIONSHIP) {
                if (personalCenterBean != null && !TextUtils.isEmpty(personalCenterBean.getParentFamilyRelationship())) {
                    int currentPosition = bottomSelectList.indexOf(personalCenterBean.getParentFamilyRelationship());
                    if (currentPosition >= 0 && currentPosition < bottomSelectList.size()) {
                        wheelView.setSelectedItemPosition(currentPosition);
                    } else {
                        wheelView.setSelectedItemPosition(0);
                    }
                } else {
                    wheelView.setSelectedItemPosition(0);
                }
            } else if (currentType == CHANGE_EMER_RELATIONSHIP) {
                if (personalCenterBean != null && !TextUtils.isEmpty(personalCenterBean.getEmergencyContactRelatives())) {
                    int currentPosition = bottomSelectList.indexOf(personalCenterBean.getEmergencyContactRelatives());
                    if (currentPosition >= 0 && currentPosition < bottomSelectList.size()) {
                        wheelView.setSelectedItemPosition(currentPosition);
                    } else {
                        wheelView.setSelectedItemPosition(0);
                    }
                } else {
                    wheelView.setSelectedItemPosition(0);
                }
            } else if (currentType == CHANGE_GRADE) {
                if (currentChild != null && !TextUtils.isEmpty(currentChild.getStudentSourceGradeName())) {
                    int currentPosition = bottomSelectList.indexOf(currentChild.getStudentSourceGradeName());
                    if (currentPosition >= 0 && currentPosition < bottomSelectList.size()) {
                        wheelView.setSelectedItemPosition(currentPosition);
                    } else {
                        wheelView.setSelectedItemPosition(0);
                    }
                } else {
                    wheelView.setSelectedItemPosition(0);
                }
            }
        }
    }

    /**
     * Builds the birthday sheet once, with a date range from 1 January 1890 to the current day.
     * Each time it opens, the wheels are set to the current child's birth date, or to 2011-01-01
     * when there is no child, no loaded profile, no date, or a date DateUtils cannot split.
     */
    private void initBottomTimePicker() {
        DatePickerView picker;
        if (bottomTimePicker == null) {
            bottomTimePicker = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.personal_center_time_picker, null, false);
            picker = (DatePickerView) view.findViewById(R.id.personal_center_date_picker);
            //设置文字大小，单位dp
            picker.setTextSize(16, true);
            //设置 label 文字大小
            picker.setLabelTextSize(16);
            picker.setCurved(false);
            picker.setVisibleItems(3);
            //不显示 label
            picker.setShowLabel(false);
            //获取年月日滚轮对象
            YearWheelView yearWv = picker.getYearWv();
            MonthWheelView monthWv = picker.getMonthWv();
            DayWheelView dayWv = picker.getDayWv();
            //单独设置年月日格式
            yearWv.setIntegerNeedFormat("%d年");
            monthWv.setIntegerNeedFormat("%02d月");
            dayWv.setIntegerNeedFormat("%02d日");
            //设置文字边界距离，单位dp
            picker.setTextBoundaryMargin(40, true);

            picker.setAutoFitTextSize(true);
            //设置条目间距倍数
            picker.setLineSpacing(2, true);
            //设置显示分割线
            picker.setShowDivider(true);
            //设置分割线的填充类型
            picker.setDividerType(0);
            //设置分割线高度,单位dp
            picker.setDividerHeight(0.5f, true);
            //设置分割线的颜色值
            picker.setDividerColor(Color.parseColor("#DDDDDD"));


            //设置默认选中日期
            picker.setSelectedYear(2011);
            picker.setSelectedMonth(1);
            picker.setSelectedDay(1);
            Calendar calendar = Calendar.getInstance();
            // The maximum is the moment the sheet is first built, and the year range ends at that
            // same year, so no future birthday can be picked.
            int currentYear = calendar.get(Calendar.YEAR);
            //设置可选择的最大日期
            picker.setMaxDate(calendar);
            //设置年份选择区域
            picker.setYearRange(1890, currentYear);
            //设置可选择的最小日期
            Calendar minCalendar = Calendar.getInstance();
            minCalendar.set(Calendar.YEAR, 1890);
            minCalendar.set(Calendar.MONTH, Calendar.JANUARY);
            minCalendar.set(Calendar.DAY_OF_MONTH, 1);
            picker.setMinDate(minCalendar);
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomTimePicker.dismiss();
                }
            });

            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerView currentPicket = (DatePickerView) bottomTimePicker.findViewById(R.id.personal_center_date_picker);
                    // The sheet is dismissed before anything is written. With a child and a
                    // selected date, the date is formatted by DateUtils and the child's row is
                    // redrawn at its list index plus the header count.
                    bottomTimePicker.dismiss();
                    editTextClearFocus();
                    if (currentChild != null && selectDate != null) {
                        currentChild.setBirth(DateUtils.dateToString(selectDate));
                        adapter.notifyItemChanged(childInfoBeans.indexOf(currentChild) + adapter.getHeaderLayoutCount());
                    }

                }
            });
            picker.setOnDateSelectedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(BaseDatePickerView baseDatePickerView, int year, int month, int day, Date date) {
                    selectDate = date;
                }
            });

            bottomTimePicker.setContentView(view);
        } else {
            picker = (DatePickerView) bottomTimePicker.findViewById(R.id.personal_center_date_picker);
        }


        if (personalCenterBean == null || currentChild == null || TextUtils.isEmpty(currentChild.getBirth())) {
            //设置默认选中日期
            picker.setSelectedYear(2011);
            picker.setSelectedMonth(1);
            picker.setSelectedDay(1);
        } else {
            int year = DateUtils.getYear(currentChild.getBirth());
            int month = DateUtils.getMonth(currentChild.getBirth());
            int day = DateUtils.getDay(currentChild.getBirth());
            // A -1 from any part, or a month of 0, counts as unparseable and falls back to
            // 2011-01-01. The month is passed through as is, so DateUtils must return it in the
            // 1–12 range the picker uses.
            if (year == -1 || month == -1 || month == 0 || day == -1) {
                picker.setSelectedYear(2011);
                picker.setSelectedMonth(1);
                picker.setSelectedDay(1);
            } else {
                //设置默认选中日期
                picker.setSelectedYear(year);
                picker.setSelectedMonth(month);
                picker.setSelectedDay(day);
            }

        }
        bottomTimePicker.show();
    }

    /**
     * Builds the leave-or-save popup once and shows it centred over the content view. Cancel
     * closes the page without saving. Confirm runs saveInfo, which may stop on a validation toast
     * and keep the page open.
     */
    private void saveInfoWin() {
        if (saveInfoWin == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.window_save_personal_info, null, false);
            saveInfoWin = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            //设置透明背景
            saveInfoWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点击外部不关闭
            saveInfoWin.setOutsideTouchable(false);
            //不获取焦点
            saveInfoWin.setFocusable(false);
            saveInfoWin.setTouchable(true);
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveInfoWin.dismiss();
                    finish();
                }
            });

            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveInfoWin.dismiss();
                    saveInfo();
                }
            });
        }
        saveInfoWin.showAtLocation(((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);

    }

    /**
     * The back button always shows the save popup, without the equals check that backToParentView
     * does.
     */
    @Override
    public void onBackPressed() {
        saveInfoWin();
    }

    /**
     * While the loading view is shown, every touch is consumed here and never reaches the page, so
     * the user cannot start a second request or edit fields mid-request.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.isLoadingViewShowing()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 解绑微信pop
     */
    private void showUnbindWXWin() {
        // Unlike the other popups, this one is rebuilt on each call. Cancel sets the switch back
        // on. Confirm sends the unbind request with the stored account, and unBindingWechatSuccess
        // or unBindingWechatError handles the result.
        View view = LayoutInflater.from(this).inflate(R.layout.window_unbindwx_layout, null, false);
        unbindWXWin = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置透明背景
        unbindWXWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部不关闭
        unbindWXWin.setOutsideTouchable(false);
        //不获取焦点
        unbindWXWin.setFocusable(false);
        unbindWXWin.setTouchable(true);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindWxSwitch.setChecked(true);
                unbindWXWin.dismiss();
            }
        });

        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unbindWXWin.dismiss();
                if (UtilsTools.getUtilsTools().isNetworkAvailable(PersonalCenterActivity.this)) {
                    showLoadingView("解绑中...");
                    Presenter.unBindingWechat(SPUtils.getSPUtils().getToken(), new WechatBody(SPUtils.getSPUtils().getAccount()));
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }

            }
        });

        unbindWXWin.showAtLocation(((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);

    }

    /**
     * Builds the phone-change popup once. Confirm asks the presenter to check the current number,
     * and checkParentPhoneSuccess opens ChangePhoneCodeActivity on code 0. onResume then picks up
     * the new number from storage.
     */
    private void showChangePhoneWin() {
        if (changePhoneWin == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.window_change_phone_layout, null, false);
            changePhoneWin = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            //设置透明背景
            changePhoneWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点击外部不关闭
            changePhoneWin.setOutsideTouchable(false);
            //不获取焦点
            changePhoneWin.setFocusable(false);
            changePhoneWin.setTouchable(true);

            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changePhoneWin != null) {
                        changePhoneWin.dismiss();
                    }
                }
            });

            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changePhoneWin != null) {
                        changePhoneWin.dismiss();
                    }
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(PersonalCenterActivity.this)) {
                        showLoadingView("");
                        // personalCenterBean is read without a null check. The popup is only
                        // reached from the phone row, which opens it only when the bean exists.
                        Presenter.checkParentPhone(0, personalCenterBean.getParentPhone(), "", "");
                    } else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }

                }
            });
        }
        changePhoneWin.showAtLocation(((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    /**
     * 修改密码pop
     */
    private void showChangePasswordWin() {
        // Confirming sends the stored account to editParentPassword. On code 0,
        // editParentPasswordSuccess continues the password change in LoginActivity.
        if (changePasswordWin == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.window_change_password, null, false);
            changePasswordWin = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            //设置透明背景
            changePasswordWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点击外部不关闭
            changePasswordWin.setOutsideTouchable(false);
            //不获取焦点
            changePasswordWin.setFocusable(false);
            changePasswordWin.setTouchable(true);

            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changePasswordWin != null) {
                        changePasswordWin.dismiss();
                    }
                }
            });

            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changePasswordWin != null) {
                        changePasswordWin.dismiss();
                    }
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(PersonalCenterActivity.this)) {
                        showLoadingView("");
                        Presenter.editParentPassword(SPUtils.getSPUtils().getAccount());
                    } else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }

                }
            });
        }
        changePasswordWin.showAtLocation(((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);

    }

    private void showPhotoSelectWin() {
        if (selectPhotoWin == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.select_photo_win, null, false);
            // This popup wraps its content height, is anchored at the bottom of the screen, and
            // passes false for focus. It has one dismiss handler for the background, one for
            // cancel, and one for each pick source.
            selectPhotoWin = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            //设置透明背景
            selectPhotoWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点击外部不关闭
            selectPhotoWin.setOutsideTouchable(false);
            //不获取焦点
            selectPhotoWin.setFocusable(false);
            selectPhotoWin.setTouchable(true);

            view.findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (selectPhotoWin != null) {
                        selectPhotoWin.dismiss();
                    }
                }
            });
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectPhotoWin != null) {
                        selectPhotoWin.dismiss();
                    }
                }
            });
            view.findViewById(R.id.album_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectPhotoWin != null) {
                        selectPhotoWin.dismiss();
                    }
                    // Single-image album pick, with GIFs filtered out and the camera tile, preview
                    // and original options turned off.
                    ImagePicker.withMulti(new WXImgPickerPresenter())//指定presenter
                            .setMaxCount(1)//设置最大选择数量
                            .setColumnCount(3)//设置列数
                            .mimeTypes(MimeType.ofImage())//设置要加载的文件类型
                            .filterMimeTypes(MimeType.GIF)//过滤GIF
                            .showCamera(false)//不显示拍摄
                            .setPreview(false)//不开启预览
                            .setOriginal(false)//不显示原图
                            .setDefaultOriginal(false)//不默认选中原图
                            .setSelectMode(0)//设置选择模式
                            .setLastImageList(null)//不恢复已选中的数据
                            .setShieldList(null)//不屏蔽任何路径
                            .pick(PersonalCenterActivity.this, new OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    // The first picked image becomes the new avatar. Its file is
                                    // sent as multipart part "file", with the account number as a
                                    // second multipart body. Marking loading lets
                                    // onWindowFocusChanged show the loading view when focus comes
                                    // back to this page. An empty result does nothing.
                                    if (items != null && items.size() > 0) {
                                        if (UtilsTools.getUtilsTools().isNetworkAvailable(PersonalCenterActivity.this)) {
                                            newIconPath = items.get(0).path;
                                            File currentFile = new File(newIconPath);
                                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), currentFile);
                                            // 上传字段名为file
                                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", currentFile.getName(), requestBody);
                                            String phoneNumber = SPUtils.getSPUtils().getAccount();
                                            RequestBody userPhoneNumber = RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber);
                                            loadindPersonalInfo = true;
                                            Presenter.postIcon(SPUtils.getSPUtils().getToken(), userPhoneNumber, part);
                                        } else {
                                            ToastUtils.showShort("请打开无线网络或4G");
                                        }
                                    }
                                }
                            });
                }
            });
            view.findViewById(R.id.take_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectPhotoWin != null) {
                        selectPhotoWin.dismiss();
                    }

                    // The camera path uploads the new photo in the same way as the album path.
                    ImagePicker.takePhoto(PersonalCenterActivity.this, null, false, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            if (items != null && items.size() > 0) {
                                if (UtilsTools.getUtilsTools().isNetworkAvailable(PersonalCenterActivity.this)) {
                                    newIconPath = items.get(0).path;
                                    File currentFile = new File(newIconPath);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), currentFile);
                                    // 上传字段名为file
                                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", currentFile.getName(), requestBody);
                                    String phoneNumber = SPUtils.getSPUtils().getAccount();
                                    RequestBody userPhoneNumber = RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber);
                                    loadindPersonalInfo = true;
                                    Presenter.postIcon(SPUtils.getSPUtils().getToken(), userPhoneNumber, part);
                                } else {
                                    ToastUtils.showShort("请打开无线网络或4G");
                                }
                            }
                        }

                    });
                }
            });
        }
        selectPhotoWin.showAtLocation(((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Copies the current field texts into the bean, validates them, and submits. An emergency
     * number is optional, but if present it must pass isMobileNO, or saving stops with a toast.
     * The parent name and phone must both be non-empty. Without a loaded profile, a load-failure
     * toast is shown instead.
     */
    private void saveInfo() {
        if (personalCenterBean != null) {
            if (emergencyContactEt.getText() != null) {
                personalCenterBean.setEmergencyContact(emergencyContactEt.getText().toString().trim());
            } else {
                personalCenterBean.setEmergencyContact("");
            }
            if (contractPhone.getText() != null && !TextUtils.isEmpty(contractPhone.getText().toString().trim())) {
                String phone = contractPhone.getText().toString().trim();
                if (UtilsTools.isMobileNO(phone)) {
                    personalCenterBean.setEmergencyContactNumber(phone);
                } else {
                    new MyToast(this, "紧急联系人手机号不正确", 120);
                    return;
                }

            } else {
                personalCenterBean.setEmergencyContactNumber("");
            }

            if (parentName.getText() != null && !TextUtils.isEmpty(parentName.getText().toString().trim())) {
                personalCenterBean.setParentName(parentName.getText().toString().trim());
            } else {
                personalCenterBean.setParentName("");
            }
            // The name check reads the bean after the field was copied in, so a name made only of
            // spaces counts as empty and saving stops.
            if (personalCenterBean.getParentName() == null || TextUtils.isEmpty(personalCenterBean.getParentName().trim())) {
                new MyToast(this, "请填写家长姓名", 120);
                return;
            }
            if (personalCenterBean.getParentPhone() == null || TextUtils.isEmpty(personalCenterBean.getParentPhone().trim())) {
                new MyToast(this, "请填写家长手机号", 120);
                return;
            }
            if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                showLoadingView("");
                // The loading view stays up until editPersonalCenterSuccess or
                // editPersonalCenterError, and both of them close the page.
                Presenter.editPersonalCenter(SPUtils.getSPUtils().getToken(), personalCenterBean);
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        } else {
            new MyToast(this, "获取个人信息失败", 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 from the school picker is handled. Both the id and the name must be
        // present before currentChild is updated and its row redrawn.
        if (requestCode == 100 && data != null) {
            String schoolId = data.getStringExtra("schoolId");
            String schoolName = data.getStringExtra("schoolName");
            if (!TextUtils.isEmpty(schoolId) && !TextUtils.isEmpty(schoolName)) {
                if (currentChild != null) {
                    currentChild.setStudentSourceSchoolName(schoolName);
                    currentChild.setStudentSourceSchoolId(schoolId);
                }
                adapter.notifyItemChanged(childInfoBeans.indexOf(currentChild) + adapter.getHeaderLayoutCount());
            }
        }
    }

    /**
     * The first step of WeChat binding. Authorisation success goes on to fetch the account profile
     * through getPlatformInfoListener. Error and cancel hide the loading view shown by the switch
     * row, which ends the flow.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            LogX.d(TAG, " UMAuthListener onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogX.d(TAG, "UMAuthListener onComplete");
            UMShareAPI.get(PersonalCenterActivity.this).getPlatformInfo(PersonalCenterActivity.this, SHARE_MEDIA.WEIXIN, getPlatformInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            //授权错误的回调
            hideLoadingView();
            LogX.d(TAG, "UMAuthListener onError i:" + action + " throwable:" + t.getMessage());
            // The message is wrapped in String.valueOf, so a null message becomes the text "null"
            // instead of failing. Only messages containing the checked text lead to the
            // install-WeChat toast.
            if ((String.valueOf(t.getMessage())).contains("2008")) {
                ToastUtils.showShort(" 您还未安装微信，请安装微信");
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            //授权取消的回调
            hideLoadingView();
            LogX.d(TAG, "UMAuthListener onCancel");
        }
    };

    /**
     * The second step of WeChat binding. It reads openid, screen_name and profile_image_url from
     * the returned map, keeps the id and name for bindingWechatSuccess, and sends all three with
     * the account to the presenter. Without a network the flow ends with the loading view hidden.
     */
    UMAuthListener getPlatformInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogX.d(TAG, " getPlatformInfoListener onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogX.d(TAG, "getPlatformInfoListener onComplete");
            if (UtilsTools.getUtilsTools().isNetworkAvailable(PersonalCenterActivity.this)) {
                String openId = data.get("openid");
                PersonalCenterActivity.this.openId = openId;
                //微信名称
                String name = data.get("screen_name");
                wechatNickName = name;
                String avatar = data.get("profile_image_url");
                WechatBody wechatBody = new WechatBody(SPUtils.getSPUtils().getAccount(), openId, name, avatar);
                //绑定微信
                Presenter.bindingWechat(wechatBody);
            } else {
                hideLoadingView();
                ToastUtils.showShort("请打开无线网络或4G");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideLoadingView();
            LogX.d(TAG, "getPlatformInfoListener onError i:" + action + " throwable:" + t.getMessage());
            if ((String.valueOf(t.getMessage())).contains("2008")) {
                ToastUtils.showShort(" 您还未安装微信，请安装微信");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoadingView();
            LogX.d(TAG, "getPlatformInfoListener onCancel");
        }
    };

    /**
     * Returns the id of the first grade bean whose name equals the given name. It returns an empty
     * string for a null name or when no grade matches.
     */
    private String findSourceGradeIdByName(String name) {
        if (name == null) {
            return "";
        }
        for (SourceGradeBean sourceGradeBean : sourceGrades) {
            if (name.equals(sourceGradeBean.getGradeName())) {
                return sourceGradeBean.getId();
            }
        }
        return "";


    }

    /**
     * Drops focus from all three edit fields. setFocusable(false) forces the focus to clear, and
     * setFocusableInTouchMode(true) makes each field focusable again, so the next tap still starts
     * editing.
     */
    private void editTextClearFocus() {
        parentName.setFocusable(false);
        parentName.setFocusableInTouchMode(true);
        parentName.clearFocus();
        emergencyContactEt.setFocusable(false);
        emergencyContactEt.setFocusableInTouchMode(true);
        emergencyContactEt.clearFocus();
        contractPhone.setFocusable(false);
        contractPhone.setFocusableInTouchMode(true);
        contractPhone.clearFocus();
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and sent to backToParentView, which checks for unsaved
        // edits before leaving. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToParentView();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
