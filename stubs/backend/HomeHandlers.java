// Stand-in for the school's backend server (not available): home page (subjects, grades, terms, campuses, classes, ads) and lessons.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerBean;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerBody;
import com.lordenor.parentend.ui.home.entity.BaseSeasonBean;
import com.lordenor.parentend.ui.home.entity.CampusDetailBean;
import com.lordenor.parentend.ui.home.entity.ChildAdvertiBannerBean;
import com.lordenor.parentend.ui.home.entity.CityBean;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsBody;
import com.lordenor.parentend.ui.home.entity.ExamInfoBean;
import com.lordenor.parentend.ui.home.entity.GradeBean;
import com.lordenor.parentend.ui.home.entity.HomePageBean;
import com.lordenor.parentend.ui.home.entity.HomeTwoPageEntity;
import com.lordenor.parentend.ui.home.entity.SelectCampusBean;
import com.lordenor.parentend.ui.home.entity.SubjectBean;
import com.lordenor.parentend.ui.lesson.entity.ClassBean;
import com.lordenor.parentend.ui.lesson.entity.LessonBean;
import com.lordenor.parentend.ui.lesson.entity.LessonDetailBean;
import com.lordenor.parentend.ui.lesson.entity.StudentLessonBean;
import com.lordenor.parentend.ui.login.entity.BuryingPointBody;
import com.lordenor.parentend.ui.my.entity.StudentEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.SchoolServer.ok;
import static backend.SchoolServer.refuse;
import static backend.State.str;

class HomeHandlers {

    private final SchoolServer server;
    private final State state;
    private final JsonArray buryingPoints = new JsonArray();

    HomeHandlers(SchoolServer server) {
        this.server = server;
        this.state = server.state;
        server.secured("affairs-coupon/coupon/getFirstSubjectList", r -> ok(state.beans("subjects", SubjectBean.class)));
        server.secured("affairs-basicdata/campusManage/getStuInfoList", this::studentInfo);
        server.secured("affairs-basicdata/basicdataCommon/getInitBasedataList", this::initBaseData);
        server.secured("affairs-basicdata/appGrade/findAppListAll", r -> ok(state.beans("grades", GradeBean.class)));
        server.secured("affairs-basicdata/class/findClassIosAppNewSort", this::classList);
        server.secured("affairs-education/buryingPointManage/addBuryingPoint", this::buryingPoint);
        server.secured("affairs-basicdata/operationManagement/contentManagementListApp", this::ads);
        server.secured("affairs-basicdata/operationManagement/cumulativeHits", this::hits);
        server.secured("affairs-basicdata/class/getAdRelatedClassList", this::adClasses);
        server.secured("affairs-basicdata/campusManage/getUsedCitysApp", this::cities);
        server.secured("affairs-basicdata/campusManage/getCampusListApp", this::campuses);
        server.secured("affairs-basicdata/campusManage/getCampusDetailApp", this::campusDetail);
        server.secured("affairs-education/attendance/getTeachingScheduleList", this::schedule);
        server.secured("affairs-education/classRelation/getNextCourseTime", this::nextCourse);
        server.secured("affairs-basicdata/class/getStudentLessonInfo", this::lessonInfo);
    }

