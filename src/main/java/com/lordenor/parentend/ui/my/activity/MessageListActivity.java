/*
 * Shows the signed-in user's message list in pages, marks a tapped message as read, and opens a
 * screen chosen by the "type" field in that message's paramJson. It can also delete all messages.
 * The first load runs once, on the first window focus after initData has set the initData flag.
 * Pull-to-refresh and load-more send the same request and share the page counter, which only
 * findLordenorMessageSuccess moves forward. Each presenter callback parses the response code: 0 is
 * success, 50008 opens CodeActivity and finishes this screen, and 1 mostly shows the server
 * message. currentMessage connects a tap to the read callback that later sets its status to "1".
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerMessageListComponent;
import com.lordenor.parentend.di.modules.MessageListModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.MessageListAdapter;
import com.lordenor.parentend.ui.my.contract.MessageListContract;
import com.lordenor.parentend.ui.my.entity.MessageBody;
import com.lordenor.parentend.ui.my.entity.MessageListBean;
import com.lordenor.parentend.ui.my.entity.MessageListEntity;
import com.lordenor.parentend.ui.my.entity.ReadMessageEntity;
import com.lordenor.parentend.ui.my.presenter.MessageListPresenter;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.ui.order.activity.PaidActivity;
import com.lordenor.parentend.ui.order.activity.PayResultActivity;
import com.lordenor.parentend.ui.order.activity.WaitPayActivity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 消息列表
 */
