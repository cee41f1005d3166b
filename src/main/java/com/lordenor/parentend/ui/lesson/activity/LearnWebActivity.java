/*
 * Shows a student's pre-lesson or in-lesson test report page in a WebView, picked by the
 * "paperTypeId" extra ("1" or "2"). initData reads the stored token and the intent ids, builds a
 * JavaScript call that carries them, and runs it each time a page finishes loading. The page calls
 * back through JsObject to push score figures into this activity's fields and to ask for image
 * previews, which go through the main-thread handler to BannerActivity. Those fields feed the two
 * actions of the share sheet: a WeChat link share and a poster popup that can be saved to the
 * gallery. The presenter callbacks fill the same fields, and code 50008 from any of them opens
 * CodeActivity and closes this screen.
 */
package com.lordenor.parentend.ui.lesson.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerLearnWebComponent;
import com.lordenor.parentend.di.modules.LearnWebModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.lesson.contract.LearnWebContract;
import com.lordenor.parentend.ui.lesson.entity.LearnThreeWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnTwoWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnWebEntity;
import com.lordenor.parentend.ui.lesson.entity.ShowImageUrlBean;
import com.lordenor.parentend.ui.lesson.presenter.LearnWebPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.MyWebView;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LearnWebActivity extends BaseActivity<LearnWebPresenter> implements LearnWebContract.LearnWebIView, View.OnClickListener {
    /**
     * poster_lay is assigned only in openLearningCard, and the save-image branch of onClick
     * renders it, so it refers to the poster built most recently.
     */
    private LinearLayout tv_back, poster_lay;
    private BottomSheetDialog bottomSheetDialog;
    private TextView tv_title;
    private RelativeLayout right_rel;
    /**
     * Rebuilt on every poster tap by openLearningCard; the classPostLayId branch calls that method
     * just before showAtLocation, so the popup branches always act on a built window.
     */
    private PopupWindow window;
    private MyWebView webView;
    /**
     * Both report pages live under this base, which comes from IPConfig.htmlTestHost.
     */
    private String urlHead = IPConfig.htmlTestHost + "/hybridAPP";
    private String studentBeforeUrl = urlHead + "/html/personBefore.html";
    private String studentMiddleUrl = urlHead + "/html/personMiddle.html";
    /**
     * Set in initData; both hold the same call text, and which one runs depends only on
     * pagerTypeId.
     */
    private String studentBeforeJsUrl;
    private String studentMiddleJsUrl;

    /**
     * Start empty and are overwritten by the presenter success callbacks or by
     * JsObject.callShareiOSBack; a key missing from the page's JSON makes the field null, because
     * Map.get returns null.
     */
    private String pagerTypeId = "", paperName = "", score = "", paperSumScore = "", textCount = "", rightCount = "";
    private String campusName = "", lessonName;
    private String token, classId, lessonId, className, studentId, studentName;

    @Override
    public int layoutId() {
        return R.layout.activity_learn_web;
    }

    @Override
    public void initView() {
        tv_back = (LinearLayout) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.title);
        right_rel = (RelativeLayout) findViewById(R.id.right_rel_id);
        right_rel.setOnClickListener(this);
        webView = (MyWebView) findViewById(R.id.webView);
        // Page scripts reach JsObject's annotated methods through the global object named
        // "android".
        webView.addJavascriptInterface(new JsObject(), "android");
        initShareWin();
    }

    /**
     * The dialog is created only once, but each call inflates fresh content and wires its three
     * buttons back to this activity's onClick.
     */
    private void initShareWin() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_share_dialog, null, false);
        bottomSheetDialog.setContentView(view);
        view.findViewById(R.id.wechatFriendsLayId).setOnClickListener(this);
        view.findViewById(R.id.classPostLayId).setOnClickListener(this);
        view.findViewById(R.id.cancelTextId).setOnClickListener(this);
    }


    /**
     * The toolbar, the share sheet and the poster popup all register this activity as their
     * listener, so every tap is sorted here by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Back walks the WebView's history first and closes the activity only when there
                // is no page to return to.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.right_rel_id:
                bottomSheetDialog.show();
                break;
            case R.id.wechatFriendsLayId:
                bottomSheetDialog.dismiss();
                shareWeChat();
                break;   //分享微信好友
            case R.id.classPostLayId:
                bottomSheetDialog.dismiss();
                // The popup is built fresh on each tap from the current score fields, so the
                // poster shows whatever the page or the presenter last supplied.
                openLearningCard();
                window.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;   //点击课堂海报
            case R.id.cancelTextId:
                bottomSheetDialog.dismiss();
                break;   //取消分享

            //课堂海报=====================================================
            case R.id.review_card_lay_id:
                // The popup's outer layout; a tap outside the poster closes it.
                window.dismiss();
                break;    //点击课堂海报空白部分
            // poster_lay also has this listener but no case of its own, so a tap on the poster is
            // consumed there and does not reach the outer layout's dismiss.
            case R.id.class_post_text_id: {
                //保存图片
                Bitmap bitmap = UtilsTools.getUtilsTools().loadBitmapFromView(poster_lay);
                int res = UtilsTools.getUtilsTools().saveImageToGallery(this, bitmap);
                if (res == 2) {
                    Toast.makeText(this, "保存图片成功", Toast.LENGTH_SHORT).show();
                    window.dismiss();
                } else if (res == -1) {
                    Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
                }
                window.dismiss();
                break;
            }
        }
    }

    @Override
    public void initData() {
        token = SPUtils.getSPUtils().getToken();
        pagerTypeId = getIntent().getStringExtra("paperTypeId");
        className = getIntent().getStringExtra("className");    //班级名
        classId = getIntent().getStringExtra("classId");        //班级id
        studentId = getIntent().getStringExtra("studentId");    //学生id
        lessonId = getIntent().getStringExtra("lessonId");      //课次id

        //课前测、课中测Js语句。
        studentBeforeJsUrl = "javascript:iOSCallBack(\"" + token + "\",\"" + classId + "\",\"" + lessonId + "\",\"" + studentId + "\")";
        studentMiddleJsUrl = "javascript:iOSCallBack(\"" + token + "\",\"" + classId + "\",\"" + lessonId + "\",\"" + studentId + "\")";

        //课前测、课中测标题
        if (pagerTypeId.equals("1")) {
            tv_title.setText(className + "课前测学情报告");
            paperName = className + "课前测学情报告";
        } else {
            tv_title.setText(className + "课中测学情报告");
            paperName = className + "课中测学情报告";
        }

        //webView加载该回调js数据
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (pagerTypeId.equals("1")) {
                    // The returned value is not used.
                    webView.evaluateJavascript(studentBeforeJsUrl, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } else if (pagerTypeId.equals("2")) {
                    // The result is only logged.
                    webView.evaluateJavascript(studentMiddleJsUrl, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogX.d(TAG, "pagerTypeId： " + 2);
                        }
                    });
                }
            }
        });
        loadUrl();
    }

    /**
     * An empty or unknown type loads nothing and leaves the WebView blank.
     */
    private void loadUrl() {
        if (!TextUtils.isEmpty(pagerTypeId)) {
            if (pagerTypeId.equals("1")) {
                webView.loadUrl(studentBeforeUrl);
            } else if (pagerTypeId.equals("2")) {
                webView.loadUrl(studentMiddleUrl);
            }
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void setUpDagger() {
        // Builds the component around a module that wraps this view and injects the presenter into
        // this activity.
        DaggerLearnWebComponent.builder().learnWebModules(new LearnWebModules(this)).build().Inject(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }


    @Override
    public void getStuClassSynthesizeAnalysisSuccess(LearnWebEntity entity) {
        // Only codes 0, 1 and 50008 are handled; any other code does nothing, and 0 here only
        // logs.
        String code = entity.code;
        switch (Integer.parseInt(code)) {
            case 0:
                Log.d(TAG, "1111");
                break;
            case 1:
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(LearnWebActivity.this, CodeActivity.class));
                LearnWebActivity.this.finish();
                break;
        }
    }

    @Override
    public void getStuClassSynthesizeAnalysisError(String msg) {
        Log.d(TAG, "error:" + msg);
    }

    @Override
    public void getStuAnalysisSuccess(LearnTwoWebEntity entity) {
        String code = entity.code;
        switch (Integer.parseInt(code)) {
            case 0:
                // The campus name on the poster is taken from the data's class name.
                textCount = entity.getData().getTextCount();
                paperSumScore = entity.getData().getPaperSumScore();
                score = entity.getData().getScore();
                campusName = entity.getData().getClassName();

                break;
            case 1:
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(LearnWebActivity.this, CodeActivity.class));
                LearnWebActivity.this.finish();
                break;
        }
    }

    @Override
    public void getStuAnalysisError(String msg) {
        Log.d(TAG, "error:" + msg);
    }

    @Override
    public void getReadPaperStuAnalysisSuccess(LearnThreeWebEntity entity) {
        String code = entity.code;
        switch (Integer.parseInt(code)) {
            case 0:
                textCount = entity.getData().getTextCount();
                paperSumScore = entity.getData().getPaperSumScore();
                score = entity.getData().getScore();
                campusName = entity.getData().getClassName();
                break;
            case 1:
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(LearnWebActivity.this, CodeActivity.class));
                LearnWebActivity.this.finish();
                break;
        }
    }

    @Override
    public void getReadPaperStuAnalysisError(String msg) {
        Log.d(TAG, "error:" + msg);
    }

    /**
     * Fills a full-screen popup from paperName, textCount, score, paperSumScore and campusName
     * plus the stored photo and student name; the caller must show it.
     */
    public void openLearningCard() {
        View pop_view = LayoutInflater.from(this).inflate(R.layout.window_learning_card, null, false);
        window = new PopupWindow(pop_view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.setTouchable(true);
        // With clipping off, the popup may extend past the screen edges.
        window.setClippingEnabled(false);
        LinearLayout last_btn = pop_view.findViewById(R.id.review_card_lay_id);
        TextView next_btn = pop_view.findViewById(R.id.class_post_text_id);
        last_btn.setOnClickListener(this);
        poster_lay = pop_view.findViewById(R.id.poster_lay_id);
        poster_lay.setOnClickListener(this);
        next_btn.setOnClickListener(this);
        //头像
        ImageView head_portrait_image = pop_view.findViewById(R.id.head_portrait_image_id);
        // Loads the stored photo as a circle, showing the placeholder image until it arrives.
        Glide.with(this)
                .load(SPUtils.getSPUtils().getPhoto())
                .apply(new RequestOptions().placeholder(R.mipmap.hander).dontAnimate())
                .circleCrop()
                .into(head_portrait_image);
        //班级
        TextView class_name_text = pop_view.findViewById(R.id.class_name_text_id);
        class_name_text.setText(paperName);
        //分数
        TextView fraction_text = pop_view.findViewById(R.id.fraction_text_id);
        // The score label shows textCount, the average label shows score followed by "分", and the
        // next label shows paperSumScore.
        fraction_text.setText(textCount);
        //平均分
        TextView average_text = pop_view.findViewById(R.id.averageTextId);
        average_text.setText(score + "分");
        //优秀题目
        TextView excellent_text = pop_view.findViewById(R.id.excellentTextId);
        excellent_text.setText(paperSumScore);
        //用户名
        TextView student_name_text = pop_view.findViewById(R.id.student_name_text_id);
        student_name_text.setText(SPUtils.getSPUtils().getStudentName());
        //校区名
        TextView campus_text = pop_view.findViewById(R.id.campus_text_id);
        // A null or empty campus name is shown as an empty string.
        if (TextUtils.isEmpty(campusName)) {
            campus_text.setText("");
        } else {
            campus_text.setText(campusName);
        }
    }

    //供网页调用的JS接口
    public class JsObject {
        @JavascriptInterface
        public void callShareiOSBack(String jsonValue) {
            LogX.d(TAG, "callShareiOSBack >>> " + jsonValue);
            Map<String, Object> mapJS = UtilsTools.getUtilsTools().jsonToMap(jsonValue);
            if (mapJS == null) {
                return;
            }
            if ("1".equals(pagerTypeId)) {//课前
                textCount = (String) mapJS.get("textCount");
                rightCount = (String) mapJS.get("rightCount");
                score = (String) mapJS.get("score");
                paperSumScore = (String) mapJS.get("accuracy");
                campusName = (String) mapJS.get("campusName");
            } else if ("2".equals(pagerTypeId)) {//课中
                textCount = (String) mapJS.get("textCount");
                rightCount = (String) mapJS.get("rightCount");
                score = (String) mapJS.get("score");
                paperSumScore = (String) mapJS.get("accuracy");
                campusName = (String) mapJS.get("campusName");
                paperName = (String) mapJS.get("paperName");
            }
        }

        //        webView分享按钮功能
        @JavascriptInterface
        public void shareClassFunc() {
        }

        //        设置分享图片、链接、标题、简介
        @JavascriptInterface
        public void shareInfoData(String shareTitle, String shareDesc, String shareUrl, String shareImageUrl) {
        }

        //      预览图片
        @JavascriptInterface
        public void ShowImage(String url) {
            // Expects JSON with an imgUrl field holding comma-separated links; for example
            // "a.png,b.png" becomes the list [a.png, b.png].
            Gson gson = new Gson();
            ShowImageUrlBean popBean = gson.fromJson(url, ShowImageUrlBean.class);
            String imgUrl = popBean.getImgUrl();
            String[] strings = imgUrl.split(",");
            List<String> imgUrlList = new ArrayList<>(Arrays.asList(strings));
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("url", (ArrayList<String>) imgUrlList);
            message.setData(bundle);
            // JavascriptInterface methods run off the main thread, so the list is posted to the
            // handler, which starts the viewer on the main thread.
            handler.sendMessage(message);
        }
    }

    /**
     * Created while the activity is constructed, so it is bound to the main looper; it reads the
     * "url" list from each message and hands it to BannerActivity as "images".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(LearnWebActivity.this, BannerActivity.class);
            intent.putStringArrayListExtra("images", msg.getData().getStringArrayList("url"));
            startActivity(intent);
        }
    };

    /**
     * The link shared is the page now shown. If it has no "studentId=" the ids are appended as a
     * new query, for example ".../personBefore.html" gains
     * "?token=...&classId=...&lessonId=...&studentId=...".
     */
    public void shareWeChat() {
        String url = webView.getUrl();
        if (!url.contains("studentId=")) {
            url += "?token=" + token + "&classId=" + classId + "&lessonId=" + lessonId + "&studentId=" + studentId;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(paperName);//标题
        web.setThumb(new UMImage(this, R.mipmap.ic_launcher));  //缩略图
        web.setDescription("查看您的学情报告");//描述
        // Sends a link card with the launcher icon as thumbnail to WeChat, and the outcome is
        // reported to shareListener.
        new ShareAction(this)
                .withText("")
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform)
                .setCallback(shareListener)
                .share();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(LearnWebActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // String.valueOf turns a null message into "null", so the check never throws; a
            // message containing 2008 gets the not-installed toast and any other error gets a
            // cancelled toast with the platform name.
            if (String.valueOf(t.getMessage()).contains("2008")) {
                Toast.makeText(LearnWebActivity.this, " 您还未安装微信，请安装微信", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LearnWebActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(LearnWebActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };
}