    static int pageNo(String s) {
        try {
            return Math.max(1, Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    static int pageSize(String s) {
        try {
            return Math.max(1, Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private String gradeName(String gradeId) {
        for (JsonObject g : state.list("grades")) {
            for (JsonElement c : g.getAsJsonArray("childList")) {
                if (str(c.getAsJsonObject(), "id").equals(gradeId)) return str(c.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** The student's own campus, else the campus nearest to the given location. */
    private Object studentInfo(SchoolServer.Req r) {
        JsonObject student = state.student(r.q("studentId"));
        if (student == null) return refuse("学员不存在");
        JsonObject campus = state.byId("campuses", str(student, "campusId"));
        if (campus == null && !r.q("longitude").isEmpty() && !r.q("latitude").isEmpty()) {
            double best = Double.MAX_VALUE;
            for (JsonObject c : state.list("campuses")) {
                double d = distance(c, r.q("longitude"), r.q("latitude"));
                if (d < best) {
                    best = d;
                    campus = c;
                }
            }
        }
        StudentEntity.DataBean data = new StudentEntity.DataBean();
        data.campusId = str(campus, "id");
        data.campusName = str(campus, "name");
        data.gradeId = str(student, "gradeId");
        data.gradeName = gradeName(data.gradeId);
        data.gradeList = new ArrayList<>();
        for (JsonObject g : state.list("grades")) {
            JsonObject info = new JsonObject();
            info.addProperty("name", str(g, "name"));
            info.add("gradeList", g.get("childList"));
            data.gradeList.add(State.as(info, ExamInfoBean.class));
        }
        return ok(data);
    }

    private Object initBaseData(SchoolServer.Req r) {
        JsonObject data = new JsonObject();
        data.add("term", state.seed.get("terms"));
        return ok(State.as(data, BaseSeasonBean.class));
    }

    private Object classList(SchoolServer.Req r) {
        String campusId = r.q("campusId"), gradeId = r.q("gradeId"), subId = r.q("subId"), name = r.q("selectName").trim();
        List<String> terms = r.q("termId").isEmpty() ? null : Arrays.asList(r.q("termId").split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : state.list("classes")) {
            if (!campusId.isEmpty() && !campusId.equals(str(c, "campusId"))) continue;
            if (!gradeId.isEmpty() && !gradeId.equals(str(c, "gradeId"))) continue;
            if (terms != null && !terms.contains(str(c, "termId"))) continue;
            if (!subId.isEmpty() && !"ALL".equals(subId) && !subId.equals(str(c, "subjectId"))) continue;
            if (!name.isEmpty() && !matches(c, name)) continue;
            found.add(c);
        }
        // open classes first, then by start date
        found.sort(Comparator.comparing((JsonObject c) -> c.get("leftCount").getAsInt() < 1).thenComparing(c -> str(c, "beginDate")));
        return ok(classPage(server, found, pageNo(r.q("pageNo")), pageSize(r.q("pageSize"))));
    }

    private boolean matches(JsonObject c, String name) {
        return str(c, "name").contains(name) || str(c, "classNo").contains(name)
                || str(state.byId("teachers", str(c, "teacherId")), "name").contains(name);
    }

    static HomeTwoPageEntity classPage(SchoolServer server, List<JsonObject> classes, int pageNo, int pageSize) {
        HomeTwoPageEntity data = new HomeTwoPageEntity();
        data.list = new ArrayList<>();
        for (JsonObject c : page(classes, pageNo, pageSize)) data.list.add(State.as(card(server, c), HomePageBean.class));
        data.isLastPage = pageNo * pageSize >= classes.size();
        return data;
    }

    /** The class as its card and detail show it. */
    static JsonObject card(SchoolServer server, JsonObject c) {
        State state = server.state;
        JsonObject o = c.deepCopy();
        o.remove("lessonDates");
        int total = c.getAsJsonArray("lessonDates").size();
        o.addProperty("campusName", str(state.byId("campuses", str(c, "campusId")), "name"));
        o.addProperty("status", c.get("leftCount").getAsInt() < 1 ? "1" : "0");
        o.addProperty("courseNumber", String.valueOf(total));
        o.addProperty("totalCourseNumber", String.valueOf(total));
        o.addProperty("lessonCount", String.valueOf(state.lessonsLeft(c)));
        o.add("teacherInfoList", person(server, str(c, "teacherId")));
        o.add("assistantInfoList", person(server, str(c, "assistantId")));
        return o;
    }

    private static JsonArray person(SchoolServer server, String teacherId) {
        JsonArray out = new JsonArray();
        JsonObject t = server.state.byId("teachers", teacherId);
        if (t != null) {
            JsonObject p = new JsonObject();
            p.addProperty("name", str(t, "name"));
            p.addProperty("photo", str(t, "photo").isEmpty() ? "" : server.url() + str(t, "photo"));
            out.add(p);
        }
        return out;
    }

    private Object buryingPoint(SchoolServer.Req r) {
        BuryingPointBody body = r.body(BuryingPointBody.class);
        JsonObject point = State.GSON.toJsonTree(body).getAsJsonObject();
        point.addProperty("time", State.now());
        buryingPoints.add(point);
        return ok(null);
    }

    private Object ads(SchoolServer.Req r) {
        AdvertiBannerBody body = r.body(AdvertiBannerBody.class);
        String campusId = body.campusId == null ? "" : body.campusId;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : state.list("ads")) {
            if (str(a, "campusId").isEmpty() || str(a, "campusId").equals(campusId)) found.add(a);
        }
        found.sort(Comparator.comparingInt(a -> a.get("sort").getAsInt()));
        AdvertiBannerBean data = new AdvertiBannerBean();
        data.list = new ArrayList<>();
        for (JsonObject a : page(found, pageNo(body.pageNo), pageSize(body.pageSize))) {
            ChildAdvertiBannerBean bean = State.as(a, ChildAdvertiBannerBean.class);
            bean.advertisingImgPath = server.url() + bean.advertisingImgPath;
            data.list.add(bean);
        }
        return ok(data);
    }

    private Object hits(SchoolServer.Req r) {
        JsonObject ad = state.byId("ads", r.body(CumulativeHitsBody.class).id);
        if (ad == null) return refuse("广告不存在");
        ad.addProperty("adHits", ad.get("adHits").getAsInt() + 1);
        return ok(null);
    }

    private Object adClasses(SchoolServer.Req r) {
        JsonObject ad = state.byId("ads", r.q("adId"));
        if (ad == null) return refuse("广告不存在");
        List<JsonObject> found = new ArrayList<>();
        if (ad.has("classIds")) {
            for (JsonElement id : ad.getAsJsonArray("classIds")) {
                JsonObject c = state.byId("classes", id.getAsString());
                if (c != null && (r.q("likeParam").isEmpty() || matches(c, r.q("likeParam")))) found.add(c);
            }
        }
        return ok(classPage(server, found, pageNo(r.q("pageNo")), pageSize(r.q("pageSize"))));
    }

    private Object cities(SchoolServer.Req r) {
        List<CityBean> out = new ArrayList<>();
        for (JsonObject city : state.list("cities")) {
            for (JsonObject c : state.list("campuses")) {
                if (str(c, "cityId").equals(str(city, "id"))) {
                    out.add(State.as(city, CityBean.class));
                    break;
                }
            }
        }
        return ok(out);
    }

    private Object campuses(SchoolServer.Req r) {
        String cityId = r.q("cityId"), name = r.q("selectName").trim();
        boolean located = !r.q("longitude").isEmpty() && !r.q("latitude").isEmpty();
        List<SelectCampusBean> out = new ArrayList<>();
        for (JsonObject c : state.list("campuses")) {
            if (!cityId.isEmpty() && !cityId.equals(str(c, "cityId"))) continue;
            if (!name.isEmpty() && !str(c, "name").contains(name) && !str(c, "address").contains(name)) continue;
            String meters = "", shown = "";
            if (located) {
                double d = distance(c, r.q("longitude"), r.q("latitude"));
                meters = String.valueOf(Math.round(d));
                shown = d < 1000 ? Math.round(d) + "m" : String.format("%.1fkm", d / 1000);
            }
            out.add(new SelectCampusBean(meters, str(c, "address"), shown, str(c, "latitude"), str(c, "id"),
                    str(c, "name"), str(c, "cityId"), str(c, "longitude")));
        }
        if (located) out.sort(Comparator.comparingLong(b -> Long.parseLong(b.oldDistance)));
        return ok(out);
    }

    /** Great-circle distance in metres. */
    private static double distance(JsonObject campus, String longitude, String latitude) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(latitude)), lat2 = Math.toRadians(Double.parseDouble(str(campus, "latitude")));
            double dLon = Math.toRadians(Double.parseDouble(str(campus, "longitude")) - Double.parseDouble(longitude));
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
            return 6371000 * 2 * Math.asin(Math.sqrt(a));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    private Object campusDetail(SchoolServer.Req r) {
        JsonObject c = state.byId("campuses", r.q("campusId"));
        if (c == null) return refuse("校区不存在");
        CampusDetailBean bean = new CampusDetailBean();
        bean.campusId = str(c, "id");
        bean.campusName = str(c, "name");
        bean.campusAddress = str(c, "address");
        bean.campusPhone = str(c, "campusPhone");
        bean.campusDescribe = str(c, "campusDescribe");
        bean.latitude = str(c, "latitude");
        bean.longitude = str(c, "longitude");
        JsonObject city = state.byId("cities", str(c, "cityId"));
        bean.city = str(city, "name");
        bean.status = "0";
        bean.photoUrlList = new ArrayList<>();
        for (JsonElement p : c.getAsJsonArray("photoUrlList")) bean.photoUrlList.add(server.url() + p.getAsString());
        bean.photoUrl = bean.photoUrlList.isEmpty() ? "" : bean.photoUrlList.get(0);
        return ok(bean);
    }

    /** Lessons of every child of the parent in one month, grouped by date. */
    private Object schedule(SchoolServer.Req r) {
        int year = r.q("year", 0), month = r.q("month", 0);
        if (year == 0 || month < 1 || month > 12) return refuse("请选择年月");
        String prefix = String.format("%04d-%02d-", year, month);
        Map<String, List<StudentLessonBean>> byDate = new TreeMap<>();
        for (JsonObject s : state.list("students")) {
            for (StudentLessonBean l : lessons(s)) {
                if (l.lessonTime.startsWith(prefix)) byDate.computeIfAbsent(l.lessonTime.substring(0, 10), k -> new ArrayList<>()).add(l);
            }
        }
        LessonBean data = new LessonBean();
        data.year = String.valueOf(year);
        data.month = String.valueOf(month);
        data.lessonDetailList = new ArrayList<>();
        for (Map.Entry<String, List<StudentLessonBean>> e : byDate.entrySet()) {
            LessonDetailBean day = new LessonDetailBean();
            day.lessonDate = e.getKey();
            day.studentLessonDataIList = e.getValue();
            for (StudentLessonBean l : e.getValue()) l.lessonTime = l.lessonTime.substring(11);
            data.lessonDetailList.add(day);
        }
        return ok(data);
    }

    /** All lessons of one student; lessonTime is "yyyy-MM-dd HH:mm-HH:mm" here, callers trim it. */
    private List<StudentLessonBean> lessons(JsonObject student) {
        List<StudentLessonBean> out = new ArrayList<>();
        String today = State.date(new java.util.Date());
        for (JsonElement id : student.getAsJsonArray("classIds")) {
            JsonObject c = state.byId("classes", id.getAsString());
            if (c == null) continue;
            JsonArray dates = c.getAsJsonArray("lessonDates");
            for (int i = 0; i < dates.size(); i++) {
                String date = dates.get(i).getAsString();
                StudentLessonBean l = new StudentLessonBean();
                l.className = str(c, "name");
                l.classId = str(c, "id");
                l.lessonId = l.classId + "-" + (i + 1);
                l.studentId = str(student, "id");
                l.studentName = str(student, "name");
                l.campusId = str(c, "campusId");
                l.campusName = str(state.byId("campuses", l.campusId), "name");
                l.lessonType = str(c, "lessonType");
                l.classroom = str(c, "classroom");
                l.classRoomId = l.classroom;
                l.lessonTime = date + " " + str(c, "classTime");
                l.attendanceStatus = date.compareTo(today) >= 0 ? "" : state.absent(l.studentId, l.classId, i + 1) ? "1"
                        : madeUp(l.studentId + ":" + l.classId + ":" + (i + 1)) ? "2" : "0";
                out.add(l);
            }
        }
        return out;
    }

    /** the lesson was attended as a make-up lesson (seed "makeUps": studentId:classId:lessonNo) */
    private boolean madeUp(String key) {
        for (JsonElement e : state.seed.getAsJsonArray("makeUps")) {
            if (e.getAsString().equals(key)) return true;
        }
        return false;
    }

    private Object nextCourse(SchoolServer.Req r) {
        String after = r.q("selectDate");
        String next = null;
        for (JsonObject s : state.list("students")) {
            if (!r.q("studentId").isEmpty() && !r.q("studentId").equals(str(s, "id"))) continue;
            for (StudentLessonBean l : lessons(s)) {
                String date = l.lessonTime.substring(0, 10);
                if (date.compareTo(after) > 0 && (next == null || date.compareTo(next) < 0)) next = date;
            }
        }
        return ok(next);
    }

    private Object lessonInfo(SchoolServer.Req r) {
        JsonObject student = state.student(r.q("studentId"));
        if (student == null) return refuse("学员不存在");
        for (StudentLessonBean l : lessons(student)) {
            if (l.lessonId.equals(r.q("lessonId")) && l.classId.equals(r.q("classId"))) {
                // tests exist for lessons the student attended
                String scored = "0".equals(l.attendanceStatus) ? "0" : "1";
                ClassBean bean = new ClassBean();
                bean.hasBeforeScoreFlag = scored;
                bean.hasScoreInputFlag = scored;
                bean.hasLiveBackFlag = "1";
                return ok(bean);
            }
        }
        return refuse("未找到该课次");
    }
}
