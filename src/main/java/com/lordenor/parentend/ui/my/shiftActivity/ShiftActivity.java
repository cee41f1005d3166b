/*
 * Shows the classes a student can be moved out of, asks the server whether the tapped one may be
 * transferred online, and on approval opens CanShiftActivity with that class's details. Requests
 * go through the injected ShiftPresenter, which answers through the ShiftIView callbacks in this
 * class. The list reloads on each return to the screen and on pull-to-refresh. shiftBeanList is
 * the adapter's backing list, so it is updated in place, and indexPosition carries the tapped row
 * from the click to the eligibility reply.
 */
package com.lordenor.parentend.ui.my.shiftActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerShiftComponent;
import com.lordenor.parentend.di.modules.ShiftModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.ShiftAdapter;
import com.lordenor.parentend.ui.my.contract.ShiftContract;
import com.lordenor.parentend.ui.my.entity.ShiftBean;
import com.lordenor.parentend.ui.my.entity.ShiftEntity;
import com.lordenor.parentend.ui.my.entity.ShiftTwoEntity;
import com.lordenor.parentend.ui.my.presenter.ShiftPresenter;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShiftActivity extends BaseActivity<ShiftPresenter>
        implements ShiftContract.ShiftIView, View.OnClickListener {

    private RefreshLayout refreshLayout;
    private LinearLayout backLay;
    private TextView titleText;
    private RelativeLayout right_rel;
    private RecyclerView shift_rec;

    /**
     * Backing list handed to the adapter in initView; it is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing the same list object.
     */
    private List<ShiftBean> shiftBeanList;
    private ShiftAdapter shiftAdapter;

    /**
     * Row whose eligibility check is in flight; set on tap and read in checkRefundAppSuccess to
     * pick which ShiftBean to pass on.
     */
    private int indexPosition=0;
    /**
     * Set in onResume and consumed by onWindowFocusChanged, so each resume triggers at most one
     * load, once the window actually has focus.
     */
    private boolean initData=false;

    @Override
    public int layoutId() {
        return R.layout.activity_shift_layout;
    }

    @Override
    public void initView() {
        refreshLayout=(RefreshLayout) findViewById(R.id.shiftPageSwp);
        backLay=findViewById(R.id.back);
        titleText=findViewById(R.id.title);

        right_rel=findViewById(R.id.right_rel_id);

        shift_rec=findViewById(R.id.shift_rec_id);
        shiftBeanList=new ArrayList<>();
        // The adapter renders item_shift_layout for each entry of shiftBeanList;
        // setEmptyCurrentImageView later gives it the view to show while that list has no rows.
        shiftAdapter=new ShiftAdapter(R.layout.item_shift_layout,shiftBeanList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(null,
                LinearLayoutManager.VERTICAL,false);
        shift_rec.setLayoutManager(linearLayoutManager);
        shift_rec.setAdapter(shiftAdapter);
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
        right_rel.setOnClickListener(this);

        // Only the apply button inside a row reacts; its position is remembered so the later reply
        // can be matched back to that row.
        shiftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.apply_shift_text_id:
                        indexPosition=position;
                        ShiftBean shiftBean=shiftBeanList.get(position);
                        showLoadingView("加载中...");
                        // Eligibility check for the row's student, class and order; the reply
                        // arrives in checkRefundAppSuccess or checkRefundAppError, and both hide
                        // the loading view.
                        Presenter.checkTransferApp(SPUtils.getSPUtils().getToken(),shiftBean.getStudentId(),
                                shiftBean.getClassId(),"",null,shiftBean.getOrderDetailId());
                        break;
                }
            }
        });

        // Pull-to-refresh reloads without the loading overlay; the spinner is stopped by
        // refreshLayoutFinish in either result callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Presenter.findCanTransferFromClass(SPUtils.getSPUtils().getToken());
            }
        });
    }

    @Override
    public void initData() {
        titleText.setText("可转班级");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only arms the load; the request itself waits for window focus in onWindowFocusChanged.
        initData=true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // A focus gain with no resume before it, such as closing a dialog, finds initData false
        // and does not reload.
        if(hasFocus&&initData){
            if(UtilsTools.getUtilsTools().isNetworkAvailable(this)){
                showLoadingView("加载中...");
                Presenter.findCanTransferFromClass(SPUtils.getSPUtils().getToken());
            }else{
                ToastUtils.showShort("请打开无线网络或4G");
            }
            // Cleared whether or not a request went out, so with no network the list waits for the
            // next resume or a pull-to-refresh.
            initData=false;
        }
    }

    @Override
    public void setUpDagger() {
        DaggerShiftComponent.builder().shiftModules(new ShiftModules(ShiftActivity.this))
                .build().Inject(ShiftActivity.this);
    }

    /**
     * Left empty: this screen shows progress through showLoadingView and hideLoadingView instead.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.right_rel_id:
                // The right-hand header area opens ShiftRecordActivity.
                startActivity(new Intent(ShiftActivity.this,ShiftRecordActivity.class));
                break;
        }
    }

    @Override
    public void findCanTransferFromClassSuccess(ShiftEntity shiftEntity) {
        // Both the overlay and the pull spinner are ended first, whatever the code, since either
        // kind of start may have led to this load.
        hideLoadingView();
        refreshLayoutFinish();
        // code is a numeric string: 0 replaces the list, 1 keeps the current rows and toasts the
        // server message, 50008 toasts the message, opens CodeActivity and closes this screen, and
        // any other value changes nothing more. A non-numeric code makes parseInt throw
        // NumberFormatException.
        switch (Integer.parseInt(shiftEntity.code)){
            case 0:
                shiftBeanList.clear();
                shiftBeanList.addAll(shiftEntity.getData());
                shiftAdapter.notifyDataSetChanged();
                // An empty result installs the empty-state view, which the adapter shows while the
                // list has no rows.
                if(shiftBeanList.size()==0){
                    setEmptyCurrentImageView();
                }
                break;
            case 1:
                if(shiftBeanList.size()==0){
                    setEmptyCurrentImageView();
                }
                ToastUtils.showShort(shiftEntity.msg);
                break;
            case 50008:
                ToastUtils.showShort(shiftEntity.msg);
                startActivity(new Intent(ShiftActivity.this,CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void findCanTransferFromClassError(String errorMsg) {
        refreshLayoutFinish();
        hideLoadingView();
        // A failed load keeps whatever rows were already shown; only a still-empty list gets the
        // empty-state view.
        if(shiftBeanList.size()==0){
            setEmptyCurrentImageView();
        }
    }

    @Override
    public void checkRefundAppSuccess(ShiftTwoEntity shiftTwoEntity) {
        hideLoadingView();
        // Codes 1 and 2 explain in a toast why online transfer is refused, 50008 behaves as in
        // findCanTransferFromClassSuccess, and 0 continues to CanShiftActivity with the row
        // remembered in indexPosition.
        switch (Integer.parseInt(shiftTwoEntity.code)){
            case 0:
                ShiftBean shiftBean=shiftBeanList.get(indexPosition);
                Intent intent=new Intent(ShiftActivity.this,CanShiftActivity.class);
                intent.putExtra("transferFromOriginPrice",shiftBean.getOriginalPrice());
                intent.putExtra("courseType",shiftBean.getCourseType());
                intent.putExtra("campusId",shiftBean.getCampusId());
                intent.putExtra("courseId",shiftBean.getCourseId());
                intent.putExtra("courseNumber",shiftBean.getCourseNumber());
                intent.putExtra("registrationPrice",shiftBean.getRegistrationPrice());
                // Remaining lesson count is sent as a string built from the list size, e.g. three
                // remaining lessons give "3".
                intent.putExtra("leftCourseNumber",String.valueOf(shiftBean.getRemainLessonList().size()));
                // The same campus id goes out under both campusId and transferFromCampusId.
                intent.putExtra("transferFromCampusId",shiftBean.getCampusId());
                intent.putExtra("transferFromClassId",shiftBean.getClassId());
                intent.putExtra("transferFromClassName",shiftBean.getClassName());
                intent.putExtra("transferFromAreaId",shiftBean.getAreaId());
                intent.putExtra("transferFromOrderId",shiftBean.getOrderDetailId());
                intent.putExtra("transferFromOrderLeftAmount",shiftBean.getLeftClassConsumption());
                intent.putExtra("studentId",shiftBean.getStudentId());
                intent.putExtra("studentName",shiftBean.getStudentName());
                // Collects the lessonId of each remaining lesson, in list order; elements are cast
                // to ShiftBean.remainLessonBean to read the id, and the ArrayList travels in the
                // Intent as a Serializable extra.
                ArrayList lessonId=new ArrayList<>();
                for(int i=0;i<shiftBean.getRemainLessonList().size();i++){
                    lessonId.add(((ShiftBean.remainLessonBean) shiftBean.getRemainLessonList().get(i)).getLessonId());
                }
                intent.putExtra("transferFromLessonDetail",lessonId);
                startActivity(intent);
                break;
            case 1:
                ToastUtils.showShort("暂不支持线上申请，请联系校区~");
                break;
            case 2:
                ToastUtils.showShort("存在未确认课次，请等待老师确认考勤后申请转班!");
                break;
            case 50008:
                ToastUtils.showShort(shiftTwoEntity.msg);
                startActivity(new Intent(ShiftActivity.this,CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void checkRefundAppError(String errorMsg) {
        hideLoadingView();
        // A failed check shows the same message as code 1 in checkRefundAppSuccess.
        ToastUtils.showShort("暂不支持线上申请，请联系校区~");
    }

    public void refreshLayoutFinish(){
        // Called from both the success and the error callback, including loads that began from
        // window focus rather than a pull.
        refreshLayout.finishRefresh(true);
    }

    public void setEmptyCurrentImageView(){
        // A new empty-state view is inflated on every call and replaces the previous one on the
        // adapter; the layout's campus-selection text is hidden here.
        View view= LayoutInflater.from(this)
                .inflate(R.layout.not_class_layout_two,null);
        ImageView imageView=view.findViewById(R.id.notImageId);
        imageView.setImageResource(R.drawable.ic_no_order_view);
        TextView textView=view.findViewById(R.id.notTextId);
        textView.setText("暂无可转班级");

        TextView selectTextView=view.findViewById(R.id.selectCampusTextId);
        selectTextView.setVisibility(View.GONE);

        shiftAdapter.setEmptyView(view);
    }
}
