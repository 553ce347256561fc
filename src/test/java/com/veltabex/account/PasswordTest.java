/*
 * Exercises the forgotten-password flow and the change-password screen against the server's
 * student records. The forgotten-password flow is one activity that swaps four tagged step
 * fragments: username, ID card, SMS code read from the server's state, and then a new password
 * entered twice. Each test checks the dialog shown for a refusal or success, and then whether the
 * stored password changed. Where it did, a new login shows which password the server now accepts.
 */
package com.veltabex.account;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.beiyou.veltabex.R;
import com.veltabex.MainActivity;
import com.veltabex.activity.ForgetPswActivity;
import com.veltabex.activity.LoginAcitivity;
import com.veltabex.activity.Yd_ForgetPassword;

import org.junit.Test;

import static campus.CampusServer.first;
import static campus.CampusServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Forgotten and changed passwords: the next login needs the new one. */
public class PasswordTest extends AccountTestBase {

    @Test
    public void forgottenPasswordIsResetThroughTheFourSteps() throws Exception {
        // The login screen's views appear only after it has loaded. The settle lets its startup
        // replies arrive before the link is pressed.
        LoginAcitivity login = start(LoginAcitivity.class);
        waitFor(() -> login.findViewById(R.id.tv_forget_psw) != null);
        settle();
        login.findViewById(R.id.tv_forget_psw).performClick();
        final ForgetPswActivity forget = (ForgetPswActivity) follow(login);

        // Each step fragment is looked up by its tag once it is visible, so a step that is never
        // shown makes the wait time out.
        View step1 = step(forget, "fragment1");
        ((TextView) step1.findViewById(R.id.et_username)).setText("20230001");
        step1.findViewById(R.id.btn_next).performClick();
        View step2 = step(forget, "fragment2");
        ((TextView) step2.findViewById(R.id.et_idcard)).setText("320102199001011234");
        step2.findViewById(R.id.btn_next).performClick();
        View step3 = step(forget, "fragment3");
        // The third step shows the reserved phone number masked to its first three digits.
        assertTrue(texts(step3), texts(step3).contains("向预留手机138********发送短信验证码"));
        step3.findViewById(R.id.btn_send_smscode).performClick();
        // The server records the code it sent under the username, and the test reads it back from
        // there.
        waitFor(() -> server.state.getAsJsonObject("smsCodes").has("20230001"));
        String code = str(server.state.getAsJsonObject("smsCodes"), "20230001");

        ((TextView) step3.findViewById(R.id.et_smscode)).setText(code.equals("000000") ? "111111" : "000000");
        step3.findViewById(R.id.btn_next).performClick();
        // A wrong code leaves the flow on step 3, so the same step view is reused for the correct
        // code.
        waitFor(() -> dialog().contains("验证码错误"));
        press(DialogAction.POSITIVE);
        ((TextView) step3.findViewById(R.id.et_smscode)).setText(code);
        step3.findViewById(R.id.btn_next).performClick();
        View step4 = step(forget, "fragment4");
        ((TextView) step4.findViewById(R.id.et_psw1)).setText("654321");
        ((TextView) step4.findViewById(R.id.et_psw2)).setText("654320");
        step4.findViewById(R.id.btn_next).performClick();
        // The mismatch is checked without waiting, so the two password fields are compared before
        // any request is sent.
        assertTrue(dialog().contains("两次密码输入不一致"));
        press(DialogAction.POSITIVE);
        ((TextView) step4.findViewById(R.id.et_psw2)).setText("654321");
        step4.findViewById(R.id.btn_next).performClick();
        waitFor(() -> dialog().contains("密码重置成功"));
        press(DialogAction.POSITIVE);
        // Confirming the success dialog closes the whole flow.
        assertTrue(forget.isFinishing());

        assertEquals("654321", str(first(server.array("students"), "username", "20230001"), "password"));
        // Only a login with the new password finishes the login screen and leads to the main
        // screen.
        LoginAcitivity again = logInWith("654321");
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class, follow(again).getClass());
    }

    @Test
    public void forgottenPasswordRefusesAnUnknownAccountAndAWrongIdCard() throws Exception {
        LoginAcitivity login = start(LoginAcitivity.class);
        // Here the login screen is not waited for; the settle alone lets it load before the link
        // is pressed.
        settle();
        login.findViewById(R.id.tv_forget_psw).performClick();
        ForgetPswActivity forget = (ForgetPswActivity) follow(login);
        View step1 = step(forget, "fragment1");
        ((TextView) step1.findViewById(R.id.et_username)).setText("20239999");
        step1.findViewById(R.id.btn_next).performClick();
        // An unknown account is refused by the server, and the flow stays on step 1 for another
        // try.
        waitFor(() -> dialog().contains("该账号不存在"));
        press(DialogAction.POSITIVE);
        ((TextView) step1.findViewById(R.id.et_username)).setText("20230001");
        step1.findViewById(R.id.btn_next).performClick();
        View step2 = step(forget, "fragment2");
        ((TextView) step2.findViewById(R.id.et_idcard)).setText("320102199001011235");
        step2.findViewById(R.id.btn_next).performClick();
        waitFor(() -> dialog().contains("身份证号与账号不符"));
        // The settle gives any late reply time to move the flow on. Fragment 3 must still never
        // have been added.
        settle();
        assertNull(forget.getSupportFragmentManager().findFragmentByTag("fragment3"));
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginNeeds() throws Exception {
        Activity my = openMy();
        // Row 4 of the personal centre opens the change-password screen.
        Yd_ForgetPassword change = (Yd_ForgetPassword) item(my, 4);
        fill(change, "123456", "abc123", "abc123");
        change.findViewById(R.id.yd_fp_ll_tv).performClick();
        waitFor(() -> dialog().contains("修改成功"));
        press(DialogAction.POSITIVE);
        // A successful change finishes the personal centre as well and starts the login screen.
        assertTrue(my.isFinishing());
        assertEquals(LoginAcitivity.class, follow(change).getClass());

        // The old password is now refused by the server with the generic login error.
        logInWith("123456");
        waitFor(() -> dialog().contains("用户名或密码错误"));
        LoginAcitivity again = logInWith("abc123");
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class, follow(again).getClass());
    }

    @Test
    public void changePasswordChecksItsFieldsAndTheOldPassword() throws Exception {
        logIn();
        Yd_ForgetPassword change = start(Yd_ForgetPassword.class);
        // Each case holds the old password, the new password twice, and the expected message. Each
        // of these is refused locally, so its dialog is checked at once.
        String[][] cases = {{"", "abc123", "abc123", "请输入旧密码"}, {"123456", "", "abc123", "新密码不能为空"},
                {"123456", "abc123", "", "新密码不能为空"}, {"123456", "abc123", "abc124", "2次密码输入不一致"}};
        for (String[] c : cases) {
            fill(change, c[0], c[1], c[2]);
            change.findViewById(R.id.yd_fp_ll_tv).performClick();
            assertTrue(c[3], dialog().contains(c[3]));
            press(DialogAction.POSITIVE);
        }
        // A wrong old password reaches the server, which refuses it and leaves the stored password
        // as it was.
        fill(change, "000000", "abc123", "abc123");
        change.findViewById(R.id.yd_fp_ll_tv).performClick();
        waitFor(() -> dialog().contains("原密码错误"));
        assertEquals("123456", str(first(server.array("students"), "username", "20230001"), "password"));
    }

    /**
     * Fills the change-password form's three fields in order: old password, new password, repeated
     * new password.
     */
    private static void fill(Activity a, String old, String new1, String new2) {
        ((TextView) a.findViewById(R.id.yd_rp_ll_et)).setText(old);
        ((TextView) a.findViewById(R.id.yd_rp_ll_et1)).setText(new1);
        ((TextView) a.findViewById(R.id.yd_rp_ll_et2)).setText(new2);
    }

    /** The view of the step fragment with the tag, once it is shown. */
    private View step(final ForgetPswActivity a, final String tag) throws Exception {
        // The fragment counts as shown only once it has been added, has created its view, and is
        // visible.
        waitFor(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null && f.isVisible();
        });
        return a.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }
}
