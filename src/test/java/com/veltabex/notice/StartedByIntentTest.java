/*
 * Starts screens directly by intent to check behaviour that navigation in other tests does not
 * reach. One test changes the name on Yd_Change and watches an already-open Yd_My update and
 * finish. Another hosts course fragments in FragmentBaseActivity before and after login, and with
 * two plan ids whose outcomes differ. The last checks the tip box's cache-clearing wording and
 * action, and that changing the password leads to the reset screen.
 */
package com.veltabex.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.AppTestBase;
import com.veltabex.FragmentBaseActivity;
import com.veltabex.activity.TiShiKuangActivity;
import com.veltabex.activity.Yd_Change;
import com.veltabex.activity.Yd_ChangePassword;
import com.veltabex.activity.Yd_MattersNeedAttention;
import com.veltabex.activity.Yd_My;
import com.veltabex.activity.Yd_ResetPassword1;
import com.veltabex.fragment.Yd_CommonalityBasisFragment;
import com.veltabex.fragment.Yd_CourseFragment;
import com.veltabex.fragment.Yd_ProfessionalCoursesFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens and fragments that no other screen starts, started by their intents or in FragmentBaseActivity. */
public class StartedByIntentTest extends AppTestBase {
    /** The new name from Yd_Change shows on the open profile (Yd_My), which then logs in again and closes. */
    @Test
    public void changedNameShowsOnTheProfile() throws Exception {
        logIn();
        // Yd_My is started first and kept, because the name change made on the next screen is
        // checked on this instance.
        final Yd_My my = start(Yd_My.class);
        final TextView name = my.findViewById(R.id.yd_my_rl_rl_tv);
        assertEquals("张三", name.getText().toString());
        Yd_Change change = start(Yd_Change.class);
        change.findViewById(R.id.yd_c_tv).performClick();
        // An empty name is refused with the toast 输入不能为空, which means "input cannot be empty".
        assertEquals("输入不能为空！", toast());
        ((EditText) change.findViewById(R.id.yd_c_et)).setText("张小三");
        change.findViewById(R.id.yd_c_tv).performClick();
        waitFor(() -> "张小三".equals(name.getText().toString()));
        // The profile must also finish after showing the new name.
        waitFor(my::isFinishing);
    }

    /** The course page loads only for a signed-in student; the plan pages add their tabs only for a known plan. */
    @Test
    public void courseFragmentsInFragmentBaseActivity() throws Exception {
        // Yd_MattersNeedAttention only serves as the context for building the FragmentBaseActivity
        // intents.
        Activity from = start(Yd_MattersNeedAttention.class);
        Activity page = start(FragmentBaseActivity.class, FragmentBaseActivity.getIntent(from, null, Yd_CourseFragment.class, "课程"));
        settle();
        // Before logIn the page settles without the seeded course.
        assertFalse(texts(page.getWindow().getDecorView()).contains("高等数学"));

        logIn();
        final Activity courses = start(FragmentBaseActivity.class, FragmentBaseActivity.getIntent(from, null, Yd_CourseFragment.class, "课程"));
        waitFor(() -> texts(courses.getWindow().getDecorView()).contains("软件工程方向")
                && texts(courses.getWindow().getDecorView()).contains("高等数学"));

        Bundle plan = new Bundle();
        plan.putString("id", "cp2");
        // For plan cp2 the title passed to getIntent shows in head_tv, and the page adds two tabs.
        final Activity opt = start(FragmentBaseActivity.class, FragmentBaseActivity.getIntent(from, plan, Yd_ProfessionalCoursesFragment.class, "选修课"));
        assertEquals("选修课", ((TextView) opt.findViewById(R.id.head_tv)).getText().toString());
        waitFor(() -> ((TabLayout) opt.findViewById(R.id.tab_layout)).getTabCount() == 2);
        // Once the tabs are in, the latest dialog must already be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The same Bundle is reused with the id changed to cp0. Because getIntent is called again,
        // the new page gets cp0, and it ends with no tabs.
        plan.putString("id", "cp0");
        final Activity req = start(FragmentBaseActivity.class, FragmentBaseActivity.getIntent(from, plan, Yd_CommonalityBasisFragment.class, "必修课"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((TabLayout) req.findViewById(R.id.tab_layout)).getTabCount());
    }

    /** The tip box words itself for clearing the cache ("Q") and clears it on 确认; changing the password leads to the reset screen. */
    @Test
    public void tipBoxAndChangePassword() throws Exception {
        Bundle b = new Bundle();
        b.putString("Name", "Q");
        // The Name value inside the bundle extra selects the wording, and Q asks whether to clear
        // the cache.
        Activity tip = start(TiShiKuangActivity.class, new Intent().putExtra("bundle", b));
        assertTrue(texts(tip.getWindow().getDecorView()).contains("确定要清理缓存吗？"));
        // A file created in the cache dir must be gone after 确认, which shows the cache really was
        // cleared.
        File cached = new File(tip.getCacheDir(), "page.html");
        assertTrue(cached.createNewFile());
        tip.findViewById(R.id.tsk_ll_tv1).performClick();   // 确认
        assertFalse(cached.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(tip).getResultCode());
        b.putString("Name", "other");
        // Any other Name gives different wording.
        tip = start(TiShiKuangActivity.class, new Intent().putExtra("bundle", b));
        assertFalse(texts(tip.getWindow().getDecorView()).contains("确定要清理缓存吗？"));

        Activity change = start(Yd_ChangePassword.class);
        // This button on the change-password screen starts Yd_ResetPassword1, titled 重设密码, which
        // means "reset password".
        change.findViewById(R.id.yd_fp_ll_tv).performClick();
        Activity reset = follow(change);
        assertEquals(Yd_ResetPassword1.class, reset.getClass());
        assertEquals("重设密码", ((TextView) reset.findViewById(R.id.head_tv)).getText().toString());
    }
}
