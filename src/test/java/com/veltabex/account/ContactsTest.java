/*
 * Drives the contact-information screens, both from the personal centre and directly. It checks
 * that the province, city and political-status pickers fill the edit form, and that a save writes
 * the picked values into the server's contacts record for the seeded student. It also checks that
 * blank required fields are refused before anything is stored. Finally it checks that the display
 * screen reloads from the server once the edit screen hands back its result.
 */
package com.veltabex.account;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.beiyou.veltabex.R;
import com.google.gson.JsonObject;
import com.veltabex.activity.Yd_ContactInformation;

import org.junit.Test;

import static campus.CampusServer.first;
import static campus.CampusServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Contact information: edited with the pickers, stored, and read back by the screen that shows it. */
public class ContactsTest extends AccountTestBase {

    @Test
    public void contactIsEditedWithThePickersAndStored() throws Exception {
        // Row 1 of the personal centre opens the edit form, which fills itself from the server.
        // Waiting for the stored phone number keeps the later edits from being overwritten by that
        // load.
        final Activity edit = item(openMy(), 1);
        waitFor(() -> "13800138000".equals(text(edit, R.id.conte22)));

        edit.findViewById(R.id.re1).performClick();
        final Activity province = follow(edit);
        waitFor(() -> ((ListView) province.findViewById(R.id.listview)).getAdapter() != null);
        // Row 3 shows as 浙江省 on the form, but the save stores the province as the code "33", so
        // the form keeps the name and the code apart.
        clickRow((ListView) province.findViewById(R.id.listview), 3);
        returnResult(edit, province);
        assertEquals("浙江省", text(edit, R.id.conte24));

        edit.findViewById(R.id.re2).performClick();
        Activity city = follow(edit);
        ((TextView) city.findViewById(R.id.yd_new_cs_et)).setText("杭州");
        // Typing 杭州 filters the city list, and row 0 of the filtered result is what the form then
        // shows.
        clickRow((ListView) city.findViewById(R.id.yd_new_cs_result_lv), 0);
        returnResult(edit, city);
        assertEquals("杭州市", text(edit, R.id.conte25));

        edit.findViewById(R.id.re3).performClick();
        final Activity status = follow(edit);
        final RecyclerView rows = (RecyclerView) status.findViewById(R.id.recyclerView);
        // The status list holds five rows once it has loaded. Row 0 shows as 中共党员 and is stored as
        // "01".
        waitFor(() -> rows.getChildCount() == 5);
        rows.getChildAt(0).performClick();
        returnResult(edit, status);
        assertEquals("中共党员", text(edit, R.id.tv_zzmm));

        ((TextView) edit.findViewById(R.id.conte26)).setText("杭州市西湖区文三路1号");
        edit.findViewById(R.id.yd_cci_sv_rl_tv).performClick();
        waitFor(() -> dialog().contains("修改成功"));
        // The success dialog appears only after the server replied, so the stored record can be
        // read at once.
        JsonObject stored = first(server.array("contacts"), "username", "20230001");
        assertEquals("33", str(stored, "province"));
        assertEquals("杭州市", str(stored, "city"));
        assertEquals("杭州市西湖区文三路1号", str(stored, "address"));
        assertEquals("01", str(stored, "politicalStatus"));
    }

    @Test
    public void contactScreenReloadsAfterAnEditAndTheEditNeedsItsFields() throws Exception {
        logIn();
        final Yd_ContactInformation shown = start(Yd_ContactInformation.class);
        waitFor(() -> "13800138000".equals(text(shown, R.id.conte22)));
        // On the display screen this view opens the edit form rather than saving.
        shown.findViewById(R.id.yd_ci_sv_rl_tv).performClick();
        final Activity edit = follow(shown);
        waitFor(() -> "13800138000".equals(text(edit, R.id.conte22)));

        int[] required = {R.id.conte22, R.id.conte27, R.id.conte28};
        String[] refusals = {"手机号码不能为空", "电子邮件不能为空", "工作单位不能为空"};
        for (int i = 0; i < required.length; i++) {
            String kept = text(edit, required[i]);
            ((TextView) edit.findViewById(required[i])).setText(" ");
            edit.findViewById(R.id.yd_cci_sv_rl_tv).performClick();
            // The refusal toast is read without waiting because it is shown before any request is
            // sent.
            assertEquals(refusals[i], toast());
            ((TextView) edit.findViewById(required[i])).setText(kept);
        }
        // None of the three refusals changed the stored phone number.
        assertEquals("13800138000", str(first(server.array("contacts"), "username", "20230001"), "cellphone"));

        ((TextView) edit.findViewById(R.id.conte22)).setText("13900139000");
        edit.findViewById(R.id.yd_cci_sv_rl_tv).performClick();
        waitFor(() -> dialog().contains("修改成功"));
        press(DialogAction.POSITIVE);
        // Handing back the edit form's result is what makes the display screen fetch the record
        // again.
        returnResult(shown, edit);
        waitFor(() -> "13900139000".equals(text(shown, R.id.conte22)));
    }

    /**
     * Reads the current text of the TextView with the given id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
