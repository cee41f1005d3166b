/*
 * Exercises the screens of a paid order on a tall screen. paid opens PaidActivity for a main id,
 * and fetch reads what the test server's file host serves at a url. The tests follow a contract
 * and an invoice to their PDF pages and a download, apply for a refund and revoke it, and open a
 * class transfer order. They also check that a refund started on one row keeps that row when
 * another row's contract is opened in between.
 */
package com.lordenor.parentend.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;


import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.activity.ApplyRefundActivity;
import com.lordenor.parentend.ui.order.activity.InvoiceActivity;
import com.lordenor.parentend.ui.order.activity.PaidActivity;
import com.lordenor.parentend.ui.order.activity.PdfHtmlActivity;
import com.lordenor.parentend.ui.order.activity.RefundAppliActivity;
import com.lordenor.parentend.ui.order.activity.RefundDetailsActivity;
import com.lordenor.parentend.ui.order.activity.ShiftOrderDetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** On a tall screen, so the order's rows show whole. */
@Config(qualifiers = "w400dp-h2000dp")
public class PaidOrderTest extends AppTest {

    /**
     * Only the main id is passed and no login happens here, so each test calls loggedIn first.
     */
    static PaidActivity paid(String mainId) {
        return Robolectric.buildActivity(PaidActivity.class, new Intent().putExtra("id", mainId)).setup().get();
    }

    /** What the file host serves at this url. */
    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // ISO-8859-1 turns each byte 0 to 255 into the char of the same value, so binary
            // content stays intact and a PDF's first bytes compare equal to %PDF;
            // try-with-resources closes the stream.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void paidOrderOpensContractAndInvoices() throws Exception {
        loggedIn();
        PaidActivity paid = paid("o6");
        View first = row(paid.findViewById(R.id.detail_rv), 0);
        // The order number sits outside the row list, so the whole window is searched.
        assertTrue(text(paid.getWindow().getDecorView()).contains("DD20250006"));
        assertTrue(text(first).contains("五年级数学思维班"));

        first.findViewById(R.id.contract_id).performClick();
        PdfHtmlActivity contract = next(paid, PdfHtmlActivity.class);
        String url = shadowOf((WebView) contract.findViewById(R.id.invoice_web)).getLastLoadedUrl();
        // The contract url is IPConfig.ow, then contract/, the sub-order id o6-1 and .pdf, and the
        // host serves a real PDF there.
        assertEquals(IPConfig.ow + "contract/o6-1.pdf", url);
        assertTrue(fetch(url).startsWith("%PDF"));

