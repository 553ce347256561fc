// Stand-in for the campus server's notice details: marking a student's notice read, and one bulletin with its publisher.
package campus;

import com.google.gson.JsonObject;

import java.io.IOException;

import static campus.CampusServer.data;
import static campus.CampusServer.empty;
import static campus.CampusServer.error;
import static campus.CampusServer.first;
import static campus.CampusServer.str;

class NoticeApi {
    static void register(final CampusServer s) throws IOException {
        s.seed("/notice.json");

        // Opening a notice marks it read for the student it was sent to (TabsApi's notice list shows the mark).
        s.route("GET", "/notice/notice/read/{id}", req -> {
            JsonObject n = first(s.array("notices"), "id", req.var("id"));
            if (n == null || !str(req.user, "username").equals(str(n, "username"))) {
                return error(404, "消息不存在");
            }
            n.addProperty("read", true);
            return empty(204);
        });

        // A bulletin (TabsApi's infos) with the office that publishes bulletins of its type.
        s.route("GET", "/notice/infos/{id}", req -> {
            JsonObject info = first(s.array("infos"), "id", req.var("id"));
            if (info == null) {
                return error(422, "公告不存在");
            }
            JsonObject o = info.deepCopy();
            o.addProperty("publisher", str(first(s.array("infoPublishers"), "type", str(info, "type")), "publisher"));
            return data(o);
        });
    }
}
