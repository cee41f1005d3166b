/*
 * Shows the current student's shopping cart of class entries in a list, with per-row and
 * select-all selection, a running total price, deletion after a confirmation popup, and checkout
 * of the selected rows. initData asks the injected Presenter for the cart.
 * findStudentCartListSuccess fills shoppingCartBeanList, the list given to the adapter, and the
 * delete and checkout requests return through deleteByCartDetailIdSuccess and getCheckCartSuccess.
 * Each row's selection lives in its bean's selectStateInt, while select_all_but_int records
 * whether the select-all control currently shows as selected. The row and select-all handlers skip
 * entries whose cart type is "1", and switching student through the bottom sheet rewrites the
 * stored student in SPUtils and reloads the cart.
 */
package com.lordenor.parentend.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerShoppingCartComponent;
import com.lordenor.parentend.di.modules.ShoppingCartModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.ShoppingCartAdapter;
import com.lordenor.parentend.ui.home.contract.ShoppingCartContract;
import com.lordenor.parentend.ui.home.entity.DeleteCartEntity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.ui.home.entity.ShoppingCartEntity;
import com.lordenor.parentend.ui.home.entity.SignUpBody;
import com.lordenor.parentend.ui.home.entity.SignUpEntity;
import com.lordenor.parentend.ui.home.entity.SignUpTwoBody;
import com.lordenor.parentend.ui.home.presenter.ShoppingCartPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.entity.ChildrenBean;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.utils.push.MessageEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyyoona7.wheel.WheelView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des 购物车界面
 */
public class ShoppingCartActivity extends BaseActivity<ShoppingCartPresenter> implements ShoppingCartContract.ShoppingCartIView, View.OnClickListener {

