/*
 * Checks the cart screen against carts filled through the app's own Api. First the list, per-row
 * selection, select-all totals and deletion through a confirm popup are exercised. The test then
 * switches the current student with a wheel sheet, which reloads the list for that child. Finally
 * it covers the settle button, first with no selection and then with one row picked, and the
 * return to Home for choosing more classes.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.activity.ConfirmOrderActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.home.activity.ShoppingCartActivity;
import com.lordenor.parentend.ui.home.entity.AddShoppingBody;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.utils.SPUtils;
import com.zyyoona7.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class ShoppingCartTest extends AppTest {

    /**
     * Posts one class to a student's cart with the stored token; blockingFirst waits for the reply
     * and code "0" is required, so a failed add stops the test at once.
     */
    static void addToCart(String studentId, String classId) {
        AddShoppingBody body = new AddShoppingBody();
        body.setStudentId(studentId);
        body.setClassId(classId);
        assertEquals("0", MResponseManager.obtainRetrofit(Api.class).getAddCart(SPUtils.getSPUtils().getToken(), body).blockingFirst().code);
    }

    static int rows(ShoppingCartActivity a) {
        RecyclerView list = a.findViewById(R.id.rv_shoppingCartReyId);
        return list.getAdapter().getItemCount();
    }

    static String total(ShoppingCartActivity a) {
        return ((TextView) a.findViewById(R.id.total_price_text_id)).getText().toString();
    }

    @Test
    public void cartListsSelectsDeletesSwitchesAndChecksOut() {
        loggedIn();
        addToCart("s1", "k5");
        addToCart("s1", "k6");
        addToCart("s1", "k7");
        addToCart("s2", "k6");
        ShoppingCartActivity a = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The list loads asynchronously; three rows means the entry added for s2 is not among
        // them.
        waitFor(() -> rows(a) == 3);
        assertTrue(text(a.findViewById(R.id.rv_shoppingCartReyId)).contains("初二数学培优班"));

        row(a.findViewById(R.id.rv_shoppingCartReyId), 0).findViewById(R.id.bool_select_but_lay_id).performClick();
        assertEquals("¥ 1,100.00", total(a));
        row(a.findViewById(R.id.rv_shoppingCartReyId), 2).findViewById(R.id.bool_select_but_lay_id).performClick();
        assertEquals("¥ 1,100.00", total(a));
        a.findViewById(R.id.select_all_but_id).performClick();
        // Select all then sums every listed row, giving ¥ 2,600.00.
        assertEquals("¥ 2,600.00", total(a));

        row(a.findViewById(R.id.rv_shoppingCartReyId), 1).findViewById(R.id.delete_text_id).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("确认删除？", ((TextView) confirm.getContentView().findViewById(R.id.layout_text)).getText().toString());
        // Confirming in the popup is what sends the delete; both the list and the server cart of
        // s1 drop to two entries.
        confirm.getContentView().findViewById(R.id.confirm).performClick();
        waitFor(() -> rows(a) == 2);
        assertEquals(2, ClassDetailTest.cart("s1").size());

        a.findViewById(R.id.right_lay_id).performClick();
        // getRootView climbs from the wheel to the dialog content so the sheet's confirm button
        // can be found.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.wheelView).getRootView();
        ((WheelView<?>) sheet.findViewById(R.id.wheelView)).setSelectedItemPosition(1);
        sheet.findViewById(R.id.confirm).performClick();
        // Wheel position 1 picks s2, and confirming stores it as the current student before the
        // list reloads with that child's single class.
        assertEquals("s2", SPUtils.getSPUtils().getStudentId());
        waitFor(() -> rows(a) == 1 && text(a.findViewById(R.id.rv_shoppingCartReyId)).contains("初二数学尖子班"));

        a.findViewById(R.id.settlement_text_id).performClick();
        // Switching students leaves nothing selected, so settling now only shows this prompt.
        assertEquals("请选择购物车中的班级", toast().trim());
        row(a.findViewById(R.id.rv_shoppingCartReyId), 0).findViewById(R.id.bool_select_but_lay_id).performClick();
        assertEquals("¥ 1,500.00", total(a));
        a.findViewById(R.id.settlement_text_id).performClick();
        Intent order = started(a, ConfirmOrderActivity.class);
        // The rows being checked out travel as a serialized list, and only the selected k6 row is
        // in it.
        @SuppressWarnings("unchecked")
        List<ShoppingCartBean> picked = (List<ShoppingCartBean>) order.getSerializableExtra("shoppingCartList");
        assertEquals(1, picked.size());
        assertEquals("k6", picked.get(0).classId);

        a.findViewById(R.id.dialog_select_class).performClick();
        Intent home = started(a, HomeActivity.class);
        // Going back to choose classes opens Home with FLAG_ACTIVITY_CLEAR_TOP and finishes the
        // cart.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
    }
}
