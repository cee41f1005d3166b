/*
 * Runs the checkout screen for one order, identified by the "mainId" intent extra. initData
 * requests the order detail, whose left time starts the countdown, and a payment config whose two
 * lock values decide which of the Alipay and WeChat rows show and which is preselected. The pay
 * button checks that the chosen app is installed, raises the paymentTypeInt guard and requests
 * payment data with a type code picked from method and lock. PaySuccess hands that data to PayTask
 * on a worker thread, answered through mHandler, or to UnifyPayPlugin. Results appear by opening
 * PayResultActivity, either from mHandler or from onResume once the user returns.
 */
package com.lordenor.parentend.ui.order.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerDeskComponent;
import com.lordenor.parentend.di.modules.DeskModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.order.contract.DeskContract;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;
import com.lordenor.parentend.ui.order.entity.PayEntity;
import com.lordenor.parentend.ui.order.entity.PaymentConfigEntity;
import com.lordenor.parentend.ui.order.entity.UnifyResult;
import com.lordenor.parentend.ui.order.presenter.DeskPresenter;
import com.lordenor.parentend.utils.AuthResult;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.PayResult;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The inherited Presenter is filled by setUpDagger through DaggerDeskComponent. The DeskIView
 * callbacks below are where payOrder, getOrderDetail and findLockApp responses come back, and each
 * one parses its code with Integer.parseInt.
 */
