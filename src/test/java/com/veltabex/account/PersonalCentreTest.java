/*
 * Covers the personal centre's rows and buttons against the server's records. The avatar is
 * uploaded from a picture picked in the app's own pictures folder. The version check downloads the
 * server's APK and starts an install intent. Clearing the cache empties the cache folder, and
 * logging out drops the token on both sides. Other rows show the student record and the learning
 * centre, store feedback, and list replies and praises, where extra answers added to the server's
 * state test loading more rows.
 */
package com.veltabex.account;

import android.app.Activity;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.beiyou.veltabex.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veltabex.activity.LoginAcitivity;
import com.veltabex.data.MySharedPreferences;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Base64;

import static campus.CampusServer.first;
import static campus.CampusServer.str;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal centre: avatar, version, cache, logout, details, learning centre, feedback, replies. */
public class PersonalCentreTest extends AccountTestBase {
    /**
     * These fixed bytes are written as the picked picture and later compared with what the server
     * received.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    @Test
    public void avatarVersionCacheAndLogout() throws Exception {
        final Activity my = openMy();
        assertTrue(texts(my.getWindow().getDecorView()).contains("张三"));
        // The file goes into the app's external pictures folder so that the picker lists it.
        try (OutputStream out = new FileOutputStream(new File(my.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.png"))) {
            out.write(PNG);
        }
        my.findViewById(R.id.yd_my_rl_rl_rl_img1).performClick();
        Activity picker = follow(my);
        // The picker's list is the first child of the first child of its content view, and row 0
        // picks the file written above.
        clickRow((ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0), 0);
        returnResult(my, picker);
        waitFor(() -> dialog().contains("图片上传成功"));
        String icon = str(first(server.array("students"), "username", "20230001"), "icon");
        // The server keeps the upload under the path it stored as the student's icon, and the
        // bytes must match exactly.
        assertArrayEquals(PNG, server.uploads.get(icon).bytes);
        // The icon path is also saved in the app's preferences, which may happen after the dialog
        // appears.
        waitFor(() -> icon.equals(new MySharedPreferences(my).getpic()));
        press(DialogAction.POSITIVE);

        ListView list = (ListView) my.findViewById(R.id.yd_my_listview);
        // Row 5 asks the server for the latest version. Confirming the dialog downloads the APK
        // into the public Download folder and starts an install intent.
        clickRow(list, 5);
        waitFor(() -> dialog().contains("发现新版本"));
        press(DialogAction.POSITIVE);
        waitFor(() -> shadowOf(my).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(my).getNextStartedActivity().getType());
        assertArrayEquals(server.uploads.get("app/campus-1.1.0.apk").bytes, Files.readAllBytes(
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "update.apk").toPath()));

        // A file placed in the cache folder must be gone after the clear is confirmed.
        File cached = new File(my.getCacheDir(), "page.html");
        assertTrue(cached.createNewFile());
        clickRow(list, 3);
        assertTrue(dialog().contains("确定清空应用缓存吗？"));
        press(DialogAction.POSITIVE);
        // The completion dialog is read without waiting, so the clear runs at once on
        // confirmation.
        assertTrue(dialog().contains("缓存清理完毕"));
        assertFalse(cached.exists());
        press(DialogAction.POSITIVE);

        // Logging out ends on the login screen, blanks the stored token, and removes the token on
        // the server.
        my.findViewById(R.id.yd_my_tv).performClick();
        waitFor(my::isFinishing);
        assertEquals(LoginAcitivity.class, follow(my).getClass());
        assertEquals("", new MySharedPreferences(my).getxauthtoken());
        assertTrue(server.tokens.isEmpty());
    }

    @Test
    public void personalDetailsAndLearningCentreShowTheStudentRecord() throws Exception {
        Activity my = openMy();
        final Activity details = item(my, 0);
        // The details screen fills from two separate replies, so it waits until no request is
        // still running.
        replied();   // the credits and the student record come in two replies
        String shown = texts(details.getWindow().getDecorView());
        for (String s : new String[]{"张三", "汉族", "320102199001011234", "计算机科学与技术", "南京学习中心",
                "南京示例科技有限公司", "Z2023000001", "2.5年"}) {
            assertTrue(s + " in\n" + shown, shown.contains(s));
        }
        // Row 2 opens the learning centre, which shows the student's centre and its phone number.
        final Activity centre = item(my, 2);
        waitFor(() -> texts(centre.getWindow().getDecorView()).contains("南京学习中心"));
        assertTrue(texts(centre.getWindow().getDecorView()).contains("025-83001234"));
    }

    @Test
    public void feedbackIsStoredAndAnEmptyOneRefused() throws Exception {
        Activity my = openMy();
        // Row 6 opens feedback. Submitting with empty fields is refused with a toast and sends
        // nothing.
        Activity feedback = item(my, 6);
        feedback.findViewById(R.id.yd_af_tv2).performClick();
        assertEquals("不能为空！", toast());
        ((TextView) feedback.findViewById(R.id.content_et)).setText("希望增加夜间模式");
        ((TextView) feedback.findViewById(R.id.content_et1)).setText("13800138000");
        feedback.findViewById(R.id.yd_af_tv2).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("提交成功！", toast());
        // Only one feedback is stored, holding the typed suggestion under the student's username.
        assertEquals(1, server.array("feedbacks").size());
        assertEquals("希望增加夜间模式", str(first(server.array("feedbacks"), "username", "20230001"), "suggest"));

        // Row 7 opens the about screen, and its link opens a page showing the user agreement.
        Activity about = item(my, 7);
        about.findViewById(R.id.yd_au_rl_tv).performClick();
        assertTrue(texts(follow(about).getWindow().getDecorView()).contains("用户协议"));
    }

    @Test
    public void repliesAndPraisesOnTheStudentsQuestions() throws Exception {
        // Adds ten answers by another student to question q2, with contents 补充0 to 补充9 and
        // updateTime values that rise by one each.
        JsonArray answers = new JsonArray();
        for (int i = 0; i < 10; i++) {
            JsonObject a = JsonParser.parseString("{'authorUserName':'20230002','account':{'name':'李四','icon':''}}").getAsJsonObject();
            a.addProperty("content", "补充" + i);
            a.addProperty("updateTime", 1690000000000L + i);
            answers.add(a);
        }
        first(server.array("questions"), "id", "q2").add("answers", answers);
        Activity my = openMy();
        my.findViewById(R.id.yd_my_ll_img1).performClick();
        final Activity replies = follow(my);
        waitFor(() -> texts(replies.getWindow().getDecorView()).contains("在学习平台的资料下载里。"));
        String shown = texts(replies.getWindow().getDecorView());
        assertTrue(shown, shown.contains("赵六\n毕业登记表在哪里下载？") && shown.contains("李四\n操作系统的期末考试范围是什么？"));
        // This reply text is not in the first rows that are shown.
        assertFalse(shown, shown.contains("10月在学院网站上报名。"));
        final RecyclerView rows = (RecyclerView) replies.findViewById(R.id.recyclerView);
        // Scrolling to position 9 makes the list load more rows until its adapter holds 12.
        // Scrolling to position 11 then shows 补充0.
        rows.scrollToPosition(9);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollToPosition(11);
        waitFor(() -> texts(rows).contains("补充0"));

        // The second icon opens the praises list, which shows a question of the student's that has
        // a praise.
        my.findViewById(R.id.yd_my_ll_img).performClick();
        final Activity praises = follow(my);
        waitFor(() -> texts(praises.getWindow().getDecorView()).contains("学费可以分两次交吗？"));
    }
}
