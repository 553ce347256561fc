// Stand-in for the campus server's entrance-exam endpoints (/open/recruitExam, /recruitExam) and the exam paper hosts' data.php.
package campus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;

import static campus.CampusServer.data;
import static campus.CampusServer.error;
import static campus.CampusServer.first;
import static campus.CampusServer.str;

class ExamApi {
    /** Seconds after a photo point by which its photo must be in (the app polls the monitor every 5 minutes). */
    private static final int PHOTO_GRACE = 300;

    static void register(final CampusServer s) throws IOException {
        s.seed("/exam.json");

        // A candidate signs in with the student account; data is the student's id, the token comes as a header.
        s.open("POST", "/open/recruitExam/login", req -> {
            JsonObject st = first(s.array("students"), "username", String.valueOf(req.param("username")));
            if (st == null || !str(st, "password").equals(req.param("password"))
                    || first(s.array("recruitCandidates"), "username", str(st, "username")) == null) {
                return error(422, "用户名或密码错误");
            }
            return data(str(st, "id")).header("x-auth-token", s.newToken(str(st, "username")));
        });

        s.route("GET", "/recruitExam/monitorStatus", req -> {
            JsonObject c = candidate(s, req);
            JsonObject o = new JsonObject();
            o.add("promise", c.get("promise"));
            o.add("openMonitor", c.get("openMonitor"));
            return data(o);
        });

        s.route("GET", "/recruitExam/getPromise", req -> data(s.state.get("recruitPromise")));

        s.route("POST", "/recruitExam/savePromise", req -> {
            candidate(s, req).addProperty("promise", "true".equals(req.param("promise")));
            return data(true);
        });

        s.route("GET", "/recruitExam/passed", req -> data(candidate(s, req).get("passed")));

        // The candidate's papers in the order of their tabs, the kept answer and the time left.
        s.route("GET", "/recruitExam/examInfo", req -> {
            JsonObject c = candidate(s, req);
            JsonObject o = new JsonObject();
            o.addProperty("stuName", str(c, "stuName"));
            o.addProperty("netCode", str(c, "username"));
            o.addProperty("recruitScheduleid", str(c, "recruitScheduleid"));
            JsonArray ids = c.getAsJsonArray("exampapers");
            for (int i = 0; i < ids.size(); i++) {
                JsonObject p = first(s.array("recruitPapers"), "id", ids.get(i).getAsString());
                o.addProperty("path" + (i + 1), str(p, "path"));
                o.addProperty("exampaper" + (i + 1), str(p, "id"));
                o.addProperty("exampaperName" + (i + 1), str(p, "name"));
            }
            o.addProperty("time", remaining(c));
            o.add("clientAnswerValue", c.get("clientAnswerValue"));
            o.add("saveTime", c.get("saveTime"));
            o.add("infoFlag", c.get("passed"));
            return data(o);
        });

        // Asked once the exam page has loaded: the candidate's clock starts then.
        s.route("GET", "/recruitExam/remainTime", req -> {
            JsonObject c = candidate(s, req);
            if (str(c, "startedAt") == null) {
                c.addProperty("startedAt", System.currentTimeMillis());
            }
            JsonObject o = new JsonObject();
            o.addProperty("time", remaining(c));
            return data(o);
        });

        s.route("GET", "/recruitExam/monitorPhotoTime", req -> data(s.state.get("recruitMonitorPhotoTime")));

        // noStuinfo without a signed-in candidate; abnormal once a photo point plus its grace has passed without
        // as many photos taken.
        s.open("GET", "/recruitExam/monitor", req -> {
            JsonObject c = req.user == null ? null : candidate(s, req);
            JsonObject o = new JsonObject();
            if (c == null) {
                o.addProperty("data", "noStuinfo");
                return CampusServer.json(200, o);
            }
            long elapsed = str(c, "startedAt") == null ? 0 : (System.currentTimeMillis() - c.get("startedAt").getAsLong()) / 1000;
            int due = 0;
            for (JsonElement t : s.array("recruitMonitorPhotoTime")) {
                if (t.getAsInt() + PHOTO_GRACE <= elapsed) {
                    due++;
                }
            }
            boolean abnormal = due > c.getAsJsonArray("photos").size();
            o.addProperty("data", abnormal ? "abnormal" : "normal");
            o.addProperty("message", abnormal ? "未按时上传监控照片" : "");
            return CampusServer.json(200, o);
        });

        s.route("POST", "/recruitExam/saveExamPhoto", req -> {
            JsonObject c = candidate(s, req);
            JsonObject photo = new JsonObject();
            photo.addProperty("photoFile", req.param("photoFile"));
            photo.addProperty("photoFileName", req.param("photoFileName"));
            photo.addProperty("photoType", req.param("photoType"));
            c.getAsJsonArray("photos").add(photo);
            return data(true);
        });

        // Only a paper of the candidate's own, named by its id and path.
        s.route("POST", "/recruitExam/exampaper", req -> {
            JsonObject c = candidate(s, req);
            JsonObject p = first(s.array("recruitPapers"), "id", String.valueOf(req.param("exampaper")));
            if (p == null || !str(p, "path").equals(req.param("path"))
                    || !c.getAsJsonArray("exampapers").contains(new JsonPrimitive(str(p, "id")))) {
                return error(422, "试卷不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("paperContent", str(p, "content"));
            return data(o);
        });

        s.route("POST", "/recruitExam/keep", req -> {
            JsonObject c = candidate(s, req);
            c.addProperty("clientAnswerValue", req.param("answerString"));
            c.addProperty("saveTime", System.currentTimeMillis());
            return data(true);
        });

        // The paper hosts keep each paper's content for their page, by host and paper id.
        s.open("POST", "/data.php", req -> {
            JsonArray a = s.array("paperHostData");
            for (JsonElement e : a) {
                JsonObject o = e.getAsJsonObject();
                if (req.host.equals(str(o, "host")) && str(o, "paperid").equals(req.param("paperid"))) {
                    a.remove(e);
                    break;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("host", req.host);
            o.addProperty("paperid", req.param("paperid"));
            o.addProperty("papercontent", req.param("papercontent"));
            a.add(o);
            return data(true);
        });
    }

    private static JsonObject candidate(CampusServer s, CampusServer.Req req) {
        return first(s.array("recruitCandidates"), "username", str(req.user, "username"));
    }

    /** Seconds left of the candidate's exam time (all of it before the clock has started). */
    private static int remaining(JsonObject c) {
        long elapsed = str(c, "startedAt") == null ? 0 : (System.currentTimeMillis() - c.get("startedAt").getAsLong()) / 1000;
        return (int) Math.max(0, c.get("duration").getAsInt() - elapsed);
    }
}