public class DeskActivity extends BaseActivity<DeskPresenter> implements DeskContract.DeskIView, IWXAPIEventHandler {
    private TextView backLay;
    private TextView titleText;
    private CheckBox zfb, weChat;
    private RelativeLayout zfb_rel, weChat_rel;
    /**
     * Selection flags where 1 means selected and 2 means not. The tap listeners and
     * findLockAppSuccess never set both to 1, but both end up 2 when both lock values are 2.
     */
    private int zfbSelectInt = 1;
    private int weChatSelectInt = 2;
    private Button desk_pay;
    private TextView price;
    private CountdownView time;
    /**
     * msg.what tag for the PayTask result map that the payment thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Payment data from the last case 0 PayEntity. The PayTask thread reads this field, so it must
     * be assigned before that thread starts.
     */
    private String orderInfo;
    /**
     * Set in initData from the intent and forwarded to PayResultActivity on every result path.
     */
    private String mainId;
    //微信
    private IWXAPI iwxapi;
    //是否显示支付宝锁 2是不显示，其余显示
    private int displayAliLock = 1;
    //是否显示微信锁 2是不显示，其余显示
    private int displayWxLock = 1;
    //判断是否传的是银联报文支付方式
    private int jumpUnionPay = 1;
    //防止二次点击支付按钮
    private int paymentTypeInt = 0;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_desk;
    }

    @Override
    public void initView() {
        // Clearing the stored WeChat code here means onResume, which compares it with "0000" and
        // "1000", ignores a value stored before initView ran.
        SPUtils.getSPUtils().setWeChatCode("");
        backLay = findViewById(R.id.tv_back);
        titleText = findViewById(R.id.title);
        zfb = findViewById(R.id.to_zfb);
        weChat = findViewById(R.id.to_weChat);
        desk_pay = findViewById(R.id.desk_pay);
        price = findViewById(R.id.desk_money);
        time = findViewById(R.id.desk_time);

        titleText.setVisibility(View.GONE);
        zfb_rel = findViewById(R.id.zfb_rel_id);
        weChat_rel = findViewById(R.id.weChat_rel_id);

    }

    /**
     * Each row and its checkbox get identical handlers, so tapping either one changes the
     * selection the same way.
     */
    @Override
    public void initListener() {
        desk_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard is set to 1 only after the install check passes. It returns to 0 in
                // PayError, in PaySuccess (2 s after a case 0 order response, otherwise at once),
                // and in onResume.
                if (paymentTypeInt == 0) {
                    //如果支付宝选中，发起支付宝支付下单
                    if (zfbSelectInt == 1) {
                        try {
                            boolean checkAli = UtilsTools.checkAliPayInstalled(mContext);
                            if (checkAli == true) {
                                paymentTypeInt = 1;
                                showLoadingView("支付中...");
                                // Lock 0 and lock 1 send different type strings for the same
                                // order. PaySuccess branches on the same lock value to launch the
                                // returned data, so the lock must not change between the request
                                // and its response.
                                if (displayAliLock == 0) {
                                    // The order id is read from the intent extra again rather than
                                    // from mainId; both come from the same "mainId" key.
                                    CancelBody body = new CancelBody(getIntent().getStringExtra("mainId"), "1", "1");
                                    Presenter.payOrder(SPUtils.getSPUtils().getToken(), body);
                                } else if (displayAliLock == 1) {
                                    CancelBody body = new CancelBody(getIntent().getStringExtra("mainId"), "1", "3");
                                    Presenter.payOrder(SPUtils.getSPUtils().getToken(), body);
                                }
                            } else {
                                ToastUtils.showShort("未安装支付宝");
                            }
                        } catch (Exception e) {
                            // Any exception from the install check is reported as a missing app,
                            // and the guard stays at 0.
                            e.printStackTrace();
                            ToastUtils.showShort("未安装支付宝");
                        }
                    } else if (weChatSelectInt == 1) {
                        //如果微信选中，发起微信支付下单
                        try {
                            boolean checkWeChat = UtilsTools.isWeixinAvilible(mContext);
                            if (checkWeChat == true) {
                                paymentTypeInt = 1;
                                showLoadingView("支付中...");
                                // This follows the same split as Alipay: lock 0 and lock 1 choose
                                // different type strings. With lock 0, PaySuccess only shows a
                                // toast and does not launch a payment.
                                if (displayWxLock == 0) {
                                    CancelBody body = new CancelBody(getIntent().getStringExtra("mainId"), "1", "4");
                                    Presenter.payOrder(SPUtils.getSPUtils().getToken(), body);
                                } else if (displayWxLock == 1) {
                                    CancelBody body = new CancelBody(getIntent().getStringExtra("mainId"), "1", "2");
                                    Presenter.payOrder(SPUtils.getSPUtils().getToken(), body);
                                }
                            } else {
                                ToastUtils.showShort("未安装微信");
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort("未安装微信");
                        }
                    } else {
                        // Reached when both flags are 2, which findLockAppSuccess produces when it
                        // hides both rows.
                        ToastUtils.showShort("您还未选择支付功能");
                    }
                }
            }

        });
        backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        zfb_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting Alipay always clears WeChat. Tapping Alipay when it is already
                // selected changes nothing, so a tap never deselects the tapped method.
                weChat.setBackgroundResource(R.drawable.ic_gray_no_select);
                weChatSelectInt = 2;
                if (zfbSelectInt == 2) {
                    zfb.setBackgroundResource(R.mipmap.right1);
                    zfbSelectInt = 1;
                }
            }
        });
        zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weChat.setBackgroundResource(R.drawable.ic_gray_no_select);
                weChatSelectInt = 2;
                if (zfbSelectInt == 2) {
                    zfb.setBackgroundResource(R.mipmap.right1);
                    zfbSelectInt = 1;
                }
            }
        });

        weChat_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the Alipay handlers: WeChat becomes selected and Alipay is cleared, in
                // the opposite step order but with the same end state.
                zfbSelectInt = 2;
                zfb.setBackgroundResource(R.drawable.ic_gray_no_select);
                if (weChatSelectInt == 2) {
                    weChat.setBackgroundResource(R.mipmap.right1);
                    weChatSelectInt = 1;
                }
            }
        });

        weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zfbSelectInt = 2;
                zfb.setBackgroundResource(R.drawable.ic_gray_no_select);
                if (weChatSelectInt == 2) {
                    weChat.setBackgroundResource(R.mipmap.right1);
                    weChatSelectInt = 1;
                }
            }
        });
        time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // The countdown is started by OrderDetailSuccess. When it reaches zero, a toast is
                // shown and the screen closes.
                new MyToast(DeskActivity.this, "订单已失效", 100);
                finish();
            }
        });

    }

    @Override
    public void initData() {
        mainId = getIntent().getStringExtra("mainId");
        // The price is shown exactly as the caller passed it; the order detail response does not
        // update it.
        price.setText(getIntent().getStringExtra("price"));
        // Without a network neither request is sent. The countdown never starts, and the lock
        // fields keep their default of 1, which leaves zfbSelectInt at 1.
        boolean isNetworkAvailable = UtilsTools.getUtilsTools().isNetworkAvailable(this);
        if (isNetworkAvailable == true) {
            Presenter.getOrderDetail(SPUtils.getSPUtils().getToken(), mainId);
            Presenter.findLockApp(SPUtils.getSPUtils().getToken(), mainId);
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }

    }

    @Override
    public void setUpDagger() {
        DaggerDeskComponent.builder().deskModules(new DeskModules(this)).build().Inject(this);
    }

    /**
     * Receives the payOrder response. The branch taken reads zfbSelectInt, weChatSelectInt and
     * both locks as they are when the response arrives, not as they were at the tap.
     */
    @Override
    public void PaySuccess(PayEntity data) {
        hideLoadingView();
        // A non-numeric code makes parseInt throw NumberFormatException. Codes other than 0, 1 and
        // 50008 hide the loading view and re-enable the pay button.
        int state_code = Integer.parseInt(data.code);
        switch (state_code) {
            case 0://请求成功
                if (TextUtils.isEmpty(data.data)) {
                    ToastUtils.showShort("支付失败，请取消订单重新下单");
                    paymentTypeInt = 0;
                } else {
                    //支付宝支付后调起方式分两版本走
                    orderInfo = data.data;
                    // Reset on each non-empty case 0 response, so that onResume shows the waiting
                    // result only after the UnifyPayPlugin Alipay branch below sets this to 2.
                    jumpUnionPay = 1;
                    if (zfbSelectInt == 1) {
                        if (displayAliLock == 0) {
                            // payV2 blocks until the Alipay flow finishes, so it runs on a new
                            // thread. Its result map is posted to mHandler, which handles it on
                            // the main thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(DeskActivity.this);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);

                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (displayAliLock == 1) {
                            //银联报文
                            jumpUnionPay = 2;
                            // Because jumpUnionPay was just set to 2, the next onResume opens
                            // PayResultActivity with state "2"; the listener below only shows
                            // toasts and never navigates. For example, orderInfo "abc" becomes
                            // payData {"qrCode":"abc"}, sent on payChannel "02".
                            Map<String, Object> alipayInfo = new HashMap<>();
                            alipayInfo.put("qrCode", orderInfo);
                            JSONObject plainTextJson = new JSONObject(alipayInfo);
                            String plainText = plainTextJson.toString();
                            UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(this);
                            UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
                            unifyPayRequest.payChannel = "02";
                            unifyPayRequest.payData = plainText;
                            unifyPayPlugin.setListener(new UnifyPayListener() {
                                @Override
                                public void onResult(String resultCode, String resultInfo) {
                                    Log.d(TAG, "resultCode:" + resultCode + "// resultInfo:" + resultInfo);
                                    // Only codes other than "0000" are acted on. resultInfo is
                                    // parsed as JSON into UnifyResult and its message is toasted;
                                    // a null result or an empty message shows nothing.
                                    if (!"0000".equals(resultCode)) {
                                        UnifyResult result = new Gson().fromJson(resultInfo, UnifyResult.class);
                                        if (result != null && !TextUtils.isEmpty(result.getResultMsg())) {
                                            ToastUtils.showShort(result.getResultMsg());
                                        }
                                    }
                                }
                            });
                            unifyPayPlugin.sendPayRequest(unifyPayRequest);
                        }
                    }
                    // This is a separate if rather than an else. The selection rules never leave
                    // both flags at 1, so at most one launch path runs.
                    if (weChatSelectInt == 1) {
                        Log.d("111", "1111");
                        if (displayWxLock == 0) {
                            new MyToast(this, "官方微信暂未配置", 100);
                        } else if (displayWxLock == 1) {
                            if (!TextUtils.isEmpty(orderInfo)) {
                                // orderInfo must be a JSON object holding an "appPayRequest"
                                // object. Only that inner object is re-serialized and sent on
                                // payChannel "01"; for example, {"appPayRequest":{"a":"1"}} gives
                                // payData {"a":"1"}.
                                Map<String, Object> weChatMap = UtilsTools.getUtilsTools().jsonToMap(orderInfo);
                                weChatMap = (HashMap) weChatMap.get("appPayRequest");
                                JSONObject plainTextJson = new JSONObject(weChatMap);
                                String plainText = plainTextJson.toString();

                                UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
                                Log.d("11", "11");
                                UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(this);
                                unifyPayRequest.payChannel = "01";
                                unifyPayRequest.payData = plainText;
                                unifyPayPlugin.sendPayRequest(unifyPayRequest);
                            } else {
                                new MyToast(this, "支付失败，请取消订单重新下单", 120);
                            }
                        }
                    }
                    // Runs after every non-empty case 0 response, including the lock 0 WeChat path
                    // where only a toast was shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            paymentTypeInt = 0;
                        }
                    }, 2000);
                }
                break;
            case 1:
                if (TextUtils.isEmpty(data.msg)) {
                    ToastUtils.showShort("支付失败，请取消订单重新下单");
                } else {
                    ToastUtils.showShort(data.msg);
                }
                // The server reported a failure: its message, or a default one, is shown, and
                // another tap is allowed at once.
                paymentTypeInt = 0;
                Log.d("11", "11");
                break;
            case 50008:
                // Code 50008 opens CodeActivity and finishes; the guard stays set because this
                // screen is closing.
                new MyToast(this, data.msg, 100);
                Intent codeIntent = new Intent(this, CodeActivity.class);
                startActivity(codeIntent);
                finish();
                break;
            default:
                paymentTypeInt = 0;
                break;
        }
    }

    @Override
    public void PayError(String data) {
        // A failed request clears the loading view and the guard without showing a message, so the
        // user can simply tap pay again.
        hideLoadingView();
        paymentTypeInt = 0;
        Log.d("11", data);
    }

    @Override
    public void OrderDetailSuccess(DetailOrderEntity data) {
        int state_code = Integer.parseInt(data.code);
        switch (state_code) {
            case 0:
                // getLeftTime is treated as seconds and converted to milliseconds for
                // CountdownView; for example, 900 gives 900000 ms, a 15-minute countdown. Other
                // codes leave the countdown unstarted, so onEnd never fires for this screen.
                time.start(data.getData().getLeftTime() * 1000);
                break;
            case 50008:
                new MyToast(this, data.msg, 100);
                Intent codeIntent = new Intent(this, CodeActivity.class);
                startActivity(codeIntent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void OrderDetailError(String data) {

    }

    /**
     * Created as a field during construction on the main thread with no explicit Looper, so
     * messages posted from the PayTask thread are handled on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The branches differ only in the state extra: "9000" gives "0", "8000" gives
                    // "2", and any other status, including null, gives "1". Each branch passes
                    // mainId and the memo and then finishes.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent paysuccess = new Intent(DeskActivity.this, PayResultActivity.class);
                        paysuccess.putExtra("state", "0");
                        paysuccess.putExtra("mainId", mainId);
                        paysuccess.putExtra("text", payResult.getMemo());
                        startActivity(paysuccess);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        //订单支付中
                        Intent payblance = new Intent(DeskActivity.this, PayResultActivity.class);
                        payblance.putExtra("state", "2");
                        payblance.putExtra("mainId", mainId);
                        payblance.putExtra("text", payResult.getMemo());
                        startActivity(payblance);
                        finish();
                    } else {// 支付失败
                        Intent payfail = new Intent(DeskActivity.this, PayResultActivity.class);
                        payfail.putExtra("state", "1");
                        payfail.putExtra("mainId", mainId);
                        payfail.putExtra("text", payResult.getMemo());
                        startActivity(payfail);
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                        // 其他状态值则为授权失败
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void findLockAppError(String data) {

    }

    /**
     * Applies the server's lock values. Codes other than 0 and 50008 change nothing, leaving the
     * lock fields and flags as they were.
     */
    @Override
    public void findLockAppSuccess(PaymentConfigEntity data) {
        int state_code = Integer.parseInt(data.code);
        switch (state_code) {
            case 0:
                Log.d("11", "11");
                // Example: aliLock 2 with wxLock 1 hides the Alipay row and selects WeChat
                // (zfbSelectInt 2, weChatSelectInt 1), while aliLock 0 with wxLock 0 shows both
                // rows with Alipay selected. Only the flags change here, not the checkbox
                // backgrounds.
                displayAliLock = Integer.valueOf(data.data.getFinance().getAliLock());
                displayWxLock = Integer.valueOf(data.data.getFinance().getWxLock());
                //支付宝锁
                if (displayAliLock != 2) {
                    //不等于2，可用
                    zfb_rel.setVisibility(View.VISIBLE);
                    zfbSelectInt = 1;
                } else {
                    //2，不可用
                    zfb_rel.setVisibility(View.GONE);
                    zfbSelectInt = 2;
                }
                //微信锁
                if (displayWxLock != 2) {
                    //不等于2，可用
                    weChat_rel.setVisibility(View.VISIBLE);
                    if (zfbSelectInt == 1) {
                        weChatSelectInt = 2;
                    } else {
                        weChatSelectInt = 1;
                    }
                } else {
                    //2，不可用
                    weChat_rel.setVisibility(View.GONE);
                    weChatSelectInt = 2;
                }
                break;
            case 1:
                Log.d("11", "11");
                break;
            case 50008:
                new MyToast(this, data.msg, 100);
                Intent codeIntent = new Intent(this, CodeActivity.class);
                startActivity(codeIntent);
                finish();
                break;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("111", "111");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("111", "111");
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    /**
     * Runs right after the screen first opens and again whenever the user returns, for example
     * from a payment app. The guard is always cleared here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        paymentTypeInt = 0;
        String code = SPUtils.getSPUtils().getWeChatCode();
        // A stored "0000" opens PayResultActivity with state "0" and "1000" opens it with state
        // "1"; any other value leaves the screen open.
        if (code.equals("0000")) {
            //支付成功
            Intent paysuccess = new Intent(DeskActivity.this, PayResultActivity.class);
            paysuccess.putExtra("state", "0");
            paysuccess.putExtra("mainId", mainId);
            paysuccess.putExtra("text", "支付成功");
            startActivity(paysuccess);
            finish();
        } else if (code.equals("1000")) {
            Intent payfail = new Intent(DeskActivity.this, PayResultActivity.class);
            payfail.putExtra("state", "1");
            payfail.putExtra("mainId", mainId);
            payfail.putExtra("text", "支付失败");
            startActivity(payfail);
            finish();
        }
        //银联报文支付判断
        if (jumpUnionPay == 2) {
            // jumpUnionPay becomes 2 only in PaySuccess's UnifyPayPlugin Alipay branch. Coming
            // back from that payment opens the waiting result with state "2", whatever the stored
            // code is.
            Intent payblance = new Intent(DeskActivity.this, PayResultActivity.class);
            payblance.putExtra("state", "2");
            payblance.putExtra("mainId", mainId);
            payblance.putExtra("text", "支付等待中");
            startActivity(payblance);
            finish();
        }
    }


}
