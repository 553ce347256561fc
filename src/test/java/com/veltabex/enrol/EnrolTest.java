/*
 * Tests the screens reached before login: online enrolment through the login link, an older
 * enrolment screen started directly, the admission query, and the address wheel on its own.
 * Robolectric starts no activities by itself, so pick() builds each picker from the intent its
 * host started, taps a row and hands the picker's result back with receiveResult. Enrolment steps
 * are fragments, and top() returns the newest one's view for filling in. Results are read from the
 * server's "enrolments" array and upload map through CampusServer.first and str.
 */
package com.veltabex.enrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.veltabex.AppTestBase;
import com.veltabex.Adress.AddressDtailsEntity;
import com.veltabex.Adress.ChooseAddressWheel;
import com.veltabex.activity.LoginAcitivity;
import com.veltabex.activity.Yd_Important;
import com.veltabex.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import campus.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Before login: online enrolment (and the older enrolment screen), and the admission query. */
public class EnrolTest extends AppTestBase {

    @Test
    public void enrolsFromTheLoginScreen() throws Exception {
        // The login screen's link opens enrolment. The terms box must be checked before yd_i_tv1
        // moves on, and the wait is for the batch name loaded from the server.
        final Activity reg = fromLogin(R.id.yd_login_ll1_tv1);
        ((CheckBox) reg.findViewById(R.id.checkbox)).setChecked(true);
        reg.findViewById(R.id.yd_i_tv1).performClick();
        waitFor(() -> shown(reg).contains("2024年春季招生"));

        // Submitting before any photo is uploaded raises only the photo prompt.
        reg.findViewById(R.id.yd_r_tv).performClick();
        assertEquals("请上传头像", dialog());
        photo(reg);
        pick(reg, R.id.yd_r_ll_rl1, "南京学习中心");
        pick(reg, R.id.yd_r_ll_rl2, "会计学(专升本)");
        pick(reg, R.id.yd_r_ll_rl4, "春季第一批");
        pick(reg, R.id.yd_r_ll_rl5, "大专");
        pick(reg, R.id.yd_r_rl_xuexiao, "南京大学");
        ((TextView) reg.findViewById(R.id.yd_r_rl_zhuanye_tv1)).setText("会计");
        reg.findViewById(R.id.yd_r_rl_shijian).performClick();
        // The date dialog is closed with its "确定" button, keeping the date it offers.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((TextView) reg.findViewById(R.id.yd_r_rl_biyebianhao_tv1)).setText("102841201805000123");
        // A complete first page opens the basic information fragment, which becomes the newest
        // fragment.
        reg.findViewById(R.id.yd_r_tv).performClick();
        settle();

        // basic information: the form's checks, then a well-formed applicant
        View basic = top(reg);
        // Submitting the empty page raises the name prompt first.
        basic.findViewById(R.id.yd_ef_tv2).performClick();
        assertEquals("请输入姓名", dialog());
        ((TextView) basic.findViewById(R.id.yd_et_xingming)).setText("王小明");
        ((TextView) basic.findViewById(R.id.yd_et_shenfenzhenghao)).setText("320102199605123412");
        // The ID number is checked as it is set, without a click, and this number is rejected with
        // the invalid-ID message.
        assertEquals("身份证无效，不是合法的身份证号码", dialog());
        ((TextView) basic.findViewById(R.id.yd_et_shenfenzhenghao)).setText("320106199808231522");
        pick(reg, basic.findViewById(R.id.yd_ll_minzu), "回族");
        pick(reg, basic.findViewById(R.id.yd_ll_zhengzhimianmao), "群众");
        ((TextView) basic.findViewById(R.id.yd_et_gongzuodanwei)).setText("南京示例商贸公司");
        basic.findViewById(R.id.yd_ef_tv2).performClick();
        settle();

        // contact information and password: a bad phone number, then the server refuses an ID card already enrolled
        View contact = top(reg);
        // A 10-digit phone number fails the phone check before anything is sent.
        contact(contact, "1380013800");
        assertEquals("手机号输入有误", dialog());
        // With a valid phone the form is sent, but the server refuses ID 320106199808231522 as
        // already enrolled, so its one enrolment stays the only one.
        contact(contact, "13800138001");
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该身份证号已报名"));
        assertEquals(1, server.array("enrolments").size());
        // The return button goes back to the basic page, whose views are still in use and are
        // edited in place.
        contact.findViewById(R.id.retuer_img).performClick();
        settle();
        ((TextView) basic.findViewById(R.id.yd_et_shenfenzhenghao)).setText("320102199605123411");
        // The birth date is filled from the ID's digits: positions 7 to 14, 19960512, become
        // 1996-05-12.
        assertEquals("1996-05-12", ((TextView) basic.findViewById(R.id.yd_et_chusheng)).getText().toString());
        basic.findViewById(R.id.yd_ef_tv2).performClick();
        settle();
        // The contact page is submitted again on the newest fragment, and the wait ends when the
        // acknowledgement screen has been started.
        contact(top(reg), "13800138001");
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);

