/*
 * Stand-in for the operator's servers: the data set (stubs/server/data/*.json), loaded afresh for each
 * server so every start begins from the same state, then changed in memory by the requests.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.time.ZonedDateTime;

final class Data {

    static final ZoneId ZONE = ZoneId.of("Europe/Riga");

    final JsonObject users = load("users.json");
    final JsonObject keys = load("keys.json");
    final JsonObject bills = load("bills.json");
    final JsonObject messages = load("messages.json");
    final JsonObject contracts = load("contracts.json");
    final JsonObject services = load("services.json");
    final JsonObject network = load("network.json");
    final JsonObject electricity = load("electricity.json");
    final JsonObject nordPool = load("nordpool.json");
    final JsonObject stores = load("stores.json");

    /**
     * The data directory: system property stubserver.data, else stubs/server/data in the working
     * directory or one of its parents, else the class path under /stubserver/data/.
     */
    private static JsonObject load(String name) {
        return parse(new String(file(name), StandardCharsets.UTF_8));
    }

    /** A file of the data directory (a JSON file, or a document the data names). */
    static byte[] file(String name) {
        try {
            String dir = System.getProperty("stubserver.data");
            if (dir != null) return Files.readAllBytes(Paths.get(dir, name));
            for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
                Path f = p.resolve("stubs/server/data").resolve(name);
                if (Files.isRegularFile(f)) return Files.readAllBytes(f);
            }
            try (InputStream in = Data.class.getResourceAsStream("/stubserver/data/" + name)) {
                if (in == null) throw new IOException("Data set file not found: " + name);
                return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject parse(String text) {
        return Call.GSON.fromJson(text, JsonObject.class);
    }

    static ZonedDateTime now() {
        return ZonedDateTime.now(ZONE);
    }

    static java.time.Instant instant(String isoDateTime) {
        return java.time.OffsetDateTime.parse(isoDateTime).toInstant();
    }

    // Small JSON helpers.

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
    }

    static long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? new JsonArray() : e.getAsJsonArray();
    }

    static Iterable<JsonObject> objects(JsonArray a) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    /** Amount with two decimals, as the app's numeric strings ("12.50"). */
    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", Math.round(v * 100) / 100.0);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
