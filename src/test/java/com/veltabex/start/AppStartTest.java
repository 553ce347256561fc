/*
 * Starts on the login screen, logs in with the seeded student's number and password, and follows
 * to the main screen, where the credits and all four tab labels must show. The screen texts are
 * printed to help with inspection.
 */
package com.veltabex.start;

import com.veltabex.AppTestBase;
import com.veltabex.MainActivity;

import android.app.Activity;
import android.widget.EditText;

import com.beiyou.veltabex.R;
import com.veltabex.activity.LoginAcitivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: the launcher shows the login screen; the seeded student logs in and reaches the four tabs. */
public class AppStartTest extends AppTestBase {
    @Test
    public void startsOnLoginAndLogsInToTheMainScreen() throws Exception {
        final LoginAcitivity login = start(LoginAcitivity.class);
        waitFor(() -> login.findViewById(R.id.yd_login_tv) != null);
        System.out.println("== login screen ==\n" + texts(login.getWindow().getDecorView()));

        ((EditText) login.findViewById(R.id.yd_login_rl_et)).setText("20230001");
        ((EditText) login.findViewById(R.id.yd_login_rl_et1)).setText("123456");
        // settle lets pending work on the login screen finish before the click.
        settle();
        login.findViewById(R.id.yd_login_tv).performClick();
        // The login screen finishing marks success, and follow then takes the screen it started.
        waitFor(login::isFinishing);

        final Activity main = follow(login);
        assertEquals(MainActivity.class, main.getClass());
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("已修学分"));
        String shown = texts(main.getWindow().getDecorView());
        System.out.println("== main screen ==\n" + shown);
        // The message argument prints the whole screen if the seeded credit total of 11 is
        // missing.
        assertTrue(shown, shown.contains("已修学分:11"));
        for (String tab : new String[]{"首页", "课程", "问答", "消息"}) {
            assertTrue(tab, shown.contains(tab));
        }
    }
}
