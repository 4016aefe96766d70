// Part of the backend stand-in for the app (com.ixvafen.byy): files under "Uploads/" (images, uploads).
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;

/**
 * "Uploads/<name>": a file the app uploaded (saved under that name in the upload folder), or, for
 * an image path of the seed (".png", ".jpg"), a plain picture drawn in a colour taken from the name.
 * Other paths answer 404 (a module serving lesson files can take a longer prefix, e.g. "Uploads/files/*").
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
