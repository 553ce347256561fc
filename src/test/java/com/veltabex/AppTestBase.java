package com.veltabex;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import campus.CampusServer;

import com.lzy.okgo.OkGo;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh campus-server stand-in that every HTTP request of the app is routed to. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected CampusServer server;

    @Before
    public void startServer() throws Exception {
        server = new CampusServer();
        server.useAsProxy();
        // As on a device, the public folders (Download, ...) lie in the external storage directory.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Each test has its own storage folders: FileProvider's roots, kept in a static cache, are read anew.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        // replies still on their way are not delivered into the next test
        OkGo.getInstance().cancelAll();
        server.stop();
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on OkHttp's threads). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until every request sent has been answered and its answer read. */
    protected void replied() throws Exception {
        final Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> {
            if (requests.runningCallsCount() > 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return requests.runningCallsCount() == 0;   // the answers read sent nothing more
        });
    }

    /** Runs the main looper for a while, so that answers that should change nothing have arrived. */
    protected void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    /** Starts the activity that the given one started last (Robolectric records it rather than running it). */
    protected Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the seeded student in from the launcher, as a user does; returns the main screen it opens. */
    protected Activity logIn() throws Exception {
        return logIn("20230001");
    }

    protected Activity logIn(String username) throws Exception {
        final com.veltabex.activity.LoginAcitivity login = start(com.veltabex.activity.LoginAcitivity.class);
        waitFor(() -> login.findViewById(com.beiyou.veltabex.R.id.yd_login_tv) != null);
        ((TextView) login.findViewById(com.beiyou.veltabex.R.id.yd_login_rl_et)).setText(username);
        ((TextView) login.findViewById(com.beiyou.veltabex.R.id.yd_login_rl_et1)).setText("123456");
        settle();
        login.findViewById(com.beiyou.veltabex.R.id.yd_login_tv).performClick();
        waitFor(login::isFinishing);
        return follow(login);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text the view tree shows, one per line: what a screen "prints". */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
