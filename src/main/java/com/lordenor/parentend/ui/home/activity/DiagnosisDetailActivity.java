/*
 * Runs the entrance exam as an HTML page in a WebView and links it to native dialogs and
 * navigation. After each page load, onPageFinished calls the page's init function with the token,
 * paper number, student id and name, duration, campus id and class id. The page calls back through
 * the "android" bridge. h5SubmitBack shows a confirm popup with the total and answered counts.
 * stopSubmit marks time as up and asks the page to submit. h5Submit then either shows a time-up
 * popup or opens EvaluaResultsActivity with the paper id, title and cart list. countDownType and
 * window are the state shared between these steps.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.utils.MyWebView;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DiagnosisDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout backLay;
    private TextView titleText;

    private MyWebView question_web;

    /**
     * Built when the activity is constructed, so the host prefix is fixed for the life of this
     * screen.
     */
    private String localUrlStr = IPConfig.htmlTestHost + "/hybridAPP/html/entranceTest.html";

    /**
     * Reassigned by both showBoolSubmit and showBoolSubmit2; the callers show it right after
     * building it.
     */
    private PopupWindow window;
    private String classIdStr;

    private String campusIdStr;
    private List<ShoppingCartBean> shoppingCartBeanList;//购物车数据

    @Override
    public int layoutId() {
        return R.layout.activity_diagnosis_detail;
    }

    @Override
    public void setUpDagger() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void initView() {
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);

        classIdStr = getIntent().getStringExtra("classId");// 1.班级Id
        // Read once here and put into the init call that runs after each page load.
        campusIdStr = SPUtils.getSPUtils().getCampusId();// 2.校区ID

        question_web = findViewById(R.id.question_web_id);
        setWebView(localUrlStr);

        // Exposes the @JavascriptInterface methods of this activity to page scripts under the name
        // "android". These methods run on the WebView's script thread, not the main thread, which
        // is why they hand UI work to runOnUiThread or post.
        question_web.addJavascriptInterface(DiagnosisDetailActivity.this,"android");
    }

    //h5传递的试卷提交返回数据
    @JavascriptInterface
    public void h5SubmitBack(String str){

        // The JSON is expected to hold "total" (question count) and "doQues" (answered count).
        // Missing keys print as "null" in the message.
        Map<String, Object> integerObjectMap = UtilsTools.getUtilsTools().jsonToMap(str);//{‘total’：’’，‘doQues’：’’}
        //total 总的试题数，doQues 已经做的试题数
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showBoolSubmit("共"+integerObjectMap.get("total")+"题，已答"+integerObjectMap.get("doQues")+"题");
                // backLay only supplies the window token; Gravity.CENTER places the popup in the
                // middle of the screen.
                window.showAtLocation(backLay, Gravity.CENTER,0,0);
            }
        });

    }

    //token失效
    @JavascriptInterface
    public void h5AppLogOut(String str){

        Map<String, Object> integerObjectMap = UtilsTools.getUtilsTools().jsonToMap(str);
    }

    //h5通知考试时间到
    private int countDownType = 1;//1未过期，2时间过期
    @JavascriptInterface
    public void stopSubmit(){
        countDownType = 2 ;
        // loadUrl must run on the WebView's own thread, so the call is posted to the view instead
        // of being made from this script thread.
        question_web.post(new Runnable() {
            @Override
            public void run() {
                // Asks the page to submit. The page is then expected to call h5Submit, which sees
                // countDownType 2 and shows the time-up popup.
                question_web.loadUrl("javascript:submitPaper()");//调h5:下达提交试卷指令;
            }
        });

    }

    //展示是否提交试题
    private void showBoolSubmit(String message){
        // Two-button confirm popup. Cancel only dismisses it; confirm dismisses it and asks the
        // page to submit, which leads on to h5Submit.
        View view = LayoutInflater.from(this).inflate(R.layout.window_twotype_layout,null,false);
        //创建popWindow
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.setTouchable(true);

        TextView layout_text = view.findViewById(R.id.layout_text);//标题
        layout_text.setText("确认交卷");
        TextView phone_text = view.findViewById(R.id.phone_text);//描述
        phone_text.setText(message);
        View cancel = view.findViewById(R.id.cancel);//取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              window.dismiss();
            }
        });
        View confirm = view.findViewById(R.id.confirm);//确认
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                question_web.post(new Runnable() {
                    @Override
                    public void run() {
                        question_web.loadUrl("javascript:submitPaper()");//调h5:下达提交试卷指令;
                    }
                });
            }
        });
    }
    private void showBoolSubmit2(String message){
        // Single-button popup used when time has run out. The only exit is confirm, which goes to
        // the results screen and closes the exam.
        View view = LayoutInflater.from(this).inflate(R.layout.window_threetype_layout,null,false);
        //创建popWindow
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.setTouchable(true);

        TextView layout_text = view.findViewById(R.id.layout_text);//标题
        layout_text.setText("确认交卷");
        TextView phone_text = view.findViewById(R.id.phone_text);//描述
        phone_text.setText(message);
        View confirm = view.findViewById(R.id.confirm);//确认
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // The paper number is re-read from the launching intent and sent on as "paperId".
                String paperNoStr = getIntent().getStringExtra("paperNo");//1.问卷
                //跳转到测评中心
                Intent intent = new Intent(DiagnosisDetailActivity.this, EvaluaResultsActivity.class);
                intent.putExtra("paperId", paperNoStr);
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("shoppingCartList",(Serializable)shoppingCartBeanList);
                startActivity(intent);
                finish();
            }
        });
    }
    //h5调用的提交试卷
    @JavascriptInterface
    public void h5Submit(){

        // Two paths: after stopSubmit the user first sees the time-up popup, and otherwise a
        // submit goes straight to the results screen.
        if(countDownType == 2){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showBoolSubmit2("考试时间结束，请交卷");
                    window.showAtLocation(backLay, Gravity.CENTER,0,0);
                }
            });
            // Reset right away, while the popup is still queued, so a later submit takes the
            // direct path.
            countDownType = 1;
        }
        else {
            String paperNoStr = getIntent().getStringExtra("paperNo");//1.问卷
            //跳转到测评中心
            Intent intent = new Intent(DiagnosisDetailActivity.this, EvaluaResultsActivity.class);
            intent.putExtra("paperId", paperNoStr);
            intent.putExtra("title", getIntent().getStringExtra("title"));
            intent.putExtra("shoppingCartList",(Serializable)shoppingCartBeanList);
            startActivity(intent);
            finish();
        }
    }

    //1显示加载框，2隐藏加载框
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1)
                showLoadingView("加载中...");
            else if (msg.what == 2)
                hideLoadingView();
        }
    };
    private void setWebView(String url) {
        // The loader appears 100 ms after the load starts; a hide message is sent 200 ms after
        // finish or after a main-frame error.
        mHandler.sendEmptyMessageDelayed(1,100);

        // Loading starts before setWebClient installs the client. Page callbacks are delivered
        // later on the main thread, so onPageFinished still reaches the client set just below.
        question_web.loadUrl(url);

        String paperNoStr = getIntent().getStringExtra("paperNo");//1.问卷

        String studentId = SPUtils.getSPUtils().getStudentId();//2。学生id
        String studentNameStr = SPUtils.getSPUtils().getStudentName();//3。学生名字
        String timeStr = getIntent().getStringExtra("time");//4。试卷时长

        // Each value is placed inside a double-quoted JavaScript string literal. A missing extra
        // becomes the text "null"; for example, no "time" extra passes "null" as the fifth
        // argument.
        setWebClient("javascript:init(\"" + SPUtils.getSPUtils().getToken() + "\",\""+paperNoStr+"\",\""+studentId+"\",\""+studentNameStr+"\",\""+timeStr+"\",\""+campusIdStr+"\",\""+classIdStr+"\")");
    }
    private void setWebClient(String JSStr){
        question_web.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                mHandler.sendEmptyMessageDelayed(2,200);
                // Runs the init call after every page finish, including pages reached by
                // navigating inside the WebView. The returned value is only logged.
                question_web.evaluateJavascript(JSStr, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.d("1111",s);
                    }
                });
                getWebTitle();
                // Swipe-back is turned off while the WebView has history, which leaves stepping
                // back to onKeyDown.
                if (question_web.canGoBack()) {
                    setSwipeBackEnable(false);
                } else {
                    setSwipeBackEnable(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images are ignored, so only a main-page
                // failure hides the loader early.
                if (!request.isForMainFrame()) {
                    return;
                }
                mHandler.sendEmptyMessageDelayed(2,200);

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (!request.isForMainFrame()) {
                    return;
                }
                mHandler.sendEmptyMessageDelayed(2,200);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default implementation cancels the load on an SSL error, and the loader is
                // then hidden.
                super.onReceivedSslError(view, handler, error);
                mHandler.sendEmptyMessageDelayed(2,200);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mHandler.sendEmptyMessageDelayed(2,200);
            }
        });
    }

    private void onWebViewGoBack() {
        question_web.goBack();
        getWebTitle();
    }

    private void getWebTitle() {
        // The title bar shows the title of the current history entry and is left unchanged when
        // the history is empty.
        WebBackForwardList webBackForwardList = question_web.copyBackForwardList();
        WebHistoryItem webHistoryItem = webBackForwardList.getCurrentItem();
        if (webHistoryItem != null) {
            titleText.setText(webHistoryItem.getTitle());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through the WebView history, and only leaves the activity
        // when there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && question_web.canGoBack()) {
            onWebViewGoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
    }
    @Override
    public void initData() {
        // Unchecked cast of the cart list from the intent. It stays null if the extra is absent
        // and is only forwarded to the results screen.
        shoppingCartBeanList = (List<ShoppingCartBean>)getIntent().getSerializableExtra("shoppingCartList");
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
