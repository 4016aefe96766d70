// Part of the backend stand-in for the app (com.ixvafen.byy): a non-JSON answer (web page, file).
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** An answer sent as it is, instead of the JSON envelope: a web page for a WebView, or a file. */
public final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A small mobile page: title as heading, bodyHtml below it (escape text with {@link #esc}). */
    public static Reply page(String title, String bodyHtml) {
        return html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;line-height:1.6;color:#333}"
                + "h1{font-size:20px}img{max-width:100%}</style></head><body>"
                + "<h1>" + esc(title) + "</h1>" + bodyHtml + "</body></html>");
    }

    public static Reply bytes(byte[] body, String contentType) {
        return new Reply(200, contentType, body);
    }

    public static Reply file(File file, String contentType) throws IOException {
        return bytes(Files.readAllBytes(file.toPath()), contentType);
    }

    public static Reply notFound(String what) {
        return new Reply(404, "text/plain; charset=utf-8", ("Not found: " + what).getBytes(StandardCharsets.UTF_8));
    }

    /** Escapes text for HTML. */
    public static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
