// Stand-in for the campus server's home service endpoints, part II: course exemptions, graduation registration, degree English, school-roll application.
package campus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static campus.CampusServer.data;
import static campus.CampusServer.error;
import static campus.CampusServer.first;
import static campus.CampusServer.json;
import static campus.CampusServer.str;
import static campus.CampusServer.where;
import static campus.HomeServicesApi.enrolment;
import static campus.HomeServicesApi.me;
import static campus.HomeServicesApi.row;

class HomeServices2Api {
    /** The fields of a graduate table that the student fills in and posts. */
    static final String[] TABLE_FIELDS = {"homeTown", "statehealth", "face", "entryTime", "workUnit", "post", "address",
            "marriage", "homeWhere1", "homeWhere2", "honor", "specialties", "language", "internships", "paperName", "appraisal"};
    static final String[] TRANSFORM_FIELDS = {"graduateSchool", "graduateSpecialty", "graduateCertificate", "graduateDate",
            "rewardItemId", "nonExamItemId", "idCardFile", "idCardFileName", "certificate", "certificateName"};

    static void register(final CampusServer s) throws IOException {
        s.seed("/homeservices2.json");

        // ---- course exemptions: applications are rows of "stuNonExams", open within "nonExamWindow" ----

        s.route("GET", "/nonExam/stuNonExams", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : where(s.array("stuNonExams"), "username", me(req))) {
                out.add(exemption(s, req, a));
            }
            return data(out);
        });

        s.route("GET", "/nonExam/applyAllow", req -> data(String.valueOf(exemptionOpen(s))));

        // The student's courses not yet passed and not yet applied for.
        s.route("GET", "/nonExam/stuNonExamCourses", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : where(s.array("studentCourses"), "username", me(req))) {
                if (!"已通过".equals(str(c, "statusName")) && mine(s, req, "stuNonExams", "courseId", str(c, "courseId")) == null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(c, "courseId"));
                    o.addProperty("name", str(c, "courseName"));
                    out.add(o);
                }
            }
            return data(out);
        });

        s.route("POST", "/nonExam/stuNonExam", req -> {
            JsonObject body = req.json();
            JsonObject course = mine(s, req, "studentCourses", "courseId", String.valueOf(str(body, "courseId")));
            if (!exemptionOpen(s)) {
                return refusal("不在申请时间，不可申请", null);
            }
            if (course == null || mine(s, req, "stuNonExams", "courseId", str(course, "courseId")) != null) {
                return refusal("该课程不能申请免考", null);
            }
            JsonObject a = body.deepCopy();
            a.addProperty("username", me(req));
            a.addProperty("taskInstanceId", s.newId());
            a.addProperty("courseName", str(course, "courseName"));
            a.addProperty("creditHour", str(course, "creditHour"));
            a.addProperty("applyTime", System.currentTimeMillis());
            a.addProperty("status", false);
            a.addProperty("statusName", "待审核");
            s.array("stuNonExams").add(a);
            return data(str(a, "taskInstanceId"));
        });

        s.route("GET", "/nonExam/stuNonExam/{taskInstanceId}", req -> {
            JsonObject a = first(s.array("stuNonExams"), "taskInstanceId", req.var("taskInstanceId"));
            if (a == null || !me(req).equals(str(a, "username"))) {
                return error(422, "没有该申请");
            }
            // The detail shows the application date as text.
            JsonObject o = exemption(s, req, a);
            o.addProperty("applyTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(a.get("applyTime").getAsLong())));
            return data(o);
        });

        // ---- graduation registration: one table per student; state create (nothing saved), edit (saved), view (submitted) ----

        s.route("GET", "/graduate/showTip", req -> {
            JsonObject t = table(s, req);
            if (t == null) {
                return error(422, "暂未开放毕业登记");
            }
            JsonObject o = new JsonObject();
            o.addProperty("create", "create".equals(str(t, "state")));
            o.addProperty("edit", "edit".equals(str(t, "state")));
            o.addProperty("view", "view".equals(str(t, "state")));
            o.addProperty("benchmark", "");
            return data(o);
        });

        // The table with the student's record (name, number, centre, specialty, level, ...).
        s.route("GET", "/graduate/graduateTable", req -> {
            JsonObject t = table(s, req);
            if (t == null) {
                return error(422, "暂未开放毕业登记");
            }
            JsonObject info = row(s, "stuinfos", "username", me(req));
            JsonObject o = enrolment(s, req);
            o.addProperty("studentName", str(req.user, "name"));
            for (String f : new String[]{"sexName", "nationName", "birthday"}) {
                o.add(f, info.get(f));
            }
            o.add("studyFormName", info.get("studyForms"));
            o.add("enrolDate", info.get("registerDate"));
            for (Map.Entry<String, JsonElement> e : t.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            o.remove("username");
            o.remove("state");
            return data(o);
        });

        s.route("POST", "/graduate/graduateStuConfirmInfo", req -> {
            JsonObject t = table(s, req);
            if (t == null) {
                return error(422, "暂未开放毕业登记");
            }
            t.addProperty("confirmInfo", true);
            return data(true);
        });

        s.route("POST", "/graduate/graduateTable", req -> saveTable(s, req, "edit"));
        s.route("POST", "/graduate/submitGraduateTable", req -> saveTable(s, req, "view"));

        // ---- degree English: registrations are rows of "degEngRegs" for a schedule of "degEngSchedules" ----

        // The student's registrations with the schedule that is open now; sign-up is enabled once per schedule.
        s.route("GET", "/degEng/degEngRegs", req -> {
            JsonObject open = openSchedule(s);
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject r : where(s.array("degEngRegs"), "username", me(req))) {
                JsonObject sch = first(s.array("degEngSchedules"), "id", str(r, "degEnglishScheduleId"));
                JsonObject item = new JsonObject();
                item.addProperty("studentNum", me(req));
                item.addProperty("studentName", str(req.user, "name"));
                item.addProperty("eduCenterName", str(enrolment(s, req), "eduCenterName"));
                item.addProperty("signUpDate", str(r, "signUpDate"));
                item.addProperty("noticeContent", str(sch, "notice"));
                item.addProperty("scheduleName", str(sch, "name"));
                item.addProperty("auditStatusName", str(r, "auditStatusName"));
                list.add(item);
            }
            boolean registered = open != null && mine(s, req, "degEngRegs", "degEnglishScheduleId", str(open, "id")) != null;
            o.addProperty("degEnglishScheduleId", open == null ? null : str(open, "id"));
            o.addProperty("degreeNoticeContext", open == null ? null : str(open, "notice"));
            o.addProperty("signUpEnable", open != null && !registered);
            o.add("sdervList", list);
            JsonObject answer = new JsonObject();
            answer.add("data", o);
            answer.addProperty("error", open == null ? "当前不在学位英语报名时间" : registered ? "您已报名本次学位英语考试" : null);
            return json(200, answer);
        });

        s.route("GET", "/degEng/examPlaces/{id}", req -> {
            JsonObject sch = first(s.array("degEngSchedules"), "id", req.var("id"));
            return sch == null ? error(422, "没有该报名计划") : data(sch.get("examPlaces"));
        });

        s.route("GET", "/degEng/degEngReg/{id}", req -> {
            JsonObject sch = first(s.array("degEngSchedules"), "id", req.var("id"));
            if (sch == null) {
                return error(422, "没有该报名计划");
            }
            JsonObject info = row(s, "stuinfos", "username", me(req));
            JsonObject o = new JsonObject();
            o.addProperty("degEnglishScheduleId", str(sch, "id"));
            o.addProperty("scheduleName", str(sch, "name"));
            o.addProperty("studentNum", me(req));
            o.addProperty("studentName", str(req.user, "name"));
            o.add("sexName", info.get("sexName"));
            o.add("identifyCard", info.get("identifyCard"));
            o.add("photoPath", info.get("photoPath"));
            return data(o);
        });

        s.route("POST", "/degEng/degEngReg", req -> {
            JsonObject body = req.json();
            JsonObject sch = openSchedule(s);
            if (sch == null || !str(sch, "id").equals(str(body, "degEnglishScheduleId"))) {
                return refusal("当前不在报名时间", null);
            }
            if (mine(s, req, "degEngRegs", "degEnglishScheduleId", str(sch, "id")) != null) {
                return refusal("您已报名本次学位英语考试", null);
            }
            if (first(sch.getAsJsonArray("examPlaces"), "id", String.valueOf(str(body, "examPlaceId"))) == null) {
                return refusal(null, "请选择考点");
            }
            String photo = "true".equals(str(body, "isUploadPic")) ? fileUrl(s, str(body, "file"))
                    : str(row(s, "stuinfos", "username", me(req)), "photoPath");
            if (photo == null || photo.isEmpty()) {
                return refusal(null, "请上传照片");
            }
            JsonObject r = new JsonObject();
            r.addProperty("username", me(req));
            r.addProperty("id", s.newId());
            r.addProperty("degEnglishScheduleId", str(sch, "id"));
            r.addProperty("examPlaceId", str(body, "examPlaceId"));
            r.addProperty("photoPath", photo);
            r.addProperty("signUpDate", System.currentTimeMillis());
            r.addProperty("auditStatusName", "待审核");
            s.array("degEngRegs").add(r);
            return data(str(r, "id"));
        });

        // ---- school-roll application ----

        // One application per student, replaced by each PUT; both photos must be stored uploads.
        s.route("PUT", "/stuTransform/transform", req -> {
            if (fileUrl(s, req.param("idCardFile")) == null || fileUrl(s, req.param("certificate")) == null) {
                return error(422, "请上传身份证和毕业证照片");
            }
            JsonObject t = new JsonObject();
            t.addProperty("username", me(req));
            t.addProperty("id", s.newId());
            for (String f : TRANSFORM_FIELDS) {
                t.addProperty(f, req.param(f));
            }
            JsonArray all = s.array("stuTransforms");
            all.remove(first(all, "username", me(req)));
            all.add(t);
            CampusServer.Reply created = data(str(t, "id"));
            created.code = 201;
            return created;
        });
    }

    /** An application as the list and the detail read it, with the student's name, number and centre. */
    static JsonObject exemption(CampusServer s, CampusServer.Req req, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("username");
        o.addProperty("studentNum", me(req));
        o.addProperty("studentName", str(req.user, "name"));
        o.addProperty("studentCenter", str(enrolment(s, req), "eduCenterName"));
        return o;
    }

    static boolean exemptionOpen(CampusServer s) {
        JsonObject w = s.state.getAsJsonObject("nonExamWindow");
        long now = System.currentTimeMillis();
        return w.get("applyStart").getAsLong() <= now && now <= w.get("applyEnd").getAsLong();
    }

    /** The student's row of a state array whose field equals value, or null. */
    static JsonObject mine(CampusServer s, CampusServer.Req req, String array, String field, String value) {
        for (JsonObject r : where(s.array(array), "username", me(req))) {
            if (value.equals(str(r, field))) {
                return r;
            }
        }
        return null;
    }

    static JsonObject table(CampusServer s, CampusServer.Req req) {
        return first(s.array("graduateTables"), "username", me(req));
    }

    /** Stores the posted table (photo from the uploaded file) and moves it to the given state; a submitted one is closed. */
    static CampusServer.Reply saveTable(CampusServer s, CampusServer.Req req, String state) {
        JsonObject t = table(s, req);
        JsonObject body = req.json();
        if (t == null || !String.valueOf(str(t, "graduateTableId")).equals(str(body, "graduateTableId"))) {
            return error(422, "没有该毕业登记表");
        }
        if ("view".equals(str(t, "state"))) {
            return error(422, "毕业登记已提交，不能修改");
        }
        for (String f : TABLE_FIELDS) {
            t.add(f, body.get(f));
        }
        String photo = fileUrl(s, str(body, "file"));
        if (photo != null) {
            t.addProperty("photoPath", photo);
        }
        t.addProperty("state", state);
        return data(str(t, "graduateTableId"));
    }

    /** The schedule whose sign-up period holds now, or null. */
    static JsonObject openSchedule(CampusServer s) {
        long now = System.currentTimeMillis();
        for (JsonElement e : s.array("degEngSchedules")) {
            JsonObject sch = e.getAsJsonObject();
            if (sch.get("signUpStart").getAsLong() <= now && now <= sch.get("signUpEnd").getAsLong()) {
                return sch;
            }
        }
        return null;
    }

    /** The address of a stored upload by its path, or null when nothing was uploaded there. */
    static String fileUrl(CampusServer s, String path) {
        return path != null && s.uploads.containsKey(path) ? "http://app.campus.example/static/" + path : null;
    }

    /** A refusal as DegEngSuccessModel and content read it: an action error or a field error. */
    static CampusServer.Reply refusal(String action, String field) {
        JsonObject e = new JsonObject();
        JsonArray actions = new JsonArray();
        JsonArray fields = new JsonArray();
        if (action != null) {
            actions.add(action);
        } else {
            JsonObject f = new JsonObject();
            f.addProperty("error", field);
            fields.add(f);
        }
        e.add("actionError", actions);
        e.add("fieldError", fields);
        return error(422, e);
    }
}
