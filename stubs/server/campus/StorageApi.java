// Stand-in for the campus server's file storage endpoints: uploads kept by CampusServer.store.
package campus;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class StorageApi {
    static void register(final CampusServer s) {
        // A temporary upload (no token): 201 with the stored files described in a list.
        s.open("POST", "/storage/file/temp", req -> {
            JsonArray files = new JsonArray();
            for (CampusServer.Upload u : req.files.values()) {
                files.add(s.store(u));
            }
            JsonObject o = new JsonObject();
            o.add("data", files);
            o.add("error", null);
            return CampusServer.json(201, o);
        });
    }
}
