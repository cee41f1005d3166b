package com.lordenor.parentend.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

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

    /** The popup shown last, once it shows the view with this id. */
    protected static View popup(int id) {
        View[] found = new View[1];
        waitFor(() -> {
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return window != null && window.isShowing() && (found[0] = window.getContentView().findViewById(id)) != null;
        });
        return found[0].getRootView();
    }

    /** The row of a list, laid out first when its screen has not drawn it yet. */
    protected static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1200, 6000);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
