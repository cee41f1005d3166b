/*
 * Shows the evaluation-result HTML page in a WebView and hands its actions to native screens.
 * initView loads the page and registers this activity as the "android" bridge. After each page
 * finish, the page's iOSCallBack receives the token, paper id, student name and id, class, campus
 * and grade ids, and the title. From the page, h5SignUp opens ConfirmOrderActivity with the cart
 * list from the intent, and h5RecommendMore opens RecommendClassActivity with the score, paper id
 * and stored class id.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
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

public class EvaluaResultsActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout backLay;
    private TextView titleText;

    private MyWebView evalua_results_web;
    private List<ShoppingCartBean> shoppingCartBeanList;//购物车数据

    @Override
    public int layoutId() {
        return R.layout.activity_evalua_results;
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
        backLay= findViewById(R.id.back);
        titleText= findViewById(R.id.title);
        titleText.setText("测评结果");

        evalua_results_web = findViewById(R.id.evalua_results_web_id);
        // localUrlStr is declared further down, but field initializers run when the activity is
        // constructed, so it is already set here.
        setWebView(localUrlStr);
        // Page scripts call the @JavascriptInterface methods below through the name "android", on
        // the WebView's script thread.
        evalua_results_web.addJavascriptInterface(EvaluaResultsActivity.this,"android");
    }
    //h5点击报名，跳转确认订单
    @JavascriptInterface
    public void h5SignUp(){
        Intent intent = new Intent(this,ConfirmOrderActivity.class);
        // Forwards the cart list read in initData; it is null if the launching intent had no such
        // extra.
        intent.putExtra("shoppingCartList",(Serializable)shoppingCartBeanList);
        startActivity(intent);
    }

    //h5传递过来的是课程推荐的JSON分数
    @JavascriptInterface
    public void h5RecommendMore(String str){
        String paperIdStr = getIntent().getStringExtra("paperId");
        String classIdStr = SPUtils.getSPUtils().getClassId();

        // The payload is expected to look like {"score":"..."}. The cast needs the score to be a
        // String in the map, and a missing key passes null.
        Map<String, Object> integerObjectMap = UtilsTools.getUtilsTools().jsonToMap(str);//{"score":"xxx"}
        Intent intent = new Intent(this, RecommendClassActivity.class);
        intent.putExtra("score",(String)integerObjectMap.get("score"));
        intent.putExtra("paperId",paperIdStr);
        // The class id comes from stored preferences, not from the intent.
        intent.putExtra("classId",classIdStr);
        startActivity(intent);
    }

    //测评结果页地址
    private String localUrlStr = IPConfig.htmlTestHost + "/hybridAPP/html/entranceBefore.html";

    private void setWebView(String url) {
        evalua_results_web.loadUrl(url);

        String tokenStr = SPUtils.getSPUtils().getToken();//1。token

        String paperIdStr = getIntent().getStringExtra("paperId");//2.考试id

        String studentNameStr = SPUtils.getSPUtils().getStudentName();//3。学生名字

        String studentId = SPUtils.getSPUtils().getStudentId();//4。学生id
        SPUtils.getSPUtils().getAccount();
        String classIdStr = SPUtils.getSPUtils().getClassId();//5。班级ID

        String campuId = SPUtils.getSPUtils().getCampusId();//6。校区ID

        String gradeId = SPUtils.getSPUtils().getGradeId();//7。年级ID

        String title = getIntent().getStringExtra("title");//8。标题

        // All eight values are placed inside double-quoted JavaScript string literals, and any
        // null value becomes the text "null".
        setWebClient("javascript:iOSCallBack(\"" + tokenStr + "\",\""+paperIdStr+"\",\""+studentNameStr+"\",\""+studentId+"\",\""+classIdStr+"\",\""+campuId+"\",\""+gradeId+"\",\""+title+"\")");
    }
    private void setWebClient(String JSStr){

        evalua_results_web.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page finish, so each page reached in this WebView gets the
                // iOSCallBack call; its return value is ignored.
                evalua_results_web.evaluateJavascript(JSStr, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.d("11","11");
                    }
                });
                // Swipe-back is turned off while there is WebView history to step back through.
                if (evalua_results_web.canGoBack()) {
                    setSwipeBackEnable(false);
                } else {
                    setSwipeBackEnable(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        shoppingCartBeanList = (List<ShoppingCartBean>)getIntent().getSerializableExtra("shoppingCartList");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;

        }

    }
}
