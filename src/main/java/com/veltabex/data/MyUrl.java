/*
 * Holds the address strings for the app's HTTP API, built at class load by joining a path onto one
 * of the base strings declared at the top. Static initializers run in declaration order, so each
 * endpoint copies the value Url or UrlNoApi has at that moment, and reassigning Url later leaves
 * the strings already built unchanged. Entries ending in "/" take an extra path segment, entries
 * ending in "=" take a query value, and a few bare suffixes such as "/comments" and "/favor" are
 * meant to follow a base plus an id. Several names hold identical strings.
 */
package com.veltabex.data;

/**
 * Every field is public, static and non-final, so any code can reassign an address at runtime.
 */
public class MyUrl {

    /**
     * Not used to build any other constant in this class.
     */
    public static String BaseUrl = "http://app.campus.example/static/";

    /**
     * No trailing slash, so a path joined to it must begin with "/".
     */
    public static String PhotoUrl = "http://web.campus.example";

    /**
     * Declared before every field that reads it and has no trailing slash, which is why each
     * endpoint path here starts with "/".
     */
    public static String Url = "http://app.campus.example/api";


    /**
     * Same host without the "/api" segment; only the page addresses near the end are built from
     * it.
     */
    public static String UrlNoApi = "http://app.campus.example";


   
    //机构
	public static String organizations=Url+"/user/organizations";
    //登录
    public static String login=Url+"/user/auth/login";
    //退出
    public static String logout=Url+"/user/auth/logout";
    //查询用户信息
    public static String accounts=Url+"/user/accounts";
    //上传头像
    public static String icon=Url+"/user/accounts/icon";
    //更新头像
    public static String update_icon=Url+"/user/auth/icon";
    //赞/取消赞用户团体
	public static String support=Url+"/user/groups/support";

    //问题列表
    public static String page=Url+"/mmqa/questions/page/";
    //发表问题
    public static String questions=Url +"/mmqa/questions";
    //查询招生计划
    public static String recruitPlan=Url+"/open/enter/recruitPlan/";

    //查询专升本报名信息
    public static String degengregs=Url+"/degEng/degEngRegs";
    /**
     * Holds exactly the same string as degEng Reg_sub further down; the trailing slash makes an
     * appended id the last path segment.
     */
    public static String degengregs_user=Url+"/degEng/degEngReg/";

    //根据组织机构查询该机构的考点信息
    public static String examPlaces=Url+"/degEng/examPlaces/";
    //编辑专升本报名信息
    public static String degEngReg_sub=Url+"/degEng/degEngReg/";


    //开放接口-查询民族
    public static String nations=Url+"/open/dict/nations";
    //开放接口-查询政治面貌
    public static String politicalStatus=Url+"/open/dict/politicalStatus";
    //开放接口-查询奖惩类别
    public static String rewardItems=Url+"/open/dict/rewardItems";
    //开放接口-查询免考类别
    public static String nonExamItems=Url+"/open/dict/nonExamItems";
    //查询学生已选教材
    public static String stuTextbooks=Url+"/textbook/stuTextbooks";
    //更换教材
    public static String changeNeed=Url+"/textbook/changeNeed/";
	//选课入口的增加
    public static String overview=Url+"/studentCourse/overview/";
    //查询学生已选课程列表
    public static String studySchedule=Url+"/studySchedule/overview/";
    //院校介绍
    public static String studyInfo=Url+"/studySchedule/studyInfo";

    /**
     * Identical to stuinfo further down, so both names point at the same endpoint.
     */
    public static String studyInfo1=Url+"/stuinfo/stuinfo";



    //查询待选课程列表
    public static String courses=Url+"/studentCourse/courses";
    //确认选课
    public static String studentCourse=Url+"/studentCourse/studentCourse";
    //删除课程
    public static String studentCourse1=Url+"/studentCourse/studentCourse/";
    //检查课程得分
    public static String checkCourseScore=Url+"/studentCourse/optCheck";
    //获取点赞
    public static String courses1=Url+"/course/courses";
    /**
     * Joined as courses2 + "7" + courses4, it gives Url + "/course/courses/7/comments".
     */
    public static String courses2=Url+"/course/courses/";
    /**
     * Has no host, so it is only meaningful after a base such as courses2 plus an id.
     */
    public static String courses4="/comments";
    /**
     * Same string as courses2 and coursestest; followed by an id and zan it yields Url +
     * "/course/courses/7/favor" for id "7".
     */
    public static String dian=Url+"/course/courses/";
    /**
     * Like courses4, this is a bare suffix that starts with "/".
     */
    public static String zan="/favor";

