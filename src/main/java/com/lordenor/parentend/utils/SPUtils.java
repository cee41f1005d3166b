/*
 * Wraps one Android SharedPreferences file named "state" in a process-wide singleton, with typed
 * setters and getters for login, student, campus and grade, agreement, list and upgrade values.
 * Callers get the instance through getSPUtils() and must call setSharedPreferences(context) before
 * any other method, because every accessor uses the preferences and editor fields that call fills.
 * All setters share one Editor, and most write with apply() followed by commit(). Getters return a
 * fixed default, usually "", when a key is absent. The student list is kept as a single JSON
 * string and converted with Gson in both directions.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.parentend.ui.login.entity.ChildrenBean;

import java.util.ArrayList;
import java.util.List;

public class SPUtils {
    /**
     * Both fields stay null until setSharedPreferences is called, so calling any getter or setter
     * first throws a NullPointerException.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * volatile makes the write of the new instance visible to other threads, so the unlocked null
     * check in getSPUtils never sees a half-built object.
     */
    private static volatile SPUtils spUtils = null;

    private SPUtils() {
    }

    // 双重检查加锁单例
    public static SPUtils getSPUtils() {
        //如果有就直接返回对象，如果没有就加锁创建
        if (spUtils == null) {
            //通过加锁来保证只有一个线程访问该数据
            synchronized (SPUtils.class) {
                if (spUtils == null) {
                    spUtils = new SPUtils();
                }
            }
        }
        return spUtils;
    }

    /**
     * Calling this again rebinds both fields to the "state" file of the given context and replaces
     * the shared Editor; MODE_PRIVATE limits the file to this app.
     */
    public void setSharedPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("state",
                Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Stores under any caller-chosen key, so it can overwrite entries the named setters use:
     * setStringValue("token", t) replaces the value getToken returns.
     */
    public void setStringValue(String key, String value) {
        // apply() updates the in-memory map and schedules the disk write; the commit() after it
        // writes synchronously, so the value is on disk when the setter returns. The named setters
        // below repeat this pattern.
        editor.putString(key, value).apply();
        editor.commit();

    }

    public String getStringValue(String key) {
        // An absent key yields an empty string rather than null, so an unset value reads as "".
        return sharedPreferences.getString(key, "");
    }
    public void setToken(String token) {
        editor.putString("token", token).apply();
        editor.commit();
    }

    public String getToken() {
        return sharedPreferences.getString("token", "");
    }
    public void setLatitude(String token) {
        editor.putString("latitude", token).apply();
        editor.commit();
    }

    public String getLatitude() {
        return sharedPreferences.getString("latitude", "");
    }
    public void setLongitude(String token) {
        editor.putString("longitude", token).apply();
        editor.commit();
    }

    public String getLongitude() {
        return sharedPreferences.getString("longitude", "");
    }

    /**
     * Removes every key in the "state" file, including the token, the student list and the
     * agreement flags, and writes the change synchronously.
     */
    public void clear() {
        editor.clear().commit();
    }
    public void setStudentId(String studentId) {
        editor.putString("studentId", studentId).apply();
        editor.commit();
    }

    public String getStudentId() {
        return sharedPreferences.getString("studentId", "");
    }
    public void setStudentNo(String studentNo) {
        editor.putString("studentNo", studentNo).apply();
        editor.commit();
    }

    public String getStudentNo() {
        return sharedPreferences.getString("studentNo", "");
    }
    public void setPhoto(String photo) {
        editor.putString("photo", photo).apply();
        editor.commit();
    }

    public String getPhoto() {
        return sharedPreferences.getString("photo", "");
    }
    public void setStudentName(String name) {
        editor.putString("studentName", name).apply();
        editor.commit();
    }

    public String getStudentName() {
        return sharedPreferences.getString("studentName", "");
    }
    public void setCityName(String cityName) {
        editor.putString("cityName", cityName).apply();
        editor.commit();
    }

    public String getCityName() {
        return sharedPreferences.getString("cityName", "");
    }

    public void setName(String name) {
        editor.putString("name", name).apply();
        editor.commit();
    }

    public String getName() {
        return sharedPreferences.getString("name", "");
    }

    public void setAccount (String account) {
        editor.putString("account", account).apply();
        editor.commit();
    }

    public String getAccount() {
        return sharedPreferences.getString("account", "");
    }
    public void setPassword(String password) {
        editor.putString("password", password).apply();
        editor.commit();
    }

    public String getPassword() {
        return sharedPreferences.getString("password", "");
    }

    public void setWeChatCode(String licence) {
        editor.putString("weChatCode", licence).apply();
        editor.commit();
    }

    public String getWeChatCode() {
        return sharedPreferences.getString("weChatCode", "");
    }

    public void setMark(String licence) {
        editor.putString("mark", licence).apply();
        editor.commit();
    }

    public String getMark() {
        return sharedPreferences.getString("mark", "");
    }

    public void setPhone(String licence) {
        editor.putString("phone", licence).apply();
        editor.commit();
    }

    public String getPhone() {
        return sharedPreferences.getString("phone", "");
    }

    public void setCampusId(String campusId) {
        editor.putString("campusId", campusId).apply();
        editor.commit();
    }

    public String getCampusId() {
        return sharedPreferences.getString("campusId", "");
    }

    public void setGradeId(String gradeId) {
        editor.putString("gradeId", gradeId).apply();
        editor.commit();
    }

    public String getGradeId() {
        return sharedPreferences.getString("gradeId", "");
    }

    public void setSeasonIds(String seasonIds) {
        editor.putString("seasonIds", seasonIds).apply();
        editor.commit();
    }

    public String getSeasonIds() {
        return sharedPreferences.getString("seasonIds", "");
    }

    /**
     * This overload uses the caller's id as the key instead of "campusId"; passing "campusId" as
     * id writes the same entry that getCampusId() reads.
     */
    public void setCampusId(String id, String campusId) {
        editor.putString(id, campusId).apply();
        editor.commit();
    }

    public String getCampusId(String id) {
        return sharedPreferences.getString(id, "");
    }

    /**
     * The first argument is the key, not the value: setCampusName(k, v) stores v under k, and
     * getCampusName(k) reads it back.
     */
    public void setCampusName(String name, String campusName) {
        editor.putString(name, campusName).apply();
        editor.commit();
    }

    public String getCampusName(String name) {
        return sharedPreferences.getString(name, "");
    }
    public void setClassId(String classId) {
        editor.putString("classId", classId).apply();
        editor.commit();
    }

    public String getClassId() {
        return sharedPreferences.getString("classId", "");
    }
    /**
     * As in the keyed campus overload, id is the raw key and shares the file's namespace with
     * every other entry, so setGradeId("gradeId", g) has the same effect as setGradeId(g).
     */
    public void setGradeId(String id, String gradeId) {
        editor.putString(id, gradeId).apply();
        editor.commit();
    }

    public String getGradeId(String id) {
        return sharedPreferences.getString(id, "");
    }

    public void setGradeName(String name, String gradeName) {
        editor.putString(name, gradeName).apply();
        editor.commit();
    }

    public String getGradeName(String name) {
        return sharedPreferences.getString(name, "");
    }


    /**
     * Stores one boolean per id; getAgreementStatus returns false for an id that was never set.
     */
    public void setAgreementStatus(String id, boolean agreement) {
        editor.putBoolean(id, agreement).apply();
        editor.commit();
    }

    public boolean getAgreementStatus(String id) {
        return sharedPreferences.getBoolean(id, false);
    }

    public void setAgreementPage(boolean agreement) {
        editor.putBoolean("agreementPage", agreement).apply();
        editor.commit();
    }

    public boolean getAgreementPage() {
        return sharedPreferences.getBoolean("agreementPage", false);
    }


    /**
     * Serializes the whole list to one JSON string under "studentList", replacing any earlier
     * list.
     */
    public void setStudentList(List<ChildrenBean> studentList) {
        //Gson将List转化成Json
        Gson gson = new Gson();
        String json = gson.toJson(studentList);
        // Only apply() is used here, so the disk write is queued in the background rather than
        // finished before returning, though getStudentList sees the new value at once.
        editor.putString("studentList", json).apply();
    }

    /**
     * Returns the empty ArrayList created first when the stored string is empty or parsing throws;
     * otherwise it returns the list Gson builds.
     */
    public List<ChildrenBean> getStudentList() {
        List<ChildrenBean> list = new ArrayList<>();
        try {
            String listJson = sharedPreferences.getString("studentList", "");
            if (StringUtils.isEmpty(listJson)) {
                Log.d("okhttp", "空");
                return list;
            }
            //Gson将Json转换成List
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type ArrayList<ChildrenBean>, so
            // Gson builds ChildrenBean elements rather than generic maps.
            list = gson.fromJson(listJson, new TypeToken<ArrayList<ChildrenBean>>() {
            }.getType());
            return list;
        } catch (Exception e) {

            // Any exception from reading or parsing is logged and swallowed; list still holds the
            // empty ArrayList because the assignment from fromJson never completed.
            Log.d("okhttp", "失败");
        }
        return list;
    }


    /**
     * Stored under the key "count", not "orderCount"; getOrderCount returns 0 until this is first
     * called.
     */
    public void setOrderCount(int orderCount) {
        editor.putInt("count", orderCount).apply();
        editor.commit();
    }

    public int getOrderCount() {
        return sharedPreferences.getInt("count", 0);
    }

    public void setEducationWordUrl(String url) {
        editor.putString("educationWordUrl", url).apply();
        editor.commit();
    }

    public String getEducationWordUrl() {
        // With no saved URL, the default is built at each call from IPConfig.htmlTestHost plus the
        // page path, so it follows that host value.
        return sharedPreferences.getString("educationWordUrl", IPConfig.htmlTestHost + "/hybridAPP/html/educationWord.html");
    }

    public void setEducationWordVersion(String version) {
        editor.putString("educationWordVersion", version).apply();
        editor.commit();
    }

    public String getEducationWordVersion() {
        // The version getters default to "0" rather than "", so an unset version reads as "0".
        return sharedPreferences.getString("educationWordVersion", "0");
    }

    public void setUpgradeVersion(String version) {
        editor.putString("upgradeVersion", version).apply();
        editor.commit();
    }

    public String getUpgradeVersion() {
        return sharedPreferences.getString("upgradeVersion", "0");
    }

    public void setUpgradeUrl(String url) {
        // The key is "UpgradeUrl" with a capital U, unlike the camel-case keys above;
        // getUpgradeUrl uses the same spelling.
        editor.putString("UpgradeUrl", url).apply();
        editor.commit();
    }

    public String getUpgradeUrl() {
        return sharedPreferences.getString("UpgradeUrl", "");
    }
}
