/*
 * Holds the fixed Chinese text the app shows as screen titles, tab and list labels and form field
 * names, plus drawable resource ids, as public static fields of one class. There is also one
 * helper that maps today's weekday to a Chinese character. The fields are static, so they are
 * reached through the class without an instance. None is final, so code that reassigns one changes
 * what every later reader sees. Some arrays line up by position with another array, so their
 * lengths have to stay equal. StringData reads the device calendar on each call and builds its
 * result in the private static field mWay.
 */
package com.veltabex.data;

import com.beiyou.veltabex.R;

import java.util.Calendar;

/**
 * Only static members are declared, so nothing here needs a MyData instance; the implicit public
 * constructor creates an object that holds no state of its own.
 */
public class MyData {
    /**
     * Each single-string field named with Head_tv is the title text for one screen; a trailing
     * digit marks a second title on the same screen.
     */
    public static String Yd_HomeFragment_Head_tv = "首页";
    public static String Yd_HomeFragment_Head_tv1 = "学习详情";
    public static String Yd_SelectSpecialtys_Head_tv = "学习中心专业";
    public static String Yd_SelectEduBack_Head_tv = "学习中心文化程度";
    public static String Yd_SelectPiCi_Head_tv = "学习中心批次";
    public static String Yd_SelectEduCenters_Head_tv = "学习中心";
    public static String Yd_CitySelection_Head_tv = "选择城市";
    /**
     * Labels for the home grid, six entries, read in step with Yd_HomeFragmentAdapterImg below:
     * index i of the labels goes with index i of the icons, so adding or reordering one array
     * requires the same change in the other.
     */
    public static String[] Yd_HomeFragmentAdapter = {"交学费", "学习日历", "选课", "约考", "申请免考", "毕业登记"};
    /**
     * Holds R.drawable ids, which are resolved when the app is built, so a renamed or removed
     * drawable breaks the build here rather than failing at run time.
     */
    public static int[] Yd_HomeFragmentAdapterImg = {R.drawable.jiaoxuefei2, R.drawable.xuexirili2, R.drawable.xuanke2,
            R.drawable.yuekao2, R.drawable.shenqingmiankao2, R.drawable.biyedengji2};
    public static String Yd_StudyParticulars_text = "必修课";
    public static String Yd_StudyParticulars_text1 = "选修课";
    public static String Yd_CurriculaVariable_text = "必修课";
    public static String Yd_CurriculaVariable_text1 = "选修课";
    public static String Yd_CurriculaVariable_text2 = "实践课";
    public static String Yd_YueKao_Head_tv = "考试约考";
    public static String Yd_AboutExamine_Head_tv = "约考";
    public static String Yd_PayTuition_Head_tv = "支付学费";
    public static String Yd_PayTuitionFee_Head_tv = "学生交费";
    /**
     * Field captions for the tuition payment screen, in display order; the position of each
     * caption is what ties it to a value.
     */
    public static String[] Yd_PayTuitionAdapter = {"学生姓名", "专业名称", "层次", "学生学号", "所属中心", "所属班级", "手机号码", "身份证号"};
    public static String Yd_BookOrdering_Head_tv = "教材订购";
    public static String Yd_DegreeEnglish_Head_tv = "学位英语";
    public static String Yd_DegreeEnglish_Head_tv1 = "报名";
    public static String Yd_WaiverCourse_Head_tv = "免考课程";
    public static String Yd_WaiverCourse_Head_tv1 = "申请免考";
    public static String[] Yd_SearchResultAdapter = {"姓名", "身份证号", "学习中心", "所报专业", "学号", "网报号", "招生计划", "招生批次", "报名状态"};
    public static String[] Yd_RegistrationAdapter = {"毕业学校", "毕业专业", "毕业时间", "毕业证书编号"};
    public static String[] Yd_AcknowledgmentMessageAdapter1 = {"学习中心", "专业", "毕业学校", "毕业专业", "毕业时间", "毕业证书编号", "批次", "文化程度"};
    public static String[] Yd_EssentialInformationAdapter = {"姓名", "性别", "民族", "出生", "身份证号", "政治面貌", "工作单位", "职称", "加分条件", "免试条件"};
    public static String[] Yd_ContactInformationPasswordAdapter = {"省市", "地址", "邮编", "电子邮箱", "联系电话", "座机"};
    /**
     * Input hints matched by position to the six captions in Yd_ContactInformationPasswordAdapter
     * above. For example, index 3 pairs the email caption with its allowed character rule, and
     * index 5 pairs the landline caption with the area code hint. The empty strings and the tab
     * entry hold places for captions that have no hint, keeping both arrays at six entries.
     */
    public static String[] Yd_ContactInformationPasswordAdapter1 = {"请选择省市", "", "", "由a-z(区分大小写)\n0-9、点、减号、下划线组成", "\t", "(包含区号)\n请输入完整的联系电话"};
    public static String[] Yd_AcknowledgmentMessageAdapter = {"基本信息", "联系信息"};
    public static String[] Yd_AcknowledgmentMessageAdapter3 = {"内网公告", "培养计划", "管理规章"};
    public static String[] Yd_EntranceExaminationAdapter = {"姓名", "性别", "身份证号", "学习中心", "网报号", "专业", "电子邮件", "入学辅导费", "学生分类标签"};
    public static String Yd_StartExamination_Head_tv = "开始考试";
    public static String Yd_StartExamination_Head_tv1 = "暂存";
    /**
     * Quick-pick city names for the city selection grid, four entries.
     */
    public static String[] Yd_CitySelectionGridViewAdapter = {"北京", "上海", "广州", "深圳"};
    public static String Yd_SchoolSelection_Head_tv = "选择院校";
    public static String[] Yd_WaiverCourseMessageAdapter = {"课程名称", "原课程名称", "原课程成绩", "原课程层次", "通过时间", "签发单位"};
    public static String Yd_Registration_Head_tv = "填写报名信息";
    public static String Yd_Important_Head_tv = "报名须知";
    public static String Yd_Commitment_Head_tv = "诚信考试承诺";
    public static String Yd_EntranceExamination_Head_tv = "入学考试";
    public static String Yd_ContactInformationPassword_Head_tv = "联系信息和密码";
    public static String Yd_EssentialInformation_Head_tv = "填写基本信息";
    public static String Yd_AcknowledgmentMessage_Head_tv = "确认报名信息";
    public static String Yd_AdmissionQuery_Head_tv = "录取查询";
    public static String Yd_ForgetPassword_Head_tv = "修改密码";
    public static String Yd_ResetPassword_Head_tv = "重设密码";
    public static String Yd_GraduationDesignGuidance_Head_tv = "1.毕业设计辅导";
    public static String Yd_GraduationDesignGuidance_Head_tv1 = "时间表";
    public static String Yd_GraduationDesignGuidance_Head_tv2 = "2.选题";
    public static String Yd_GraduationDesignGuidance_Head_tv3 = "3.任务书";
    public static String Yd_GraduationDesignGuidance_Head_tv4 = "4.学士学位";
    public static String Yd_GraduationDesignGuidance_Head_tv5 = "5.提交论文";
    public static String Yd_GraduationDesignGuidance_Head_tv6 = "6.下载论文";
    public static String Yd_ChangeThePaper_Head_tv = "提交";
    public static String Yd_AssignmentBook_Message_Head_tv = "任务书提交信息";
    public static String[] Yd_AssignmentBook_MessageAdapter = {"论文题目", "任务书说明", "选题背景", "设计内容", "完成工作", "参考资料"};
    public static String Yd_TopicSelectionBackground_Head_tv = "选题背景";
    public static String Yd_ModificationAssignmentBook_Head_tv = "任务书列表";
    public static String[] Yd_ModificationAssignmentBookAdapter = {"任务书", "第几次", "审核时间", "审核状态", "任务书状态", "提交时间", "评价"};
    public static String Yd_Remark_Head_tv = "评语";
    public static String Yd_AssignmentBook_Content_Head_tv = "任务书内容";
    public static String[] Yd_AssignmentBook_ContentAdapter = {"任务书说明", "设计内容", "完成工作", "参考资料"};
    public static String Yd_PaperBindingRequire_Head_tv = "论文装订要求";
    public static String Yd_ThePaperReviews_Head_tv = "论文评语";
    public static String PersonalRemark_Head_tv1 = "王明";
    public static String Yd_RegistrationInstructions_Head_tv = "毕业信息登记";
    public static String[] Yd_AffirmEssentialInformationAdapter = {"学习名称", "学习中心", "专业名称", "层次", "学习形式", "入学日期", "毕业日期", "学生姓名", "学生学号", "民族"};
    public static String Yd_AffirmEssentialInformation_Head_tv = "确认基本信息";
    public static String Yd_Graduation_Head_tv = "上传毕业照片";
    public static String Yd_GraduateRegistrationInformation_Head_tv = "登记毕业信息";
    public static String Yd_AllGraduationMessage_Head_tv = "查看毕业信息";
    public static String[] Yd_GraduateRegistrationInformationAdapter = {"籍贯", "健康状况", "政治面板", "参加工作时间", "工作单位", "职务、职称", "是否华侨", "侨居何处", "家庭地址", "婚否", "对方姓名",
            "政治面貌", "现在何处任职", "在校期间受过何种奖励、处分", "专业特长", "懂何种外语,程度如何", "毕业实习单位和主要内容", "毕业论文题目或毕业设计", "自我鉴定"};
    public static String[] Yd_GraduateRegistrationInformation1Adapter = {"籍贯", "政治面板", "健康状况", "参加工作时间", "工作单位", "", "职务、职称", "是否华侨", "侨居何处", "家庭地址", "婚否", "专业特长"};
    public static String[] Yd_GraduateRegistrationInformation2Adapter = {"在校期间受过何种奖励、处分", "懂何种外语,程度如何", "毕业实习单位和主要内容", "毕业论文题目或毕业设计", "自我鉴定"};
    public static String[] Yd_CourseFragmentAdapter = {"选课计划", "专业方向", "截止时间"};
    public static String Yd_SelfIdentification_Head_tv = "如何填写自我鉴定";
    public static String Yd_GraduateRegistrationInformation1_Head_tv = "登记毕业信息";
    /**
     * Five drawable ids for the second graduate registration screen; they have no paired label
     * array here.
     */
    public static int[] Yd_GraduateRegistrationInformation1_img = {R.drawable.tu1, R.drawable.tu2, R.drawable.tu3, R.drawable.tu4, R.drawable.tu5};
    public static String Yd_CourseFragment_Head_tv = "课程";
    public static String Yd_QuestionsFragment_Head_tv = "问答";
    public static String Yd_QuestionsFragment_Head_tv1 = "提问";
    public static String Yd_MessageFragment_Head_tv = "消息通知";
    public static String Yd_MessageFragment_Head_tv1 = "信息公告";
    /**
     * Holds the same three tab titles as Yd_AcknowledgmentMessageAdapter3, but as a separate array
     * object, so changing an entry in one does not affect the other.
     */
    public static String[] Yd_LatestInformationFragemt_Head_tv = {"内网公告", "培养计划", "管理规章"};
    /**
     * Menu rows on the personal page, eight entries in display order.
     */
    public static String[] Yd_My_Head_tv = {"个人信息", "联系信息", "学习中心", "清理缓存", "修改密码", "版本更新", "意见反馈", "关于我们"};
    public static String[] Yd_PersonalDetailsAdapter_Head_tv = {"姓名", "性别", "民族", "出生", "身份证号", "专业", "学号", "考生号", "入学时间", "学习中心"};
    public static String[] Yd_PersonalDetails1Adapter_Head_tv = {"工作单位", "教委注册时间", "注册号", "学科属性", "培养层次", "方向", "职称", "毕业院校", "毕业时间", "毕业专业", "毕业编号"};
    public static String[] Yd_PersonalDetails2Adapter_Head_tv = {"办学类型", "办学形式", "办学类别", "学制", "批准文号"};
    public static String[] Yd_ContactInformationAdapter = {"手机号码", "固定电话", "省份", "城市", "居住地址", "电子邮件", "工作单位"};
    public static String Yd_PersonalDetails_Head_tv1 = "个人信息";
    public static String Yd_ChangePassword_Head_tv = "修改密码";
    public static String Yd_ContactInformation_Head_tv = "联系信息";
    public static String Yd_ChangeContactInformation_Head_tv = "修改联系信息";
    public static String Yd_UserAgreement_Head_tv = "用户协议";
    public static String Yd_AboutUs_Head_tv = "关于我们";
    public static String Yd_AdviceFeedback_Head_tv = "建议反馈";
    /**
     * Scratch value for StringData, shared by every call because it is static; each call
     * overwrites it before returning it, so its value between calls is just the last result.
     */
    private static String mWay;

    // 返回今天是星期几的中文字符（星期日为"天"）
    public static String StringData() {
        // Calendar.getInstance() uses the device's default time zone and locale, so the weekday
        // follows local time at the moment of the call.
        Calendar now = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The number is turned into a string
        // so the chain below can compare it against digit literals.
        mWay = String.valueOf(now.get(Calendar.DAY_OF_WEEK));
        // Sunday comes first because Calendar counts it as day 1. It maps to "天", unlike the other
        // days, which map to numerals one to six.
        if ("1".equals(mWay)) {
            mWay = "天";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }
        // The result is the single character chosen above; for example, on a Wednesday DAY_OF_WEEK
        // is 4, so "4" matches and "三" is returned. Every value from 1 to 7 has a branch, so the
        // raw digit string is never what comes back.
        return mWay;
    }
}
