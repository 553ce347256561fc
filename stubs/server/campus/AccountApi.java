// Stand-in for the campus server's account and personal-centre endpoints: forgotten and changed passwords, avatar, app version, student record, contacts, dictionaries, feedback, answers and praises received.
package campus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static campus.CampusServer.data;
import static campus.CampusServer.error;
import static campus.CampusServer.first;
import static campus.CampusServer.json;
import static campus.CampusServer.str;
import static campus.CampusServer.where;

class AccountApi {
    /** Keeps "data": null and "error": null in the body: the screens that read them with org.json need the keys. */
    private static final Gson NULLS = new GsonBuilder().serializeNulls().create();
    private static final Random RANDOM = new Random();
    private static final String[] CONTACT_FIELDS = {"studentName", "cellphone", "telephone", "address", "province", "city",
            "zipCode", "email", "workplace", "politicalStatus"};

    static void register(final CampusServer s) throws IOException {
        s.seed("/account.json");
        // The answers to the questions live in each question's "answers" list (as the question detail reads them);
        // they are added to TabsApi's questions unless those already carry their answers.
        JsonArray pending = s.state.remove("questionAnswers").getAsJsonArray();
        if (s.state.has("questions") && !hasAnswers(s)) {
            for (JsonElement e : pending) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                JsonObject q = first(s.array("questions"), "id", str(a, "questionId"));
                if (q != null) {
                    if (!q.has("answers")) {
                        q.add("answers", new JsonArray());
                    }
                    a.remove("questionId");
                    q.getAsJsonArray("answers").add(a);
                }
            }
        }

        // ---- forgotten password: the fragments read {"data": true/false or the phone, "message": text} ----

        s.open("GET", "/open/user/checkUserName", req -> student(s, req) == null
                ? answer(false, "该账号不存在") : answer(true, "账号存在"));

        // The phone that the code will go to is the student's contact cellphone.
        s.open("GET", "/open/user/checkIDCardNo", req -> {
            JsonObject st = student(s, req);
            JsonObject info = st == null ? null : first(s.array("stuinfos"), "username", str(st, "username"));
            if (info == null || !String.valueOf(str(info, "identifyCard")).equalsIgnoreCase(req.param("idCardNo"))) {
                return answer(null, "身份证号与账号不符");
            }
            JsonObject contact = first(s.array("contacts"), "username", str(st, "username"));
            if (contact == null || str(contact, "cellphone") == null || str(contact, "cellphone").isEmpty()) {
                return answer(null, "该账号没有预留手机号");
            }
            return answer(str(contact, "cellphone"), "身份证号正确");
        });

        // The text message is a device service: the code "sent" stays in state "smsCodes" {username: code}.
        s.open("POST", "/open/user/sendCheckCode", req -> {
            JsonObject st = student(s, req);
            if (st == null) {
                return answer(false, "该账号不存在");
            }
            s.state.getAsJsonObject("smsCodes").addProperty(str(st, "username"), String.format("%06d", RANDOM.nextInt(1000000)));
            s.array("smsVerified").remove(new JsonPrimitive(str(st, "username")));
            return answer(true, "验证码已发送");
        });

        s.open("GET", "/open/user/checkCode", req -> {
            JsonObject st = student(s, req);
            JsonObject codes = s.state.getAsJsonObject("smsCodes");
            if (st == null || !codes.has(str(st, "username"))) {
                return answer(false, "请先获取验证码");
            }
            if (!str(codes, str(st, "username")).equals(req.param("checkcode"))) {
                return answer(false, "验证码错误");
            }
            codes.remove(str(st, "username"));
            s.array("smsVerified").add(str(st, "username"));
            return answer(true, "验证成功");
        });

        // Only after a checked code; the new password is the one the next login needs.
        s.open("POST", "/open/user/resetAccountPwd", req -> {
            JsonObject st = student(s, req);
            if (st == null) {
                return answer(false, "该账号不存在");
            }
            JsonPrimitive name = new JsonPrimitive(str(st, "username"));
            if (!s.array("smsVerified").contains(name)) {
                return answer(false, "请先验证手机验证码");
            }
            String password = req.param("password");
            if (password == null || password.isEmpty() || !password.equals(req.param("passwordNew"))) {
                return answer(false, "两次密码输入不一致");
            }
            st.addProperty("password", password);
            s.array("smsVerified").remove(name);
            return answer(true, "密码重置成功，请重新登录");
        });

        // ---- signed-in account ----

