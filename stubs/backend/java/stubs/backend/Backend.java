// Stand-in for the app's backend servers, which can't be had: a small working replacement that
// serves, on this machine, only the endpoints the app calls. Requests are {"params":…} with the
// headers loginId, ticket and cityCode; answers are {"code":"000","msg":…,"result":…}, "109" for a
// ticket it did not issue, other codes with a message for refused input. State lives in memory for
// a run, seeded from the data files in stubs/backend/data/. It speaks HTTPS, with the key that
// tools/tls.sh makes for the host names in stubs/hosts.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {
    public static final int PORT = 9080;
    static final Gson GSON = new Gson();
    private static Backend running;

    /** An endpoint: gets the call, returns the result, or throws Refused. */
    public interface Api {
        Object handle(Call call) throws Refused;
    }

    /** A refusal: its code and message are the answer. */
    public static class Refused extends Exception {
        final String code;

        public Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refused(String msg) {
            this("001", msg);
        }
    }

    /** One request: its path, headers and params. */
    public class Call {
        public final String path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Object params;
        public final String body;
        /** The request's "page" ({pageNo, pageSize}), empty when absent. */
        public final Map<String, Object> page = new LinkedHashMap<>();
        /** Set by a paged endpoint: the answer's "page" ({pages, …}). */
        public Map<String, Object> answerPage;

        Call(String path, String body, Object params) {
            this.path = path;
            this.body = body;
            this.params = params;
        }

        /** The params object as a map (empty when params is absent or not an object). */
        @SuppressWarnings("unchecked")
        public Map<String, Object> map() {
            return params instanceof Map ? (Map<String, Object>) params : new LinkedHashMap<>();
        }

        /** A param as text, "" when absent; whole numbers lose Gson's ".0". */
        public String str(String key) {
            Object v = map().get(key);
            if (v instanceof Double && (Double) v == Math.floor((Double) v)) return String.valueOf(((Double) v).longValue());
            return v == null ? "" : String.valueOf(v);
        }

        /** A param that must be given. */
        public String need(String key, String label) throws Refused {
            String v = str(key).trim();
            if (v.isEmpty()) throw new Refused(label + "不能为空");
            return v;
        }

        /** The request's page of all (pageNo from 1, pageSize), noting the page count in the answer. */
        public <T> List<T> pageOf(List<T> all, int defaultSize) {
            int size = Math.max(1, num(page.get("pageSize"), defaultSize));
            int no = Math.max(1, num(page.get("pageNo"), 1));
            answerPage = new LinkedHashMap<>();
            answerPage.put("pageNo", no);
            answerPage.put("pages", (all.size() + size - 1) / size);
            answerPage.put("total", all.size());
            return all.subList(Math.min((no - 1) * size, all.size()), Math.min(no * size, all.size()));
        }

        private int num(Object v, int otherwise) {
            try {
                return (int) Double.parseDouble(String.valueOf(v));
            } catch (NumberFormatException | NullPointerException e) {
                return otherwise;
            }
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }

        /** The logged-in user's id; "109" when the ticket was not issued here for that loginId. */
        public String user() throws Refused {
            String loginId = header("loginId");
            String ticket = header("ticket");
            if (loginId.isEmpty() || !loginId.equals(tickets.get(ticket))) {
                throw new Refused("109", "登录已失效，请重新登录");
            }
            return loginId;
        }
    }

    private final HttpServer server;
    private final Map<String, Api> routes = new ConcurrentHashMap<>();
    /** ticket → loginId */
    final Map<String, String> tickets = new ConcurrentHashMap<>();

    private Backend(HttpServer server) {
        this.server = server;
    }

    /** Starts the backend once per JVM, on 127.0.0.1:9080, and returns it. */
    public static synchronized Backend start() {
        if (running != null) return running;
        try {
            HttpServer server = https(PORT);
            Backend b = new Backend(server);
            server.createContext("/", b::serve);
            server.start();
            for (Module m : Module.ALL) m.register(b);
            running = b;
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on " + PORT, e);
        }
    }

    /** Serves the same routes on another port the code names (a service of its own). */
    public void listen(int port) {
        try {
            HttpServer other = https(port);
            other.createContext("/", this::serve);
            other.start();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on " + port, e);
        }
    }

    /** An HTTPS server on 127.0.0.1:port with the stand-in's key (target/tls/backend.p12). */
    private static HttpsServer https(int port) throws IOException {
        try {
            char[] pass = "backend".toCharArray();
            KeyStore key = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream("target/tls/backend.p12")) {
                key.load(in, pass);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
            keys.init(key, pass);
            SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
            tls.init(keys.getKeyManagers(), null, null);
            // The JDK's TLS sets itself up on its first engine; made now, it does so before Robolectric
            // puts Conscrypt first among the providers, whose EC parameters it cannot use.
            tls.createSSLEngine();
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            return server;
        } catch (GeneralSecurityException e) {
            throw new IOException("no TLS key for the backend stand-in (tools/tls.sh makes it)", e);
        }
    }

    /** The registered module of that class, for its state. */
    public static <T extends Module> T module(Class<T> type) {
        for (Module m : Module.ALL) if (type.isInstance(m)) return type.cast(m);
        throw new IllegalArgumentException(type.getName());
    }

    /** Serves path (after /zkcx_api/, or after the root on a service of its own) with api; returns the api it served before, if any. */
    public Api route(String path, Api api) {
        return routes.put(path, api);
    }

    /** Issues a new ticket for a user. */
    public String issueTicket(String loginId) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, loginId);
        return ticket;
    }

    /** Reads a data file of stubs/backend/data/ as a map. */
    public static Map<String, Object> seed(String name) {
        try {
            String json = new String(Files.readAllBytes(new File("stubs/backend/data/" + name + ".json").toPath()), StandardCharsets.UTF_8);
            return GSON.fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("missing seed data " + name, e);
        }
    }

    /** A deep copy of seed data as a mutable list of rows. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> rows(Object seedList) {
        return GSON.fromJson(GSON.toJson(seedList), new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() { }.getType());
    }

    private void serve(HttpExchange ex) throws IOException {
        String body = read(ex.getRequestBody());
        String path = ex.getRequestURI().getPath().replaceFirst("^/+(zkcx_api/+)?", "");
        Map<String, Object> answer = new LinkedHashMap<>();
        Api api = routes.get(path);
        if (api == null) {
            answer.put("code", "404");
            answer.put("msg", "no such endpoint: " + path);
        } else {
            Object params = null;
            Object page = null;
            try {
                Map<?, ?> json = body.trim().isEmpty() ? null : GSON.fromJson(body, Map.class);
                params = json == null ? null : json.get("params");
                page = json == null ? null : json.get("page");
            } catch (RuntimeException ignored) {
                // not JSON: the endpoint reads the raw body
            }
            Call call = new Call(path, body, params);
            if (page instanceof Map) ((Map<?, ?>) page).forEach((k, v) -> call.page.put(String.valueOf(k), v));
            ex.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
            try {
                Object result;
                synchronized (this) {
                    result = api.handle(call);
                }
                answer.put("code", "000");
                answer.put("msg", "成功");
                answer.put("result", result);
                if (call.answerPage != null) answer.put("page", call.answerPage);
            } catch (Refused r) {
                answer.put("code", r.code);
                answer.put("msg", r.getMessage());
            } catch (RuntimeException e) {
                ex.sendResponseHeaders(500, -1);
                ex.close();
                return;
            }
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
