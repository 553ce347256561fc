/*
 * Shows the contact-and-password step of an enrolment form, lets the user pick a province and city
 * from two wheels in a bottom popup, and posts the whole application as JSON. Enrolment ids and
 * graduation details arrive as fragment arguments, personal details and upload ids are read from
 * SharedPreferences in initData, and contact fields come from an Acknow argument, a saved draft,
 * or both. On submit the inputs pass a chain of checks before OkGo sends the request; the reply
 * either opens Yd_AcknowledgmentMessage or lists field errors. Leaving by the back icon or back
 * key saves the filled-in contact fields as a draft and returns a result flag.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.Adress.AddressDtailsEntity;
import com.veltabex.Adress.AddressModel;
import com.veltabex.Adress.ChooseAddressWheel;
import com.veltabex.Adress.CityWheelAdapter;
import com.veltabex.Adress.JsonUtil;
import com.veltabex.Adress.MyOnWheelChangedListener;
import com.veltabex.Adress.MyWheelView;
import com.veltabex.Adress.OnAddressChangeListener;
import com.veltabex.Adress.ProvinceWheelAdapter;
import com.veltabex.Adress.Utils;
import com.veltabex.bean.Acknow;
import com.veltabex.bean.eduCenters;
import com.veltabex.bean.sumvit;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.fragment.BaseSwipeBackFragment;
import com.veltabex.util.RegexValidateUtil;
import com.veltabex.utils.PwdCheckUtil;
import com.veltabex.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Serves as the click listener for its own views and for the popup's confirm and cancel buttons,
 * and as the change listener for both address wheels.
 */
