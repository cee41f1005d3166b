// Stand-in for the school's backend server (not available): "my" area (profile, coupons, messages, help, questionnaires, service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordenor.parentend.ui.my.entity.ChildInfoBean;
import com.lordenor.parentend.ui.my.entity.CouponListData;
import com.lordenor.parentend.ui.my.entity.MessageListBean;
import com.lordenor.parentend.ui.my.entity.PersonalCenterBean;
import com.lordenor.parentend.ui.my.entity.QuestionnaireBean;
import com.lordenor.parentend.ui.my.entity.RelationShipBean;
import com.lordenor.parentend.ui.my.entity.SourceGradeBean;
import com.lordenor.parentend.ui.my.entity.UserHelpContentBean;
import com.lordenor.parentend.ui.my.entity.UserHelpListBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.HomeHandlers.page;
import static backend.HomeHandlers.pageNo;
import static backend.HomeHandlers.pageSize;
import static backend.SchoolServer.ok;
import static backend.SchoolServer.refuse;
import static backend.State.str;

class MyHandlers {

    private final SchoolServer server;
    private final State state;
    private int photos;

    MyHandlers(SchoolServer server) {
        this.server = server;
        this.state = server.state;
        server.secured("personnel/login/personalCenter", this::personalCenter);
        server.secured("personnel/login/editPersonalCenter", this::editPersonalCenter);
        server.secured("personnel/login/modifyParentPhoto", this::modifyParentPhoto);
        server.secured("personnel/login/getRelationShips", r -> ok(state.beans("relationships", RelationShipBean.class)));
        server.secured("affairs-basicdata/sourceGrade/getSourceGrade", r -> ok(state.beans("sourceGrades", SourceGradeBean.class)));
        server.secured("affairs-basicdata/sourceSchool/publicGetSourceSchoolPage", this::schools);
        server.secured("affairs-coupon/coupon/couponProvideListByStuId", this::coupons);
        server.secured("message/message/findLordenorMessage", this::messages);
        server.secured("message/message/readLordenorMessage", this::readMessage);
        server.secured("message/message/deleteLordenorMessage", this::deleteMessage);
        server.secured("message/message/unreadLordenorMessageNum", this::unread);
        server.secured("affairs-basicdata/systemhelp/findHelpDetailListApp", r -> ok(state.beans("helps", UserHelpListBean.class)));
        server.secured("affairs-basicdata/systemhelp/findHelpDetailApp", this::help);
        server.secured("questionnaire/questionnaire/getStudentQuestionnaireListApp", this::questionnaires);
        server.secured("affairs-basicdata/customerServiceSetting/queryUdeskUrlByStuId", this::udesk);
    }

    private Object personalCenter(SchoolServer.Req r) {
        JsonObject p = r.parent;
        if (!r.q("account").isEmpty() && !r.q("account").equals(str(p, "parentPhone"))) return refuse("账号不存在");
        JsonObject out = p.deepCopy();
        out.remove("password");
        out.addProperty("photo", str(p, "photo").isEmpty() ? "" : server.url() + str(p, "photo"));
        out.addProperty("bindingWechat", str(p, "weixinOpenId").isEmpty() ? 1 : 0);
        // the phone may be changed once a month
        out.addProperty("flagPhone", p.get("phoneChanges").getAsInt() > 0 ? 1 : 0);
        JsonArray children = new JsonArray();
        for (JsonObject s : state.list("students")) {
            JsonObject c = s.deepCopy();
            c.addProperty("sex", s.get("studentSex").getAsInt() == 0 ? "男" : "女");
            c.addProperty("studentSourceGradeName", str(state.byId("sourceGrades", str(s, "studentSourceGradeId")), "gradeName"));
            c.addProperty("studentSourceSchoolName", str(state.byId("sourceSchools", str(s, "studentSourceSchoolId")), "schoolName"));
            children.add(c);
        }
        out.add("childInfoList", children);
        return ok(State.as(out, PersonalCenterBean.class));
    }

