/*
 * Signs up for degree English from the home screen's third tab. The list shows the existing
 * registration, and the form refuses to submit until an image has been picked. The submission is
 * then stored as the second degEngRegs entry and listed as pending review.
 */
package com.veltabex.homeservices2;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.beiyou.veltabex.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 学位英语: the registrations, signing up for the open schedule with a photo, the new registration listed. */
public class DegreeEnglishTest extends HomeServices2TestBase {

    @Test
    public void aRegistrationNeedsAPhotoAndIsListed() throws Exception {
        Activity main = logIn();
        main.findViewById(R.id.yd_hf2_rg_rb3).performClick();
        final Activity list = follow(main);
        waitFor(() -> texts(list).contains("批次：2023年下半年学位英语考试"));
        // head_tv1 opens the sign-up form for the open schedule.
        list.findViewById(R.id.head_tv1).performClick();

        final Activity apply = follow(list);
        waitFor(() -> texts(apply).contains("南京学习中心考点") && texts(apply).contains("学生名称:张三"));
        // Submitting before an image is picked only brings up the photo request.
        apply.findViewById(R.id.yd_dea_tv).performClick();
        waitFor(() -> dialog().contains("请上传照片"));
        press(DialogAction.POSITIVE);
        apply.findViewById(R.id.yd_dea_rl_img).performClick();
        pickImage(apply);
        apply.findViewById(R.id.yd_dea_tv).performClick();
        waitFor(() -> dialog().contains("报名成功,请前往中心缴费。"));
        press(DialogAction.POSITIVE);

        // Index 1 is the new registration after the seeded one, for schedule de2 at place p2 with
        // the picked scan.png.
        JsonObject stored = server.array("degEngRegs").get(1).getAsJsonObject();
        assertEquals("de2", stored.get("degEnglishScheduleId").getAsString());
        assertEquals("p2", stored.get("examPlaceId").getAsString());
        assertTrue(stored.get("photoPath").getAsString().endsWith("scan.png"));
        waitFor(() -> texts(list).contains("批次：2024年上半年学位英语考试"));
        assertTrue(texts(list).contains("审核状态：待审核"));
    }
}
