/*
 * Shows a checkout screen for the cart items passed in by intent. It works out the payable,
 * original and discount amounts, lets the user apply or drop a coupon, and submits the order.
 * initData loads the coupon list through the presenter. onNewIntent takes a coupon index and cost,
 * shows a provisional total, and asks the server for per-class discounted prices, which go into a
 * deep copy of the cart. Placing an order calls addAppOrder and shows a loading popup through
 * popupHandler. It then polls order existence every few seconds until the order is confirmed, an
 * EventBus message with the order id arrives, or the poll count runs out; a confirmed order's
 * detail then opens the contract screen. The flags exitsCouponFlagInt, confirmOrderType and
 * is_select_int are shared by all these paths and decide the branch each one takes.
 */
package com.lordenor.parentend.ui.home.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerConfirmOrderComponent;
import com.lordenor.parentend.di.modules.ConfirmOrderModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.ConfirmOrderAdapter;
import com.lordenor.parentend.ui.home.contract.ChooseCouponContract;
import com.lordenor.parentend.ui.home.entity.AddOrderBody;
import com.lordenor.parentend.ui.home.entity.AddOrderEntity;
import com.lordenor.parentend.ui.home.entity.ChooseCouponBody;
import com.lordenor.parentend.ui.home.entity.ChooseCouponEntity;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderBody;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderEntity;
import com.lordenor.parentend.ui.home.entity.CouponDto;
import com.lordenor.parentend.ui.home.entity.FitCouponBean;
import com.lordenor.parentend.ui.home.entity.OrderExistencerEntity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.ui.home.entity.StudentInfoEntity;
import com.lordenor.parentend.ui.home.entity.orderDetailBean;
import com.lordenor.parentend.ui.home.presenter.ConfirmOrderPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.utils.push.MessageEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ChooseCouponContract.ChooseCouponIView, View.OnClickListener {

    private LinearLayout backLay;
    private TextView titleText;
    private RecyclerView rv_confirmOrderRey;
    /**
     * Display targets: total_price_text and sum_price_text show the payable amount, all_price_text
     * the pre-discount amount and discount_price_text the difference. initData, onNewIntent,
     * calPriceOfCouponSuccess and the is_select_lay click all rewrite them, though initData leaves
     * the discount text untouched.
     */
    private TextView total_price_text,sum_price_text, all_price_text, discount_price_text, place_order_text;
    private ConfirmOrderAdapter confirmOrderAdapter;
    /**
     * Cart items read from the "shoppingCartList" extra. No price setter is ever called on these
     * items, so the no-coupon totals can always be rebuilt from them. The coupon state fields
     * exitsCouponFlag and favorablePriceStr are written only on the last element.
     */
    private List<ShoppingCartBean> shoppingCartBeanList;
    /**
     * Coupons from getCouponForOrder: usable ones first with boolOverdue 0, then unusable ones
     * with boolOverdue 1. onNewIntent treats its "index" extra as a position in this list.
     */
    private List<FitCouponBean> fitCouponBeanList;
    /**
     * Id of the chosen coupon, set in onNewIntent. It is sent as couponId only while is_select_int
     * is non-zero.
     */
    private String couponIdStr = "";
    private View rootView;
    /**
     * Coupon subject flag copied from the chosen coupon in onNewIntent and passed into CouponDto
     * on submit; it is "1" until a coupon is chosen.
     */
    private String canSubjectUsedFlagStr = "1";
    /**
     * deductionMethod, assignedSemesterId and specifySubjectId hold the chosen coupon's deduction
     * parameters for the price recalculation. The is_select_lay click resets them to "0" and empty
     * strings.
     */
    private String deductionMethod = "0";
    private String assignedSemesterId = "";
    private String specifySubjectId = "";
    /**
     * Coupon amount from the "amountCost" extra, defaulting to "0". It is subtracted from the
     * provisional total and sent as amountCost whenever it is not empty.
     */
    private String couponCostStr;
    //可用优惠券标识  0   代表没有。    1     代表有可用。   2   代表已使用
    private int exitsCouponFlagInt;
    /**
     * Coupon at the chosen index in fitCouponBeanList. Its subject string, semester, subject id
     * and type fill CouponDto on submit, each only when non-empty.
     */
    private FitCouponBean fitCouponBean;
    /**
     * Shared by couponNotUsedWindow and goOrderListView. Each call builds a fresh popup and
     * overwrites this reference, so the button handlers dismiss whichever was built last.
     */
    private PopupWindow window;
    private PopupWindow cancleOrderWindow;         //取消支付弹窗
    /**
     * Set to 2 before addOrderInterface runs and back to 1 when a submission is refused, fails or
     * is rejected. While an accepted order is being polled it stays 2, so further taps only show a
     * toast.
     */
    private int confirmOrderType = 1;              //重复提交状态  1   代表提交。   2   代表完成
    /**
     * Also copied onto each cart item's is_select_int field. onNewIntent sets it to 1 and the
     * is_select_lay click sets it to 0.
     */
    private int is_select_int = 0;                 //用券标识  0   代表没用  1   代表有用
    private int is_bool_page = 0;                 // 0   代表在当前页 1   代表去了下一个页面

    /**
     * Student header views. mStudentView is made visible only when getStudentInfo returns a
     * non-empty name.
     */
    private CircleImageView mStudentPhoto;
    private TextView mStudentName;
    private View mStudentView;
    //订单状态的轮询次数
    private int checkOrderCount = 5;
    //订单状态的轮询间隔（秒）
    private int checkOrderTime = 5;
    /**
     * Loading popup built in initListener with the text "订单提交中...". It is shown through message 0
     * and dismissed through message 1 or directly in onStop.
     */
    private PopupWindow window2;
    /**
     * Created on the main thread with the no-argument constructor, so messages run on the main
     * looper. Message 0 shows the loading popup, 1 dismisses it and 4 sends one order-existence
     * poll. Posting these with delays lets removeMessages cancel a pending show or poll.
     */
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    if (window2 != null) {
                        // rootView serves only as the anchor for centering. The 5 and 150 offsets
                        // shift the popup right and down from the center.
                        window2.showAtLocation(rootView, Gravity.CENTER, 5, 150);
                    }
                    break;
                case 1:

                    if (window2 != null) {
                        window2.dismiss();
                    }
                    break;
                case 4:
                    // With no order id yet, or no presenter, the poll is skipped. Nothing
                    // reschedules it in that case, so polling stops.
                    if (!TextUtils.isEmpty(orderId)) {
                        if (Presenter != null) {
                            Presenter.checkOrderExistence(SPUtils.getSPUtils().getToken(), orderId);
                        }
                    }
                    break;
            }

        }
    };
    //订单编号
    private String orderId;
    /**
     * Distinct subject ids, class ids and seasons of the cart, filled in initData in first-seen
     * order and sent with the coupon query.
     */
    private List<String> subjectIdList;
    private List<String> classIdsList;
    private List<String> classSeasonsList;
    /**
     * Payable total without a coupon, accumulated once in initData from promotion or original
     * prices. onNewIntent and the is_select_lay click reuse it as the pre-discount figure.
     */
    private float totalPriceFloat = 0.0f;
    //用券后价格的商品列表副本
    private List<ShoppingCartBean> fitCouponCartBeanList;

    @Override
    public int layoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        titleText.setText("确认订单");
        fitCouponBeanList = new ArrayList<>();
        total_price_text = findViewById(R.id.total_price_text_id);
        sum_price_text = findViewById(R.id.detail_price_sum);
        all_price_text = findViewById(R.id.detail_all_price);
        discount_price_text = findViewById(R.id.detail_discount_price);
        place_order_text = findViewById(R.id.place_order_id);
        mStudentName = findViewById(R.id.confirmOrder_stu_tv);
        mStudentPhoto = findViewById(R.id.confirmOrder_stu_ig);
        mStudentView = findViewById(R.id.confirmOrder_stu_ll);

        Intent intent = getIntent();
        // Unchecked cast of the serialized cart. A missing extra leaves it null; initData and the
        // student-info lookup check for that.
        shoppingCartBeanList = (List<ShoppingCartBean>) intent.getSerializableExtra("shoppingCartList");
        subjectIdList = new ArrayList<>();
        classIdsList = new ArrayList<>();
        classSeasonsList = new ArrayList<>();
        rv_confirmOrderRey = findViewById(R.id.rv_confirmOrderReyId);
        confirmOrderAdapter = new ConfirmOrderAdapter(R.layout.item_confirm_order, shoppingCartBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        rv_confirmOrderRey.setLayoutManager(layoutManager);
        rv_confirmOrderRey.setAdapter(confirmOrderAdapter);
        // Handles clicks inside an item. is_select_lay drops the coupon and restores promotion
        // pricing; the coupon text or favorable price opens the coupon chooser.
        confirmOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.is_select_lay:
                        // Puts the coupon cost and deduction parameters back to their no-coupon
                        // values before the totals are rebuilt from the unchanged cart prices.
                        couponCostStr = "";
                        is_select_int = 0;
                        deductionMethod = "0";
                        assignedSemesterId = "";
                        specifySubjectId = "";
                        float totalPrice = 0.0f;
                        int beforePrice_int = 0;
                        for (int i = 0; i < shoppingCartBeanList.size(); i++) {
                            shoppingCartBeanList.get(i).is_select_int = 0;

                            if (is_select_int == 0) {
                                // With is_select_int at 0, the promotion price counts only when
                                // totalCourseNumber equals courseNumber and a promotion price
                                // exists. Example: A with counts 20/20, promotion "80", original
                                // "100" adds 80; B with counts 20/10, original "50" adds 50; total
                                // 130. Both counts must be numeric strings or Integer.valueOf
                                // throws.
                                if (Integer.valueOf(shoppingCartBeanList.get(i).getTotalCourseNumber()).
                                        equals(Integer.valueOf(shoppingCartBeanList.get(i).getCourseNumber()))) {
                                    //判断选规里面是否有
                                    if (!TextUtils.isEmpty(shoppingCartBeanList.get(i).getPromotionPrice())) {
                                        totalPrice += Float.valueOf(shoppingCartBeanList.get(i).getPromotionPrice());
                                        beforePrice_int = 1;
                                    } else {
                                        totalPrice += Float.valueOf(shoppingCartBeanList.get(i).getOriginalPrice());
                                    }
                                } else {
                                    totalPrice += Float.valueOf(shoppingCartBeanList.get(i).getOriginalPrice());
                                }
                            } else {
                                //还原极优价格
                                totalPrice += Float.valueOf(shoppingCartBeanList.get(i).getOriginalPrice());
                            }
                        }
                        // If any promotion was used, the toast says coupon and promotion cannot
                        // both apply and the promotion was kept.
                        if (beforePrice_int != 0) {
                            ToastUtils.showShort("优惠券与班级促销不同享，您已选择促销~");
                        }
                        DecimalFormat decimalFormat;
                        // Values under 1 use "0.00" because "###,###.00" requires no integer digit
                        // and would print 0.5 as ".50"; 1234.5 formats as "1,234.50".
                        if (totalPrice < 1) {
                            decimalFormat = new DecimalFormat("0.00");
                        } else {
                            decimalFormat = new DecimalFormat("###,###.00");
                        }
                        total_price_text.setText("¥ " + decimalFormat.format(totalPrice));
                        sum_price_text.setText("¥ " + decimalFormat.format(totalPrice));
                        // Both totals here come from the same cart prices by the same rule, so the
                        // discount line shows 0.00.
                        all_price_text.setText("¥ " + decimalFormat.format(totalPriceFloat));
                        if (totalPriceFloat - totalPrice < 1) {
                            decimalFormat = new DecimalFormat("0.00");
                        }
                        discount_price_text.setText("¥ " + decimalFormat.format(totalPriceFloat - totalPrice));
                        // Clears the coupon amount shown on the last item, where the coupon row
                        // state lives.
                        shoppingCartBeanList.get(shoppingCartBeanList.size() - 1).favorablePriceStr = "";
                        confirmOrderAdapter.notifyDataSetChanged();
                        break;
                    case R.id.choose_coupon_text_id:
                    case R.id.favorable_price_text_id:

                        Intent chooseIntent = new Intent(ConfirmOrderActivity.this, ChooseCouponActivity.class);
                        // Passes the whole coupon list, usable and unusable, as a Serializable
                        // extra.
                        chooseIntent.putExtra("fitCouponBeanList", (Serializable) fitCouponBeanList);
                        startActivity(chooseIntent);
                        break;

                }
            }
        });
        if (shoppingCartBeanList != null && shoppingCartBeanList.size() > 0) {
            // The student is looked up by the first cart item's student id.
            Presenter.getStudentInfo(SPUtils.getSPUtils().getToken(), shoppingCartBeanList.get(0).getStudentId());
        }

    }

    @Override
    public void initListener() {
        View loadingView;
        loadingView = LayoutInflater.from(this).inflate(R.layout.loading_layout, null, false);
        // The constructor passes focusable true, but setFocusable(false) below overrides it. With
        // outside touch off, taps outside do not close the popup; the transparent background lets
        // the shadowed layout show.
        window2 = new PopupWindow(
                loadingView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View loadingLayout = loadingView.findViewById(R.id.loading_rl);
        DisplayUtil.setViewShadow(loadingLayout);
        window2.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window2.setOutsideTouchable(false);
        window2.setFocusable(false);
        window2.setTouchable(true);
        // Inflated but never attached. It is used only as the anchor argument when popupHandler
        // shows window2.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_login, null);
        TextView loading_text = loadingView.findViewById(R.id.loading_text);
        loading_text.setText("订单提交中...");
        backLay.setOnClickListener(this);
        place_order_text.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // When the cart extra was missing, this whole block is skipped and no coupon query is
        // made.
        if (shoppingCartBeanList != null) {
            float beforePrice = 0.0f;
            // One pass fills the distinct id lists, numbers each item through indexInt, and sums
            // two totals. totalPriceFloat uses promotion prices where they apply; beforePrice uses
            // original prices only. Example: A original 100, promotion 80, counts equal; B
            // original 50, no promotion. That gives totalPriceFloat 130 and beforePrice 150.
            for (int i = 0; i < shoppingCartBeanList.size(); i++) {
                if (!subjectIdList.contains(shoppingCartBeanList.get(i).getTempSubjectId())) {
                    subjectIdList.add(shoppingCartBeanList.get(i).getTempSubjectId());
                }
                if (!classIdsList.contains(shoppingCartBeanList.get(i).getClassId())) {
                    classIdsList.add(shoppingCartBeanList.get(i).getClassId());
                }
                if (!classSeasonsList.contains(shoppingCartBeanList.get(i).getClassSeason())) {
                    classSeasonsList.add(shoppingCartBeanList.get(i).getClassSeason());
                }

                shoppingCartBeanList.get(i).indexInt = i;
                if (is_select_int == 0) {
                    if (Integer.valueOf(shoppingCartBeanList.get(i).getTotalCourseNumber()).
                            equals(Integer.valueOf(shoppingCartBeanList.get(i).getCourseNumber()))) {
                        //判断选规里面是否有值
                        if (TextUtils.isEmpty(shoppingCartBeanList.get(i).getPromotionPrice())) {
                            totalPriceFloat += Float.valueOf(shoppingCartBeanList.get(i).getOriginalPrice());
                        } else {
                            totalPriceFloat += Float.valueOf(shoppingCartBeanList.get(i).getPromotionPrice());
                        }

                    } else {
                        totalPriceFloat += Float.valueOf(shoppingCartBeanList.get(i).getOriginalPrice());
                    }
                    beforePrice += Float.valueOf(shoppingCartBeanList.get(i).getOriginalPrice());
                } else {
                    beforePrice += Float.valueOf(shoppingCartBeanList.get(i).getOriginalPrice());
                    totalPriceFloat += Float.valueOf(shoppingCartBeanList.get(i).getOriginalPrice());
                }
            }
            DecimalFormat decimalFormat;
            if (totalPriceFloat < 1) {
                decimalFormat = new DecimalFormat("0.00");
            } else {
                decimalFormat = new DecimalFormat("###,###.00");
            }
            // All three labels show the promotion total at first. beforePrice is used only as the
            // coupon query amount.
            total_price_text.setText("¥ " + decimalFormat.format(totalPriceFloat));
            sum_price_text.setText("¥ " + decimalFormat.format(totalPriceFloat));
            all_price_text.setText("¥ " + decimalFormat.format(totalPriceFloat));
            ChooseCouponBody chooseCouponBody = new ChooseCouponBody();
            chooseCouponBody.setSubjectIdList(subjectIdList);
            chooseCouponBody.setClassIds(classIdsList);
            chooseCouponBody.setClassSeasons(classSeasonsList);
            String studentId = SPUtils.getSPUtils().getStudentId();
            String campusId = SPUtils.getSPUtils().getCampusId();
            // The eligibility amount is the original-price sum as text, for example "150.0", since
            // String.valueOf formats the float.
            String amount = String.valueOf(beforePrice);

            // subjectCount counts distinct subjects, while submission later sends the number of
            // cart items.
            String subjectCount = String.valueOf(subjectIdList.size());

            chooseCouponBody.setAmount(amount);
            chooseCouponBody.setStudentId(studentId);
            chooseCouponBody.setCampusId(campusId);
            chooseCouponBody.setSubjectCount(subjectCount);

            // When offline, only a toast is shown and no retry is scheduled. exitsCouponFlagInt
            // stays 0, so placing the order submits without the coupon prompt.
            if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                Presenter.getCouponForOrder(SPUtils.getSPUtils().getToken(), chooseCouponBody);
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        }

    }

    @Override
    public void setUpDagger() {
        // Builds the dagger component around a module holding this activity and injects into it.
        DaggerConfirmOrderComponent.builder()
                .confirmOrderModules(new ConfirmOrderModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.place_order_id:
                // Flag 0 (no usable coupon) or 2 (coupon chosen) submits directly. Flag 1 means
                // usable coupons exist but none is chosen, so the prompt offers to use one first.
                if (exitsCouponFlagInt == 0 || exitsCouponFlagInt == 2) {
                    // confirmOrderType changes before the request starts, so repeated taps during
                    // a submission reach the toast.
                    if (confirmOrderType == 1) {
                        confirmOrderType = 2;
                        addOrderInterface();

                    } else {
                        ToastUtils.showShort("您的订单已经提交");
                    }

                } else {
                    //判断有无优惠券未使用
                    couponNotUsedWindow();
                    // couponNotUsedWindow builds a new popup each time, and it is shown centered
                    // over the tapped button.
                    window.showAtLocation(v, Gravity.CENTER, 0, 0);
                }
                break;

        }
    }

    private void addOrderInterface() {
        // With a coupon chosen, pay prices must come from the recalculated copy. onNewIntent nulls
        // that copy until calPriceOfCouponSuccess fills it, so a submission in between is refused
        // and confirmOrderType is reset for another try.
        if (is_select_int != 0 && fitCouponCartBeanList == null) {
            confirmOrderType = 1;
            ToastUtils.showShort("优惠券价格计算失败，请重新选择优惠券");
            return;
        }
        List<orderDetailBean> detailList = new ArrayList<>();
        // Builds one detail per cart item. Without a coupon, the pay price follows the same
        // promotion rule as the totals and the promotion details are attached. With a coupon, it
        // is the discounted price at the same index of the copy, relying on the copy having the
        // cart's order and size.
        for (int i = 0; i < shoppingCartBeanList.size(); i++) {
            orderDetailBean orderDetailBean = new orderDetailBean();
            orderDetailBean.setCampusId(shoppingCartBeanList.get(i).getCampusId());
            orderDetailBean.setClassId(shoppingCartBeanList.get(i).getClassId());
            if (is_select_int == 0) {
                if (Integer.valueOf(shoppingCartBeanList.get(i).getTotalCourseNumber()).
                        equals(Integer.valueOf(shoppingCartBeanList.get(i).getCourseNumber()))) {
                    //判断选规里面是否有值
                    if (TextUtils.isEmpty(shoppingCartBeanList.get(i).getPromotionPrice())) {
                        orderDetailBean.setPayPrice(shoppingCartBeanList.get(i).getOriginalPrice());
                    } else {
                        orderDetailBean.setPayPrice(shoppingCartBeanList.get(i).getPromotionPrice());
                        orderDetailBean.setPromotionAmount(shoppingCartBeanList.get(i).getPromotionAmount());
                        orderDetailBean.setPromotionName(shoppingCartBeanList.get(i).getPromotionName());
                        orderDetailBean.setPromotionType(shoppingCartBeanList.get(i).getPromotionType());
                    }
                } else {
                    orderDetailBean.setPayPrice(shoppingCartBeanList.get(i).getOriginalPrice());
                }
            } else {
                orderDetailBean.setPayPrice(fitCouponCartBeanList.get(i).getOriginalPrice());
            }

            orderDetailBean.setSubjectId(shoppingCartBeanList.get(i).getTempSubjectId());
            orderDetailBean.setCourseNumber(shoppingCartBeanList.get(i).getCourseNumber());
            orderDetailBean.setLessonNum(shoppingCartBeanList.get(i).getLessonNum());
            detailList.add(orderDetailBean);
        }

        AddOrderBody addOrderBody = new AddOrderBody();
        CouponDto couponDto = new CouponDto();
        // CouponDto is attached to every order but filled only when a coupon is chosen; each
        // coupon field is copied only when non-empty.
        if (is_select_int != 0) {
            couponDto.setCampusId(SPUtils.getSPUtils().getCampusId());
            couponDto.setStudentId(SPUtils.getSPUtils().getStudentId());
            couponDto.setSubjectCount(String.valueOf(shoppingCartBeanList.size()));
            if (fitCouponBean != null) {
                if (!TextUtils.isEmpty(fitCouponBean.getSubjectStr())) {
                    couponDto.setSubjectStr(fitCouponBean.getSubjectStr());
                }
                if (!TextUtils.isEmpty(fitCouponBean.getAssignedSemesterId())) {
                    couponDto.setAssignedSemesterId(fitCouponBean.getAssignedSemesterId());
                }
                if (!TextUtils.isEmpty(fitCouponBean.getSpecifySubjectId())) {
                    couponDto.setSpecifySubjectId(fitCouponBean.getSpecifySubjectId());
                }
                if (!TextUtils.isEmpty(fitCouponBean.getType())) {
                    couponDto.setType(fitCouponBean.getType());
                }

            }
            couponDto.setCanSubjectUsedFlag(canSubjectUsedFlagStr);
            couponDto.setDeductionMethod(deductionMethod);
            if (!TextUtils.isEmpty(couponCostStr)) {
                couponDto.setAmountCost(couponCostStr);
            }
            if (!TextUtils.isEmpty(couponIdStr)) {
                addOrderBody.setCouponId(couponIdStr);
            }
        }
        addOrderBody.setStudentId(SPUtils.getSPUtils().getStudentId());
        addOrderBody.setOrderType("1");
        addOrderBody.setDetailList(detailList);
        addOrderBody.setCouponDto(couponDto);
        // The loading popup appears after 100 ms. The delay lets the offline branch cancel it with
        // removeMessages(0) before it shows.
        popupHandler.sendEmptyMessageDelayed(0, 100);
        JPushInterface.init(ConfirmOrderActivity.this);
        // Push is initialized and the alias set to the stored account before each submission, with
        // sequence number 1.
        JPushInterface.setAlias(ConfirmOrderActivity.this, 1, SPUtils.getSPUtils().getAccount());
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            Presenter.addAppOrder(SPUtils.getSPUtils().getToken(), addOrderBody);
        } else {
            confirmOrderType = 1;
            popupHandler.removeMessages(0);
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    /**
     * 展示取消支付弹窗
     */
    private void showCancleOrderWindow() {


        if (cancleOrderWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_cancle_order, null, false);
            cancleOrderWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            TextView cancel = view.findViewById(R.id.cancel);
            TextView confirm = view.findViewById(R.id.confirm);
            cancleOrderWindow.setFocusable(false);
            cancleOrderWindow.setTouchable(true);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancleOrderWindow.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancleOrderWindow.dismiss();
                    startActivity(new Intent(mActivity, OrderActivity.class));
                }
            });

        }
        cancleOrderWindow.showAsDropDown(backLay);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void getCouponForOrderSuccess(ChooseCouponEntity chooseCouponEntity) {
        // Integer.parseInt throws for a null or non-numeric code. Codes other than 0, 1 and 50008
        // are ignored.
        switch (Integer.parseInt(chooseCouponEntity.code)) {
            case 0:
                String flagStr = chooseCouponEntity.getData().getExitsCouponFlag();
                // The flag is stored only for a non-empty cart; with an empty cart
                // exitsCouponFlagInt stays 0.
                if (shoppingCartBeanList.size() > 0) {
                    shoppingCartBeanList.get(shoppingCartBeanList.size() - 1).exitsCouponFlag = flagStr;
                    exitsCouponFlagInt = Integer.valueOf(flagStr);
                }
                // Usable coupons are appended before unusable ones. Nothing clears the list first,
                // so entries from an earlier reply would remain.
                for (int i = 0; i < chooseCouponEntity.getData().getFitList().size(); i++) {
                    FitCouponBean fitCouponBean = chooseCouponEntity.getData().getFitList().get(i);
                    fitCouponBean.boolOverdue = 0;
                    fitCouponBeanList.add(fitCouponBean);
                }
                for (int i = 0; i < chooseCouponEntity.getData().getUnFitList().size(); i++) {
                    FitCouponBean fitCouponBean = chooseCouponEntity.getData().getUnFitList().get(i);
                    fitCouponBean.boolOverdue = 1;
                    fitCouponBeanList.add(fitCouponBean);
                }
                confirmOrderAdapter.notifyDataSetChanged();
                break;
            case 1:
                Log.d("111", "1111");
                break;
            case 50008:
                // Code 50008 opens CodeActivity and finishes this screen, as the student-info,
                // price, add-order and detail callbacks also do.
                startActivity(new Intent(ConfirmOrderActivity.this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void getCouponForOrderError(String msg) {
        // A failed coupon query is treated as no usable coupon, so the place-order button submits
        // without prompting.
        if (shoppingCartBeanList.size() > 0) {
            shoppingCartBeanList.get(shoppingCartBeanList.size() - 1).exitsCouponFlag = "0";
            exitsCouponFlagInt = Integer.valueOf("0");
        }
        confirmOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void calPriceOfCouponSuccess(ConfirmOrderEntity confirmOrderEntity) {
        switch (Integer.parseInt(confirmOrderEntity.code)) {
            case 0:

                // Works on a deep copy so the cart keeps its original and promotion prices for the
                // no-coupon paths. The copy receives the coupon prices that addOrderInterface will
                // send.
                fitCouponCartBeanList = UtilsTools.deepCopy(shoppingCartBeanList);
                float totalPrice = 0.0f;
                float beforePrice = 0.0f;
                int beforePrice_int = 0;
                // beforePrice sums the original prices before any are overwritten.
                for (int i = 0; i < fitCouponCartBeanList.size(); i++) {
                    beforePrice += Float.valueOf(fitCouponCartBeanList.get(i).getOriginalPrice());
                }
                // Each returned entry replaces the original price of every copy item with the same
                // class id by its discount price. It also strips that item's promotion, since
                // coupon and promotion do not combine. Example: A original 100 with promotion 80
                // and B original 50; replies A 70 and B 45 leave the copy at A 70 without
                // promotion and B 45.
                for (int i = 0; i < confirmOrderEntity.getData().size(); i++) {
                    for (int j = 0; j < fitCouponCartBeanList.size(); j++) {
                        if (confirmOrderEntity.getData().get(i).getClassId().
                                equals(fitCouponCartBeanList.get(j).getClassId())) {
                            fitCouponCartBeanList.get(j).setOriginalPrice(confirmOrderEntity.getData().get(i).getDiscountPrice());
                            //判断选规里面是否有
                            if (!TextUtils.isEmpty(fitCouponCartBeanList.get(j).getPromotionPrice())) {
                                fitCouponCartBeanList.get(j).setPromotionPrice("");
                                fitCouponCartBeanList.get(j).setPromotionAmount("");
                                fitCouponCartBeanList.get(j).setPromotionName("");
                                fitCouponCartBeanList.get(j).setPromotionType("");
                                beforePrice_int = 1;
                            }

                        }
                    }
                }
                if (beforePrice_int != 0) {
                    ToastUtils.showShort("优惠券与班级促销不同享，您已选择优惠券~");
                }
                // With is_select_int at 1, the payable total is a plain sum of the overwritten
                // prices. Continuing the example: 70 + 45 = 115 payable, 150 before, and a
                // discount shown as 35.00.
                for (int i = 0; i < fitCouponCartBeanList.size(); i++) {
                    if (is_select_int == 0) {

                        if (Integer.valueOf(fitCouponCartBeanList.get(i).getTotalCourseNumber()).
                                equals(Integer.valueOf(fitCouponCartBeanList.get(i).getCourseNumber()))) {
                            //判断选规里面是否有值
                            if (TextUtils.isEmpty(fitCouponCartBeanList.get(i).getPromotionPrice())) {
                                totalPrice += Float.valueOf(fitCouponCartBeanList.get(i).getOriginalPrice());
                            } else {
                                totalPrice += Float.valueOf(fitCouponCartBeanList.get(i).getPromotionPrice());
                            }

                        } else {
                            totalPrice += Float.valueOf(fitCouponCartBeanList.get(i).getOriginalPrice());
                        }
                    } else {
                        totalPrice += Float.valueOf(fitCouponCartBeanList.get(i).getOriginalPrice());
                    }
                }
                DecimalFormat decimalFormat;
                if (totalPrice < 1) {
                    decimalFormat = new DecimalFormat("0.00");
                } else {
                    decimalFormat = new DecimalFormat("###,###.00");
                }
                total_price_text.setText("¥ " + decimalFormat.format(totalPrice));
                // Here the pre-discount label switches to the original-price sum rather than
                // totalPriceFloat.
                all_price_text.setText("¥ " + decimalFormat.format(beforePrice));
                sum_price_text.setText("¥ " + decimalFormat.format(totalPrice));
                if (totalPriceFloat - totalPrice < 1) {
                    decimalFormat = new DecimalFormat("0.00");
                }
                discount_price_text.setText("¥ " + decimalFormat.format(beforePrice - totalPrice));

                break;
            case 1:
                // Code 1 only shows the server message. If onNewIntent had nulled the copy, it
                // stays null and submission remains refused until a recalculation succeeds.
                ToastUtils.showShort(confirmOrderEntity.msg);
                break;
            case 50008:
                startActivity(new Intent(ConfirmOrderActivity.this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void calPriceOfCouponError(String msg) {
        Log.d("111", "111");
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoEntity entity) {
        // Hidden first, so any non-success code or empty name leaves the header hidden.
        mStudentView.setVisibility(View.GONE);
        switch (Integer.parseInt(entity.code)) {
            case 0:
                if (entity.getData() == null || TextUtils.isEmpty(entity.getData().getName())) {
                    return;
                }
                mStudentView.setVisibility(View.VISIBLE);
                mStudentName.setText(entity.getData().getName());
                // The default head image is shown while loading and when the photo fails to load.
                Glide.with(mStudentView.getContext())
                        .load(entity.getData().getPhoto())
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(mStudentPhoto);
                break;
            case 50008:
                startActivity(new Intent(ConfirmOrderActivity.this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void getStudentInfoError(String msg) {
        mStudentView.setVisibility(View.GONE);
    }

    /**
     * 判断 订单状态
     *
     * @param orderExistencerEntity
     */
    @Override
    public void CheckOrderExistenceSuccess(OrderExistencerEntity orderExistencerEntity) {
        // Each code-0 reply uses up one poll. Starting from 5, four unconfirmed replies
        // reschedule, and the fifth reaches 0 and opens the order-list dialog even if it confirms
        // the order. With 5 s gaps, that is roughly 25 s after acceptance plus request time.
        switch (Integer.parseInt(orderExistencerEntity.code)) {
            case 0:
                checkOrderCount--;
                if (checkOrderCount <= 0) {
                    goOrderListView();
                    popupHandler.sendEmptyMessageDelayed(1, 10);
                } else {

                    if (orderExistencerEntity != null) {
                        // A confirmed order stops polling and calls deleteOrderExistence and
                        // getOrderDetail for the order id; the detail reply opens the contract
                        // screen.
                        if (orderExistencerEntity.isData() && Presenter != null) {
                            checkOrderCount = 0;
                            Presenter.deleteOrderExistence(SPUtils.getSPUtils().getToken(), orderId);
                            Presenter.getOrderDetail(SPUtils.getSPUtils().getToken(), orderId);
                            popupHandler.sendEmptyMessageDelayed(1, 10);
                        } else {
                            // If not yet confirmed, the next poll is scheduled after
                            // checkOrderTime seconds.
                            popupHandler.sendEmptyMessageDelayed(4, checkOrderTime * 1000);
                        }

                    } else {
                        popupHandler.sendEmptyMessageDelayed(4, checkOrderTime * 1000);
                    }
                }
                break;
            case 50008:
                // Code 50008 and other codes end polling, dismiss the loading popup and show the
                // server message, without the order-list dialog.
                checkOrderCount = 0;
                popupHandler.sendEmptyMessageDelayed(1, 10);
                ToastUtils.showShort(orderExistencerEntity.msg);
                break;
            default:
                checkOrderCount = 0;
                ToastUtils.showShort(orderExistencerEntity.msg);
                popupHandler.sendEmptyMessageDelayed(1, 10);
                break;
        }
    }

    @Override
    public void CheckOrderExistenceError(String msg) {
        // A failed poll request ends polling and offers the order list through the dialog.
        checkOrderCount = 0;
        goOrderListView();
        popupHandler.sendEmptyMessageDelayed(1, 10);
    }

    @Override
    public void DeleteOrderExistenceSuccess(OrderExistencerEntity entity) {


    }

    @Override
    public void DeleteOrderExistenceError(String msg) {

    }

    @Override
    public void addAppOrderSuccess(final AddOrderEntity addOrderEntity) {

        // Only code 0 with an order id starts polling. The loading popup stays up until polling
        // ends, and confirmOrderType stays 2 so the button cannot resubmit.
        switch (Integer.parseInt(addOrderEntity.code)) {
            case 0:
                if (addOrderEntity != null && addOrderEntity.getData() != null) {
                    orderId = addOrderEntity.getData();
                    checkOrderCount = 5;
                    popupHandler.sendEmptyMessageDelayed(4, checkOrderTime * 1000);
                } else {
                    // A success code without an order id goes through the error path, which resets
                    // the submit flag and dismisses the loading popup.
                    addAppOrderError("添加订单失败，请稍后重试");
                    confirmOrderType = 1;
                }
                break;
            case 1:
                // Code 1 means the order was rejected: the loading popup closes after 100 ms and
                // the button is re-enabled.
                popupHandler.sendEmptyMessageDelayed(1, 100);
                confirmOrderType = 1;
                ToastUtils.showShort(addOrderEntity.msg);
                break;
            case 50008:
                popupHandler.sendEmptyMessageDelayed(1, 100);
                ToastUtils.showShort(addOrderEntity.msg);
                startActivity(new Intent(ConfirmOrderActivity.this, CodeActivity.class));
                finish();
                confirmOrderType = 1;
                break;
        }

    }

    @Override
    public void addAppOrderError(String e) {
        confirmOrderType = 1;
        popupHandler.sendEmptyMessageDelayed(1, 100);
        ToastUtils.showShort("添加订单失败");
    }

    @Override
    public void OrderDetailSuccess(DetailOrderEntity entity) {
        // The loading popup is closed whatever the code.
        popupHandler.sendEmptyMessageDelayed(1, 100);
        switch (Integer.parseInt(entity.code)) {
            case 0:
                // leftTime must be a numeric string or Integer.valueOf throws. The sub-order list
                // goes as a Serializable extra, and finishing removes checkout from the back
                // stack.
                Intent payIntent = new Intent(ConfirmOrderActivity.this, SignContractActivity.class);
                //应支付总价
                payIntent.putExtra("payTotalPrice", entity.getData().getTotalAmount());
                payIntent.putExtra("id", entity.getData().getMainId());
                payIntent.putExtra("leftTime", Integer.valueOf(entity.getData().getLeftTime()));
                payIntent.putExtra("detailList", (Serializable) entity.getData().getSubOrderInfoList());

                startActivity(payIntent);
                finish();
                break;
            case 1:
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(ConfirmOrderActivity.this, CodeActivity.class));
                finish();
                confirmOrderType = 1;
                break;
        }
    }

    @Override
    public void OrderDetailError(String e) {
        // Polling has already stopped whenever a detail is requested, so this only dismisses the
        // loading popup and shows the error text.
        popupHandler.sendEmptyMessageDelayed(1, 100);
        ToastUtils.showShort(e);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The chosen coupon's position arrives as a string. A missing or empty index falls back to
        // 0 and a missing amountCost to "0"; a non-numeric value in either throws.
        String index = intent.getStringExtra("index");
        int position = 0;
        if (!TextUtils.isEmpty(index)) {
            position = Integer.valueOf(index);
        }
        couponCostStr = intent.getStringExtra("amountCost");
        if (TextUtils.isEmpty(couponCostStr)) {
            couponCostStr = "0";
        }
        // The last cart item carries the coupon amount display, for example "-20".
        shoppingCartBeanList.get(shoppingCartBeanList.size() - 1).favorablePriceStr = "-" + couponCostStr;
        is_select_int = 1;
        // Clearing the copy blocks submission until calPriceOfCouponSuccess rebuilds it for this
        // coupon.
        fitCouponCartBeanList = null;
        confirmOrderAdapter.notifyDataSetChanged();
        float totalPrice = 0.0f;
        // The provisional total uses original prices only, because coupon and promotion do not
        // combine, minus the coupon cost. Example: A 100 and B 50 with no promotions and cost "20"
        // give 130 payable, 150 before, and a 20.00 discount.
        for (int i = 0; i < shoppingCartBeanList.size(); i++) {
            shoppingCartBeanList.get(i).is_select_int = 1;
            if (is_select_int == 0) {
                if (Integer.valueOf(shoppingCartBeanList.get(i).getTotalCourseNumber()).
                        equals(Integer.valueOf(shoppingCartBeanList.get(i).getCourseNumber()))) {
                    //判断选规里面是否有值
                    if (TextUtils.isEmpty(shoppingCartBeanList.get(i).getPromotionPrice())) {
                        totalPrice += Float.valueOf(shoppingCartBeanList.get(i).getOriginalPrice());
                    } else {
                        totalPrice += Float.valueOf(shoppingCartBeanList.get(i).getPromotionPrice());
                    }

                } else {
                    totalPrice += Float.valueOf(shoppingCartBeanList.get(i).getPromotionPrice());
                }
            } else {
                totalPrice += Float.valueOf(shoppingCartBeanList.get(i).getOriginalPrice());
            }

        }
        totalPrice = totalPrice - Float.valueOf(couponCostStr);
        DecimalFormat decimalFormat;
        if (totalPrice < 1) {
            decimalFormat = new DecimalFormat("0.00");
        } else {
            decimalFormat = new DecimalFormat("###,###.00");
        }
        total_price_text.setText("¥ " + decimalFormat.format(totalPrice));
        sum_price_text.setText("¥ " + decimalFormat.format(totalPrice));
        // The pre-discount figure is totalPriceFloat, which already includes promotion prices
        // wherever they apply.
        float beforePrice = totalPriceFloat;
        all_price_text.setText("¥ " + decimalFormat.format(beforePrice));
        if (beforePrice - totalPrice < 1) {
            decimalFormat = new DecimalFormat("0.00");
        }
        discount_price_text.setText("¥ " + decimalFormat.format(beforePrice - totalPrice));
        // Marks the coupon as chosen so the place-order button submits without the unused-coupon
        // prompt.
        exitsCouponFlagInt = 2;
        // An index outside the coupon list skips the recalculation request. fitCouponCartBeanList
        // then stays null, so submission is refused.
        if (fitCouponBeanList != null && fitCouponBeanList.size() > position) {
            fitCouponBean = fitCouponBeanList.get(position);
            couponIdStr = fitCouponBean.getId();
            ConfirmOrderBody confirmOrderBody = new ConfirmOrderBody();
            confirmOrderBody.setAmountCost(fitCouponBean.getAmountCost());
            confirmOrderBody.setCanSubjectUsedFlag(fitCouponBean.getCanSubjectUsedFlag());
            canSubjectUsedFlagStr = fitCouponBean.getCanSubjectUsedFlag();
            List<orderDetailBean> detailBeanList = new ArrayList<>();
            String subjectIds = "";
            // Each detail carries class, pay price (the original price while a coupon is in use),
            // subject, counts and season. calPriceOfCouponSuccess matches the reply to cart items
            // by class id.
            for (int i = 0; i < shoppingCartBeanList.size(); i++) {
                orderDetailBean orderDetailBean = new orderDetailBean();
                orderDetailBean.setClassId(shoppingCartBeanList.get(i).getClassId());
                if (is_select_int == 0) {
                    if (Integer.valueOf(shoppingCartBeanList.get(i).getTotalCourseNumber()).
                            equals(Integer.valueOf(shoppingCartBeanList.get(i).getCourseNumber()))) {
                        //判断选规里面是否有值
                        if (TextUtils.isEmpty(shoppingCartBeanList.get(i).getPromotionPrice())) {
                            orderDetailBean.setPayPrice(shoppingCartBeanList.get(i).getOriginalPrice());
                        } else {
                            orderDetailBean.setPayPrice(shoppingCartBeanList.get(i).getPromotionPrice());
                        }
                    } else {
                        orderDetailBean.setPayPrice(shoppingCartBeanList.get(i).getPromotionPrice());
                    }
                } else {
                    orderDetailBean.setPayPrice(shoppingCartBeanList.get(i).getOriginalPrice());
                }
                orderDetailBean.setSubjectId(shoppingCartBeanList.get(i).getTempSubjectId());
                orderDetailBean.setCourseNumber(shoppingCartBeanList.get(i).getCourseNumber());
                orderDetailBean.setLessonNum(shoppingCartBeanList.get(i).getLessonNum());
                orderDetailBean.setClassSeason(shoppingCartBeanList.get(i).getClassSeason());
                detailBeanList.add(orderDetailBean);
                if (i == 0) {
                    subjectIds = shoppingCartBeanList.get(i).getTempSubjectId();
                } else {
                    subjectIds = subjectIds + "," + shoppingCartBeanList.get(i).getTempSubjectId();
                }
            }
            confirmOrderBody.setOrderDetailInfoList(detailBeanList);
            confirmOrderBody.setSubjectStr(fitCouponBean.getSubjectStr());

            // is_select_int is 1 at this point, so the coupon's own deduction parameters are
            // stored in the fields and sent.
            if (is_select_int == 0) {
                //没用券
                deductionMethod = "0";
                assignedSemesterId = "";
                specifySubjectId = "";
            } else {
                deductionMethod = fitCouponBean.getDeductionMethod();
                assignedSemesterId = fitCouponBean.getAssignedSemesterId();
                specifySubjectId = fitCouponBean.getSpecifySubjectId();
            }

            confirmOrderBody.setDeductionMethod(deductionMethod);
            confirmOrderBody.setAssignedSemesterId(assignedSemesterId);
            confirmOrderBody.setSpecifySubjectId(specifySubjectId);

            if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                Presenter.calPriceOfCoupon(SPUtils.getSPUtils().getToken(), confirmOrderBody);
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        }
    }

    /**
     * 判断优惠券未使用
     */
    private void couponNotUsedWindow() {
        // Builds a fresh full-screen popup on every call and stores it in window; the caller shows
        // it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.window_layout, null, false);
        window = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.setTouchable(true);
        TextView layout_text = view.findViewById(R.id.layout_text);
        layout_text.setText("您有优惠券未使用");
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText("不使用");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "不使用" button submits directly, with the same confirmOrderType check that
                // onClick does.
                window.dismiss();
                if (confirmOrderType == 1) {
                    confirmOrderType = 2;
                    addOrderInterface();
                } else {
                    ToastUtils.showShort("您的订单已经提交");
                }
            }
        });
        TextView confirm = view.findViewById(R.id.confirm);
        confirm.setText("去使用");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "去使用" opens the same coupon chooser as the item click, with the full coupon
                // list.
                window.dismiss();
                Intent chooseIntent = new Intent(ConfirmOrderActivity.this, ChooseCouponActivity.class);
                chooseIntent.putExtra("fitCouponBeanList", (Serializable) fitCouponBeanList);
                startActivity(chooseIntent);
            }
        });
    }

    /**
     * Shown when polling runs out or a poll fails. Confirm opens the order list without finishing
     * this screen; cancel only closes the dialog.
     */
    private void goOrderListView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.window_layout, null, false);
        window = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.setTouchable(true);
        TextView layout_text = view.findViewById(R.id.layout_text);
        layout_text.setText("当前报名火爆，点击确认查看订单");
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();

            }
        });
        TextView confirm = view.findViewById(R.id.confirm);
        confirm.setText("确认");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent orderIntent = new Intent(ConfirmOrderActivity.this, OrderActivity.class);
                startActivity(orderIntent);
            }
        });
        window.showAtLocation(place_order_text, Gravity.CENTER, 0, 0);
    }

    //接收订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent messageEvent) {
        // Only code 0 events are handled. The pending poll is cancelled and the detail is
        // requested with the mainId from the payload; that reply opens the contract screen.
        if (messageEvent.getCode() == 0) {
            is_bool_page = 1;
            popupHandler.removeMessages(4);
            String st = messageEvent.getMessage();
            // The message must be JSON holding a mainId, and the cast expects its value to be a
            // string.
            Map<String, Object> goodsMap = UtilsTools.getUtilsTools().jsonToMap(st);
            ToastUtils.showShort("添加订单成功");
            Presenter.getOrderDetail(SPUtils.getSPUtils().getToken(), (String) goodsMap.get("mainId"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        is_bool_page = 0;
        // EventBus throws when the same subscriber registers twice, so unregistering first makes
        // repeated onResume calls harmless.
        EventBus.getDefault().unregister(this);//反注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (window2 != null) {
            window2.dismiss();
        }
        EventBus.getDefault().unregister(this);//反注册EventBus
        // Marks polling as finished and queues a dismiss. window2 is also dismissed directly above
        // because the queued message runs only after 100 ms.
        checkOrderCount = 0;
        popupHandler.sendEmptyMessageDelayed(1, 100);
    }
}
