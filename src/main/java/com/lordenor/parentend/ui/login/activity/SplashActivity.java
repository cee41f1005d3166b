/*
 * Launch screen that requests agreement information and then decides where to go. A deep link
 * (ACTION_VIEW) opens ClassDetailsActivity directly when more than one activity is recorded. Every
 * other path goes through Handler message 0, which sends users who have not accepted the agreement
 * to AgreementPageActivity. Accepted users pass a permission check, after which toNextActivity
 * picks CodeActivity when there is no token and HomeActivity otherwise. procotoBean arrives
 * asynchronously and is forwarded only if it was loaded before navigation happens.
 */
package com.lordenor.parentend.ui.login.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lordenor.lib_core.Utils.ActivityCollectorUtil;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerSplashComponent;
import com.lordenor.parentend.di.modules.SplashModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.activity.ClassDetailsActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.contract.SplashContract;
import com.lordenor.parentend.ui.login.entity.ProcotoBean;
import com.lordenor.parentend.ui.login.entity.ProcotoEntity;
import com.lordenor.parentend.ui.login.presenter.SplashPresenter;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.SPUtils;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.SplashIView {

    /**
     * First entry of the agreement response. It stays null if the request fails or has not
     * returned yet, and then no ProcotoversionNum extra is passed on.
     */
    private ProcotoBean procotoBean;

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void initView() {
        // Nothing waits for this result, so navigation that fires first carries no version number.
        Presenter.getTmsParentProcoto();
        //路由跳转
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Intent intent = new Intent();
            // More than one activity recorded in ActivityCollectorUtil means the app is already
            // running. The class details screen is then opened directly, with classId under "Id"
            // and studentId under "studentIdSplash".
            if (ActivityCollectorUtil.mActivityList.size() > 1) {
                intent.setClass(this, ClassDetailsActivity.class);
                Uri uri = getIntent().getData();
                String id = null;
                String studentId = null;
                if (uri != null) {
                    id = uri.getQueryParameter("classId");
                    studentId = uri.getQueryParameter("studentId");
                    intent.putExtra("Id", id);
                    intent.putExtra("studentIdSplash", studentId);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                // Zero delay, yet it still goes through the agreement, permission and login route.
                // toNextActivity reads the same URI parameters to pass to HomeActivity.
                handler.sendEmptyMessageDelayed(0, 0);
            }
        } else {
            //判断 Activity 是不是 Task 的根 Activity
            if (!isTaskRoot()) {
                finish();
                return;
            }
            DisplayUtil.setStatusTextColor(this, false);
            // A normal launch shows the splash for 1500 ms before message 0 routes onward.
            handler.sendEmptyMessageDelayed(0, 1500);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_splash;
    }

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so messages
     * run on that thread and may start activities.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Until the agreement flag is set, every launch goes to the agreement page
                    // instead of login or home.
                    if (!SPUtils.getSPUtils().getAgreementPage()) {
                        Intent intent2 = new Intent(SplashActivity.this, AgreementPageActivity.class);
                        if (procotoBean != null) {
                            intent2.putExtra("ProcotoversionNum", procotoBean.getVersionNum());
                        }
                        startActivity(intent2);
                        finish();
                    } else {
                        //判断Android 版本是否大于等于23
                        if (Build.VERSION.SDK_INT >= 23) {
                            checkPermission(mActivity);
                        } else {
                            toNextActivity();
                        }
                    }
                    break;
                case 1:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    private void toNextActivity() {
        // An empty or null token sends the user to CodeActivity. Otherwise HomeActivity receives
        // the URI's classId and studentId, empty strings without a URI and null for a missing
        // parameter.
        if (TextUtils.isEmpty(SPUtils.getSPUtils().getToken())) {
            Intent intent = new Intent(this, CodeActivity.class);
            if (procotoBean != null) {
                intent.putExtra("ProcotoversionNum", procotoBean.getVersionNum());
            }
            startActivity(intent);
        } else {
            Uri uri = getIntent().getData();
            String id = "";
            String studentId = "";
            if (uri != null) {
                id = uri.getQueryParameter("classId");
                studentId = uri.getQueryParameter("studentId");
            }
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("classIdSplash", id);
            intent.putExtra("studentIdSplash", studentId);
            if (procotoBean != null) {
                intent.putExtra("ProcotoversionNum", procotoBean.getVersionNum());
            }
            startActivity(intent);
        }
        // Both branches end the splash so Back does not return to it.
        finish();

    }

    //6.0以上动态权限管理
    public void checkPermission(Activity activity) {
        //判断Android 版本是否大于等于23
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
            int checkCallWriteStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int checkCallReadStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            int checkCallLocation = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            int checkCallFineLocation = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            int checkCallPhoto = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all
            // six are granted. For example, two denials sum to -2 and trigger the request.
            if ((checkCallPhonePermission + checkCallWriteStorage + checkCallReadStorage + checkCallLocation + checkCallFineLocation + checkCallPhoto) != PackageManager.PERMISSION_GRANTED) {
                // Request code 123 is matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA}, 123);
            } else {
                toNextActivity();
            }
        }
    }

    //6.0申请权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Routing continues whatever grantResults holds, so a denial does not block entry.
            case 123:
                toNextActivity();
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Drops a pending message 0 so routing does not start activities after the splash is
        // destroyed, such as when the user leaves during the 1500 ms wait.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void setUpDagger() {
        DaggerSplashComponent.builder().splashModules(new SplashModules(this)).build().Inject(this);
    }

    @Override
    public void getTmsParentProcotoSuccess(ProcotoEntity procotoEntity) {
        // parseInt throws on a non-numeric code. Only the first entry is used, and the URL is
        // saved only when non-empty, so any previously stored URL is otherwise kept.
        if (Integer.parseInt(procotoEntity.code) == 0 && procotoEntity.getData() != null && procotoEntity.getData().size() > 0) {
            if (procotoEntity.getData() != null && procotoEntity.getData().size() > 0) {
                procotoBean = procotoEntity.getData().get(0);
                if (procotoBean != null) {
                    if (!TextUtils.isEmpty(procotoBean.getProtocoUrl())) {
                        SPUtils.getSPUtils().setEducationWordUrl(procotoBean.getProtocoUrl());
                    }
                }
            }
        }
    }

    /**
     * Failure is ignored; procotoBean stays null and routing goes ahead without the version.
     */
    @Override
    public void getTmsParentProcotoError(String errormsg) {

    }
}
