// Stand-in for the school's backend server (not available): lesson adjustments and class transfers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordenor.parentend.ui.home.entity.SelectCampusBean;
import com.lordenor.parentend.ui.my.entity.AdjustClassBean;
import com.lordenor.parentend.ui.my.entity.AdjustRecordBean;
import com.lordenor.parentend.ui.my.entity.CanShiftBean;
import com.lordenor.parentend.ui.my.entity.CanShiftBody;
import com.lordenor.parentend.ui.my.entity.RelationListBean;
import com.lordenor.parentend.ui.my.entity.RevokeRefundBody;
import com.lordenor.parentend.ui.my.entity.ShiftBean;
import com.lordenor.parentend.ui.my.entity.ShiftRecordBean;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsBody;
import com.lordenor.parentend.ui.my.entity.TransferInBody;
import com.lordenor.parentend.ui.order.entity.SelectReasonBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.HomeHandlers.page;
import static backend.HomeHandlers.pageNo;
import static backend.HomeHandlers.pageSize;
import static backend.SchoolServer.ok;
import static backend.SchoolServer.refuse;
import static backend.State.str;

class AdjustHandlers {

    private final State state;

    AdjustHandlers(SchoolServer server) {
        this.state = server.state;
        server.secured("affairs-education/adjustclassApp/findUnfinishedClassListApp", this::unfinishedClasses);
        server.secured("affairs-education/adjustclassApp/checkOutLesson", this::checkOutLesson);
        server.secured("personnel/department/findSameFinanceCampusInfo", this::sameFinanceCampuses);
        server.secured("affairs-education/adjustclassApp/findCanInClassListApp", this::canInLessons);
        server.secured("affairs-education/adjustclassApp/saveAdjustLessonListApp", this::saveAdjust);
        server.secured("affairs-education/adjustclassApp/findAdjustListApp", this::adjustList);
        server.secured("affairs-education/adjustclassApp/cancelAdjustLesson", this::cancelAdjust);
        server.secured("order/transferClass/findCanTransferFromClass", this::canTransferFrom);
        server.secured("order/refund/checkTransferApp", this::checkTransfer);
        server.secured("affairs-basicdata/class/findCanTransferClassPage", this::canTransferTo);
        server.secured("affairs-basicdata/transferReasons/findList", this::transferReasons);
        server.secured("order/transferClass/saveTransferClassInfoApp", this::saveTransfer);
        server.secured("order/transferClass/findAppTransferOrderList", this::transferList);
        server.secured("order/transferClass/revokeApprovalApp", this::revokeTransfer);
    }

    // ---- lessons of a class

    private String courseId(JsonObject c) {
        for (JsonObject course : state.list("courses")) {
            for (JsonElement id : course.getAsJsonArray("classIds")) {
                if (id.getAsString().equals(str(c, "id"))) return str(course, "id");
            }
        }
        return str(c, "id");
    }

    private static String lessonDate(JsonObject c, int sortNum) {
        JsonArray dates = c.getAsJsonArray("lessonDates");
        return sortNum >= 1 && sortNum <= dates.size() ? dates.get(sortNum - 1).getAsString() : "";
    }

    /** Lessons after today may be moved; today's may already have begun. */
    private static boolean future(String date) {
        return date.compareTo(State.date(new Date())) > 0;
    }

    private String coursePrice(JsonObject c) {
        return String.format("%.2f", Double.parseDouble(str(c, "registrationPrice")) / c.get("lessonNum").getAsInt());
    }

    private JsonObject lesson(JsonObject c, int sortNum, String id) {
        JsonObject l = new JsonObject();
        l.addProperty("id", id);
        l.addProperty("sortNum", sortNum);
        l.addProperty("startDate", lessonDate(c, sortNum));
        l.addProperty("classTime", str(c, "classTime"));
        l.addProperty("campusName", str(state.byId("campuses", str(c, "campusId")), "name"));
        l.addProperty("lessonType", Integer.parseInt(str(c, "lessonType")));
        l.addProperty("classRoomName", str(c, "classroom"));
        l.addProperty("courseDetailId", courseId(c) + "-" + sortNum);
        l.addProperty("coursePrice", coursePrice(c));
        l.addProperty("className", str(c, "name"));
        l.addProperty("classId", str(c, "id"));
        l.addProperty("teacherName", str(state.byId("teachers", str(c, "teacherId")), "name"));
        l.addProperty("teacherId", str(c, "teacherId"));
        return l;
    }

