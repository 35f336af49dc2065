// Stands in for the app's remote HTTP JSON API (which can't be had here): a small working server on
// 127.0.0.1:18080 (JDK com.sun.net.httpserver). The app calls POST <base>api/v2/method/<name>.inc.php
// with form fields (multipart for uploads) and reads JSON replies; the plain pages term.php,
// privacy.php and app.thanks are HTML. Endpoints live in one class per area (AccountApi, SettingsApi,
// PeopleApi, PostsApi, GiftsApi, ChatApi, ProfileApi, NotificationsApi), each registering its handlers here with on(name, handler); state
// lives in State.
//
// Tests: ApiServer.start() (idempotent, returns the running server), ApiServer.get().state() to set
// up fixtures and read back, reset() for a fresh state, stop().
// Alone: mvn -B -q compile && java -cp target/classes server.ApiServer
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;
    public static final String BASE_URL = "http://" + HOST + ":" + PORT + "/";
    static final String API = "/api/v2/method/", INC = ".inc.php";
    // The running HttpServer, kept where another class loader's copy of this class (a second
    // Robolectric sandbox in the same JVM) finds it and can take the port over.
    static final String HELD = "server.ApiServer.http";

    private static ApiServer running;
    static boolean verbose;

    private final Map<String, Call.Handler> routes = new TreeMap<>();
    private final Map<String, String> pages = new TreeMap<>();
    private final HttpServer http;
    private State state = new State(BASE_URL);

    /** Starts the server unless it runs already; returns the running instance. */
    public static synchronized ApiServer start() {
        if (running == null) {
            Object other = System.getProperties().get(HELD);
            if (other instanceof HttpServer) ((HttpServer) other).stop(0);
            try {
                running = new ApiServer();
            } catch (IOException e) {
                throw new IllegalStateException("cannot listen on " + BASE_URL, e);
            }
            System.getProperties().put(HELD, running.http);
        }
        return running;
    }

    /** The running server (started when it isn't). */
    public static ApiServer get() {
        return start();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            System.getProperties().remove(HELD, running.http);
            running = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        verbose = true;
        ApiServer s = start();
        System.out.println("API server replacement on " + BASE_URL + " (" + s.routes.size() + " endpoints)");
        for (String name : s.routes.keySet()) System.out.println("  " + name);
        for (String name : s.pages.keySet()) System.out.println("  " + name + " (page)");
        Thread.currentThread().join();
    }

    private ApiServer() throws IOException {
        AccountApi.register(this);
        SettingsApi.register(this);
        PeopleApi.register(this);
        PostsApi.register(this);
        GiftsApi.register(this);
        NotificationsApi.register(this);
        ChatApi.register(this);
        ProfileApi.register(this);
        http = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
    }

    public synchronized State state() {
        return state;
    }

    /** Drops all data: a fresh state (with the gift catalogue). */
    public synchronized State reset() {
        state = new State(BASE_URL);
        return state;
    }

    /** Registers an endpoint: {@code name} is "group.method" (served at api/v2/method/group.method.inc.php) or a page like "privacy.php". */
    public void on(String name, Call.Handler handler) {
        routes.put(name, handler);
    }

    /** Registers a plain HTML page (GET). */
    public void page(String name, String title, String text) {
        pages.put(name, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    /** Runs one endpoint on the current state: what the HTTP handler does (tests may call it directly). */
    public Json call(String name, Map<String, String> params, Map<String, byte[]> files) {
        Call.Handler h = routes.get(name);
        if (h == null) return Json.error(ApiException.NOT_FOUND, "no such method: " + name);
        State s = state();
        synchronized (s) {
            try {
                return h.handle(new Call(s, params, files));
            } catch (ApiException e) {
                return Json.error(e.code, e.getMessage());
            }
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith(API) && path.endsWith(INC)
                    ? path.substring(API.length(), path.length() - INC.length()) : path.substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                byte[] data = state().files.get(path.substring("/files/".length()));
                reply(ex, data == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg",
                        data == null ? new byte[0] : data);
                return;
            }
            if (ex.getRequestMethod().equals("GET") && pages.containsKey(name)) {
                reply(ex, 200, "text/html; charset=utf-8", pages.get(name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) multipart(body, type, params, files);
            else form(new String(body, StandardCharsets.UTF_8), params);
            Json out = call(name, params, files);
            if (verbose) System.out.println(name + " " + params.keySet() + " -> " + out);
            reply(ex, routes.containsKey(name) ? 200 : 404, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "application/json; charset=utf-8",
                    Json.error(ApiException.INVALID, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static void form(String s, Map<String, String> params) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // a malformed pair is skipped
            }
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Parses a multipart/form-data body: text parts into params, file parts (with a filename) into files. */
    static void multipart(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
        Matcher b = BOUNDARY.matcher(type);
        if (!b.find()) return;
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // past the delimiter and its CRLF (or "--" at the end)
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher n = NAME.matcher(head);
            if (n.find()) {
                if (FILENAME.matcher(head).find()) files.put(n.group(1), content);
                else params.put(n.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
