// Stand-in for the school's backend server (not available): buying a class (detail, cart, coupons for an order, orders, contracts, entrance diagnosis).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordenor.parentend.ui.home.entity.AddOrderBody;
import com.lordenor.parentend.ui.home.entity.AddShoppingBody;
import com.lordenor.parentend.ui.home.entity.ChooseCouponBean;
import com.lordenor.parentend.ui.home.entity.ClassDetailBean;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderBean;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderBody;
import com.lordenor.parentend.ui.home.entity.DiagnosisBean;
import com.lordenor.parentend.ui.home.entity.FitCouponBean;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.ui.home.entity.SigleContractBody;
import com.lordenor.parentend.ui.home.entity.SignUpBody;
import com.lordenor.parentend.ui.home.entity.SignUpTwoBody;
import com.lordenor.parentend.ui.home.entity.StudentInfoBean;
import com.lordenor.parentend.ui.home.entity.orderDetailBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.HomeHandlers.page;
import static backend.HomeHandlers.pageNo;
import static backend.HomeHandlers.pageSize;
import static backend.SchoolServer.ok;
import static backend.SchoolServer.refuse;
import static backend.State.str;

class BuyHandlers {

    private final SchoolServer server;
    private final State state;
    /** cart rows: id, studentId, classId */
    private final JsonArray carts = new JsonArray();
    /** signed contracts: studentId, classId, orderDetailNum, signStr */
    private final JsonArray contracts = new JsonArray();
    /** order ids accepted by addAppOrder whose existence check is not deleted yet */
    private final Set<String> queued = new HashSet<>();
    private int seq;

    BuyHandlers(SchoolServer server) {
        this.server = server;
        this.state = server.state;
        server.secured("affairs-basicdata/class/classIosDetailMap", this::detail);
        server.secured("order/shoppingCart/addCart", this::addCart);
        server.secured("order/shoppingCart/findStudentCartList", this::cartList);
        server.secured("order/shoppingCart/deleteByCartDetailId", this::deleteCart);
        server.secured("order/shoppingCart/checkCart", this::checkCart);
        server.secured("personnel/educationalStudent/getStudentInfoForApp", this::studentInfo);
        server.secured("order/orderManager/getCouponForOrder", this::couponsForOrder);
        server.secured("order/orderManager/calPriceOfCoupon", this::priceOfCoupon);
        server.secured("order/orderManager/addAppOrder", this::addOrder);
        server.secured("order/orderManager/checkOrderExistence", r -> ok(state.order(r.q("orderId")) != null));
        server.secured("order/orderManager/deleteOrderExistence", r -> ok(queued.remove(r.q("orderId"))));
        server.secured("order/contractManage/getContractH5Template", this::contractTemplate);
        server.secured("order/contractManage/addContract", this::addContract);
        server.secured("affairs-score/admissionScore/findPaperByClass", this::paper);
        server.secured("affairs-basicdata/class/findClassIosApp", this::recommended);
    }

    private static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    /** Sign-up opens signOpenDay days from today at 09:00 (default 30 days before the first lesson) and ends with the last lesson. */
    private String signBegin(JsonObject c) {
        Calendar day = State.today();
        if (c.has("signOpenDay")) {
            day.add(Calendar.DAY_OF_MONTH, c.get("signOpenDay").getAsInt());
            day.set(Calendar.HOUR_OF_DAY, 9);
        } else {
            day.add(Calendar.DAY_OF_MONTH, c.get("firstLessonDay").getAsInt() - 30);
        }
        return time(day.getTime());
    }

    private String signEnd(JsonObject c) {
        return str(c, "endDate") + " 23:59:59";
    }

    private boolean onSale(JsonObject c) {
        String now = State.now();
        return !"0".equals(str(c, "classSign")) && !"0".equals(str(c, "appChannel"))
                && signBegin(c).compareTo(now) <= 0 && now.compareTo(signEnd(c)) <= 0;
    }

    private String term(JsonObject c) {
        return str(state.byId("terms", str(c, "termId")), "name");
    }

