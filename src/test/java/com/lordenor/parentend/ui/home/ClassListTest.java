/*
 * Walks the home class list from app start. It covers the default student's campus and grade,
 * filtering by subject tab and by term, switching to the other child through the My tab, and the
 * empty result with its campus link. The list reloads asynchronously, so each step waits until the
 * page text changes. currentList() reaches the RecyclerView inside the page fragment the ViewPager
 * shows now.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.home.activity.SelectCampusActivity;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ClassListTest extends HomeScreens {

    @Test
    public void classesBySubjectTermAndStudentThenSwitchCampus() {
        // 李明's campus 徐汇校区 and grade 五年级 come from getStuInfoList
        HomeActivity home = openHome("五年级英语阅读班");
        assertEquals("徐汇校区", ((TextView) home.findViewById(R.id.campusTextId)).getText().toString());
        assertTrue(page(home).contains("五年级数学思维班"));
        // Live classes are not in the default student's list.
        assertFalse(page(home).contains("直播班"));
        TabLayout subjects = home.findViewById(R.id.subject_tab_id);
        // The first tab is the all-subjects tab, and its label has a space on each side.
        assertEquals(" 全部 ", subjects.getTabAt(0).getText().toString());

        subjects.getTabAt(1).select();
        // Tab 1 narrows the list to math, so the reading class drops out. Going back to tab 0
        // brings it back.
        waitFor(() -> page(home).contains("五年级数学思维班") && !page(home).contains("英语阅读班"));
        subjects.getTabAt(0).select();
        waitFor(() -> page(home).contains("英语阅读班"));

        // term popup: only 秋季
        home.findViewById(R.id.home_semester_ll).performClick();
        RecyclerView terms = popup(R.id.season_popup_ry).findViewById(R.id.season_popup_ry);
        // Picking the row at position 2 and confirming narrows the list by term.
        row(terms, 2).performClick();
        terms.getRootView().findViewById(R.id.season_popup_sure).performClick();
        waitFor(() -> page(home).contains("五年级数学思维班") && !page(home).contains("英语阅读班"));

        // the other child, 李娜 (初一, no campus of her own: the nearest one), has no class there
        home.findViewById(R.id.rel3).performClick();
        waitFor(() -> home.findViewById(R.id.my_switch_student_tv).isShown());
        home.findViewById(R.id.my_switch_student_tv).performClick();
        ListView students = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picking item 1 switches to the second child. The change only shows on the list after
        // going back to the Home tab.
        students.performItemClick(students.getChildAt(1), 1, 1);
        home.findViewById(R.id.rel1).performClick();
        waitFor(() -> page(home).contains("五年级英语直播班"));
        assertEquals("初一", ((TextView) home.findViewById(R.id.gradeTextId)).getText().toString());
        // The second child's campus name is stored under the key campusNames2.
        assertEquals("浦东校区", SPUtils.getSPUtils().getCampusName("campusNames2"));
        subjects.getTabAt(3).select();
        // Subject tab 3 has no class for this child, so the placeholder text shows.
        waitFor(() -> page(home).contains("暂无合适的班级"));

        RecyclerView list = currentList(home);
        // The campus link in the placeholder row opens the campus picker.
        row(list, 0).findViewById(R.id.selectCampusTextId).performClick();
        assertEquals(SelectCampusActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static RecyclerView currentList(HomeActivity home) {
        androidx.viewpager.widget.ViewPager vp = home.findViewById(R.id.vp);
        // getItem is called with the pager's current position and the fragment's view is searched,
        // so the page's view must already be created.
        return ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem())
                .getView().findViewById(R.id.rv_homePageId);
    }
}