        // The stored enrolment holds the new ID, 北京 as the province (the wheel's first row picked
        // in contact()), and a photo path that was uploaded.
        JsonObject stored = CampusServer.first(server.array("enrolments"), "cnName", "王小明");
        assertNotNull(stored);
        assertEquals("320102199605123411", CampusServer.str(stored, "identifyCard"));
        assertEquals("北京", CampusServer.str(stored, "provinceName"));
        assertTrue(server.uploads.containsKey(CampusServer.str(stored, "file")));

        // The acknowledgement screen shows the server-assigned number 20240002 with the form's
        // values, and its dialog shows the password set in contact().
        final Activity ack = follow(reg);
        waitFor(() -> shown(ack).contains("20240002"));
        String shown = shown(ack);
        for (String s : new String[]{"南京学习中心", "会计学(专升本)", "王小明", "男", "回族", "1996-05-12", "群众", "北京 北京市"}) {
            assertTrue(s + "\n" + shown, shown.contains(s));
        }
        assertTrue(dialog().contains("wxm1996"));

        // next opens the edit screen, which loads the saved major and batch.
        ack.findViewById(R.id.next).performClick();
        final Activity edit = follow(ack);
        waitFor(() -> shown(edit).contains("会计学(专升本)"));
        assertTrue(shown(edit).contains("2024年春季招生"));

