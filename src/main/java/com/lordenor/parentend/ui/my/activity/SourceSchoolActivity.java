/*
 * Lets the user search schools by name and returns the chosen school's id and name to the caller
 * with result code 100. initData sets an empty query and starts an automatic refresh. Refresh
 * requests page 1 of publicGetSourceSchoolPage, and load-more requests currentPage.
 * publicGetSourceSchoolPageSuccess then replaces or appends schools and advances the page. The
 * keyboard's search action stores the trimmed query and starts a new refresh; it is refused while
 * isLoading is set. The back arrow and the system back key both set the same result with an empty
 * id and name.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerSourceSchoolComponent;
import com.lordenor.parentend.di.modules.SourceSchoolModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.SourceSchoolAdapter;
import com.lordenor.parentend.ui.my.contract.SourceSchoolContract;
import com.lordenor.parentend.ui.my.entity.SchoolEntity;
import com.lordenor.parentend.ui.my.entity.SourceSchoolBean;
import com.lordenor.parentend.ui.my.entity.SourceSchoolEntity;
import com.lordenor.parentend.ui.my.presenter.SourceSchoolPresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
* @Description:    选择就读学校-搜索
*/
public class SourceSchoolActivity extends BaseActivity<SourceSchoolPresenter> implements SourceSchoolContract.SourceSchoolIView , View.OnClickListener{

    private List<SourceSchoolBean> sourceSchools;
    private SourceSchoolAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout back;
    private TextView title;
    private EditText searchSchool;
    private SmartRefreshLayout smartRefreshLayout;
    private InputMethodManager inputMethodManager;
    /**
     * Set when a refresh or load-more request is sent and cleared by every result callback. It is
     * read only to refuse a new search while a request is pending.
     */
    private boolean isLoading = false;
    /**
     * Sent as the name filter with every page request; initData starts it as an empty string.
     */
    private String searchSchoolName;
    /**
     * Each page request asks for 100 schools.
     */
    private int pageSize = 100;
    /**
     * Next 1-based page to request. Refresh resets it to 1, and a success advances it only when
     * the page returned at least one school, so after an empty page load-more asks for the same
     * page again.
     */
    private int currentPage = 1;//当前页