    private Object editPersonalCenter(SchoolServer.Req r) {
        PersonalCenterBean body = r.body(PersonalCenterBean.class);
        if (body.getParentName() == null || body.getParentName().trim().isEmpty()) return refuse("请填写家长姓名");
        String number = body.getEmergencyContactNumber();
        if (number != null && !number.isEmpty() && !number.matches("1\\d{10}")) return refuse("紧急联系人手机号格式不正确");
        if (body.getChildInfoList() != null) {
            for (ChildInfoBean c : body.getChildInfoList()) {
                if (state.student(c.getId()) == null) return refuse("学员不存在");
                if (c.getStudentSourceGradeId() != null && !c.getStudentSourceGradeId().isEmpty()
                        && state.byId("sourceGrades", c.getStudentSourceGradeId()) == null) return refuse("生源年级不存在");
                if (c.getStudentSourceSchoolId() != null && !c.getStudentSourceSchoolId().isEmpty()
                        && state.byId("sourceSchools", c.getStudentSourceSchoolId()) == null) return refuse("生源学校不存在");
            }
        }
        JsonObject p = r.parent;
        p.addProperty("parentName", body.getParentName().trim());
        put(p, "parentFamilyRelationship", body.getParentFamilyRelationship());
        put(p, "emergencyContact", body.getEmergencyContact());
        put(p, "emergencyContactNumber", number);
        put(p, "emergencyContactRelatives", body.getEmergencyContactRelatives());
        if (body.getChildInfoList() != null) {
            for (ChildInfoBean c : body.getChildInfoList()) {
                JsonObject s = state.student(c.getId());
                s.addProperty("studentSex", c.getStudentSex());
                put(s, "birth", c.getBirth());
                put(s, "studentSourceGradeId", c.getStudentSourceGradeId());
                put(s, "studentSourceSchoolId", c.getStudentSourceSchoolId());
            }
        }
        return ok(null);
    }

    /** multipart: parentPhone, file (an image); the photo is kept in memory and served under ow/photo/. */
    private Object modifyParentPhoto(SchoolServer.Req r) {
        String phone = null;
        Part file = null;
        for (Part p : parts(r.bytes)) {
            if (p.name.equals("parentPhone")) phone = new String(p.bytes, StandardCharsets.UTF_8);
            if (p.name.equals("file")) file = p;
        }
        if (!str(r.parent, "parentPhone").equals(phone)) return refuse("账号不存在");
        String name = file == null || file.filename == null ? "" : file.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
        if (file == null || file.bytes.length == 0 || !ext.matches("\\.(png|jpe?g|webp|bmp)")) return refuse("请选择图片");
        String path = "ow/photo/" + str(r.parent, "parentId") + "-" + (++photos) + ext;
        server.uploads.put(path, file.bytes);
        r.parent.addProperty("photo", "/" + path);
        return ok(null);
    }