    private boolean enrolled(JsonObject student, String classId) {
        for (JsonElement id : student.getAsJsonArray("classIds")) {
            if (id.getAsString().equals(classId)) return true;
        }
        return false;
    }

    // ---- adjustments

    /** Adjustments made: attendanceId (student-class-lesson), inClassId, createTime, cancelTime. */
    private List<JsonObject> adjustments() {
        return state.list("adjustments");
    }

    private JsonObject activeAdjustment(String attendanceId) {
        for (JsonObject a : adjustments()) {
            if (str(a, "attendanceId").equals(attendanceId) && str(a, "cancelTime").isEmpty()) return a;
        }
        return null;
    }

    private int adjustmentsLeft(String studentId, String classId) {
        int used = 0;
        for (JsonObject a : adjustments()) {
            if (str(a, "attendanceId").startsWith(studentId + "-" + classId + "-") && str(a, "cancelTime").isEmpty()) used++;
        }
        return state.seed.get("adjustLimit").getAsInt() - used;
    }

    /** attendanceId = studentId-classId-sortNum; returns {student, class, sortNum} or null. */
    private Object[] attendance(String attendanceId) {
        String[] p = attendanceId.split("-");
        if (p.length != 3) return null;
        JsonObject student = state.student(p[0]), c = state.byId("classes", p[1]);
        if (student == null || c == null || !enrolled(student, p[1])) return null;
        try {
            int sortNum = Integer.parseInt(p[2]);
            return lessonDate(c, sortNum).isEmpty() ? null : new Object[]{student, c, sortNum};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object unfinishedClasses(SchoolServer.Req r) {
        JsonObject student = state.student(r.q("studentId"));
        if (student == null) return refuse("学员不存在");
        List<AdjustClassBean> out = new ArrayList<>();
        for (JsonElement id : student.getAsJsonArray("classIds")) {
            JsonObject c = state.byId("classes", id.getAsString());
            JsonArray relations = new JsonArray();
            for (int n = 1; n <= c.get("lessonNum").getAsInt(); n++) {
                String attendanceId = str(student, "id") + "-" + str(c, "id") + "-" + n;
                if (future(lessonDate(c, n)) && activeAdjustment(attendanceId) == null) relations.add(lesson(c, n, attendanceId));
            }
            if (relations.size() == 0) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("className", str(c, "name"));
            bean.addProperty("leftAdjustNum", adjustmentsLeft(str(student, "id"), str(c, "id")));
            bean.add("relationList", relations);
            bean.addProperty("courseId", courseId(c));
            bean.addProperty("registrationPrice", str(c, "registrationPrice"));
            bean.addProperty("classId", str(c, "id"));
            bean.addProperty("campusId", str(c, "campusId"));
            out.add(State.as(bean, AdjustClassBean.class));
        }
        return ok(out);
    }

    /** Why this lesson may not be moved out, or null. */
    private String outLessonProblem(String attendanceId) {
        Object[] a = attendance(attendanceId);
        if (a == null) return "课次不存在";
        JsonObject student = (JsonObject) a[0], c = (JsonObject) a[1];
        if (!future(lessonDate(c, (int) a[2])) || activeAdjustment(attendanceId) != null) return "";
        if (adjustmentsLeft(str(student, "id"), str(c, "id")) <= 0) return "本班调课次数已用完";
        return null;
    }

    private Object checkOutLesson(SchoolServer.Req r) {
        String problem = outLessonProblem(r.q("attendanceId"));
        if (problem != null && !problem.isEmpty()) return refuse(problem);
        return ok(problem == null);
    }

    /** Campuses under the same finance (here: the same city). */
    private List<JsonObject> sameFinance(String campusId) {
        JsonObject campus = state.byId("campuses", campusId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : state.list("campuses")) {
            if (campus != null && str(c, "cityId").equals(str(campus, "cityId"))) out.add(c);
        }
        return out;
    }

    private Object sameFinanceCampuses(SchoolServer.Req r) {
        if (state.byId("campuses", r.q("campusId")) == null) return refuse("校区不存在");
        List<SelectCampusBean> out = new ArrayList<>();
        for (JsonObject c : sameFinance(r.q("campusId"))) out.add(State.as(c, SelectCampusBean.class));
        return ok(out);
    }

    /** The same lesson of the course in the other classes, filtered by campus, dates and teachers. */
    private Object canInLessons(SchoolServer.Req r) {
        TransferInBody body = r.body(TransferInBody.class);
        String detail = body.getCourseDetailId() == null ? "" : body.getCourseDetailId();
        int dash = detail.lastIndexOf('-');
        if (dash < 0 || !detail.substring(0, dash).equals(body.getCourseId())) return refuse("课次不存在");
        int sortNum = Integer.parseInt(detail.substring(dash + 1));
        List<String> campuses = new ArrayList<>();
        for (JsonObject c : sameFinance(body.getSourceCampusId())) campuses.add(str(c, "id"));
        String start = body.getAdjustTimeStart(), end = body.getAdjustTimeEnd();
        List<RelationListBean> out = new ArrayList<>();
        for (JsonObject c : state.list("classes")) {
            if (str(c, "id").equals(body.getClassId()) || !courseId(c).equals(body.getCourseId())) continue;
            if (body.getCampusId() != null ? !body.getCampusId().equals(str(c, "campusId")) : !campuses.contains(str(c, "campusId"))) continue;
            if (body.getTeacherIds() != null && !body.getTeacherIds().isEmpty() && !body.getTeacherIds().contains(str(c, "teacherId"))) continue;
            String date = lessonDate(c, sortNum);
            if (!future(date)) continue;
            if (start != null && !start.isEmpty() && date.compareTo(start) < 0) continue;
            if (end != null && !end.isEmpty() && date.compareTo(end) > 0) continue;
            out.add(State.as(lesson(c, sortNum, str(c, "id") + "-" + sortNum), RelationListBean.class));
        }
        return ok(out);
    }

    private Object saveAdjust(SchoolServer.Req r) {
        // AdjustConfirmBody has no getters, so its fields are read from the JSON
        JsonObject body = r.json();
        String attendanceId = str(body, "relationId");
        String problem = outLessonProblem(attendanceId);
        if (problem != null) return refuse(problem.isEmpty() ? "该课次不可调出" : problem);
        Object[] a = attendance(attendanceId);
        JsonObject from = (JsonObject) a[1], to = state.byId("classes", str(body, "inClassId"));
        if (!str(from, "id").equals(str(body, "classId")) || !str((JsonObject) a[0], "id").equals(str(body, "studentId"))) return refuse("课次不存在");
        if (to == null || to == from || !courseId(to).equals(courseId(from)) || !future(lessonDate(to, (int) a[2]))) return refuse("调入课次不可选");
        JsonObject adj = new JsonObject();
        adj.addProperty("attendanceId", attendanceId);
        adj.addProperty("inClassId", str(to, "id"));
        adj.addProperty("createTime", State.now());
        state.seed.getAsJsonArray("adjustments").add(adj);
        JsonObject out = ok(true);
        out.addProperty("msg", "调课成功");
        return out;
    }

    private Object adjustList(SchoolServer.Req r) {
        JsonObject body = r.json();
        String studentId = str(body, "studentId");
        if (state.student(studentId) == null) return refuse("学员不存在");
        List<AdjustRecordBean> found = new ArrayList<>();
        List<JsonObject> all = adjustments();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject adj = all.get(i);
            if (!str(adj, "attendanceId").startsWith(studentId + "-")) continue;
            Object[] a = attendance(str(adj, "attendanceId"));
            int sortNum = (int) a[2];
            JsonObject out = lesson((JsonObject) a[1], sortNum, ""), in = lesson(state.byId("classes", str(adj, "inClassId")), sortNum, "");
            JsonObject rec = new JsonObject();
            for (String side : new String[]{"out", "in"}) {
                JsonObject l = side.equals("out") ? out : in;
                rec.addProperty(side + "LessonType", l.get("lessonType").getAsInt());
                rec.addProperty(side + "ClassId", str(l, "classId"));
                rec.addProperty(side + "ClassName", str(l, "className"));
                rec.addProperty(side + "CampusName", str(l, "campusName"));
                rec.addProperty(side + "ClassRoomName", str(l, "classRoomName"));
                rec.addProperty(side + "StartDate", str(l, "startDate"));
                rec.addProperty(side + "ClassTime", str(l, "classTime"));
            }
            rec.addProperty("courseDetailId", str(out, "courseDetailId"));
            rec.addProperty("attendanceId", str(adj, "attendanceId"));
            rec.addProperty("createTime", str(adj, "createTime"));
            if (!str(adj, "cancelTime").isEmpty()) rec.addProperty("cancelTime", str(adj, "cancelTime"));
            found.add(State.as(rec, AdjustRecordBean.class));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", found.size());
        data.add("list", State.GSON.toJsonTree(page(found, pageNo(str(body, "pageNo")), pageSize(str(body, "pageSize")))));
        return ok(data);
    }

    private Object cancelAdjust(SchoolServer.Req r) {
        JsonObject adj = activeAdjustment(r.q("attendanceId"));
        if (adj == null) return refuse("调课记录不存在或已撤销");
        Object[] a = attendance(str(adj, "attendanceId"));
        if (!future(lessonDate((JsonObject) a[1], (int) a[2]))) return refuse("课次已开始，不能撤销");
        adj.addProperty("cancelTime", State.now());
        JsonObject out = ok(true);
        out.addProperty("msg", "撤销成功");
        return out;
    }

    // ---- transfers

    private List<Integer> remaining(JsonObject c) {
        List<Integer> out = new ArrayList<>();
        for (int n = 1; n <= c.get("lessonNum").getAsInt(); n++) {
            if (future(lessonDate(c, n))) out.add(n);
        }
        return out;
    }

    private Object canTransferFrom(SchoolServer.Req r) {
        List<ShiftBean> out = new ArrayList<>();
        for (JsonObject s : state.list("students")) {
            for (JsonElement id : s.getAsJsonArray("classIds")) {
                JsonObject c = state.byId("classes", id.getAsString());
                List<Integer> left = remaining(c);
                if (left.isEmpty()) continue;
                JsonObject b = state.classInfo(c);
                b.addProperty("classId", str(c, "id"));
                b.addProperty("studentId", str(s, "id"));
                b.addProperty("studentName", str(s, "name"));
                b.addProperty("courseId", courseId(c));
                b.addProperty("courseNumber", c.get("lessonNum").getAsString());
                b.addProperty("courseType", str(c, "lessonType"));
                b.addProperty("registrationPrice", str(c, "registrationPrice"));
                b.addProperty("originalPrice", str(c, "linePrice"));
                b.addProperty("leftClassConsumption", String.format("%.2f", Double.parseDouble(coursePrice(c)) * left.size()));
                b.addProperty("orderDetailId", "od-" + str(s, "id") + "-" + str(c, "id"));
                b.addProperty("areaId", "");
                b.add("classInfo", state.classInfo(c));
                JsonArray lessons = new JsonArray();
                for (int n : left) {
                    JsonObject l = new JsonObject();
                    l.addProperty("classId", str(c, "id"));
                    l.addProperty("lessonId", courseId(c) + "-" + n);
                    l.addProperty("sourceClassId", str(c, "id"));
                    lessons.add(l);
                }
                b.add("remainLessonList", lessons);
                out.add(State.as(b, ShiftBean.class));
            }
        }
        return ok(out);
    }

    private static boolean listed(JsonArray arr, String value) {
        for (JsonElement e : arr) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** code 0 may apply online; 1 not online for this class; 2 lessons still await attendance. */
    private Object checkTransfer(SchoolServer.Req r) {
        JsonObject student = state.student(r.q("studentId"));
        JsonObject c = state.byId("classes", r.q("classId"));
        if (student == null || c == null || !enrolled(student, r.q("classId"))) return refuse("班级不存在");
        if (!r.q("subOrderId").equals("od-" + r.q("studentId") + "-" + r.q("classId"))) return refuse("订单不存在");
        if (listed(state.seed.getAsJsonArray("onlineTransferClosed"), str(c, "id"))) return refuse("暂不支持线上申请");
        return state.awaitsAttendance(str(student, "id"), c) ? SchoolServer.unconfirmed() : ok(null);
    }

    private Object canTransferTo(SchoolServer.Req r) {
        CanShiftBody body = r.body(CanShiftBody.class);
        JsonObject from = state.byId("classes", body.transferFromClassId);
        if (from == null) return refuse("班级不存在");
        List<String> campuses = new ArrayList<>();
        for (JsonObject c : sameFinance(body.transferFromCampusId)) campuses.add(str(c, "id"));
        List<CanShiftBean> found = new ArrayList<>();
        for (JsonObject c : state.list("classes")) {
            if (c == from || !courseId(c).equals(body.transferFromCourseId) || !campuses.contains(str(c, "campusId"))) continue;
            if (c.get("leftCount").getAsInt() < 1 || remaining(c).isEmpty()) continue;
            JsonObject b = state.classInfo(c);
            b.addProperty("classId", str(c, "id"));
            b.addProperty("originalPrice", str(c, "linePrice"));
            b.addProperty("lessonCount", c.get("lessonNum").getAsString());
            b.addProperty("maxStudentCount", str(c, "totalCount"));
            b.addProperty("enrolmentCount", String.valueOf(Integer.parseInt(str(c, "totalCount")) - c.get("leftCount").getAsInt()));
            b.addProperty("hasFinishedLessonCount", String.valueOf(c.get("lessonNum").getAsInt() - remaining(c).size()));
            JsonArray lessons = new JsonArray();
            for (int n = 1; n <= c.get("lessonNum").getAsInt(); n++) {
                JsonObject l = new JsonObject();
                l.addProperty("courseDetailId", courseId(c) + "-" + n);
                l.addProperty("coursePrice", Float.parseFloat(coursePrice(c)));
                l.addProperty("status", future(lessonDate(c, n)) ? 1 : 0);
                lessons.add(l);
            }
            b.add("lessonDetailList", lessons);
            found.add(State.as(b, CanShiftBean.class));
        }
        JsonObject data = new JsonObject();
        data.add("list", State.GSON.toJsonTree(page(found, pageNo(body.pageNo), pageSize(body.pageSize))));
        return ok(data);
    }

    private Object transferReasons(SchoolServer.Req r) {
        JsonObject data = new JsonObject();
        data.add("list", State.GSON.toJsonTree(page(state.list("transferReasons"), pageNo(r.q("pageNo")), pageSize(r.q("pageSize")))));
        return ok(State.as(data, SelectReasonBean.class));
    }

    private Object saveTransfer(SchoolServer.Req r) {
        SubShiftReasonsBody body = r.body(SubShiftReasonsBody.class);
        JsonObject student = state.student(body.studentId);
        JsonObject from = state.byId("classes", body.transferFromClassId), to = state.byId("classes", body.transferToClassId);
        if (student == null || from == null || !enrolled(student, body.transferFromClassId)) return refuse("转出班级不存在");
        if (to == null || to == from || !courseId(to).equals(courseId(from)) || to.get("leftCount").getAsInt() < 1) return refuse("转入班级不可选");
        if (state.byId("transferReasons", body.transferReason) == null) return refuse("请选择转班原因");
        for (JsonObject t : state.list("transfers")) {
            if (str(t, "studentId").equals(body.studentId) && str(t, "fromClassId").equals(body.transferFromClassId)
                    && "1".equals(str(t, "approvalStatus"))) return refuse("该班级已有转班申请在审批中");
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", "tf" + (state.list("transfers").size() + 1));
        t.addProperty("studentId", body.studentId);
        t.addProperty("fromClassId", str(from, "id"));
        t.addProperty("toClassId", str(to, "id"));
        t.addProperty("reasonId", body.transferReason);
        t.addProperty("approvalStatus", "1");
        t.addProperty("createTime", State.now());
        state.seed.getAsJsonArray("transfers").add(t);
        return ok(null);
    }

    /** Newest first; processInstance and transferToOrderId are derived from the record id. */
    private Object transferList(SchoolServer.Req r) {
        List<ShiftRecordBean> out = new ArrayList<>();
        for (JsonObject t : state.list("transfers")) {
            JsonObject student = state.student(str(t, "studentId"));
            JsonObject from = state.byId("classes", str(t, "fromClassId")), to = state.byId("classes", str(t, "toClassId"));
            JsonObject b = new JsonObject();
            b.addProperty("approvalStatus", str(t, "approvalStatus"));
            b.addProperty("processInstance", "pi-" + str(t, "id"));
            b.addProperty("refundId", str(t, "id"));
            b.addProperty("transferToOrderId", "to-" + str(t, "id"));
            b.addProperty("studentId", str(student, "id"));
            b.addProperty("studentName", str(student, "name"));
            b.addProperty("transferFromCampusId", str(from, "campusId"));
            b.addProperty("transferFromClassId", str(from, "id"));
            b.addProperty("transferToCampusId", str(to, "campusId"));
            b.addProperty("transferToClassId", str(to, "id"));
            b.add("transferFromClassInfo", state.classInfo(from));
            b.add("transferToClassInfo", state.classInfo(to));
            out.add(0, State.as(b, ShiftRecordBean.class));
        }
        return ok(out);
    }

    /** Only an application still under approval may be revoked. */
    private Object revokeTransfer(SchoolServer.Req r) {
        RevokeRefundBody body = r.body(RevokeRefundBody.class);
        for (JsonObject t : state.list("transfers")) {
            if (!("pi-" + str(t, "id")).equals(body.processInstance)) continue;
            if (!"1".equals(str(t, "approvalStatus"))) return refuse("该申请已审批，不能撤销");
            t.addProperty("approvalStatus", "3");
            return ok(null);
        }
        return refuse("转班申请不存在");
    }
}
