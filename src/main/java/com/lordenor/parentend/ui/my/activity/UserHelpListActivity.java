/*
 * Shows the help-center list. initData shows a loading view after 100 ms and asks the injected
 * presenter for the list using the stored token. A successful, non-empty reply is kept in
 * helpEntity and passed to the adapter. Tapping a row reads that same helpEntity to open
 * UserHelpContentActivity with the row's title and id. As in the content screen, the loader is
 * hidden 110 ms after any response, later than it is shown. Code 50008 redirects to CodeActivity.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerUserHelpListComponent;
import com.lordenor.parentend.di.modules.UserHelpListModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.UserHelpListAdapter;
import com.lordenor.parentend.ui.my.contract.UserHelpContract;
import com.lordenor.parentend.ui.my.entity.UserHelpListEntity;
import com.lordenor.parentend.ui.my.presenter.UserHelpListPresenter;
import com.lordenor.parentend.utils.SPUtils;

import java.util.ArrayList;

/**
 * 帮助中心列表
 */
public class UserHelpListActivity extends BaseActivity<UserHelpListPresenter> implements UserHelpContract.UserHelpIView {

    ImageView mBackIg;

    TextView mTitle;

    RecyclerView mRecycle;

    View mNoDataView;

    /**
     * The adapter is created in initView, and initListener attaches the click listener to it, so
     * initView must run first.
     */
    private UserHelpListAdapter adapter;

    /**
     * Holds the last successful non-empty response and stays null until one arrives. The click
     * handler reads row data from here, not from the adapter.
     */
    private UserHelpListEntity helpEntity;

    @Override
    public int layoutId() {
        return R.layout.activity_userhelp;
    }

    @Override
    public void initView() {
        mBackIg = findViewById(R.id.iv_back);
        mTitle = findViewById(R.id.title);
        mNoDataView = findViewById(R.id.help_list_no_data);
        mRecycle = findViewById(R.id.help_list_ry);
        mTitle.setText(getResources().getString(R.string.user_help));
        // 处理recyclerview
        adapter = new UserHelpListAdapter(R.layout.adapter_help_list_item, new ArrayList<>());
        // A vertical list that is not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
        mRecycle.setLayoutManager(manager);
        mRecycle.setAdapter(adapter);
    }

    @Override
    public void initListener() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Needs a loaded entity, a position inside its list and a non-empty id. For
                // example, position 3 in a 3-item list fails 3 > 3 and shows the toast instead.
                if (helpEntity != null && helpEntity.getData() != null && helpEntity.getData().size() > position &&
                        !TextUtils.isEmpty(helpEntity.getData().get(position).getId())) {
                    Intent intent = new Intent(mActivity, UserHelpContentActivity.class);
                    // The keys "title" and "hid" must match the ones
                    // UserHelpContentActivity.initView reads.
                    intent.putExtra("title", helpEntity.getData().get(position).getTitle());
                    intent.putExtra("hid", helpEntity.getData().get(position).getId());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("请稍后重试");
                }
            }
        });

        mBackIg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Message 1 shows the loading view after 100 ms.
        Message message = new Message();
        message.what = 1;
        mHandle.sendMessageDelayed(message, 100);

        // Presenter is injected in setUpDagger, which must run before this request.
        Presenter.getHelpList(SPUtils.getSPUtils().getToken(), "1");

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void setUpDagger() {
        // Inject sets Presenter through UserHelpListActivity_MembersInjector.
        DaggerUserHelpListComponent.builder().userHelpListModules(new UserHelpListModules(this)).build().Inject(this);
    }

    @Override
    public void getHelpListSuccess(UserHelpListEntity entity) {
        Message message = new Message();
        message.what = 0;
        // At 110 ms this hide is later than the 100 ms show from initData, so the loader never
        // stays up after a quick reply.
        mHandle.sendMessageDelayed(message, 110);

        switch (Integer.parseInt(entity.code)) {
            case 0://成功
                // An empty or null list shows the empty view. It keeps any earlier helpEntity and
                // adapter rows, so taps still resolve against the earlier data.
                if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
                    helpEntity = entity;
                    adapter.setNewInstance(entity.getData());
                    mNoDataView.setVisibility(View.GONE);
                    mRecycle.setVisibility(View.VISIBLE);
                } else {
                    mNoDataView.setVisibility(View.VISIBLE);
                    mRecycle.setVisibility(View.GONE);
                }
                break;

            case 1://失败
                //提示错误
                ToastUtils.showShort(entity.msg);
                mNoDataView.setVisibility(View.VISIBLE);
                mRecycle.setVisibility(View.GONE);
                break;

            // Opens CodeActivity and finishes, so pressing back does not return to this list.
            case 50008://授权过期
                ToastUtils.showShort(entity.msg);
                Intent intent = new Intent(this, CodeActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void getHelpListError(String msg) {
        Message message = new Message();
        message.what = 0;
        mHandle.sendMessageDelayed(message, 110);

        // A failed request shows the same empty view as an empty list.
        mNoDataView.setVisibility(View.VISIBLE);
        mRecycle.setVisibility(View.GONE);
    }

    @Override
    public void hideDialog() {

    }

    /**
     * The handler uses the looper of the constructing thread. What 0 hides the loader, what 1
     * shows it, and other values are ignored.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                hideLoadingView();
            } else if (msg.what == 1) {
                showLoadingView("加载中...");
            }
        }
    };
}
