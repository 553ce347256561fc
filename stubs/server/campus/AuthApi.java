// Stand-in for the campus server's account endpoints: organisations, log in, log out.
package campus;

import com.google.gson.JsonObject;

import static campus.CampusServer.data;
import static campus.CampusServer.error;
import static campus.CampusServer.first;
import static campus.CampusServer.str;

class AuthApi {
    static void register(final CampusServer s) {
        s.open("GET", "/user/organizations", req -> data(s.array("organizations")));

        s.open("POST", "/user/auth/login", req -> {
            JsonObject st = first(s.array("students"), "username", String.valueOf(req.param("username")));
            if (st == null || !str(st, "password").equals(req.param("password"))
                    || !str(st, "organizationId").equals(req.param("organizationId"))) {
                return error(422, "用户名或密码错误");
            }
            JsonObject account = st.deepCopy();
            account.remove("password");
            return data(account).header("x-auth-token", s.newToken(str(st, "username")));
        });

        // Ends every session of the account that the request names (the app posts username and organizationId).
        s.open("POST", "/user/auth/logout", req -> {
            JsonObject st = first(s.array("students"), "username", String.valueOf(req.param("username")));
            if (st != null && str(st, "organizationId").equals(req.param("organizationId"))) {
                s.tokens.values().removeIf(str(st, "username")::equals);
            }
            return CampusServer.empty(204);
        });
    }
}
