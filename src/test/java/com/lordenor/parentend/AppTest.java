package com.lordenor.parentend;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.Gson;
import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Utils.ActivityCollectorUtil;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.LoginBean;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.order.entity.OrderBean;
import com.lordenor.parentend.utils.SPUtils;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.SchoolServer;

/** Runs the app's real screens against the backend stand-in, started once on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static SchoolServer server = startServer();
    private static final Map<Activity, ActivityController<?>> opened = new HashMap<>();
    /** The seeded parent's account. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "abc12345";

    private static SchoolServer startServer() {
        try {
            SchoolServer s = SchoolServer.start(0);
            System.setProperty("parentend.server", s.url());
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test starts as a new process would: the stand-in from its seed on the same port, no
     * WeChat, no payment, and no screen of an earlier test open or subscribed to events; utilcode
     * keeps the Application of an earlier test in a static, and its toasts and ActivityUtils use it.
     */
    @Before
    public void freshStart() throws Exception {
        int port = server.port();
        server.stop();
        server = SchoolServer.start(port);
        UMShareAPI.setStandInWeixinOpenId(null);
        UnifyPayPlugin.setStandInPaid(false);
        ActivityCollectorUtil.mActivityList.clear();
        opened.clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The user allows every permission the app asks for. */
    protected static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /**
     * A parent who has agreed to the terms and logged in with the password, stored as the login
     * screens store it.
     */
    protected static LoginBean loggedIn() {
        grantAll();
        SPUtils.getSPUtils().setAgreementPage(true);
        Gson gson = new Gson();
        LoginBean bean = gson.fromJson(gson.toJson(login(PHONE, PASSWORD).data), LoginBean.class);
        SPUtils.getSPUtils().setAccount(bean.phone);
        SPUtils.getSPUtils().setToken(bean.token);
        SPUtils.getSPUtils().setStudentId(bean.childIds.get(0).id);
        SPUtils.getSPUtils().setStudentName(bean.childIds.get(0).name);
        SPUtils.getSPUtils().setPhoto(bean.childIds.get(0).getPhoto());
        SPUtils.getSPUtils().setStudentList(bean.childIds);
        return bean;
    }

    /** The stand-in's answer to a password login, sent as the login screens send it. */
    protected static LoginEntity login(String account, String password) {
        CodeBody body = new CodeBody();
        body.setAccount(account);
        body.setPassword(password);
        body.setLoginType(1);
        return MResponseManager.obtainRetrofit(Api.class).login(body).blockingFirst();
    }

    /** The order as the stand-in now holds it, read through the app's Api. */
    protected static OrderBean order(String mainId) {
        return MResponseManager.obtainRetrofit(Api.class).getOrderDetail(SPUtils.getSPUtils().getToken(), mainId).blockingFirst().data;
    }

    /**
     * Runs the main looper until the condition holds, then until the stand-in has answered the
     * calls still under way; the stand-in answers on other threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                settle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until the stand-in has answered every call and no new one came for a while. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10000;
        int seen = -1;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            int now = server.requests();
            quiet = now == seen && server.answered() ? quiet + 1 : 0;
            seen = now;
        }
    }

    /** Waits for the activity to start another screen and returns its intent. */
    protected static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        org.junit.Assert.assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Waits for the activity to start another screen and builds that screen from its intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        ActivityController<T> controller = Robolectric.buildActivity(expected, started(from, expected)).setup();
        opened.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** The user leaves a screen that next() opened: it is destroyed and its answers are dropped. */
    protected static void leave(Activity screen) {
        opened.remove(screen).pause().stop().destroy();
    }

    /** The row at this adapter position of the list, once loaded and scrolled into sight. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user's finger on the middle of what the view shows: the window routes the touch. */
    protected static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the next picture saved to the phone's album will hold. */
    protected static ByteArrayOutputStream album() {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        return saved;
    }

    /** The latest toast's text, also for toasts that show their own view. */
    /** Takes the network away; returns the one that was active, for {@link #online}. */
    protected static NetworkInfo offline() {
        NetworkInfo active = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        return active;
    }

    protected static void online(NetworkInfo active) {
        shadowOf(connectivity()).setActiveNetworkInfo(active);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String plain = ShadowToast.getTextOfLatestToast();
        return plain != null ? plain : text(toast.getView());
    }

    /** All the text the screen shows, in view order. */
    protected static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
