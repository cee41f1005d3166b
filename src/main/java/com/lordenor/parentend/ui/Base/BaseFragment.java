/*
 * Base for the app's fragments: onCreateView builds the view, injects dependencies and runs the
 * subclass hooks, then prepares a loading popup. onDestroy destroys and drops the presenter and
 * dismisses the popup. The popup fills the height, wraps its width, and falls back to a default
 * loading text when given none.
 */
package com.lordenor.parentend.ui.Base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lordenor.lib_core.Base.IFragment;
import com.lordenor.lib_core.Base.MyBaseFragment;
import com.lordenor.lib_core.Mvp.Presenter.IPresenter;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.utils.DisplayUtil;

import javax.inject.Inject;

public abstract class BaseFragment<P extends IPresenter> extends MyBaseFragment implements IFragment, IView {
    @Inject
    protected P Presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = createView(inflater, container);
        // Injection comes before initView and initData so Presenter is set when they run.
        setUpDagger();
        initView(view);
        initData();
        // Created last, so showLoadingView called from initView or initData finds the popup null
        // and does nothing.
        initLoadingView();
        return view;
    }

    @Override
    public void onDestroy() {
        if (Presenter != null)
            Presenter.destroy();
        // Dropped after destroy so the fragment keeps no reference to the finished presenter.
        this.Presenter = null;
        hideLoadingView();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    //********************             Loading Begin         *************************
    private PopupWindow popLoadingView;
    private TextView popLoadingTv;

    private void initLoadingView() {
        try {
            if (popLoadingView == null) {
                // Built only once; a failure is logged and leaves the popup or its text view
                // unset.
                View loadingView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.loading_layout, null, false);
                int width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                // 创建自定义popupWindow
                popLoadingView = new PopupWindow(loadingView, width, height,
                        true);
                popLoadingView
                        .setBackgroundDrawable(new ColorDrawable(0x00000000));
                DisplayUtil.setViewShadow(loadingView.findViewById(R.id.loading_rl));
                popLoadingView.setFocusable(false);
                popLoadingView.setTouchable(true);
                popLoadingTv = (TextView) loadingView.findViewById(R.id.loading_text);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }
    }


    public void showLoadingView(String text) {
        try {
            if (popLoadingView != null && popLoadingTv != null) {
                // Null or empty text falls back to the default loading message.
                if(TextUtils.isEmpty(text))
                    text = "加载中...";
                popLoadingTv.setText(text);

                // Anchored on the first child of the activity's content view; if the fragment is
                // detached, getActivity() returns null and the resulting exception is caught and
                // logged.
                View rootView = ((ViewGroup) getActivity().findViewById(android.R.id.content))
                        .getChildAt(0);
                popLoadingView.showAtLocation(rootView, Gravity.CENTER, 5, 150);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }
    }

    public void hideLoadingView() {
        // Dismisses only while the popup is showing.
        if (popLoadingView != null && popLoadingView.isShowing()) {
            popLoadingView.dismiss();
        }
    }

    public boolean isLoadingViewShowing() {
        return popLoadingView != null && popLoadingView.isShowing();
    }

    //********************             Loading End          *************************

}//end_of_class
