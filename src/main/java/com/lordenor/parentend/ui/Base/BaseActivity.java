/*
 * Base for the app's activities: onCreate inflates the layout, binds views, prepares the loading
 * popup, injects dependencies and runs the subclass init hooks, then listens for connectivity
 * broadcasts. Each broadcast updates the shared AppInfo.hasNet flag and calls netStateChange,
 * which subclasses may override. A reusable full-screen popup serves as the loading indicator, and
 * getResources pins the font scale to the default so text ignores the system font size.
 */
package com.lordenor.parentend.ui.Base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lordenor.lib_core.AppInfo.AppInfo;
import com.lordenor.lib_core.Base.IActivity;
import com.lordenor.lib_core.Base.MyBaseActivity;
import com.lordenor.lib_core.Mvp.Presenter.IPresenter;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.utils.DisplayUtil;

import javax.inject.Inject;

public abstract class BaseActivity<P extends IPresenter> extends MyBaseActivity implements IActivity, IView {

    private NetChangeReceiver mNetChangeReceiver;
    public String TAG = this.getClass().getName();
    public Bundle mSavedInstanceState;
    @Inject
    protected P Presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so the init hooks that follow can read the saved state
        // through this field.
        this.mSavedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        // Must follow setContentView, since binding looks up views in the layout just inflated.
        ButterKnife.bind(this);
        initLoadingView();
        // Injection runs before initView, initListener and initData so Presenter is already set
        // when they use it; the loading popup is created even earlier, so those hooks can show it.
        setUpDagger();
        initView();
        initListener();
        initData();
        registerNetReceiver();
    }

    @Override
    protected void onDestroy() {
        if (Presenter != null)
            Presenter.destroy();
        // Cleared after destroy so this activity holds no reference to the finished presenter.
        this.Presenter = null;
        unregisterNetReceiver();
        // Dismissing the popup before super.onDestroy keeps its window from outliving the
        // activity.
        hideLoadingView();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 注册网络状态变化监听
     */
    private void registerNetReceiver() {
        // Kept in the field so unregisterNetReceiver removes the same instance that was
        // registered.
        mNetChangeReceiver = new NetChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetChangeReceiver, intentFilter);
    }
    private void unregisterNetReceiver() {
        // Skips unregistering when registration never ran.
        if (mNetChangeReceiver != null) {
            unregisterReceiver(mNetChangeReceiver);
        }
    }
    private class NetChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network counts as disconnected, as does a network that exists but is
            // not connected.
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            // 当前是否有网络连接
            boolean isNetworkConnected = activeNetwork != null && activeNetwork.isConnected();
            LogX.d(TAG, "onReceive:isNetworkConnected=" + isNetworkConnected);
            // Static flag shared across the app, so other code sees the latest state recorded by
            // any activity's receiver.
            AppInfo.hasNet = isNetworkConnected;
            netStateChange(isNetworkConnected);
        }
    }
    /**
     * 网络状态变化回调
     */
    public void netStateChange(boolean isConnected){}

    //********************             Loading Begin         *************************
    private PopupWindow popLoadingView;
    private TextView popLoadingTv;

    /**
     * Builds the popup only once: it fills the screen, has a transparent background, and is
     * touchable but not focusable. A failure is logged and leaves the popup or its text view
     * unset, which makes showLoadingView do nothing.
     */
    protected void initLoadingView() {
        try {
            if (popLoadingView == null) {
                View loadingView = LayoutInflater.from(this).inflate(
                        R.layout.loading_layout, null, false);
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                // 创建自定义popupWindow
                popLoadingView = new PopupWindow(loadingView, width, height,
                        true);
                popLoadingView
                        .setBackgroundDrawable(new ColorDrawable(0x00000000));
                DisplayUtil.setViewShadow(loadingView.findViewById(R.id.loading_rl));
                popLoadingView.setFocusable(false);
                popLoadingView.setTouchable(true);
                popLoadingTv = loadingView.findViewById(R.id.loading_text);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }
    }

    public void showLoadingView(String text) {
        try {
            if (popLoadingView != null && popLoadingTv != null) {
                popLoadingTv.setText(text);

                // Anchored on the first child of the content view, which is the layout set in
                // onCreate.
                View rootView = ((ViewGroup) findViewById(android.R.id.content))
                        .getChildAt(0);
                popLoadingView.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }
    }

    public void hideLoadingView() {
        if (popLoadingView != null) {
            popLoadingView.dismiss();
        }
    }

    public boolean isLoadingViewShowing() {
        return popLoadingView != null && popLoadingView.isShowing();
    }

    //********************             Loading End          *************************

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default scale triggers getResources, whose override resets it before the
        // superclass handles the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources()//禁止app字体大小跟随系统字体大小调节
    {
        // Example: with a system font scale of 1.3, fontScale is not 1, so a fresh Configuration
        // reset by setToDefaults, with fontScale 1, is applied to the resources; later calls then
        // see 1 and skip the update.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;

    }

}//end_of_class
