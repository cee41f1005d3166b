/*
 * Drives the class detail screen for seeded class ids. It checks which of eight sign-up bars
 * shows, the off-shelf page, sharing and the saved poster, adding to the cart, and signing up.
 * detail() opens a screen and waits for its data. footer() and bar() read the visible bar, and
 * every state check goes through them. cart() reads a student's cart straight from the API with
 * the logged-in token.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.constant.Api;
import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.parentend.ui.home.activity.ClassDetailsActivity;
import com.lordenor.parentend.ui.home.activity.ConfirmOrderActivity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.utils.SPUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class ClassDetailTest extends AppTest {

    static ClassDetailsActivity detail(String classId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailsActivity.class).putExtra("Id", classId);
        ClassDetailsActivity a = Robolectric.buildActivity(ClassDetailsActivity.class, intent).setup().get();
        // The class data arrives asynchronously and neither view shows before it does, so this
        // waits until a sign-up bar or the empty page is visible.
        waitFor(() -> footer(a) != 0 || a.findViewById(R.id.empty_class_detail_id).getVisibility() == View.VISIBLE);
        return a;
    }

    /** The one sign-up bar shown, 1..8, or 0. */
    static int footer(ClassDetailsActivity a) {
        int[] ids = {R.id.signUpLayId1, R.id.signUpLayId2, R.id.signUpLayId3, R.id.signUpLayId4,
                R.id.signUpLayId5, R.id.signUpLayId6, R.id.signUpLayId7, R.id.signUpLayId8};
        for (int i = 0; i < ids.length; i++) {
            // The scan stops at the first visible bar in id order.
            if (a.findViewById(ids[i]).getVisibility() == View.VISIBLE) return i + 1;
        }
        return 0;
    }

    static String bar(ClassDetailsActivity a) {
        int[] ids = {R.id.signUpLayId1, R.id.signUpLayId2, R.id.signUpLayId3, R.id.signUpLayId4,
                R.id.signUpLayId5, R.id.signUpLayId6, R.id.signUpLayId7, R.id.signUpLayId8};
        // Needs a visible bar. With none, footer gives 0 and ids[-1] throws
        // ArrayIndexOutOfBoundsException.
        return text(a.findViewById(ids[footer(a) - 1]));
    }

    @Test
    public void detailShowsTheSignUpBarOfTheClassState() {
        loggedIn();
        ClassDetailsActivity open = detail("k5");
        assertTrue(text(open.findViewById(R.id.classDetailReyId)).contains("初二数学培优班"));
        // Each seeded id stands for one class state: k5 open, k2 full, k7 not yet open, k8 closed,
        // k9 not open to sign-up, and k6 needing a diagnosis first.
        assertEquals("加入购物车\n立即报名\n", bar(open));
        assertEquals("名额已满\n", bar(detail("k2")));
        assertTrue(bar(detail("k7")).startsWith("加入购物车\n即将开始"));
        assertEquals("报名已结束\n", bar(detail("k8")));
        assertEquals("本班级不支持报名\n", bar(detail("k9")));
        assertEquals("入学诊断\n", bar(detail("k6")));
        ClassDetailsActivity off = detail("k10");
        // An off-shelf class hides the detail layout and shows only the empty page, and a share of
        // it is refused with a toast.
        assertEquals(View.GONE, off.findViewById(R.id.class_detail_lay_id).getVisibility());
        assertEquals("该班级已下架，点击返回\n", text(off.findViewById(R.id.empty_class_detail_id)));
        off.findViewById(R.id.shareClassId).performClick();
        assertEquals("该班级已下架", toast());
    }

    @Test
    public void shareToWechatAndSavePoster() {
        loggedIn();
        ClassDetailsActivity a = detail("k5");
        a.findViewById(R.id.shareClassId).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.wechatFriendsLayId).performClick();
        // With no open id set, the share reports failure.
        assertEquals("分享失败", toast());

        // Once an open id is set, the same share path reports success.
        UMShareAPI.setStandInWeixinOpenId("wx-open-id");
        a.findViewById(R.id.shareClassId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wechatFriendsLayId).performClick();
        assertEquals("分享成功", toast());

        a.findViewById(R.id.shareClassId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.classPostLayId).performClick();
        PopupWindow poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = poster.getContentView();
        assertEquals("初二数学培优班", ((TextView) content.findViewById(R.id.class_name)).getText().toString());
        ImageView qr = content.findViewById(R.id.QRcodeImageId);
        // Saving waits until the QR image holds a bitmap.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        // album() returns the stream the saved image is checked in afterwards.
        ByteArrayOutputStream saved = album();
        content.findViewById(R.id.class_post_text_id).performClick();
        assertEquals("保存图片成功", toast());
        assertTrue(saved.size() > 0);
        // Saving also closes the poster popup.
        assertTrue(!poster.isShowing());
    }

    @Test
    public void addToCartCountsOnTheBadge() throws Exception {
        loggedIn();
        ClassDetailsActivity a = detail("k5");
        // The badge stays hidden while nothing has been added.
        assertEquals(View.GONE, a.findViewById(R.id.cart_number_text_id).getVisibility());
        a.findViewById(R.id.shopping_cart_but_id).performClick();
        // After the add, the fourth bar is the one shown. Waiting for it lets the add request
        // finish before the toast and badge are read.
        waitFor(() -> footer(a) == 4);
        assertEquals("添加购物车成功", toast());
        assertEquals("1", ((TextView) a.findViewById(R.id.cart_number_text_id)).getText().toString());
        List<ShoppingCartBean> cart = cart("s1");
        // The cart, read fresh from the API, now starts with this class for student s1.
        assertEquals("k5", cart.get(0).classId);
    }

    @Test
    public void signUpNowOpensConfirmOrderWithTheClass() {
        loggedIn();
        ClassDetailsActivity a = detail("k5");
        a.findViewById(R.id.sign_up_but_id).performClick();
        Intent order = started(a, ConfirmOrderActivity.class);
        @SuppressWarnings("unchecked")
        List<ShoppingCartBean> list = (List<ShoppingCartBean>) order.getSerializableExtra("shoppingCartList");
        // Sign-up passes the single class, tied to student s1, as a serialized list under
        // shoppingCartList.
        assertEquals(1, list.size());
        assertEquals("k5", list.get(0).classId);
        assertEquals("s1", list.get(0).studentId);

        ClassDetailsActivity full = detail("k2");
        full.findViewById(R.id.sign_up_but_id).performClick();
        // For the full class, sign-up ends in a failure toast and starts no screen.
        waitFor(() -> "报名失败".equals(toast()));
        assertEquals(null, shadowOf(full).getNextStartedActivity());
    }

    /**
     * Blocks on the first response and returns its data list. The arguments after the student id
     * are passed as the strings "1" and "10".
     */
    static List<ShoppingCartBean> cart(String studentId) {
        return MResponseManager.obtainRetrofit(Api.class)
                .findStudentCartList(SPUtils.getSPUtils().getToken(), studentId, "1", "10").blockingFirst().getData();
    }
}
