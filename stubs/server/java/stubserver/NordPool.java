/*
 * Stand-in for Nord Pool's token service (sts host: POST connect/token, password grant) and its
 * market-data API (GET dayahead/prices/area): hourly day-ahead prices of the data set for the delivery
 * days today and tomorrow, only for a valid bearer token and subscription key.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class NordPool {

    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneId.of("UTC"));

    private final StubServer server;
    private final Data data;
    /** Issued access tokens and their expiry (epoch ms). */
    private final Map<String, Long> tokens = new HashMap<>();

    NordPool(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    private static void oauthError(Call c, int code, String error) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        c.json(code, o);
    }

    /** POST connect/token, form grant_type=password (taken as such when absent), username, password. */
    void token(Call c) throws IOException {
        if (c.match("POST", "connect/token") == null) return;
        String grant = c.param("grant_type");
        // A request without grant_type is accepted here as a password grant, whereas the OAuth 2.0
        // standard this token endpoint follows makes grant_type required and rejects a request
        // lacking it with invalid_request.
        if (grant != null && !grant.equals("password")) {
            oauthError(c, 400, "unsupported_grant_type");
            return;
        }
        if (!Data.str(data.keys, "nordPoolUsername").equals(c.param("username"))
                || !Data.str(data.keys, "nordPoolPassword").equals(c.param("password"))) {
            oauthError(c, 400, "invalid_grant");
            return;
        }
        long seconds = Data.lng(data.nordPool, "tokenSeconds");
        String token = server.connect.randomToken(24);
        tokens.put(token, System.currentTimeMillis() + seconds * 1000);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", seconds);
        o.addProperty("token_type", "Bearer");
        o.addProperty("scope", "marketdata_api");
        c.json(200, o);
    }

    /** GET dayahead/prices/area?startTime&endTime&deliveryarea&currency: one entry per delivery day. */
    void prices(Call c) throws IOException {
        if (c.match("GET", "dayahead/prices/area") == null) return;
        String auth = c.header("Authorization");
        Long expires = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (expires == null || expires < System.currentTimeMillis()
                || !Data.str(data.keys, "nordPoolSubscription").equals(c.header("Ocp-Apim-Subscription-Key"))) {
            JsonObject o = new JsonObject();
            o.addProperty("statusCode", 401);
            o.addProperty("message", "Access denied due to invalid token or subscription key.");
            c.json(401, o);
            return;
        }
        String area = c.query.getOrDefault("deliveryarea", "");
        String currency = c.query.getOrDefault("currency", "");
        JsonObject areas = data.nordPool.getAsJsonObject("deliveryAreas");
        boolean knownCurrency = false;
        for (var e : Data.arr(data.nordPool, "currencies")) knownCurrency |= e.getAsString().equals(currency);
        Instant start, end;
        try {
            start = Instant.parse(c.query.getOrDefault("startTime", ""));
            end = Instant.parse(c.query.getOrDefault("endTime", ""));
        } catch (DateTimeParseException e) {
            start = end = null;
        }
        if (!areas.has(area) || !knownCurrency || start == null || !end.isAfter(start) || end.isAfter(start.plus(7, ChronoUnit.DAYS))) {
            JsonObject o = new JsonObject();
            o.addProperty("message", "Invalid deliveryarea, currency, startTime or endTime");
            c.json(400, o);
            return;
        }
        ZoneId zone = ZoneId.of(areas.get(area).getAsString());
        LocalDate today = LocalDate.now(zone);
        Map<LocalDate, JsonArray> byDay = new LinkedHashMap<>();
        for (Instant t = start.truncatedTo(ChronoUnit.HOURS); t.isBefore(end); t = t.plus(1, ChronoUnit.HOURS)) {
            if (t.isBefore(start)) continue;
            ZonedDateTime local = t.atZone(zone);
            long offset = ChronoUnit.DAYS.between(today, local.toLocalDate());
            if (offset != 0 && offset != 1) continue;
            JsonArray prices = Data.arr(data.nordPool, offset == 0 ? "today" : "tomorrow");
            JsonObject v = new JsonObject();
            v.addProperty("startTime", UTC.format(t));
            v.addProperty("endTime", UTC.format(t.plus(1, ChronoUnit.HOURS)));
            v.addProperty("value", prices.get(local.getHour()).getAsDouble());
            byDay.computeIfAbsent(local.toLocalDate(), k -> new JsonArray()).add(v);
        }
        if (byDay.isEmpty()) {
            c.send(204, null, null);
            return;
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<LocalDate, JsonArray> e : byDay.entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("deliveryDate", e.getKey().toString());
            day.addProperty("deliveryArea", area);
            day.addProperty("currency", currency);
            day.add("values", e.getValue());
            out.add(day);
        }
        c.json(200, out);
    }
}
