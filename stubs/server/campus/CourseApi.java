// Stand-in for the campus server's course endpoints (detail, favour, comments, homework tests) and the question endpoints beside TabsApi's list: file upload, posting, editing, detail, answers.
package campus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static campus.CampusServer.data;
import static campus.CampusServer.empty;
import static campus.CampusServer.error;
import static campus.CampusServer.first;
import static campus.CampusServer.json;
import static campus.CampusServer.str;
import static campus.CampusServer.where;

class CourseApi {
    static void register(final CampusServer s) throws IOException {
        s.seed("/course.json");
        // The seeded voice notes are stored like uploads and hung on their questions.
        for (JsonElement e : s.state.remove("questionVoices").getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            CampusServer.Upload u = new CampusServer.Upload();
            u.fileName = str(v, "fileName");
            u.contentType = str(v, "mimeType");
            u.bytes = "#!AMR\n".getBytes(StandardCharsets.US_ASCII);
            JsonObject voice = s.store(u);
            voice.add("duration", v.get("duration"));
            first(s.array("questions"), "id", str(v, "questionId")).add("voice", voice);
        }

        // ---- course detail: videos and who likes the course ----

        s.route("GET", "/course/courses/{id}", req -> {
            JsonObject c = first(s.array("courseDetails"), "id", req.var("id"));
            return c == null ? error(422, "课程不存在") : data(course(c, req));
        });

        // Each call turns the student's liking of the course on or off.
        s.route("GET", "/course/courses/{id}/favor", req -> {
            JsonObject c = first(s.array("courseDetails"), "id", req.var("id"));
            if (c == null) {
                return error(422, "课程不存在");
            }
            JsonArray by = c.getAsJsonArray("favoredBy");
            JsonPrimitive me = new JsonPrimitive(str(req.user, "username"));
            if (!by.remove(me)) {
                by.add(me);
            }
            return data(course(c, req));
        });

        // ---- comments: the author is the student's username, as the app compares it ----

        s.route("GET", "/course/courses/{id}/comments", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : TabsApi.newest(where(s.array("courseComments"), "courseId", req.var("id")), "createTime")) {
                out.add(c);
            }
            return data(out);
        });

        s.route("POST", "/course/courses/{id}/comments", req -> {
            String content = str(req.json(), "content");
            if (content == null || content.trim().isEmpty()) {
                return error(422, "评论内容不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.newId());
            c.addProperty("courseId", req.var("id"));
            c.addProperty("author", str(req.user, "username"));
            c.addProperty("content", content.trim());
            c.addProperty("createTime", System.currentTimeMillis());
            s.array("courseComments").add(c);
            JsonObject o = new JsonObject();
            o.add("data", c);
            o.add("error", JsonNull.INSTANCE);
            return json(201, o);
        });

        // Someone else's comment is refused with 401, which the app tells apart.
        s.route("DELETE", "/course/courses/{id}/comments/{cid}", req -> {
            JsonObject c = first(s.array("courseComments"), "id", req.var("cid"));
            if (c == null || !req.var("id").equals(str(c, "courseId"))) {
                return error(404, "评论不存在");
            }
            if (!str(req.user, "username").equals(str(c, "author"))) {
                return error(401, "不能删除别人的评论");
            }
            s.array("courseComments").remove(c);
            return empty(204);
        });

        // ---- homework tests ----

        // The course's tests with the student's best score, number of attempts (null before the first) and pass mark.
        s.route("GET", "/course/courses/{id}/tests", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : where(s.array("courseTests"), "courseId", req.var("id"))) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"id", "name", "openStart", "openEnd"}) {
                    o.add(f, t.get(f));
                }
                List<JsonObject> mine = attempts(s, req, str(t, "id"));
                int best = -1;
                for (JsonObject a : mine) {
                    best = Math.max(best, a.get("score").getAsInt());
                }
                o.add("score", best < 0 ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(best)));
                o.add("totalNum", mine.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(mine.size()));
                o.add("isPass", best < 0 ? JsonNull.INSTANCE : new JsonPrimitive(best >= 60 ? "1" : "0"));
                out.add(o);
            }
            return data(out);
        });

        s.route("GET", "/course/courses/{id}/tests/{testId}/attempts", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : attempts(s, req, req.var("testId"))) {
                JsonObject o = a.deepCopy();
                o.remove("username");
                o.remove("testId");
                out.add(o);
            }
            return data(out);
        });

        // Opening a test starts a record of this attempt; outside its open time the paper is withheld with a tip.
        s.route("GET", "/course/courses/{id}/tests/{testId}", req -> {
            JsonObject t = test(s, req);
            if (t == null) {
                return error(422, "测验不存在");
            }
            JsonObject o = new JsonObject();
            long now = System.currentTimeMillis();
            if (now < t.get("openStart").getAsLong() || now > t.get("openEnd").getAsLong()) {
                o.add("testId", JsonNull.INSTANCE);
                o.add("paperContent", JsonNull.INSTANCE);
                o.addProperty("errorTip", now < t.get("openStart").getAsLong() ? "测验尚未开放" : "测验已结束");
                return data(o);
            }
            JsonArray paper = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("questions")) {
                JsonObject q = new JsonObject();
                for (String f : new String[]{"NPraxisID", "NPraxisTypeID", "CPraxisCont"}) {
                    q.add(f, e.getAsJsonObject().get(f));
                }
                paper.add(q);
            }
            JsonObject record = new JsonObject();
            record.addProperty("username", str(req.user, "username"));
            record.addProperty("testId", str(t, "id"));
            record.addProperty("testRecordId", s.newId());
            record.addProperty("studyRecordId", s.newId());
            record.addProperty("startTime", now);
            s.array("testRecords").add(record);
            o.addProperty("testId", str(t, "id"));
            o.addProperty("paperId", str(t, "paperId"));
            o.addProperty("paperContent", paper.toString());
            o.addProperty("startTime", now);
            o.addProperty("studyRecordId", str(record, "studyRecordId"));
            o.addProperty("testRecordId", str(record, "testRecordId"));
            o.add("errorTip", JsonNull.INSTANCE);
            return data(o);
        });

        // Marks the answers of an opened test, keeps the attempt and answers each question with the right answer.
        s.route("POST", "/course/courses/{id}/tests/{testId}", req -> {
            JsonObject t = test(s, req);
            JsonObject body = req.json();
            JsonObject record = first(s.array("testRecords"), "testRecordId", String.valueOf(str(body, "testRecordId")));
            if (t == null || record == null || !str(t, "id").equals(str(record, "testId"))
                    || !str(req.user, "username").equals(str(record, "username"))) {
                return error(422, "没有这次测验的记录");
            }
            JsonObject given = JsonParser.parseString(String.valueOf(str(body, "answerContent"))).getAsJsonObject();
            JsonObject marked = new JsonObject();
            int score = 0;
            for (JsonElement e : t.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                String id = q.get("NPraxisID").getAsString();
                JsonElement answer = q.get("answer");
                JsonObject g = given.getAsJsonObject(id);
                JsonArray student = g == null ? new JsonArray() : g.getAsJsonArray("studentAnswer");
                if (answer.isJsonArray() ? answer.equals(trimmed(student))
                        : student.size() == 1 && answer.getAsString().equals(at(student, 0))) {
                    score += q.get("score").getAsInt();
                }
                JsonObject m = new JsonObject();
                m.addProperty("id", id);
                m.add("studentAnswer", student);
                m.add("answer", answer);
                m.add("knowName", q.get("knowName"));
                marked.add(id, m);
            }
            s.array("testRecords").remove(record);
            JsonObject attempt = new JsonObject();
            attempt.addProperty("username", str(req.user, "username"));
            attempt.addProperty("testId", str(t, "id"));
            attempt.addProperty("startStudyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(record.get("startTime").getAsLong())));
            attempt.addProperty("score", score);
            attempt.addProperty("objScore", score);
            attempt.addProperty("subScore", 0);
            s.array("testAttempts").add(attempt);
            JsonObject o = new JsonObject();
            o.addProperty("score", score);
            o.add("answerContent", marked);
            return data(o);
        });

        // ---- questions (TabsApi's "questions"; answers as AccountApi keeps them) ----

        // Every file part of the upload is stored; the list describes them in order.
        s.route("POST", "/storage/file", req -> {
            if (req.fileList.isEmpty()) {
                return error(422, "没有上传文件");
            }
            JsonArray out = new JsonArray();
            for (CampusServer.Upload u : req.fileList) {
                out.add(s.store(u));
            }
            return data(out);
        });

        s.route("POST", "/mmqa/questions", req -> {
            JsonObject body = req.json();
            String content = str(body, "content");
            if (content == null || content.trim().isEmpty()) {
                return error(422, "问题内容不能为空");
            }
            JsonObject q = new JsonObject();
            q.addProperty("id", s.newId());
            q.addProperty("username", str(req.user, "username"));
            JsonObject account = new JsonObject();
            account.addProperty("name", str(req.user, "name"));
            account.addProperty("icon", str(req.user, "icon"));
            q.add("account", account);
            q.addProperty("resolved", false);
            q.addProperty("praiseCount", 0);
            q.add("praisedBy", new JsonArray());
            q.addProperty("answerCount", 0);
            q.add("answers", new JsonArray());
            JsonObject voice = body.has("voice") && body.get("voice").isJsonObject() ? body.getAsJsonObject("voice") : null;
            if (voice != null) {
                voice.addProperty("duration", Integer.parseInt(str(voice, "duration")));
            }
            q.add("voice", voice == null ? JsonNull.INSTANCE : voice);
            edit(q, body);
            s.array("questions").add(q);
            return data(TabsApi.view(q));
        });

        // Only the author edits a question: text, target and images; the voice note stays.
        s.route("PUT", "/mmqa/questions", req -> {
            JsonObject body = req.json();
            JsonObject q = first(s.array("questions"), "id", String.valueOf(str(body, "id")));
            if (q == null) {
                return error(404, "问题不存在");
            }
            if (!str(req.user, "username").equals(str(q, "username"))) {
                return error(422, "只能修改自己的问题");
            }
            String content = str(body, "content");
            if (content == null || content.trim().isEmpty()) {
                return error(422, "问题内容不能为空");
            }
            edit(q, body);
            return data(TabsApi.view(q));
        });

        s.route("GET", "/mmqa/questions/{id}", req -> {
            JsonObject q = first(s.array("questions"), "id", req.var("id"));
            return q == null ? error(422, "问题不存在") : data(detail(q));
        });

        s.route("POST", "/mmqa/questions/{id}/answers", req -> {
            JsonObject q = first(s.array("questions"), "id", req.var("id"));
            if (q == null) {
                return error(404, "问题不存在");
            }
            String content = str(req.json(), "content");
            if (content == null || content.trim().isEmpty()) {
                return error(422, "回答内容不能为空");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId());
            a.addProperty("authorUserName", str(req.user, "username"));
            a.addProperty("author", str(req.user, "name"));
            JsonObject account = new JsonObject();
            account.addProperty("name", str(req.user, "name"));
            account.addProperty("icon", str(req.user, "icon"));
            a.add("account", account);
            a.addProperty("content", content.trim());
            a.addProperty("updateTime", System.currentTimeMillis());
            a.addProperty("best", false);
            answers(q).add(a);
            q.addProperty("answerCount", answers(q).size());
            return data(a);
        });

        // Only the question's author picks the best answer; there is one best answer at most.
        s.route("GET", "/mmqa/questions/{id}/answers/{aid}/setBest", req -> {
            JsonObject q = first(s.array("questions"), "id", req.var("id"));
            JsonObject a = q == null ? null : first(answers(q), "id", req.var("aid"));
            if (a == null) {
                return error(404, "回答不存在");
            }
            if (!str(req.user, "username").equals(str(q, "username"))) {
                return error(422, "只有提问者可以设置最佳答案");
            }
            for (JsonElement e : answers(q)) {
                e.getAsJsonObject().addProperty("best", e == a);
            }
            return data(detail(q));
        });

        // Only the answer's author deletes it.
        s.route("DELETE", "/mmqa/questions/{id}/answers/{aid}", req -> {
            JsonObject q = first(s.array("questions"), "id", req.var("id"));
            JsonObject a = q == null ? null : first(answers(q), "id", req.var("aid"));
            if (a == null) {
                return error(404, "回答不存在");
            }
            if (!str(req.user, "username").equals(str(a, "authorUserName"))) {
                return error(422, "只能删除自己的回答");
            }
            answers(q).remove(a);
            q.addProperty("answerCount", answers(q).size());
            return empty(204);
        });
    }

    private static JsonObject course(JsonObject c, CampusServer.Req req) {
        JsonObject o = c.deepCopy();
        JsonArray by = o.getAsJsonArray("favoredBy");
        o.remove("favoredBy");
        o.addProperty("favors", by.size());
        o.addProperty("myFavor", by.contains(new JsonPrimitive(str(req.user, "username"))));
        return o;
    }

    private static JsonObject test(CampusServer s, CampusServer.Req req) {
        JsonObject t = first(s.array("courseTests"), "id", req.var("testId"));
        return t != null && req.var("id").equals(str(t, "courseId")) ? t : null;
    }

    private static List<JsonObject> attempts(CampusServer s, CampusServer.Req req, String testId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : where(s.array("testAttempts"), "testId", testId)) {
            if (str(req.user, "username").equals(str(a, "username"))) {
                out.add(a);
            }
        }
        return out;
    }

    private static String at(JsonArray a, int i) {
        return a.get(i).isJsonNull() ? null : a.get(i).getAsString();
    }

    /** A fill-in answer with each blank trimmed (an unfilled blank is empty). */
    private static JsonArray trimmed(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < a.size(); i++) {
            out.add(at(a, i) == null ? "" : at(a, i).trim());
        }
        return out;
    }

    /** Sets what the student writes on a question: text, target and images (sizes as numbers). */
    private static void edit(JsonObject q, JsonObject body) {
        for (String f : new String[]{"organizationId", "mediaType", "targetType", "targetId", "targetName"}) {
            q.add(f, body.has(f) ? body.get(f) : JsonNull.INSTANCE);
        }
        q.addProperty("content", str(body, "content").trim());
        JsonArray images = body.has("images") && body.get("images").isJsonArray() ? body.getAsJsonArray("images") : new JsonArray();
        for (JsonElement e : images) {
            for (String f : new String[]{"width", "height"}) {
                e.getAsJsonObject().addProperty(f, Integer.parseInt(str(e.getAsJsonObject(), f)));
            }
        }
        q.add("images", images);
        q.addProperty("updateTime", System.currentTimeMillis());
    }

    private static JsonArray answers(JsonObject q) {
        if (!q.has("answers")) {
            q.add("answers", new JsonArray());
        }
        return q.getAsJsonArray("answers");
    }

    /** A question as its detail screen reads it: author's username, best answer, the answers. */
    private static JsonObject detail(JsonObject q) {
        JsonObject o = TabsApi.view(q);
        o.addProperty("authorUserName", str(q, "username"));
        o.add("answers", answers(q).deepCopy());
        o.add("bestAnswer", JsonNull.INSTANCE);
        for (JsonElement e : answers(q)) {
            if (e.getAsJsonObject().get("best").getAsBoolean()) {
                JsonObject best = new JsonObject();
                best.addProperty("id", str(e.getAsJsonObject(), "id"));
                o.add("bestAnswer", best);
            }
        }
        return o;
    }
}
