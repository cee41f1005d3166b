/*
 * Shows a contract page in a WebView, loading IPConfig.ow followed by the pdfUrl extra. onCreate
 * runs initView, initLoadingView, initData and initListener in that order. isLoading is set when a
 * load starts and is cleared on finish, on error or on back. The spinner appears from
 * onWindowFocusChanged while isLoading is true. It goes away 550 ms after the page finishes, or at
 * once on a main-frame error, and onDestroy cancels pending callbacks and dismisses it.
 */
package com.lordenor.parentend.ui.order.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ContractHtmlActivity extends MyBaseActivity {

    private TextView title;
    private ImageView back;
    private MyWebView webView;
    private String pdfUrl;
    private PopupWindow popLoadingView;

    /**
     * Read only in onWindowFocusChanged to decide whether to show the popup.
     */
    private boolean isLoading = false;
    /**
     * Runs the delayed hide on the thread that created the activity; onDestroy clears its queue.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        initView();
        initLoadingView();
        initData();
        initListener();
    }

    private void initView() {
        back = findViewById(R.id.iv_back);
        title = findViewById(R.id.title);
        webView = findViewById(R.id.contract_web);
        title.setText("合同");

        WebSettings settings = webView.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportZoom(true); //支持网页缩放
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false); //设置缩放控制栏为不可见
        // Scripts in pages loaded from file URLs may not read content from other origins.
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The hide is posted on handler, not run inline, so onDestroy can cancel it if the
                // screen closes within 550 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = false;
                        hideLoadingView();
                    }
                }, 550);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main frame failures hide the spinner; failed subresources leave it.
                if (!request.isForMainFrame()) {
                    return;
                }
                isLoading = false;
                hideLoadingView();
                LogX.e("InvoiceHtmlActivity", "error:" + error.toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                isLoading = false;
                hideLoadingView();
            }
        });
    }

    private void initData() {
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        // A null or blank extra loads nothing and leaves isLoading false, so no spinner appears. A
        // non-blank value is appended untrimmed, e.g. " a.pdf" loads as IPConfig.ow + " a.pdf".
        if (pdfUrl != null && !TextUtils.isEmpty(pdfUrl.trim())) {
            String loadUrl = IPConfig.ow + pdfUrl;
            isLoading = true;
            webView.loadUrl(loadUrl);
        }
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared so that a focus change while finishing cannot show the popup again.
                isLoading = false;
                finish();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Shown here rather than in initData because focus arrives only once the window is up;
        // each time focus returns during a load, it is shown again.
        if (isLoading && hasFocus) {
            showLoadingView();
        }
    }

    protected void initLoadingView() {
        try {
            // Builds the popup once; later calls keep the existing instance, and any exception is
            // only logged.
            if (popLoadingView == null) {
                View inflate = LayoutInflater.from(ContractHtmlActivity.this).inflate(R.layout.loading_layout, null, false);
                popLoadingView = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                DisplayUtil.setViewShadow(inflate.findViewById(R.id.loading_rl));
                popLoadingView.setBackgroundDrawable(new ColorDrawable(0));
                // Not focusable, so keys and focus stay with the activity window while it shows.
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
            if (popLoadingView != null) {
                // Anchors on the first child of the content view; any exception while showing is
                // logged, not thrown.
                popLoadingView.showAtLocation(((ViewGroup) findViewById(
                        android.R.id.content)).getChildAt(0), Gravity.CENTER, 5, 150);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }
    }

    public void hideLoadingView() {
        // Checks isShowing, so a second call, as from onPageFinished and then onDestroy, does
        // nothing.
        if (popLoadingView != null && popLoadingView.isShowing()) {
            popLoadingView.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending hide so it cannot run after destroy, then dismisses the popup
        // directly.
        handler.removeCallbacksAndMessages(null);
        hideLoadingView();
        super.onDestroy();
    }
}