    private List<JsonObject> cart(String studentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : carts) {
            if (str(e.getAsJsonObject(), "studentId").equals(studentId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject cartRow(String studentId, String classId) {
        for (JsonObject row : cart(studentId)) {
            if (str(row, "classId").equals(classId)) return row;
        }
        return null;
    }

    /** The lessons still ahead: ids "classId-n" as the lesson calendar names them. */
    private List<String> lessonsAhead(JsonObject c) {
        List<String> out = new ArrayList<>();
        String today = State.date(new Date());
        JsonArray dates = c.getAsJsonArray("lessonDates");
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i).getAsString().compareTo(today) >= 0) out.add(str(c, "id") + "-" + (i + 1));
        }
        return out;
    }

    private Object detail(SchoolServer.Req r) {
        JsonObject c = state.byId("classes", r.q("classId"));
        if (c == null) return refuse("班级不存在");
        String studentId = r.q("studentId");
        JsonObject o = HomeHandlers.card(server, c);
        JsonObject campus = state.byId("campuses", str(c, "campusId"));
        o.addProperty("weeks", str(c, "showWeek"));
        o.addProperty("classTimes", str(c, "classTime"));
        o.addProperty("classInfoId", str(c, "classNo"));
        o.addProperty("tempSubjectId", str(c, "subjectId"));
        o.addProperty("classSeason", term(c));
        o.addProperty("leftCount", String.valueOf(c.get("leftCount").getAsInt()));
        o.addProperty("classDetail", "<p>上课地点：" + str(campus, "address") + " " + str(c, "classroom") + "</p>");
        o.addProperty("inShoppingCar", cartRow(studentId, str(c, "id")) == null ? "0" : "1");
        o.addProperty("shoppingCarCount", String.valueOf(cart(studentId).size()));
        o.addProperty("nowTime", State.now());
        o.addProperty("isOriginal", "0");
        o.addProperty("isRenew", "0");
        o.addProperty("classSign", "0".equals(str(c, "classSign")) ? "0" : "1");
        o.addProperty("appChannel", "0".equals(str(c, "appChannel")) ? "0" : "1");
        o.addProperty("classBeginSign", signBegin(c));
        o.addProperty("classEndSign", signEnd(c));
        o.addProperty("diagnose", c.has("paperId") ? "0" : "1");
        // the diagnosis result lives with the exam pages; the app only learns it from them
        o.addProperty("passExam", "");
        o.addProperty("examType", str(c, "examType"));
        JsonArray lessons = new JsonArray();
        JsonObject teacher = state.byId("teachers", str(c, "teacherId"));
        for (String id : lessonsAhead(c)) {
            JsonObject l = new JsonObject();
            l.addProperty("id", id);
            l.addProperty("courseDetailId", id);
            l.addProperty("startDate", c.getAsJsonArray("lessonDates").get(Integer.parseInt(id.substring(id.lastIndexOf('-') + 1)) - 1).getAsString());
            l.addProperty("classTime", str(c, "classTime"));
            l.addProperty("week", str(c, "showWeek"));
            l.addProperty("teacherName", str(teacher, "name"));
            l.addProperty("content", "第" + id.substring(id.lastIndexOf('-') + 1) + "讲");
            lessons.add(l);
        }
        o.add("courseDetail", lessons);
        return ok(State.as(o, ClassDetailBean.class));
    }

    private Object addCart(SchoolServer.Req r) {
        AddShoppingBody body = r.body(AddShoppingBody.class);
        JsonObject c = state.byId("classes", body.classId);
        if (c == null || state.student(body.studentId) == null) return refuse("班级或学员不存在");
        if ("0".equals(str(c, "appChannel")) || "0".equals(str(c, "classSign"))) return refuse("该班级不支持报名");
        if (cartRow(body.studentId, body.classId) != null) return refuse("该班级已在购物车中");
        JsonObject row = new JsonObject();
        row.addProperty("id", "cart" + (++seq));
        row.addProperty("studentId", body.studentId);
        row.addProperty("classId", body.classId);
        carts.add(row);
        return ok(null);
    }

