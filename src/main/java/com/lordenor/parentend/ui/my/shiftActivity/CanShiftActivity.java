/*
 * Shows the classes a student can transfer into and, when one is chosen, opens the transfer-reason
 * screen with both the source and target details. initView reads the source class, order and
 * course data from the launching Intent. The auto refresh in initData calls requestData, which
 * packs those values into a CanShiftBody and asks the presenter for the page. The presenter
 * answers through findCanTransferClassPageSuccess or findCanTransferClassPageError, and both end
 * the refresh and set an empty-state view when the list is still empty. Tapping an item's apply
 * button gathers that class's convertible lessons, forwards everything to ShiftReasonsActivity and
 * closes this screen.
 */
package com.lordenor.parentend.ui.my.shiftActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerCanShiftComponent;
import com.lordenor.parentend.di.modules.CanShiftModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.CanShiftAdapter;
import com.lordenor.parentend.ui.my.contract.CanShiftContract;
import com.lordenor.parentend.ui.my.entity.CanShiftBean;
import com.lordenor.parentend.ui.my.entity.CanShiftBody;
import com.lordenor.parentend.ui.my.entity.CanShiftEntity;
import com.lordenor.parentend.ui.my.presenter.CanShiftPresenter;
import com.lordenor.parentend.utils.ArithUtil;
import com.lordenor.parentend.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class CanShiftActivity extends BaseActivity<CanShiftPresenter> implements CanShiftContract.CanShiftIView, View.OnClickListener {

    private LinearLayout backLay;
    private TextView titleText; //标题栏

    private CanShiftAdapter canShiftAdapter;
    /**
     * Backing list shared with canShiftAdapter. The adapter holds this same instance, so updates
     * clear and refill it in place, and positions from click callbacks index into it directly.
     */
    private ArrayList<CanShiftBean> canShiftBeanArrayList;
    private RefreshLayout refreshLayout;
    private RecyclerView can_shift_rec;

    private String courseType;  //课程类型
    private String courseNumber; //课程总额
    private String leftCourseNumber; //课程余额
    private String studentId;  //学生ID
    private String studentName;
    private String transferFromClassId; //转出班级ID
    private String transferFromClassName; //转出班级名称
    private String transferFromCampusId; //转出校区ID
    private String transferFromAreaId; //转出签约区域ID
    private String transferFromOrderId;
    private String transferFromOrderLeftAmount; //转出订单剩余金额
    private String registrationPrice; //报名价格
    /**
     * This is null if the Intent lacks the extra, and it is passed on as it is both in the request
     * body and to the next screen.
     */
    private ArrayList<String> transferFromLessonDetail; //订单中课程ID
    private String courseId; //课程ID
    private String transferFromOriginPrice;
    private String campusId;




    /**
     * This must run before any request, because requestData and the click handler read only the
     * fields filled here from the Intent extras. Every value stays a string, or a string list,
     * until requestData parses the numeric ones.
     */
    @Override
    public void initView() {
        backLay=(LinearLayout) this.findViewById(R.id.back);
        titleText=(TextView)this.findViewById(R.id.title);
        canShiftBeanArrayList = new ArrayList<>();
        refreshLayout = ((RefreshLayout) this.findViewById(R.id.canShiftPageSwp));
        can_shift_rec = this.findViewById(R.id.can_shift_rec_id);
        canShiftAdapter = new CanShiftAdapter(R.layout.item_can_shift,canShiftBeanArrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        can_shift_rec.setLayoutManager(layoutManager);
        can_shift_rec.setAdapter(canShiftAdapter);


        transferFromOriginPrice = getIntent().getStringExtra("transferFromOriginPrice");
        courseType = getIntent().getStringExtra("courseType");
        campusId=getIntent().getStringExtra("campusId");
        transferFromCampusId = getIntent().getStringExtra("transferFromCampusId");
        courseId = getIntent().getStringExtra("courseId");
        courseNumber = getIntent().getStringExtra("courseNumber");
        registrationPrice = getIntent().getStringExtra("registrationPrice");
        leftCourseNumber = getIntent().getStringExtra("leftCourseNumber");

        transferFromLessonDetail =  getIntent().getStringArrayListExtra("transferFromLessonDetail");

        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("studentName");

        transferFromClassId = getIntent().getStringExtra("transferFromClassId");
        transferFromClassName = getIntent().getStringExtra("transferFromClassName");

        transferFromAreaId = getIntent().getStringExtra("transferFromAreaId");

        transferFromOrderId = getIntent().getStringExtra("transferFromOrderId");
        transferFromOrderLeftAmount = getIntent().getStringExtra("transferFromOrderLeftAmount");


    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);

        canShiftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the apply button inside an item starts a transfer; other child clicks are
                // ignored.
                if (view.getId()== R.id.apply_shift_text_id){

                    // The reason screen receives the source student, area, campus, class and order
                    // values straight from this screen's fields, followed by the target values
                    // taken from the tapped class.
                    Intent intentCanShiftClass = new Intent(CanShiftActivity.this, com.lordenor.parentend.ui.my.shiftActivity.ShiftReasonsActivity.class);
                    intentCanShiftClass.putExtra("studentId",studentId);

                    intentCanShiftClass.putExtra("studentName",studentName);
                    intentCanShiftClass.putExtra("transferFromAreaId",transferFromAreaId); //转出签约区域

                    intentCanShiftClass.putExtra("transferFromCampusId",transferFromCampusId); //转出校区ID

                    intentCanShiftClass.putExtra("transferFromClassId",transferFromClassId); //转出班级ID
                    intentCanShiftClass.putExtra("transferFromClassName",transferFromClassName); //转出班级名称

                    intentCanShiftClass.putExtra("transferFromOrderId",transferFromOrderId);
                    intentCanShiftClass.putExtra("transferFromOrderLeftAmount",transferFromOrderLeftAmount);
                    intentCanShiftClass.putExtra("transferFromLessonDetail",transferFromLessonDetail);




                    // position indexes canShiftBeanArrayList, which is the adapter's own data
                    // list, so it matches the tapped row.
                    intentCanShiftClass.putExtra("transferToCampusId",canShiftBeanArrayList.get(position).getCampusId()); //转入校区ID
                    intentCanShiftClass.putExtra("transferToClassId",canShiftBeanArrayList.get(position).getClassId()); //转入班级ID

                    intentCanShiftClass.putExtra("transferToClassName",canShiftBeanArrayList.get(position).getClassName()); //转入班级名称
                    intentCanShiftClass.putExtra("transferToAreaId",""); //转入签约区域


                    // Only lessons with status 1 count. Each one adds its coursePrice to the
                    // running total through ArithUtil.add and its course detail ID to the list.
                    // For example, a class whose lessons have statuses 1, 0, 1 contributes the
                    // prices and IDs of the first and third lessons only. If no lesson has status
                    // 1, the total stays 0 and the list is empty.
                    float transferToOrderAmount = 0;
                    ArrayList<String> transferToLessonDetail1 = new ArrayList<>();

                    for (int i = 0; i <canShiftBeanArrayList.get(position).getLessonDetailList().size(); i++) {

                        if (canShiftBeanArrayList.get(position).getLessonDetailList().get(i).getStatus() ==1){ //表示可转
                            transferToOrderAmount = ArithUtil.add(transferToOrderAmount, canShiftBeanArrayList.get(position).getLessonDetailList().get(i).getCoursePrice());

                            transferToLessonDetail1.add(canShiftBeanArrayList.get(position).getLessonDetailList().get(i).getCourseDetailId());
                        }
                    }

                    // The float total is sent as text via String.valueOf, so a total of 0 arrives
                    // as "0.0". The discount is always the literal "0".
                    intentCanShiftClass.putExtra("transferToOrderAmount", String.valueOf(transferToOrderAmount)); //订单总价
                    intentCanShiftClass.putExtra("transferToOrderDiscountAmount","0");//订单折扣金额
                    intentCanShiftClass.putExtra("transferToLessonDetail",transferToLessonDetail1);

                    startActivity(intentCanShiftClass);
                    // finish() closes this picker, so returning from the reason screen does not
                    // land back on the class list.
                    finish();

                }

            }
        });



        //刷新数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //获取数据
                requestData();
            }
        });

    }

    @Override
    public void initData() {
        titleText.setText("选择转入班级");
        // autoRefresh triggers the refresh listener set in initListener, so the first load goes
        // through requestData just like a pull-to-refresh.
        refreshLayout.autoRefresh();
    }

    private void requestData() {
        CanShiftBody canShiftBody = new CanShiftBody();
        canShiftBody.setTransferFromOriginPrice(transferFromOriginPrice);
        if (!TextUtils.isEmpty(courseType)){
            canShiftBody.setCourseType(Integer.parseInt(courseType));
        }


        canShiftBody.setCampusId(campusId);
        canShiftBody.setCourseId(courseId);
        // courseType is parsed only when it is non-empty, but courseNumber is parsed
        // unconditionally, so the launching Intent has to supply it as a decimal integer string.
        // It fills both courseNumber and transferFromCourseNum, just as courseId fills both
        // courseId and transferFromCourseId.
        canShiftBody.setCourseNumber(Integer.parseInt(courseNumber));
        canShiftBody.setRegistrationPrice(registrationPrice);
        canShiftBody.setLeftCourseNumber(leftCourseNumber);
        canShiftBody.setTransferFromCampusId(transferFromCampusId);
        canShiftBody.setTransferFromCourseId(courseId);
        canShiftBody.setTransferFromCourseNum(Integer.parseInt(courseNumber));

        // A single fixed page of up to 100 classes is requested and there is no load-more, so
        // classes beyond the first 100 are not shown.
        canShiftBody.setPageNo("1");
        canShiftBody.setPageSize("100");

        canShiftBody.setTransferFromLeftLessonIds(transferFromLessonDetail);

        canShiftBody.setTransferFromClassId(transferFromClassId);

        // The token is read from SPUtils on each request. The reply arrives asynchronously in
        // findCanTransferClassPageSuccess or findCanTransferClassPageError.
        Presenter.findCanTransferClassPage(SPUtils.getSPUtils().getToken(),canShiftBody);
        
    }

    @Override
    public void setUpDagger() {
        // Builds the component with a module that receives this activity, then injects the
        // presenter into it. requestData depends on Presenter having been set by this step.
        DaggerCanShiftComponent.builder().canShiftModules(new CanShiftModules(CanShiftActivity.this)).build().Inject(CanShiftActivity.this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_can_shift;
    }



    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.back){
            finish();
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void findCanTransferClassPageSuccess(CanShiftEntity canShiftEntity) {
        // The code arrives as a string and is parsed here, so a non-numeric code throws. Codes
        // without a case only end the refresh.
        switch (Integer.parseInt(canShiftEntity.code)){
            // Code 0 replaces the whole list with the returned page, so a refresh never duplicates
            // entries. The empty view is set only when that page has no classes.
            case 0:
                canShiftBeanArrayList.clear();
                canShiftBeanArrayList.addAll(canShiftEntity.getData().getList());
                canShiftAdapter.notifyDataSetChanged();
                refreshLayoutFinish();
                if (canShiftBeanArrayList.size()==0){
                    setEmptyCurrentImageView();
                }

                break;
            // Code 1 keeps the previous list and shows the server message, falling back to the
            // empty view if nothing had loaded yet.
            case 1:
                refreshLayoutFinish();
                if (canShiftBeanArrayList.size()==0){
                    setEmptyCurrentImageView();
                }
                ToastUtils.showShort(canShiftEntity.msg);
                break;

            // Code 50008 shows the message, opens CodeActivity and closes this screen.
            case 50008:
                refreshLayoutFinish();
                ToastUtils.showShort(canShiftEntity.msg);
                startActivity(new Intent(CanShiftActivity.this, CodeActivity.class));
                finish();
                break;
            default:
                refreshLayoutFinish();
                break;
        }
    }

    @Override
    public void findCanTransferClassPageError(String s) {
        // An error keeps whatever list was shown before, and only an empty list gets the empty
        // view. The toast uses a fixed text rather than the error string s.
        refreshLayoutFinish();
        if (canShiftBeanArrayList.size()==0){
            setEmptyCurrentImageView();
        }
        ToastUtils.showLong("获取可转入班级失败");
    }


    //刷新框刷新完成
    public void refreshLayoutFinish(){
        // finishRefresh(true) stops the spinner and marks the refresh as successful, even when it
        // is called from the error and non-zero paths.
        refreshLayout.finishRefresh(true);
    }

    //设置空缺布局
    public void setEmptyCurrentImageView(){
        // Each call inflates a fresh view and hands it to the adapter, replacing any earlier empty
        // view. The campus-selection text in that layout is hidden here.
        View notShopView = LayoutInflater.from(this)
                .inflate(R.layout.not_class_layout_two, null);
        ((ImageView)notShopView.findViewById(R.id.notImageId)).setImageResource(R.drawable.ic_no_order_view);
        ((TextView)notShopView.findViewById(R.id.notTextId)).setText("暂无可转班级");
        ((TextView)notShopView.findViewById(R.id.selectCampusTextId)).setVisibility(View.GONE);
        canShiftAdapter.setEmptyView(notShopView);
    }
}