        s.route("PUT", "/user/auth/editAccountPwd", req -> {
            if (!str(req.user, "password").equals(req.param("password"))) {
                return error(422, "原密码错误");
            }
            String passwordNew = req.param("passwordNew");
            if (passwordNew == null || passwordNew.isEmpty()) {
                return error(422, "新密码不能为空");
            }
            req.user.addProperty("password", passwordNew);
            return data("修改成功");
        });

        // The avatar is kept as an upload; the student's icon is its path under /static/ (what login hands back).
        s.route("PUT", "/user/auth/icon", req -> {
            CampusServer.Upload file = req.files.get("iconFile");
            if (file == null) {
                return error(422, "请选择头像");
            }
            JsonObject stored = s.store(file);
            req.user.addProperty("icon", str(stored, "filePath"));
            CampusServer.Reply r = data(stored);
            r.code = 201;
            return r;
        });

        // The files that the version list names are served under /static/ (a small placeholder body: installing is the device's part).
        for (JsonElement e : s.array("appVersions")) {
            String url = str(e.getAsJsonObject(), "fileUrl");
            CampusServer.Upload apk = new CampusServer.Upload();
            apk.fileName = url.substring(url.lastIndexOf('/') + 1);
            apk.contentType = "application/vnd.android.package-archive";
            apk.bytes = ("placeholder for " + apk.fileName).getBytes(StandardCharsets.UTF_8);
            s.uploads.put(url.substring(url.indexOf("/static/") + "/static/".length()), apk);
        }

        s.route("GET", "/app/appversionNew", req -> {
            JsonObject newest = null;
            for (JsonElement e : s.array("appVersions")) {
                if (newest == null || e.getAsJsonObject().get("versionCode").getAsInt() > newest.get("versionCode").getAsInt()) {
                    newest = e.getAsJsonObject();
                }
            }
            return data(newest);
        });

        // ---- student record and study centre ----

        s.route("GET", "/stuinfo/stuinfo", req -> {
            String username = str(req.user, "username");
            JsonObject info = first(s.array("stuinfos"), "username", username);
            if (info == null) {
                return error(422, "没有学籍信息");
            }
            JsonObject o = info.deepCopy();
            o.remove("username");
            o.addProperty("studentName", str(req.user, "name"));
            JsonObject center = first(s.array("studyCenters"), "syncId", str(req.user.getAsJsonObject("group"), "syncId"));
            o.addProperty("centerName", center == null ? null : str(center, "name"));
            JsonObject contact = first(s.array("contacts"), "username", username);
            o.addProperty("workplace", contact == null ? null : str(contact, "workplace"));
            return data(o);
        });

        s.route("GET", "/stuinfo/educenter/{syncId}", req -> {
            JsonObject center = first(s.array("studyCenters"), "syncId", req.var("syncId"));
            return center == null ? error(422, "没有找到学习中心") : answer(center, null);
        });

        // ---- contacts ----

        s.route("GET", "/stuinfo/contacts", req -> {
            JsonObject contact = first(s.array("contacts"), "username", str(req.user, "username"));
            if (contact == null) {
                return error(422, "没有联系方式");
            }
            JsonObject o = contact.deepCopy();
            o.remove("username");
            JsonObject status = first(dict(s, "politicalStatus"), "id", String.valueOf(str(contact, "politicalStatus")));
            o.addProperty("politicalStatusName", status == null ? null : str(status, "name"));
            return data(o);
        });

        s.route("PUT", "/stuinfo/contacts", req -> {
            JsonObject body = req.json();
            if (first(dict(s, "politicalStatus"), "id", String.valueOf(str(body, "politicalStatus"))) == null) {
                return error(422, "政治面貌不存在");
            }
            JsonObject contact = first(s.array("contacts"), "username", str(req.user, "username"));
            if (contact == null) {
                contact = new JsonObject();
                contact.addProperty("username", str(req.user, "username"));
                contact.addProperty("id", s.newId());
                s.array("contacts").add(contact);
            }
            for (String field : CONTACT_FIELDS) {
                if (body.has(field)) {
                    contact.add(field, body.get(field));
                }
            }
            return data(str(contact, "id"));
        });

        // Dictionaries the pickers read as [{id, name}]: provinces, politicalStatus, nations, rewardItems,
        // nonExamItems, eduBackgrounds.
        s.open("GET", "/open/dict/{name}", req -> {
            JsonObject dicts = s.state.getAsJsonObject("dicts");
            return dicts.has(req.var("name")) ? data(dicts.get(req.var("name"))) : error(404, "没有该字典");
        });

