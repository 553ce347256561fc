// Stand-in for the campus server's online enrolment endpoints: recruit plan, its centres, specialties and batches, graduate schools, enrolments and the admission query.
package campus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import static campus.CampusServer.data;
import static campus.CampusServer.error;
import static campus.CampusServer.first;
import static campus.CampusServer.str;
import static campus.CampusServer.where;

class EnrolApi {
    private static final String[][] REQUIRED = {{"recruitPlanId", "招生计划"}, {"eduCenterId", "学习中心"},
            {"specialtyId", "专业"}, {"recruitScheduleId", "批次"}, {"cnName", "姓名"}, {"identifyCard", "身份证号"},
            {"cellphone", "手机号"}, {"password", "密码"}, {"file", "照片"}};

    static void register(final CampusServer s) throws IOException {
        s.seed("/enrol.json");

        // The organisation's current plan; an empty object (no name) when it has none.
        s.open("GET", "/open/enter/recruitPlan/current", req -> {
            for (JsonObject p : where(s.array("enrolPlans"), "orgId", req.param("orgId"))) {
                if (p.get("current").getAsBoolean()) {
                    return data(idName(p));
                }
            }
            return data(new JsonObject());
        });

        s.open("GET", "/open/enter/recruitPlan/{plan}/eduCenters",
                req -> data(idNames(where(s.array("enrolCenters"), "planId", req.var("plan")))));
        s.open("GET", "/open/enter/recruitPlan/{plan}/eduCenter/{center}/specialtys",
                req -> data(idNames(ofCenter(s.array("enrolSpecialtys"), req))));
        s.open("GET", "/open/enter/recruitPlan/{plan}/eduCenter/{center}/recruitSchedules",
                req -> data(idNames(ofCenter(s.array("enrolSchedules"), req))));

        // Schools whose name or initials hold the (upper-cased) query, one page of "size" rows.
        s.open("POST", "/open/enter/graduateSchools/page/{page}", req -> {
            String q = req.param("queryString");
            int size = Integer.parseInt(req.param("size")), from = Integer.parseInt(req.var("page")) * size;
            JsonArray out = new JsonArray();
            for (JsonElement e : s.array("graduateSchools")) {
                JsonObject o = e.getAsJsonObject();
                if (q == null || str(o, "schoolName").contains(q) || str(o, "schoolMerge").contains(q)) {
                    out.add(o);
                }
            }
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(out.size(), from + size); i++) {
                page.add(out.get(i));
            }
            return data(page);
        });

