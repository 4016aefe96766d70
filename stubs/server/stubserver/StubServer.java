// Part of the backend stand-in for the app (com.ixvafen.byy): the HTTP server, its routes and its module list.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The app's backend, in memory: an HttpServer on 127.0.0.1 serving everything under the base URL's
 * path ("/EE/"). Routes map a normalised path ("api.php/Login/new_login", repeated slashes folded)
 * to a {@link Handler}; a route ending in "/*" matches every path below it (the longest such
 * prefix wins) and hands the rest over as {@link Request#tail}. Unknown paths answer HTTP 404.
 * Handlers run one at a time, holding the store's lock.
 */
public class StubServer {
    private static StubServer instance;

    private final String baseUrl;
    private final String contextPath;
    private final int port;
    private final Store store;
    private final File uploadDir;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new HashMap<>();
    private HttpServer http;

    /** Every module of the backend, one line each: a new module adds its line here. */
    private void registerModules() {
        LoginApi.register(this);
        IndexApi.register(this);
        HomepageApi.register(this);
        UploadsApi.register(this);
        PracticeApi.register(this);
        ChooseApi.register(this);
        ReviewApi.register(this);
        CourseApi.register(this);
        ProfileApi.register(this);
        ShopApi.register(this);
        SearchApi.register(this);
        TabsApi.register(this);
        PagesApi.register(this);
    }

    /** Starts the server for baseUrl (e.g. the app's server_url) once per JVM; later calls return it. */
    public static synchronized StubServer ensureStarted(String baseUrl) {
        if (instance == null) {
            StubServer s = new StubServer(baseUrl, Store.fromSeed());
            s.registerModules();
            s.start();
            instance = s;
        }
        return instance;
    }

    public StubServer(String baseUrl, Store store) {
        try {
            URL url = new URL(baseUrl);
            this.port = url.getPort() > 0 ? url.getPort() : 80;
            String p = url.getPath().isEmpty() ? "/" : url.getPath();
            this.contextPath = p.endsWith("/") ? p : p + "/";
            this.baseUrl = "http://127.0.0.1:" + port + contextPath;
            this.store = store;
            this.uploadDir = Files.createTempDirectory("stubserver-uploads").toFile();
        } catch (IOException e) {
            throw new IllegalStateException("bad base URL " + baseUrl, e);
        }
    }

    public Store store() {
        return store;
    }

    /** "http://127.0.0.1:<port>/EE/" */
    public String baseUrl() {
        return baseUrl;
    }

    /** The folder where multipart uploads are saved (and served from under "Uploads/"). */
    public File uploadDir() {
        return uploadDir;
    }

    /** Registers a handler for a path such as "api.php/Index/assort" or a prefix "api.php/Video/hfive/id/*". */
    public synchronized void route(String path, Handler handler) {
        String p = normalise(path);
        boolean prefix = p.endsWith("/*");
        Map<String, Handler> table = prefix ? prefixes : routes;
        String key = prefix ? p.substring(0, p.length() - 1) : p;
        if (table.containsKey(key)) throw new IllegalStateException("route registered twice: " + p);
        table.put(key, handler);
    }

    /** "api.php//Test/tuisong/" -> "api.php/Test/tuisong" */
    public static String normalise(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/") && !p.isEmpty()) p = p.substring(0, p.length() - 1);
        return p;
    }

    public synchronized void start() {
        if (http != null) return;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        http.createContext(contextPath, this::serve);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = normalise(ex.getRequestURI().getPath().substring(contextPath.length() - 1));
            Handler handler;
            String tail = null;
            synchronized (this) {
                handler = routes.get(path);
                if (handler == null) {
                    String best = null;
                    for (String pre : prefixes.keySet()) {
                        if (path.startsWith(pre) && (best == null || pre.length() > best.length())) best = pre;
                    }
                    if (best != null) {
                        handler = prefixes.get(best);
                        tail = path.substring(best.length());
                    }
                }
            }
            if (handler == null) {
                System.out.println("[stubserver] 404 " + ex.getRequestMethod() + " " + path);
                send(ex, Reply.notFound(path));
                return;
            }
            Request r = Request.read(ex, store, path, tail, uploadDir);
            send(ex, answer(handler, r));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        } finally {
            ex.close();
        }
    }

    /** Runs a handler and turns its result (or its ApiException) into the reply. */
    public Reply answer(Handler handler, Request r) {
        int code = 200;
        String msg = "成功";
        Object data = null;
        try {
            Object result;
            synchronized (store) {
                result = handler.handle(r);
            }
            if (result instanceof Reply) {
                System.out.println("[stubserver] " + r + " -> " + ((Reply) result).status + " " + ((Reply) result).contentType);
                return (Reply) result;
            }
            data = result;
        } catch (ApiException e) {
            code = e.code;
            msg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            msg = "服务器错误：" + e;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", Json.GSON.toJsonTree(data));
        System.out.println("[stubserver] " + r + " -> " + code + (code == 200 ? "" : " " + msg));
        return new Reply(200, "application/json; charset=utf-8", Json.GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }
}
