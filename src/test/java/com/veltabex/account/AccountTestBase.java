package com.veltabex.account;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.veltabex.AppTestBase;
import com.veltabex.activity.LoginAcitivity;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account tests: dialogs, a login with a given password, the personal centre and its rows, results. */
abstract class AccountTestBase extends AppTestBase {

    /** The texts of the dialog shown last ("" when none is showing). */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    static void press(DialogAction action) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
    }

    /** Types the seeded student's name and the given password on a new login screen and presses 登录. */
    LoginAcitivity logInWith(String password) throws Exception {
        final LoginAcitivity login = start(LoginAcitivity.class);
        waitFor(() -> login.findViewById(R.id.yd_login_tv) != null);
        ((TextView) login.findViewById(R.id.yd_login_rl_et)).setText("20230001");
        ((TextView) login.findViewById(R.id.yd_login_rl_et1)).setText(password);
        settle();
        login.findViewById(R.id.yd_login_tv).performClick();
        return login;
    }

    /** Logs in and opens the personal centre from the avatar on the home tab. */
    Activity openMy() throws Exception {
        Activity main = logIn();
        settle();
        main.findViewById(R.id.hp_head_img).performClick();
        return follow(main);
    }

    /** Clicks row i of the personal centre's list and returns the screen it opens. */
    Activity item(Activity my, int i) {
        clickRow((ListView) my.findViewById(R.id.yd_my_listview), i);
        return follow(my);
    }

    static void clickRow(ListView list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** Hands the result that the child finished with to the activity that started it for a result. */
    static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
