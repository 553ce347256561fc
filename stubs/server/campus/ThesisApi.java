// Stand-in for the campus server's graduation-design (thesis) endpoints under /selectTopic and the study-plan details (/studySchedule/studyInfo).
package campus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static campus.CampusServer.data;
import static campus.CampusServer.error;
import static campus.CampusServer.first;
import static campus.CampusServer.str;
import static campus.CampusServer.where;

class ThesisApi {
    static final String[] TEXTS = {"paperName", "selectTopicbg", "designContent", "requiredCompleteWork", "referenceMaterial"};

    static void register(final CampusServer s) throws IOException {
        s.seed("/thesis.json");
        // The uploaded annexes (task books, papers, reviews) are kept in the server's file store as documents.
        for (JsonElement e : s.array("thesisFiles")) {
            CampusServer.Upload u = new CampusServer.Upload();
            String path = str(e.getAsJsonObject(), "path");
            u.fileName = path.substring(path.lastIndexOf('/') + 1);
            u.contentType = "application/msword";
            u.bytes = rtf(str(e.getAsJsonObject(), "text"));
            s.uploads.put(path, u);
        }

        // The student's step and what each step allows, computed from the thesis state.
        s.route("GET", "/selectTopic/checkStudentState", req -> {
            JsonObject st = record(s, req);
            return st == null ? error(422, "您暂无毕业设计安排") : data(state(s, req.user, st));
        });

        // The batch's topics (published from the selection step on) and the student's current choice.
        s.route("GET", "/selectTopic/viewSelectTopic", req -> {
            JsonObject st = record(s, req);
            if (st == null) {
                return error(422, "您暂无毕业设计安排");
            }
            JsonObject title = title(s, st), o = new JsonObject();
            o.addProperty("paperTitleIdOld", str(st, "paperTitleId"));
            o.addProperty("paperTitleNameOld", title == null ? null : str(title, "paperTitleName"));
            o.add("isAttendAnswer", st.get("isAttendAnswer"));
            o.addProperty("selectTopicId", str(st, "selectTopicId"));
            o.addProperty("studentName", str(req.user, "name"));
            o.addProperty("stuNum", str(req.user, "username"));
            JsonArray titles = new JsonArray();
            for (JsonObject t : where(s.array("paperTitles"), "batchId", str(st, "batchId"))) {
                JsonObject c = t.deepCopy();
                c.remove("batchId");
                c.add("assignmentContent", JsonNull.INSTANCE);
                titles.add(c);
            }
            o.add("paperTitles", st.get("phase").getAsInt() < 2 ? JsonNull.INSTANCE : titles);
            return data(o);
        });

        s.route("POST", "/selectTopic/saveSelectTopic", req -> {
            JsonObject st = record(s, req);
            JsonObject title = first(s.array("paperTitles"), "paperTitleId", String.valueOf(req.param("paperTitleId")));
            if (st == null || title == null || !str(title, "batchId").equals(str(st, "batchId"))) {
                return error(422, "论题不存在");
            }
            st.addProperty("paperTitleId", str(title, "paperTitleId"));
            st.addProperty("isAttendAnswer", "1".equals(req.param("isAttendAnswer")));
            return created(st.get("selectTopicId"));
        });

        // A stored annex: a topic's task book (assignmentAnnex) or the student's / teacher's paper (paperAnnex).
        s.route("POST", "/selectTopic/downLoad", req -> {
            String annex = req.param("paperAnnex") != null ? req.param("paperAnnex") : req.param("assignmentAnnex");
            CampusServer.Upload u = annex == null ? null : s.uploads.get(annex);
            return u == null ? error(404, "文件不存在") : file(u.bytes, u.contentType);
        });

        // A new assignment book commit (empty ids), or changed texts of an existing commit (its ids).
        s.route("POST", "/selectTopic/saveAssign", req -> {
            JsonObject st = record(s, req), in = req.json();
            if (st == null || title(s, st) == null) {
                return error(422, "请先完成选题");
            }
            JsonObject book = book(s, req.user), commit = null;
            String commitId = str(in, "assignmentCommitId");
            if (commitId != null && !commitId.isEmpty()) {
                commit = book == null ? null : first(book.getAsJsonArray("commits"), "id", commitId);
                if (commit == null) {
                    return error(422, "任务书不存在");
                }
            } else {
                if (book == null) {
                    book = new JsonObject();
                    book.addProperty("id", s.newId());
                    book.addProperty("username", str(req.user, "username"));
                    book.addProperty("selectTopicId", str(st, "selectTopicId"));
                    book.add("commits", new JsonArray());
                    s.array("assignments").add(book);
                }
                commit = new JsonObject();
                commit.addProperty("id", s.newId());
                commit.addProperty("index", book.getAsJsonArray("commits").size());
                commit.addProperty("assignmentCommitTime", System.currentTimeMillis());
                commit.addProperty("auditState", false);
                commit.add("replyResult", JsonNull.INSTANCE);
                commit.add("teacherReplyTime", JsonNull.INSTANCE);
                commit.add("teacherComments", JsonNull.INSTANCE);
                book.getAsJsonArray("commits").add(commit);
            }
            for (String k : TEXTS) {
                commit.addProperty(k, str(in, k));
            }
            return created(commit.get("id"));
        });

        // The student's assignment book commits, newest first, numbered from 1.
        s.route("GET", "/selectTopic/assignmentCommitList", req -> {
            JsonObject book = book(s, req.user);
            if (book == null) {
                return data(JsonNull.INSTANCE);
            }
            JsonArray commits = book.getAsJsonArray("commits"), out = new JsonArray();
            for (int i = commits.size() - 1; i >= 0; i--) {
                JsonObject c = commits.get(i).getAsJsonObject(), o = new JsonObject();
                o.addProperty("id", str(c, "id"));
                o.addProperty("assignmentId", str(book, "id"));
                o.addProperty("index", c.get("index").getAsInt() + 1);
                o.add("auditState", c.get("auditState"));
                o.add("assignmentCommitTime", c.get("assignmentCommitTime"));
                o.add("teacherComments", c.get("teacherComments"));
                out.add(o);
            }
            return data(out);
        });

        // One commit of the assignment book with its texts.
        s.route("GET", "/selectTopic/viewAssign", req -> {
            JsonObject book = book(s, req.user);
            JsonObject c = book == null || !str(book, "id").equals(req.param("assignmentId")) ? null
                    : first(book.getAsJsonArray("commits"), "id", String.valueOf(req.param("assignmentCommitId")));
            return c == null ? error(422, "任务书不存在") : data(assignment(s, req, book, c, false));
        });

        // The latest texts of the topic's assignment book with the teacher's remarks on the audited commits.
        s.route("GET", "/selectTopic/viewAssignment", req -> {
            JsonObject st = mine(s, req), book = st == null ? null : book(s, req.user);
            JsonObject c = last(book);
            return c == null ? error(422, "暂无任务书") : data(assignment(s, req, book, c, true));
        });

        s.route("GET", "/selectTopic/viewAnswer", req -> {
            JsonObject st = mine(s, req);
            if (st == null) {
                return error(422, "选题不存在");
            }
            JsonObject title = title(s, st), o = new JsonObject();
            o.addProperty("selectTopicId", str(st, "selectTopicId"));
            o.addProperty("paperTitleIdOld", str(st, "paperTitleId"));
            o.addProperty("paperTitleNameOld", title == null ? null : str(title, "paperTitleName"));
            o.add("isAttendAnswer", st.get("isAttendAnswer"));
            o.addProperty("studentName", str(req.user, "name"));
            o.addProperty("stuNum", str(req.user, "username"));
            o.add("paperTitles", JsonNull.INSTANCE);
            return data(o);
        });

        s.route("PUT", "/selectTopic/modifyAnswer", req -> {
            JsonObject st = mine(s, req);
            if (st == null) {
                return error(422, "选题不存在");
            }
            st.addProperty("isAttendAnswer", "1".equals(req.param("isAttendAnswer")));
            return created(st.get("isAttendAnswer"));
        });

        s.route("GET", "/selectTopic/viewPaper", req -> {
            JsonObject st = mine(s, req), paper = st == null ? null : paper(s, req.user);
            if (paper == null) {
                return error(422, "暂无论文");
            }
            JsonObject o = paper.deepCopy();
            o.remove("username");
            o.remove("teacherPaperAnnex");
            o.remove("score");
            o.add("paperCommitId", last(paper).get("id"));
            return data(o);
        });

        // The exports are built from the state: the paper's reviews and the passed assignment book as spreadsheets,
        // the paper's cover as a Word document.
        s.route("GET", "/selectTopic/exportPaperCommit", req -> {
            JsonObject st = mine(s, req), paper = st == null ? null : paper(s, req.user);
            if (paper == null) {
                return error(422, "暂无论文");
            }
            List<String[]> rows = new ArrayList<>();
            rows.add(new String[]{"次数", "提交时间", "评阅结果", "评语", "评阅时间"});
            for (JsonElement e : paper.getAsJsonArray("commits")) {
                JsonObject c = e.getAsJsonObject();
                rows.add(new String[]{"第" + (c.get("index").getAsInt() + 1) + "次", day(c.get("paperCommitTime").getAsLong()),
                        "pass".equals(str(c, "replyResult")) ? "通过" : str(c, "replyResult") == null ? "待评阅" : "未通过",
                        str(c, "teacherComments"), str(c, "teacherReplyTime")});
            }
            return file(xls(str(paper, "paperName") + " 论文评语", rows), "application/vnd.ms-excel");
        });

        s.route("GET", "/selectTopic/exportAssignment", req -> {
            JsonObject st = mine(s, req), c = st == null ? null : last(book(s, req.user));
            if (c == null || !"pass".equals(str(c, "replyResult"))) {
                return error(422, "任务书尚未通过审核");
            }
            String[] labels = {"论文题目", "选题背景", "设计内容", "完成工作", "参考资料"};
            List<String[]> rows = new ArrayList<>();
            rows.add(new String[]{"学生", str(req.user, "name") + "（" + str(req.user, "username") + "）"});
            rows.add(new String[]{"指导教师", str(st, "teacherName")});
            for (int i = 0; i < labels.length; i++) {
                rows.add(new String[]{labels[i], str(c, TEXTS[i])});
            }
            return file(xls("毕业设计任务书", rows), "application/vnd.ms-excel");
        });

        s.route("GET", "/selectTopic/exportPaperCover", req -> {
            JsonObject st = mine(s, req), paper = st == null ? null : paper(s, req.user);
            if (paper == null) {
                return error(422, "暂无论文");
            }
            JsonObject org = first(s.array("organizations"), "id", str(req.user, "organizationId"));
            JsonObject study = first(s.array("studyPlans"), "username", str(req.user, "username"));
            return file(docx(str(org, "name"), "毕业设计（论文）", "题目：" + str(paper, "paperName"),
                    "学生姓名：" + str(req.user, "name"), "学号：" + str(req.user, "username"),
                    "专业：" + (study == null ? "" : str(study, "specialtyName")), "指导教师：" + str(st, "teacherName")),
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        });

        // The teaching plan's courses by category, each with the student's state, score and pass time.
        s.route("GET", "/studySchedule/studyInfo", req -> {
            String me = str(req.user, "username");
            JsonObject study = first(s.array("studyPlans"), "username", me);
            JsonObject plan = HomeServicesApi.coursePlan(s, study);
            if (plan == null) {
                return error(422, "没有学习计划");
            }
            List<JsonObject> mine = where(s.array("studentCourses"), "username", me);
            List<JsonObject> records = where(s.array("courseRecords"), "username", me);
            JsonObject o = new JsonObject();
            o.addProperty("studentId", str(req.user, "id"));
            o.addProperty("studentName", str(req.user, "name"));
            o.addProperty("stuNum", me);
            o.addProperty("specialtyName", str(study, "specialtyName"));
            o.addProperty("eduPlanName", str(study, "eduPlanName"));
            for (String c : HomeServicesApi.CATEGORIES) {
                JsonObject cat = plan.getAsJsonObject(c);
                JsonArray list = new JsonArray();
                int total = 0;
                for (JsonElement e : cat.getAsJsonArray("courses")) {
                    JsonObject course = e.getAsJsonObject().deepCopy();
                    JsonObject chosen = HomeServicesApi.course(mine, str(course, "courseId"));
                    JsonObject record = HomeServicesApi.course(records, str(course, "courseId"));
                    course.addProperty("courseStatName", chosen == null ? "未选" : str(chosen, "statusName"));
                    course.addProperty("courseChoicePlanName", chosen == null ? null : str(chosen, "courseChoicePlanName"));
                    course.addProperty("mutualCourseName", record == null ? "否" : str(record, "mutualCourseName"));
                    course.add("passTime", record == null ? JsonNull.INSTANCE : record.get("passTime"));
                    JsonArray scores = new JsonArray();
                    if (record != null) {
                        scores.add(str(record, "score"));
                    }
                    course.add("recordList", scores);
                    total += course.get("credit").getAsInt();
                    list.add(course);
                }
                JsonObject out = new JsonObject();
                out.addProperty("typeName", str(cat, "typeName"));
                out.addProperty("total", String.valueOf(total));
                out.addProperty("creditDemand", str(cat, "creditDemand"));
                out.add("courseList", list);
                o.add("unifyExam".equals(c) ? "examinationOfNationalUnity" : c, out);
            }
            return data(o);
        });
    }

    /** What checkStudentState answers: the step the state allows (the batch's phase, held back at the topic and the
     * assignment book until they are done) and each step's tips and options. */
    static JsonObject state(CampusServer s, JsonObject user, JsonObject st) {
        JsonObject batch = first(s.array("thesisBatches"), "id", str(st, "batchId"));
        JsonObject title = title(s, st), assign = last(book(s, user)), paper = paper(s, user), review = last(paper);
        boolean attend = st.get("isAttendAnswer").getAsBoolean(), bookPassed = passed(assign), paperPassed = passed(review);
        int phase = st.get("phase").getAsInt();
        int step = phase > 2 && title == null ? 2 : phase > 3 && !bookPassed ? 3 : phase;
        JsonObject o = new JsonObject();
        o.addProperty("flag", st.get("permitted").getAsBoolean() ? "success" : "fail");
        o.addProperty("failMessage", str(st, "failMessage"));
        o.addProperty("selectTopicId", str(st, "selectTopicId"));
        o.addProperty("curStep", step);
        for (String k : new String[]{"graDesignCoachTime", "selectTopicTime", "tasktime", "papertime", "steps"}) {
            o.add(k, batch.get(k));
        }
        for (String k : new String[]{"teacherName", "teacherPhone", "teacherEmail"}) {
            o.addProperty(k, str(st, k));
        }
        String teacher = str(st, "teacherName");
        o.addProperty("distributionTeacher", teacher != null);
        o.addProperty("stepGradesignTip", teacher == null ? null
                : "指导教师：" + teacher + "，电话：" + str(st, "teacherPhone") + "，邮箱：" + str(st, "teacherEmail"));
        // 2 选题
        o.addProperty("stepSelectTitleTip", phase == 0 ? "毕业设计尚未开始，请留意学院通知"
                : title == null ? "请在选题时间内选择论文题目，选题前请先下载该题目的任务书" : null);
        o.addProperty("stepSelectTitleOpt", step == 2 && title == null);
        o.addProperty("changeTitleTip", title == null ? null
                : "您已选择论题《" + str(title, "paperTitleName") + "》" + (attend ? "，已申请学士学位" : "，未申请学士学位"));
        o.addProperty("changeTitleOpt", title != null && assign == null);
        // 3 任务书
        boolean write = step == 3 && title != null && (assign == null || "fail".equals(str(assign, "replyResult")));
        int n = assign == null ? 0 : assign.get("index").getAsInt() + 1;
        if (title == null) {
            o.addProperty("stepBeforAssignTip", "请先完成选题，再填写任务书");
        } else if (assign == null) {
            o.addProperty("stepAssignTip", "请填写任务书并提交指导教师审核");
        } else if (!assign.get("auditState").getAsBoolean()) {
            o.addProperty("stepAssignWaitTip", "任务书已提交（第" + n + "次），等待指导教师审核");
        } else if (bookPassed) {
            o.addProperty("stepAssignTip", "任务书已通过指导教师审核");
        } else {
            o.addProperty("stepAssignFailTip", "任务书第" + n + "次提交未通过审核：" + str(assign, "teacherComments") + "。请修改后重新提交");
        }
        o.addProperty("stepAssignOpt", write);
        o.addProperty("stepAssignEditOpt", assign != null && !assign.get("auditState").getAsBoolean());
        o.addProperty("stepAssignKongTip", write ? "如何填写任务书？" : null);
        o.addProperty("stepAssignKongContent", write ? str(batch, "assignGuide") : null);
        // 4 学士学位
        o.addProperty("answerTip", "申请学士学位的学生须参加论文答辩。");
        o.addProperty("stepAnswerTip", attend ? "您已申请学士学位，请按时参加论文答辩" : "您尚未申请学士学位");
        o.addProperty("stepAnswerOpt", step >= 4 && !attend && !paperPassed);
        // 5 提交论文
        int m = review == null ? 0 : review.get("index").getAsInt() + 1;
        if (step >= 5 && review == null) {
            o.addProperty("stepUnPaperTip", "请在论文提交时间内于PC端提交论文");
        } else if (step >= 5 && !review.get("auditState").getAsBoolean()) {
            o.addProperty("stepWaitTip", "论文已提交（第" + m + "次），等待指导教师评阅");
        } else if (step >= 5 && paperPassed) {
            o.addProperty("stepResultTip", "论文已通过评阅，成绩：" + str(paper, "score"));
        } else if (step >= 5) {
            o.addProperty("stepPaperFailTip", "论文第" + m + "次提交未通过评阅：" + str(review, "teacherComments") + "。请修改后重新提交");
        }
        o.addProperty("stepUnPaper_paperOpt", step == 5 && review == null);
        o.addProperty("stepPaperCommit_paperOpt", step == 5 && review != null && "fail".equals(str(review, "replyResult")));
        o.addProperty("answerOpt", step == 5 && !paperPassed);
        // 6 下载论文
        o.addProperty("stepPrintTip", paperPassed ? "论文已通过评阅，可查看评语并下载论文材料" : null);
        o.addProperty("stepWaitPublishTip", paperPassed ? null : "论文成绩尚未发布");
        o.addProperty("stepPrint_viewPaperOpt", paperPassed);
        o.addProperty("stepPrint_exportPaperCommitOpt", paperPassed);
        o.addProperty("stepPrint_printAssignOpt", paperPassed && bookPassed);
        o.addProperty("stepPrint_printPaperCoverOpt", paperPassed);
        o.addProperty("stepPrint_downStuPaperOpt", paperPassed && str(paper, "paperAnnex") != null);
        o.addProperty("stepPrint_downTeaPaperOpt", paperPassed && str(paper, "teacherPaperAnnex") != null);
        o.addProperty("paperAnnex", paper == null ? null : str(paper, "paperAnnex"));
        o.addProperty("teacherPaperAnnex", paper == null ? null : str(paper, "teacherPaperAnnex"));
        return o;
    }

    /** An assignment book commit as viewAssign / viewAssignment answer it (the latter with the remarks). */
    static JsonObject assignment(CampusServer s, CampusServer.Req req, JsonObject book, JsonObject c, boolean remarks) {
        JsonObject title = title(s, record(s, req)), o = new JsonObject();
        o.addProperty("id", str(book, "id"));
        o.addProperty("assignmentCommitId", str(c, "id"));
        o.addProperty("taskPaper", title == null ? null : str(title, "taskPaper"));
        o.addProperty("paperTitleId", title == null ? null : str(title, "paperTitleId"));
        o.addProperty("paperTitleName", title == null ? null : str(title, "paperTitleName"));
        for (String k : TEXTS) {
            o.addProperty(k, str(c, k));
        }
        JsonArray commits = new JsonArray();
        for (JsonElement e : book.getAsJsonArray("commits")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (r.get("auditState").getAsBoolean()) {
                for (String k : TEXTS) {
                    r.remove(k);
                }
                r.addProperty("assignmentId", str(book, "id"));
                r.addProperty("selectTopicId", str(book, "selectTopicId"));
                commits.add(r);
            }
        }
        o.add("commits", remarks ? commits : JsonNull.INSTANCE);
        return o;
    }

    static JsonObject record(CampusServer s, CampusServer.Req req) {
        return first(s.array("thesisStudents"), "username", str(req.user, "username"));
    }

    /** The caller's record when the selectTopicId parameter names it. */
    static JsonObject mine(CampusServer s, CampusServer.Req req) {
        JsonObject st = record(s, req);
        return st != null && str(st, "selectTopicId").equals(req.param("selectTopicId")) ? st : null;
    }

    static JsonObject title(CampusServer s, JsonObject st) {
        return st == null || str(st, "paperTitleId") == null ? null : first(s.array("paperTitles"), "paperTitleId", str(st, "paperTitleId"));
    }

    static JsonObject book(CampusServer s, JsonObject user) {
        return first(s.array("assignments"), "username", str(user, "username"));
    }

    static JsonObject paper(CampusServer s, JsonObject user) {
        return first(s.array("thesisPapers"), "username", str(user, "username"));
    }

    /** The last commit of an assignment book or paper, or null. */
    static JsonObject last(JsonObject withCommits) {
        JsonArray a = withCommits == null ? null : withCommits.getAsJsonArray("commits");
        return a == null || a.size() == 0 ? null : a.get(a.size() - 1).getAsJsonObject();
    }

    static boolean passed(JsonObject commit) {
        return commit != null && "pass".equals(str(commit, "replyResult"));
    }

    static CampusServer.Reply created(JsonElement data) {
        CampusServer.Reply r = data(data);
        r.code = 201;
        return r;
    }

    static CampusServer.Reply file(byte[] bytes, String type) {
        CampusServer.Reply r = new CampusServer.Reply();
        r.bytes = bytes;
        r.contentType = type;
        return r;
    }

    static String day(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date(time));
    }

