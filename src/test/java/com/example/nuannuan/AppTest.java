package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.login.LoginBean;
import com.example.nuannuan.preferences.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import backend.SmsGateway;
import backend.StubServer;

/**
 * Base of the app tests: the stub server runs in-process on the port of BuildConfig.BASE_URL, screens
 * are opened the way the app starts them, and answers are awaited on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 100000));
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /** What a callback on the main thread threw; on a phone each of these ends the app. */
    private final List<Throwable> crashes = new ArrayList<>();
    protected Application app;

    @Before
    public void startServer() {
        StubServer.start(18080);
        app = RuntimeEnvironment.getApplication();
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = screens.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        idle();
        RxJavaPlugins.reset();
        assertEquals(new ArrayList<>(), crashes);
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle();
        return screen.get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    /** Returns to an open screen, as going back to it does: it is paused and stopped, then started and resumed. */
    protected void backTo(Activity screen) {
        for (ActivityController<?> c : screens) {
            if (c.get() == screen) {
                c.pause().stop().start().resume();
            }
        }
        idle();
    }

    /** Opens the screen the app asked to start last, which must be of the given type. */
    protected <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = startedIntent(type);
        return open(type, intent);
    }

    protected Intent startedIntent(Class<?> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server answers arrive on it). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    protected static void awaitText(TextView view, String text) {
        await(() -> text.equals(view.getText().toString()));
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks as a user would; the debouncing click listeners re-arm on the main looper. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The column values a screen last gave its chart view (the stand-in chart keeps its model). */
    protected static Object[] columns(View chart) {
        Object[] series = ReflectionHelpers.getField(ReflectionHelpers.getField(chart, "model"), "series");
        return ReflectionHelpers.getField(series[0], "data");
    }

    /** The row at this position, laid out as the screen would (rows exist only after a layout). */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** Registers a user through the app's own service and stores the login, as the login screens do. */
    protected static String loggedInUser() {
        String phone = newPhone();
        HashMap<String, Object> sms = new HashMap<>();
        sms.put("phone", phone);
        sms.put("status", 0);
        HttpManager.getInstance().getService().sendSms(sms).blockingFirst();
        HashMap<String, Object> user = new HashMap<>();
        user.put("phone", phone);
        user.put("code", SmsGateway.last(phone));
        user.put("password", "pw123456");
        user.put("isXiaoMi", 0);
        assertEquals(1, HttpManager.getInstance().getService().register(user).blockingFirst().code);
        ResultEntity<LoginBean> login = HttpManager.getInstance().getService().pwdLogin(user).blockingFirst();
        PreferencesUtils.setLogin(true);
        PreferencesUtils.setToken(login.data.getToken());
        return phone;
    }
}
