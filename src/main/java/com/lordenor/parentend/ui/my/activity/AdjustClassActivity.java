/*
 * Lists the current student's unfinished classes and lets the parent choose a lesson to move out
 * of one. The list is requested from the presenter using the student id from SPUtils, and replies
 * arrive in the find callbacks. A row click reaches adjustLessonOnClick, which remembers the class
 * and lesson index and asks the presenter to check that lesson. If the check passes,
 * AdjustLessonActivity is opened with the class as JSON and the index. The list reloads after a
 * successful adjustment or after returning from AdjustRecordActivity. Server code 0 is handled as
 * success, 1 shows the message, and 50008 sends the user to CodeActivity.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerAdjustClassComponent;
import com.lordenor.parentend.di.modules.AdjustClassModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.AdjustClassAdapter;
import com.lordenor.parentend.ui.my.contract.AdjustClassContract;
import com.lordenor.parentend.ui.my.entity.AdjustClassBean;
import com.lordenor.parentend.ui.my.entity.AdjustClassEntity;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;
import com.lordenor.parentend.ui.my.presenter.AdjustClassPresenter;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description  班级调课
 */
public class AdjustClassActivity extends BaseActivity<AdjustClassPresenter>
        implements AdjustClassContract.AdjustClassIView, AdjustClassAdapter.AdjustListener {

    private ImageView back;

    private SmartRefreshLayout srl;

    private RecyclerView rv;

    private TextView adjustRecord;

    private AdjustClassAdapter adjustClassAdapter;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps pointing at the same instance.
     */
    private List<AdjustClassBean> adjustClassBeans;

    /**
     * Tells onActivityResult that the result came from the lesson-adjust screen. Compare
     * REQUEST_RECORD_CODE for the record screen.
     */
    private final int REQUEST_CODE = 113;

    private final int REQUEST_RECORD_CODE = 114;

    /**
     * Set by adjustLessonOnClick and read again in checkOutLessonSuccess, because the check reply
     * does not say which lesson it was for.
     */
    private AdjustClassBean adjustClassBean;

    /**
     * Index into adjustClassBean's relation list for the lesson chosen to move out.
     */
    private int childPos;

    /**
     * True while a list request is pending and the loading view has not been shown yet.
     * onWindowFocusChanged shows it once the window has focus.
     */
    private boolean isLoading = false;

    @Override
    public void initView() {
        noFastClick = false;
        back = findViewById(R.id.back_iv);
        srl = findViewById(R.id.adjust_class_srl);
        rv = findViewById(R.id.adjust_class_rv);
        adjustRecord = findViewById(R.id.adjust_record);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);

        adjustClassBeans = new ArrayList<>();
        // The adapter is built over the same list object that findUnfinishedClassListSuccess later
        // refills.
        adjustClassAdapter = new AdjustClassAdapter(adjustClassBeans);
        adjustClassAdapter.setTransferType(0);
        rv.setAdapter(adjustClassAdapter);
        // Routes row clicks to adjustLessonOnClick.
        adjustClassAdapter.setListener(this);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adjustRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdjustClassActivity.this, AdjustRecordActivity.class);
                startActivityForResult(intent, REQUEST_RECORD_CODE);
            }
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustClassActivity.this)){
                    Presenter.findUnfinishedClassListApp(SPUtils.getSPUtils().getStudentId());
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    srl.finishRefresh();
                }
            }
        });
    }

    @Override
    public void initData() {
        if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustClassActivity.this)){
            // Only the flag is set here. The loading view is shown from onWindowFocusChanged once
            // the window can display it.
            isLoading = true;
            Presenter.findUnfinishedClassListApp(SPUtils.getSPUtils().getStudentId());
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Clearing the flag means later focus changes, such as coming back from a popup, do not
        // show the loading view again.
        if (isLoading && hasFocus) {
            showLoadingView("获取调课班级...");
            isLoading = false;
        }
    }

    @Override
    public void setUpDagger() {
        DaggerAdjustClassComponent
                .builder()
                .adjustClassModules(new AdjustClassModules(this))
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
    public int layoutId() {
        return R.layout.activity_adjust_class;
    }


    @Override
    public void adjustLessonOnClick(AdjustClassBean classBean, int position, int transferType) {
        adjustClassBean = classBean;
        childPos = position;

        if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustClassActivity.this)){
            showLoadingView("校验调出课次...");
            // Sends the id of the chosen lesson. The answer arrives in checkOutLessonSuccess or
            // checkOutLessonError.
            Presenter.checkOutLesson(adjustClassBean.getRelationList().get(childPos).getId());
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    public void findUnfinishedClassListSuccess(AdjustClassEntity adjustClassEntity) {
        hideLoadingView();
        // Clearing the flag here means a reply that arrives before window focus never shows the
        // loading view.
        isLoading = false;
        srl.finishRefresh();
        // The code string must be numeric. Any code other than 0, 1 and 50008 is ignored.
        switch (Integer.parseInt(adjustClassEntity.code)) {
            case 0:
                if (null != adjustClassEntity.getData() && adjustClassEntity.getData().size() > 0) {
                    adjustClassBeans.clear();
                    adjustClassBeans.addAll(adjustClassEntity.getData());
                    adjustClassAdapter.notifyDataSetChanged();
                } else {
                    adjustClassBeans.clear();
                    adjustClassAdapter.notifyDataSetChanged();
                    View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list_layout, null);
                    ImageView imageView = emptyView.findViewById(R.id.no_image);
                    imageView.setImageResource(R.drawable.ic_change_campus);
                    TextView textView = emptyView.findViewById(R.id.no_data_tv);
                    textView.setText("暂无可调班级");
                    adjustClassAdapter.setEmptyView(emptyView);
                }
                break;
            case 1:
                ToastUtils.showShort(adjustClassEntity.msg);
                break;
            // Opens CodeActivity and closes this screen.
            case 50008:
                ToastUtils.showShort(adjustClassEntity.msg);
                startActivity(new Intent(AdjustClassActivity.this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void findUnfinishedClassListError(String msg) {
        // Resets the refresh, the flag and the loading view whichever of them started the request.
        srl.finishRefresh();
        isLoading = false;
        hideLoadingView();
        ToastUtils.showShort(msg);
        LogX.e(TAG, "findUnfinishedClassListError-->" + msg);
    }

    @Override
    public void checkOutLessonSuccess(BoolenResultEntity boolenResultEntity) {
        hideLoadingView();
        switch (Integer.parseInt(boolenResultEntity.code)) {
            case 0:
                // isData true means the lesson may be moved out. The class travels as a Gson JSON
                // string and childPos says which of its lessons was chosen.
                if (boolenResultEntity.isData()) {
                    Intent intent = new Intent(AdjustClassActivity.this, AdjustLessonActivity.class);
                    intent.putExtra("adjust_class", new Gson().toJson(adjustClassBean));
                    intent.putExtra("childPos",childPos);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    ToastUtils.showShort("校验调出课次不合法");
                }
                break;
            case 1:
                ToastUtils.showShort(boolenResultEntity.msg);
                break;
            case 50008:
                ToastUtils.showShort(boolenResultEntity.msg);
                startActivity(new Intent(AdjustClassActivity.this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void checkOutLessonError(String msg) {
        hideLoadingView();
        ToastUtils.showShort(msg);
        LogX.e(TAG, "checkOutLessonError-->" + msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE reloads only when the returned intent has adjust_success true.
        // REQUEST_RECORD_CODE reloads on any return, and resultCode is not read in either case.
        switch (requestCode) {
            case REQUEST_CODE:
                if (null != data && data.getBooleanExtra("adjust_success", false)) {
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustClassActivity.this)) {
                        showLoadingView("获取调出课次...");
                        isLoading = true;
                        Presenter.findUnfinishedClassListApp(SPUtils.getSPUtils().getStudentId());
                    } else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }
                }
                break;
            case REQUEST_RECORD_CODE:
                if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustClassActivity.this)) {
                    showLoadingView("获取调出课次...");
                    isLoading = true;
                    Presenter.findUnfinishedClassListApp(SPUtils.getSPUtils().getStudentId());
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
        }

    }
}
