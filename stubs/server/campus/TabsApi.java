// Stand-in for the campus server's endpoints behind the four main tabs: credit overview, courses, questions, notices, bulletins.
package campus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static campus.CampusServer.data;
import static campus.CampusServer.error;
import static campus.CampusServer.first;
import static campus.CampusServer.str;
import static campus.CampusServer.where;

class TabsApi {
    static final int PAGE_SIZE = 10;

    static void register(final CampusServer s) throws IOException {
        s.seed("/tabs.json");

        // Due credits come from the student's plan; passed and selected credits are summed over the student's courses.
        s.route("GET", "/studySchedule/overview", req -> {
            String username = str(req.user, "username");
            JsonObject plan = first(s.array("studyPlans"), "username", username);
            if (plan == null) {
                return error(422, "没有学习计划");
            }
            JsonObject o = plan.deepCopy();
            o.remove("username");
            int[] passed = new int[3], selected = new int[3];
            for (JsonObject c : where(s.array("studentCourses"), "username", username)) {
                int kind = "实践课".equals(str(c, "courseTypeName")) ? 2 : "必修".equals(str(c, "required")) ? 0 : 1;
                int credit = (int) Double.parseDouble(str(c, "creditHour"));
                selected[kind] += credit;
                if ("已通过".equals(str(c, "statusName"))) {
                    passed[kind] += credit;
                }
            }
            String[] names = {"Req", "Opt", "Practice"};
            int due = 0;
            for (int i = 0; i < 3; i++) {
                o.addProperty("passed" + names[i] + "Credit", passed[i]);
                o.addProperty("allSelect" + names[i] + "Credit", selected[i]);
                due += o.get("due" + names[i] + "Credit").getAsInt();
            }
            o.addProperty("dueTotalCredit", due);
            o.addProperty("passedTotalCredit", passed[0] + passed[1] + passed[2]);
            o.addProperty("allSelectTotalCredit", selected[0] + selected[1] + selected[2]);
            return data(o);
        });

        s.route("GET", "/studentCourse/courses", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : where(s.array("studentCourses"), "username", str(req.user, "username"))) {
                JsonObject o = c.deepCopy();
                o.remove("username");
                out.add(o);
            }
            return data(out);
        });

        // Page n (from 0) of the questions, newest first, optionally by resolved state and by target (a course's
        // questions). "number" counts the pages delivered so far (n + 1), so it equals totalPages on the last page.
        s.route("GET", "/mmqa/questions/page/{n}", req -> {
            String resolved = req.param("resolved"), targetType = req.param("targetType"), targetId = req.param("targetId");
            int size = req.param("size") == null ? PAGE_SIZE : Integer.parseInt(req.param("size"));
            int n = Integer.parseInt(req.var("n"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : newest(s.array("questions"), "updateTime")) {
                if (("true".equals(resolved) || "false".equals(resolved))
                        && q.get("resolved").getAsBoolean() != Boolean.parseBoolean(resolved)) {
                    continue;
                }
                if (targetType != null && !targetType.isEmpty() && !targetType.equals(str(q, "targetType"))
                        || targetId != null && !targetId.isEmpty() && !targetId.equals(str(q, "targetId"))) {
                    continue;
                }
                rows.add(q);
            }
            JsonArray content = new JsonArray();
            for (int i = n * size; i < Math.min(rows.size(), (n + 1) * size); i++) {
                content.add(view(rows.get(i)));
            }
            JsonObject page = new JsonObject();
            page.add("content", content);
            page.addProperty("totalPages", (rows.size() + size - 1) / size);
            page.addProperty("number", n + 1);
            return data(page);
        });

        s.route("GET", "/mmqa/questions/my", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : newest(s.array("questions"), "updateTime")) {
                if (str(req.user, "username").equals(str(q, "username"))) {
                    out.add(view(q));
                }
            }
            return data(out);
        });

        // Each student praises a question at most once; taking the praise back lowers the count again.
        CampusServer.Handler praise = req -> {
            JsonObject q = first(s.array("questions"), "id", req.var("id"));
            if (q == null) {
                return error(404, "问题不存在");
            }
            JsonArray by = q.getAsJsonArray("praisedBy");
            JsonPrimitive me = new JsonPrimitive(str(req.user, "username"));
            boolean has = by.contains(me);
            if ("PUT".equals(req.method) && !has) {
                by.add(me);
            } else if ("DELETE".equals(req.method) && has) {
                by.remove(me);
            }
            q.addProperty("praiseCount", by.size());
            return data(view(q));
        };
        s.route("PUT", "/mmqa/questions/{id}/praise", praise);
        s.route("DELETE", "/mmqa/questions/{id}/praise", praise);

        // The app sends the question's id as the form field "id".
        s.route("POST", "/ua/question/setsolve", req -> {
            JsonObject q = first(s.array("questions"), "id", String.valueOf(req.param("id")));
            if (q == null) {
                return error(404, "问题不存在");
            }
            if (!str(req.user, "username").equals(str(q, "username"))) {
                return error(422, "只能设置自己的问题");
            }
            q.addProperty("resolved", true);
            return data(view(q));
        });

        // Page n (from 1) of the student's notices by send time, newest first unless asc=true.
        s.route("POST", "/notice/notices/page/{n}", req -> {
            int size = req.param("size") == null ? PAGE_SIZE : Integer.parseInt(req.param("size"));
            int n = Integer.parseInt(req.var("n"));
            List<JsonObject> rows = where(s.array("notices"), "username", str(req.user, "username"));
            rows = newest(rows, "sendTime");
            if ("true".equals(req.param("asc"))) {
                Collections.reverse(rows);
            }
            JsonArray out = new JsonArray();
            for (int i = (n - 1) * size; i >= 0 && i < Math.min(rows.size(), n * size); i++) {
                JsonObject o = rows.get(i).deepCopy();
                o.remove("username");
                out.add(o);
            }
            return data(out);
        });

        s.route("GET", "/notice/type/{t}/infos", req -> data(newest(where(s.array("infos"), "type", req.var("t")), "publishTime")));
    }

    /** The rows sorted by a time field, latest first. */
    static List<JsonObject> newest(Iterable<? extends JsonElement> rows, final String field) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> Long.compare(b.get(field).getAsLong(), a.get(field).getAsLong()));
        return out;
    }

    /** A question as the list beans read it (who praised it stays on the server). */
    static JsonObject view(JsonObject q) {
        JsonObject o = q.deepCopy();
        o.remove("praisedBy");
        return o;
    }
}