        first.findViewById(R.id.invoiceTextId).performClick();
        InvoiceActivity invoices = next(paid, InvoiceActivity.class);
        View invoice = row(invoices.findViewById(R.id.invoice_rv), 0);
        assertTrue(text(invoice).contains("2060.00"));
        invoice.findViewById(R.id.invoice_look).performClick();
        PdfHtmlActivity look = next(invoices, PdfHtmlActivity.class);
        assertEquals(IPConfig.ow + "invoice/o6-1.pdf", shadowOf((WebView) look.findViewById(R.id.invoice_web)).getLastLoadedUrl());
        invoice.findViewById(R.id.invoice_download).performClick();
        waitFor(() -> toast().startsWith("发票下载成功"));
        // The saved path is whatever follows the fixed toast prefix, e.g. 发票下载成功 path:/x/a.pdf
        // gives /x/a.pdf, and that file must begin with %PDF.
        File saved = new File(toast().substring("发票下载成功 path:".length()).trim());
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void refundIsAppliedForThenRevoked() {
        loggedIn();
        PaidActivity paid = paid("o6");
        row(paid.findViewById(R.id.detail_rv), 0).findViewById(R.id.refundButTextRelId).performClick();
        // The refund tap first shows a confirmation popup; the apply screen opens only after
        // confirm.
        PayTest.popup().findViewById(R.id.confirm).performClick();
        ApplyRefundActivity apply = next(paid, ApplyRefundActivity.class);
        View head = row(apply.findViewById(R.id.appleRefundReyId), 0);
        // The head row counts as loaded once text follows the remaining-lessons label, and only
        // then is its bank section checked.
        waitFor(() -> text(head).contains("剩余课次：") && !text(head).endsWith("剩余课次：\n"));
        assertEquals(View.VISIBLE, head.findViewById(R.id.refund_ll_bank).getVisibility());
        // Row 2 is tapped before the bank fields are filled; the details page later shows the
        // reason 距离太远.
        row(apply.findViewById(R.id.appleRefundReyId), 2).performClick();
        ((EditText) head.findViewById(R.id.refund_user_name)).setText("王芳");
        ((EditText) head.findViewById(R.id.refund_bank_name)).setText("招商银行");
        ((EditText) head.findViewById(R.id.refund_branch_bank_name)).setText("徐汇支行");
        ((EditText) head.findViewById(R.id.refund_bank_no)).setText("6225880000000000");
        // Row 4 submits; with all four payee fields filled the screen moves on to
        // RefundAppliActivity, unlike the empty form in OrderRulesTest.
        row(apply.findViewById(R.id.appleRefundReyId), 4).performClick();
        next(apply, RefundAppliActivity.class);

        // A new PaidActivity loads o6 again, so its first row shows the refund in progress.
        PaidActivity after = paid("o6");
        View first = row(after.findViewById(R.id.detail_rv), 0);
        waitFor(() -> text(first).contains("退费中"));
        tap(first.findViewById(R.id.refundStateTextId));
        RefundDetailsActivity details = next(after, RefundDetailsActivity.class);
        waitFor(() -> text(details.getWindow().getDecorView()).contains("退款原因：距离太远"));
        assertTrue(text(details.getWindow().getDecorView()).contains("申请已提交，退款审核中"));
        details.findViewById(R.id.cancelRefundTextId).performClick();
        PayTest.popup().findViewById(R.id.confirm).performClick();
        // Revoking closes the details screen and sets showRefundFlag of the first sub-order back
        // to 0 on the server.
        waitFor(details::isFinishing);
        assertEquals("撤消退款成功", toast().trim());
        assertEquals(0, order("o6").subOrderInfoList.get(0).showRefundFlag);
    }

    @Test
    public void transferOrderShowsItsDetail() {
        loggedIn();
        ShiftOrderDetActivity detail = Robolectric.buildActivity(ShiftOrderDetActivity.class,
                new Intent().putExtra("id", "o7")).setup().get();
        // The order number is matched together with the spaces the detail screen puts after its
        // label.
        waitFor(() -> text(detail.getWindow().getDecorView()).contains("订单号：     DD20250007"));
        String shown = text(detail.getWindow().getDecorView());
        assertTrue(shown.contains("李娜"));
        assertTrue(text(row(detail.findViewById(R.id.detail_rv), 0)).contains("初一物理启蒙班"));
    }

    @Test
    public void refundKeepsItsRowWhenAnotherRowsContractIsOpenedMeanwhile() {
        loggedIn();
        PaidActivity paid = paid("o6");
        View first = row(paid.findViewById(R.id.detail_rv), 0);
        View second = row(paid.findViewById(R.id.detail_rv), 1);
        // the second row's contract is opened before the refund check of the first row answers
        first.findViewById(R.id.refundButTextRelId).performClick();
        second.findViewById(R.id.contract_id).performClick();
        started(paid, PdfHtmlActivity.class);
        PayTest.popup().findViewById(R.id.confirm).performClick();
        Intent refund = started(paid, ApplyRefundActivity.class);
        // The apply intent must carry row 0's sub-order o6-1 and class name, not row 1's.
        assertEquals("o6-1", refund.getStringExtra("orderDetailNum"));
        assertEquals("五年级数学思维班", refund.getStringExtra("className"));
    }
}
