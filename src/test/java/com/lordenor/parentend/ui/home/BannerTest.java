/*
 * Checks where the home screen's banner leads and that an offline banner tap leaves no loading
 * view up. tap() clicks a banner page directly through the banner's inner ViewPager, opened()
 * waits for whatever activity the Application records as started next, and ad() reads an ad back
 * through the app's Api so a hit count can be compared before and after.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.parentend.R;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.activity.AdListActivity;
import com.lordenor.parentend.ui.home.activity.AdvertiDetailActivity;
import com.lordenor.parentend.ui.home.activity.ClassDetailsActivity;
import com.lordenor.parentend.ui.home.activity.ClassListFragment;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerBody;
import com.lordenor.parentend.ui.home.entity.ChildAdvertiBannerBean;
import com.lordenor.parentend.utils.SPUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BannerTest extends HomeScreens {

    @Test
    public void bannerTapsOpenAdPageClassOrAdList() {
        HomeActivity home = openHome("五年级英语阅读班");
        waitFor(() -> home.findViewById(R.id.banner) != null && home.findViewById(R.id.banner).isShown());
        Banner banner = home.findViewById(R.id.banner);
        // Read before any tap, so the check below proves the detail screen added exactly one hit.
        int hits = ad("ad1").adHits;

        tap(banner, 0);
        Intent detail = opened();
        assertEquals(AdvertiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the intent so that its own loading runs; the hit count
        // is then awaited to rise by one.
        Robolectric.buildActivity(AdvertiDetailActivity.class, detail).setup();
        waitFor(() -> ad("ad1").adHits == hits + 1);

        // ad2 names related classes: the first one's detail opens
        tap(banner, 1);
        Intent classDetail = opened();
        assertEquals(ClassDetailsActivity.class.getName(), classDetail.getComponent().getClassName());
        assertEquals("k1", classDetail.getStringExtra("Id"));

        tap(banner, 2);
        Intent adList = opened();
        // The third ad passes its id to the list screen, which then loads the classes it names.
        assertEquals("ad3", adList.getStringExtra("adId"));
        AdListActivity list = Robolectric.buildActivity(AdListActivity.class, adList).setup().get();
        View screen = list.getWindow().getDecorView();
        waitFor(() -> text(screen).contains("五年级英语阅读班"));
        assertTrue(text(screen).contains("五年级数学思维班"));
    }

    @Test
    public void offlineTapOnRelatedClassBannerHidesTheLoadingView() {
        HomeActivity home = openHome("五年级英语阅读班");
        ViewPager vp = home.findViewById(R.id.vp);
        // The banner used here sits in the class-list fragment of the current page, not in the
        // activity's own layout.
        ClassListFragment page = (ClassListFragment) ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
        waitFor(() -> page.getView().findViewById(R.id.banner) != null && page.getView().findViewById(R.id.banner).isShown());
        offline();

        // ad2 names related classes; offline nothing is asked for, so nothing may stay loading
        tap((Banner) page.getView().findViewById(R.id.banner), 1);
        assertEquals("请打开无线网络或4G", toast().trim());
        assertFalse(page.isLoadingViewShowing());
    }

    private static void tap(Banner banner, int position) {
        // The banner's first child is cast to its ViewPager; instantiateItem gives the page view
        // at that position, clicked without scrolling there.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        ((View) pages.getAdapter().instantiateItem(pages, position)).performClick();
    }

    private static ChildAdvertiBannerBean ad(String id) {
        // Campus c1, page 1 of size 5: an ad beyond that page is not found and fails the test with
        // its id.
        AdvertiBannerBody body = new AdvertiBannerBody();
        body.setCampusId("c1");
        body.setPageNo("1");
        body.setPageSize("5");
        for (ChildAdvertiBannerBean bean : MResponseManager.obtainRetrofit(Api.class)
                .contentManagementListApp(SPUtils.getSPUtils().getToken(), body).blockingFirst().getData().getList()) {
            if (bean.id.equals(id)) {
                return bean;
            }
        }
        throw new AssertionError(id);
    }

    private static Intent opened() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps it rather than
        // polling a second time.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
