/*
 * Lists the student's lesson-adjustment requests page by page and lets the user withdraw one. The
 * injected presenter fetches pages using pageNo, pageSize and the student id from SPUtils.
 * findAdjustListAppSuccess merges each page into adjustRecords, which the adapter shares, and then
 * advances pageNo. Pull-to-refresh resets pageNo to 1 so the next response replaces the list,
 * while load-more keeps appending until the list reaches the server's total. Withdrawing goes
 * through a confirmation popup and then the presenter; on success the record's cancel time is set
 * locally instead of reloading the list.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerAdjustRecordComponent;
import com.lordenor.parentend.di.modules.AdjustRecordModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.AdjustRecordAdapter;
import com.lordenor.parentend.ui.my.contract.AdjustRecordContract;
import com.lordenor.parentend.ui.my.entity.AdjustRecordBean;
import com.lordenor.parentend.ui.my.entity.AdjustRecordBody;
import com.lordenor.parentend.ui.my.entity.AdjustRecordEntity;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;
import com.lordenor.parentend.ui.my.presenter.AdjustRecordPresenter;
import com.lordenor.parentend.utils.DateUtils;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdjustRecordActivity extends BaseActivity<AdjustRecordPresenter> implements AdjustRecordContract.AdjustRecordIView {
    private LinearLayout back;
    private SmartRefreshLayout srl;
    private RecyclerView rv;
    private TextView title;
    private AdjustRecordAdapter adapter;
    /**
     * This is the same list instance handed to the adapter in initView. It is changed in place and
     * followed by notify calls, so replacing it would leave the adapter showing the old list.
     */
    private List<AdjustRecordBean> adjustRecords;
    /**
     * Next page to request. It starts at 1, is set back to 1 by refresh, and is incremented only
     * after a successful response that carries a non-null list.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set when initData starts the first request so the loading view can appear once the window
     * has focus. Either response clears it, so if the data arrives first the loading view is never
     * shown.
     */
    private boolean isLoading = false;
    /**
     * Record count reported by the server with the latest page; load-more stops once adjustRecords
     * holds at least this many. Because it starts at 0, load-more makes no request before the
     * first page arrives.
     */
    private int total = 0;
    private PopupWindow window;
    /**
     * Record whose cancel button was tapped last; both the popup's confirm button and
     * cancelAdjustLessonSuccess act on it.
     */
    private AdjustRecordBean adjustRecord;
    private final int DISMISS_DIALOG = 0;
    /**
     * Handles only DISMISS_DIALOG, which hides the loading view. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case DISMISS_DIALOG:
                    hideLoadingView();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void initView() {
        noFastClick = false;
        back = findViewById(R.id.back);
        srl = findViewById(R.id.adjust_record_srl);
        rv = findViewById(R.id.adjust_record_rv);
        title = findViewById(R.id.title);
        title.setText("调课申请记录");
        LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(lm);
        adjustRecords = new ArrayList<>();
        adapter = new AdjustRecordAdapter(adjustRecords);
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cancel_transfer child view opens the popup; clicks on other child views
                // are ignored.
                if (view.getId() == R.id.cancel_transfer) {
                    adjustRecord = adjustRecords.get(position);
                    cancelTransferWindow();
                }
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustRecordActivity.this)) {
                    // Reset before the request so that findAdjustListAppSuccess clears the old
                    // rows when page 1 arrives.
                    pageNo = 1;
                    AdjustRecordBody adjustRecordBody = new AdjustRecordBody(pageNo, pageSize, SPUtils.getSPUtils().getStudentId());
                    Presenter.findAdjustListApp(adjustRecordBody);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    // With no network no response will come back to stop the indicator, so it is
                    // stopped here.
                    srl.finishRefresh();
                }
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 23 and pageSize 10, pages 1 to 3 leave the list at 23 rows,
                // so a fourth pull only ends the indicator. Otherwise the request uses pageNo as
                // already advanced by the previous success.
                if (adjustRecords.size() >= total) {
                    srl.finishLoadMore();
                    return;
                }
                if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustRecordActivity.this)) {
                    AdjustRecordBody adjustRecordBody = new AdjustRecordBody(pageNo, pageSize, SPUtils.getSPUtils().getStudentId());
                    Presenter.findAdjustListApp(adjustRecordBody);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    srl.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            isLoading = true;
            AdjustRecordBody adjustRecordBody = new AdjustRecordBody(pageNo, pageSize, SPUtils.getSPUtils().getStudentId());
            Presenter.findAdjustListApp(adjustRecordBody);
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (isLoading && hasFocus) {
            showLoadingView("获取调课记录...");
            isLoading = false;
        }
    }

    @Override
    public void setUpDagger() {
        DaggerAdjustRecordComponent.builder().adjustRecordModules(new AdjustRecordModules(this))
                .build().Inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_adjust_record;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    /**
     * 取消调课窗口
     */
    private void cancelTransferWindow() {
        // The popup is built once and reused. Its confirm handler reads adjustRecord at click
        // time, so it always acts on the row tapped most recently.
        if (window == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.window_layout, null, false);
            window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setOutsideTouchable(false);
            window.setFocusable(false);
            window.setTouchable(true);
            TextView tv = view.findViewById(R.id.layout_text);
            tv.setText("确认撤销调课？");
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (window != null) {
                        window.dismiss();
                    }
                }
            });
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (window != null) {
                        window.dismiss();
                    }
                    // The popup is dismissed first, then nothing is sent if no row has been
                    // selected.
                    if (adjustRecord == null) {
                        return;
                    }
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustRecordActivity.this)) {
                        // This loading view is hidden by cancelAdjustLessonSuccess after a delay,
                        // or at once by cancelAdjustLessonError.
                        showLoadingView("正在撤销申请...");
                        Presenter.cancelAdjustLesson(adjustRecord.getAttendanceId());
                    } else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }
                }
            });
        }
        // The isShowing check keeps repeated taps from showing the popup twice. It is centred over
        // the first child of the content view.
        if (!window.isShowing()) {
            window.showAtLocation(((ViewGroup)findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0,0);
        }
    }

    @Override
    public void findAdjustListAppSuccess(AdjustRecordEntity adjustRecordEntity) {
        // The first load, refresh and load-more all share this callback, so every indicator and
        // the loading view are stopped whatever code comes back.
        hideLoadingView();
        isLoading = false;
        srl.finishRefresh();
        srl.finishLoadMore();
        // code must parse as an integer. 0 merges the page, 1 shows the server message, and 50008
        // shows the message, opens CodeActivity and closes this screen. Any other code does
        // nothing beyond stopping the indicators.
        switch (Integer.parseInt(adjustRecordEntity.code)) {
            case 0:
                if (adjustRecordEntity.getData() != null) {
                    if (adjustRecordEntity.getData().getList() != null) {
                        total = adjustRecordEntity.getData().getTotal();
                        // Example: after a refresh pageNo is 1, so the old rows are dropped and
                        // replaced by this page; pageNo then becomes 2 for the next load-more.
                        if (pageNo == 1) {
                            adjustRecords.clear();
                        }
                        adjustRecords.addAll(adjustRecordEntity.getData().getList());
                        pageNo++;
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty view is set only when a successful response leaves the list with no
                // rows.
                if (adjustRecords.size() == 0) {
                    View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list_layout, null);
                    ImageView image = emptyView.findViewById(R.id.no_image);
                    image.setImageResource(R.drawable.ic_change_campus);
                    TextView textView = emptyView.findViewById(R.id.no_data_tv);
                    textView.setText("暂无调课记录");
                    adapter.setEmptyView(emptyView);
                }
                break;
            case 1:
                ToastUtils.showShort(adjustRecordEntity.msg);
                break;
            case 50008:
                ToastUtils.showShort(adjustRecordEntity.msg);
                Intent intent = new Intent(this, CodeActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void findAdjustListAppError(String msg) {
        srl.finishRefresh();
        srl.finishLoadMore();
        isLoading = false;
        hideLoadingView();
        ToastUtils.showShort(msg);
        LogX.e(TAG, "findAdjustListAppError-->" + msg);
    }

    @Override
    public void cancelAdjustLessonSuccess(BoolenResultEntity booleanResultEntity) {
        switch (Integer.parseInt(booleanResultEntity.code)) {
            case 0:
                ToastUtils.showShort(booleanResultEntity.msg);
                // The row changes only when the server returns true data and a record is selected.
                // The row's cancel time is then set from the device clock, and the adapter redraws
                // just that row.
                if (booleanResultEntity.isData() && adjustRecord != null) {
                    adjustRecord.setCancelTime(DateUtils.dateToStringMS(new Date()));
                    adapter.notifyItemChanged(adjustRecords.indexOf(adjustRecord));
                }
                break;
            case 1:
                ToastUtils.showShort(booleanResultEntity.msg);
                break;
            case 50008:
                ToastUtils.showShort(booleanResultEntity.msg);
                Intent intent3 = new Intent(this, CodeActivity.class);
                startActivity(intent3);
                finish();
                break;
            default:
                break;
        }
        // Posted for every code, so the loading view stays up for 600 ms after the toast.
        handler.sendEmptyMessageDelayed(DISMISS_DIALOG, 600);
    }

    @Override
    public void cancelAdjustLessonError(String msg) {
        hideLoadingView();
        ToastUtils.showShort(msg);
        LogX.e(TAG, "cancelAdjustLessonError-->" + msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending dismiss message so it does not run after destruction, and closes the
        // popup so it does not outlive the window.
        if (handler != null) {
            handler.removeMessages(DISMISS_DIALOG);
        }
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
