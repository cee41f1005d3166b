package com.lordenor.parentend.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Home from the app's start, on a tall screen so a class list shows every row. */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class HomeScreens extends AppTest {

    protected ActivityController<HomeActivity> homeController;

    /** The logged-in parent starts the app with location on; returns Home once it shows the class. */
    protected HomeActivity openHome(String shownClass) {
        loggedIn();
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        homeController = Robolectric.buildActivity(HomeActivity.class, started(splash, HomeActivity.class)).setup();
        HomeActivity home = homeController.get();
        waitFor(() -> page(home).contains(shownClass));
        return home;
    }

    /** The text of the class list page under the chosen subject tab. */
    protected static String page(HomeActivity home) {
        ViewPager vp = home.findViewById(R.id.vp);
        if (vp == null || vp.getAdapter() == null || vp.getAdapter().getCount() == 0) {
            return "";
        }
        Fragment page = ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
        return page.getView() == null ? "" : text(page.getView());
    }

    /** The newest window shown on top of the screens that holds the view with this id, once it shows. */
    protected static View popup(int id) {
        View[] found = new View[1];
        waitFor(() -> {
            List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
            for (int i = windows.size() - 1; i >= 0; i--) {
                if (windows.get(i).isShown() && (found[0] = windows.get(i).findViewById(id)) != null) return true;
            }
            return false;
        });
        return found[0].getRootView();
    }
}
