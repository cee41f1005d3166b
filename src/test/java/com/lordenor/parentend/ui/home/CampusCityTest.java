/*
 * Drives campus and city selection from the home screen through to campus details, maps and
 * dialling. The picker's activities are built by hand, and choices are returned to screens already
 * open through their controllers' newIntent, which is why the picker's singleTask launch mode is
 * asserted first. The other tests check that a new intent with no city keeps the current city's
 * list, and that an Amap route made before any location fix carries no start point.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.CampusDetailActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.home.activity.SelectCampusActivity;
import com.lordenor.parentend.ui.home.activity.selectCityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class CampusCityTest extends HomeScreens {

    @Test
    public void chooseCampusAndCityAndViewCampusDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // singleTask means a later start of the picker reaches the open instance as a new intent,
        // which is how the city choice is delivered below.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager()
                .getActivityInfo(new ComponentName(app, SelectCampusActivity.class), 0).launchMode);
        HomeActivity home = openHome("五年级英语阅读班");
        home.findViewById(R.id.rl_grade).performClick();
        // The grade area opens a popup; its campus entry starts the picker.
        popup(R.id.gradle_campus).findViewById(R.id.gradle_campus).performClick();
        ActivityController<SelectCampusActivity> campusController = Robolectric.buildActivity(SelectCampusActivity.class,
                started(home, SelectCampusActivity.class)).setup();
        SelectCampusActivity campus = campusController.get();
        View screen = campus.getWindow().getDecorView();
        waitFor(() -> text(screen).contains("徐汇校区") && text(screen).contains("浦东校区"));
        // At first the picker lists only the campuses of its city, so a campus shown later only
        // for another city is absent.
        assertFalse(text(screen).contains("新街口校区"));
        assertEquals("上海市", ((TextView) campus.findViewById(R.id.selectCityId)).getText().toString());
        RecyclerView rows = campus.findViewById(R.id.selectCampusReyId);

        // nearest first: 浦东校区, then 徐汇校区
        row(rows, 1).findViewById(R.id.seeTextId).performClick();
        CampusDetailActivity detail = next(campus, CampusDetailActivity.class);
        waitFor(() -> text(detail.getWindow().getDecorView()).contains("漕溪北路88号"));
        // The pager counter at 1/1 means the detail pager holds a single page.
        assertEquals("1/1", ((TextView) detail.findViewById(R.id.viewPagerTextId)).getText().toString());
        // With CALL_PHONE granted, confirming the call dialog starts a dial intent for the campus
        // number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.campus_pone_Lay).performClick();
        popup(R.id.confirm).findViewById(R.id.confirm).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-60000001", dial.getDataString());
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        // Installing a package under Baidu Map's name makes its choice usable in the map dialog;
        // the route intent then targets that package with the campus's coordinates and name as
        // destination.
        shadowOf(app.getPackageManager()).installPackage(baiduMap);
        detail.findViewById(R.id.locationLayId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.baiduLayId).performClick();
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        assertTrue(map.getDataString().contains("destination=latlng:31.19,121.44|name:徐汇校区"));

        // The picker is still alive behind the detail screen, so its search field is driven
        // directly.
        EditText search = campus.findViewById(R.id.campusSearchId);
        search.setText("浦东");
        // onEditorAction with the search action runs the field's listener as the keyboard's search
        // key would, filtering the list by the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !text(screen).contains("徐汇校区"));
        row(rows, 0).performClick();
        // The home screen built by openHome gets the picker's intent as a new intent and reloads
        // its page for the chosen campus.
        homeController.newIntent(started(campus, HomeActivity.class));
        waitFor(() -> page(home).contains("五年级英语直播班"));
        assertEquals("浦东校区", ((TextView) home.findViewById(R.id.campusTextId)).getText().toString());

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        campus.findViewById(R.id.select_city_ll).performClick();
        selectCityActivity city = next(campus, selectCityActivity.class);
        assertTrue(city.findViewById(R.id.locationTextId).isShown());
        assertEquals("上海市", ((TextView) city.findViewById(R.id.locationTextId)).getText().toString());
        // Row 1 of the other-cities list is chosen; the intent it starts is delivered to the open
        // picker, which relists campuses for that city.
        row(city.findViewById(R.id.otherRecyId), 1).findViewById(R.id.otherCityId).performClick();
        campusController.newIntent(started(city, SelectCampusActivity.class));
        waitFor(() -> text(screen).contains("新街口校区") && !text(screen).contains("浦东校区"));
        assertEquals("南京市", ((TextView) campus.findViewById(R.id.selectCityId)).getText().toString());
    }

    @Test
    public void openedAgainWithoutACityItKeepsTheCity() {
        loggedIn();
        ActivityController<SelectCampusActivity> controller = Robolectric.buildActivity(SelectCampusActivity.class).setup();
        SelectCampusActivity campus = controller.get();
        View screen = campus.getWindow().getDecorView();
        waitFor(() -> text(screen).contains("徐汇校区"));
        // This intent carries no city, and the search that follows still finds a campus of the
        // city first shown.
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), SelectCampusActivity.class));
        EditText search = campus.findViewById(R.id.campusSearchId);
        search.setText("浦东");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !text(screen).contains("徐汇校区"));
        assertTrue(text(screen).contains("浦东校区"));
    }

    @Test
    public void amapRouteBeforeAnyLocationFixLeavesTheStartOut() {
        loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);
        Intent intent = new Intent(app, CampusDetailActivity.class);
        intent.putExtra("selectCampusId", "c1");
        CampusDetailActivity detail = Robolectric.buildActivity(CampusDetailActivity.class, intent).setup().get();
        waitFor(() -> text(detail.getWindow().getDecorView()).contains("漕溪北路88号"));

        // no location fix yet: Amap is asked for the route from where the user is
        detail.findViewById(R.id.locationLayId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gaodeLayId).performClick();
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertTrue(map.getDataString().startsWith("amapuri://route/plan?"));
        assertTrue(map.getDataString().contains("&dlat=31.1") && map.getDataString().contains("&dlon=121.4"));
        // The start parameters are left out entirely rather than sent empty.
        assertFalse(map.getDataString().contains("slat="));
    }
}
