/*
 * Defines a WebView that is configured the moment it is built. Each constructor first passes the
 * caller's context through getFixedContext, then hands the result to the parent, and then runs
 * init. Init applies fixed settings and installs default chrome and view clients.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * description: 自定义WebView
 */
public class MyWebView extends WebView {

    /**
     * Keeps the settings object returned by getSettings so that later code in the class can reach
     * it.
     */
    WebSettings webSettings;

    public MyWebView(Context context) {
        // The context must be adjusted before super runs, because the WebView is created from
        // whatever context the parent constructor receives.
        super(MyWebView.getFixedContext(context));
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(MyWebView.getFixedContext(context), attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(MyWebView.getFixedContext(context), attrs, defStyleAttr);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(MyWebView.getFixedContext(context), attrs, defStyleAttr, defStyleRes);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(MyWebView.getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
        init();
    }


    private void init(){
        // JavaScript is enabled and DOM storage is on, so pages can run scripts and use
        // localStorage.
        webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);// 支持js
        //是否允许访问文件
        webSettings.setAllowFileAccess(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Pages loaded from file URLs cannot use JavaScript to read other file URLs, even though
        // file access itself is allowed above.
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 允许通过 Content Provider 访问数据
        webSettings.setAllowContentAccess(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        // 设置画面合理缩放
        webSettings.setUseWideViewPort(true);
        // 设置缩放控制
        webSettings.setDisplayZoomControls(false);
        // 设置布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 设置音频无需用户手势
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // 设置窗口支持
        webSettings.setSupportMultipleWindows(false);
        setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient makes links open inside this view rather than being handed to an
        // external browser.
        setWebViewClient(new WebViewClient());

    }
    // Android 5.0/5.1 上使用新的配置上下文创建WebView
    public static Context getFixedContext(Context context) {
        // On API 21 and 22 only, it returns a new context built from a default Configuration. On
        // all other levels the caller's context is returned unchanged.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
