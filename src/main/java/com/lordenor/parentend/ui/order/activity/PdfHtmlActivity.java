/*
 * Displays a web document in a MyWebView: the address is IPConfig.ow followed by the "pdfUrl"
 * intent extra, and the header shows the "title" extra when that extra is non-empty. The isLoading
 * flag links the parts. initData sets it when a load starts, and onWindowFocusChanged shows the
 * loading popup while it is set. The page-finished callback (after 550 ms), main-frame errors, the
 * back button and onDestroy clear it and hide the popup. onCreate runs initView before initData
 * because initData writes to the title view and to the WebView that initView looks up.
 */
package com.lordenor.parentend.ui.order.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordenor.lib_core.Base.MyBaseActivity;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.parentend.R;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.MyWebView;

public class PdfHtmlActivity extends MyBaseActivity {
    private MyWebView webView;
    private ImageView back;
    private String invoiceUrl;
    private TextView title;
    private String mTitle;

    /**
     * Built once by initLoadingView. It stays null if inflation throws, and then showLoadingView
     * and hideLoadingView do nothing.
     */
    private PopupWindow popLoadingView;
    private boolean isLoading = false;
    /**
     * Created during construction on the main thread, so the delayed hide posted from
     * onPageFinished runs on that thread; onDestroy removes anything still pending.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE); //禁止截屏
        setContentView(R.layout.activity_invoice_html);

        initView();
        initLoadingView();
        initData();
        initListener();
    }


    private void initView() {
        back = findViewById(R.id.iv_back);
        title = findViewById(R.id.title);

        webView = findViewById(R.id.invoice_web);
        WebSettings webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(
                new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        //加载结束的时候，多延迟550毫秒，否则会闪现一下WebView
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoading = false;
                                hideLoadingView();
                            }
                        }, 550);

                    }

                    // On API 23 and up this overload also fires for failed subresources, so only
                    // main frame failures hide the spinner.
                    @TargetApi(android.os.Build.VERSION_CODES.M)
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        if (!request.isForMainFrame()) {
                            return;
                        }
                        isLoading = false;
                        hideLoadingView();
                        LogX.e("InvoiceHtmlActivity", "error:" + error.toString());
                    }

                    // The deprecated overload, which older WebView versions report errors through.
                    // It has no main-frame check, so any error it receives ends the loading state.
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        LogX.e("InvoiceHtmlActivity", "errorCode:" + errorCode + " description:" + description);
                        isLoading = false;
                        hideLoadingView();
                    }
                });
    }


    private void initData() {
        if (getIntent() != null) {
            invoiceUrl = getIntent().getStringExtra("pdfUrl");
            mTitle = getIntent().getStringExtra("title");
        }

        //设置标题
        if (!TextUtils.isEmpty(mTitle)) {
            title.setText(mTitle);
        }

        // A null or whitespace-only extra such as "  " loads nothing and leaves isLoading false,
        // so the popup never appears. A non-blank value is appended untrimmed.
        if (invoiceUrl != null && !TextUtils.isEmpty(invoiceUrl.trim())) {
            String loadUrl = IPConfig.ow + invoiceUrl;
            // Set before loadUrl so the first focus gain after onCreate finds it true and shows
            // the popup.
            isLoading = true;
            webView.loadUrl(loadUrl);
        }

    }


    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before finishing so a focus change during the close does not reopen the
                // popup.
                isLoading = false;
                finish();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Showing waits for window focus, when the content view has a window for the popup to
        // attach to. While the page is still loading, each regained focus shows the popup again.
        if (isLoading && hasFocus) {
            showLoadingView();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 550 ms hide so it cannot run after the activity is destroyed; the
        // popup is then dismissed directly.
        handler.removeCallbacksAndMessages(null);
        isLoading = false;
        hideLoadingView();
        super.onDestroy();
    }

    protected void initLoadingView() {

        try {
            if (popLoadingView == null) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.loading_layout, null, false);
                popLoadingView = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                View popView = contentView.findViewById(R.id.loading_rl);
                DisplayUtil.setViewShadow(popView);
                popLoadingView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not focusable, so key events such as Back still reach the activity while the
                // spinner is up.
                popLoadingView.setFocusable(false);
                popLoadingView.setTouchable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }
    }

    public void showLoadingView() {
        try {
            // Anchors to the first child of the content frame, which is the layout set in
            // onCreate, and places the popup at the center offset 5 px right and 150 px down.
            if (popLoadingView != null) {
                //noinspection ConstantConditions
                popLoadingView.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER,
                        5, 150);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }

    }

    public void hideLoadingView() {
        // Dismisses only a popup that is showing, so the repeated calls from the several clearing
        // paths have no further effect.
        if (popLoadingView != null && popLoadingView.isShowing()) {
            popLoadingView.dismiss();

        }
    }
}