public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListContract.MessageListIView,View.OnClickListener {
    /**
     * page is the next page number to request and is set back to 1 for a fresh load. pageSize is
     * the number of rows asked for in each request.
     */
    private int page = 1,pageSize = 10;
    private LinearLayout backLay;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private LinearLayout empty_message_lay;
    private LinearLayout messageRefreshLay;
    private TextView titleText;
    /**
     * This list is handed to the adapter when the adapter is built. Every later change to it is
     * followed by a call to notifyDataSetChanged.
     */
    private List<MessageListBean> messageListBeanList;
    private MessageListAdapter messageListAdapter;
    /**
     * Holds the last tapped row. It is set before readLordenorMessage runs, so the read callback
     * knows which row to mark.
     */
    private MessageListBean currentMessage;
    private View noMsg;
    /**
     * Set to true by initData and cleared by the first focused onWindowFocusChanged, so the
     * automatic first load happens once for each initData call.
     */
    private boolean initData= false;
    @Override
    public int layoutId() {
        return R.layout.activity_message_list;
    }
    @Override
    public void setUpDagger() {
        DaggerMessageListComponent.builder()
                .messageListModules(new MessageListModules(this))
                .build().Inject(this);
    }

    @Override
    public void initView() {
        backLay = (LinearLayout) findViewById(R.id.back);
        titleText = (TextView) findViewById(R.id.title);
        empty_message_lay = (LinearLayout) findViewById(R.id.empty_message_lay_id);
        noMsg = findViewById(R.id.no_msg);
        messageRefreshLay = (LinearLayout) findViewById(R.id.message_swp_ll);
        refreshLayout = (RefreshLayout) findViewById(R.id.messageListSwp);
        messageListBeanList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.message_list_recycler_id);
        messageListAdapter = new MessageListAdapter(R.layout.item_message_list,messageListBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(messageListAdapter);
        initLoadingView();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes findLordenorMessageSuccess clear the list, so a refresh
                // replaces the rows instead of appending them.
                page = 1;
                MessageBody messageBody = new MessageBody("0",page,pageSize);
                Presenter.findLordenorMessage(SPUtils.getSPUtils().getToken(),messageBody);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The current page is requested unchanged; page only advances in
                // findLordenorMessageSuccess.
                MessageBody messageBody = new MessageBody("0",page,pageSize);
                Presenter.findLordenorMessage(SPUtils.getSPUtils().getToken(),messageBody);
            }
        });
        messageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (messageListBeanList != null){
                    //记录点击的item
                    currentMessage = messageListBeanList.get(position);
                    //标记消息已读
                    readLordenorMessage();
                    // If paramJson is empty, or the JSON map comes back null, the tap stops after
                    // the read request has been sent.
                    String paramJson = currentMessage.paramJson;
                    if (!TextUtils.isEmpty(paramJson)){
                        Map<String,Object> param = UtilsTools.getUtilsTools().jsonToMap(paramJson);
                        if (param == null){
                            return;
                        }
                        // Types "7", "12" and "13" open PaidActivity with the top-level mainId.
                        // Types "8" to "11" and "15" open HomeActivity with the type and the raw
                        // JSON. "14" opens coupons, "20" opens the order list, "6" is handled by
                        // the pending-payment branch and "22" by the survey branch. Any other type
                        // does nothing after the read request.
                        String type = (String)param.get("type");
                        if (!TextUtils.isEmpty(type)){
                            if ("6".equals(type)){
                                //待付款
                                String orderInfo =(String) param.get("orderInfo");
                                // orderInfo is itself a JSON string. If it holds an order, the
                                // detail is fetched and OrderDetailSuccess picks the screen. If it
                                // parses to null, the order list opens directly. If it is empty,
                                // the order list gets the type and the raw JSON as extras.
                                if (!TextUtils.isEmpty(orderInfo)){
                                    Map<String, Object> orderInfoMap = UtilsTools.getUtilsTools().jsonToMap(orderInfo);
                                    if (orderInfoMap != null) {
                                        String mainID = (String) orderInfoMap.get("mainId");
                                        if (UtilsTools.getUtilsTools().isNetworkAvailable(MessageListActivity.this)) {
                                            // The loading view is hidden again by
                                            // OrderDetailSuccess or OrderDetailError.
                                            MessageListActivity.this.showLoadingView("");
                                            Presenter.getOrderDetail(SPUtils.getSPUtils().getToken(), mainID);
                                        } else {
                                            ToastUtils.showShort("请打开无线网络或4G");
                                        }
                                    } else {
                                        startActivity(new Intent(MessageListActivity.this,OrderActivity.class));
                                    }
                                }else {
                                    //跳转到订单页面
                                    Intent intent = new Intent(MessageListActivity.this, OrderActivity.class);
                                    intent.putExtra("type", type);
                                    intent.putExtra("waitPayPush", paramJson);
                                    MessageListActivity.this.startActivity(intent);
                                }

                            }else if ("12".equals(type) || "7".equals(type) || "13".equals(type)){
                                Intent intent = new Intent(MessageListActivity.this, PaidActivity.class);
                                intent.putExtra("id", (String)param.get("mainId"));
                                MessageListActivity.this.startActivity(intent);
                            }else if ("8".equals(type) || "9".equals(type) || "10".equals(type) || "11".equals(type) || "15".equals(type)){
                                //跳转到首页
                                Intent intent = new Intent(MessageListActivity.this, HomeActivity.class);
                                intent.putExtra("type", type);
                                intent.putExtra("waitPayPush", paramJson);
                                MessageListActivity.this.startActivity(intent);
                            }else if ("14".equals(type)){
                                //优惠券页面
                                Intent intent = new Intent(MessageListActivity.this, CouponListActivity.class);
                                MessageListActivity.this.startActivity(intent);
                            }else if ("20".equals(type)){
                                startActivity(new Intent(MessageListActivity.this,OrderActivity.class));
                            } else if ("22".equals(type)){
                                // Type "22" opens the survey page. If expirationTime parses and is
                                // already past, a toast is shown and nothing opens. If it is missing
                                // or does not parse, or url is empty, the page gets the empty tip.
                                String url = (String) param.get("url");
                                // The intent is created before the expiry check so that the catch
                                // block can add emptyTips to it.
                                Intent intent = new Intent(mContext,NormalHtmlActivity.class);
                                String expirationTime = (String) param.get("expirationTime");
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date expiration = dateFormat.parse(expirationTime);
                                    Date now = new Date();
                                    if (now.after(expiration)){
                                        //当前时间已经过了过期时间了
                                        ToastUtils.showShort("问卷已过期");
                                        return;
                                    }
                                }catch (ParseException | NullPointerException e){
                                    e.printStackTrace();
                                    intent.putExtra("emptyTips","暂无问卷");
                                }
                                // If the url is present but expirationTime is bad, both extras are
                                // set. NormalHtmlActivity still loads the page, because it checks
                                // loadUrl first.
                                if (TextUtils.isEmpty(url)){
                                    intent.putExtra("emptyTips","暂无问卷");
                                }else {
                                    intent.putExtra("loadUrl",url);
                                }
                                intent.putExtra("title",currentMessage.getTitle());
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The back and delete-all clicks are wired here, not in initListener, and both go to
        // onClick.
        backLay.setOnClickListener(this);
        empty_message_lay.setOnClickListener(this);
        titleText.setText("消息");
        initData = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus can change many times. The flag limits the automatic load to the first
        // focus. The flag is also cleared when there is no network, so later focus changes do not
        // retry.
        if(hasFocus && this.initData){
            if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                showLoadingView("加载中...");
                page = 1;
                MessageBody messageBody = new MessageBody("0",page,pageSize);
                Presenter.findLordenorMessage(SPUtils.getSPUtils().getToken(),messageBody);
            } else
                ToastUtils.showShort("请打开无线网络或4G");
            this.initData=false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows on return from another screen once any row has been tapped, so a status
        // change made while away is shown.
        if (messageListAdapter != null && currentMessage != null) {
            messageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Log.d("okhttp","111111");
                finish();
                break;
            case R.id.empty_message_lay_id:
                //删除所有消息
                if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                    showLoadingView("");
                    // Sends a null id, where readLordenorMessage sends the tapped message's id.
                    MessageBody messageBody = new MessageBody(null,"0");
                    Presenter.deleteLordenorMessage(SPUtils.getSPUtils().getToken(),messageBody);
                } else
                    ToastUtils.showShort("请打开无线网络或4G");
                break;
            default:break;
        }
    }

    /**
     * 标记消息已读
     */
    private void readLordenorMessage(){
        // The read request gets no answer here. Without a network only a toast is shown, and the
        // calling click handler still goes on to navigate.
        if (currentMessage != null){
            if (UtilsTools.getUtilsTools().isNetworkAvailable(this)){
                MessageBody messageBody = new MessageBody(currentMessage.id,"0");
                Presenter.readLordenorMessage(SPUtils.getSPUtils().getToken(),messageBody);
            }else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        }
    }

    @Override
    public void findLordenorMessageSuccess(MessageListEntity messageListEntity) {
        // Both indicators are stopped whichever action started the request: the first load, a
        // refresh or a load-more.
        hideLoadingView();
        refreshLayoutFinish();
        refreshLayout.finishLoadMore();
        // code must be a numeric string, because parseInt throws NumberFormatException for
        // anything else.
        int code = Integer.parseInt(messageListEntity.code);
        switch (code) {
            case 0:
                if (page == 1){
                    messageListBeanList.clear();
                }
                // page only moves forward when rows came back. Example: the first load returns 10
                // rows, so page goes from 1 to 2. A load-more returns 4 rows, so page goes to 3. A
                // load-more with 0 rows leaves page at 3, and the next request asks for page 3
                // again.
                if (messageListEntity.getData().getList() != null && messageListEntity.getData().getList().size() > 0){
                    page++;
                }
                //返回成功
                if (messageListEntity.getData().getList() != null){
                    messageListBeanList.addAll(messageListEntity.getData().getList());
                }
                // The decision uses the combined list, not this response alone. An empty later
                // page keeps the rows already shown.
                if (messageListBeanList.size() > 0){
                    noMsg.setVisibility(View.GONE);
                    messageRefreshLay.setVisibility(View.VISIBLE);
                }else {
                    noMsg.setVisibility(View.VISIBLE);
                    messageRefreshLay.setVisibility(View.GONE);
                }
                messageListAdapter.notifyDataSetChanged();
                break;
            case 1:
                //返回失败
                ToastUtils.showShort(messageListEntity.msg);
                break;
            case 50008:
                ToastUtils.showShort(messageListEntity.msg);
                MessageListActivity.this.startActivity(new Intent(MessageListActivity.this,CodeActivity.class));
                finish();
                break;
            // For any other code only the loading and refresh indicators are stopped, and the list
            // is left unchanged.
            default:
        }
    }

    @Override
    public void findLordenorMessageError(String error) {
        hideLoadingView();
        refreshLayoutFinish();
        refreshLayout.finishLoadMore();
        // The list and page are left as they were, so the next refresh or load-more repeats the
        // same request.
        ToastUtils.showShort("获取消息列表失败");
    }

    @Override
    public void readLordenorMessageSuccess(ReadMessageEntity readMessageEntity) {
        int code = Integer.parseInt(readMessageEntity.code);
        switch (code) {
            case 0:
                //返回成功
                Log.d("111","111");
                // Marks whichever row is current when the answer arrives. If another row was
                // tapped in the meantime, that row is marked.
                if (currentMessage != null){
                    currentMessage.status = "1";
                    messageListAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                //返回失败
                ToastUtils.showShort(readMessageEntity.msg);
                break;
            case 50008:
                ToastUtils.showShort(readMessageEntity.msg);
                MessageListActivity.this.startActivity(new Intent(MessageListActivity.this,CodeActivity.class));
                finish();
                break;
            default:
        }
    }

    /**
     * When the read request fails, nothing is shown and the row keeps its unread status.
     */
    @Override
    public void readLordenorMessageError(String error) {
        Log.d("111","111");
    }

    @Override
    public void deleteLordenorMessageSuccess(ReadMessageEntity readMessageEntity) {
        hideLoadingView();
        int code = Integer.parseInt(readMessageEntity.code);
        switch (code) {
            case 0:
                //返回成功
                messageListBeanList.clear();
                noMsg.setVisibility(View.VISIBLE);
                messageRefreshLay.setVisibility(View.GONE);
                break;
            case 1:
                //返回失败
                ToastUtils.showShort(readMessageEntity.msg);
                break;
            case 50008:
                ToastUtils.showShort(readMessageEntity.msg);
                MessageListActivity.this.startActivity(new Intent(MessageListActivity.this,CodeActivity.class));
                finish();
                break;
            default:
        }
    }

    @Override
    public void deleteLordenorMessageError(String error) {
        // When the delete fails, only the loading view is hidden. The list and the empty view are
        // left unchanged.
        hideLoadingView();
    }

    @Override
    public void showDialog() { }

    @Override
    public void hideDialog() { }
    /**
     * 刷新布局结束
     */
    public void refreshLayoutFinish() {
        // Passes true to finishRefresh on every call, including the call from
        // findLordenorMessageError.
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void OrderDetailSuccess(DetailOrderEntity detailOrderEntity) {
        hideLoadingView();
        // With null data the order list opens. mainStatus 2, or mainStatus 1 with leftTime at or
        // below 0, opens the closed-order result. mainStatus 3 opens the paid result, and any
        // other case opens WaitPayActivity. Example: mainStatus 1 with leftTime 120 goes to
        // WaitPayActivity, and the same order with leftTime 0 goes to the timeout result.
        int code = Integer.parseInt(detailOrderEntity.code);
        switch (code) {
            case 0:
                //返回成功
                if (detailOrderEntity.data == null){
                    startActivity(new Intent(this,OrderActivity.class));
                }else if ((detailOrderEntity.data.leftTime <= 0 && detailOrderEntity.data.mainStatus == 1) || detailOrderEntity.data.mainStatus == 2){
                    Intent intent = new Intent(this,PayResultActivity.class);
                    intent.putExtra("state","3");
                    intent.putExtra("text","支付超时，交易关闭");
                    intent.putExtra("fromOther",true);
                    intent.putExtra("mainId",detailOrderEntity.data.mainId);
                    startActivity(intent);
                }else if (detailOrderEntity.data.mainStatus == 3){
                    Intent intent = new Intent(this,PayResultActivity.class);
                    intent.putExtra("state","0");
                    intent.putExtra("text","支付成功");
                    intent.putExtra("fromOther",true);
                    intent.putExtra("mainId",detailOrderEntity.data.mainId);
                    startActivity(intent);
                }else {
                    //订单未付款
                    Intent intent = new Intent(this, WaitPayActivity.class);
                    intent.putExtra("id", detailOrderEntity.data.mainId);
                    MessageListActivity.this.startActivity(intent);
                }
                break;
            case 1:
                //返回失败
                LogX.e(TAG,detailOrderEntity.msg);
                // Code 1 falls back to the order list instead of showing a toast.
                startActivity(new Intent(this,OrderActivity.class));
                break;
            case 50008:
                ToastUtils.showShort(detailOrderEntity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                MessageListActivity.this.finish();
                break;
            default:
        }
    }

    @Override
    public void OrderDetailError(String error) {
        hideLoadingView();
        LogX.e(TAG,error);
        // A failed order lookup also falls back to the order list, so the tap still leads to a
        // screen.
        startActivity(new Intent(this,OrderActivity.class));
    }
}
