/*
 * Stand-in for the operator's static image host (static.operator.example): each image the data names
 * (bank logos, TV channel logos, offer and movie pictures, service icons) is a plain placeholder PNG made
 * on request, one colour from the path's hash with the name written on it (a bank's logo: the bank's name).
 */
package stubserver;

import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

final class Images {

    static final String HOST = "static.operator.example";

    private final Data data;

    Images(StubServer server) {
        this.data = server.data;
    }

    void handle(Call c) throws IOException {
        if (!"GET".equals(c.method) || c.path.isEmpty()) return;
        String path = String.join("/", c.path);
        String name = c.path.get(c.path.size() - 1).replaceFirst("\\.[a-z]+$", "");
        for (JsonObject group : Data.objects(Data.arr(data.services, "paymentMethods"))) {
            for (JsonObject pm : Data.objects(Data.arr(group, "paymentMethods"))) {
                if (Data.str(pm, "image").endsWith("/" + path)) name = Data.str(pm, "name");
            }
        }
        BufferedImage image = new BufferedImage(96, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.6f, 0.75f));
        g.fillRect(0, 0, 96, 32);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 13));
        g.drawString(name, 4, 21);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        c.send(200, "image/png", png.toByteArray());
    }
}
