// Part of the backend stand-in (see Backend): the upload token (middleWare/qiniu/getToken) and, on
// its own port, the Qiniu storage's form upload (multipart POST of token, key and file) and the
// download of what was uploaded (GET /key), which the app's imgHome points at.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class QiniuApi implements Module {
    public static final int PORT = 9082;
    private static final String ACCESS_KEY = "standin";
    private final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    /** key → the uploaded file */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    @Override
    public void register(Backend b) {
        b.route("middleWare/qiniu/getToken", call -> {
            call.user();
            String policy = "{\"scope\":\"avatar\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            String encoded = b64(policy.getBytes(StandardCharsets.UTF_8));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("imgHome", "http://img.example:" + PORT + "/");
            result.put("token", ACCESS_KEY + ":" + sign(encoded) + ":" + encoded);
            return result;
        });
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", this::serve);
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("upload stand-in cannot listen on " + PORT, e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] file = files.get(ex.getRequestURI().getPath().substring(1));
            answer(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
            return;
        }
        // multipart/form-data: one part each for token, key and file; ISO-8859-1 keeps the bytes
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, String> parts = new LinkedHashMap<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(head + 4, part.length() - 2));
        }
        String[] token = String.valueOf(parts.get("token")).split(":");
        // Only the HMAC-SHA1 signature is checked here: the access key, the scope and the deadline
        // written into the policy are never read, so a token past its deadline still uploads,
        // unlike Qiniu, which refuses an expired token.
        if (token.length != 3 || !sign(token[2]).equals(token[1])) {
            answer(ex, 401, "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        if (parts.get("file") == null || parts.get("key") == null) {
            answer(ex, 400, "{\"error\":\"file or key missing\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        byte[] file = parts.get("file").getBytes(StandardCharsets.ISO_8859_1);
        files.put(parts.get("key"), file);
        String hash;
        try {
            hash = b64(MessageDigest.getInstance("SHA-1").digest(file));
        } catch (Exception e) {
            throw new IOException(e);
        }
        answer(ex, 200, ("{\"key\":\"" + parts.get("key") + "\",\"hash\":\"" + hash + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    private static void answer(HttpExchange ex, int status, byte[] out, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
