/*
 * Shows a contract HTML template in a web view, passes the order's identifiers into the page once
 * it loads, and lets the user draw a signature in a full-screen popup. The template path comes
 * from the "contractUrl" extra, and the order data comes from the "DetailBean" and "detailList"
 * extras. When the user taps finish, the drawing becomes a Base64 PNG data URI and goes to the
 * presenter's addContract with the stored token. addContractSuccess then returns an intent with
 * result 0 to the caller, while back navigation returns result 1 with no data. The popup and its
 * palette are built on the first tap of the signature image and reused afterwards.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerSingleContractComponent;
import com.lordenor.parentend.di.modules.SingleContractModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.contract.SingleContractContract;
import com.lordenor.parentend.ui.home.entity.SigleContractBody;
import com.lordenor.parentend.ui.home.entity.SingleContractEntity;
import com.lordenor.parentend.ui.home.presenter.SingleContractPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;
import com.lordenor.parentend.utils.MyWebView;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.widget.PaletteView;

import java.io.Serializable;
import java.util.List;

/**
 * Acts as the view side of SingleContractContract: the injected Presenter sends the upload, and
 * addContractSuccess or addContractError receives the outcome.
 */
public class TwoSingleContractActivity extends BaseActivity<SingleContractPresenter> implements SingleContractContract.SingleContractIView ,View.OnClickListener{

    private LinearLayout backLay;
    private TextView titleText;
    private MyWebView contract_web;
    private String contractUrl;
    /**
     * Stays null until the signature image is first tapped, which is why onClick and onBackPressed
     * check it before dismissing.
     */
    private PopupWindow bottomSheetDialog;
    private ImageView paint_image_view;
    /**
     * Assigned together with the popup, so it is null before the first signature tap; the finish
     * and clear handlers can only be reached from popup views, so it is set by then.
     */
    private PaletteView mPalettView;
    /**
     * Supplies the campus, class, student and order values for both the page script and the upload
     * body, and its sub-order id is returned to the caller.
     */
    private SubOrderBean detailBean;
    private String payTotalPriceStr;
    private String id;

    private String leftTime;   //剩余时间
    private String contractUrlType;  //合同模版类型
    private List<SubOrderBean> detailBeanList;    //订单明细列表

    @Override
    public int layoutId() {
        return R.layout.activity_two_single_contract;
    }

    @Override
    public void initView() {

        //合同不允许截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        detailBean = (SubOrderBean) getIntent().getSerializableExtra("DetailBean");
        payTotalPriceStr = getIntent().getStringExtra("payTotalPrice");
        id = getIntent().getStringExtra("id");
        leftTime = getIntent().getStringExtra("leftTime");
        contractUrlType = getIntent().getStringExtra("contractUrl");
        backLay = (LinearLayout) findViewById(R.id.back);
        titleText = (TextView) findViewById(R.id.title);
        paint_image_view = (ImageView) findViewById(R.id.paint_image_view_id);
        contract_web = (MyWebView) findViewById(R.id.contract_web_id);



        // With an empty or missing template type nothing is loaded; the web client is still
        // installed below, but without a page its script never runs.
        if (!TextUtils.isEmpty(contractUrlType)){
            // For example, a type of "abc" gives htmlTestHost followed by
            // "/hybridAPP/html/abc.html".
            contractUrl = IPConfig.htmlTestHost +"/hybridAPP/html/"+contractUrlType+".html";
            contract_web.loadUrl(contractUrl);
        }else {
            ToastUtils.showShort("暂无可签订合同模版");

        }

        setWebView();

    }

