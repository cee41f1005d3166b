/*
 * Shows a contract page in a WebView and collects a handwritten signature for it. The template
 * name in the "contractUrl" extra becomes an HTML page under IPConfig.htmlTestHost. After each
 * page load, iOSCallBack is called in the page with the token and the first sub-order's order
 * number, campus, student and class ids. Signing happens on a PaletteView inside a lazily built
 * bottom sheet. On "finish", the drawing is sent through the presenter's addContract as a Base64
 * PNG data URI with the same first sub-order's ids. The response code then decides between
 * DeskActivity, a toast, or the login screen.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.lordenor.parentend.ui.order.activity.DeskActivity;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;
import com.lordenor.parentend.utils.MyWebView;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.widget.PaletteView;

import java.util.List;

public class SingleContractActivity extends BaseActivity<SingleContractPresenter> implements SingleContractContract.SingleContractIView, View.OnClickListener {
    private MyWebView contract_web;  //合同视图
    private LinearLayout backLay;
    private TextView titleText;
    /**
     * This is built on the first tap of the paint icon and reused afterwards, so the signature pad
     * keeps its strokes between openings.
     */
    private BottomSheetDialog bottomSheetDialog;
    private ImageView paint_image_view;
    private String contractUrlType;
    private String contractUrl;
    /**
     * It is only assigned in initPopupWindow. The clear and finish clicks come only from views
     * inside that dialog, so it is set whenever they fire.
     */
    private PaletteView mPalettView;
    /**
     * This is read from the "detailList" extra in setWebView; both the page call and the upload
     * use only element 0.
     */
    private List<SubOrderBean> detailBeanList;

    @Override
    public int layoutId() {
        return R.layout.activity_single_contract;
    }

    @Override
    public void initView() {
        //禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        contractUrlType = getIntent().getStringExtra("contractUrl");
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        paint_image_view = findViewById(R.id.paint_image_view_id);
        contract_web = findViewById(R.id.contract_web_id);

        if (!TextUtils.isEmpty(contractUrlType)) {
            // For a template name "foo", the page loaded is htmlTestHost +
            // "/hybridAPP/html/foo.html".
            contractUrl = IPConfig.htmlTestHost + "/hybridAPP/html/" + contractUrlType + ".html";
            contract_web.loadUrl(contractUrl);
        } else {
            ToastUtils.showShort("暂无可签订合同模版");
        }
        // This runs even when no URL was loaded, so the "detailList" extra is read in both cases.
        setWebView();
    }

    private void setWebView() {
        String token = SPUtils.getSPUtils().getToken();
        //设置返回合同里面的参数
        detailBeanList = (List<SubOrderBean>) getIntent().getSerializableExtra("detailList");
        // The list must be present and non-empty; get(0) on an empty or null list throws here
        // during initView.
        String campusId = detailBeanList.get(0).getCampusId();
        // The arguments are passed as double-quoted string literals in this order: token, order
        // detail number, campus id, student id, class id.
        String JsStr = "javascript:iOSCallBack(\"" + token + "\",\"" + detailBeanList.get(0).getOrderDetailNum()
                + "\",\"" + campusId + "\",\"" + detailBeanList.get(0).getStudentId()
                + "\",\"" + detailBeanList.get(0).getClassId() + "\")";
        setWebClient(JsStr);

    }

    private void setWebClient(String JSStr) {
        contract_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //webview加载完成之后 给WebView传递值
                contract_web.evaluateJavascript(JSStr, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.d("11", "11");
                    }
                });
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
                finish();
                break;
            case R.id.paint_image_view_id:
                initPopupWindow();
                break;
            // The cancel, clear and finish ids belong to views in the signature dialog that share
            // this listener.
            case R.id.cancel_text_id:
                bottomSheetDialog.dismiss();
                break;
            case R.id.clear_canvas_rel_id:
                mPalettView.clear();
                break;
            case R.id.finish_text_id:
                //先判断是否已签名
                if (!mPalettView.hasDrawed()) {
                    ToastUtils.showShort("请您签名");
                    return;
                }

                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }

                //将签名转为Base64
                Bitmap bitmap = mPalettView.buildBitmap();
                // The Base64 text is prefixed with "data:image/png;base64," below, so the server
                // receives a complete data URI.
                String str = UtilsTools.getUtilsTools().Bitmap2StrByBase64(bitmap);
                SigleContractBody sigleContractBody = new SigleContractBody();
                // Campus, class, order number and student id come from the first list item.
                sigleContractBody.setCampusId(detailBeanList.get(0).getCampusId());
                sigleContractBody.setClassId(detailBeanList.get(0).getClassId());
                sigleContractBody.setOrderDetailNum(detailBeanList.get(0).getOrderDetailNum());
                sigleContractBody.setSignStr("data:image/png;base64," + str);
                sigleContractBody.setStudentId(detailBeanList.get(0).getStudentId());
                // Without a network, only a toast is shown; no request is made and no loading view
                // appears.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                    // This keeps repeated taps from stacking loading views; hideLoadingView runs
                    // in both addContractSuccess and addContractError.
                    if (!isLoadingViewShowing()) {
                        showLoadingView("加载中...");
                    }
                    Presenter.addContract(SPUtils.getSPUtils().getToken(), sigleContractBody);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
        }
    }

    /**
     * 签名弹窗
     */
    private void initPopupWindow() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            // The sheet content is inflated once, and its three buttons reuse this activity's
            // onClick.
            View statusBarView = LayoutInflater.from(mContext).inflate(R.layout.bottom_autograph_lay, null, false);
            mPalettView = statusBarView.findViewById(R.id.canvas_paletteView);
            TextView cancel_text_id = statusBarView.findViewById(R.id.cancel_text_id);
            TextView finish_text_id = statusBarView.findViewById(R.id.finish_text_id);
            RelativeLayout clear_canvas_rel_id = statusBarView.findViewById(R.id.clear_canvas_rel_id);
            cancel_text_id.setOnClickListener(this);
            finish_text_id.setOnClickListener(this);
            clear_canvas_rel_id.setOnClickListener(this);
            bottomSheetDialog.setContentView(statusBarView);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            // The pad is set to draw mode with a black pen each time it is created.
            mPalettView.setMode(PaletteView.Mode.DRAW);
            mPalettView.setPenColor(Color.BLACK);
        }
        bottomSheetDialog.show();
    }


    @Override
    public void addContractSuccess(SingleContractEntity singleContractEntity) {
        hideLoadingView();
        // Code 0 opens DeskActivity with the price and main order id and closes this screen.
        // Unlike SignContractActivity, it passes no "count" extra.
        switch (Integer.valueOf(singleContractEntity.code)) {
            case 0:
                Intent intent = new Intent(this, DeskActivity.class);
                intent.putExtra("price", getIntent().getStringExtra("payTotalPrice"));
                intent.putExtra("mainId", getIntent().getStringExtra("id"));
                startActivity(intent);
                this.finish();
                break;
            case 1:
                ToastUtils.showShort(singleContractEntity.msg);
                break;
            // Code 50008 sends the user to CodeActivity and closes this screen.
            case 50008:
                Intent loginIntent = new Intent(this, CodeActivity.class);
                startActivity(loginIntent);
                finish();
                break;
            default:
                break;
        }


    }

    @Override
    public void addContractError(String message) {
        hideLoadingView();
        ToastUtils.showShort("合同上传失败");
    }

}
