// Stand-in for the campus server's home service endpoints: fees, study calendar, course choice, exam booking, textbooks.
package campus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static campus.CampusServer.data;
import static campus.CampusServer.empty;
import static campus.CampusServer.error;
import static campus.CampusServer.first;
import static campus.CampusServer.str;
import static campus.CampusServer.where;

class HomeServicesApi {
    /** The course categories of a course-choice plan, as CourseContent names them. */
    static final String[] CATEGORIES = {"pubReq", "speReq", "pubOpt", "speOpt", "unifyExam", "degree", "prac"};

    static void register(final CampusServer s) throws IOException {
        s.seed("/homeservices.json");

        // ---- fees: a fee item is paid when the paid amount reaches the due amount ----

        s.route("GET", "/fee/stuFees", req -> {
            double due = 0, act = 0;
            JsonArray items = new JsonArray();
            for (JsonObject f : where(s.array("fees"), "username", me(req))) {
                JsonObject o = f.deepCopy();
                o.remove("username");
                o.addProperty("studentName", str(req.user, "name"));
                o.addProperty("status", paid(f));
                o.addProperty("statusName", paid(f) ? "已缴费" : "未缴费");
                items.add(o);
                due += amount(f, "dueAmount");
                act += amount(f, "actAmount");
            }
            JsonObject o = new JsonObject();
            o.addProperty("dueAmount", text(due));
            o.addProperty("actAmount", text(act));
            o.add("feeItemList", items);
            return data(o);
        });

        // The first unpaid fee item with the student's enrolment details; actAmount is what is left to pay.
        s.route("GET", "/fee/stuFee", req -> {
            for (JsonObject f : where(s.array("fees"), "username", me(req))) {
                if (paid(f)) {
                    continue;
                }
                JsonObject o = enrolment(s, req);
                o.addProperty("studentName", str(req.user, "name"));
                o.addProperty("stuFeeItemId", str(f, "id"));
                o.addProperty("p2_Order", me(req) + str(f, "id"));
                o.addProperty("p5_Pid", str(f, "name"));
                o.addProperty("needFee", true);
                o.add("dueTime", f.get("dueTime"));
                o.addProperty("dueAmount", amount(f, "dueAmount"));
                o.addProperty("actAmount", amount(f, "dueAmount") - amount(f, "actAmount"));
                return data(o);
            }
            return error(422, "没有待缴的费用");
        });

        // ---- study calendar ----

        s.route("GET", "/remind/reminds", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : where(s.array("reminds"), "username", me(req))) {
                JsonObject o = r.deepCopy();
                o.remove("username");
                out.add(o);
            }
            return data(out);
        });

        // ---- course choice: chosen courses are rows of "studentCourses" (TabsApi lists them) ----

        // The student's teaching plan (TabsApi's studyPlans) with the course-choice plan that is open for it.
        s.route("GET", "/studentCourse/overview", req -> {
            JsonObject study = first(s.array("studyPlans"), "username", me(req));
            JsonObject o = study == null ? new JsonObject() : study.deepCopy();
            o.remove("username");
            JsonObject plan = coursePlan(s, study);
            o.addProperty("courseChoicePlanId", plan == null ? null : str(plan, "id"));
            o.addProperty("courseChoicePlanName", plan == null ? null : str(plan, "name"));
            o.add("courseChoicePlanEndTime", plan == null ? null : plan.get("endTime"));
            return data(o);
        });

        // The plan's courses by category; ismy marks the student's courses, which stay ticked (not selectable)
        // when they can no longer be dropped.
        s.route("GET", "/studentCourse/studentCourse", req -> {
            JsonObject plan = first(s.array("coursePlans"), "id", String.valueOf(req.param("courseChoicePlanId")));
            if (plan == null) {
                return error(422, "选课计划不存在");
            }
            List<JsonObject> mine = where(s.array("studentCourses"), "username", me(req));
            JsonObject o = new JsonObject();
            o.addProperty("studentId", str(req.user, "id"));
            o.addProperty("studentName", str(req.user, "name"));
            o.addProperty("courseChoicePlanId", str(plan, "id"));
            for (String c : CATEGORIES) {
                JsonObject cat = plan.getAsJsonObject(c);
                JsonArray list = new JsonArray();
                int total = 0;
                for (JsonElement e : cat.getAsJsonArray("courses")) {
                    JsonObject course = e.getAsJsonObject().deepCopy();
                    JsonObject chosen = course(mine, str(course, "courseId"));
                    course.addProperty("ismy", chosen != null);
                    course.addProperty("selectable", chosen == null || chosen.get("canRemove").getAsBoolean());
                    total += course.get("credit").getAsInt();
                    list.add(course);
                }
                JsonObject out = new JsonObject();
                out.addProperty("typeName", str(cat, "typeName"));
                out.addProperty("total", String.valueOf(total));
                out.addProperty("creditDemand", str(cat, "creditDemand"));
                out.add("courseList", list);
                o.add(c, out);
            }
            return data(o);
        });

        // "pass" when the ticked elective credits go beyond what the plan's elective categories demand.
        s.route("GET", "/studentCourse/optCheck", req -> {
            JsonObject plan = first(s.array("coursePlans"), "id", String.valueOf(req.param("courseChoicePlanId")));
            if (plan == null) {
                return error(422, "选课计划不存在");
            }
            List<String> ids = Arrays.asList(String.valueOf(req.param("eduPlanCourseList")).split(","));
            int chosen = 0, demand = 0;
            for (String c : new String[]{"pubOpt", "speOpt"}) {
                JsonObject cat = plan.getAsJsonObject(c);
                demand += Integer.parseInt(str(cat, "creditDemand"));
                for (JsonElement e : cat.getAsJsonArray("courses")) {
                    if (ids.contains(str(e.getAsJsonObject(), "courseId"))) {
                        chosen += e.getAsJsonObject().get("credit").getAsInt();
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("overOptCredit", chosen > demand ? "pass" : "notPass");
            return data(o);
        });

        // The ticked courses that the student does not have yet are added (a tab of Yd_CurriculaVariable posts only
        // its own category, so what is not posted stays; a course is dropped by its DELETE).
        s.route("POST", "/studentCourse/studentCourse", req -> {
            JsonObject plan = first(s.array("coursePlans"), "id", String.valueOf(req.param("courseChoicePlanId")));
            if (plan == null) {
                return error(422, "选课计划不存在");
            }
            Map<String, JsonObject> offered = new LinkedHashMap<>();
            Map<String, String> category = new LinkedHashMap<>();
            for (String c : CATEGORIES) {
                for (JsonElement e : plan.getAsJsonObject(c).getAsJsonArray("courses")) {
                    offered.put(str(e.getAsJsonObject(), "courseId"), e.getAsJsonObject());
                    category.put(str(e.getAsJsonObject(), "courseId"), c);
                }
            }
            List<String> ids = Arrays.asList(String.valueOf(req.param("eduPlanCourseList")).split(","));
            for (String id : ids) {
                if (!offered.containsKey(id)) {
                    return error(422, "课程不在选课计划中");
                }
            }
            JsonArray rows = s.array("studentCourses");
            List<JsonObject> mine = where(rows, "username", me(req));
            for (String id : ids) {
                if (course(mine, id) != null) {
                    continue;
                }
                JsonObject c = offered.get(id);
                String cat = category.get(id);
                JsonObject r = new JsonObject();
                r.addProperty("username", me(req));
                r.addProperty("studentCourseId", s.newId());
                r.addProperty("courseId", id);
                r.addProperty("courseName", str(c, "courseName"));
                r.addProperty("statusName", "在学");
                r.addProperty("courseChoicePlanName", str(plan, "name"));
                r.addProperty("required", cat.endsWith("Opt") ? "选修" : "必修");
                r.addProperty("courseTypeName", "prac".equals(cat) ? "实践课" : "理论课");
                r.addProperty("creditHour", str(c, "credit"));
                r.addProperty("specialtyDirectionName", str(c, "dirctionName"));
                r.addProperty("createTime", System.currentTimeMillis());
                r.addProperty("icon", "");
                r.addProperty("canRemove", true);
                rows.add(r);
            }
            return data(ids.size());
        });

        s.route("DELETE", "/studentCourse/studentCourse/{studentCourseId}", req -> {
            JsonObject r = first(s.array("studentCourses"), "studentCourseId", req.var("studentCourseId"));
            if (r == null || !me(req).equals(str(r, "username"))) {
                return error(404, "课程不存在");
            }
            if (!r.get("canRemove").getAsBoolean()) {
                return error(422, "该课程不能退选");
            }
            s.array("studentCourses").remove(r);
            return empty(204);
        });

        // ---- exam booking: one booking per student and exam plan ("preExams"), its courses each with an id ----

        s.route("GET", "/exam/stuExamPlaces", req -> data(s.array("examPlaces")));

        s.route("GET", "/exam/stuPrepareExams", req -> {
            JsonObject plan = examPlan(s);
            if (plan == null) {
                return error(422, "暂无约考计划");
            }
            JsonObject en = enrolment(s, req);
            JsonObject b = booking(s, me(req), str(plan, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("concreteExamPlanId", str(plan, "id"));
            o.addProperty("concreteExamPlanName", str(plan, "name"));
            for (String k : new String[]{"prepareStartTime", "prepareEndTime", "examStartTime", "examEndTime"}) {
                o.add(k, plan.get(k));
            }
            o.addProperty("centerName", str(en, "eduCenterName"));
            o.addProperty("className", str(en, "className"));
            o.addProperty("studentName", str(req.user, "name"));
            o.addProperty("publicStuNum", str(en, "publicStuNum"));
            JsonArray spev = new JsonArray();
            if (b != null) {
                JsonObject place = first(s.array("examPlaces"), "id", str(b, "placeId"));
                o.addProperty("preExamId", str(b, "id"));
                o.addProperty("preExamExamPlaceId", str(b, "placeId"));
                for (JsonElement e : b.getAsJsonArray("courses")) {
                    JsonObject booked = e.getAsJsonObject();
                    JsonObject r = first(plan.getAsJsonArray("courses"), "courseId", str(booked, "courseId")).deepCopy();
                    r.addProperty("examName", str(plan, "name"));
                    r.addProperty("examPlace", str(place, "name"));
                    r.addProperty("address", str(place, "address"));
                    r.addProperty("orderIndex", orderIndex(s, b, booked));
                    r.addProperty("isCancel", true);
                    r.addProperty("check", true);
                    r.addProperty("studentExamId", str(booked, "studentExamId"));
                    spev.add(r);
                }
            }
            o.add("spevList", spev);
            return data(o);
        });

        // The plan's courses that the student may sit; check marks those already booked.
        s.route("GET", "/exam/stuPrepareExam", req -> {
            JsonObject plan = examPlan(s);
            if (plan == null) {
                return error(422, "暂无约考计划");
            }
            JsonObject b = booking(s, me(req), str(plan, "id"));
            JsonArray list = new JsonArray();
            for (JsonObject c : bookable(s, plan, me(req))) {
                JsonObject r = c.deepCopy();
                JsonObject booked = b == null ? null : first(b.getAsJsonArray("courses"), "courseId", str(c, "courseId"));
                r.addProperty("check", booked != null);
                r.addProperty("isCancel", true);
                r.addProperty("studentExamId", booked == null ? null : str(booked, "studentExamId"));
                list.add(r);
            }
            JsonObject o = new JsonObject();
            o.addProperty("preExamId", b == null ? null : str(b, "id"));
            o.addProperty("concreteExamPlanId", str(plan, "id"));
            o.addProperty("concreteExamPlanName", str(plan, "name"));
            o.addProperty("preExamExamPlaceId", b == null ? null : str(b, "placeId"));
            o.addProperty("studentId", str(req.user, "id"));
            o.add("courseList", list);
            return data(o);
        });

        // The selected courses become the booking's courses at the chosen place; a place holds as many students'
        // bookings as its capacity.
        s.route("POST", "/exam/stuPrepareExam", req -> {
            JsonObject plan = first(s.array("examPlans"), "id", String.valueOf(req.param("concreteExamPlanId")));
            if (plan == null) {
                return refuse("约考计划不存在");
            }
            JsonObject place = first(s.array("examPlaces"), "id", String.valueOf(req.param("preExamExamPlaceId")));
            if (place == null) {
                return refuse("请选择考点");
            }
            String selected = req.param("selectedCourseList");
            if (selected == null || selected.isEmpty()) {
                return refuse("请选择考试科目");
            }
            List<String> ids = Arrays.asList(selected.split(","));
            List<String> allowed = new ArrayList<>();
            for (JsonObject c : bookable(s, plan, me(req))) {
                allowed.add(str(c, "courseId"));
            }
            if (!allowed.containsAll(ids)) {
                return refuse("所选课程不能预约考试");
            }
            int taken = 0;
            for (JsonObject p : where(s.array("preExams"), "planId", str(plan, "id"))) {
                if (str(place, "id").equals(str(p, "placeId")) && !me(req).equals(str(p, "username"))) {
                    taken++;
                }
            }
            if (taken >= place.get("capacity").getAsInt()) {
                return refuse("该考点名额已满，请选择其他考点");
            }
            JsonObject b = booking(s, me(req), str(plan, "id"));
            if (b == null) {
                b = new JsonObject();
                b.addProperty("id", s.newId());
                b.addProperty("username", me(req));
                b.addProperty("planId", str(plan, "id"));
                b.add("courses", new JsonArray());
                s.array("preExams").add(b);
            }
            JsonArray courses = new JsonArray();
            for (String id : ids) {
                JsonObject c = first(b.getAsJsonArray("courses"), "courseId", id);
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("courseId", id);
                    c.addProperty("studentExamId", s.newId());
                }
                courses.add(c);
            }
            b.addProperty("placeId", str(place, "id"));
            b.add("courses", courses);
            return data(str(b, "id"));
        });

        s.route("DELETE", "/exam/stuPrepareExam/{id}", req -> {
            for (JsonObject b : where(s.array("preExams"), "username", me(req))) {
                JsonArray courses = b.getAsJsonArray("courses");
                JsonObject c = first(courses, "studentExamId", req.var("id"));
                if (c != null) {
                    courses.remove(c);
                    if (courses.size() == 0) {
                        s.array("preExams").remove(b);
                    }
                    return empty(204);
                }
            }
            return error(404, "约考记录不存在");
        });

        // ---- textbooks: one per course of the student's that is not yet passed and has a textbook ----

        s.route("GET", "/textbook/stuTextbooks", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : where(s.array("studentCourses"), "username", me(req))) {
                JsonObject book = first(s.array("textbooks"), "courseId", str(c, "courseId"));
                if (book == null || "已通过".equals(str(c, "statusName"))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("stuCourseId", str(c, "studentCourseId"));
                o.addProperty("courseChoicePlanName", str(c, "courseChoicePlanName"));
                o.addProperty("courseName", str(c, "courseName"));
                o.addProperty("author", str(book, "author"));
                o.addProperty("isnb", str(book, "isnb"));
                o.addProperty("needTextbook", String.valueOf(order(s, me(req), str(c, "studentCourseId")) != null));
                out.add(o);
            }
            return data(out);
        });

        // Orders the course's textbook, or cancels the order when there is one.
        s.route("DELETE", "/textbook/changeNeed/{id}", req -> {
            JsonObject c = first(s.array("studentCourses"), "studentCourseId", req.var("id"));
            if (c == null || !me(req).equals(str(c, "username")) || first(s.array("textbooks"), "courseId", str(c, "courseId")) == null) {
                return error(404, "教材不存在");
            }
            JsonObject order = order(s, me(req), req.var("id"));
            if (order != null) {
                s.array("textbookOrders").remove(order);
            } else {
                order = new JsonObject();
                order.addProperty("username", me(req));
                order.addProperty("stuCourseId", req.var("id"));
                s.array("textbookOrders").add(order);
            }
            return empty(204);
        });
    }

    static String me(CampusServer.Req req) {
        return str(req.user, "username");
    }

    /**
     * The student's enrolment details as the fee and exam answers name them: number, specialty and level from
     * the student record, the study centre of the student's group, phone from the contacts, the class.
     */
    static JsonObject enrolment(CampusServer s, CampusServer.Req req) {
        JsonObject info = row(s, "stuinfos", "username", me(req));
        JsonObject group = req.user.getAsJsonObject("group");
        JsonObject o = new JsonObject();
        o.addProperty("studentNum", str(info, "studentNum"));
        o.addProperty("publicStuNum", str(info, "publicStuNum"));
        o.addProperty("identifyCard", str(info, "identifyCard"));
        o.addProperty("specialName", str(info, "specialtyName"));
        o.addProperty("eduLevelName", str(info, "eduLevel"));
        o.addProperty("eduCenterName", str(row(s, "studyCenters", "syncId", group == null ? "" : str(group, "syncId")), "name"));
        o.addProperty("cellPhone", str(row(s, "contacts", "username", me(req)), "cellphone"));
        o.addProperty("className", str(row(s, "classes", "username", me(req)), "className"));
        return o;
    }

    /** The first row of a state array whose field equals value; an empty row when there is none. */
    static JsonObject row(CampusServer s, String array, String field, String value) {
        JsonObject o = s.state.has(array) ? first(s.array(array), field, value) : null;
        return o == null ? new JsonObject() : o;
    }

    static double amount(JsonObject o, String field) {
        return Double.parseDouble(str(o, field));
    }

    static boolean paid(JsonObject fee) {
        return amount(fee, "actAmount") >= amount(fee, "dueAmount");
    }

    /** An amount as text, without decimals when it is whole ("3500"). */
    static String text(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** The student's course row for a course, or null. */
    static JsonObject course(List<JsonObject> mine, String courseId) {
        for (JsonObject r : mine) {
            if (courseId.equals(str(r, "courseId"))) {
                return r;
            }
        }
        return null;
    }

    /** The latest course-choice plan of the student's teaching plan, or null. */
    static JsonObject coursePlan(CampusServer s, JsonObject study) {
        List<JsonObject> plans = where(s.array("coursePlans"), "eduPlanId", study == null ? "" : str(study, "eduPlanId"));
        return plans.isEmpty() ? null : plans.get(plans.size() - 1);
    }

    /** The latest exam plan, or null. */
    static JsonObject examPlan(CampusServer s) {
        JsonArray plans = s.array("examPlans");
        return plans.size() == 0 ? null : plans.get(plans.size() - 1).getAsJsonObject();
    }

    static JsonObject booking(CampusServer s, String username, String planId) {
        for (JsonObject b : where(s.array("preExams"), "username", username)) {
            if (planId.equals(str(b, "planId"))) {
                return b;
            }
        }
        return null;
    }

    /** The exam plan's courses that the student takes and has not passed yet. */
    static List<JsonObject> bookable(CampusServer s, JsonObject plan, String username) {
        List<JsonObject> mine = where(s.array("studentCourses"), "username", username);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : plan.getAsJsonArray("courses")) {
            JsonObject taken = course(mine, str(e.getAsJsonObject(), "courseId"));
            if (taken != null && !"已通过".equals(str(taken, "statusName"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A booked course's place in the order of bookings of that course at that place (from 1). */
    static int orderIndex(CampusServer s, JsonObject booking, JsonObject course) {
        int n = 0;
        for (JsonObject b : where(s.array("preExams"), "planId", str(booking, "planId"))) {
            if (!str(booking, "placeId").equals(str(b, "placeId"))) {
                continue;
            }
            for (JsonObject c : where(b.getAsJsonArray("courses"), "courseId", str(course, "courseId"))) {
                n++;
                if (c == course) {
                    return n;
                }
            }
        }
        return n;
    }

    static JsonObject order(CampusServer s, String username, String stuCourseId) {
        for (JsonObject o : where(s.array("textbookOrders"), "username", username)) {
            if (stuCourseId.equals(str(o, "stuCourseId"))) {
                return o;
            }
        }
        return null;
    }

    /** A refused booking as SaveYueKaoBackBean reads it: no data, the reasons in error.actionError. */
    static CampusServer.Reply refuse(String reason) {
        JsonArray reasons = new JsonArray();
        reasons.add(reason);
        JsonObject e = new JsonObject();
        e.add("actionError", reasons);
        return error(422, e);
    }
}