    @Override
    public void initView() {
        back=findViewById(R.id.back);
        title=findViewById(R.id.title);
        searchSchool=findViewById(R.id.search_school);
        smartRefreshLayout=findViewById(R.id.school_srl);
        recyclerView=findViewById(R.id.school_rv);
        title.setText("选择就读学校");
        sourceSchools = new ArrayList<>();
        adapter =new SourceSchoolAdapter(R.layout.item_source_school,sourceSchools);
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        searchSchool.clearFocus();

    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a network the refresh header is closed at once; with one, the reply
                // callbacks close it.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(SourceSchoolActivity.this)) {
                    isLoading=true;
                    if (Presenter == null) {
                        setUpDagger();
                    }
                    // Resetting to page 1 makes the success callback clear the old results before
                    // adding the new page.
                    currentPage = 1;
                    Presenter.publicGetSourceSchoolPage(SPUtils.getSPUtils().getToken(), searchSchoolName, String.valueOf(currentPage), String.valueOf(pageSize));
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    smartRefreshLayout.finishRefresh(true);
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (UtilsTools.getUtilsTools().isNetworkAvailable(SourceSchoolActivity.this)) {
                    isLoading = true;
                    // Asks for currentPage, which the previous successful page has already
                    // advanced past the last page shown.
                    Presenter.publicGetSourceSchoolPage(SPUtils.getSPUtils().getToken(), searchSchoolName, String.valueOf(currentPage), String.valueOf(pageSize));
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        //触摸搜索框时切换软键盘
        searchSchool.setOnTouchListener((view,event)->{
            if(inputMethodManager != null){
                // HIDE_IMPLICIT_ONLY is passed as the hide flag. Returning false leaves the touch
                // to the EditText, so it still gains focus and places the cursor.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
            return false;
        });
        searchSchool.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // A search during a pending request is dropped with a toast rather than
                    // queued.
                    if (isLoading){
                        ToastUtils.showShort("加载中，请稍候...");
                        return false;
                    }
                    if (searchSchool.getText() == null){
                        searchSchoolName = "";
                    }
                    else {
                        searchSchoolName=searchSchool.getText().toString().trim();
                    }
                    // autoRefresh triggers onRefresh, which resets to page 1 and sends the new
                    // searchSchoolName.
                    smartRefreshLayout.autoRefresh();
                    if(inputMethodManager != null){
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                // Returning false marks the action as not consumed, for both the search action and
                // every other action.
                return false;
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the school_name child choose a school. The id and name at the
                // tapped position go back through setFinishIntent, and the screen then closes.
                if(view.getId() == R.id.school_name){
                    String schoolId = sourceSchools.get(position).getId();
                    String schoolName = sourceSchools.get(position).getSchoolName();
                    setFinishIntent(schoolId, schoolName);
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        searchSchoolName = "";
        // The automatic refresh runs the same onRefresh path as a pull, so the first page loads
        // with an empty name filter.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_source_school;
    }

    @Override
    public void setUpDagger() {
        DaggerSourceSchoolComponent.builder().sourceSchoolModules(new SourceSchoolModules(this)).build().Inject(this);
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
                // The caller always gets result code 100, even when nothing was chosen, with an
                // empty id and name.
                setFinishIntent("","");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so it reaches the
        // caller.
        setFinishIntent("","");
        super.onBackPressed();
    }
    /**
     * 获取供选择学校
     * @param entity
     */
    @Override
    public void publicGetSourceSchoolSuccess(SourceSchoolEntity entity) {
        isLoading = false;
        smartRefreshLayout.finishRefresh(true);
        // Handles the unpaged school reply. entity.code must be numeric text, and only codes 0, 1
        // and 50008 change anything.
        switch (Integer.parseInt(entity.code)) {
            //失败
            case 1:
                new MyToast(SourceSchoolActivity.this, entity.msg, 100);
                if (sourceSchools.size() == 0) {
                    adapter.setEmptyView(R.layout.source_school_empty_layout);
                }
                break;
            //code: 0成功，1失败,  50008未登录
            case 0:
                // Null data leaves the list as it was. Otherwise the adapter's data is replaced
                // with entity.data, and the empty layout shows if that list is empty.
                if (entity.data != null) {
                    adapter.getData().clear();
                    sourceSchools = entity.data;
                    adapter.addData(sourceSchools);
                    if (sourceSchools.size() == 0) {
                        adapter.setEmptyView(R.layout.source_school_empty_layout);
                    }
                }
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(SourceSchoolActivity.this, CodeActivity.class));
                finish();
                break;
        }
    }
    /**
     * 获取供选择学校错误返回
     * @param msg
     */
    @Override
    public void publicGetSourceSchoolError(String msg) {
        // The error is logged and the current list kept. The empty layout appears only when
        // nothing is listed.
        LogX.e(TAG,msg);
        isLoading=false;
        smartRefreshLayout.finishRefresh(true);
        if(sourceSchools.size() == 0){
            adapter.setEmptyView(R.layout.source_school_empty_layout);
        }
    }
    /**
     * 搜索学校
     * @param entity
     */
    @Override
    public void publicGetSourceSchoolPageSuccess(SchoolEntity entity) {
        isLoading = false;
        // This reply serves both refresh and load-more, so both indicators are closed.
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.finishLoadMore();
        switch (Integer.parseInt(entity.code)) {
            //code;// 0成功，1失败,  50008未登录,
            case 1:
                ToastUtils.showShort(entity.msg);
                if (sourceSchools.size() == 0) {
                    adapter.setEmptyView(R.layout.source_school_empty_layout);
                }
                break;
            case 0:
                if (entity.data != null && entity.data.list != null) {
                    // Page 1 replaces the list and later pages append. Example: a refresh returns
                    // 100 schools, so the list holds 100 and currentPage becomes 2. Load-more then
                    // appends page 2; if that page is empty, currentPage stays 2.
                    if (currentPage == 1) {
                        adapter.getData().clear();
                        sourceSchools.clear();
                    }
                    sourceSchools.addAll(entity.data.list);
                    if (entity.data.list.size() > 0) {
                        currentPage++;
                    }
                    adapter.notifyDataSetChanged();
                    // The empty layout is set only when the whole list is empty, not merely the
                    // last page.
                    if (sourceSchools.size() == 0) {
                        adapter.setEmptyView(R.layout.source_school_empty_layout);
                    }
                }
                break;
            case 50008:
                // Code 50008 opens CodeActivity and closes this screen without setting a result.
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(SourceSchoolActivity.this, CodeActivity.class));
                finish();
                break;

        }
    }
    /**
     * 搜索学校错误返回
     * @param msg
     */
    @Override
    public void publicGetSourceSchoolPageError(String msg) {
        LogX.e(TAG,msg);
        // A failed page request keeps the schools already shown and leaves currentPage unchanged,
        // so a retry asks for the same page.
        isLoading = false;
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.finishLoadMore();
        if (sourceSchools.size() == 0) {
            adapter.setEmptyView(R.layout.source_school_empty_layout);
        }
    }

    /**
     * Sets the result only. Callers then call finish or super.onBackPressed, so the intent reaches
     * the caller.
     */
    private void setFinishIntent(String schoolId, String schoolName) {
        Intent intent=new Intent();
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("schoolName", schoolName);
        setResult(100,intent);
    }
}
