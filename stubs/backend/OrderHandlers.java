// Stand-in for the school's backend server (not available): orders (list, detail, cancel, pay), invoices, refunds and evaluations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.EvaluateTagsBean;
import com.lordenor.parentend.ui.order.entity.FileBean;
import com.lordenor.parentend.ui.order.entity.InvoiceBean;
import com.lordenor.parentend.ui.order.entity.OrderBean;
import com.lordenor.parentend.ui.order.entity.PaymentConfigBean;
import com.lordenor.parentend.ui.order.entity.RefundAppliBody;
import com.lordenor.parentend.ui.order.entity.RefundDetailBean;
import com.lordenor.parentend.ui.order.entity.RefundDetailBody;
import com.lordenor.parentend.ui.order.entity.RefundInforBean;
import com.lordenor.parentend.ui.order.entity.SelectReasonBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.HomeHandlers.page;
import static backend.HomeHandlers.pageNo;
import static backend.HomeHandlers.pageSize;
import static backend.SchoolServer.ok;
import static backend.SchoolServer.refuse;
import static backend.State.str;

class OrderHandlers {

    /** An unpaid order may be paid within 15 minutes of its creation. */
    static final int PAY_SECONDS = 15 * 60;

    private final SchoolServer server;
    private final State state;
    /** Uploaded evaluation photos: their urls under /ow/upload/. */
    private final List<String> uploads = new ArrayList<>();

    OrderHandlers(SchoolServer server) {
        this.server = server;
        this.state = server.state;
        for (JsonObject o : state.list("orders")) {
            if (o.get("mainStatus").getAsInt() == 3 && !o.has("payTime")) o.addProperty("payTime", str(o, "createTime"));
        }
        server.secured("order/orderManager/getOrderList", this::orders);
        server.secured("order/orderManager/getOrderDetail", this::detail);
        server.secured("order/orderManager/cancelMainOrder", this::cancel);
        server.secured("affairs-basicdata/financeManage/findLockApp", this::lock);
        server.secured("order/orderManager/orderPay", this::pay);
        server.secured("order/invoice/appFindInvoice", this::invoices);
        server.secured("order/refund/checkRefundApp", this::checkRefund);
        server.secured("order/refund/getClassInfoByStudentId", this::refundInfo);
        server.secured("affairs-basicdata/leftReasons/findList", this::reasons);
        server.secured("order/refund/saveRefundInfoApp", this::saveRefund);
        server.secured("order/refund/getRefundInfoDetailByApp", this::refundDetail);
        server.secured("order/refund/refundApprovalCancellationByApp", this::revokeRefund);
        server.secured("order-api/orderassess/queryCommentsPageDetail", this::assessForm);
        server.secured("affairs-education/eduMaterial/multifileUpload", this::upload);
        server.secured("order-api/orderassess/saveCommentsPage", this::saveAssess);
    }

