/*
 * Shows the student's questionnaires in a pull-to-refresh list and opens a tapped one in
 * NormalHtmlActivity. Each onResume posts two messages to mHandler: one shows the loading view at
 * once, and the other asks the presenter for the list two seconds later. The presenter answers
 * through getQuestionnaireListSuccess or getQuestionnaireListError. Both of these end the refresh
 * and post a message that hides the loading view 100 ms later. Pull-to-refresh calls the presenter
 * directly after a network check. The item click listener is attached to the adapter, so
 * initListener relies on initView having created it.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerQuestionnaireComponent;
import com.lordenor.parentend.di.modules.QuestionnaireModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.QuestionnaireAdapter;
import com.lordenor.parentend.ui.my.contract.QuestionnaireContract;
import com.lordenor.parentend.ui.my.entity.QuestionnaireBean;
import com.lordenor.parentend.ui.my.entity.QuestionnaireEntity;
import com.lordenor.parentend.ui.my.presenter.QuestionnairePresenter;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 问卷列表
 */
public class QuestionnaireActivity extends BaseActivity<QuestionnairePresenter> implements QuestionnaireContract.QuestionnaireIView  {

    /**
     * Assigned by QuestionnaireActivity_ViewBinding from R.id.questionnaire_ry, so this field and
     * the other bound views must not be private.
     */
    @BindView(R.id.questionnaire_ry)
    RecyclerView mRuestionnaireRy;

    @BindView(R.id.title)
    TextView mTitleTv;
    @BindView(R.id.questionnaire_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Handed to the adapter in initView; a code 0 reply swaps in the server's list when it has
     * items.
     */
    private List<QuestionnaireBean> questionnaireBeanList;

    private QuestionnaireAdapter questionnaireAdapter;

    //0显示加载，1请求问卷列表，2隐藏加载
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Code 1 reads the token and student id from SPUtils when the message is handled, not
            // when it is posted, so values saved during the two-second delay are the ones sent.
            if (msg.what == 1){
                Presenter.getQuestionnaireList(SPUtils.getSPUtils().getToken(),SPUtils.getSPUtils().getStudentId());
            }else if (msg.what == 0){
                showLoadingView("加载中...");

            }else if (msg.what == 2){
                hideLoadingView();
            }

            super.handleMessage(msg);
        }
    };
    @Override
    public int layoutId() {
        return R.layout.activity_questionnaire;
    }
    @Override
    public void initView() {
        setNoFastClick(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRuestionnaireRy.setLayoutManager(layoutManager);
        // Built before the adapter, so the result callbacks always find a list to clear or
        // replace.
        questionnaireBeanList = new ArrayList<>();
        questionnaireAdapter=new QuestionnaireAdapter(R.layout.item_questionaire,questionnaireBeanList);
        mRuestionnaireRy.setAdapter(questionnaireAdapter);
        //空数据布局
        questionnaireAdapter.setEmptyView(R.layout.empty_questionaire);

    }

    @Override
    public void initListener() {
        // Without a network the refresh is ended at once so the header does not keep spinning;
        // with one, the reply callbacks end it.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                boolean networkAvailable = UtilsTools.getUtilsTools().isNetworkAvailable(mContext);
                if (networkAvailable){
                    // If injection has not set Presenter yet, setUpDagger builds and injects it
                    // before the request.
                    if (Presenter == null){
                        setUpDagger();
                    }
                    Presenter.getQuestionnaireList(SPUtils.getSPUtils().getToken(),SPUtils.getSPUtils().getStudentId());
                }else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    mSmartRefreshLayout.finishRefresh(true);
                }
            }
        });

        //条目点击事件
        questionnaireAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent=new Intent(mContext,NormalHtmlActivity.class);
                // The expiration time is parsed with the pattern yyyy-MM-dd HH:mm:ss. A time
                // earlier than now shows a toast and the page does not open.
                String expirationTime = questionnaireAdapter.getData().get(position).getExpirationTime();
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                //问卷已过期则不打开
                try {
                    Date endDate = sim.parse(expirationTime);
                    Date date = new Date();
                    // Date.after is strict, so an item whose expiration equals the current
                    // millisecond still opens.
                    if (date.after(endDate)){
                        ToastUtils.showShort("问卷已过期");
                        return;
                    }
                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                    // If the time is missing or can't be parsed, the item is not treated as
                    // expired. emptyTips stays set even when a URL is added below.
                    intent.putExtra("emptyTips","暂无问卷");
                }
                // An empty or null URL sends only the empty tip, so the HTML screen shows that tip
                // instead of loading a page.
                if (TextUtils.isEmpty(questionnaireAdapter.getData().get(position).getUrl())){
                    intent.putExtra("emptyTips","暂无问卷");
                }else {
                    intent.putExtra("loadUrl",questionnaireAdapter.getData().get(position).getUrl());
                }
                // The item name becomes the title extra in every case, including expired-time
                // parse failures.
                intent.putExtra("title",questionnaireAdapter.getData().get(position).getName());
                  startActivity(intent);


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back from the HTML screen shows the loading
        // view and reloads the list after 2000 ms.
        Message message = new Message();
        message.what=0;
        mHandler.sendMessage(message);

        Message message1 = new Message();
        message1.what=1;
        mHandler.sendMessageDelayed(message1,2000);


    }

    @Override
    public void initData() {
        mTitleTv.setText("我的问卷");

    }

    @Override
    public void setUpDagger() {
        // Passes this activity to the module as the view, and Inject sets Presenter through the
        // members injector.
        DaggerQuestionnaireComponent.builder().questionnaireModules(new QuestionnaireModules(this)).build().Inject(this);
    }
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        // Only the back arrow is bound to this method; any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getQuestionnaireListSuccess(QuestionnaireEntity entity) {
        // The refresh is ended and the loading view hidden whatever the reply code is.
        mSmartRefreshLayout.finishRefresh(true);
        Message message = new Message();
        message.what=2;
        mHandler.sendMessageDelayed(message,100);
        // entity.code must be numeric text, because parseInt throws NumberFormatException
        // otherwise. Codes other than 0, 1 and 50008 change nothing on screen.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                // With no items, the cleared list is handed back to the adapter, so the empty
                // layout from initView appears.
                questionnaireBeanList.clear();
                if(entity.getData()!=null && entity.getData().size()>0){
                    questionnaireBeanList = entity.getData();
                }
                questionnaireAdapter.setNewInstance(questionnaireBeanList);
                questionnaireAdapter.notifyDataSetChanged();
                break;
            case 1:
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                // Code 50008 opens CodeActivity and closes this screen.
                startActivity(new Intent(QuestionnaireActivity.this, CodeActivity.class));
                finish();
                break;
        }


    }

    @Override
    public void getQuestionnaireListError(String msg) {
        // A failed request leaves the current list on screen and only ends the refresh and loading
        // view.
        mSmartRefreshLayout.finishRefresh(true);
        Message message = new Message();
        message.what=2;
        mHandler.sendMessageDelayed(message,100);

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingView();
        // Removes a pending code 1 message, so the presenter is not asked for the list after the
        // screen is destroyed.
        mHandler.removeMessages(1);
        mHandler=null;

    }
}