    static String esc(String t) {
        return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A document as RTF, which word processors open under a .doc name. */
    static byte[] rtf(String text) {
        StringBuilder sb = new StringBuilder("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0 SimSun;}}\\f0 ");
        for (char c : text.toCharArray()) {
            if (c == '\n') {
                sb.append("\\par ");
            } else if (c == '\\' || c == '{' || c == '}') {
                sb.append('\\').append(c);
            } else if (c > 127) {
                sb.append("\\u").append((int) (short) c).append('?');
            } else {
                sb.append(c);
            }
        }
        return sb.append('}').toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A spreadsheet as an HTML table, which spreadsheet programs open under an .xls name. */
    static byte[] xls(String caption, List<String[]> rows) {
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"UTF-8\"></head><body><table border=\"1\"><caption>")
                .append(esc(caption)).append("</caption>");
        for (String[] r : rows) {
            sb.append("<tr>");
            for (String c : r) {
                sb.append("<td>").append(esc(c)).append("</td>");
            }
            sb.append("</tr>");
        }
        return sb.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A Word document (Office Open XML package) with one paragraph per line. */
    static byte[] docx(String... lines) throws IOException {
        String head = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
        StringBuilder body = new StringBuilder();
        for (String l : lines) {
            body.append("<w:p><w:r><w:t>").append(esc(l)).append("</w:t></w:r></w:p>");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            entry(zip, "[Content_Types].xml", head + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                    + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                    + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                    + "<Override PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/></Types>");
            entry(zip, "_rels/.rels", head + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                    + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/></Relationships>");
            entry(zip, "word/document.xml", head + "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + body + "</w:body></w:document>");
        }
        return out.toByteArray();
    }

    private static void entry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