public class Yd_ContactInformationPassword extends BaseSwipeBackFragment implements View.OnClickListener, OnAddressChangeListener, MyOnWheelChangedListener {
    private View viewRoot;
    /**
     * Used twice: as the argument key for the draft-restore flag read in onCreate, and as the key
     * of the true flag put into the fragment result by back() and the back icon.
     */
    public static final String BOOLEAN = "boolean";
    /**
     * Package-private so the view binder can assign it; it is bound in loadViewLayout and hidden
     * in findViewsById.
     */
    Button button;
    public static final int back = 100;
    private RelativeLayout yd_r_ll_shengshi;
    private RelativeLayout yd_r_ll_shengshi1;
    private TextView yd_r_tv_shengshi1;
    private EditText yd_et_dizhi;
    private EditText yd_et_youbian;
    private EditText yd_et_dianziyouxiang;
    private EditText yd_et_lianxidianhua;
    private EditText yd_cip_ll_et;
    private EditText yd_cip_ll_et1;
    private Button yd_cip_tv;
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView head_tv11;
    private MyWheelView provinceWheel;
    private MyWheelView cityWheel;
    private TextView confirm_button;
    private TextView cancel_button;
    private sumvit data;
    /**
     * Draft-restore flag from the arguments; when true, onCreate loads the saved contact draft and
     * findViewsById writes it into the inputs.
     */
    private boolean error;
    private eduCenters eduCenter;
    /**
     * Replaced by the server's field errors when a submission is rejected; its toString() goes
     * into the result bundle and the list feeds the error dialog.
     */
    private List<sumvit.ErrorBean.FieldErrorBean> fieldError = new ArrayList<>();
    /**
     * Progress dialog built in onBefore and dismissed in onAfter of the submit request.
     */
    private MaterialDialog dialog;
    private Acknow acknow;
    private Bitmap bitmap;
    /**
     * Set only from the Acknow argument; a non-null id makes a successful reply count as an edit
     * ("修改成功") and is passed on to the next screen.
     */
    private String id;
    private String stringExtra;
    private ChooseAddressWheel chooseAddressWheel = null;
    /**
     * Keys of the argument bundle written by newInstance and read back in onCreate.
     */
    public static final String RECRUITPLANID = "recruitPlanId";//招生简章Id
    public static final String EDUCENTERSID = "eduCentersId";//函授点id
    public static final String SPECIALTYSID = "specialtysId";//专业id
    public static final String RECRUITSCHEDULEID = "recruitscheduleid";//层次
    public static final String EDUBACKGROUNDID = "edubackgroundid";
    private String recruitPlanId;
    private String eduCenterId;
    private String specialtyId;
    private String recruitScheduleId;
    private String eduBackgroundId;
    public static final String EDUCENTERSNAME = "eduCentersName";//函授点
    public static final String SPECIALTYSNAME = "specialtysName";//专业
    public static final String RECRUITSCHEDULENAME = "recruitschedulename";//层次
    public static final String EDUBACKGROUNDNAME = "edubackgroundname";
    /**
     * Keys for the graduation details; newInstance stores its fifth to ninth arguments under them.
     */
    public static final String GRAC = "graduateCode";
    public static final String GRAS = "graduateSchool";
    public static final String GRASY = "graduateSpecialty";
    public static final String GRAD = "graduateDate";
    public static final String GRADC = "graduateCertificate";
    /**
     * The "" defaults hold only while no argument bundle exists; Bundle.getString returns null for
     * an absent key, so onCreate can replace "" with null.
     */
    private String graduateCode = "";
    private String graduateSchool = "";
    private String graduateSpecialty = "";
    private String graduateDate = "";
    private String graduateCertificate = "";
    private String ebaroud = "";
    /**
     * initData fills at most one of rewardItem and nonExamItem; the other stays "".
     */
    private String rewardItem = "";
    private String nonExamItem = "";
    //基本信息
    private String filename;
    /**
     * Ids and names of earlier uploads, loaded from preferences in initData and sent unchanged in
     * the submission as file, fileName, idCardFile, idCardFileName, certificate and
     * certificateName.
     */
    private String filePath;
    private String idCardFile;
    private String idCardFileName;
    private String certificate;
    private String certificateName;
    private String cnName;//姓名
    private String sex;//性别
    /**
     * Holds the value loaded from the "xingbie" preference; this is what the JSON carries under
     * the key sex.
     */
    private String xingbie;//性别
    /**
     * Read from the first password box; on a valid submit it is lowercased before it is sent and
     * saved.
     */
    private String mima;//密码
    private String identifyCard;//身份证
    private String birthday;//出生日期
    private String nation;//民族
    private String politicalStatus;//政治面貌
    private String headship;//职称
    private String address;//地址
    private String zipCode;//邮政编码
    /**
     * Snapshot of the province label taken on each click or back; it is only tested for emptiness
     * to decide what to save.
     */
    private String province1;//省市区；
    /**
     * City name taken from the wheel in confirm(), from the Acknow data, or from the "citys"
     * preference; sent as city.
     */
    private String city;//城市；
    private String email;//邮箱；
    private String workplace;//工作单位
    private String cellphone;//手机号码
    private String querenmima;//确认密码
    //传递过来的参数
    public static Yd_ContactInformationPassword newInstance(String id, String name, String sid, String wid, String color, String key, String yid, String wname, String xname, String eid, String ename, boolean opened, Acknow acknow) {
        Yd_ContactInformationPassword account = new Yd_ContactInformationPassword();
        Bundle bundle = new Bundle();
        bundle.putString(RECRUITPLANID, id);
        bundle.putString(EDUCENTERSID, name);
        bundle.putString(SPECIALTYSID, sid);
        bundle.putString(RECRUITSCHEDULEID, wid);
        bundle.putString(GRAC, color);
        bundle.putString(GRAS, key);
        bundle.putString(GRASY, yid);
        bundle.putString(GRAD, wname);
        bundle.putString(GRADC, xname);
        bundle.putString(EDUBACKGROUNDID, eid);
        bundle.putString(EDUBACKGROUNDNAME, ename);
        bundle.putBoolean(BOOLEAN, opened);
        bundle.putSerializable("Acknow",acknow);
        account.setArguments(bundle);
        return account;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Binding here assigns button, which findViewsById hides, so this must run first; the
        // returned root is wrapped for swipe-back.
        viewRoot = inflater.inflate(R.layout.yd_contactinformationpassword, container, false);
        ButterKnife.bind(this, viewRoot);
        return attachToSwipeBack(viewRoot);
    }

    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        retuer_img = (ImageView) viewRoot.findViewById(R.id.retuer_img);
        head_tv = (TextView) viewRoot.findViewById(R.id.head_tv);
        button.setVisibility(View.GONE);
        yd_cip_tv = (Button) viewRoot.findViewById(R.id.yd_cip_tv);
        yd_r_ll_shengshi = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_ll_shengshi);
        yd_r_ll_shengshi1 = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_ll_shengshi1);
        yd_r_tv_shengshi1 = (TextView) viewRoot.findViewById(R.id.yd_r_tv_shengshi1);
        yd_et_dizhi = (EditText) viewRoot.findViewById(R.id.yd_et_dizhi);
        yd_et_youbian = (EditText) viewRoot.findViewById(R.id.yd_et_youbian);
        yd_et_dianziyouxiang = (EditText) viewRoot.findViewById(R.id.yd_et_dianziyouxiang);
        yd_et_lianxidianhua = (EditText) viewRoot.findViewById(R.id.yd_et_lianxidianhua);
        yd_cip_ll_et = (EditText) viewRoot.findViewById(R.id.yd_cip_ll_et);
        yd_cip_ll_et1 = (EditText) viewRoot.findViewById(R.id.yd_cip_ll_et1);

        // Inflated once with no parent and reused as the content of each popup created in
        // initmPopupWindowView, so the wheels keep their adapters and positions between openings.
        customView = getActivity().getLayoutInflater().inflate(R.layout.choose_city_layout, null, false);
        provinceWheel = (MyWheelView) customView.findViewById(R.id.province_wheel);
        cityWheel = (MyWheelView) customView.findViewById(R.id.city_wheel);
        confirm_button = (TextView) customView.findViewById(R.id.confirm_button);
        cancel_button = (TextView) customView.findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(this);
        confirm_button.setOnClickListener(this);
        // Both wheels show seven rows at a time.
        int visibleItems = 7;
        provinceWheel.setVisibleItems(visibleItems);
        cityWheel.setVisibleItems(visibleItems);
        // An Acknow argument marks an existing application: its id, province id and name, and city
        // are kept for resubmission, and fillData copies its contact fields into the inputs.
        if (getArguments().getSerializable("Acknow")!=null){
            acknow = (Acknow) getArguments().getSerializable("Acknow");
            id = acknow.getData().getId();//id
            proviName = acknow.getData().getProvinceName();//省市区；
            proid = acknow.getData().getProvince();//省市区；
            city = acknow.getData().getCity();//城市；
            fillData(acknow);
        }
        // Runs after the Acknow block, so a saved draft overwrites the prefilled inputs. If both
        // are present, the label uses the Acknow province name and city, because those fields were
        // just replaced, while the address, zip, email, phone and password boxes come from the
        // draft.
        if (error) {
            if (!TextUtils.isEmpty(proviName)) {
                yd_r_tv_shengshi1.setText(proviName + " " + city);
            }
            yd_et_dizhi.setText(address);
            yd_et_youbian.setText(zipCode);
            yd_et_dianziyouxiang.setText(email);
            yd_et_lianxidianhua.setText(cellphone);
            yd_cip_ll_et.setText(mima);
            // The stored password goes into both boxes, so the confirm check passes without
            // retyping.
            yd_cip_ll_et1.setText(mima);
        }

        // From here on, turning the province wheel reloads the city wheel, and turning the city
        // wheel calls updateDistrict (see onChanged).
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //传过来的id
        Bundle bundle = getArguments();//bundle传参
        // Without arguments every id stays null and no draft is restored.
        if (bundle != null) {
            recruitPlanId = bundle.getString(RECRUITPLANID);
            eduCenterId = bundle.getString(EDUCENTERSID);
            specialtyId = bundle.getString(SPECIALTYSID);
            recruitScheduleId = bundle.getString(RECRUITSCHEDULEID);
            eduBackgroundId = bundle.getString(EDUBACKGROUNDID);
            graduateCode = bundle.getString(GRAC);
            graduateSchool = bundle.getString(GRAS);
            graduateSpecialty = bundle.getString(GRASY);
            graduateDate = bundle.getString(GRAD);
            graduateCertificate = bundle.getString(GRADC);
            ebaroud = bundle.getString(EDUBACKGROUNDNAME);
            error = bundle.getBoolean(BOOLEAN);

            // Reads the draft under the same keys that back() and the back icon write; the city is
            // stored under "citys" and each value defaults to "" when absent.
            if (error) {
                proid = SharedPreferencesUtil.getParam(getContext(),"province","").toString();//省市区；
                address = SharedPreferencesUtil.getParam(getContext(),"address","").toString();//地址
                city = SharedPreferencesUtil.getParam(getContext(),"citys","").toString();
                zipCode = SharedPreferencesUtil.getParam(getContext(),"zipCode","").toString();//邮政编码
                email = SharedPreferencesUtil.getParam(getContext(),"email","").toString();//邮箱；
                cellphone = SharedPreferencesUtil.getParam(getContext(),"cellphone","").toString();//手机号码
                mima = SharedPreferencesUtil.getParam(getContext(),"mima","").toString();//密码
                proviName= SharedPreferencesUtil.getParam(getContext(),"proviName","").toString();
            }
        }
    }
    /**
     * Province name and city are joined with no separator here, while confirm() puts a space
     * between them; for province "P" and city "C" this gives "PC" against "P C".
     */
    private void fillData(Acknow acknow) {
        yd_r_tv_shengshi1.setText(acknow.getData().getProvinceName() + acknow.getData().getCity());
        yd_et_dizhi.setText(acknow.getData().getAddress());
        yd_et_youbian.setText(acknow.getData().getZipCode());
        yd_et_dianziyouxiang.setText(acknow.getData().getEmail());
        yd_et_lianxidianhua.setText(acknow.getData().getCellphone());
        // The stored password is shown in both boxes so the confirm check passes without retyping.
        yd_cip_ll_et.setText(acknow.getData().getPassword());
        yd_cip_ll_et1.setText(acknow.getData().getPassword());
    }
    /**
     * Province tree parsed from the address asset; null until setProvince runs, and the wheel
     * methods index into it.
     */
    private List<AddressDtailsEntity.ProvinceEntity> province = null;

    @Override
    protected void initData() {
        // Loads the bundled address.txt asset and parses it into the province, city and area tree
        // that backs the wheels.
        String json = Utils.readAssert(getContext(), "address.txt");
        AddressModel model = JsonUtil.parseJson(json, AddressModel.class);
        if (model != null) {
            AddressDtailsEntity entity = model.Result;
            // Returning here also skips the header text, the preference loads and the click
            // listeners registered further down.
            if (entity == null) {
                return;
            }
            if (entity.ProvinceItems != null && entity.ProvinceItems.Province != null) {
                // setProvince calls bindData, which uses provinceWheel, so findViewsById must have
                // run before initData.
                setProvince(entity.ProvinceItems.Province);
            }
        }
        head_tv.setText(MyData.Yd_ContactInformationPassword_Head_tv);
        // Personal details and upload ids saved earlier are read from SharedPreferences, each
        // defaulting to "" when absent.
        filename = SharedPreferencesUtil.getParam(getContext(),"fileName","").toString();
        filePath = SharedPreferencesUtil.getParam(getContext(),"filePath","").toString();
        idCardFile= SharedPreferencesUtil.getParam(getContext(),"idCardFile","").toString();
        idCardFileName= SharedPreferencesUtil.getParam(getContext(),"idCardFileName","").toString();
        certificate= SharedPreferencesUtil.getParam(getContext(),"certificate","").toString();
        certificateName= SharedPreferencesUtil.getParam(getContext(),"certificateName","").toString();
        cnName = SharedPreferencesUtil.getParam(getContext(),"xingming","").toString();//姓名
        xingbie = SharedPreferencesUtil.getParam(getContext(),"xingbie","").toString();//性别
        nation= SharedPreferencesUtil.getParam(getContext(),"minzu","").toString();//民族
        birthday= SharedPreferencesUtil.getParam(getContext(),"chusheng","").toString();//出生日期
        identifyCard= SharedPreferencesUtil.getParam(getContext(),"shenfenzhenghao","").toString();//身份证
        politicalStatus= SharedPreferencesUtil.getParam(getContext(),"zhengzhimianmao","").toString();//政治面貌
        workplace= SharedPreferencesUtil.getParam(getContext(),"gongzuodanwei","").toString();//工作单位
        headship= SharedPreferencesUtil.getParam(getContext(),"zhicheng","").toString();//职称
        // At most one of the two extra items is taken. If "jiafentiaojian" has a value it goes to
        // rewardItem; otherwise "mianshitiaojian" goes to nonExamItem. With "x" and "y" stored,
        // rewardItem becomes "x" and nonExamItem stays "".
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getParam(getContext(),"jiafentiaojian","").toString())||!TextUtils.isEmpty(SharedPreferencesUtil.getParam(getContext(),"mianshitiaojian","").toString())){
            if (TextUtils.isEmpty(SharedPreferencesUtil.getParam(getContext(),"jiafentiaojian","").toString())){
                nonExamItem = SharedPreferencesUtil.getParam(getContext(),"mianshitiaojian","").toString();
            }else {
                rewardItem = SharedPreferencesUtil.getParam(getContext(),"jiafentiaojian","").toString();
            }
        }
        // Click handling for the back icon, the submit button and the province rows is set only
        // here.
        retuer_img.setOnClickListener(this);
        yd_cip_tv.setOnClickListener(this);
        yd_r_ll_shengshi.setOnClickListener(this);
        yd_r_ll_shengshi1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                // The back icon snapshots every input into the fields before deciding what to
                // save.
                province1 = yd_r_tv_shengshi1.getText().toString();//省市区；
                address = yd_et_dizhi.getText().toString();//地址
                zipCode = yd_et_youbian.getText().toString();//邮政编码
                email = yd_et_dianziyouxiang.getText().toString();//邮箱；
                cellphone = yd_et_lianxidianhua.getText().toString();//手机号码
                mima = yd_cip_ll_et.getText().toString();//密码
                querenmima = yd_cip_ll_et1.getText().toString();//确认密码
                // The six checks are cumulative: each block rewrites the keys of the one before
                // and adds one more, so in effect the longest leading run of non-empty fields is
                // saved. With a label, address "A", empty zip and an email, only province,
                // proviName, citys and address are written; zipCode, email, cellphone and mima
                // keep their earlier stored values. The confirm password is never saved.
                if (!TextUtils.isEmpty(province1)){
                    SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
                }
                if (!TextUtils.isEmpty(province1)&&!TextUtils.isEmpty(address)){
                    SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
                    SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
                }
                if (!TextUtils.isEmpty(province1)&&!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(zipCode)){
                    SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
                    SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
                    SharedPreferencesUtil.setParam(getContext(),"zipCode",zipCode);//邮编
                }
                if (!TextUtils.isEmpty(province1)&&!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(zipCode)&&!TextUtils.isEmpty(email)){
                    SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
                    SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
                    SharedPreferencesUtil.setParam(getContext(),"zipCode",zipCode);//邮编
                    SharedPreferencesUtil.setParam(getContext(),"email",email);//邮箱；
                }
                if (!TextUtils.isEmpty(province1)&&!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(zipCode)&&!TextUtils.isEmpty(email)&&!TextUtils.isEmpty(cellphone)){
                    SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
                    SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
                    SharedPreferencesUtil.setParam(getContext(),"zipCode",zipCode);//邮编
                    SharedPreferencesUtil.setParam(getContext(),"email",email);//邮箱；
                    SharedPreferencesUtil.setParam(getContext(),"cellphone",cellphone);//手机号码
                }
                if (!TextUtils.isEmpty(province1)&&!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(zipCode)&&!TextUtils.isEmpty(email)&&!TextUtils.isEmpty(cellphone)&&!TextUtils.isEmpty(mima)){
                    SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
                    SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
                    SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
                    SharedPreferencesUtil.setParam(getContext(),"zipCode",zipCode);//邮编
                    SharedPreferencesUtil.setParam(getContext(),"email",email);//邮箱；
                    SharedPreferencesUtil.setParam(getContext(),"cellphone",cellphone);//手机号码
                    SharedPreferencesUtil.setParam(getContext(),"mima",mima);//密码
                }
                // The true flag under BOOLEAN is returned to the previous fragment before this one
                // is popped.
                Bundle bundle = new Bundle();
                bundle.putBoolean(BOOLEAN, true);
                setFragmentResult(RESULT_OK, bundle);
                pop();
                break;
            case R.id.yd_cip_tv:
                // Submit: the inputs are snapshot into the fields, then checked in a fixed order
                // (province label, address, zip, email, phone, password, confirm password, the
                // 6–16 rule for each, then equality). Only the first failing check shows its
                // dialog, and nothing is sent until all of them pass.
                province1 = yd_r_tv_shengshi1.getText().toString();//省市区；
                address = yd_et_dizhi.getText().toString();//地址
                zipCode = yd_et_youbian.getText().toString();//邮政编码
                email = yd_et_dianziyouxiang.getText().toString();//邮箱；
                cellphone = yd_et_lianxidianhua.getText().toString();//手机号码
                mima = yd_cip_ll_et.getText().toString();//密码
                querenmima = yd_cip_ll_et1.getText().toString();//确认密码
                // The label is empty only until a province is confirmed or prefilled.
                if ("".equals(yd_r_tv_shengshi1.getText().toString())) {
                    new MaterialDialog.Builder(getContext())
                            .content("请选择省市")
                            .positiveText("确定")
                            .show();
                } else {
                    if ("".equals(address)) {
                        new MaterialDialog.Builder(getContext())
                                .content("请输入地址")
                                .positiveText("确定")
                                .show();
                    } else {
                        // Only the length is checked, so "1234567" passes and "12345" shows the
                        // too-short message.
                        if (zipCode.length()<6) {
                            new MaterialDialog.Builder(getContext())
                                    .content("邮编不能小于6位")
                                    .positiveText("确定")
                                    .show();
                        } else {
                            // Email and phone are checked after trimming, and the trimmed forms
                            // are what the JSON carries.
                            if (!RegexValidateUtil.checkEmail(email.trim())) {
                                new MaterialDialog.Builder(getContext())
                                        .content("邮箱输入有误")
                                        .positiveText("确定")
                                        .show();
                            } else {
                                if (!RegexValidateUtil.checkMobileNumber(cellphone.trim())) {
                                    new MaterialDialog.Builder(getContext())
                                            .content("手机号输入有误")
                                            .positiveText("确定")
                                            .show();
                                } else {
                                    if ("".equals(mima)) {
                                        new MaterialDialog.Builder(getContext())
                                                .content("密码不能为空")
                                                .positiveText("确定")
                                                .show();
                                    } else {
                                        if ("".equals(querenmima)) {
                                            new MaterialDialog.Builder(getContext())
                                                    .content("确认密码不能为空")
                                                    .positiveText("确定")
                                                    .show();
                                        } else {
                                            // Each password must be 6 to 16 characters long and
                                            // pass PwdCheckUtil.isLetterOrDigit; "abc12" fails on
                                            // length, "abc12345678901234" (17 characters) fails
                                            // too.
                                            if (!(mima.length() >= 6 && mima.length() <= 16) || !PwdCheckUtil.isLetterOrDigit(mima)) {
                                                new MaterialDialog.Builder(getContext())
                                                        .content("密码为6-16位的数字或字母")
                                                        .positiveText("确定")
                                                        .show();
                                            } else {
                                                if (!(querenmima.length() >= 6 && querenmima.length() <= 16) || !PwdCheckUtil.isLetterOrDigit(querenmima)) {
                                                    new MaterialDialog.Builder(getContext())
                                                            .content("确认密码为6-16位的数字或字母")
                                                            .positiveText("确定")
                                                            .show();
                                                } else {
                                                    // Lowercasing before the comparison makes "Abc123"
                                                    // and "abc123" count as equal, and the lowercased
                                                    // value is what is sent and saved.
                                                    mima = mima.toLowerCase();
                                                    querenmima = querenmima.toLowerCase();
                                                    if (!mima.equals(querenmima)) {
                                                        new MaterialDialog.Builder(getContext())
                                                                .content("两次密码输入不一致，请检查")
                                                                .positiveText("确定")
                                                                .show();
                                                    } else {
                                                        //发起请求
                                                        JSONObject jsStr=new JSONObject();
                                                        // id is null for a new application and carries the
                                                        // Acknow id when an existing one is resubmitted.
                                                        jsStr.put("id", id);
                                                        jsStr.put("recruitPlanId", recruitPlanId);//招生简章id
                                                        jsStr.put("eduCenterId", eduCenterId);//函授点id
                                                        jsStr.put("specialtyId", specialtyId);//专业id
                                                        jsStr.put("recruitScheduleId", recruitScheduleId);//层次id
                                                        jsStr.put("eduBackground", eduBackgroundId);//最高学历
                                                        jsStr.put("cnName", cnName);//姓名
                                                        jsStr.put("sex", xingbie);//性别
                                                        jsStr.put("password", mima);//密码
                                                        jsStr.put("identifyCard", identifyCard);//身份证号码
                                                        jsStr.put("birthday", birthday);//出生日期
                                                        jsStr.put("nation", nation);//民族
                                                        jsStr.put("politicalStatus", politicalStatus);//政治面貌
                                                        jsStr.put("headship", headship);//职称
                                                        jsStr.put("address", address);//地址
                                                        jsStr.put("zipCode", zipCode);//邮政编码
                                                        jsStr.put("province", proid);//省
                                                        jsStr.put("city", city);//市
                                                        jsStr.put("email", email.trim());//邮箱
                                                        jsStr.put("workplace", workplace);//工作单位
                                                        jsStr.put("cellphone", cellphone.trim());//手机号
                                                        // Both keys are always sent: both "" when neither
                                                        // item was loaded, otherwise the loaded one with the
                                                        // other set to "".
                                                        if (TextUtils.isEmpty(rewardItem) && TextUtils.isEmpty(nonExamItem)) {
                                                            jsStr.put("rewardItem","");//加分条件
                                                            jsStr.put("nonExamItem","");//免试条件
                                                        }else {
                                                            if (!TextUtils.isEmpty(rewardItem)) {
                                                                jsStr.put("rewardItem", rewardItem);//加分条件
                                                                jsStr.put("nonExamItem", "");
                                                            }else if (!TextUtils.isEmpty(nonExamItem)){
                                                                jsStr.put("rewardItem", "");
                                                                jsStr.put("nonExamItem", nonExamItem);//免试条件
                                                            }
                                                        }
                                                        jsStr.put("graduateCode", graduateCode);//毕业证书编号
                                                        jsStr.put("graduateSchool", graduateSchool);//毕业院校
                                                        jsStr.put("graduateSpecialty", graduateSpecialty);//毕业专业
                                                        jsStr.put("graduateDate", graduateDate);//毕业日期
                                                        jsStr.put("graduateCertificate", graduateCertificate);//毕业证书
                                                        // Upload ids and names come from preferences as
                                                        // loaded in initData.
                                                        jsStr.put("file", filePath);//文件数据ID
                                                        jsStr.put("fileName", filename);//文件名称
                                                        jsStr.put("idCardFile",idCardFile);
                                                        jsStr.put("idCardFileName",idCardFileName);
                                                        jsStr.put("certificate",certificate);
                                                        jsStr.put("certificateName",certificateName);
                                                        // The organization from the base class's preferences
                                                        // is appended to the submit URL, and the JSON object
                                                        // goes as the request body.
                                                        OkGo.post(MyUrl.TIJIAO + mPreferences.getOrganizations())
                                                                .upJson(jsStr.toString())
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(String s, Call call, Response response) {
                                                                        try {
                                                                            // gson is inherited from the base fragment; any
                                                                            // exception from parsing or from the branches below
                                                                            // ends in the catch and its failure toast.
                                                                            data = gson.fromJson(s, sumvit.class);
                                                                            // Counts as an edit only with HTTP 200, a known id,
                                                                            // and either no parsed reply or a reply without an
                                                                            // error object; the same id opens
                                                                            // Yd_AcknowledgmentMessage.
                                                                            if (response.code() ==200 && id != null && (data == null || data.getError() == null)) {//修改
                                                                                Toast.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                                                                                Intent intent = new Intent(getContext(), Yd_AcknowledgmentMessage.class);
                                                                                intent.putExtra("id",id);
                                                                                startActivity(intent);
                                                                            }else if (data != null){
                                                                                if (data.getData()!=null){
                                                                                    // The progress dialog is closed before the next
                                                                                    // screen starts; onAfter dismisses it as well.
                                                                                    dialog.dismiss();
                                                                                    Toast.makeText(getContext(), "提交成功", Toast.LENGTH_SHORT).show();
                                                                                    Intent intent = new Intent(getContext(), Yd_AcknowledgmentMessage.class);
                                                                                    intent.putExtra("id", data.getData()+"");
                                                                                    startActivity(intent);
                                                                                }else {
                                                                                    // On rejection every contact field is saved as a
                                                                                    // draft, so reopening with the restore flag refills
                                                                                    // the form.
                                                                                    SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
                                                                                    SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
                                                                                    SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
                                                                                    SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
                                                                                    SharedPreferencesUtil.setParam(getContext(),"zipCode",zipCode);//邮编
                                                                                    SharedPreferencesUtil.setParam(getContext(),"email",email);//邮箱；
                                                                                    SharedPreferencesUtil.setParam(getContext(),"cellphone",cellphone);//手机号码
                                                                                    SharedPreferencesUtil.setParam(getContext(),"mima",mima);//密码

                                                                                    // If the reply has neither data nor an error object,
                                                                                    // getError() is null here and the resulting
                                                                                    // exception is caught below, showing the failure
                                                                                    // toast.
                                                                                    fieldError = data.getError().getFieldError();//获取到提交错误数据的信息
                                                                                    Bundle bundle = new Bundle();
                                                                                    bundle.putString("error", fieldError.toString());
                                                                                    // The result bundle carries the field errors as a
                                                                                    // single string under "error".
                                                                                    setFragmentResult(RESULT_OK, bundle);
                                                                                    new MaterialDialog.Builder(getContext())
                                                                                            .title("提示")
                                                                                            .adapter(new ButtonItemAdapter(fieldError), null)
                                                                                            .positiveText("确定")
                                                                                            .show();
                                                                                }
                                                                            }
                                                                        } catch (Exception e) {
                                                                            // Any exception in handling the reply shows the
                                                                            // generic "提交失败" toast.
                                                                            e.printStackTrace();
                                                                            Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Call call, Response response, Exception e) {
                                                                        super.onError(call, response, e);
                                                                        Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
                                                                    }

                                                                    @Override
                                                                    public void onBefore(BaseRequest request) {
                                                                        super.onBefore(request);
                                                                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                                                                .content("正在提交")
                                                                                .progress(true, 0)
                                                                                .canceledOnTouchOutside(false)
                                                                                .cancelable(false)
                                                                                .progressIndeterminateStyle(false);
                                                                        dialog = builder.build();
                                                                        dialog.show();
                                                                    }

                                                                    @Override
                                                                    public void onAfter(String s, Exception e) {
                                                                        super.onAfter(s, e);
                                                                        dialog.dismiss();
                                                                    }
                                                                });
                                                    }

                                                }

                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }
                }
                break;
            // Tapping the second province row opens the wheel popup, or closes it if it is already
            // showing.
            case R.id.yd_r_ll_shengshi1:
                isinitPopup(v);
                break;
            case R.id.cancel_button:
                cancel();
                break;
            case R.id.confirm_button:
                confirm();
                break;
        }
    }

    @Override
    public void onAddressChange(String province, String city, String district, String postcode) {

    }


    /**
     * Does the same draft save and result flag as the back icon, without popping;
     * onBackPressedSupport calls it before the default back handling.
     */
    public void back() {
        province1 = yd_r_tv_shengshi1.getText().toString();//省市区；
        address = yd_et_dizhi.getText().toString();//地址
        zipCode = yd_et_youbian.getText().toString();//邮政编码
        email = yd_et_dianziyouxiang.getText().toString();//邮箱；
        cellphone = yd_et_lianxidianhua.getText().toString();//手机号码
        mima = yd_cip_ll_et.getText().toString();//密码
        querenmima = yd_cip_ll_et1.getText().toString();//确认密码
        if (!TextUtils.isEmpty(province1)){
            SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
        }
        if (!TextUtils.isEmpty(province1)&&!TextUtils.isEmpty(address)){
            SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
            SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
        }
        if (!TextUtils.isEmpty(province1)&&!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(zipCode)){
            SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
            SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
            SharedPreferencesUtil.setParam(getContext(),"zipCode",zipCode);//邮编
        }
        if (!TextUtils.isEmpty(province1)&&!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(zipCode)&&!TextUtils.isEmpty(email)){
            SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
            SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
            SharedPreferencesUtil.setParam(getContext(),"zipCode",zipCode);//邮编
            SharedPreferencesUtil.setParam(getContext(),"email",email);//邮箱；
        }
        if (!TextUtils.isEmpty(province1)&&!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(zipCode)&&!TextUtils.isEmpty(email)&&!TextUtils.isEmpty(cellphone)){
            SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
            SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
            SharedPreferencesUtil.setParam(getContext(),"zipCode",zipCode);//邮编
            SharedPreferencesUtil.setParam(getContext(),"email",email);//邮箱；
            SharedPreferencesUtil.setParam(getContext(),"cellphone",cellphone);//手机号码
        }
        if (!TextUtils.isEmpty(province1)&&!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(zipCode)&&!TextUtils.isEmpty(email)&&!TextUtils.isEmpty(cellphone)&&!TextUtils.isEmpty(mima)){
            SharedPreferencesUtil.setParam(getContext(),"province",proid);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"proviName",proviName);//省市区；
            SharedPreferencesUtil.setParam(getContext(),"citys",city);//城市；
            SharedPreferencesUtil.setParam(getContext(),"address",address);//地址
            SharedPreferencesUtil.setParam(getContext(),"zipCode",zipCode);//邮编
            SharedPreferencesUtil.setParam(getContext(),"email",email);//邮箱；
            SharedPreferencesUtil.setParam(getContext(),"cellphone",cellphone);//手机号码
            SharedPreferencesUtil.setParam(getContext(),"mima",mima);//密码
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(BOOLEAN, true);
        setFragmentResult(RESULT_OK, bundle);
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return super.onBackPressedSupport();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hideSoftInput();
        }
    }
    //弹框的内容
    private WindowManager.LayoutParams layoutParams = null;
    private PopupWindow popupWindow = null;
    private View customView;

    /**
     * Toggles the popup: when popupWindow is null a new one is built and shown at the bottom of
     * the window holding view; otherwise it is dismissed.
     */
    private void isinitPopup(View view) {
        if (popupWindow == null) {
            initmPopupWindowView();
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            onDismiss();
        }
    }

    /**
     * Requires popupWindow to be non-null; dismiss() also triggers the dismiss listener, which
     * nulls the field too.
     */
    public void onDismiss() {
        popupWindow.dismiss();
        popupWindow = null;
    }

    /**
     * Builds a new popup around the shared customView each time it opens; the height is 40% of the
     * screen, so a 1920 px tall screen gives 768 px.
     */
    public void initmPopupWindowView() {
        // 创建PopupWindow实例，宽度铺满，高度为屏幕高度的40%
        popupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, (int) (Utils.getScreenHeight(_mActivity) * 0.4));
        // Resizes rather than overlaps when the soft keyboard is shown.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置POPUPWINDOW外部区域是否可点击
        popupWindow.setOutsideTouchable(false);
        // Focusable so the popup takes input and the back key while it is shown; outside touches
        // do not close it.
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        // Clearing popupWindow on every dismissal, however it happens, lets the next tap on the
        // province row build and show a fresh popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });
    }

    // --------------------------- 滚轮监听----------------------------------------
    private void bindData() {
        // Fills the province wheel, then resets the city wheel for the province at the current
        // position.
        provinceWheel.setViewAdapter(new ProvinceWheelAdapter(_mActivity, province));
        updateCitiy();
        updateDistrict();
    }

    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCitiy();
        } else if (wheel == cityWheel) {
            updateDistrict();
        }
    }

    /**
     * Loads the cities of the currently selected province into the city wheel and moves it back to
     * the first city.
     */
    private void updateCitiy() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<AddressDtailsEntity.ProvinceEntity.CityEntity> citys = province.get(pCurrent).City;
        // A province with no cities leaves the city wheel showing its previous adapter.
        if (citys != null && citys.size() > 0) {
            CityWheelAdapter cityWheelAdapter = new CityWheelAdapter(_mActivity, citys);
            cityWheel.setViewAdapter(cityWheelAdapter);
            cityWheel.setCurrentItem(0);
            updateDistrict();
        }
    }

    /**
     * Reads the province and city at the wheels' current positions and takes that city's area
     * list.
     */
    private void updateDistrict() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<AddressDtailsEntity.ProvinceEntity.CityEntity> citys = province.get(pCurrent).City;
        AddressDtailsEntity.ProvinceEntity.CityEntity city = citys.get(cityWheel.getCurrentItem());
        List<AddressDtailsEntity.ProvinceEntity.AreaEntity> areaES = city.Area;
    }

    /**
     * Called from initData with the parsed tree; stores it and populates the wheels at once.
     */
    public void setProvince(List<AddressDtailsEntity.ProvinceEntity> provinceEntities) {
        province = provinceEntities;
        bindData();
    }

    private List<eduCenters.DataEntity> list = new ArrayList<>();
    /**
     * Province id and name chosen in confirm() or restored from Acknow or the draft; the id is
     * sent as province, and both are saved in the draft.
     */
    private String proid;
    private String proviName;

    /**
     * Positions the wheels at the named province and city, compared case-insensitively; it does
     * nothing when provinceName is empty.
     */
    public void defaultValue(String provinceName, String cityName, String areaName) {
        if (TextUtils.isEmpty(provinceName)) return;
        int count = province.size();
        for (int i = 0; i < count; i++) {
            AddressDtailsEntity.ProvinceEntity mProvinceEntity = province.get(i);
            if (mProvinceEntity != null) {
                String name = mProvinceEntity.Name;
                // The loop does not stop at a match, so a later entry with the same name would set
                // the wheel again.
                if (name.equalsIgnoreCase(provinceName)) {
                    provinceWheel.setCurrentItem(i);
                } else {
                    continue;
                }
            } else {
                continue;
            }
            // With no city name, the wheel stays at the matched province and the method ends.
            if (TextUtils.isEmpty(cityName)) return;
            List<AddressDtailsEntity.ProvinceEntity.CityEntity> citys = mProvinceEntity.City;
            int len = citys.size();
            for (int j = 0; j < len; j++) {
                AddressDtailsEntity.ProvinceEntity.CityEntity city = citys.get(j);
                if (city != null) {
                    String cityChild = city.Name;
                    if (cityChild.equalsIgnoreCase(cityName)) {
                        // The city wheel is given the matched province's cities before the
                        // matching index j is selected, so j refers to the right list.
                        CityWheelAdapter cityWheelAdapter = new CityWheelAdapter(_mActivity, citys);
                        cityWheel.setViewAdapter(cityWheelAdapter);
                        cityWheel.setCurrentItem(j);
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
                if (TextUtils.isEmpty(areaName)) return;
                List<AddressDtailsEntity.ProvinceEntity.AreaEntity> areaES = city.Area;
            }
        }
    }

    private OnAddressChangeListener onAddressChangeListener = null;

    /**
     * Reads both wheel positions, looks up the matching province and city, updates the label and
     * the proviName, proid and city fields, then closes the popup.
     */
    public void confirm() {
        String city1 = null;
        String province1 = null;
        String provinceId = null;
        int pCurrent = provinceWheel.getCurrentItem();
        int cCurrent = cityWheel.getCurrentItem();
        List<AddressDtailsEntity.ProvinceEntity.CityEntity> citys = null;
        // The size checks keep an out-of-range position from indexing the lists; in that case the
        // names stay null.
        if (province != null && province.size() > pCurrent) {
            AddressDtailsEntity.ProvinceEntity p = province.get(pCurrent);
            province1 = p.Name;
            provinceId = p.id;
            citys = p.City;
        }
        if (citys != null && citys.size() > cCurrent) {
            AddressDtailsEntity.ProvinceEntity.CityEntity c = citys.get(cCurrent);
            city1 = c.Name;
            List<AddressDtailsEntity.ProvinceEntity.AreaEntity> areaES = c.Area;
        }
        // With no matching entries the label reads "null null", because string concatenation
        // prints null, and the submit check then treats it as filled in.
        yd_r_tv_shengshi1.setText(province1 + " " + city1);
        proviName = province1;
        proid = provinceId;
        city = city1;
        // Closing through cancel() fires the dismiss listener, which clears popupWindow.
        cancel();
    }

    /**
     * Requires a non-null popupWindow; its buttons sit inside the popup, so they can only be
     * tapped while it is shown.
     */
    public void cancel() {
        popupWindow.dismiss();
    }

}
