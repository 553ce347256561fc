// Stand-in for the campus server behind MyUrl (app.campus.example, web.campus.example) and the exam paper hosts
// (exam.example, paper-host.example): a small JDK HttpServer on 127.0.0.1 that the JVM's HTTP proxy setting points
// every host at, with in-memory state seeded from stubs/data/campus.json. Each area of the API registers its routes
// from its own class (AuthApi, ...); every answer is computed from the state and the request.
package campus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CampusServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** One request: method, path, query and form parameters, uploaded files, JSON body, the caller's account. */
    public static class Req {
        public String method, host, path, body;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        /** Every uploaded file in order (several parts may share a name; files keeps the last). */
        public final List<Upload> fileList = new ArrayList<>();
        public JsonObject user;

        public String param(String name) {
            return params.get(name);
        }

        public String var(String name) {
            return vars.get(name);
        }

        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    public static class Upload {
        public String fileName, contentType;
        public byte[] bytes;
    }

    public static class Reply {
        public int code = 200;
        public byte[] bytes;
        public String contentType = "application/json;charset=UTF-8";
        public final Map<String, String> headers = new HashMap<>();

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static class Route {
        String method;
        Pattern pattern;
        List<String> names = new ArrayList<>();
        boolean open;
        Handler handler;
    }

    public final JsonObject state;
    /** token → username of a signed-in student. */
    public final Map<String, String> tokens = new HashMap<>();
    /** Stored uploads by id, served back under /static/{path}. */
    public final Map<String, Upload> uploads = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private int nextId = 1000;

    public CampusServer() throws IOException {
        try (InputStream in = CampusServer.class.getResourceAsStream("/campus.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        AuthApi.register(this);
        TabsApi.register(this);
        HomeServicesApi.register(this);
        AccountApi.register(this);
        StorageApi.register(this);
        ExamApi.register(this);
        NoticeApi.register(this);
        EnrolApi.register(this);
        HomeServices2Api.register(this);
        CourseApi.register(this);
        ThesisApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Adds the top-level entries of a data file in stubs/data to the state (each API area seeds its own). */
    public void seed(String resource) throws IOException {
        try (InputStream in = CampusServer.class.getResourceAsStream(resource)) {
            JsonObject o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                state.add(e.getKey(), e.getValue());
            }
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Sends every HTTP request of this JVM (OkHttp, HttpURLConnection) to this server, whatever host it names. */
    public void useAsProxy() {
        final List<Proxy> proxy = Collections.singletonList(
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port())));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return proxy;
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    /** A route that needs the x-auth-token of a signed-in student; path variables as {name}. */
    public void route(String method, String path, Handler handler) {
        add(method, path, handler, false);
    }

    /** A route that anyone may call. */
    public void open(String method, String path, Handler handler) {
        add(method, path, handler, true);
    }

    private void add(String method, String path, Handler handler, boolean open) {
        Route r = new Route();
        r.method = method;
        r.open = open;
        r.handler = handler;
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            r.names.add(m.group(1));
            m.appendReplacement(sb, "([^/]+)");
        }
        m.appendTail(sb);
        r.pattern = Pattern.compile(sb.toString() + "/?");
        routes.add(r);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    // ---- answers ----

    public static Reply json(int code, Object body) {
        Reply r = new Reply();
        r.code = code;
        r.bytes = (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    /** {"data": data, "error": null} */
    public static Reply data(Object data) {
        JsonObject o = new JsonObject();
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        o.add("error", null);
        return json(200, o);
    }

    /** {"data": null, "error": error} with the given status. */
    public static Reply error(int code, Object error) {
        JsonObject o = new JsonObject();
        o.add("data", null);
        o.add("error", error instanceof JsonElement ? (JsonElement) error : GSON.toJsonTree(error));
        return json(code, o);
    }

    public static Reply empty(int code) {
        Reply r = new Reply();
        r.code = code;
        r.bytes = new byte[0];
        return r;
    }

    // ---- state helpers ----

    public JsonArray array(String name) {
        return state.getAsJsonArray(name);
    }

    /** The elements of a state array whose field equals value. */
    public static List<JsonObject> where(JsonArray a, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    public static JsonObject first(JsonArray a, String field, String value) {
        List<JsonObject> l = where(a, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, String.valueOf(e));
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        byte[] b = reply.bytes == null ? new byte[0] : reply.bytes;
        if (reply.code == 204 || b.length == 0) {
            ex.sendResponseHeaders(reply.code, -1);
        } else {
            ex.sendResponseHeaders(reply.code, b.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        URI uri = ex.getRequestURI();
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
        req.path = uri.getRawPath();
        parseForm(uri.getRawQuery(), req.params);
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8), req.params);
        } else {
            req.body = new String(raw, StandardCharsets.UTF_8);
        }
        String user = tokens.get(ex.getRequestHeaders().getFirst("x-auth-token"));
        if (user != null) {
            req.user = first(array("students"), "username", user);
        }
        if (req.path.startsWith("/static/")) {
            Upload u = uploads.get(req.path.substring("/static/".length()));
            if (u == null) {
                return empty(404);
            }
            Reply r = new Reply();
            r.bytes = u.bytes;
            r.contentType = u.contentType;
            return r;
        }
        String path = req.path.startsWith("/api/") ? req.path.substring(4) : req.path;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (r.method.equals(req.method) && m.matches()) {
                for (int i = 0; i < r.names.size(); i++) {
                    req.vars.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                }
                if (!r.open && req.user == null) {
                    return error(401, "未登录");
                }
                return r.handler.handle(req);
            }
        }
        return error(404, "no such endpoint: " + req.method + " " + path);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] raw, String boundary, Req req) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                Upload u = new Upload();
                u.fileName = file.group(1);
                Matcher ct = Pattern.compile("Content-Type: *([^\r\n]+)", Pattern.CASE_INSENSITIVE).matcher(head);
                u.contentType = ct.find() ? ct.group(1) : "application/octet-stream";
                u.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                req.files.put(name.group(1), u);
                req.fileList.add(u);
            } else {
                req.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Keeps an uploaded file and describes it as the storage endpoints answer: id, paths, type. */
    public JsonObject store(Upload u) {
        String id = newId();
        String path = id + "/" + u.fileName;
        uploads.put(path, u);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("version", "1");
        o.addProperty("fileName", u.fileName);
        o.addProperty("filePath", path);
        o.addProperty("fileUrl", "http://app.campus.example/static/" + path);
        o.addProperty("fileType", u.fileName.contains(".") ? u.fileName.substring(u.fileName.lastIndexOf('.') + 1) : "");
        o.addProperty("mimeType", u.contentType);
        o.addProperty("fileSize", String.valueOf(u.bytes.length));
        return o;
    }

    public String newToken(String username) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, username);
        return t;
    }
}