    private LinearLayout backLay;
    private TextView titleText,student_name_text;
    private RecyclerView rv_shoppingCartRey;
    /**
     * Rows shown by the adapter; the code edits this list in place and then calls
     * notifyDataSetChanged, so it must stay the instance passed to the adapter constructor.
     */
    private List<ShoppingCartBean> shoppingCartBeanList;
    private ShoppingCartAdapter shoppingCartAdapter;
    private PopupWindow window;
    /**
     * Filled in the same order as role, so index i in this list names the student at index i in
     * role; the student picker relies on that pairing.
     */
    private List<String> roleName = new ArrayList<>();//切换身份list
    private List<ChildrenBean> role = new ArrayList<>();
    private BottomSheetDialog bottomSheetDialog;
    private WheelView wheelView;
    private TextView mDialogSelectClass;
    /**
     * Page sent to the cart query; refresh resets it to 1, which makes the success callback clear
     * the list before adding.
     */
    private int pageNo = 1;
    private String pageSize = "10", student_id_str;
    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout right_lay,dialog_rel;
    private Button select_all_but;//全选按钮
    private TextView select_all_text,settlement_text,total_price_text;
    /**
     * Rebuilt from the row flags on each checkout tap and handed to the order screen once the
     * check succeeds.
     */
    private List<ShoppingCartBean> selectShoppingCartBeanList;//被选中的list
    /**
     * select_all_but_int is 1 when the select-all control shows as selected, so the next tap
     * deselects everything; delete_cart_int holds the adapter position whose delete was confirmed.
     */
    private int select_all_but_int,delete_cart_int;
    private LinearLayout total_price_lay,shopping_cart_lay;
    private ImageView dialog_icon_image;
    private TextView dialog_text;
    /**
     * Message 1 shows the loading view and message 2 hides it; callers post 2 with a 200 ms delay
     * after a response, and 1 immediately or after 100 ms before a request.
     */
    private Handler mRefreshHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                showLoadingView("加载中...");
            } else if (msg.what == 2) {
                hideLoadingView();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int layoutId() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * Binds views, loads the stored student list and current student name, attaches the adapter to
     * the empty list, wires pull-to-refresh, and registers for EventBus events.
     */
    @Override
    public void initView() {
        selectShoppingCartBeanList = new ArrayList<>();
        // Starts at 1 although the button is drawn unselected; the first successful page load
        // resets it to 0, and until then a select-all tap takes the deselect branch.
        select_all_but_int = 1;
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        titleText.setText("购物车");
        student_name_text = findViewById(R.id.student_name_text_id);
        student_name_text.setText(SPUtils.getSPUtils().getStudentName());
        right_lay = findViewById(R.id.right_lay_id);
        select_all_but = findViewById(R.id.select_all_but_id);
        select_all_text = findViewById(R.id.select_all_tv_id);
        select_all_but.setBackgroundResource(R.drawable.ic_gray_no_select);
        total_price_lay = findViewById(R.id.total_price_lay_id);
        settlement_text = findViewById(R.id.settlement_text_id);
        total_price_text = findViewById(R.id.total_price_text_id);
        dialog_rel = findViewById(R.id.dialog_rel_id);
        shopping_cart_lay = findViewById(R.id.shopping_cart_lay_id);
        dialog_icon_image = findViewById(R.id.dialog_icon);
        dialog_text = findViewById(R.id.dialog_text);
        mDialogSelectClass = findViewById(R.id.dialog_select_class);
        // Builds the picker names from the stored students, keeping the same order so names and
        // ids share indexes.
        role = SPUtils.getSPUtils().getStudentList();
        for (int i = 0; i < role.size(); i++) {
            roleName.add(role.get(i).name);
        }
        shoppingCartBeanList = new ArrayList<>();
        rv_shoppingCartRey = findViewById(R.id.rv_shoppingCartReyId);
        shoppingCartAdapter = new ShoppingCartAdapter(R.layout.item_shopping_cart,shoppingCartBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(null);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_shoppingCartRey.setLayoutManager(layoutManager);
        rv_shoppingCartRey.setAdapter(shoppingCartAdapter);
        mRefreshLayout = findViewById(R.id.shoppingCartSwp);
        smartRefreshView();
        // Paired with the unregister in onDestroy; EventBus requires the class to declare a
        // @Subscribe method, which onGetMessage provides.
        EventBus.getDefault().register(this);
    }

    /**
     * Pull-to-refresh reloads from page 1; load-more would fetch the next page, but it is turned
     * off here and again after each successful load.
     */
    private void smartRefreshView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                initData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                initData();
            }
        });
        mRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Stops both the refresh and the load-more animations; called on every completion path,
     * including the offline branch of initData.
     */
    public void refreshLayoutFinish(){
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
        right_lay.setOnClickListener(this);
        settlement_text.setOnClickListener(this);
        mDialogSelectClass.setOnClickListener(this);
        select_all_but.setOnClickListener(this);
        select_all_text.setOnClickListener(this);
        // Handles taps on three child views of a row: the delete text, the selection toggle and
        // the row root.
        shoppingCartAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.delete_text_id:
                        // A new confirmation popup is inflated on each delete tap and replaces the
                        // previous one in the window field.
                        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(mContext).inflate(R.layout.window_layout, null, false);
                        window = new PopupWindow(dialogView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setOutsideTouchable(false);
                        window.setFocusable(false);
                        window.setTouchable(true);
                        TextView mContent;
                        View mCommit,mCancel;
                        mContent = dialogView.findViewById(R.id.layout_text);
                        mContent.setText("确认删除？");
                        mCancel = dialogView.findViewById(R.id.cancel);
                        mCommit = dialogView.findViewById(R.id.confirm);
                        mCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                window.dismiss();
                            }
                        });
                        mCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                window.dismiss();
                                // Stored so deleteByCartDetailIdSuccess removes the row at this
                                // index; the server request itself uses the entry's cart detail
                                // id.
                                delete_cart_int = position;
                                String cartDetailIdStr = shoppingCartBeanList.get(position).getId();
                                if (UtilsTools.getUtilsTools().isNetworkAvailable(ShoppingCartActivity.this)){
                                    mRefreshHandle.sendEmptyMessageDelayed(1,0);
                                    Presenter.deleteByCartDetailId(SPUtils.getSPUtils().getToken(),cartDetailIdStr);
                                }else {
                                    ToastUtils.showShort("请打开无线网络或4G");
                                }
                            }
                        });
                        // backLay only supplies a window token; the full-screen popup is centred
                        // on the screen.
                        window.showAtLocation(backLay, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.bool_select_but_lay_id:
                        // Entries with cart type "1" cannot be toggled and are left out of the
                        // selectable count below.
                        if (!TextUtils.isEmpty(shoppingCartBeanList.get(position).getCartType())&&shoppingCartBeanList.get(position).getCartType().equals("1")){
                            return;
                        }
                        if (shoppingCartBeanList.get(position).selectStateInt == 1){
                            shoppingCartBeanList.get(position).selectStateInt = 0;
                        }else {
                            shoppingCartBeanList.get(position).selectStateInt = 1;
                        }
                        shoppingCartAdapter.notifyDataSetChanged();
                        // bolSelectInt counts selected rows and allInt counts selectable rows.
                        // Example: three rows, one of type "1" and the other two selected, gives 2
                        // >= 2, so the select-all control turns on.
                        int bolSelectInt = 0,allInt = 0;
                        for (ShoppingCartBean bean : shoppingCartBeanList){
                            if (bean.selectStateInt == 1){
                                bolSelectInt++;
                            }
                            if (TextUtils.isEmpty(bean.getCartType())||!bean.getCartType().equals("1")){
                                allInt++;
                            }
                        }
                        if (bolSelectInt >= allInt){
                            select_all_but_int = 1;
                            select_all_but.setBackgroundResource(R.mipmap.shopping_select);
                            settlement_text.setBackgroundResource(R.drawable.shape_lement_text);
                        }else {
                            select_all_but_int = 0;
                            select_all_but.setBackgroundResource(R.drawable.ic_gray_no_select);
                            // The checkout button is drawn inactive only when nothing is selected.
                            if (bolSelectInt<=0){
                                settlement_text.setBackgroundResource(R.drawable.shape_not_lement_text);
                            }else {
                                settlement_text.setBackgroundResource(R.drawable.shape_lement_text);
                            }
                        }
                        if (bolSelectInt <= 0){
                            total_price_text.setText("¥ 0.00");
                        }else {
                            float totalMoneyFlo = 0;
                            for (int i = 0; i < shoppingCartBeanList.size(); i++) {
                                if (shoppingCartBeanList.get(i).getSelectStateInt() == 1){//被选中
                                    // A selected row adds its promotion price when courseNumber is
                                    // at least totalCourseNumber and a promotion price is present,
                                    // otherwise its original price. Example: 10 of 10 courses,
                                    // promotion "80", original "100" adds 80; 5 of 10 adds 100.
                                    // Non-numeric strings throw NumberFormatException.
                                    totalMoneyFlo = totalMoneyFlo + (Integer.parseInt(shoppingCartBeanList.get(i).getCourseNumber())>=Integer.parseInt(shoppingCartBeanList.get(i).getTotalCourseNumber())?(!TextUtils.isEmpty(shoppingCartBeanList.get(i).getPromotionPrice())?Float.parseFloat(shoppingCartBeanList.get(i).getPromotionPrice()):Float.parseFloat(shoppingCartBeanList.get(i).getOriginalPrice())):Float.parseFloat(shoppingCartBeanList.get(i).getOriginalPrice()));
                                }
                            }
                            // Totals below 1 use "0.00" so 0.5 prints as 0.50, where the other
                            // pattern would print .50; from 1 upward it groups thousands, so
                            // 1234.5 prints as 1,234.50.
                            DecimalFormat df = totalMoneyFlo<1?new DecimalFormat("0.00"):new DecimalFormat("###,###.00");
                            total_price_text.setText("¥ "+df.format(totalMoneyFlo));
                        }
                        break;
                    case R.id.shopping_car_root_id:
                        // Opens the class details for this row, also storing the row's class and
                        // campus ids in SPUtils.
                        ShoppingCartBean shoppingCartBean = shoppingCartAdapter.getData().get(position);
                        Intent intents = new Intent(mActivity,ClassDetailsActivity.class);
                        intents.putExtra("Id",shoppingCartBean.getClassId());
                        SPUtils.getSPUtils().setClassId(shoppingCartBean.getClassId());
                        SPUtils.getSPUtils().setCampusId(shoppingCartBean.getCampusId());
                        startActivity(intents);
                        break;
                }
            }
        });
    }

    /**
     * Reads the student id from SPUtils on every call, so a student switch takes effect on the
     * next load; offline, it only shows a prompt and ends the refresh animations.
     */
    @Override
    public void initData() {
        student_id_str = SPUtils.getSPUtils().getStudentId();
        if (UtilsTools.getUtilsTools().isNetworkAvailable(ShoppingCartActivity.this)){
            mRefreshHandle.sendEmptyMessageDelayed(1,100);
            Presenter.findStudentCartList(SPUtils.getSPUtils().getToken(),student_id_str,pageNo+"",pageSize);
        }else {
            ToastUtils.showShort("请打开无线网络或4G");
            refreshLayoutFinish();
        }
    }

    /**
     * Builds the Dagger component with a module given this view, then injects the Presenter used
     * by the request calls.
     */
    @Override
    public void setUpDagger() {
        DaggerShoppingCartComponent.builder().
                shoppingCartModules(new ShoppingCartModules(this)).
                build().
                Inject(this);
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.right_lay_id:
                initPopupWindow();
                break;
            case R.id.select_all_but_id:
            case R.id.select_all_tv_id:
                // Select-all: marks every row except cart type "1" as selected and sums prices.
                // Here a row uses its promotion price only when courseNumber equals
                // totalCourseNumber; otherwise it uses the original price.
                if (select_all_but_int == 0){
                    float totalMoneyFlo = 0;
                    for (int i = 0; i < shoppingCartBeanList.size(); i++) {
                        if (!TextUtils.isEmpty(shoppingCartBeanList.get(i).getCartType())&&shoppingCartBeanList.get(i).getCartType().equals("1")){
                            continue;
                        }
                        shoppingCartBeanList.get(i).selectStateInt = 1;
                        totalMoneyFlo = totalMoneyFlo + (Integer.parseInt(shoppingCartBeanList.get(i).getCourseNumber())==Integer.parseInt(shoppingCartBeanList.get(i).getTotalCourseNumber())?(!TextUtils.isEmpty(shoppingCartBeanList.get(i).getPromotionPrice())?Float.parseFloat(shoppingCartBeanList.get(i).getPromotionPrice()):Float.parseFloat(shoppingCartBeanList.get(i).getOriginalPrice())):Float.parseFloat(shoppingCartBeanList.get(i).getOriginalPrice()));
                    }
                    shoppingCartAdapter.notifyDataSetChanged();
                    DecimalFormat df = totalMoneyFlo<1?new DecimalFormat("0.00"):new DecimalFormat("###,###.00");
                    // The control switches to selected only when the sum is positive. With no
                    // selectable rows, or all prices zero, the rows stay marked but the flag stays
                    // 0 and the button stays grey.
                    if (totalMoneyFlo > 0){
                        select_all_but_int = 1;
                        select_all_but.setBackgroundResource(R.mipmap.shopping_select);
                        settlement_text.setBackgroundResource(R.drawable.shape_lement_text);
                    }
                    total_price_text.setText("¥ "+df.format(totalMoneyFlo));
                }else {
                    // Deselect-all clears every row's flag, cart type "1" rows included, and
                    // resets the total to zero.
                    select_all_but_int = 0;
                    select_all_but.setBackgroundResource(R.drawable.ic_gray_no_select);
                    for (int i = 0; i < shoppingCartBeanList.size(); i++) {
                        shoppingCartBeanList.get(i).selectStateInt = 0;
                    }
                    shoppingCartAdapter.notifyDataSetChanged();
                    settlement_text.setBackgroundResource(R.drawable.shape_not_lement_text);
                    total_price_text.setText("¥ 0.00");
                }
                break;
            case R.id.settlement_text_id:
                if (!UtilsTools.getUtilsTools().isNetworkAvailable(this)){
                    ToastUtils.showShort("请打开无线网络或4G");
                    return;
                }
                // Checkout: copies each selected bean into selectShoppingCartBeanList and builds a
                // matching SignUpBody with class id, student id, and lessonNum as the lesson ids.
                selectShoppingCartBeanList.clear();
                ArrayList<SignUpBody> signUpBodyList = new ArrayList<>();
                for (int i = 0; i < shoppingCartBeanList.size(); i++) {
                    if (shoppingCartBeanList.get(i).getSelectStateInt() == 1){
                        selectShoppingCartBeanList.add(shoppingCartBeanList.get(i));
                        ShoppingCartBean shoppingCartBean = shoppingCartBeanList.get(i);
                        SignUpBody signUpBody = new SignUpBody();
                        signUpBody.setClassId(shoppingCartBean.getClassId());
                        signUpBody.setStudentId(shoppingCartBean.getStudentId());
                        signUpBody.setLessonIds(shoppingCartBean.getLessonNum());
                        signUpBodyList.add(signUpBody);
                    }
                }
                // Stops with a prompt when no row is selected, so the server check only runs with
                // at least one entry.
                if (selectShoppingCartBeanList.size()<=0){
                    ToastUtils.showShort("请选择购物车中的班级");
                    return;
                }
                SignUpTwoBody signUpTwoBody = new SignUpTwoBody();
                signUpTwoBody.setShoppingCartList(signUpBodyList);
                // Shown directly rather than through mRefreshHandle; both getCheckCart callbacks
                // hide it.
                showLoadingView("加载中...");
                Presenter.getCheckCart(SPUtils.getSPUtils().getToken(),signUpTwoBody);
                break;
            // Posts event code 3 with "refresh_home", returns to HomeActivity with CLEAR_TOP so
            // activities above it are removed, and closes this screen.
            case R.id.dialog_select_class:
                EventBus.getDefault().post(new MessageEvent(3,"refresh_home"));
                Intent intent = new Intent(mActivity,HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Emptied whenever the screen returns to the foreground; the next checkout rebuilds it
        // from the row flags.
        selectShoppingCartBeanList.clear();
    }

    /**
     * Reuses one BottomSheetDialog but inflates a fresh picker view each time, filled with the
     * current student names.
     */
    private void initPopupWindow() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.change_role_layout, null, false);
        wheelView = view.findViewById(R.id.wheelView);
        wheelView.setData(roleName);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the picked name back to its index in roleName and takes the student at that
                // index in role. The loop does not stop at a match, so with duplicate names each
                // match is stored and reloaded in turn, and the last one remains stored.
                for (int i = 0; i < roleName.size(); i++) {
                    if (roleName.get(i).equals(String.valueOf(wheelView.getSelectedItemData()))){
                        student_id_str = role.get(i).id;
                        // Persists the chosen student's id, name, number and photo, so other
                        // screens reading SPUtils see the switch.
                        SPUtils.getSPUtils().setStudentId(student_id_str);
                        String studentName = role.get(i).name;
                        SPUtils.getSPUtils().setStudentName(studentName);
                        SPUtils.getSPUtils().setStudentNo(role.get(i).getStudentNo());
                        SPUtils.getSPUtils().setPhoto(role.get(i).getPhoto());
                        student_name_text.setText(String.valueOf(wheelView.getSelectedItemData()));
                        // Reloads the cart for the new student at the current pageNo and posts
                        // event code 4 carrying the new name.
                        initData();
                        EventBus.getDefault().post(new MessageEvent(4,studentName));
                    }
                }
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Parses the response code as an integer: 0 shows the rows, 1 shows the server message, and
     * 50008 opens CodeActivity and closes this screen. Any other code is ignored, and a null or
     * non-numeric code throws.
     */
    @Override
    public void findStudentCartListSuccess(ShoppingCartEntity shoppingCartEntity) {
        refreshLayoutFinish();
        mRefreshHandle.sendEmptyMessageDelayed(2,200);
        switch (Integer.parseInt(shoppingCartEntity.code)){
            case 0:
                // A first-page load replaces the list and resets selection, select-all and the
                // total to nothing selected.
                if (pageNo<=1){
                    shoppingCartBeanList.clear();
                    select_all_but_int = 0;
                    select_all_but.setBackgroundResource(R.drawable.ic_gray_no_select);
                    settlement_text.setBackgroundResource(R.drawable.shape_not_lement_text);
                    total_price_text.setText("¥ 0.00");
                    mRefreshLayout.setEnableLoadMore(false);
                }
                if (shoppingCartEntity.getData() != null){
                    if (shoppingCartEntity.getData() != null){
                        shoppingCartBeanList.addAll(shoppingCartEntity.getData());
                    }
                }
                shoppingCartAdapter.notifyDataSetChanged();
                // Switches between the list with its total bar and the empty-state panel,
                // depending on whether any rows remain.
                updateShowShoppingCart();
                mRefreshLayout.setEnableLoadMore(false);
                break;
            case 1:
                ToastUtils.showShort(shoppingCartEntity.msg);
                break;
            case 50008:
                startActivity(new Intent(this,CodeActivity.class));
                finish();
                break;
            default:
        }
    }

    @Override
    public void findStudentCartListError(String error) {
        refreshLayoutFinish();
        mRefreshHandle.sendEmptyMessageDelayed(2,200);
        ToastUtils.showLong("获取购物车列表失败");
    }

    @Override
    public void deleteByCartDetailIdSuccess(DeleteCartEntity deleteCartEntity) {
        mRefreshHandle.sendEmptyMessageDelayed(2,200);
        switch (Integer.parseInt(deleteCartEntity.code)){
            case 0:
                shoppingCartBeanList.remove(delete_cart_int);
                shoppingCartAdapter.notifyDataSetChanged();
                updateShowShoppingCart();
                // When the last row is removed, the total text is left unchanged because
                // updateShowShoppingCart has already hidden the total bar.
                if (shoppingCartBeanList.size()>0){
                    float totalMoneyFlo = 0;
                    for (int i = 0; i < shoppingCartBeanList.size(); i++) {
                        if (shoppingCartBeanList.get(i).getSelectStateInt() == 1){
                            // Same pricing rule as select-all: the promotion price applies only
                            // when courseNumber equals totalCourseNumber and a promotion price is
                            // present.
                            totalMoneyFlo = totalMoneyFlo + (Integer.parseInt(shoppingCartBeanList.get(i).getCourseNumber())==Integer.parseInt(shoppingCartBeanList.get(i).getTotalCourseNumber())?(!TextUtils.isEmpty(shoppingCartBeanList.get(i).getPromotionPrice())?Float.parseFloat(shoppingCartBeanList.get(i).getPromotionPrice()):Float.parseFloat(shoppingCartBeanList.get(i).getOriginalPrice())):Float.parseFloat(shoppingCartBeanList.get(i).getOriginalPrice()));
                        }
                    }
                    DecimalFormat df = totalMoneyFlo<1?new DecimalFormat("0.00"):new DecimalFormat("###,###.00");
                    total_price_text.setText("¥ "+df.format(totalMoneyFlo));
                }
                break;
            case 1:
                ToastUtils.showShort(deleteCartEntity.msg);
                break;
            case 50008:
                startActivity(new Intent(this,CodeActivity.class));
                finish();
                break;
            default:
        }
    }

    @Override
    public void deleteByCartDetailIdError(String error) {
        mRefreshHandle.sendEmptyMessageDelayed(2,200);
        ToastUtils.showShort("删除商品失败");
    }

    @Override
    public void getCheckCartSuccess(SignUpEntity signUpEntity) {
        hideLoadingView();
        switch (Integer.parseInt(signUpEntity.code)){
            case 0:
                Intent intent = new Intent(ShoppingCartActivity.this,ConfirmOrderActivity.class);
                // ArrayList is Serializable, but each bean must also be serializable for the extra
                // to be written.
                intent.putExtra("shoppingCartList", (Serializable) selectShoppingCartBeanList);
                startActivity(intent);
                break;
            case 1:
                ToastUtils.showShort(signUpEntity.msg);
                break;
            case 50008:
                startActivity(new Intent(this,CodeActivity.class));
                finish();
                break;
            default:
        }
    }

    @Override
    public void getCheckCartError(String error) {
        hideLoadingView();
        Toast.makeText(this, "结算失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    /**
     * When the list is empty, shows dialog_rel, whose button returns home, and hides the cart and
     * total bar; otherwise it does the reverse.
     */
    private void updateShowShoppingCart(){
        if (shoppingCartBeanList.size()<=0){
            total_price_lay.setVisibility(View.GONE);
            dialog_rel.setVisibility(View.VISIBLE);
            shopping_cart_lay.setVisibility(View.GONE);
        }else {
            total_price_lay.setVisibility(View.VISIBLE);
            dialog_rel.setVisibility(View.GONE);
            shopping_cart_lay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {

    }
}
