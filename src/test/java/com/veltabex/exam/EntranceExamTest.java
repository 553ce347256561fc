/*
 * Drives the recruitment exam flow against the fake server kept by the base class. A good password
 * leads through the promise screen and the identity check to the exam, and a refused one starts no
 * screen. The first test loads each of the three paper tabs. It calls the English page's answer
 * bridge from a thread of its own, fires the page-finished callback by hand and hands in, checking
 * what the server state records after each step. The second test edits the candidate's promise and
 * passed flags before retrying the login, so it lands on an entrance screen whose button stays
 * disabled.
 */
package com.veltabex.exam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltabex.AppTestBase;
import com.veltabex.activity.LoginAcitivity;
import com.veltabex.activity.Yd_EntranceExamination;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 招考 on the login screen: exam login, promise, identity check, the exam with its three papers, keeping, handing in. */
public class EntranceExamTest extends AppTestBase {

    @Test
    public void candidateMakesPromiseLoadsEachPaperKeepsAnswerAndHandsIn() throws Exception {
        final Activity recruit = recruitLogin("123456");
        // The login answers asynchronously, so the promise screen can only be followed once an
        // activity has been started.
        waitFor(() -> shadowOf(recruit).peekNextStartedActivity() != null);
        final Activity promise = follow(recruit);
        // The promise text comes from the server's recruitPromise state, so the screen is ready
        // once the two match.
        waitFor(() -> text(promise, R.id.yd_new_commitment_tv).equals(server.state.get("recruitPromise").getAsString()));
        promise.findViewById(R.id.yd_new_commitment_btn).performClick();   // not ticked: only a reminder
        // The reminder is found among all texts of the latest dialog's window.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请仔细阅读后，同意承诺。"));
        ((CheckBox) promise.findViewById(R.id.yd_new_commitment_cb)).setChecked(true);
        // Once the box is ticked, the same button records the promise on the server and finishes
        // the screen, which is why the flag is read only after isFinishing.
        promise.findViewById(R.id.yd_new_commitment_btn).performClick();
        waitFor(promise::isFinishing);
        assertTrue(candidate().get("promise").getAsBoolean());

        final Activity entrance = follow(promise);
        // The button is enabled only once the identity check has answered; the seeded candidate
        // has passed, unlike in the second test.
        waitFor(() -> entrance.findViewById(R.id.yd_new_ee_btn).isEnabled());
        assertEquals("身份信息审核已通过", text(entrance, R.id.yd_new_ee_tv));
        entrance.findViewById(R.id.yd_new_ee_btn).performClick();
        // The cast is needed because each paper tab is a fragment that tabWebView finds by its
        // tag.
        final FragmentActivity exam = (FragmentActivity) follow(entrance);
        // Tab titles come from the server, so waiting on the first title means the exam's data has
        // arrived.
        waitFor(() -> text(exam, R.id.yd_se_rl_rg_rb).equals("高等数学"));
        assertEquals("计算机基础", text(exam, R.id.yd_se_rl_rg_rb2));

        // Each tab loads its own paper and hands it to its paper host.
        String[][] tabs = {{"shuxue", "ep1", "exam.example"}, {"yingyu", "ep2", "paper-host.example"}, {"jisuanji", "ep3", "exam.example"}};
        // buttons[i] selects tabs[i], whose row holds the fragment tag, the paper id and the host
        // that paper is sent to.
        int[] buttons = {R.id.yd_se_rl_rg_rb, R.id.yd_se_rl_rg_rb1, R.id.yd_se_rl_rg_rb2};
        for (int i = 0; i < 3; i++) {
            final String[] tab = tabs[i];
            exam.findViewById(buttons[i]).performClick();
            // paperHosted returns null until that host has received that paper, so the wait ends
            // when the upload lands.
            waitFor(() -> paperHosted(tab[2], tab[1]) != null);
            // The hosted content must equal the paper's content in recruitPapers; for example, ep2
            // of the English tab goes to paper-host.example.
            assertEquals(paper(tab[1]), paperHosted(tab[2], tab[1]));
            assertTrue(tabWebView(exam, tab[0]).getSettings().getJavaScriptEnabled());
            // The URL carries the paper id, the candidate number and the schedule id, and
            // startsWith lets further parameters follow.
            assertTrue(shadowOf(tabWebView(exam, tab[0])).getLastLoadedUrl()
                    .startsWith("http://" + tab[2] + "/index.html?exampaper=" + tab[1] + "&netCode=20230001&recruitScheduleid=rs2023"));
        }

        // The English page keeps its answers through its "obj" bridge, confirmed in a dialog.
        Object bridge = shadowOf(tabWebView(exam, "yingyu")).getJavascriptInterface("obj");
        // keepSession takes four strings: the answers as JSON, the schedule id, the candidate
        // number and one more, passed empty here.
        Method keep = bridge.getClass().getMethod("keepSession", String.class, String.class, String.class, String.class);
        keep.setAccessible(true);
        // A WebView calls its bridge on a background thread of its own.
        final Throwable[] thrown = new Throwable[1];
        // Any throwable from the reflected call is kept in thrown and checked after join, because
        // an assertion failing on this thread would not fail the test.
        Thread js = new Thread(() -> {
            try {
                keep.invoke(bridge, "{\"1\":\"A\"}", "rs2023", "20230001", "");
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        js.start();
        js.join();
        assertNull(thrown[0]);
        // Work the bridge posted to the main thread, such as the confirmation dialog, runs only
        // when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The wait is on clientAnswerValue being a JSON primitive, so the field is not read before
        // the confirmed answers are stored.
        waitFor(() -> candidate().get("clientAnswerValue").isJsonPrimitive());
        assertEquals("{\"1\":\"A\"}", candidate().get("clientAnswerValue").getAsString());

        // The exam page has loaded: the time left comes, and the first monitoring photo falls due at once.
        WebView page = (WebView) exam.findViewById(R.id.webview);
        ShadowWebView shadowPage = shadowOf(page);
        // Robolectric loads no page, so the client's onPageFinished is called by hand with the
        // last URL to start what the app does after loading.
        shadowPage.getWebViewClient().onPageFinished(page, shadowPage.getLastLoadedUrl());
        takePhoto(exam, 1);

        // 交卷 asks the page to hand the answers in; the page then calls callbackAndroid.submitPaper().
        exam.findViewById(R.id.yd_se_rl1_tv1).performClick();
        // 交卷 itself sends nothing; it only loads this javascript URL, and the hand-in happens when
        // the page's callback runs.
        assertEquals("javascript:submitAnswer()", shadowPage.getLastLoadedUrl());
        Object callback = shadowPage.getJavascriptInterface("callbackAndroid");
        Method submitPaper = callback.getClass().getMethod("submitPaper");
        submitPaper.setAccessible(true);
        submitPaper.invoke(callback);
        // Handing in hides yd_se_rl1 and asks for a second photo, recorded as photos[1].
        assertEquals(View.GONE, exam.findViewById(R.id.yd_se_rl1).getVisibility());
        takePhoto(exam, 2);
    }

    @Test
    public void refusedLoginThenCandidateWithPromiseWhoseIdentityHasNotPassed() throws Exception {
        final Activity recruit = recruitLogin("654321");
        // 654321 is refused: the error toast appears and, once everything has settled, no screen
        // has been started.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        settle();
        assertNull(shadowOf(recruit).peekNextStartedActivity());

        // Changing the stored candidate between the two attempts makes the second login see a
        // promise already made and an identity that has not passed.
        candidate().addProperty("promise", true);
        candidate().addProperty("passed", false);
        ((TextView) recruit.findViewById(R.id.yd_login_rl_et1)).setText("123456");
        recruit.findViewById(R.id.yd_login_tv).performClick();
        waitFor(() -> shadowOf(recruit).peekNextStartedActivity() != null);
        // With the promise already made, the login opens the entrance screen and not the promise
        // screen.
        assertEquals(Yd_EntranceExamination.class.getName(), shadowOf(recruit).peekNextStartedActivity().getComponent().getClassName());
        final Activity entrance = follow(recruit);
        waitFor(() -> text(entrance, R.id.yd_new_ee_tv).equals("身份信息审核未通过，暂不能参加考试"));
        assertFalse(entrance.findViewById(R.id.yd_new_ee_btn).isEnabled());
    }

    /** From the login screen's 招考 to the exam login, submitted with the seeded student's name and the given password. */
    private Activity recruitLogin(String password) throws Exception {
        final LoginAcitivity login = start(LoginAcitivity.class);
        // The 招考 link is looked up only once the login screen's layout holds it.
        waitFor(() -> login.findViewById(R.id.yd_login_ll1_tv2) != null);
        login.findViewById(R.id.yd_login_ll1_tv2).performClick();
        Activity recruit = follow(login);
        ((TextView) recruit.findViewById(R.id.yd_login_rl_et)).setText("20230001");
        ((TextView) recruit.findViewById(R.id.yd_login_rl_et1)).setText(password);
        recruit.findViewById(R.id.yd_login_tv).performClick();
        return recruit;
    }

    /** Answers the photo prompt through the camera: the photo is uploaded and recorded as the candidate's n-th. */
    private void takePhoto(final Activity exam, int n) throws Exception {
        // The prompt is matched by text and must still be showing, since the latest dialog may be
        // an earlier one that was dismissed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("考试过程监控，请上传拍照！"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Accepting the prompt starts the camera for a result, and its EXTRA_OUTPUT URI is where
        // the app reads the photo from.
        Intent camera = shadowOf(exam).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes a 40x30 JPEG to that URI itself, then delivers RESULT_OK to the exam
        // screen.
        try (OutputStream o = exam.getContentResolver().openOutputStream(out)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(exam).receiveResult(camera, Activity.RESULT_OK, null);
        // The n-th photo is at index n - 1; for example, the hand-in photo, with n = 2, is
        // photos[1].
        waitFor(() -> candidate().getAsJsonArray("photos").size() == n);
        JsonObject photo = candidate().getAsJsonArray("photos").get(n - 1).getAsJsonObject();
        assertTrue(server.uploads.containsKey(photo.get("photoFile").getAsString()));
        assertEquals("2", photo.get("photoType").getAsString());
    }

    private JsonObject candidate() {
        return server.array("recruitCandidates").get(0).getAsJsonObject();
    }

    private String paper(String id) {
        for (JsonElement e : server.array("recruitPapers")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("content").getAsString();
            }
        }
        return null;
    }

    /**
     * Host and paper id must both match; null means that host has no such paper yet, which is what
     * the waits poll for.
     */
    private String paperHosted(String host, String id) {
        for (JsonElement e : server.array("paperHostData")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("host").getAsString().equals(host) && o.get("paperid").getAsString().equals(id)) {
                return o.get("papercontent").getAsString();
            }
        }
        return null;
    }

    private static WebView tabWebView(FragmentActivity exam, String tag) {
        // Every tab fragment has its own webview under the same id, so the search starts at the
        // fragment's view, not the activity.
        return (WebView) exam.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.webview);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