    private ShoppingCartBean cartBean(JsonObject row) {
        JsonObject c = state.byId("classes", str(row, "classId"));
        ShoppingCartBean b = new ShoppingCartBean();
        b.id = str(row, "id");
        b.cartType = onSale(c) ? "0" : "1";
        b.studentId = str(row, "studentId");
        b.campusId = str(c, "campusId");
        b.campusName = str(state.byId("campuses", b.campusId), "name");
        b.classId = str(c, "id");
        b.className = str(c, "name");
        b.classNo = str(c, "classNo");
        b.classWeek = str(c, "showWeek");
        b.classTime = str(c, "classTime");
        b.teacherName = str(state.byId("teachers", str(c, "teacherId")), "name");
        b.assistantName = str(state.byId("teachers", str(c, "assistantId")), "name");
        b.classDateStart = str(c, "beginDate");
        b.classDateEnd = str(c, "endDate");
        b.subjectId = str(c, "subjectId");
        b.tempSubjectId = b.subjectId;
        List<String> ahead = lessonsAhead(c);
        b.courseNumber = String.valueOf(ahead.size());
        b.lessonNum = String.join(",", ahead);
        b.totalCourseNumber = String.valueOf(c.getAsJsonArray("lessonDates").size());
        b.originalPrice = str(c, "registrationPrice");
        b.registrationPrice = b.originalPrice;
        b.promotionPrice = str(c, "promotionPrice");
        b.promotionType = str(c, "promotionType");
        b.promotionName = b.promotionPrice.isEmpty() ? "" : "立减";
        b.promotionAmount = b.promotionPrice.isEmpty() ? "" : money(new BigDecimal(b.originalPrice).subtract(new BigDecimal(b.promotionPrice)));
        b.classSeason = term(c);
        b.timeStr = signBegin(c);
        return b;
    }

    private Object cartList(SchoolServer.Req r) {
        if (state.student(r.q("studentId")) == null) return refuse("学员不存在");
        List<ShoppingCartBean> out = new ArrayList<>();
        for (JsonObject row : cart(r.q("studentId"))) out.add(cartBean(row));
        return ok(page(out, pageNo(r.q("pageNo")), pageSize(r.q("pageSize"))));
    }

    private Object deleteCart(SchoolServer.Req r) {
        for (int i = 0; i < carts.size(); i++) {
            if (str(carts.get(i).getAsJsonObject(), "id").equals(r.q("cartDetailId"))) {
                carts.remove(i);
                return ok(null);
            }
        }
        return refuse("购物车中没有该班级");
    }

    /** Why the student cannot buy the class now, or null. */
    private String cannotBuy(String studentId, JsonObject c) {
        JsonObject s = state.student(studentId);
        if (c == null || s == null) return "班级或学员不存在";
        if (!onSale(c)) return str(c, "name") + "当前不在报名时间";
        if (c.get("leftCount").getAsInt() < 1) return str(c, "name") + "名额已满";
        for (JsonElement id : s.getAsJsonArray("classIds")) {
            if (id.getAsString().equals(str(c, "id"))) return str(s, "name") + "已报名" + str(c, "name");
        }
        return null;
    }

    private Object checkCart(SchoolServer.Req r) {
        SignUpTwoBody body = r.body(SignUpTwoBody.class);
        if (body.shoppingCartList == null || body.shoppingCartList.isEmpty()) return refuse("请选择班级");
        for (SignUpBody b : body.shoppingCartList) {
            String why = cannotBuy(b.studentId, state.byId("classes", b.classId));
            if (why != null) return refuse(why);
        }
        return ok(null);
    }

