/*
 * Lists the invoices of one order and lets the user download or open each one. initView looks up
 * the views and builds the adapter, initListener depends on those objects, and initData reads
 * orderDetailId and starts an automatic refresh whose listener asks the presenter for the list.
 * The presenter answers through appFindInvoiceSuccess or appFindInvoiceError, and reports
 * downloads through downloadInvoiceSuccess or downloadInvoiceError. invoiceBeans is shared: the
 * response handler replaces it and the item click handlers read from it by position.
 */
package com.lordenor.parentend.ui.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerInvoiceComponent;
import com.lordenor.parentend.di.modules.InvoiceModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.order.adapter.InvoiceAdapter;
import com.lordenor.parentend.ui.order.contract.InvoiceContract;
import com.lordenor.parentend.ui.order.entity.InvoiceBean;
import com.lordenor.parentend.ui.order.entity.InvoiceEntity;
import com.lordenor.parentend.ui.order.presenter.InvoicePresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view callback and as the click listener for the back view.
 */
public class InvoiceActivity extends BaseActivity<InvoicePresenter> implements InvoiceContract.InvoiceIView, View.OnClickListener {

    private RecyclerView invoiceRv;
    private InvoiceAdapter adapter;
    private List<InvoiceBean> invoiceBeans;
    private SmartRefreshLayout invoiceSrl;
    private LinearLayout back;
    private TextView title;
    /**
     * Sent with every list request; it is null if the starting intent lacks the extra.
     */
    private String orderDetailId;

    @Override
    public void setUpDagger() {
        // Builds the injection component with this activity as its view and injects it.
        DaggerInvoiceComponent.builder().invoiceModules(new InvoiceModules(this)).build().Inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        invoiceSrl = findViewById(R.id.invoice_srl);
        invoiceRv = findViewById(R.id.invoice_rv);
        title.setText("发票");
        invoiceBeans = new ArrayList<>();
        adapter = new InvoiceAdapter(R.layout.item_invoice, invoiceBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
        invoiceRv.setLayoutManager(layoutManager);
        invoiceRv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        // Each pull-down, and the autoRefresh in initData, reloads the whole list.
        invoiceSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                appFindInvoice();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.invoice_download) {
                    //下载发票
                    if (invoiceBeans != null) {
                        // invoiceBeans is reassigned by each successful response, so position
                        // refers to the latest data, and the null check covers a response that had
                        // no data.
                        String invoiceUrl = invoiceBeans.get(position).invoiceUrl;
                        if (UtilsTools.getUtilsTools().isNetworkAvailable(InvoiceActivity.this)) {
                            // The download address is IPConfig.ow followed by the item's
                            // invoiceUrl.
                            Presenter.downloadInvoice(InvoiceActivity.this, IPConfig.ow + invoiceUrl);
                            ToastUtils.showShort("开始下载发票，请稍候...");
                        } else {
                            ToastUtils.showShort("请打开无线网络或4G");
                        }
                    }
                } else if (view.getId() == R.id.invoice_look) {
                    //查看发票
                    if (invoiceBeans != null) {
                        InvoiceBean bean = invoiceBeans.get(position);
                        Intent intent = new Intent(InvoiceActivity.this, PdfHtmlActivity.class);
                        // The viewer receives invoiceUrl as it is, with no prefix added.
                        intent.putExtra("pdfUrl", bean.invoiceUrl);
                        intent.putExtra("title", "发票");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        orderDetailId = getIntent().getStringExtra("orderDetailId");
        // autoRefresh shows the refresh header and fires the OnRefreshListener set in
        // initListener, so the first load also goes through appFindInvoice.
        invoiceSrl.autoRefresh();
    }

    /**
     * 获取发票列表
     */
    private void appFindInvoice() {
        // Without a network no request is sent, so the refresh is finished here; otherwise the
        // spinner would keep running.
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            Presenter.appFindInvoice(SPUtils.getSPUtils().getToken(), orderDetailId);
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
            invoiceSrl.finishRefresh(true);
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void appFindInvoiceSuccess(InvoiceEntity entity) {
        // entity.code must parse as a decimal integer, and parseInt throws on null or non-numeric
        // text. Every branch calls finishRefresh so the spinner stops whatever the outcome.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                invoiceSrl.finishRefresh(true);
                // Old rows are removed before the new ones are added, so a refresh replaces the
                // list instead of appending to it.
                adapter.getData().clear();
                if (invoiceBeans != null) {
                    invoiceBeans.clear();
                }
                // From here on invoiceBeans is the response list; when data is null it becomes
                // null too, and the click handlers then do nothing.
                invoiceBeans = entity.data;
                if (entity.data == null) {
                    // The empty view is shown both for a null list and, below, for a list of size
                    // zero.
                    adapter.setEmptyView(R.layout.item_invoice_empty);
                } else {
                    adapter.addData(invoiceBeans);
                    if (invoiceBeans.size() == 0) {
                        adapter.setEmptyView(R.layout.item_invoice_empty);
                    }
                }
                break;
            case 1:
                invoiceSrl.finishRefresh(true);
                new MyToast(InvoiceActivity.this, entity.msg, 100);
                break;
            case 50008:
                // token invalid: back to login
                invoiceSrl.finishRefresh(true);
                new MyToast(InvoiceActivity.this, entity.msg, 100);
                // finish keeps this screen from staying behind the screen it opens.
                Intent intent = new Intent(InvoiceActivity.this, CodeActivity.class);
                startActivity(intent);
                finish();
                break;
            // Any other code is handled like code 1: stop refreshing and show the message.
            default:
                invoiceSrl.finishRefresh(true);
                new MyToast(InvoiceActivity.this, entity.msg, 100);
                break;
        }
    }

    @Override
    public void appFindInvoiceError(String msg) {
        LogX.e(TAG, msg);
        // Only the refresh is stopped, and the rows already shown stay as they were.
        invoiceSrl.finishRefresh(true);
    }

    @Override
    public void downloadInvoiceSuccess(String path) {
        // The toast shows the local file path the presenter reports.
        ToastUtils.showLong("发票下载成功 path:" + path);
        LogX.d(TAG, "invoice local path:" + path);
    }

    @Override
    public void downloadInvoiceError(String msg) {
        ToastUtils.showShort("发票下载失败");
    }
}
