/*
 * Tests the personal centre's account changes. A phone change needs a code sent to the old phone
 * and then one sent to the new phone. A wrong new code keeps the old account, the right one stores
 * and shows the new number, and a second change in the same month is refused. A password change
 * goes through an SMS code and the change screen, after which only the new password logs in. On
 * the change-phone screen, the first back press asks whether to give up, and the second only
 * closes the question.
 */
package com.lordenor.parentend.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.login.activity.LoginActivity;
import com.lordenor.parentend.ui.my.activity.ChangePasswordActivity;
import com.lordenor.parentend.ui.my.activity.ChangePhoneActivity;
import com.lordenor.parentend.ui.my.activity.ChangePhoneCodeActivity;
import com.lordenor.parentend.ui.my.activity.PersonalCenterActivity;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.VerifyCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class AccountTest extends MyAreaTest {

    /**
     * The number the phone is changed to; the server's code for it is read apart from PHONE's.
     */
    private static final String NEW_PHONE = "13700000001";

    @Test
    public void phoneIsChangedWithBothCodesOnceAMonth() {
        loggedIn();
        ActivityController<PersonalCenterActivity> controller = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        PersonalCenterActivity profile = controller.get();
        RecyclerView list = profile.findViewById(R.id.person_info);
        TextView phone = (TextView) row(list, 0).findViewById(R.id.phone_num);
        // Waits for the profile data to fill in the phone number before the row is tapped.
        waitFor(() -> phone.length() > 0);
        row(list, 0).findViewById(R.id.phone_num_ll).performClick();
        // Confirms the popup that asks whether to change the phone.
        popup().findViewById(R.id.confirm).performClick();

        ChangePhoneCodeActivity oldCode = next(profile, ChangePhoneCodeActivity.class);
        // The first code screen names the old phone and must not mention the new one.
        assertTrue(text(oldCode.getWindow().getDecorView()).contains("验证码已发送至原手机号\n"));
        assertFalse(text(oldCode.getWindow().getDecorView()).contains("新手机号"));
        // Typing the old phone's code opens the new-phone screen without any confirm tap.
        type(oldCode.findViewById(R.id.change_phone_code), server.lastCode(PHONE));
        ChangePhoneActivity newPhone = next(oldCode, ChangePhoneActivity.class);
        ((EditText) newPhone.findViewById(R.id.new_phone)).setText(NEW_PHONE);
        newPhone.findViewById(R.id.get_code).performClick();
        ChangePhoneCodeActivity newCode = next(newPhone, ChangePhoneCodeActivity.class);
        assertTrue(text(newCode.getWindow().getDecorView()).contains("验证码已发送至新手机号\n"));
        assertFalse(text(newCode.getWindow().getDecorView()).contains("原手机号"));
        VerifyCodeView code = newCode.findViewById(R.id.change_phone_code);
        // the code typed for the new phone is what the stand-in checks
        type(code, "000000".equals(server.lastCode(NEW_PHONE)) ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals(PHONE, SPUtils.getSPUtils().getAccount());
        type(code, server.lastCode(NEW_PHONE));
        // The right code finishes both the code screen and the new-phone screen, and NEW_PHONE is
        // stored as the account.
        waitFor(newCode::isFinishing);
        assertTrue(newPhone.isFinishing());
        assertEquals(NEW_PHONE, SPUtils.getSPUtils().getAccount());

        // Pausing and resuming the existing profile refreshes the number it shows; a newly built
        // profile is checked as well.
        controller.pause().resume();
        assertEquals(NEW_PHONE, phone.getText().toString());
        RecyclerView reloaded = profile().findViewById(R.id.person_info);
        assertEquals(NEW_PHONE, ((TextView) row(reloaded, 0).findViewById(R.id.phone_num)).getText().toString());
        row(reloaded, 0).findViewById(R.id.phone_num_ll).performClick();
        // A second change in the same month is refused with a toast saying this month's changes
        // are used up.
        assertEquals("本月修改次数已超出", toast().trim());
    }

    @Test
    public void passwordIsChangedAfterTheSmsCode() {
        loggedIn();
        PersonalCenterActivity profile = profile();
        row(profile.findViewById(R.id.person_info), 0).findViewById(R.id.change_pass_ll).performClick();
        popup().findViewById(R.id.confirm).performClick();
        LoginActivity check = next(profile, LoginActivity.class);
        // The password change reuses LoginActivity as its SMS code check.
        type(check.findViewById(R.id.login_code), server.lastCode(PHONE));
        ChangePasswordActivity change = next(check, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.new_password_et)).setText("new12345");
        ((EditText) change.findViewById(R.id.confirm_pass_et)).setText("new12345");
        change.findViewById(R.id.change_commit).performClick();
        waitFor(change::isFinishing);

        // The server answers code "0" to the new password and "1" to the old one, showing that the
        // change replaced the password.
        assertEquals("0", login(PHONE, "new12345").code);
        assertEquals("1", login(PHONE, PASSWORD).code);
    }

    @Test
    public void secondBackClosesTheLeaveQuestion() {
        loggedIn();
        // The screen is built directly with oldPhone set, so the code steps before it are skipped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class).putExtra("oldPhone", PHONE);
        ChangePhoneActivity newPhone = Robolectric.buildActivity(ChangePhoneActivity.class, intent).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Each back press is consumed, as onKeyDown returns true: the first opens the give-up
        // question, the second closes it and leaves the screen open.
        assertTrue(newPhone.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(text(popup()).contains("放弃修改手机号？"));
        assertTrue(newPhone.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertNull(popup());
        assertFalse(newPhone.isFinishing());
    }
}