        s.route("POST", "/feedback/feedback", req -> {
            JsonObject body = req.json();
            if (str(body, "suggest") == null || str(body, "suggest").isEmpty()) {
                return error(422, "意见不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("username", str(req.user, "username"));
            row.addProperty("suggest", str(body, "suggest"));
            row.addProperty("linkWay", str(body, "linkWay"));
            row.addProperty("createTime", System.currentTimeMillis());
            s.array("feedbacks").add(row);
            return data(str(row, "id"));
        });

        // ---- answers and praises received on the student's questions (TabsApi's "questions") ----

        // Page n (from 0): others' answers to the student's questions, newest answer first.
        s.route("GET", "/mmqa/questions/answers/{n}", req -> {
            String me = str(req.user, "username");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : where(s.array("questions"), "username", me)) {
                if (!q.has("answers")) {
                    continue;
                }
                for (JsonElement e : q.getAsJsonArray("answers")) {
                    JsonObject a = e.getAsJsonObject();
                    if (!me.equals(str(a, "authorUserName"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", str(q, "id"));
                        row.addProperty("content", str(q, "content"));
                        row.add("answer", a.deepCopy());
                        rows.add(row);
                    }
                }
            }
            rows.sort((x, y) -> Long.compare(y.getAsJsonObject("answer").get("updateTime").getAsLong(),
                    x.getAsJsonObject("answer").get("updateTime").getAsLong()));
            return page(rows, req);
        });

        // Page n (from 0): who praised the student's questions, newest question first.
        s.route("GET", "/mmqa/questions/praise/{n}", req -> {
            String me = str(req.user, "username");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : TabsApi.newest(where(s.array("questions"), "username", me), "updateTime")) {
                if (!q.has("praisedBy")) {
                    continue;
                }
                for (JsonElement by : q.getAsJsonArray("praisedBy")) {
                    if (by.getAsString().equals(me)) {
                        continue;
                    }
                    JsonObject question = new JsonObject();
                    question.addProperty("id", str(q, "id"));
                    question.addProperty("author", str(q.getAsJsonObject("account"), "name"));
                    question.addProperty("content", str(q, "content"));
                    JsonObject row = new JsonObject();
                    row.add("question", question);
                    row.add("account", accountOf(s, by.getAsString()));
                    rows.add(row);
                }
            }
            return page(rows, req);
        });
    }

    private static boolean hasAnswers(CampusServer s) {
        for (JsonElement e : s.array("questions")) {
            if (e.getAsJsonObject().has("answers")) {
                return true;
            }
        }
        return false;
    }

    /** The student named by the username and organizationId parameters. */
    private static JsonObject student(CampusServer s, CampusServer.Req req) {
        JsonObject st = first(s.array("students"), "username", String.valueOf(req.param("username")));
        return st != null && String.valueOf(req.param("organizationId")).equals(str(st, "organizationId")) ? st : null;
    }

    /** {"data": data, "message": message, "error": null}: the forgotten-password steps show the message. */
    private static CampusServer.Reply answer(Object data, String message) {
        JsonObject o = new JsonObject();
        o.add("data", NULLS.toJsonTree(data));
        if (message != null) {
            o.addProperty("message", message);
        }
        o.add("error", null);
        return json(200, NULLS.toJson(o));
    }

    private static JsonArray dict(CampusServer s, String name) {
        return s.state.getAsJsonObject("dicts").getAsJsonArray(name);
    }

    /** Name and icon of a user: a signed-up student, else the account shown on their questions or answers. */
    private static JsonObject accountOf(CampusServer s, String username) {
        JsonObject st = first(s.array("students"), "username", username);
        if (st != null) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(st, "name"));
            o.addProperty("icon", str(st, "icon"));
            return o;
        }
        for (JsonElement e : s.array("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (username.equals(str(q, "username"))) {
                return q.getAsJsonObject("account").deepCopy();
            }
            if (q.has("answers")) {
                JsonObject a = first(q.getAsJsonArray("answers"), "authorUserName", username);
                if (a != null) {
                    return a.getAsJsonObject("account").deepCopy();
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", username);
        o.addProperty("icon", "");
        return o;
    }

    /** Page n (from 0) of the rows as {content, totalPages}; size from the "size" parameter. */
    private static CampusServer.Reply page(List<JsonObject> rows, CampusServer.Req req) {
        int size = req.param("size") == null ? TabsApi.PAGE_SIZE : Integer.parseInt(req.param("size"));
        int n = Integer.parseInt(req.var("n"));
        JsonArray content = new JsonArray();
        for (int i = n * size; i < Math.min(rows.size(), (n + 1) * size); i++) {
            content.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("totalPages", (rows.size() + size - 1) / size);
        return data(o);
    }
}
