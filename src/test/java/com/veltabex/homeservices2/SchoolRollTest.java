/*
 * Fills in the 入学申请 school-roll application for the type-2 seeded student and checks that the
 * server stores it only once both photos are uploaded. The test first tries an empty form, then
 * picks a school, types a major, sets the graduation date, types the certificate number and picks
 * an exemption condition. A save without photos must fail and store nothing. A save after two
 * pickImage calls must store the chosen values and the names of both uploads.
 */
package com.veltabex.homeservices2;

import android.app.Activity;
import android.widget.DatePicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 入学申请: the school-roll application with the school picker, an exemption condition and two photos. */
public class SchoolRollTest extends HomeServices2TestBase {

    @Test
    public void theApplicationIsStoredWithBothPhotos() throws Exception {
        final Activity main = logIn("20230002");   // 入学申请 shows to a student of type 2 only
        waitFor(() -> main.findViewById(R.id.yd_hf2_rg_rb1).isShown());
        main.findViewById(R.id.yd_hf2_rg_rb1).performClick();
        final Activity form = follow(main);
        form.findViewById(R.id.yd_afcr_tv).performClick();
        assertTrue(dialog().contains("请选择毕业学校"));

        form.findViewById(R.id.yd_afcr_ll_rl).performClick();
        pickRow(form, 0);
        String school = ((TextView) form.findViewById(R.id.tex1)).getText().toString();
        ((TextView) form.findViewById(R.id.tex2)).setText("计算机应用技术");
        // DatePicker months count from 0, so updateDate(2009, 5, 30) means June 30, which is
        // stored below as 2009-6-30.
        form.findViewById(R.id.yd_afcr_ll_rl2).performClick();
        ((DatePicker) ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.datePicker))
                .updateDate(2009, 5, 30);
        ((TextView) form.findViewById(R.id.tex4)).setText("123451200905000123");
        form.findViewById(R.id.yd_afcr_ll_rl5).performClick();
        pickRow(form, 1);

        // Without the photos the server refuses, and nothing is saved.
        form.findViewById(R.id.yd_afcr_tv).performClick();
        // settle lets the failing save finish before the dialog and the empty stuTransforms array
        // are checked.
        settle();
        assertTrue(dialog().contains("保存失败，请重试"));
        assertEquals(0, server.array("stuTransforms").size());

        form.findViewById(R.id.yd_r_rl_IDcardPhoto_tv1).performClick();
        pickImage(form);
        form.findViewById(R.id.yd_r_rl_xueliPhoto_tv1).performClick();
        pickImage(form);
        form.findViewById(R.id.yd_afcr_tv).performClick();
        waitFor(() -> dialog().contains("保存成功"));
        JsonObject stored = server.array("stuTransforms").get(0).getAsJsonObject();
        // A non-empty school stops the equality below from passing when both sides are empty.
        assertFalse(school.isEmpty());
        assertEquals(school, stored.get("graduateSchool").getAsString());
        assertEquals("2009-6-30", stored.get("graduateDate").getAsString());
        assertEquals("2", stored.get("nonExamItemId").getAsString());
        // Each stored file name must be a key among the uploads the server received.
        assertTrue(server.uploads.containsKey(stored.get("idCardFile").getAsString()));
        assertTrue(server.uploads.containsKey(stored.get("certificate").getAsString()));
    }
}