	// 查询学生参加招考考试的登录 接口地址
    public static  String kaoshilogin=Url+"/open/recruitExam/login";






    //查询招考考试
    public static String stuPrepareExams=Url+"/exam/stuPrepareExams";
    //查询考点
    public static String stuExamPlaces=Url+"/exam/stuExamPlaces";
    //报名
    public static String stuPrepareExam=Url+"/exam/stuPrepareExam";
    //考试检查
    public static String monitorStatus=Url+"/recruitExam/monitorStatus";
    //同意考试承诺书
    public static String getPromise=Url+"/recruitExam/getPromise";
    //保存承诺书结果
    public static String savePromise=Url+"/recruitExam/savePromise";

    //保存身份证图片
    public static String saveExamPhoto=Url+"/recruitExam/saveExamPhoto";
    //是否已通过身份信息审核
    public static String passed=Url+"/recruitExam/passed";
    //配置拍照间隔,返回拍照时间间隔
    public static String monitorPhotoTime=Url+"/recruitExam/monitorPhotoTime";
    //保存监控图片
    public static String monitor=Url+"/recruitExam/monitor";
    //考试登录后获取考试信息
    public static String examInfo=Url+"/recruitExam/examInfo";
    //读物列表
    public static String notice=Url+"/notice/notices/page/";
    //查询正常公告
    public static String notices=Url+"/notice/notices/";
    /**
     * Ends in "/", so a notice id appended by the caller becomes the final segment.
     */
    public static String noticeread=Url+"/notice/notice/read/";
    //查询公告消息
    public static String noticesinfo=Url+"/notice/infos/";
    //课程表 查询正常的公告信息
    public static String infos1=Url+"/notice/type/1/infos";
    //校历 查询正常的公告信息
    public static String infos2=Url+"/notice/type/2/infos";
    //消息中心 查询正常的公告信息
    public static String infos3=Url+"/notice/type/3/infos";

    //学生免考申请列表
    public static String stuNonExams=Url+"/nonExam/stuNonExams";
   /**
    * Shares the "/nonExam" prefix with the neighbouring entries but has no trailing slash, so it
    * is complete as it stands.
    */
   public static String applyAllow=Url+"/nonExam/applyAllow";

    /**
     * Differs from stuNonExams above in path, not in host or prefix, so the two must not be
     * swapped.
     */
    public static String stuNonExamCourses=Url+"/nonExam/stuNonExamCourses";
    //放弃免考

   public static String stuNonExam=Url+"/nonExam/stuNonExam/";



    // 查询学生考试信息（个人） 接口地址
    public static String stuPrepareExam1=Url+"/exam/stuPrepareExam/";

    // 查询试卷 接口地址
    public static String exampaper=Url+"/recruitExam/exampaper";
    //交卷时获取试卷编号 接口地址
    public static String transform=Url+"/stuTransform/transform";
    //提交试卷
        public static String submit=Url+"/recruitExam/submit";
        //暂存试卷
    public static String keep=Url+"/recruitExam/keep";
    //获取考试试卷剩余时间
    public static String remainTime=Url+"/recruitExam/remainTime";

    // 查询学生学费缴费情况接口地址
    public static String stuFees=Url+"/fee/stuFees";
    //查询学生学费缴费情况接口地址接口说明
    public static String stuFee=Url+"/fee/stuFee";



    //查询学生教务提醒
    public static String reminds=Url+"/remind/reminds";