    /**
     * 给网页传入数据
     * 参数：校区ID 、学生ID、班级ID、订单号，最后一项为空
     */
    private void setWebView() {

        SPUtils.getSPUtils().getToken();
        // Kept only so it can be passed back in the result intent after a successful upload.
        detailBeanList = (List<SubOrderBean>) getIntent().getSerializableExtra("detailList");

        String contractJSdata;
        // Requires the "DetailBean" extra; without it these getter calls throw a
        // NullPointerException.
        String campusId = detailBean.getCampusId();
        String classId = detailBean.getClassId();
        String studentId = detailBean.getStudentId();
        String orderDetailNum = detailBean.getOrderDetailNum();
        // With campus "c1", student "s2", class "k3" and order "o4", this builds
        // javascript:iOSCallBack("c1","s2","k3","o4",""); the values are inserted exactly as they
        // are.
        contractJSdata = "javascript:iOSCallBack(\""+campusId+"\",\"" + studentId+"\",\"" + classId+"\",\"" +
                orderDetailNum+"\",\"\")";


        setWebClient(contractJSdata);

    }

    /**
     * Replaces the web view's client, so the script is run again on every finished page load,
     * including reloads.
     */
    private void setWebClient(String JSStr) {
        contract_web.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // The script's return value is only logged and nothing depends on it.
                contract_web.evaluateJavascript(JSStr, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.d("11","11");
                    }


                });
            }

            // Only forwards to the default handling, so load errors are not shown to the user.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }


        });

    }



    @Override
    public void initListener() {
        // The popup's cancel, finish and clear controls are wired later, in initPopupWindow,
        // because their views do not exist until it is inflated.
        backLay.setOnClickListener(this);
        paint_image_view.setOnClickListener(this);


    }

    @Override
    public void initData() {
        titleText.setText("合同签署");

    }

    @Override
    public void setUpDagger() {
        DaggerSingleContractComponent.builder()
                .singleContractModules(new SingleContractModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                // Result 1 with no data, the same as onBackPressed, as opposed to result 0 with an
                // intent on a successful upload.
                setResult(1);
                finish();
                break;

            case R.id.cancel_text_id:  //取消绘制
                if(bottomSheetDialog != null && bottomSheetDialog.isShowing()){
                    bottomSheetDialog.dismiss();
                }
                break;

            case R.id.clear_canvas_rel_id:  //重置画板
                if (mPalettView != null) {
                    mPalettView.clear();
                }
                break;

            // Clears any earlier drawing so a reopened popup starts blank; on the first tap the
            // palette is still null, so the clear is skipped and initPopupWindow creates it.
            case R.id.paint_image_view_id:  //点击签名


                if (mPalettView != null) {
                    mPalettView.clear();
                }
                initPopupWindow();


                break;


            case R.id.finish_text_id:     //绘制完成


                // A blank canvas shows a toast and returns early, leaving the popup open for
                // drawing.
                if (!mPalettView.hasDrawed()) {

                    ToastUtils.showShort("请您签名");
                    return;
                }


                try {

                    // The popup is dismissed before the bitmap is built; this works because the
                    // palette view object still exists after dismissal.
                    if(bottomSheetDialog != null && bottomSheetDialog.isShowing()){
                        bottomSheetDialog.dismiss();
                    }
                    Bitmap bitmap = mPalettView.buildBitmap();
                    String strImg = UtilsTools.getUtilsTools().Bitmap2StrByBase64(bitmap);


                    SigleContractBody signPostBody = new SigleContractBody();
                    signPostBody.setCampusId(detailBean.getCampusId());
                    signPostBody.setClassId(detailBean.getClassId());
                    signPostBody.setOrderDetailNum(detailBean.getOrderDetailNum());
                    // The data URI prefix lets the encoded string be used directly as a PNG image
                    // source.
                    signPostBody.setSignStr("data:image/png;base64," + strImg);
                    // Campus, class, order number and student id all come from detailBean.
                    signPostBody.setStudentId(detailBean.getStudentId());

                    boolean isNet = UtilsTools.getUtilsTools().isNetworkAvailable(TwoSingleContractActivity.this);
                    if (isNet) {
                        // Sends only when no loading view is showing, so a request that is already
                        // in flight is not sent twice.
                        if (!isLoadingViewShowing()) {
                            showLoadingView("加载中...");
                            Presenter.addContract(SPUtils.getSPUtils().getToken(), signPostBody);
                        }

                    }else {
                        ToastUtils.showShort("请打开无线网络或4G");

                    }

                    Log.d("okhttp", "111111");

                } catch (Exception e) {
                    Log.e("okhttp", e.toString());
                    ToastUtils.showShort("请稍后重试");

                }


                break;
        }

    }


    private void initPopupWindow(){
        // The popup is built once; later calls skip this block and just show it again with the
        // same listeners and palette.
        if (bottomSheetDialog == null){
            View bottomView = LayoutInflater.from(mContext).inflate(R.layout.bottom_autograph_lay, null, false);
            mPalettView = bottomView.findViewById(R.id.canvas_paletteView);
            //取消
            TextView cancelText = bottomView.findViewById(R.id.cancel_text_id);
            cancelText.setOnClickListener(this);
            bottomView.findViewById(R.id.bottom_auto_bg).setOnClickListener(this);
            //完成
            TextView finishText = bottomView.findViewById(R.id.finish_text_id);
            finishText.setOnClickListener(this);


            //重置画板
            RelativeLayout clearCanvasRel = bottomView.findViewById(R.id.clear_canvas_rel_id);
            clearCanvasRel.setOnClickListener(this);

            // The popup is created focusable and then made non-focusable below, so the back key
            // reaches onBackPressed, which dismisses it.
            bottomSheetDialog = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // A transparent background drawable; PopupWindow uses the background to handle outside
            // touches.
            bottomSheetDialog.setBackgroundDrawable(new ColorDrawable(0));
            bottomSheetDialog.setFocusable(false);
            bottomSheetDialog.setTouchable(true);


            mPalettView.setMode(PaletteView.Mode.DRAW);
            mPalettView.setPenColor(Color.BLACK);
        }
        // The first child of the content frame serves only as the anchor whose window the popup is
        // shown over, centred with no offset.
        ViewGroup lMainContainer = (ViewGroup) findViewById(android.R.id.content);
        bottomSheetDialog.showAtLocation(lMainContainer.getChildAt(0), Gravity.CENTER,0,0);


    }


    @Override
    public void addContractSuccess(SingleContractEntity entity) {
        hideLoadingView();

        // Converts the response code to a number. Codes other than 0, 1 and 50008 leave only the
        // loading view hidden, and code 1 just logs.
        int resultInt = Integer.valueOf(entity.code);
        switch (resultInt){
            case 0:
                // The intent is used only as result data for the caller; SignContractActivity is
                // named as its target but is not started here.
                Intent intent = new Intent(TwoSingleContractActivity.this, SignContractActivity.class);
                intent.putExtra("payTotalPrice",payTotalPriceStr);
                intent.putExtra("detailList", (Serializable) detailBeanList);
                intent.putExtra("id",detailBean.getSubOrderId());
                setResult(0,intent);
                finish();
                break;

            case 1:
                Log.d("1111", "111");
                break;

            case 50008:
                Log.d("1111", "111");
                ToastUtils.showShort(entity.msg);
                // The activity finishes without setting a result after starting CodeActivity.
                startActivity(new Intent(TwoSingleContractActivity.this, CodeActivity.class));
                finish();

                break;

        }

    }

    @Override
    public void addContractError(String msg) {
        // On error the loading view closes and a failure toast is shown. The popup was dismissed
        // before sending, so the user has to reopen it to try again.
        hideLoadingView();
        ToastUtils.showShort("合同上传失败");
        Log.d("1111", "111");
    }



    @Override
    public void onBackPressed() {
        // Dismisses the popup before the activity finishes so that its window is not left
        // attached.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        setResult(1);
        super.onBackPressed();
    }
}
