/*
 * Tests of the parent's profile screen: editing, saving, the unsaved-changes prompt, avatar
 * upload, source-school picking, Weixin binding and the checks done before a save. Row 0 of the
 * person_info list holds the parent's fields and the later rows one child each. Most tests change
 * fields, save or leave, then call profile() again, which builds a fresh screen loaded from the
 * server, so the asserts prove what the server stored. pick() and tapBelow() drive the wheel and
 * date sheets that edit kinship, grade and birthday.
 */
package com.lordenor.parentend.ui.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.activity.PersonalCenterActivity;
import com.lordenor.parentend.ui.my.activity.SourceSchoolActivity;
import com.lordenor.parentend.utils.SPUtils;
import com.umeng.socialize.UMShareAPI;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.wheel.WheelView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class ProfileTest extends MyAreaTest {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0);

    @After
    public void noPictures() {
        // The picker directory is set through a JVM-wide system property, so it is cleared after
        // each test to keep it out of later ones.
        System.clearProperty("standin.picker.dir");
    }

    private static String text(RecyclerView list, int id) {
        // Always reads from row 0, the parent's row.
        return ((TextView) row(list, 0).findViewById(id)).getText().toString();
    }

    /** Opens a wheel row, waits for its items and confirms the item at this position. */
    private static void pick(android.view.View row, int position) {
        row.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        WheelView<?> wheel = sheet.findViewById(R.id.personal_center_wheelView);
        // The wheel's items load after the sheet opens; setting a position before any item is
        // selected could land on an empty wheel.
        waitFor(() -> wheel.getSelectedItemData() != null);
        wheel.setSelectedItemPosition(position);
        sheet.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void profileEditsAreSavedAndUnsavedOnesAsked() {
        loggedIn();
        PersonalCenterActivity profile = profile();
        RecyclerView children = profile.findViewById(R.id.person_info);
        assertEquals("王芳", text(children, R.id.parent_name));
        assertEquals("妈妈", text(children, R.id.kinship_name));
        assertEquals("徐汇实验小学", ((TextView) row(children, 1).findViewById(R.id.school)).getText().toString());
        assertEquals("李娜", ((TextView) row(children, 2).findViewById(R.id.child_name)).getText().toString());

        ((EditText) row(children, 0).findViewById(R.id.parent_name)).setText("王芳芳");
        // Kinship position 0 gives "爸爸", as the reload asserts; emergency kinship position 3 gives
        // "奶奶" and grade position 1 gives "六年级".
        pick(row(children, 0).findViewById(R.id.kinship_ll), 0);
        ((EditText) row(children, 0).findViewById(R.id.emergency_contact_et)).setText("张伟");
        ((EditText) row(children, 0).findViewById(R.id.contract_phone)).setText("13911112222");
        pick(row(children, 0).findViewById(R.id.emergency_kinship_ll), 3);
        row(children, 1).findViewById(R.id.girl_rb).performClick();
        pick(row(children, 1).findViewById(R.id.grade_ll), 1);
        row(children, 1).findViewById(R.id.birthday_ll).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        DatePickerView picker = dates.findViewById(R.id.personal_center_date_picker);
        // Moving the day wheel one item on gives the "2015-05-02" the next lines wait for.
        tapBelow(picker.getDayWv());
        dates.findViewById(R.id.confirm).performClick();
        waitFor(() -> "2015-05-02".equals(((TextView) row(children, 1).findViewById(R.id.birthday)).getText().toString()));

        profile.findViewById(R.id.save).performClick();
        // A successful save finishes the screen; waiting for that means the save request has
        // returned.
        waitFor(profile::isFinishing);

        PersonalCenterActivity again = profile();
        RecyclerView list = again.findViewById(R.id.person_info);
        assertEquals("王芳芳", text(list, R.id.parent_name));
        assertEquals("爸爸", text(list, R.id.kinship_name));
        assertEquals("张伟", text(list, R.id.emergency_contact_et));
        assertEquals("13911112222", text(list, R.id.contract_phone));
        assertEquals("奶奶", text(list, R.id.emergency_kinship_name));
        assertTrue(((RadioButton) row(list, 1).findViewById(R.id.girl_rb)).isChecked());
        assertEquals("六年级", ((TextView) row(list, 1).findViewById(R.id.grade)).getText().toString());
        assertEquals("2015-05-02", ((TextView) row(list, 1).findViewById(R.id.birthday)).getText().toString());

        // leaving with an unsaved change asks first; "cancel" leaves without saving
        ((EditText) row(list, 0).findViewById(R.id.parent_name)).setText("别的名字");
        again.findViewById(R.id.back).performClick();
        // With an unsaved edit, back opens a prompt instead of finishing.
        assertFalse(again.isFinishing());
        popup().findViewById(R.id.cancel).performClick();
        assertTrue(again.isFinishing());
        // A fresh load still shows the saved name, so "cancel" discarded the edit.
        assertEquals("王芳芳", text(profile().findViewById(R.id.person_info), R.id.parent_name));
    }

    @Test
    public void avatarFromAlbumOrCameraIsUploadedAndShown() throws Exception {
        File dir = Files.createTempDirectory("picker").toFile();
        Files.write(new File(dir, "a.png").toPath(), PNG);
        // The image picker reads its files from the directory named by this property.
        System.setProperty("standin.picker.dir", dir.getPath());
        loggedIn();
        PersonalCenterActivity profile = profile();
        RecyclerView list = profile.findViewById(R.id.person_info);
        // Album and camera go through the same upload; each must end in the "成功" toast.
        for (int source : new int[]{R.id.album_select, R.id.take_photo}) {
            row(list, 0).findViewById(R.id.change_icon).performClick();
            popup().findViewById(source).performClick();
            waitFor(() -> "成功".equals(toast()));
            // Resetting stops the next round's wait from matching the previous toast.
            ShadowToast.reset();
        }
        // a reload gets the photo's address; it serves the uploaded image
        profile();
        String photo = SPUtils.getSPUtils().getPhoto();
        assertTrue(photo, photo.startsWith(server.url() + "/ow/photo/") && photo.endsWith(".png"));
        try (InputStream in = new URL(photo).openStream()) {
            // The stored photo address must serve exactly the uploaded bytes.
            assertArrayEquals(PNG, in.readAllBytes());
        }
    }

    @Test
    public void sourceSchoolSearchPickReturnsToProfile() {
        loggedIn();
        PersonalCenterActivity profile = profile();
        RecyclerView list = profile.findViewById(R.id.person_info);
        row(list, 1).findViewById(R.id.school_ll).performClick();
        // The school row starts SourceSchoolActivity for a result; Robolectric only records the
        // request, so the test builds that screen from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(SourceSchoolActivity.class.getName(), request.intent.getComponent().getClassName());
        SourceSchoolActivity schools = Robolectric.buildActivity(SourceSchoolActivity.class, request.intent).setup().get();
        RecyclerView found = schools.findViewById(R.id.school_rv);
        waitFor(() -> found.getAdapter().getItemCount() == 3);

        EditText search = schools.findViewById(R.id.search_school);
        search.setText("小学");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching "小学" narrows three schools to two.
        waitFor(() -> found.getAdapter().getItemCount() == 2);
        TextView second = (TextView) row(found, 1).findViewById(R.id.school_name);
        assertEquals("浦东新区第二小学", second.getText().toString());
        second.performClick();
        // Clicking a school name ends the search screen with a result.
        assertTrue(schools.isFinishing());

        Intent result = shadowOf(schools).getResultIntent();
        // Passing the recorded request intent lets the profile match the result to its request and
        // fill in the school.
        shadowOf(profile).receiveResult(request.intent, shadowOf(schools).getResultCode(), result);
        waitFor(() -> "浦东新区第二小学".equals(((TextView) row(list, 1).findViewById(R.id.school)).getText().toString()));
    }

    @Test
    public void weixinIsBoundThroughUmengAndUnboundAfterConfirm() {
        // Gives UMShareAPI the open id this test binds with.
        UMShareAPI.setStandInWeixinOpenId("wx-open-1");
        loggedIn();
        PersonalCenterActivity profile = profile();
        RecyclerView list = profile.findViewById(R.id.person_info);
        Switch bound = (Switch) row(list, 0).findViewById(R.id.bind_wx_switch);
        assertFalse(bound.isChecked());
        row(list, 0).findViewById(R.id.bind_wx_switch_ll).performClick();
        // The loading view is awaited too, so the bind request has returned before the switch is
        // checked.
        waitFor(() -> "微信用户".equals(text(list, R.id.wx_name)) && !profile.isLoadingViewShowing());
        assertTrue(bound.isChecked());
        // the stand-in now holds the binding: a reload shows it
        assertTrue(((Switch) row(profile().findViewById(R.id.person_info), 0).findViewById(R.id.bind_wx_switch)).isChecked());

        row(list, 0).findViewById(R.id.bind_wx_switch_ll).performClick();
        // Unbinding needs the prompt's confirm; afterwards the name is empty on this screen and
        // after a reload.
        popup().findViewById(R.id.confirm).performClick();
        waitFor(() -> !bound.isChecked());
        assertEquals("", text(list, R.id.wx_name));
        assertFalse(((Switch) row(profile().findViewById(R.id.person_info), 0).findViewById(R.id.bind_wx_switch)).isChecked());
    }

    @Test
    public void bindingWeixinKeepsUnsavedEdits() {
        UMShareAPI.setStandInWeixinOpenId("wx-open-1");
        loggedIn();
        PersonalCenterActivity profile = profile();
        RecyclerView list = profile.findViewById(R.id.person_info);
        ((EditText) row(list, 0).findViewById(R.id.parent_name)).setText("王芳芳");
        row(list, 0).findViewById(R.id.bind_wx_switch_ll).performClick();
        waitFor(() -> "微信用户".equals(text(list, R.id.wx_name)) && !profile.isLoadingViewShowing());
        // Binding must not reload the row over the edit.
        assertEquals("王芳芳", text(list, R.id.parent_name));
        // the edit is still unsaved: leaving asks first
        profile.findViewById(R.id.back).performClick();
        assertFalse(profile.isFinishing());
    }

    @Test
    public void saveRefusesBadPhoneAndBlankNameAndAnExpiredLogin() {
        loggedIn();
        PersonalCenterActivity profile = profile();
        RecyclerView list = profile.findViewById(R.id.person_info);
        ((EditText) row(list, 0).findViewById(R.id.contract_phone)).setText("1391111");
        profile.findViewById(R.id.save).performClick();
        // A seven-digit emergency phone is refused with a toast before any request.
        assertEquals("紧急联系人手机号不正确", toast().trim());
        ((EditText) row(list, 0).findViewById(R.id.contract_phone)).setText("13900000000");
        ((EditText) row(list, 0).findViewById(R.id.parent_name)).setText("  ");
        profile.findViewById(R.id.save).performClick();
        // A name of only spaces counts as blank, and the screen stays open.
        assertEquals("请填写家长姓名", toast().trim());
        assertFalse(profile.isFinishing());

        SPUtils.getSPUtils().setToken("expired");
        PersonalCenterActivity expired = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        started(expired, CodeActivity.class);
        // An expired token sends the user to the code login screen and closes the profile.
        assertTrue(expired.isFinishing());
    }
}
