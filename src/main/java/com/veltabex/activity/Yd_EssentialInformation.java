/*
 * Fragment step of a form that collects a person's basic details before a contact-information
 * step: name, ID number, sex, ethnicity, birth date, political status, workplace, and an optional
 * bonus or exemption condition. newInstance packs identifiers and an optional Acknow record into
 * arguments. onCreate reads those arguments back, and initData then finds the views, prefills them
 * from the Acknow, wires the click handlers, registers a broadcast receiver, and watches the ID
 * field to derive birth date and sex. Picker rows open selection activities whose results return
 * through onActivityResult as a display name plus an id. Submitting validates the fields, writes
 * them to SharedPreferences and starts Yd_ContactInformationPassword, whose result sets the back
 * flag that the next submit passes on.
 */
package com.veltabex.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aituling.uipickview.TimePickerView;
import com.aituling.uipickview.view.WheelTimeType;
import com.beiyou.veltabex.R;
import com.veltabex.bean.Acknow;
import com.veltabex.bean.eduCenters;
import com.veltabex.data.MyData;
import com.veltabex.fragment.BaseSwipeBackFragment;
import com.veltabex.util.IdCardCheckUtil;
import com.veltabex.utils.DateUtils;
import com.veltabex.utils.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Yd_EssentialInformation extends BaseSwipeBackFragment implements View.OnClickListener{
	
	/**
	 * Request code for the next step; onFragmentResult acts only on results that carry this code.
	 */
	private static final int REQ_MODIFY_FRAGMENT = 100;
	
	private View viewRoot;
	
	private TextView head_tv;
	
	private ImageView retuer_img;
	
	private Button yd_ef_tv2;
	
	private TextView yd_ef_tv;
	
	private EditText yd_et_xingming;//姓名
	
	private TextView yd_et_xingbie;//性别
	private TextView yd_et_minzu;//民族
	private TextView yd_et_chusheng;//出生年月
	
	private EditText yd_et_shenfenzhenghao;//身份证号
	private TextView yd_et_zhengzhimianmao;//政治面貌
	private EditText yd_et_gongzuodanwei;//工作单位或学校
	private TextView yd_et_jiafentiaojian;//加分条件
	private TextView yd_et_mianshitiaojian;//免试条件
	
	/**
	 * Row layouts assigned by the generated view binder during loadViewLayout. They are
	 * package-visible so the binder can set them, and they must be bound before initData attaches
	 * click listeners to them.
	 */
	RelativeLayout ydLlXingbie;	
	
	RelativeLayout ydLlMinzu;
	
	RelativeLayout ydLlChusheng;
	
	RelativeLayout ydLlZhengzhimianmao;
	
	RelativeLayout ydLlJiafentiaojian,ydLlMianshitiaojian;
	
	private List<eduCenters.DataEntity> list=new ArrayList<>();
	
	/**
	 * Graduation details that are only passed through to the next step. onCreate replaces these
	 * empty defaults with argument values, which are null for missing keys.
	 */
	private String graduateCode="",graduateSchool="",
			graduateSpecialty="",graduateDate="",
			graduateCertificate="";
	

	private String recruitscheduleId;
	
	private String recruitPlanId;
	private String eduBackgroundId;
	private String eduBackgroundName;
	private String xingming;
	/**
	 * Sex code sent onward, "M" or "F". It is set from the ID number, from the sex dialog, or from
	 * the displayed text at submit.
	 */
	private String xingbie;
	/**
	 * Ethnicity id from the selection activity or from the Acknow record; the TextView shows the
	 * name, and this field keeps the id that is saved.
	 */
	private String nation;
	private String chusheng;
	private String shenfenzhenghao;
	private String zhengzhimianmao;
	private String gongzuodanwei;
	/**
	 * Bonus and exemption condition ids. At most one may be non-empty when submitting, and the
	 * broadcast receiver clears both.
	 */
	private String jiafentiaojian;
	private String mianshitiaojian;
	private String eduCenterId;
	private String specialtysId;
	/**
	 * Last "Result" extra received by the broadcast receiver.
	 */
	private String Result;
	private Acknow acknow;
	/**
	 * Flag returned by the next step and handed back to it on each submit; it is false until
	 * onFragmentResult sets it.
	 */
	private boolean back=false;
	
	/**
	 * 传过来的参数的键
	 */
	public static final String RECRUITPLANID="recruitPlanId";
	public static final String EDUCENTERSID="eduCentersId";
	public static final String SPECIALTYSID="specialtysId";
	public static final String RECRUITSCHEDULEID="recruitscheduleid";
	public static final String GRAC="graduateCode";
	public static final String GRAS="graduateSchool";
	public static final String GRASY="graduateSpecialty";
	public static final String GRAD="graduateDate";
	public static final String GRADC="graduateCertificate";
	public static final String EDUBACKGROUNDID="edubackgroundid";
	public static final String EDUBACKGROUNDNAME="edubackgroundname";
	public static final  String BOOLEAN="boolean";
	public static final  String ERROR="error";
	public static final String RECRUITSCHEDULENAME="recruitschedulename";
	public static final  String EDUCENTERSNAME="eduCentersName";
	public static final  String SPECIALTYSNAME="specialtysName";
	/** 广播接收，收到后清空加分条件和免试条件*/
	private BroadcastReceiver recevier=new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// Clears both conditions only when the extra equals "qu"; any other value is stored in
			// Result and otherwise ignored. Making both rows clickable again lets the user pick
			// either condition afresh.
			Result=(String) intent.getSerializableExtra("Result");
			if ("qu".equals(Result)) {
				yd_et_jiafentiaojian.setText("");
				jiafentiaojian="";
				mianshitiaojian="";
				yd_et_mianshitiaojian.setText("");
				ydLlJiafentiaojian.setClickable(true);
				ydLlMianshitiaojian.setClickable(true);						
			}
		}
	};

	/**
	 * Stores every value in the arguments bundle under the key constants above, with the Acknow
	 * kept as a Serializable under "Acknow". onCreate and initData read the values back with the
	 * same keys, so renaming a key means changing both sides.
	 */
	public static Yd_EssentialInformation newInstance(String recruitPlanId,String eduCenterId,String specialtysId,String recruitscheduleid,
			String graduateCode,String graduateSchool,String graduateSpecialty,
			String graduateDate,String graduateCertificate,String edubackgroundid,String edubackgroundname,Acknow acknow){
		Yd_EssentialInformation fragment=new Yd_EssentialInformation();
		Bundle bundle=new Bundle();
		bundle.putString(RECRUITPLANID, recruitPlanId);
		bundle.putString(EDUCENTERSID, eduCenterId);
		bundle.putString(SPECIALTYSID, specialtysId);
		bundle.putString(RECRUITSCHEDULEID, recruitscheduleid);
		bundle.putString(GRAC, graduateCode);
		bundle.putString(GRAS, graduateSchool);
		bundle.putString(GRASY, graduateSpecialty);
		bundle.putString(GRAD, graduateDate);
		bundle.putString(GRADC, graduateCertificate);
		bundle.putString(EDUBACKGROUNDID, edubackgroundid);
		bundle.putString(EDUBACKGROUNDNAME, edubackgroundname);
		bundle.putSerializable("Acknow", acknow);
		fragment.setArguments(bundle);
		return fragment;
	}	
	

	/**  递交基本信息成功以后返回 */
	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// Only a RESULT_OK with data, from the request started with REQ_MODIFY_FRAGMENT, updates
		// the flag. The flag is written into the arguments as well as into the field.
		if(requestCode==REQ_MODIFY_FRAGMENT&&resultCode==Activity.RESULT_OK&&data!=null){
			back=data.getBoolean(BOOLEAN);
			getArguments().putBoolean(BOOLEAN, back);
		}
	}
	@Override
	protected View loadViewLayout(LayoutInflater inflater, ViewGroup root) {
		// viewRoot must be set here because initData looks up every other view through it;
		// ButterKnife.bind fills the six row fields through the generated binder.
		viewRoot = inflater.inflate(R.layout.yd_essentialinformation,root,false);
		ButterKnife.bind(this, viewRoot);
		return attachToSwipeBack(viewRoot);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no arguments, all identifiers stay null and the graduation fields keep their empty
		// strings.
		Bundle bundle=getArguments();
		if(null!=bundle){
			recruitPlanId=bundle.getString(RECRUITPLANID);
			eduCenterId=bundle.getString(EDUCENTERSID);
			specialtysId=bundle.getString(SPECIALTYSID);
			recruitscheduleId=bundle.getString(RECRUITSCHEDULEID);
			eduBackgroundId=bundle.getString(EDUBACKGROUNDID);
			eduBackgroundName=bundle.getString(EDUBACKGROUNDNAME);
			graduateCode=bundle.getString(GRAC);
			graduateSchool=bundle.getString(GRAS);
			graduateSpecialty=bundle.getString(GRASY);
			graduateDate=bundle.getString(GRAD);
			graduateCertificate=bundle.getString(GRADC);
		}
		
	}
	
	
	@Override
	protected void initData() {
		super.initData();
		retuer_img = (ImageView) viewRoot.findViewById(R.id.retuer_img);
		head_tv = (TextView) viewRoot.findViewById(R.id.head_tv);
		yd_ef_tv2=(Button) viewRoot.findViewById(R.id.yd_ef_tv2);
		yd_ef_tv=(TextView) viewRoot.findViewById(R.id.yd_ef_tv);
		
		yd_et_xingming=(EditText) viewRoot.findViewById(R.id.yd_et_xingming);
		yd_et_xingbie=(TextView) viewRoot.findViewById(R.id.yd_et_xingbie);
		yd_et_minzu=(TextView) viewRoot.findViewById(R.id.yd_et_minzu);
		yd_et_chusheng=(TextView) viewRoot.findViewById(R.id.yd_et_chusheng);
		
		yd_et_shenfenzhenghao=(EditText) viewRoot.findViewById(R.id.yd_et_shenfenzhenghao);
		yd_et_zhengzhimianmao=(TextView) viewRoot.findViewById(R.id.yd_et_zhengzhimianmao);
		yd_et_gongzuodanwei=(EditText) viewRoot.findViewById(R.id.yd_et_gongzuodanwei);
		yd_et_jiafentiaojian=(TextView) viewRoot.findViewById(R.id.yd_et_jiafentiaojian);
		yd_et_mianshitiaojian=(TextView) viewRoot.findViewById(R.id.yd_et_mianshitiaojian);
		// When an Acknow record was passed, the ethnicity, birth-date and political-status values
		// are copied to fields first, because the TextViews that fillData fills show only names
		// while submit saves these fields. Sex is not copied here; submit derives it from the
		// displayed text.
		if(getArguments().getSerializable("Acknow")!=null){
			acknow=(Acknow) getArguments().getSerializable("Acknow");
			nation=acknow.getData().getNation();
			chusheng=DateUtils.getDateToString2(acknow.getData().getBirthday());
			zhengzhimianmao=acknow.getData().getPoliticalStatus();
			// fillData runs before the ID-number watcher is attached below, so setting the
			// prefilled ID text does not trigger birth-date and sex derivation or a validation
			// dialog.
			fillData(acknow);
		}
		head_tv.setText(MyData.Yd_EssentialInformation_Head_tv);
		// The receiver stays registered until onDestroy unregisters it.
		BroadcastReceiverAcceptor();			
		ydLlXingbie.setOnClickListener(this);
		retuer_img.setOnClickListener(this);
		yd_ef_tv2.setOnClickListener(this);
		yd_ef_tv.setOnClickListener(this);
		ydLlMinzu.setOnClickListener(this);
		ydLlChusheng.setOnClickListener(this);
		ydLlZhengzhimianmao.setOnClickListener(this);
		ydLlJiafentiaojian.setOnClickListener(this);
		ydLlMianshitiaojian.setOnClickListener(this);
		yd_et_shenfenzhenghao.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				// Parsing starts once the text has at least 18 characters, so shorter input never
				// shows a dialog while the user is typing.
				if(editable!=null&&editable.toString()!=null&&editable.toString().length()>=18){
					// An empty string from IDCardValidate means the number passed; any other
					// return is shown as the dialog text, and nothing is derived.
					if(IdCardCheckUtil.IDCardValidate(editable.toString().toUpperCase()).equals("")){
						Short year=getYearByIdCard(editable.toString().toUpperCase());
						Short month=getMonthByIdCard(editable.toString().toUpperCase());
						Short date=getDateByIdCard(editable.toString().toUpperCase());
						// Each part is parsed as a Short and formatted with zero padding. For example,
						// characters "19900305" at positions 6 to 13 display as "1990-03-05", the
						// same "yyyy-MM-dd" form that the date picker produces.
						yd_et_chusheng.setText(String.format(Locale.US, "%d-%02d-%02d", year, month, date));
						chusheng=String.format(Locale.US, "%d-%02d-%02d", year, month, date);
						// An odd 17th digit gives "1", shown as 男 and stored as "M". For example,
						// a 17th character of '4' gives 4 % 2 = 0, so the result is "2" and the
						// sex is stored as "F".
						if(getGenderByIdCard(editable.toString().toUpperCase()).equals("1")){
							yd_et_xingbie.setText("男");
							xingbie="M";
						}else{
							yd_et_xingbie.setText("女");
							xingbie="F";
						}
					}else{
						new MaterialDialog.Builder(getContext())
						.content(IdCardCheckUtil.IDCardValidate(editable.toString().toUpperCase()))
						.positiveText("确定")
						.show();						
					}
				}
			}
		});
	}
	
	/**
	 * Fills the visible fields from the record. Each condition is shown and its id kept only when
	 * both its name and its id are non-empty, so a record with a name but no id leaves that
	 * condition blank.
	 */
	private void fillData(Acknow acknow){
		yd_et_xingming.setText(acknow.getData().getCnName());
		yd_et_shenfenzhenghao.setText(acknow.getData().getIdentifyCard());
		yd_et_xingbie.setText(acknow.getData().getSexName());//性别
		yd_et_chusheng.setText(DateUtils.getDateToString2(acknow.getData().getBirthday()));//出生年月
		yd_et_minzu.setText(acknow.getData().getNationName());//民族
		yd_et_zhengzhimianmao.setText(acknow.getData().getPoliticalStatusName());//政治面貌
		yd_et_gongzuodanwei.setText(acknow.getData().getWorkplace());//工作单位或学校
		if(!TextUtils.isEmpty(acknow.getData().getRewardItemName())&&!TextUtils.isEmpty(acknow.getData().getRewardItem())){
			yd_et_jiafentiaojian.setText(acknow.getData().getRewardItemName());//加分条件
			jiafentiaojian=acknow.getData().getRewardItem();
		}
		if(!TextUtils.isEmpty(acknow.getData().getNonExamItemName())&&!TextUtils.isEmpty(acknow.getData().getNonExamItem())){
			yd_et_mianshitiaojian.setText(acknow.getData().getNonExamItemName());//免试条件
			mianshitiaojian=acknow.getData().getNonExamItem();
		}	
	}
	/**
	 * Registers on the context for the "qu" action, so every broadcast with that action reaches
	 * the receiver while it is registered.
	 */
	private void BroadcastReceiverAcceptor(){
		IntentFilter intentFilter=new IntentFilter();
		intentFilter.addAction("qu");		
		getContext().registerReceiver(recevier, intentFilter);
	}
	 /**
     * 通过身份证获取自己的日
     */
    public static Short getDateByIdCard(String iDCard) {
        // The day is read from the characters at indices 12 and 13. Short.valueOf throws
        // NumberFormatException on non-digits; the caller here runs it only after IDCardValidate
        // returns empty.
        return Short.valueOf(iDCard.substring(12, 14));
    }
 
    /**
     * 通过身份证获取自己的年
     */
    public static Short getYearByIdCard(String iDCard) {
        // Indices 6 to 9 hold the four-digit year; for example, "1990" gives 1990.
        return Short.valueOf(iDCard.substring(6, 10));
    }
 
    /**
     * 通过身份证获取自己的月
     */
    public static Short getMonthByIdCard(String iDCard) {
        // Indices 10 and 11 hold the month; "03" parses to 3, and the caller pads it back to two
        // digits when formatting.
        return Short.valueOf(iDCard.substring(10, 12));
    }
 
    /**
     * 通过身份证获取自己的性别
     */
    public static String getGenderByIdCard(String iDCard) {
        String sGender = "1";
        // Only the character at index 16 matters: an odd digit gives "1" and an even digit gives
        // "2". parseInt throws on a non-digit there.
        int gender = Integer.parseInt(iDCard.substring(16, 17)) % 2 ;
        if( gender!=0 ){
            sGender = "1";
        }
        else {
            sGender = "2";
        }
        return sGender;
    }
	
	@Override
	public void onClick(View v) {
		// Dispatches by view id. yd_ef_tv is registered as a listener but has no case here, so its
		// clicks fall through to default.
		switch (v.getId()) {
		case R.id.retuer_img:
			pop();
			break;
		case R.id.yd_ll_xingbie:
			// Sex is chosen from the R.array.sex items, and any choice other than 男 is stored as
			// "F".
			new MaterialDialog.Builder(getContext())
			.title("性别")
			.items(R.array.sex)
			.itemsCallback(new MaterialDialog.ListCallback() {
				    
				    @Override
				    public void onSelection(MaterialDialog dialog, View view, int which,
				                            CharSequence text) {
				    	yd_et_xingbie.setText(text);
				    	if("男".equals(text)){
				    		xingbie="M";
				    	}else{
				    		xingbie="F";
				    	}
				    }
				})
			.show();
			break;	
		case R.id.yd_ll_minzu:
			// Request codes 3 to 6 tell onActivityResult which selection activity answered, so a
			// change to a code here needs the same change there.
			Intent intent_minzu=new Intent(getContext(),YD_SELECT.class);
			startActivityForResult(intent_minzu, 3);
			break;
		case R.id.yd_ll_chusheng:
			// The picker limits the year to 1970 through 2050. The choice is formatted as
			// yyyy-MM-dd, so 5 March 1990 gives "1990-03-05", the same form that is derived from
			// an ID number.
			TimePickerView timePickerView=new TimePickerView(getContext(), WheelTimeType.YEAR_MONTH_DAY);
    		timePickerView.setTitle("");
    		timePickerView.setRange(1970, 2050);//设置时间选择范围
    		timePickerView.setTime(null);//默认时间
    		timePickerView.setCyclic(true);//循环
    		timePickerView.setCancelable(true);
    		timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
				
				@Override
				public void onTimeSelect(Date date) {
					SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
					yd_et_chusheng.setText(simpleDateFormat.format(date));
					chusheng=simpleDateFormat.format(date);
					String[] split=chusheng.split("-");
					if (split[1].length()==1) {
						split[1]="0"+split[1];						
					}
					if (split[2].length()==1) {
						split[2]="0"+split[2];								
					}
				}
			});
    		timePickerView.show();
			break;
		case R.id.yd_ll_zhengzhimianmao:
			Intent intent_zhengzhimianmao=new Intent(getContext(), YD_SELECTZ.class);
			startActivityForResult(intent_zhengzhimianmao, 4);		
			break;
		case R.id.yd_ll_jiafentiaojian:
			Intent intent_jiafentiaojian=new Intent(getContext(), YD_SELECTJ.class);
			startActivityForResult(intent_jiafentiaojian, 5);		
			break;
		case R.id.yd_ll_mianshitiaojian:
			Intent intent_mianshitiaojian=new Intent(getContext(), YD_SELECTM.class);
			startActivityForResult(intent_mianshitiaojian, 6);		
			break;
		case R.id.yd_ef_tv2:
			// Text fields are read fresh on submit, and the sex code is recomputed from the
			// displayed text so that it matches whichever source last set it.
			xingming=yd_et_xingming.getText().toString();
			shenfenzhenghao=yd_et_shenfenzhenghao.getText().toString();
			gongzuodanwei=yd_et_gongzuodanwei.getText().toString();
			if ("男".equals(yd_et_xingbie.getText().toString())) {
				xingbie="M";
			}else {
				xingbie="F";
			}			
			// Checks run in a fixed order and stop at the first empty field, so each click shows
			// at most one dialog. They compare against "" only, so whitespace-only input passes.
			if ("".equals(xingming)) {
				new MaterialDialog.Builder(getContext())
				.content("请输入姓名")
				.positiveText("确定")
				.show();
				return;
			}
			if ("".equals(shenfenzhenghao)) {
				new MaterialDialog.Builder(getContext())
				.content("请输入身份证号")
				.positiveText("确定")
				.show();
				return;
			}
			if ("".equals(yd_et_xingbie.getText().toString())) {
				new MaterialDialog.Builder(getContext())
				.content("请选择性别")
				.positiveText("确定")
				.show();
				return;
			}
			if ("".equals(yd_et_minzu.getText().toString())) {
				new MaterialDialog.Builder(getContext())
				.content("请选择民族")
				.positiveText("确定")
				.show();
				return;
			}
			if ("".equals(yd_et_chusheng.getText().toString())) {
				new MaterialDialog.Builder(getContext())
				.content("请选择出生日期")
				.positiveText("确定")
				.show();
				return;
			}
			if ("".equals(yd_et_zhengzhimianmao.getText().toString())) {
				new MaterialDialog.Builder(getContext())
				.content("请选择政治面貌")
				.positiveText("确定")
				.show();
				return;
			}
			if ("".equals(gongzuodanwei)) {
				new MaterialDialog.Builder(getContext())
				.content("请输入工作单位")
				.positiveText("确定")
				.show();
				return;
			}
			// The bonus and exemption conditions exclude each other: having both ids set blocks
			// submission, while having neither is allowed.
			if (!TextUtils.isEmpty(jiafentiaojian)&&!TextUtils.isEmpty(mianshitiaojian)) {
				new MaterialDialog.Builder(getContext())
				.content("加分条件和免试条件只能选择其中一项")
				.positiveText("确定")
				.show();
				return;
			}
			// Values are saved to SharedPreferences under fixed keys. Ethnicity and political
			// status are saved as the ids held in fields, not as the displayed names.
			SharedPreferencesUtil.setParam(getActivity(), "xingming", xingming);
			SharedPreferencesUtil.setParam(getActivity(), "xingbie", xingbie);
			SharedPreferencesUtil.setParam(getActivity(), "minzu", nation);
			
			SharedPreferencesUtil.setParam(getActivity(), "chusheng", chusheng);
			
			SharedPreferencesUtil.setParam(getActivity(), "shenfenzhenghao", shenfenzhenghao);
			SharedPreferencesUtil.setParam(getActivity(), "gongzuodanwei", gongzuodanwei);
			SharedPreferencesUtil.setParam(getContext(), "zhengzhimianmao", zhengzhimianmao);
			
			// Both condition keys are written on every submit, so a value left from an earlier
			// submit is overwritten with an empty string. At this point at most one of the two is
			// set.
			if(TextUtils.isEmpty(jiafentiaojian)&&TextUtils.isEmpty(mianshitiaojian)){
				SharedPreferencesUtil.setParam(getActivity(), "jiafentiaojian", "");
				SharedPreferencesUtil.setParam(getActivity(), "mianshitiaojian", "");
			}else if (TextUtils.isEmpty(jiafentiaojian)) {
				SharedPreferencesUtil.setParam(getActivity(), "jiafentiaojian", "");
				SharedPreferencesUtil.setParam(getActivity(), "mianshitiaojian", mianshitiaojian);			
			}else {
				SharedPreferencesUtil.setParam(getActivity(), "jiafentiaojian", jiafentiaojian);
				SharedPreferencesUtil.setParam(getActivity(), "mianshitiaojian", "");	
			}
			
			// Starts the next step with REQ_MODIFY_FRAGMENT so its result returns through
			// onFragmentResult; back carries the flag returned by the previous visit.
			startForResult(Yd_ContactInformationPassword.newInstance(recruitPlanId,eduCenterId, specialtysId, recruitscheduleId,graduateCode, graduateSchool, graduateSpecialty, graduateDate, graduateCertificate,eduBackgroundId,eduBackgroundName,back,acknow), REQ_MODIFY_FRAGMENT);
			break;
		default:
			break;
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null Intent leaves all current values unchanged.
		if (data==null) {
			return;
		}
		data.getData();
		// Each selection activity returns a display name under "name" and a code under "id"; the
		// name goes to the TextView and the id goes to the field that submit saves.
		if(resultCode==Activity.RESULT_OK){
			if (requestCode==3&&resultCode==Activity.RESULT_OK) {
				String name = data.getStringExtra("name");
				nation=data.getStringExtra("id");
				yd_et_minzu.setText(name);
			}
			if (requestCode==4&&resultCode==Activity.RESULT_OK) {
				String name = data.getStringExtra("name");
				zhengzhimianmao=data.getStringExtra("id");
				yd_et_zhengzhimianmao.setText(name);
			}
			if (requestCode==5&&resultCode==Activity.RESULT_OK) {		
				String name = data.getStringExtra("name");
				jiafentiaojian =data.getStringExtra("id");
				yd_et_jiafentiaojian.setText(name);	
				ydLlJiafentiaojian.setClickable(true);
			}
			if (requestCode==6&&resultCode==Activity.RESULT_OK) {		
				String name = data.getStringExtra("name");
				mianshitiaojian =data.getStringExtra("id");
				yd_et_mianshitiaojian.setText(name);	
				ydLlMianshitiaojian.setClickable(true);
			}
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in initData and uses the same getContext() source.
		getContext().unregisterReceiver(recevier);
	}
}