    /** One part of a multipart/form-data body; filename is null for a plain field. */
    static final class Part {
        final String name, filename;
        final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** The parts of a multipart/form-data body, in order. */
    static List<Part> parts(byte[] raw) {
        List<Part> parts = new ArrayList<>();
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        int eol = body.indexOf("\r\n");
        if (!body.startsWith("--") || eol < 0) return parts;
        for (String part : body.split(Pattern.quote("\r\n" + body.substring(0, eol)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String filename = file.find() ? new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
            parts.add(new Part(name.group(1), filename, part.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    private static void put(JsonObject o, String key, String value) {
        if (value != null) o.addProperty(key, value);
    }

    private Object schools(SchoolServer.Req r) {
        String name = r.q("schoolName").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : state.list("sourceSchools")) {
            if (name.isEmpty() || str(s, "schoolName").contains(name)) found.add(s);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", found.size());
        data.add("list", State.GSON.toJsonTree(page(found, pageNo(r.q("currentPage")), pageSize(r.q("pageSize")))));
        return ok(data);
    }

    /** couponStatus 0 unused, 1 used, 4 expired. */
    private Object coupons(SchoolServer.Req r) {
        JsonObject body = r.json();
        String status = str(body, "couponStatus"), studentId = str(body, "studentId");
        if (state.student(studentId) == null) return refuse("学员不存在");
        String today = State.date(new java.util.Date());
        List<CouponListData> found = new ArrayList<>();
        for (JsonObject c : state.list("coupons")) {
            if (!str(c, "studentId").equals(studentId)) continue;
            String s = c.get("used").getAsBoolean() ? "1" : str(c, "validTo").compareTo(today) < 0 ? "4" : "0";
            if (s.equals(status)) found.add(coupon(c));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(found.size()));
        data.add("list", State.GSON.toJsonTree(page(found, pageNo(str(body, "pageNo")), pageSize(str(body, "pageSize")))));
        return ok(data);
    }

    private CouponListData coupon(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("validityDateStr", str(c, "validFrom").replace('-', '.') + "-" + str(c, "validTo").replace('-', '.'));
        JsonArray subjects = new JsonArray(), campuses = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement id : c.getAsJsonArray("subjectIds")) {
            JsonObject s = state.byId("subjects", id.getAsString());
            subjects.add(s);
            names.append(names.length() > 0 ? "、" : "").append(str(s, "name"));
        }
        for (JsonElement id : c.getAsJsonArray("campusIds")) campuses.add(state.byId("campuses", id.getAsString()));
        o.add("subjectIdList", subjects);
        o.add("campusList", campuses);
        o.addProperty("subject", names.toString());
        o.addProperty("canSubjectUsedFlag", subjects.size() > 0 ? "1" : "0");
        o.addProperty("subjectUnitFlag", c.has("subjectUnitCount") ? "1" : "0");
        return State.as(o, CouponListData.class);
    }

    private Object messages(SchoolServer.Req r) {
        JsonObject body = r.json();
        List<MessageListBean> all = new ArrayList<>();
        for (JsonObject m : state.list("messages")) {
            if (!str(body, "type").isEmpty() && !str(body, "type").equals(str(m, "type"))) continue;
            MessageListBean bean = State.as(m, MessageListBean.class);
            // a questionnaire link points at this server
            if (bean.paramJson != null) bean.paramJson = bean.paramJson.replace("\"url\":\"/", "\"url\":\"" + server.url() + "/");
            all.add(bean);
        }
        all.sort((a, b) -> b.createTime.compareTo(a.createTime));
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : all.size() + 1;
        int pageNo = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
        JsonObject data = new JsonObject();
        data.add("list", State.GSON.toJsonTree(page(all, pageNo, pageSize)));
        return ok(data);
    }

    private Object readMessage(SchoolServer.Req r) {
        JsonObject m = state.byId("messages", str(r.json(), "messageId"));
        if (m == null) return refuse("消息不存在");
        m.addProperty("status", "1");
        return ok(true);
    }

    /** Without a messageId every message is deleted. */
    private Object deleteMessage(SchoolServer.Req r) {
        String id = str(r.json(), "messageId");
        JsonArray messages = state.seed.getAsJsonArray("messages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (id.isEmpty() || str(messages.get(i).getAsJsonObject(), "id").equals(id)) messages.remove(i);
        }
        return ok(true);
    }

    private Object unread(SchoolServer.Req r) {
        int n = 0;
        for (JsonObject m : state.list("messages")) {
            if ("0".equals(str(m, "status"))) n++;
        }
        return ok(n);
    }

    private Object help(SchoolServer.Req r) {
        JsonObject h = state.byId("helps", r.q("hid"));
        if (h == null) return refuse("帮助内容不存在");
        return ok(State.as(h, UserHelpContentBean.class));
    }

    private Object questionnaires(SchoolServer.Req r) {
        List<QuestionnaireBean> out = new ArrayList<>();
        for (JsonObject q : state.list("questionnaires")) {
            if (!str(q, "studentId").equals(r.q("studentId"))) continue;
            JsonObject o = q.deepCopy();
            o.addProperty("url", server.url() + str(q, "url"));
            out.add(State.as(o, QuestionnaireBean.class));
        }
        return ok(out);
    }

    private Object udesk(SchoolServer.Req r) {
        if (state.student(r.q("stuId")) == null) return refuse("学员不存在");
        return ok(server.url() + state.seed.get("udeskUrl").getAsString() + "?stuId=" + r.q("stuId"));
    }
}
