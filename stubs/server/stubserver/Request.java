// Part of the backend stand-in for the app (com.ixvafen.byy): one parsed request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvafen.byy.utils.AESCrypt;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A request as the handlers see it: the method, the normalised path (e.g. "api.php/Login/new_login"),
 * the rest of the path after a prefix route's "/*", and one map of parameters merged from the
 * query, the url-encoded form, the multipart text parts and the decrypted "args" JSON (its fields
 * win). Multipart file parts are saved to the server's upload folder.
 */
public class Request {
    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");
    private static final AtomicInteger UPLOADS = new AtomicInteger();

    /** A file part of a multipart request, saved to disk. */
    public static class Upload {
        public final String name;        // the part name, e.g. "img"
        public final String fileName;    // the name the app gave, e.g. "a.jpg"
        public final String contentType;
        public final File path;          // where it was saved (its name is unique in the upload folder)

        Upload(String name, String fileName, String contentType, File path) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.path = path;
        }
    }

    public final String method;
    public final String path;
    public final String tail;
    private final Store store;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Upload> files = new ArrayList<>();
    private JsonObject args;

    private Request(Store store, String method, String path, String tail) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.tail = tail;
    }

    static Request read(HttpExchange ex, Store store, String path, String tail, File uploadDir) throws IOException {
        Request r = new Request(store, ex.getRequestMethod(), path, tail);
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("multipart/")) {
            r.parseMultipart(body, type, uploadDir);
        }
        r.mergeArgs();
        return r;
    }

    // ---- reading parameters ----------------------------------------------------------------------

    /** The parameter as text, or null when absent. */
    public String str(String name) {
        return params.get(name);
    }

    public String str(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    /** The parameter as an int ("3" and "3.0" give 3), or def when absent or not a number. */
    public int integer(String name, int def) {
        return Json.toInt(params.get(name), def);
    }

    /** True when the parameter is present and not empty. */
    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty();
    }

    /** The parameter, or an error envelope when it is missing. */
    public String require(String name) {
        if (!has(name)) throw ApiException.error("缺少参数：" + name);
        return params.get(name);
    }

    /** The parameter as an int, or an error envelope when it is missing or not a number. */
    public int requireInt(String name) {
        String v = require(name);
        int n = Json.toInt(v, Integer.MIN_VALUE);
        if (n == Integer.MIN_VALUE) throw ApiException.error("参数错误：" + name);
        return n;
    }

    /** Paging: "p" (1-based page, default 1). */
    public int page() {
        return Math.max(1, integer("p", 1));
    }

    public List<Upload> files() {
        return Collections.unmodifiableList(files);
    }

    /** The uploaded file of that part name, or null. */
    public Upload file(String partName) {
        for (Upload u : files) if (u.name.equals(partName)) return u;
        return null;
    }

    /** The member named by the "memberId" parameter; unknown or missing: an error envelope. */
    public Member member() {
        Member m = store.member(integer("memberId", 0));
        if (m == null) throw ApiException.error("用户不存在，请重新登录");
        return m;
    }

    @Override
    public String toString() {
        Map<String, String> shown = new LinkedHashMap<>(params);
        if (args != null) shown.remove("args");
        return method + " " + path + (tail != null ? " [" + tail + "]" : "") + " " + shown
                + (files.isEmpty() ? "" : " files=" + files.size());
    }

    // ---- parsing -----------------------------------------------------------------------------------

    /** Decrypts "args" (AESCrypt) and merges its fields; a value that is not encrypted JSON stays as it is. */
    private void mergeArgs() {
        String raw = params.get("args");
        if (raw == null || raw.isEmpty()) return;
        try {
            // a "+" of the Base64 text may have arrived as a space through form decoding
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AESCrypt.KEY, "AES"), new IvParameterSpec(AESCrypt.IV));
            String json = new String(cipher.doFinal(Base64.getDecoder().decode(raw.trim().replace(' ', '+'))), StandardCharsets.UTF_8);
            JsonElement e = new JsonParser().parse(json);
            if (!e.isJsonObject()) return;
            args = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> f : args.entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonNull()) continue;
                params.put(f.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (Exception notEncrypted) {
            // pages get plain ids in "args" (e.g. Hfive/slide?args=701)
        }
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private void parseMultipart(byte[] body, String contentType, File uploadDir) throws IOException {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            addPart(headers, content, uploadDir);
            pos = next;
        }
    }

    private void addPart(String headers, byte[] content, File uploadDir) throws IOException {
        String disposition = "", type = null;
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) disposition = line;
            if (lower.startsWith("content-type:")) type = line.substring(13).trim();
        }
        Matcher nm = PART_NAME.matcher(disposition);
        if (!nm.find()) return;
        String name = nm.group(1);
        Matcher fm = PART_FILE.matcher(disposition);
        if (fm.find()) {
            String fileName = fm.group(1);
            String safe = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            File saved = new File(uploadDir, UPLOADS.incrementAndGet() + "_" + (safe.isEmpty() ? "file" : safe));
            Files.write(saved.toPath(), content);
            files.add(new Upload(name, fileName, type, saved));
        } else {
            params.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
