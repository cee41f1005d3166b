/*
 * Checks class search launched from Home. A touch on the search box opens SearchClassActivity, and
 * each keyword is then submitted with the keyboard's search action. An English keyword lists only
 * the reading class, and a chemistry keyword shows the empty-result layout. A teacher's name finds
 * the math class, and tapping that row opens ClassDetailsActivity for k1.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.ClassDetailsActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.home.activity.SearchClassActivity;

import org.junit.Test;

public class SearchClassTest extends HomeScreens {

    @Test
    public void searchFindsClassesUnderHomeFilters() {
        HomeActivity home = openHome("五年级英语阅读班");
        // The search box is opened by a raw ACTION_DOWN touch at (1,1) rather than performClick.
        home.findViewById(R.id.searchBoxId).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchClassActivity search = next(home, SearchClassActivity.class);
        View screen = search.getWindow().getDecorView();

        EditText keyword = search.findViewById(R.id.search_class_et);
        keyword.setText("英语");
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key, which is what
        // starts each query.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 五年级英语直播班 is at another campus
        waitFor(() -> text(screen).contains("五年级英语阅读班"));
        assertFalse(text(screen).contains("直播班"));

        keyword.setText("化学");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.class_search_no_data_ll).isShown());

        keyword.setText("张老师");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> text(screen).contains("五年级数学思维班"));
        // After the empty 化学 result, the list container is shown again once a query matches.
        assertTrue(search.findViewById(R.id.homePageSwp).isShown());
        row(search.findViewById(R.id.rv_homePageId), 0).performClick();
        assertEquals("k1", started(search, ClassDetailsActivity.class).getStringExtra("Id"));
    }
}
