/*
 * Shows the agreement notice with its 《…》 title tinted and clickable to open HtmlActivity, and
 * lets the user into the app only after accepting it. Declining only shows a toast. Accepting on
 * API 23 and up first checks six runtime permissions and asks for any that are missing;
 * toLoginActivity then starts the third-party SDKs, saves the agreement state and version through
 * SPUtils, and replaces this screen with CodeActivity. ProcotoversionNum is read from the intent
 * in initData before either button can lead to toLoginActivity. Back needs two presses within two
 * seconds to close every activity.
 */
package com.lordenor.parentend.ui.login.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Utils.ActivityCollectorUtil;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class AgreementPageActivity extends BaseActivity {

    @BindView(R.id.agreement_page_content_tv) TextView mAgreementContentTv;

    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 means the first
     * press always falls outside the two-second window.
     */
    private long firstTime = 0;
    /**
     * Agreement version taken from the launching intent in initData and saved by toLoginActivity.
     */
    private String ProcotoversionNum;

    @Override
    public int layoutId() {
        return R.layout.activity_agreement_page;
    }

    @Override
    public void setUpDagger() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void initData() {
        /** 解决局部变色的问题 */
        SpannableStringBuilder agreementStyle = new SpannableStringBuilder(mContext.getResources().getString(R.string.agreement_page_content));

        // 字体大小
        AbsoluteSizeSpan fontSizeSpan = new AbsoluteSizeSpan(16, true);
        // The size span covers the whole text at 16, and the true flag makes that dip, so it
        // scales with screen density.
        agreementStyle.setSpan(fontSizeSpan, 0, mContext.getResources().getString(R.string.agreement_page_content).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 字体颜色
        ForegroundColorSpan fontColorSpan = new ForegroundColorSpan(Color.parseColor("#48C0A9"));
        // The colour and click spans share the range from 《 through 》 inclusive, hence the +1 on
        // the end index. The text must hold both marks, because indexOf gives -1 when one is
        // absent and setSpan throws on a negative range.
        agreementStyle.setSpan(fontColorSpan, mContext.getResources().getString(R.string.agreement_page_content).indexOf("《"), mContext.getResources().getString(R.string.agreement_page_content).indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens HtmlActivity with no extras.
                startActivity(new Intent(mContext, HtmlActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the link colour and underline; the next line then removes only the
                // underline.
                super.updateDrawState(ds);
                //去除连接下划线
                ds.setUnderlineText(false);
            }
        };
        agreementStyle.setSpan(clickableSpan, mContext.getResources().getString(R.string.agreement_page_content).indexOf("《"), mContext.getResources().getString(R.string.agreement_page_content).indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        mAgreementContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mAgreementContentTv.setText(agreementStyle);
        // A fully transparent highlight means pressing the link shows no background flash.
        mAgreementContentTv.setHighlightColor(Color.parseColor("#00000000"));

        if (getIntent() != null) {
            // This stays null if the extra is absent, and toLoginActivity stores it without its
            // dots.
            ProcotoversionNum = getIntent().getStringExtra("ProcotoversionNum");
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.agreement_page_cacne, R.id.agreement_page_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement_page_cacne:
                // Declining keeps the user on this page and only explains that agreement is
                // required.
                ToastUtils.showShort("为了保障您的权益，您需同意协议方可使用" + AppUtils.getAppName());
                break;
            case R.id.agreement_page_sure:

                // ---------- 动态申请权限 ---------- //
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission(this);
                } else {
                    toLoginActivity();
                }

                break;
        }
    }

    /**
     * 初始化第三方sdk，消息推送，友盟分享等
     */
    private void initThirdPart() {
        JPushInterface.setDebugMode(true);            // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);                    // 初始化 JPush
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "APP_CHANNEL",UMConfigure.DEVICE_TYPE_PHONE, null);//初始化sdk
        UMConfigure.setProcessEvent(true);//支持多进程打点
        UMConfigure.setLogEnabled(true);//设置组件化的Log开关
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//普通统计场景，页面采集模式

        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
    }

    /**
     * 同意协议方可进入App
     */
    private void toLoginActivity() {
        // Third-party SDKs start here, so none of them run before the user has accepted.
        initThirdPart();
        // For example, a version of "1.2.0" is stored as "120", and a null version is stored as
        // null.
        SPUtils.getSPUtils().setEducationWordVersion(ProcotoversionNum == null ? null : ProcotoversionNum.replace(".", ""));
        SPUtils.getSPUtils().setAgreementPage(true);
        startActivity(new Intent(mActivity, CodeActivity.class));
        // finish removes this page, so back from CodeActivity does not return to it.
        finish();
    }

    /**
     * 动态申请权限
     */
    public void checkPermission(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA
            };
            // 任一权限未授予时，合计值不为 0
            int i = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) +
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)+
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)+
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)+
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            if (i != PackageManager.PERMISSION_GRANTED) {
                // 123 is the request code matched in onRequestPermissionsResult. The answer
                // arrives later through that callback, so navigation waits for it.
                ActivityCompat.requestPermissions(context, permissions, 123);
            } else {
                // 权限已全部授予
                toLoginActivity();
            }
        }
    }

    /**
     * 权限申请回调
     * @param requestCode 回调标示
     * @param permissions 权限集合
     * @param grantResults 允许/拒绝
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Goes on to toLoginActivity whatever grantResults hold, so a denied permission does not
        // stop entry.
        if (requestCode == 123) {
            toLoginActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 两次按返回键间隔小于2秒则退出应用
                if (System.currentTimeMillis() - firstTime >= 2000) {
                    ToastUtils.showShort("再按一次退出程序");
                    firstTime = System.currentTimeMillis();
                } else {
                    ActivityCollectorUtil.finishAllActivity();
                }
                // Returning true consumes back, so the default handling never closes this activity
                // on its own.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
