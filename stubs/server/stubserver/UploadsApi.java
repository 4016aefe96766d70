// Part of the backend stand-in for the app (com.ixvafen.byy): files under "Uploads/" (images, uploads, lesson files).
package stubserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.imageio.ImageIO;

/**
 * "Uploads/<name>": a file the app uploaded (saved under that name in the upload folder), or, for
 * an image path of the seed (".png", ".jpg"), a plain picture drawn in a colour taken from the name.
 * Lesson files: "Uploads/video/<n>.mp4", a seed lesson's videopath, is a small MP4 file (no frames) and
 * "Uploads/files/<name>.pdf", a handout's path, a one-page PDF titled with the handout's title.
 * Other paths answer 404.
 */
public class UploadsApi {
    public static void register(StubServer server) {
        server.route("Uploads/*", r -> {
            String name = r.tail;
            if (name.isEmpty() || name.contains("..")) return Reply.notFound(r.path);
            File saved = new File(server.uploadDir(), name);
            if (saved.isFile()) {
                String type = Files.probeContentType(saved.toPath());
                return Reply.file(saved, type != null ? type : "application/octet-stream");
            }
            String lower = name.toLowerCase();
            if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return picture(name);
            return Reply.notFound(r.path);
        });
        server.route("Uploads/video/*", r -> {
            JsonObject v = server.store().find("video", "videopath", "/Uploads/video/" + r.tail);
            return v == null ? Reply.notFound(r.path) : Reply.bytes(mp4(Json.str(v, "title")), "video/mp4");
        });
        server.route("Uploads/files/*", r -> {
            JsonObject h = server.store().find("handout", "path", "/Uploads/files/" + r.tail);
            return h == null ? Reply.notFound(r.path) : Reply.bytes(pdf(Json.str(h, "title"), r.tail), "application/pdf");
        });
    }

    /** An "ftyp" box and an "mdat" box of 32 KB of bytes taken from the title. */
    private static byte[] mp4(String title) {
        int size = 32 * 1024;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0, 0, 0, 24}, 0, 4);
        out.write("ftypisom\0\0\2\0isommp41".getBytes(StandardCharsets.ISO_8859_1), 0, 20);
        int box = size + 8;
        out.write(new byte[]{(byte) (box >> 24), (byte) (box >> 16), (byte) (box >> 8), (byte) box}, 0, 4);
        out.write("mdat".getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        byte[] seed = title.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < size; i++) out.write(seed[i % seed.length] ^ i);
        return out.toByteArray();
    }

    /** A one-page PDF showing the file name, its document title the handout's title. */
    private static byte[] pdf(String title, String name) {
        String text = "BT /F1 18 Tf 72 770 Td (" + name + ") Tj ET";
        StringBuilder hex = new StringBuilder("FEFF");
        for (char c : title.toCharArray()) hex.append(String.format("%04X", (int) c));
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Title <" + hex + "> >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static Reply picture(String name) throws Exception {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.bytes(out.toByteArray(), "image/png");
    }
}