    /** Seconds left to pay an unpaid order; 0 once its time is up or it is not unpaid. */
    static int leftTime(JsonObject o) {
        if (o.get("mainStatus").getAsInt() != 1) return 0;
        try {
            long made = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(o, "createTime")).getTime();
            return (int) Math.max(0, PAY_SECONDS - (System.currentTimeMillis() - made) / 1000);
        } catch (ParseException e) {
            return o.has("leftTime") ? o.get("leftTime").getAsInt() : 0;
        }
    }

    /** The order as the app reads it: class details filled into its sub-orders, the time left to pay. */
    private OrderBean view(JsonObject o) {
        JsonObject out = o.deepCopy();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : out.getAsJsonArray("subOrderInfoList")) {
            JsonObject s = e.getAsJsonObject();
            fill(s);
            sum = sum.add(new BigDecimal(str(s, "classPrice")));
        }
        if (!out.has("totalAmount")) {
            String discount = str(o, "discountPrice").isEmpty() ? "0" : str(o, "discountPrice");
            out.addProperty("totalAmount", sum.subtract(new BigDecimal(discount)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        out.addProperty("leftTime", leftTime(o));
        return State.as(out, OrderBean.class);
    }

    private void fill(JsonObject s) {
        JsonObject c = state.byId("classes", str(s, "classId"));
        if (c == null) return;
        String price = str(c, "promotionPrice").isEmpty() ? str(c, "registrationPrice") : str(c, "promotionPrice");
        for (Map.Entry<String, JsonElement> e : state.classInfo(c).entrySet()) putIfAbsent(s, e.getKey(), e.getValue().getAsString());
        putIfAbsent(s, "studentName", str(state.student(str(s, "studentId")), "name"));
        putIfAbsent(s, "classTimeStr", str(c, "classTime"));
        putIfAbsent(s, "classPrice", price);
        putIfAbsent(s, "canRefundAmount", price);
        putIfAbsent(s, "courseNumber", str(c, "lessonNum"));
        putIfAbsent(s, "canAssessFlag", "1");
    }

    private static void putIfAbsent(JsonObject o, String key, String value) {
        if (!o.has(key) || o.get(key).isJsonNull()) o.addProperty(key, value);
    }

    /** The paid order's sub-order of this id, or null. */
    private JsonObject paidSub(String subOrderId) {
        for (JsonObject o : state.list("orders")) {
            if (o.get("mainStatus").getAsInt() != 3) continue;
            for (JsonElement e : o.getAsJsonArray("subOrderInfoList")) {
                if (str(e.getAsJsonObject(), "subOrderId").equals(subOrderId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Newest first; orderNum counts the orders still waiting for payment. */
    private Object orders(SchoolServer.Req r) {
        List<JsonObject> all = state.list("orders");
        all.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        JsonArray list = new JsonArray();
        int waiting = 0;
        for (JsonObject o : all) {
            list.add(State.GSON.toJsonTree(view(o)));
            if (leftTime(o) > 0) waiting++;
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        data.addProperty("orderNum", waiting);
        return ok(data);
    }

    private Object detail(SchoolServer.Req r) {
        JsonObject o = state.order(r.q("mainId"));
        if (o == null) return refuse("订单不存在");
        return ok(view(o));
    }

    private Object cancel(SchoolServer.Req r) {
        JsonObject o = state.order(r.body(CancelBody.class).mainId);
        if (o == null) return refuse("订单不存在");
        if (o.get("mainStatus").getAsInt() != 1) return refuse("订单状态有误，无法取消");
        if (leftTime(o) <= 0) return refuse("订单已超时");
        o.addProperty("mainStatus", 2);
        return ok(null);
    }

    /** The payment channels of the order's campus: lock 0 official SDK, 1 through chinaums, 2 not offered. */
    private Object lock(SchoolServer.Req r) {
        JsonObject o = state.order(r.q("mainId"));
        if (o == null) return refuse("订单不存在");
        JsonObject first = o.getAsJsonArray("subOrderInfoList").get(0).getAsJsonObject();
        JsonObject c = state.byId("classes", str(first, "classId"));
        JsonObject finance = state.seed.getAsJsonObject("finance").getAsJsonObject(str(c, "campusId"));
        if (finance == null) return refuse("校区未配置支付方式");
        JsonObject data = new JsonObject();
        data.add("finance", finance);
        return ok(State.as(data, PaymentConfigBean.class));
    }

    /**
     * Creates the payment of an unpaid order for the chosen channel (payWay 1 Alipay, 2 WeChat
     * through chinaums, 3 Alipay through chinaums, 4 WeChat). The order stays unpaid until the
     * payment is confirmed (markPaid).
     */
    private Object pay(SchoolServer.Req r) {
        CancelBody body = r.body(CancelBody.class);
        JsonObject o = state.order(body.mainId);
        if (o == null) return refuse("订单不存在");
        if (o.get("mainStatus").getAsInt() != 1) return refuse("订单状态有误，无法支付");
        if (leftTime(o) <= 0) return refuse("订单已超时，请重新下单");
        String payWay = body.payWay == null ? "" : body.payWay;
        String amount = view(o).totalAmount;
        String payNo = "PAY" + str(o, "mainNo") + "-" + (o.has("payTries") ? o.get("payTries").getAsInt() + 1 : 1);
        o.addProperty("payTries", o.has("payTries") ? o.get("payTries").getAsInt() + 1 : 1);
        o.addProperty("payType", payWay);
        switch (payWay) {
            case "1":
                return ok("out_trade_no=" + payNo + "&total_amount=" + amount + "&subject=" + str(o, "mainNo"));
            case "3":
                return ok(server.url() + "/pay/qr?no=" + payNo + "&amount=" + amount);
            case "2":
            case "4":
                JsonObject req = new JsonObject();
                req.addProperty("prepayid", payNo);
                req.addProperty("package", "Sign=WXPay");
                req.addProperty("totalAmount", amount);
                JsonObject data = new JsonObject();
                data.add("appPayRequest", req);
                return ok(State.GSON.toJson(data));
            default:
                return refuse("不支持的支付方式");
        }
    }

    private Object invoices(SchoolServer.Req r) {
        if (paidSub(r.q("orderDetailId")) == null) return refuse("订单不存在");
        List<InvoiceBean> out = new ArrayList<>();
        for (JsonObject i : state.list("invoices")) {
            if (str(i, "orderDetailId").equals(r.q("orderDetailId"))) out.add(State.as(i, InvoiceBean.class));
        }
        return ok(out);
    }

    private Object checkRefund(SchoolServer.Req r) {
        JsonObject s = paidSub(r.q("subOrderId"));
        if (s == null || !str(s, "studentId").equals(r.q("studentId"))) return refuse("订单不存在");
        if (s.has("refund") || (s.has("showRefundFlag") && s.get("showRefundFlag").getAsInt() != 0)) return refuse("该课程已申请退费或转班");
        JsonObject c = state.byId("classes", str(s, "classId"));
        if (state.lessonsLeft(c) == 0) return refuse("课程已结课，无法退费");
        return state.awaitsAttendance(str(s, "studentId"), c) ? SchoolServer.unconfirmed() : ok(null);
    }

    /** What is left of the class: its remaining lessons and their share of the price. */
    private Object refundInfo(SchoolServer.Req r) {
        JsonObject s = paidSub(r.q("orderDetailId"));
        if (s == null || !str(s, "studentId").equals(r.q("studentId"))) return refuse("订单不存在");
        fill(s);
        JsonObject c = state.byId("classes", str(s, "classId"));
        int left = state.lessonsLeft(c), all = c.get("lessonNum").getAsInt();
        JsonArray lessons = new JsonArray();
        for (int i = all - left + 1; i <= all; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("lessonId", str(c, "id") + "-" + i);
            lessons.add(l);
        }
        JsonObject item = new JsonObject();
        item.addProperty("campusId", str(c, "campusId"));
        item.addProperty("leftLessonCount", String.valueOf(left));
        item.add("remainLessonList", lessons);
        item.addProperty("payPrice", str(s, "classPrice"));
        item.addProperty("leftClassConsumption", new BigDecimal(str(s, "classPrice")).multiply(BigDecimal.valueOf(left))
                .divide(BigDecimal.valueOf(all), 2, RoundingMode.HALF_UP).toPlainString());
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(State.as(data, RefundInforBean.class));
    }

    private Object reasons(SchoolServer.Req r) {
        JsonObject data = new JsonObject();
        data.add("list", State.GSON.toJsonTree(page(state.list("refundReasons"), pageNo(r.q("pageNo")), pageSize(r.q("pageSize")))));
        return ok(State.as(data, SelectReasonBean.class));
    }

    /** refundType 2 pays back to the bank account given. */
    private Object saveRefund(SchoolServer.Req r) {
        RefundAppliBody body = r.body(RefundAppliBody.class);
        JsonObject s = paidSub(body.orderDetailId);
        if (s == null || !str(s, "studentId").equals(body.studentId)) return refuse("订单不存在");
        if (s.has("refund")) return refuse("该课程已申请退费");
        JsonObject reason = state.byId("refundReasons", body.refundReason);
        if (reason == null) return refuse("请选择退费原因");
        if ("2".equals(body.refundType) && (empty(body.payeeName) || empty(body.depositBank) || empty(body.branchBank) || empty(body.bankCardNumber))) {
            return refuse("请填写收款银行信息");
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("refundReason", str(reason, "name"));
        refund.addProperty("refundPrice", body.refundPrice);
        refund.addProperty("refundType", body.refundType);
        refund.addProperty("refundApplyTime", State.now());
        refund.addProperty("taskId", "task-" + body.orderDetailId);
        s.add("refund", refund);
        s.addProperty("showRefundFlag", 5);
        s.addProperty("revokedBth", true);
        return ok(null);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private Object refundDetail(SchoolServer.Req r) {
        JsonObject s = paidSub(r.q("orderDetailId"));
        if (s == null || !s.has("refund") || !str(s, "studentId").equals(r.q("studentId"))) return refuse("退费申请不存在");
        fill(s);
        JsonObject refund = s.getAsJsonObject("refund");
        JsonObject out = refund.deepCopy();
        out.addProperty("orderDetailId", str(s, "subOrderId"));
        out.addProperty("studentId", str(s, "studentId"));
        out.addProperty("classId", str(s, "classId"));
        out.addProperty("className", str(s, "className"));
        out.addProperty("approvalStatus", "0");
        out.addProperty("approvalStatusStr", "审核中");
        JsonArray tasks = new JsonArray();
        tasks.add(str(refund, "taskId"));
        out.add("taskIds", tasks);
        return ok(State.as(out, RefundDetailBean.class));
    }

    private Object revokeRefund(SchoolServer.Req r) {
        RefundDetailBody body = r.body(RefundDetailBody.class);
        JsonObject s = paidSub(body.orderDetailId);
        if (s == null || !s.has("refund") || !str(s, "studentId").equals(body.studentId)) return refuse("退费申请不存在");
        if (body.taskIds == null || !body.taskIds.contains(str(s.getAsJsonObject("refund"), "taskId"))) return refuse("审批任务不存在");
        s.remove("refund");
        s.addProperty("showRefundFlag", 0);
        s.addProperty("revokedBth", false);
        return ok(null);
    }

    /** The evaluation form of a paid sub-order not yet evaluated: the class, its teachers, campus dimensions and tags. */
    private Object assessForm(SchoolServer.Req r) {
        JsonObject s = paidSub(r.q("subOrderId"));
        if (s == null) return refuse("订单不存在");
        if (!"0".equals(str(s, "canAssessFlag"))) return refuse("该课程已评价");
        JsonObject c = state.byId("classes", str(s, "classId"));
        JsonArray teachers = new JsonArray();
        for (String key : new String[]{"teacherId", "assistantId"}) {
            JsonObject t = state.byId("teachers", str(c, key));
            JsonObject info = new JsonObject();
            info.addProperty("teacherId", str(t, "id"));
            info.addProperty("teacherName", str(t, "name"));
            info.addProperty("teacherPhoto", str(t, "photo"));
            teachers.add(info);
        }
        JsonObject data = new JsonObject();
        data.addProperty("classId", str(c, "id"));
        data.addProperty("className", str(c, "name"));
        data.add("teacherInfoList", teachers);
        data.add("assessDimensions", state.seed.getAsJsonArray("assessDimensions").deepCopy());
        data.add("assessTags", state.seed.getAsJsonArray("assessTags").deepCopy());
        return ok(State.as(data, EvaluateTagsBean.class));
    }

    /** Keeps each file part named "files", served under ow/upload/, and answers their urls, in order. */
    private Object upload(SchoolServer.Req r) {
        List<FileBean> out = new ArrayList<>();
        for (MyHandlers.Part p : MyHandlers.parts(r.bytes)) {
            if (!p.name.equals("files") || p.filename == null) continue;
            String url = "/ow/upload/" + (uploads.size() + 1) + "-" + p.filename;
            uploads.add(url);
            server.uploads.put(url.substring(1), p.bytes);
            JsonObject f = new JsonObject();
            f.addProperty("url", url);
            out.add(State.as(f, FileBean.class));
        }
        if (out.isEmpty()) return refuse("请选择要上传的文件");
        return ok(out);
    }

    /** The body is the app's EvaluateCommitBody, which has setters only, so it is read as JSON. */
    private Object saveAssess(SchoolServer.Req r) {
        JsonObject body = r.json();
        JsonObject s = paidSub(str(body, "orderDetailId"));
        if (s == null || !str(s, "studentId").equals(str(body, "studentId"))) return refuse("订单不存在");
        if (!"0".equals(str(s, "canAssessFlag"))) return refuse("该课程已评价");
        if (!stars(str(body, "starNum"))) return refuse("请对课程进行评分");
        if (str(body, "assessInfo").length() > 200) return refuse("评价内容不能超过200字");
        for (String list : new String[]{"assessTeacherDetails", "assessCampusDetails"}) {
            if (!body.has(list)) continue;
            for (JsonElement e : body.getAsJsonArray(list)) {
                if (!stars(str(e.getAsJsonObject(), "starNum"))) return refuse(list.contains("Teacher") ? "请对老师进行评分" : "请对校区评分");
            }
        }
        for (String key : new String[]{"pictureOne", "pictureTwo", "pictureThree", "pictureFour", "pictureFive", "pictureSix"}) {
            if (body.has(key) && !uploads.contains(str(body, key))) return refuse("图片不存在");
        }
        s.add("assess", body);
        s.addProperty("canAssessFlag", "1");
        // the order may still be evaluated while one of its sub-orders is not
        for (JsonObject o : state.list("orders")) {
            if (!o.getAsJsonArray("subOrderInfoList").contains(s)) continue;
            boolean left = false;
            for (JsonElement e : o.getAsJsonArray("subOrderInfoList")) left |= "0".equals(str(e.getAsJsonObject(), "canAssessFlag"));
            o.addProperty("canAssessFlag", left ? "0" : "1");
        }
        return ok(null);
    }

    private static boolean stars(String n) {
        return n != null && n.matches("[1-5]");
    }
}
