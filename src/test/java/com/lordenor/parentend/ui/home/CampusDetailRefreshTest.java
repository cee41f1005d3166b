/*
 * Checks the campus detail screen when it first opens with the network down. Once the network is
 * back, two taps on the refresh area must each reload the campus name, and the photo pager must
 * still count a single photo.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.CampusDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CampusDetailRefreshTest extends AppTest {

    @Test
    public void refreshingCampusDetailKeepsEachPhotoOnce() {
        loggedIn();
        // offline() returns the network info that online() later takes to bring the connection
        // back.
        NetworkInfo online = offline();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampusDetailActivity.class);
        intent.putExtra("selectCampusId", "c1");
        CampusDetailActivity detail = Robolectric.buildActivity(CampusDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.campusNameId);
        // While offline the first load fails, so the name field stays empty.
        assertEquals("", name.getText().toString());

        // back online, the user taps 刷新 twice
        online(online);
        detail.findViewById(R.id.selectCampusLayId).performClick();
        waitFor(() -> "徐汇校区".equals(name.getText().toString()));
        // Blanking the name makes the next wait depend on the second reload, not on the text the
        // first reload left.
        name.setText("");
        detail.findViewById(R.id.selectCampusLayId).performClick();
        waitFor(() -> "徐汇校区".equals(name.getText().toString()));
        // A count of 1/1 after two loads means the photos were not added twice.
        assertEquals("1/1", ((TextView) detail.findViewById(R.id.viewPagerTextId)).getText().toString());
    }
}
