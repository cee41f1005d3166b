package com.lordenor.parentend.ui.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.lesson.activity.ClassStateActivity;
import com.lordenor.parentend.ui.lesson.activity.LearnWebActivity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The lesson tab of a logged-in parent, on a screen tall enough to show a day's lessons. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class LessonTestBase extends AppTest {

    /** A day counted from today; the seeded lessons are weekly, placed relative to today. */
    protected static Calendar day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return c;
    }

    /** Home, then the lesson tab, once it shows today's lessons. */
    protected static HomeActivity openLessonTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rel2).performClick();
        waitFor(() -> hasDot(home, day(0)) && lessons(home).getChildCount() > 0);
        return home;
    }

    protected static RecyclerView grid(Activity a) {
        return a.findViewById(R.id.recycler_select_date);
    }

    protected static RecyclerView lessons(Activity a) {
        return a.findViewById(R.id.lesson_rv);
    }

    protected static String month(Activity a) {
        return ((TextView) a.findViewById(R.id.date_text)).getText().toString();
    }

    /** The grid cell of a day of the shown month (Sunday-first rows). */
    protected static View cell(Activity a, Calendar day) {
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int index = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        RecyclerView.ViewHolder holder = grid(a).findViewHolderForAdapterPosition(index);
        assertNotNull(holder);
        assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)),
                ((TextView) holder.itemView.findViewById(R.id.item_number)).getText().toString());
        return holder.itemView;
    }

    protected static boolean hasDot(Activity a, Calendar day) {
        return month(a).equals(title(day)) && grid(a).getChildCount() > 0
                && cell(a, day).findViewById(R.id.lesson_line).getVisibility() == View.VISIBLE;
    }

    protected static String title(Calendar day) {
        return day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月";
    }

    /** Steps the calendar one month back or forward and waits until that month's answer is drawn. */
    protected static void step(Activity a, boolean forward) {
        RecyclerView.Adapter<?> before = grid(a).getAdapter();
        a.findViewById(forward ? R.id.next_lay_month : R.id.last_lay_month).performClick();
        RecyclerView.Adapter<?> drawn = grid(a).getAdapter();
        waitFor(() -> grid(a).getAdapter() != drawn && grid(a).getAdapter() != before);
    }

    /** Goes to the day's month, taps the day and returns the text of its lesson list. */
    protected static String showDay(Activity a, Calendar day) {
        Calendar shown = Calendar.getInstance();
        while (!month(a).equals(title(day))) {
            String[] ym = month(a).replace("月", "").split("年");
            shown.set(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, 1);
            step(a, shown.before(day));
        }
        waitFor(() -> hasDot(a, day));
        cell(a, day).performClick();
        waitFor(() -> lessons(a).getVisibility() == View.VISIBLE && lessons(a).getChildCount() > 0);
        return text(lessons(a));
    }

    /** Taps the listed lesson of that class and opens the lesson state screen. */
    protected static ClassStateActivity openLesson(Activity a, String className) {
        RecyclerView list = lessons(a);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row).contains(className)) {
                row.performClick();
                return next(a, ClassStateActivity.class);
            }
        }
        throw new AssertionError("no lesson of " + className + " listed");
    }

    /** The state of the live lesson three days ago, once the stand-in answered. */
    protected static ClassStateActivity heldLesson() {
        HomeActivity home = openLessonTab();
        showDay(home, day(-3));
        ClassStateActivity state = openLesson(home, "五年级英语直播班");
        waitFor(() -> state.findViewById(R.id.lesson_live_back).getVisibility() == View.GONE);
        return state;
    }

    /** The report of the held lesson: R.id.lesson_before (课前测) or R.id.lesson_input (课中测). */
    protected static LearnWebActivity openReport(int button) {
        ClassStateActivity state = heldLesson();
        state.findViewById(button).performClick();
        return next(state, LearnWebActivity.class);
    }
}
