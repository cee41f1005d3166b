// Stand-in for the school's backend server (not available): the in-memory state, seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class State {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    final JsonObject seed;
    final JsonObject parent;
    final JsonArray orders = new JsonArray();
    /** token -> parentId */
    final Map<String, String> tokens = new HashMap<>();
    /** phone -> last SMS code not used yet */
    final Map<String, String> codes = new HashMap<>();
    /** phones whose SMS code was checked by verificationCode and may now reset the password */
    final Set<String> verified = new HashSet<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(String seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        parent = seed.getAsJsonObject("parent");
        Calendar today = today();
        for (JsonObject c : list("classes")) {
            // lessons are weekly, the first one firstLessonDay days from today
            JsonArray dates = new JsonArray();
            Calendar day = (Calendar) today.clone();
            day.add(Calendar.DAY_OF_MONTH, c.get("firstLessonDay").getAsInt());
            c.addProperty("showWeek", WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]);
            for (int i = 0; i < c.get("lessonNum").getAsInt(); i++) {
                dates.add(date(day.getTime()));
                day.add(Calendar.DAY_OF_MONTH, 7);
            }
            c.add("lessonDates", dates);
            c.addProperty("beginDate", dates.get(0).getAsString());
            c.addProperty("endDate", dates.get(dates.size() - 1).getAsString());
        }
        if (seed.has("orders")) {
            // a seeded order was made minutesAgo minutes before the start
            for (JsonElement e : seed.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                Calendar made = Calendar.getInstance();
                made.add(Calendar.MINUTE, -o.remove("minutesAgo").getAsInt());
                o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(made.getTime()));
                orders.add(o);
            }
        }
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray arr = name.equals("orders") ? orders : seed.getAsJsonArray(name);
        if (arr != null) {
            for (JsonElement e : arr) out.add(e.getAsJsonObject());
        }
        return out;
    }

    <T> List<T> beans(String name, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject o : list(name)) out.add(as(o, type));
        return out;
    }

    JsonObject byId(String name, String id) {
        for (JsonObject o : list(name)) {
            if (o.has("id") && o.get("id").getAsString().equals(id)) return o;
        }
        return null;
    }

    /** The class, its campus and its teachers, as orders and transfers show them. */
    JsonObject classInfo(JsonObject c) {
        JsonObject info = new JsonObject();
        JsonObject teacher = byId("teachers", str(c, "teacherId")), assistant = byId("teachers", str(c, "assistantId"));
        info.addProperty("campusId", str(c, "campusId"));
        info.addProperty("campusName", str(byId("campuses", str(c, "campusId")), "name"));
        info.addProperty("classNo", str(c, "classNo"));
        info.addProperty("className", str(c, "name"));
        info.addProperty("classTime", str(c, "classTime"));
        info.addProperty("week", str(c, "showWeek"));
        info.addProperty("classDateStart", str(c, "beginDate"));
        info.addProperty("classDateEnd", str(c, "endDate"));
        info.addProperty("teacherId", str(c, "teacherId"));
        info.addProperty("teacherName", str(teacher, "name"));
        info.addProperty("teacherPhoto", str(teacher, "photo"));
        info.addProperty("assistantId", str(c, "assistantId"));
        info.addProperty("assistantName", str(assistant, "name"));
        info.addProperty("assistantPhoto", str(assistant, "photo"));
        return info;
    }

    JsonObject order(String mainId) {
        for (JsonObject o : list("orders")) {
            if (str(o, "mainId").equals(mainId)) return o;
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static <T> T as(JsonElement json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    JsonObject student(String id) {
        return byId("students", id);
    }

    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    boolean checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    String issueToken() {
        String token = String.format("%016x%016x", random.nextLong(), random.nextLong());
        tokens.put(token, str(parent, "parentId"));
        return token;
    }

    boolean markPaid(String orderId) {
        for (JsonObject o : list("orders")) {
            if (str(o, "mainId").equals(orderId) && o.get("mainStatus").getAsInt() == 1) {
                o.addProperty("mainStatus", 3);
                o.addProperty("payTime", now());
                o.addProperty("leftTime", 0);
                return true;
            }
        }
        return false;
    }

    /** lesson dates of a class that are on or after today */
    int lessonsLeft(JsonObject c) {
        String today = date(new Date());
        int n = 0;
        for (JsonElement d : c.getAsJsonArray("lessonDates")) {
            if (d.getAsString().compareTo(today) >= 0) n++;
        }
        return n;
    }

    /** True when a lesson of the class held up to today still awaits the teacher's attendance. */
    boolean awaitsAttendance(String studentId, JsonObject c) {
        JsonArray dates = c.getAsJsonArray("lessonDates");
        for (int n = 1; n <= dates.size(); n++) {
            if (dates.get(n - 1).getAsString().compareTo(date(new Date())) <= 0
                    && seed.getAsJsonArray("unconfirmedLessons").contains(new JsonPrimitive(studentId + ":" + str(c, "id") + ":" + n))) {
                return true;
            }
        }
        return false;
    }

    boolean absent(String studentId, String classId, int lessonNo) {
        for (JsonElement e : seed.getAsJsonArray("absences")) {
            if (e.getAsString().equals(studentId + ":" + classId + ":" + lessonNo)) return true;
        }
        return false;
    }

    static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    static String date(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