    private Object studentInfo(SchoolServer.Req r) {
        JsonObject s = state.student(r.q("studentId"));
        if (s == null) return refuse("学员不存在");
        StudentInfoBean b = new StudentInfoBean();
        b.name = str(s, "name");
        b.photo = str(s, "photo").isEmpty() ? "" : server.url() + str(s, "photo");
        return ok(b);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal num(String s) {
        try {
            return new BigDecimal(s);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Why the coupon does not fit an order of these classes worth amount, or null. */
    private String unfit(JsonObject cp, List<JsonObject> classes, BigDecimal amount) {
        String today = State.date(new Date());
        if (today.compareTo(str(cp, "validFrom")) < 0 || today.compareTo(str(cp, "validTo")) > 0) return "不在有效期内";
        if (amount.compareTo(num(str(cp, "usedCondition"))) < 0) return "未满" + str(cp, "usedCondition") + "元";
        for (JsonObject c : classes) {
            if (fits(cp, "subjectIds", str(c, "subjectId")) && fits(cp, "campusIds", str(c, "campusId"))
                    && (str(cp, "applicableSemester").isEmpty() || str(cp, "applicableSemester").equals(term(c)))) return null;
        }
        return "班级不适用";
    }

    private static boolean fits(JsonObject cp, String key, String id) {
        JsonArray ids = cp.getAsJsonArray(key);
        if (ids == null || ids.size() == 0) return true;
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) return true;
        }
        return false;
    }

    private FitCouponBean couponBean(JsonObject cp) {
        FitCouponBean b = new FitCouponBean();
        b.id = str(cp, "couponId");
        b.name = str(cp, "couponName");
        b.type = str(cp, "type");
        b.amountCost = str(cp, "amountCost");
        b.usedCondition = str(cp, "usedCondition");
        b.startDate = str(cp, "validFrom");
        b.endDate = str(cp, "validTo");
        b.applicableSemester = str(cp, "applicableSemester");
        List<String> campuses = new ArrayList<>(), subjects = new ArrayList<>(), subjectNames = new ArrayList<>();
        for (JsonElement e : cp.getAsJsonArray("campusIds")) campuses.add(str(state.byId("campuses", e.getAsString()), "name"));
        for (JsonElement e : cp.getAsJsonArray("subjectIds")) {
            subjects.add(e.getAsString());
            subjectNames.add(str(state.byId("subjects", e.getAsString()), "name"));
        }
        b.campusIdStr = String.join(",", campuses);
        b.subjectIdList = subjects;
        b.subjectStr = String.join(",", subjects);
        b.subjectNameStr = String.join(",", subjectNames);
        b.canSubjectUsedFlag = subjects.isEmpty() ? "0" : "1";
        b.subjectUnitFlag = "0";
        b.subjectUnitCount = "0";
        b.deductionMethod = "0";
        b.assignedSemesterId = "";
        b.specifySubjectId = "";
        b.setClassNum(cp.get("classNum").getAsInt());
        return b;
    }

    private Object couponsForOrder(SchoolServer.Req r) {
        JsonObject body = r.json();
        String studentId = str(body, "studentId");
        List<JsonObject> classes = new ArrayList<>();
        if (body.has("classIds")) {
            for (JsonElement id : body.getAsJsonArray("classIds")) {
                JsonObject c = state.byId("classes", id.getAsString());
                if (c != null) classes.add(c);
            }
        }
        ChooseCouponBean data = new ChooseCouponBean();
        data.fitList = new ArrayList<>();
        data.unFitList = new ArrayList<>();
        for (JsonObject cp : state.list("coupons")) {
            if (!str(cp, "studentId").equals(studentId) || cp.get("used").getAsBoolean()) continue;
            (unfit(cp, classes, num(str(body, "amount"))) == null ? data.fitList : data.unFitList).add(couponBean(cp));
        }
        data.exitsCouponFlag = data.fitList.isEmpty() ? "2" : "1";
        return ok(data);
    }

    /** The coupon shared out over the fitting rows in proportion to their price: each row's price after it. */
    private List<ConfirmOrderBean> share(BigDecimal cost, List<String> classIds, List<BigDecimal> prices, List<Boolean> fit) {
        BigDecimal base = BigDecimal.ZERO;
        int last = -1;
        for (int i = 0; i < prices.size(); i++) {
            if (fit.get(i)) {
                base = base.add(prices.get(i));
                last = i;
            }
        }
        cost = cost.min(base);
        BigDecimal left = cost;
        List<ConfirmOrderBean> out = new ArrayList<>();
        for (int i = 0; i < prices.size(); i++) {
            BigDecimal part = BigDecimal.ZERO;
            if (fit.get(i)) {
                part = i == last ? left : cost.multiply(prices.get(i)).divide(base, 2, RoundingMode.HALF_UP);
                left = left.subtract(part);
            }
            ConfirmOrderBean b = new ConfirmOrderBean();
            b.classId = classIds.get(i);
            b.discountPrice = money(prices.get(i).subtract(part));
            out.add(b);
        }
        return out;
    }

    private Object priceOfCoupon(SchoolServer.Req r) {
        ConfirmOrderBody body = r.body(ConfirmOrderBody.class);
        if (body.orderDetailInfoList == null || body.orderDetailInfoList.isEmpty()) return refuse("请选择班级");
        List<String> subjects = body.subjectStr == null ? new ArrayList<>() : List.of(body.subjectStr.split(","));
        List<String> ids = new ArrayList<>();
        List<BigDecimal> prices = new ArrayList<>();
        List<Boolean> fit = new ArrayList<>();
        for (orderDetailBean d : body.orderDetailInfoList) {
            ids.add(d.classId);
            prices.add(num(d.payPrice));
            fit.add(!"1".equals(body.canSubjectUsedFlag) || subjects.contains(d.subjectId));
        }
        return ok(share(num(body.amountCost), ids, prices, fit));
    }

    private Object addOrder(SchoolServer.Req r) {
        AddOrderBody body = r.body(AddOrderBody.class);
        JsonObject s = state.student(body.studentId);
        if (s == null || body.detailList == null || body.detailList.isEmpty()) return refuse("订单信息不完整");
        List<JsonObject> classes = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<BigDecimal> prices = new ArrayList<>();
        List<Boolean> fit = new ArrayList<>();
        BigDecimal original = BigDecimal.ZERO;
        JsonObject coupon = null;
        for (JsonObject cp : state.list("coupons")) {
            if (str(cp, "couponId").equals(body.couponId)) coupon = cp;
        }
        for (orderDetailBean d : body.detailList) {
            JsonObject c = state.byId("classes", d.classId);
            if (c == null || !onSale(c)) return refuse("班级当前不在报名时间");
            for (JsonElement id : s.getAsJsonArray("classIds")) {
                if (id.getAsString().equals(d.classId)) return refuse(str(s, "name") + "已报名" + str(c, "name"));
            }
            classes.add(c);
            ids.add(d.classId);
            BigDecimal price = num(str(c, "registrationPrice"));
            original = original.add(price);
            boolean whole = lessonsAhead(c).size() == c.getAsJsonArray("lessonDates").size();
            if (coupon == null && whole && !str(c, "promotionPrice").isEmpty()) price = num(str(c, "promotionPrice"));
            prices.add(price);
            fit.add(coupon != null && fits(coupon, "subjectIds", str(c, "subjectId")) && fits(coupon, "campusIds", str(c, "campusId")));
        }
        if (body.couponId != null && !body.couponId.isEmpty()) {
            if (coupon == null || !str(coupon, "studentId").equals(body.studentId) || coupon.get("used").getAsBoolean()
                    || unfit(coupon, classes, original) != null) return refuse("优惠券不可用");
        }
        List<ConfirmOrderBean> after = share(coupon == null ? BigDecimal.ZERO : num(str(coupon, "amountCost")), ids, prices, fit);
        String mainId = "o" + System.currentTimeMillis() + (++seq);
        queued.add(mainId);
        // the order is made from the queue only while every class still has a seat; else it never appears
        for (JsonObject c : classes) {
            if (c.get("leftCount").getAsInt() < 1) return ok(mainId);
        }
        BigDecimal total = BigDecimal.ZERO;
        JsonArray subs = new JsonArray();
        for (int i = 0; i < classes.size(); i++) {
            JsonObject c = classes.get(i);
            c.addProperty("leftCount", c.get("leftCount").getAsInt() - 1);
            JsonObject row = cartRow(body.studentId, str(c, "id"));
            if (row != null) carts.remove(row);
            BigDecimal pay = num(after.get(i).discountPrice);
            total = total.add(pay);
            JsonObject sub = new JsonObject();
            sub.addProperty("subOrderId", mainId + "-" + (i + 1));
            sub.addProperty("studentId", body.studentId);
            sub.addProperty("campusId", str(c, "campusId"));
            sub.addProperty("classId", str(c, "id"));
            sub.addProperty("classPrice", money(pay));
            sub.addProperty("courseNumber", String.valueOf(lessonsAhead(c).size()));
            sub.addProperty("orderDetailNum", String.valueOf(1 + ordersBefore(body.studentId, str(c, "id"))));
            sub.addProperty("discountPrice", money(prices.get(i).subtract(pay)));
            sub.addProperty("hasSign", 0);
            sub.addProperty("contractStatus", 0);
            subs.add(sub);
        }
        if (coupon != null) coupon.addProperty("used", true);
        JsonObject o = new JsonObject();
        o.addProperty("mainId", mainId);
        o.addProperty("mainNo", "DD" + mainId.substring(1));
        o.addProperty("mainStatus", 1);
        o.addProperty("orderSource", 1);
        o.addProperty("totalAmount", money(total));
        o.addProperty("discountPrice", money(original.subtract(total)));
        o.addProperty("createTime", State.now());
        o.add("subOrderInfoList", subs);
        state.orders.add(o);
        return ok(mainId);
    }

    /** Orders of this student for this class made before (refunded ones count too). */
    private int ordersBefore(String studentId, String classId) {
        int n = 0;
        for (JsonObject o : state.list("orders")) {
            for (JsonElement e : o.getAsJsonArray("subOrderInfoList")) {
                JsonObject sub = e.getAsJsonObject();
                if (str(sub, "studentId").equals(studentId) && str(sub, "classId").equals(classId)) n++;
            }
        }
        return n;
    }

    private Object contractTemplate(SchoolServer.Req r) {
        JsonObject campus = state.byId("campuses", r.q("campusId"));
        if (campus == null || state.byId("classes", r.q("classId")) == null) return refuse("校区或班级不存在");
        return ok(str(campus, "contractTemplate").isEmpty() ? null : str(campus, "contractTemplate"));
    }

    private Object addContract(SchoolServer.Req r) {
        SigleContractBody body = r.body(SigleContractBody.class);
        String prefix = "data:image/png;base64,";
        byte[] png;
        try {
            png = body.signStr != null && body.signStr.startsWith(prefix) ? Base64.getMimeDecoder().decode(body.signStr.substring(prefix.length())) : new byte[0];
        } catch (IllegalArgumentException e) {
            png = new byte[0];
        }
        if (png.length < 8 || (png[1] != 'P' || png[2] != 'N' || png[3] != 'G')) return refuse("签名图片无效");
        for (JsonObject o : state.list("orders")) {
            for (JsonElement e : o.getAsJsonArray("subOrderInfoList")) {
                JsonObject sub = e.getAsJsonObject();
                if (str(sub, "studentId").equals(body.studentId) && str(sub, "classId").equals(body.classId)
                        && str(sub, "orderDetailNum").equals(body.orderDetailNum) && str(sub, "campusId").equals(body.campusId)) {
                    if (sub.get("hasSign").getAsInt() == 1) return refuse("合同已签署");
                    sub.addProperty("hasSign", 1);
                    sub.addProperty("contractStatus", 1);
                    JsonObject contract = State.GSON.toJsonTree(body).getAsJsonObject();
                    contract.addProperty("time", State.now());
                    contracts.add(contract);
                    return ok(null);
                }
            }
        }
        return refuse("未找到该订单");
    }

    private Object paper(SchoolServer.Req r) {
        JsonObject c = state.byId("classes", r.q("classId"));
        if (c == null) return refuse("班级不存在");
        JsonObject p = state.byId("papers", str(c, "paperId"));
        return ok(p == null ? null : State.as(p, DiagnosisBean.class));
    }

    /** Classes of the paper's (else the diagnosed class's) subject and grade whose level suits the score (minScore), at the campus and terms given. */
    private Object recommended(SchoolServer.Req r) {
        JsonObject from = state.byId("papers", r.q("paperId"));
        if (from == null) from = state.byId("classes", r.q("paperClassId"));
        if (from == null) return refuse("试卷不存在");
        double score;
        try {
            score = Double.parseDouble(r.q("score"));
        } catch (NumberFormatException e) {
            return refuse("请先完成入学诊断");
        }
        String campusId = r.q("campusId");
        List<String> terms = r.q("termId").isEmpty() ? null : List.of(r.q("termId").split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : state.list("classes")) {
            if (!str(c, "subjectId").equals(str(from, "subjectId")) || !str(c, "gradeId").equals(str(from, "gradeId"))) continue;
            if (!campusId.isEmpty() && !campusId.equals(str(c, "campusId"))) continue;
            if (terms != null && !terms.contains(str(c, "termId"))) continue;
            if (c.has("minScore") && c.get("minScore").getAsDouble() > score) continue;
            if (!r.q("selectName").isEmpty() && !str(c, "name").contains(r.q("selectName"))) continue;
            found.add(c);
        }
        return ok(HomeHandlers.classPage(server, found, pageNo(r.q("pageNo")), pageSize(r.q("pageSize"))));
    }
}
