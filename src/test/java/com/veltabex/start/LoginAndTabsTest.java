/*
 * Covers logging in and the main screen's tabs. typeIn starts a fresh login screen, fills both
 * fields and clicks login, then returns that screen for checking. The cases are: a wrong password
 * brings the failure dialog and no token, empty fields are refused before any request, each tab
 * shows seeded rows, a refused stored password leads to exactly one retry, and with nobody logged
 * in the avatar leads to login.
 */
package com.veltabex.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beiyou.veltabex.R;
import com.veltabex.AppTestBase;
import com.veltabex.MainActivity;
import com.veltabex.activity.LoginAcitivity;
import com.veltabex.activity.Yd_StudyParticulars;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginAndTabsTest extends AppTestBase {
    private LoginAcitivity typeIn(String name, String password) throws Exception {
        final LoginAcitivity login = start(LoginAcitivity.class);
        waitFor(() -> login.findViewById(R.id.yd_login_tv) != null);
        // settle runs the new screen's pending work before the fields are filled.
        settle();
        ((EditText) login.findViewById(R.id.yd_login_rl_et)).setText(name);
        ((EditText) login.findViewById(R.id.yd_login_rl_et1)).setText(password);
        login.findViewById(R.id.yd_login_tv).performClick();
        return login;
    }

    @Test
    public void wrongPasswordShowsTheFailureAndStays() throws Exception {
        LoginAcitivity login = typeIn("20230001", "654321");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("用户名或密码错误"));
        assertFalse(login.isFinishing());
        // An empty token set shows that the server issued no session.
        assertTrue(server.tokens.isEmpty());
    }

    @Test
    public void emptyFieldsAreCaughtBeforeAnyRequest() throws Exception {
        LoginAcitivity login = typeIn("", "");
        // With both fields empty, one toast covers both. With only the name filled, the missing
        // password gets its own toast.
        assertEquals("用户名或密码不能为空", toast());
        ((EditText) login.findViewById(R.id.yd_login_rl_et)).setText("20230001");
        login.findViewById(R.id.yd_login_tv).performClick();
        assertEquals("密码不能为空", toast());
        settle();
        assertFalse(login.isFinishing());
        assertTrue(server.tokens.isEmpty());
    }

    /** Each tab lists what the server holds for the student. */
    @Test
    public void eachTabShowsTheSeededRows() throws Exception {
        final Activity main = logIn();
        final ViewGroup bar = main.findViewById(R.id.bottomBar);
        // Each pair is a bottom-bar child index and a text that tab must show.
        String[][] expected = {
                {"1", "数据结构"},
                {"2", "教材什么时候发放？"},
                {"3", "本学期期末考试安排已发布"},
        };
        for (final String[] tab : expected) {
            bar.getChildAt(Integer.parseInt(tab[0])).performClick();
            waitFor(() -> texts(main.getWindow().getDecorView()).contains(tab[1]));
        }
        // This header item on the last tab shown must bring up the graduation notice.
        main.findViewById(R.id.yd_sp_il_head_ll_tv1).performClick();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("关于毕业登记的通知"));
    }

    /** With the session gone and the stored password refused, the home tab tries to log in again once only. */
    @Test
    public void homeTriesOneReLogInWhenItIsRefused() throws Exception {
        logIn();
        // Changing the stored password and clearing the tokens makes both the session and any
        // re-login fail.
        server.array("students").get(0).getAsJsonObject().addProperty("password", "654321");
        server.tokens.clear();
        start(MainActivity.class);
        settle();
        // Two login POSTs in the OkGo log means the original logIn plus exactly one retry, so the
        // home tab does not keep retrying after a refusal.
        assertEquals(2, ShadowLog.getLogsForTag("OkGo").stream().filter(l -> l.msg.matches("--> POST .*/user/auth/login")).count());
    }

    @Test
    public void homeOpensStudyDetailsAndTheAvatarAsksForLogInWhenNobodyIs() throws Exception {
        // logIn is not called, so the main screen runs with nobody signed in.
        MainActivity main = start(MainActivity.class);
        settle();
        main.findViewById(R.id.yd_hf_rl).performClick();
        // The study-details row starts Yd_StudyParticulars even when signed out, while the avatar
        // starts the login screen.
        assertEquals(Yd_StudyParticulars.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.hp_head_img).performClick();
        assertEquals(LoginAcitivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
