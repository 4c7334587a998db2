/*
 * Stand-in for the operator's messaging and announcement services: question threads (posting adds to the
 * thread), themes, accepted file types, attachments through one-time codes, announcements in force.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Messaging {

    private final StubServer server;
    private final Data data;
    private final Billing billing;
    /** Attachment files by id: data-set ones are made on first use, posted ones kept as sent. */
    private final Map<Long, Billing.File> files = new HashMap<>();
    private long nextId = 1000;

    Messaging(StubServer server, Billing billing) {
        this.server = server;
        this.data = server.data;
        this.billing = billing;
    }

    boolean handle(MicroServices ms, Call c) throws IOException {
        String[] m;
        if (c.match("GET", "mtet/messages/v1/get/questions") != null) questions(c);
        else if ((m = c.match("GET", "mtet/messages/v1/get/thread/question/*")) != null) thread(c, m[0]);
        else if ((m = c.match("GET", "mtet/messages/v1/get/themes/*")) != null) themes(c, m[0]);
        else if (c.match("GET", "mtet/messages/v1/get/extensions") != null) c.data(200, data.messages.get("extensions"));
        else if (c.match("POST", "mtet/messages/v1/add/question") != null) post(c);
        else if ((m = c.match("GET", "mtet/messages/v1/get/attachment/*")) != null) attachment(c, m[0]);
        else if ((m = c.match("GET", "mtet/alert/v1/list/*")) != null) alerts(ms, c, m[0]);
        else return false;
        return true;
    }

    private JsonArray all() {
        return Data.arr(data.messages, "questions");
    }

    private static long root(JsonObject q) {
        return Data.str(q, "parentId") == null ? Data.lng(q, "id") : Data.lng(q, "parentId");
    }

    private List<JsonObject> threadOf(long rootId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : Data.objects(all())) if (root(q) == rootId) list.add(q);
        list.sort(Comparator.comparing(q -> Data.instant(Data.str(q, "posted"))));
        return list;
    }

    private static String lastActivity(JsonObject q) {
        String answered = Data.str(q, "answered");
        String posted = Data.str(q, "posted");
        return answered != null && Data.instant(answered).isAfter(Data.instant(posted)) ? answered : posted;
    }

    /** A question as the app reads it (attachment texts and the parent link left out). */
    private JsonObject view(JsonObject q) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Data.lng(q, "id"));
        o.addProperty("userId", Data.lng(data.users.getAsJsonObject("user"), "id"));
        for (String k : new String[]{"theme", "posted", "questionText", "answerText", "answered", "status"}) {
            if (Data.str(q, k) != null) o.addProperty(k, Data.str(q, k));
        }
        o.addProperty("lastActivity", lastActivity(q));
        o.addProperty("order", 0);
        o.addProperty("read", Data.lng(q, "read"));
        JsonArray atts = new JsonArray();
        for (JsonObject a : Data.objects(Data.arr(q, "attachments"))) {
            JsonObject ao = new JsonObject();
            for (String k : new String[]{"id", "addedDate", "fileName", "type"}) ao.add(k, a.get(k));
            atts.add(ao);
        }
        o.add("attachments", atts);
        return o;
    }

    /** One row per thread: its latest message, newest first; a thread reads as unread while any message in it is. */
    private void questions(Call c) throws IOException {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : Data.objects(all())) {
            if (Data.str(q, "parentId") != null) continue;
            JsonObject latest = q;
            int read = 1;
            for (JsonObject t : threadOf(Data.lng(q, "id"))) {
                if (Data.instant(lastActivity(t)).isAfter(Data.instant(lastActivity(latest)))) latest = t;
                if (Data.lng(t, "read") == 0) read = 0;
            }
            JsonObject v = view(latest);
            v.addProperty("read", read);
            rows.add(v);
        }
        rows.sort((a, b) -> Data.instant(Data.str(b, "lastActivity")).compareTo(Data.instant(Data.str(a, "lastActivity"))));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        c.data(200, list);
    }

    /** The whole thread of a question; reading it marks it read. */
    private void thread(Call c, String id) throws IOException {
        JsonObject q = find(id);
        if (q == null) {
            c.error(404, "NotFound", "No question " + id);
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : threadOf(root(q))) {
            list.add(view(t));
            t.addProperty("read", 1);
        }
        c.data(200, list);
    }

    private JsonObject find(String id) {
        for (JsonObject q : Data.objects(all())) if (String.valueOf(Data.lng(q, "id")).equals(id)) return q;
        return null;
    }

    private static String text(JsonObject o, String key, String language) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        JsonObject t = e.getAsJsonObject();
        return Data.str(t, language) != null ? Data.str(t, language) : Data.str(t, "lv");
    }

    private JsonObject themeView(JsonObject t, String language) {
        JsonObject o = new JsonObject();
        o.addProperty("theme", Data.str(t, "theme"));
        o.addProperty("title", text(t, "title", language));
        o.addProperty("description", text(t, "description", language));
        o.addProperty("deprecated", Data.bool(t, "deprecated"));
        JsonArray children = new JsonArray();
        for (JsonObject ch : Data.objects(Data.arr(t, "children"))) children.add(themeView(ch, language));
        o.add("children", children);
        return o;
    }

    private void themes(Call c, String language) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonObject t : Data.objects(Data.arr(data.messages, "themes"))) list.add(themeView(t, language.toLowerCase(Locale.ROOT)));
        c.data(200, list);
    }

    /** A theme in force (not deprecated) by code, searched among children too. */
    private boolean themeOpen(String code) {
        List<JsonObject> stack = new ArrayList<>();
        for (JsonObject t : Data.objects(Data.arr(data.messages, "themes"))) stack.add(t);
        while (!stack.isEmpty()) {
            JsonObject t = stack.remove(stack.size() - 1);
            if (Data.str(t, "theme").equals(code)) return !Data.bool(t, "deprecated");
            for (JsonObject ch : Data.objects(Data.arr(t, "children"))) stack.add(ch);
        }
        return false;
    }

    /** Posts a question or a reply (parentId); empty text, a closed theme or a file type not accepted is refused. */
    private void post(Call c) throws IOException {
        String theme = null, text = null, parentId = null;
        List<Call.Part> files = new ArrayList<>();
        for (Call.Part p : c.parts()) {
            if (p.fileName != null) files.add(p);
            else if ("theme".equals(p.name)) theme = p.text().trim();
            else if ("questionText".equals(p.name)) text = p.text();
            else if ("parentId".equals(p.name)) parentId = p.text().trim();
        }
        JsonObject parent = null;
        if (parentId != null && !parentId.isEmpty()) {
            parent = find(parentId);
            if (parent == null) {
                c.error(404, "parentId", "NotFound", "No question " + parentId);
                return;
            }
            if (theme == null || theme.isEmpty()) theme = Data.str(parent, "theme");
        }
        if (text == null || text.trim().isEmpty()) {
            c.error(400, "questionText", "NotBlank", "The message is empty");
            return;
        }
        if (theme == null || !themeOpen(theme)) {
            c.error(400, "theme", "Choice", "Unknown or closed theme");
            return;
        }
        List<String> accepted = new ArrayList<>();
        for (JsonElement e : Data.arr(data.messages, "extensions")) accepted.add(e.getAsString());
        for (Call.Part f : files) {
            String name = f.fileName.toLowerCase(Locale.ROOT);
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            if (!accepted.contains(ext)) {
                c.error(400, "attachments", "File", "File type not accepted: " + f.fileName);
                return;
            }
        }
        if (parent != null) {
            List<JsonObject> thread = threadOf(root(parent));
            if (Data.str(thread.get(thread.size() - 1), "questionText").trim().equals(text.trim())) {
                c.error(409, "questionText", "Duplicate", "The same message was already sent");
                return;
            }
        }
        String now = Data.now().format(Billing.ISO);
        JsonObject q = new JsonObject();
        q.addProperty("id", nextId++);
        if (parent != null) q.addProperty("parentId", root(parent));
        q.addProperty("theme", theme);
        q.addProperty("posted", now);
        q.addProperty("questionText", text.trim());
        q.addProperty("status", "Q");
        q.addProperty("read", 1);
        JsonArray atts = new JsonArray();
        for (Call.Part f : files) {
            long id = nextId++;
            this.files.put(id, new Billing.File(f.bytes, f.contentType == null ? "application/octet-stream" : f.contentType));
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("addedDate", now);
            a.addProperty("fileName", f.fileName);
            a.addProperty("type", "Q");
            atts.add(a);
        }
        q.add("attachments", atts);
        all().add(q);
        c.data(201, view(q));
    }

    private void attachment(Call c, String id) throws IOException {
        for (JsonObject q : Data.objects(all())) {
            for (JsonObject a : Data.objects(Data.arr(q, "attachments"))) {
                if (!String.valueOf(Data.lng(a, "id")).equals(id)) continue;
                Billing.File f = files.computeIfAbsent(Data.lng(a, "id"), k ->
                        new Billing.File(Pdf.of(List.of(Data.str(a, "fileName"), String.valueOf(Data.str(a, "text")))), "application/pdf"));
                c.data(201, new com.google.gson.JsonPrimitive(billing.otp(f.bytes, f.contentType)));
                return;
            }
        }
        c.error(404, "NotFound", "No attachment " + id);
    }

    /** Announcements of the user's customers that are in force now, in the asked language. */
    private void alerts(MicroServices ms, Call c, String language) throws IOException {
        java.time.Instant now = java.time.Instant.now();
        String lang = language.toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject a : Data.objects(Data.arr(data.messages, "alerts"))) {
            if (!ms.customerNumbers().contains(Data.lng(a, "customerNo"))) continue;
            String start = Data.str(a, "startDate"), end = Data.str(a, "endDate");
            if (start != null && Data.instant(start).isAfter(now) || end != null && Data.instant(end).isBefore(now)) continue;
            JsonObject o = a.deepCopy();
            o.addProperty("title", text(a, "title", lang));
            o.addProperty("description", text(a, "description", lang));
            list.add(o);
        }
        c.data(200, list);
    }
}
