/*
 * Stand-in for the public store-directory web site the app reads shop locations from: the shop map page
 * (markers in the page script) and each shop's info box (HTML inside a JSON reply), from the data set.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

final class StoreDirectory implements StubServer.Host {

    private final Data data;

    StoreDirectory(StubServer server) {
        this.data = server.data;
    }

    @Override
    public void handle(Call c) throws IOException {
        if (c.match("GET", "tet-veikali") != null) mapPage(c);
        else if (c.match("GET", "v4/lv/page/gardalix/info-box") != null) infoBox(c, c.query.get("items[0][id]"));
    }

    private void mapPage(Call c) throws IOException {
        JsonArray markers = new JsonArray();
        for (JsonObject s : Data.objects(Data.arr(data.stores, "stores"))) {
            JsonObject item = new JsonObject();
            item.addProperty("type", "company");
            item.addProperty("id", Data.lng(s, "id"));
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject m = new JsonObject();
            m.addProperty("lat", Data.num(s, "lat"));
            m.addProperty("long", Data.num(s, "long"));
            m.addProperty("count", items.size());
            m.add("items", items);
            m.addProperty("markerClass", "shop");
            markers.add(m);
        }
        JsonObject guide = new JsonObject();
        guide.addProperty("mapMarkersURL", c.hostBase() + "v4/lv/page/gardalix/markers");
        guide.addProperty("infoBoxURL", c.hostBase() + "v4/lv/page/gardalix/info-box");
        guide.add("mapCenter", data.stores.get("mapCenter"));
        guide.addProperty("mapZoom", Data.lng(data.stores, "mapZoom"));
        guide.add("markers", markers);
        c.html(200, "<!DOCTYPE html><html><head><title>Veikali</title></head><body><div id=\"ltc\"></div>\n<script>\n$(function () {\n    $('#ltc').guideLattelecom("
                + Call.GSON.toJson(guide) + ");\n});\n</script></body></html>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The shop's card: title, address, phones, opening hours, description and a route link with its coordinates. */
    private void infoBox(Call c, String id) throws IOException {
        JsonObject store = null;
        for (JsonObject s : Data.objects(Data.arr(data.stores, "stores"))) {
            if (String.valueOf(Data.lng(s, "id")).equals(id)) store = s;
        }
        if (store == null) {
            c.html(404, "<html><body>Not found</body></html>");
            return;
        }
        StringBuilder h = new StringBuilder("<div class=\"info-box\">");
        h.append("<div class=\"head\"><a class=\"title\" href=\"https://www.1188.lv/katalogs/").append(id).append("\" target=\"_blank\">")
                .append(esc(Data.str(store, "title"))).append("</a></div>");
        h.append("<div class=\"address\">").append(esc(Data.str(store, "address"))).append("</div>");
        for (JsonElement phone : Data.arr(store, "phones")) {
            h.append("<div class=\"phone\"><div class=\"tel\" data-field=\"tel\">").append(esc(phone.getAsString())).append("</div></div>");
        }
        h.append("<div class=\"timetable\"><ul class=\"timetable\">\n");
        for (JsonElement day : Data.arr(store, "hours")) {
            JsonArray d = day.getAsJsonArray();
            if (d.get(1).isJsonNull()) {
                h.append("<li><span class=\"day-title none\">").append(d.get(0).getAsString()).append("</span><span class=\"closed\">slēgts</span></li>\n");
            } else {
                h.append("<li><span class=\"day-title full\">").append(d.get(0).getAsString()).append("</span><span class=\"from\">")
                        .append(d.get(1).getAsString()).append("</span>-<span class=\"to\">").append(d.get(2).getAsString()).append("</span></li>\n");
            }
        }
        h.append("</ul></div>");
        h.append("<div class=\"desc\">").append(esc(Data.str(store, "description"))).append("</div>");
        h.append("<div class=\"direction\"><a href=\"https://www.1188.lv/karte?to_lat=").append(Data.num(store, "lat"))
                .append("&to_lng=").append(Data.num(store, "long")).append("&from=\" target=\"_blank\">Maršruts</a></div>");
        h.append("</div>");
        JsonObject o = new JsonObject();
        o.addProperty("html", h.toString());
        c.json(200, o);
    }
}