    //查询是否可选论文题目
    public static String checkStudentState=Url+"/selectTopic/checkStudentState";
    //查看论文题目
    public static String viewSelectTopic=Url+"/selectTopic/viewSelectTopic";
    //选择论文题目
    public static String saveSelectTopic=Url+"/selectTopic/saveSelectTopic";
    //论文题目下载
   public static String downLoad=Url+"/selectTopic/downLoad";
    //导出论文任务书(PDF)
    public static String exportAssignment=Url+"/selectTopic/exportAssignment";
    //导出论文承诺书(PDF)
  public static String exportPaperCommit=Url+"/selectTopic/exportPaperCommit";
    //导出毕业设计(论文)封面(PDF)
  public static String exportPaperCover=Url+"/selectTopic/exportPaperCover";
    //  任务书提交保存
  public static String saveAssign=Url+"/selectTopic/saveAssign";
    // 查询毕业资格审查 返回表格
  public static String showTip=Url+"/graduate/showTip";
    //  单独查询毕业资格审查信息表
  public static String graduateTable=Url+"/graduate/graduateTable";
    // 提交毕业信息审查
  public static String submitGraduateTable=Url+"/graduate/submitGraduateTable";
    // 查询学生个人信息
  public static String stuinfo =Url+"/stuinfo/stuinfo";
    // 查询联系人信息
  public static String contactl =Url+"/stuinfo/contacts";
    //查看任务书提交内容
  public static String viewAnswer=Url+"/selectTopic/viewAnswer";
    //  提交任务书修改
  public static String modifyAnswer=Url+"/selectTopic/modifyAnswer";
    //  查看任务书提交
  public static String viewAssignment=Url+"/selectTopic/viewAssignment";
  /**
   * Differs from questions only by its trailing slash, and praise below holds the same string.
   */
  public static String questions1=Url+"/mmqa/questions/";
    //  我的问题列表(包括我点赞,我回答的)
  public static String myquestions=Url+"/mmqa/questions/my";
    //回答列表
  public static String answerspage=Url+"/mmqa/questions/answers/";
    //  生源地信息
  public static String result=Url+"/open/enter/result";
    // 修改密码
    public static String editAccountPwd=Url+"/user/auth/editAccountPwd";
    //点赞
    public static String praise=Url+"/mmqa/questions/";
    //点赞列表
    public static String praise_list=Url+"/mmqa/questions/praise/";
    //查看论文题目
    public static String viewPaper=Url+"/selectTopic/viewPaper";
    /**
     * Third name for the same "/course/courses/" string, along with courses2 and dian.
     */
    public static String coursestest=Url+"/course/courses/";
    // 上传图片
    public static String file_imge=Url+"/storage/file";
    // 查询图片
    public static String file_regis = Url + "/storage/file/temp";

    //新增学生注册信息
    public  static  String   TIJIAO=Url+"/open/enter/studentNormal?orgId=";
    /**
     * Same path as TIJIAO without the "/open" segment and without the "?orgId=" query, so nothing
     * is expected after it.
     */
    public  static  String   studentNormal=Url+"/enter/studentNormal";
    //评论录音的本地目录
    public  static  String   _PATH_BANNER_COMMENT_AUDIO_TMP="comment_audio/";
    //意见反馈
    public  static  String   sendAdviceFeedback=Url+"/feedback/feedback";
    //版本列表
    public  static  String   appVersions=Url+"/app/appversions/page/";
    //最新版本
    public  static  String   appVersionNew=Url+"/app/appversionNew";
    //提问时上传文件
    public  static  String   putProblemUrl=Url+"/storage/file";
    //提问时发表问题
    public  static  String   putProblemUrl1=Url+"/mmqa/questions";

    //查询省份
    public  static  String   Yd_City1Url=Url+"/open/dict/provinces?orgId=5720921fe6036683d80d2509";
    //3    查询任务书提交
    public  static  String   Yd_ModificationAssignmentBookUrl=Url+"/selectTopic/assignmentCommitList";
    //4    查看任务书提交
    public  static  String   Yd_ModificationAssignmentBookUrl1=Url+"/selectTopic/viewAssign";
    //5    查询免修申请列表
    public  static  String   Yd_WaiverCourseMessageUrl=Url+"/nonExam/stuNonExam";

    //招考考试登录
    public  static  String   RecruitExamActivityUrl=Url+"/open/recruitExam/login?orgId=5720921fe6036683d80d2509";

    //做题
    public  static  String   Yd_DoWorkUrlNoApi=UrlNoApi+"/pages/test/test.jsp?tk=";
    //开始考试
    public  static  String   Yd_StartExaminationUrlNoApi=UrlNoApi+"/pages/recruitexam/recruitexam.jsp?tk=";


   //    用户未登陆时校验用户名是否存在
    public  static  String   checkUserNameUrl = Url + "/open/user/checkUserName";
    //   用户未登陆时校验身份证号是否存在
    public  static  String   checkIDCardNoUrl = Url + "/open/user/checkIDCardNo";
    //   用户未登陆时校验与手机绑定 此处发送验证码
    public  static  String   sendCheckCodeUrl = Url + "/open/user/sendCheckCode";
    //   用户未登陆时验证验证码
    public  static  String   checkCodeUrl = Url + "/open/user/checkCode";
    //   用户通过验证码修改密码
    public  static  String   resetAccountPwd = Url + "/open/user/resetAccountPwd";
    //   查询招生简章是否可点击
    public  static  String   checkIndexIsView = Url + "/stuinfo/indexIsView";
    //   查询毕业生首页联系人信息
    public  static  String   stuLoginInfo = Url + "/stuinfo/indexContacts";
    //   查询毕业资格审查确认信息
    public  static  String   graduateStuConfirmInfo = Url + "/graduate/graduateStuConfirmInfo";

}