        // wancheng clears the saved photo path to "" (the default "x" would show it was missing)
        // and returns to login.
        ack.findViewById(R.id.wancheng).performClick();
        assertEquals("", SharedPreferencesUtil.getParam(ack, "filePath", "x"));
        assertEquals(LoginAcitivity.class, follow(ack).getClass());
    }

    @Test
    public void olderEnrolmentScreenStartedByItsIntentPassesItsBasicInformationStep() throws Exception {
        // The login screen is started first, then the terms screen directly by its intent, which
        // leads to the older enrolment screen.
        start(LoginAcitivity.class);
        settle();
        final Yd_Important terms = start(Yd_Important.class);
        ((CheckBox) terms.findViewById(R.id.checkbox)).setChecked(true);
        terms.findViewById(R.id.yd_i_tv1).performClick();
        final Activity reg = follow(terms);
        waitFor(() -> shown(reg).contains("2024年春季招生"));

        photo(reg);
        pick(reg, R.id.yd_r_ll_rl1, "南京学习中心");
        pick(reg, R.id.yd_r_ll_rl2, "计算机应用技术(高起专)");
        pick(reg, R.id.yd_r_ll_rl4, "春季第二批");
        pick(reg, R.id.yd_r_ll_rl5, "高中");
        reg.findViewById(R.id.yd_r_tv).performClick();
        settle();

        View basic = top(reg);
        assertTrue(texts(basic).contains("填写基本信息"));
        // The photo path kept in preferences ends in /photo.png and is a key in the server's
        // uploads.
        String photo = (String) SharedPreferencesUtil.getParam(reg, "filePath", "");
        assertTrue(photo, photo.endsWith("/photo.png") && server.uploads.containsKey(photo));

        // the pickers that the hosted page opens answer to it, and 下一步 reaches the contact page
        ((TextView) basic.findViewById(R.id.yd_et_xingming)).setText("王小明");
        ((TextView) basic.findViewById(R.id.yd_et_shenfenzhenghao)).setText("320102199605123411");
        ((TextView) basic.findViewById(R.id.yd_et_gongzuodanwei)).setText("南京示例商贸公司");
        // The pickers are opened from views of the fragment page, but their results go to the
        // hosting activity, which passes them to the page.
        pick(reg, basic.findViewById(R.id.yd_ll_minzu), "回族");
        pick(reg, basic.findViewById(R.id.yd_ll_zhengzhimianmao), "群众");
        basic.findViewById(R.id.yd_ef_tv2).performClick();
        settle();
        // The contact page's submit view exists, so 下一步 moved on. The picked nation and political
        // status are stored as the codes "03" and "13".
        assertNotNull(top(reg).findViewById(R.id.yd_cip_tv));
        assertEquals("03", SharedPreferencesUtil.getParam(reg, "minzu", ""));
        assertEquals("13", SharedPreferencesUtil.getParam(reg, "zhengzhimianmao", ""));
    }

    @Test
    public void admissionQueryShowsTheResultAndAnswersUnknownApplicants() throws Exception {
        // The query screen comes from another login link. An empty name raises the name prompt,
        // and the ID type is chosen from a dialog by its label.
        final Activity query = fromLogin(R.id.yd_login_ll1_tv);
        query.findViewById(R.id.yd_ap_tv).performClick();
        assertEquals("请输入姓名", dialog());
        ((TextView) query.findViewById(R.id.yd_ap_ll_et)).setText("李娜");
        query.findViewById(R.id.yd_aq_ll_rl1).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "身份证");
        ((TextView) query.findViewById(R.id.yd_ap_ll2_et)).setText("320106199808231522");
        // A known applicant opens a result screen showing admission and the number 20240001.
        query.findViewById(R.id.yd_ap_tv).performClick();
        waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        final Activity result = follow(query);
        waitFor(() -> shown(result).contains("已录取"));
        assertTrue(shown(result).contains("20240001"));

        ((TextView) query.findViewById(R.id.yd_ap_ll_et)).setText("王五");
        query.findViewById(R.id.yd_ap_tv).performClick();
        waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        final Activity none = follow(query);
        waitFor(() -> "未查询到相关信息".equals(dialog()));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(none.isFinishing());
    }

    // ---- helpers ----

    /** The login screen, then the screen that its link `id` opens. */
    private Activity fromLogin(int id) throws Exception {
        // Waits until the link view exists, then settles so the login screen has finished loading
        // before the click. follow() returns the screen that the click started.
        final LoginAcitivity login = start(LoginAcitivity.class);
        waitFor(() -> login.findViewById(id) != null);
        settle();
        login.findViewById(id).performClick();
        Activity next = follow(login);
        settle();
        return next;
    }

    private static String shown(Activity a) {
        // All texts under the activity's window, joined as one string for contains checks.
        return texts(a.getWindow().getDecorView());
    }

    /** A province that the address list gives no cities can be picked: the wheel reports it with no city. */
    @Test
    public void provinceWithoutCitiesIsPicked() throws Exception {
        // The wheel is built with the login activity as its context. The listener keeps the
        // province and city that confirm() reports.
        ChooseAddressWheel wheel = new ChooseAddressWheel(start(LoginAcitivity.class));
        final String[] picked = new String[2];
        wheel.setOnAddressChangeListener((province, city, district, code) -> {
            picked[0] = province;
            picked[1] = city;
        });
        // The first province in this list has no City array. Confirming with the first row
        // selected reports that province and a null city.
        wheel.setProvince(new Gson().fromJson("[{\"Name\":\"澳门特别行政区\",\"id\":\"820000\"},"
                + "{\"Name\":\"江苏省\",\"id\":\"320000\",\"City\":[{\"Name\":\"南京市\"}]}]",
                new TypeToken<List<AddressDtailsEntity.ProvinceEntity>>() {}.getType()));
        wheel.confirm();
        assertEquals("澳门特别行政区", picked[0]);
        assertNull(picked[1]);
    }

    /** The view of the page on top of a fragment stack. */
    private static View top(Activity a) {
        // Relies on the newest page being the last fragment in the manager's list. An empty list
        // throws.
        List<Fragment> f = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        return f.get(f.size() - 1).getView();
    }

    /** The message of the dialog shown last. */
    private String dialog() throws Exception {
        // Settles first so a dialog raised by the last action is already shown. The result is null
        // when no dialog has been shown, and the cast assumes a MaterialDialog.
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : ((com.afollestad.materialdialogs.MaterialDialog) d).getContentView().getText().toString();
    }

    /** Fills the contact page (the province wheel's first row, once) and submits it. */
    private void contact(View page, String phone) throws Exception {
        // The province is picked only while its field is empty; the wheel popup is confirmed with
        // its first row. On later calls the field already has text and the step is skipped.
        if (((TextView) page.findViewById(R.id.yd_r_tv_shengshi1)).getText().length() == 0) {
            page.findViewById(R.id.yd_r_ll_shengshi1).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button).performClick();
        }
        ((TextView) page.findViewById(R.id.yd_et_dizhi)).setText("南京市秦淮区中华路8号");
        ((TextView) page.findViewById(R.id.yd_et_youbian)).setText("210000");
        ((TextView) page.findViewById(R.id.yd_et_dianziyouxiang)).setText("wxm@example.com");
        ((TextView) page.findViewById(R.id.yd_et_lianxidianhua)).setText(phone);
        ((TextView) page.findViewById(R.id.yd_cip_ll_et)).setText("wxm1996");
        ((TextView) page.findViewById(R.id.yd_cip_ll_et1)).setText("wxm1996");
        page.findViewById(R.id.yd_cip_tv).performClick();
    }

    /** Puts a photo in the picker's folder and picks it for the form's photo. */
    private void photo(Activity host) throws Exception {
        // A 4x4 PNG named photo.png is written to the picker's folder. The wait ends once the
        // upload count grows past its value before the pick.
        File dir = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int uploads = server.uploads.size();
        pick(host, R.id.yd_r_rl_img, "photo.png");
        waitFor(() -> server.uploads.size() > uploads);
        settle();
    }

    private void pick(Activity host, int opener, String label) throws Exception {
        pick(host, host.findViewById(opener), label);
    }

    /** Clicks `opener`, taps the row showing `label` in the picker it starts, and hands the picker's answer back. */
    private void pick(Activity host, View opener, String label) throws Exception {
        opener.performClick();
        // getNextStartedActivity takes the intent off the host's queue, so each call gets the
        // picker that this click started. The picker class is loaded from the intent's component
        // name.
        Intent request = shadowOf(host).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(request.getComponent().getClassName());
        final Activity picker = Robolectric.buildActivity(cls, request).setup().get();
        // The picker may load its rows asynchronously, so the wait is for a row showing the label.
        waitFor(() -> row(picker.getWindow().getDecorView(), label) != null);
        View row = row(picker.getWindow().getDecorView(), label);
        // A row inside a ListView is clicked as an item, so the list's item-click listener runs.
        // Any other row gets a plain click.
        if (row.getParent() instanceof ListView) {
            ListView list = (ListView) row.getParent();
            list.performItemClick(row, list.getPositionForView(row), 0);
        } else {
            row.performClick();
        }
        // The picker's result code and intent are handed to the host, and the main looper is idled
        // so the host handles them before the next step.
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (of a ListView or RecyclerView) that shows `label`. */
    private static View row(View v, String label) {
        // Only the laid-out children of a ListView or RecyclerView are searched, with no
        // scrolling, so an off-screen row is not found. If a list has no match, its parent goes on
        // to the next sibling.
        if (v instanceof ListView || v instanceof RecyclerView) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (texts(((ViewGroup) v).getChildAt(i)).contains(label)) {
                    return ((ViewGroup) v).getChildAt(i);
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), label);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Clicks the view (or the row holding the text) that shows exactly `text`. */
    private void click(View root, String text) throws Exception {
        // Finds the TextView whose text equals `text` exactly, then climbs to its nearest
        // clickable ancestor, so a row's label clicks the row. It settles before and after so
        // dialogs are shown and their clicks handled.
        settle();
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    private static View find(View v, String text) {
        // Depth-first search in child order that returns the first TextView with exactly this
        // text, or null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