        // A new enrolment (no id) or a change to one; refusals list the fields as {"error": {"fieldError": [...]}}.
        s.open("POST", "/open/enter/studentNormal", req -> {
            JsonObject b = req.json();
            JsonArray errors = new JsonArray();
            for (String[] f : REQUIRED) {
                if (isEmpty(str(b, f[0]))) {
                    fieldError(errors, f[0], f[1] + "不能为空");
                }
            }
            if (!isEmpty(str(b, "file")) && !s.uploads.containsKey(str(b, "file"))) {
                fieldError(errors, "file", "照片未上传");
            }
            String id = str(b, "id");
            JsonObject row = id == null ? new JsonObject() : first(s.array("enrolments"), "id", id);
            if (row == null) {
                fieldError(errors, "id", "报名信息不存在");
            }
            JsonObject plan = first(s.array("enrolPlans"), "id", str(b, "recruitPlanId"));
            for (JsonObject other : where(s.array("enrolments"), "recruitPlanId", str(b, "recruitPlanId"))) {
                if (!str(other, "id").equals(id) && str(other, "identifyCard").equalsIgnoreCase(str(b, "identifyCard"))) {
                    fieldError(errors, "identifyCard", "该身份证号已报名");
                }
            }
            if (plan == null && !isEmpty(str(b, "recruitPlanId"))) {
                fieldError(errors, "recruitPlanId", "招生计划不存在");
            }
            if (errors.size() > 0) {
                JsonObject e = new JsonObject();
                e.add("fieldError", errors);
                return error(422, e);
            }
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
            JsonObject dicts = s.state.getAsJsonObject("dicts");
            JsonObject specialty = first(s.array("enrolSpecialtys"), "id", str(b, "specialtyId"));
            row.addProperty("orgId", req.param("orgId"));
            row.addProperty("certType", "0");
            row.addProperty("identifyCard", str(b, "identifyCard").toUpperCase());
            row.addProperty("recruitPlanName", str(plan, "name"));
            row.addProperty("eduCenterName", name(s.array("enrolCenters"), str(b, "eduCenterId")));
            row.addProperty("specialtyName", str(specialty, "name"));
            row.addProperty("eduLevelName", str(specialty, "eduLevelName"));
            row.addProperty("recruitScheduleName", name(s.array("enrolSchedules"), str(b, "recruitScheduleId")));
            row.addProperty("eduBackgroundName", name(dicts.getAsJsonArray("eduBackgrounds"), str(b, "eduBackground")));
            row.addProperty("nationName", name(dicts.getAsJsonArray("nations"), str(b, "nation")));
            row.addProperty("politicalStatusName", name(dicts.getAsJsonArray("politicalStatus"), str(b, "politicalStatus")));
            row.addProperty("rewardItemName", name(dicts.getAsJsonArray("rewardItems"), str(b, "rewardItem")));
            row.addProperty("nonExamItemName", name(dicts.getAsJsonArray("nonExamItems"), str(b, "nonExamItem")));
            row.addProperty("provinceName", name(dicts.getAsJsonArray("provinces"), str(b, "province")));
            row.addProperty("sexName", "M".equals(str(b, "sex")) ? "男" : "女");
            row.add("birthday", date(str(b, "birthday")));
            row.add("graduateDate", date(str(b, "graduateDate")));
            row.addProperty("enterPhoto", "http://app.campus.example/static/" + str(b, "file"));
            for (String f : new String[]{"auditStartTime", "auditEndTime", "stuNormalSuccessTip"}) {
                row.add(f, plan.get(f));
            }
            if (id == null) {
                row.addProperty("id", s.newId());
                row.addProperty("netCode", str(plan, "netCodePrefix")
                        + String.format("%04d", where(s.array("enrolments"), "recruitPlanId", str(plan, "id")).size() + 1));
                row.addProperty("status", "1");
                row.addProperty("statusName", "待审核");
                s.array("enrolments").add(row);
            }
            return data(str(row, "id"));
        });

        // One enrolment as the confirmation screen reads it (the applicant has no account yet: no token).
        s.open("GET", "/enter/studentNormal", req -> {
            JsonObject row = first(s.array("enrolments"), "id", String.valueOf(req.param("id")));
            return row == null ? error(404, "没有该报名信息") : data(row);
        });

        // Admission query: the enrolments of this name and certificate; an empty list when there are none.
        s.open("POST", "/open/enter/result", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : where(s.array("enrolments"), "cnName", String.valueOf(req.param("cnName")))) {
                if (str(o, "identifyCard").equalsIgnoreCase(req.param("identifyCard"))
                        && str(o, "certType").equals(req.param("certType")) && str(o, "orgId").equals(req.param("orgId"))) {
                    out.add(o);
                }
            }
            return data(out);
        });
    }

    private static List<JsonObject> ofCenter(JsonArray rows, CampusServer.Req req) {
        List<JsonObject> l = where(rows, "planId", req.var("plan"));
        l.retainAll(where(rows, "eduCenterId", req.var("center")));
        return l;
    }

    private static JsonObject idName(JsonObject o) {
        JsonObject r = new JsonObject();
        r.add("id", o.get("id"));
        r.add("name", o.get("name"));
        return r;
    }

    private static JsonArray idNames(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(idName(o));
        }
        return a;
    }

    private static String name(JsonArray rows, String id) {
        JsonObject o = id == null ? null : first(rows, "id", id);
        return o == null ? "" : str(o, "name");
    }

    private static boolean isEmpty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static void fieldError(JsonArray errors, String field, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("field", field);
        e.addProperty("error", message);
        errors.add(e);
    }

    /** A date the app sends as "yyyy-M-d" (or "yyyy-MM-dd"), kept in milliseconds as the beans read it. */
    private static JsonElement date(String text) throws ParseException {
        return isEmpty(text) ? JsonNull.INSTANCE
                : new JsonPrimitive(new SimpleDateFormat("yyyy-M-d").parse(text).getTime());
    }
}
