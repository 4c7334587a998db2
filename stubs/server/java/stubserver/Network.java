/*
 * Stand-in for the operator's network-management services: the customer's routers and their Wi-Fi
 * networks. Changes (name, password, radio) are accepted (202) and wait on the router until a sync, which the sync poll completes;
 * reboot restarts the uptime, factory reset restores the delivered settings.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Network {

    /** A router's state beyond the data set: changes waiting for a sync, sync in progress, times. */
    private static final class Router {
        final JsonObject device;
        final JsonArray delivered;
        final Map<String, String> pending = new LinkedHashMap<>();
        boolean syncing;
        long bootedAt = System.currentTimeMillis() - 3 * 24 * 3600 * 1000L;
        long syncedAt = System.currentTimeMillis() - 3600 * 1000L;

        Router(JsonObject device) {
            this.device = device;
            this.delivered = Data.arr(device, "networks").deepCopy();
        }
    }

    private final Data data;
    private final Map<String, Router> routers = new HashMap<>();

    Network(StubServer server) {
        this.data = server.data;
        for (Map.Entry<String, com.google.gson.JsonElement> cust : data.network.getAsJsonObject("customers").entrySet()) {
            for (JsonObject service : Data.objects(cust.getValue().getAsJsonArray())) {
                for (JsonObject d : Data.objects(Data.arr(service, "devices"))) routers.put(cust.getKey() + "/" + Data.str(d, "deviceId"), new Router(d));
            }
        }
    }

    boolean handle(MicroServices ms, Call c) throws IOException {
        String[] m;
        if ((m = c.match("GET", "soa/device/v1/devices/*")) != null) {
            if (ms.customer(c, m[0])) devices(c, m[0]);
            return true;
        }
        String base = "ump/device/v1/device/*/*";
        String action;
        String[] forDevice;
        if ((forDevice = c.match("GET", base)) != null || (forDevice = c.match("POST", base)) != null) action = "";
        else if ((forDevice = c.match("GET", base + "/sync")) != null || (forDevice = c.match("POST", base + "/sync")) != null) action = "sync";
        else if ((forDevice = c.match("POST", base + "/reboot")) != null) action = "reboot";
        else if ((forDevice = c.match("POST", base + "/factory")) != null) action = "factory";
        else return false;
        if (!ms.customer(c, forDevice[0])) return true;
        Router r = routers.get(forDevice[0] + "/" + forDevice[1]);
        if (r == null) {
            c.error(404, "deviceId", "NotFound", "No such device");
            return true;
        }
        switch (action) {
            case "" -> {
                if (c.method.equals("GET")) info(c, r);
                else edit(c, r);
            }
            case "sync" -> {
                if (c.method.equals("POST")) r.syncing = true;
                else if (r.syncing) finishSync(r);
                JsonObject d = new JsonObject();
                d.addProperty("active", r.syncing);
                d.addProperty("status", true);
                c.data(200, d);
            }
            case "reboot" -> {
                r.bootedAt = System.currentTimeMillis();
                c.data(202, new JsonObject());
            }
            default -> {
                r.device.add("networks", r.delivered.deepCopy());
                r.pending.clear();
                r.syncing = false;
                r.bootedAt = System.currentTimeMillis();
                r.syncedAt = System.currentTimeMillis();
                c.data(202, new JsonObject());
            }
        }
        return true;
    }

    private void devices(Call c, String nr) throws IOException {
        com.google.gson.JsonElement services = data.network.getAsJsonObject("customers").get(nr);
        if (services == null || services.getAsJsonArray().size() == 0) {
            c.send(204, null, null);
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : Data.objects(services.getAsJsonArray())) {
            JsonArray devices = new JsonArray();
            for (JsonObject d : Data.objects(Data.arr(s, "devices"))) {
                JsonObject v = new JsonObject();
                for (String k : new String[]{"deviceId", "serviceName", "macAddress"}) v.add(k, d.get(k));
                devices.add(v);
            }
            JsonObject sv = new JsonObject();
            sv.addProperty("serviceNo", Data.str(s, "serviceNo"));
            sv.add("devices", devices);
            list.add(sv);
        }
        JsonObject d = new JsonObject();
        d.addProperty("customerNo", Long.parseLong(nr));
        d.add("services", list);
        c.data(200, d);
    }

    private void info(Call c, Router r) throws IOException {
        JsonArray networks = new JsonArray();
        for (JsonObject n : Data.objects(Data.arr(r.device, "networks"))) {
            JsonObject v = new JsonObject();
            for (String k : new String[]{"ssid", "band", "radioEnabled"}) v.add(k, n.get(k));
            networks.add(v);
        }
        JsonObject d = new JsonObject();
        d.addProperty("deviceId", Data.str(r.device, "deviceId"));
        d.add("networks", networks);
        d.addProperty("lastSynchronization", java.time.Instant.ofEpochMilli(r.syncedAt).atZone(Data.ZONE).format(Billing.ISO));
        d.addProperty("isManaged", Data.bool(r.device, "isManaged"));
        d.addProperty("uptime", (System.currentTimeMillis() - r.bootedAt) / 1000);
        c.data(200, d);
    }

    /** wifi24_* changes the 2.4 GHz network, wifi5_* the 5 GHz one; a combined network takes both. */
    private static boolean bandMatches(String keyBand, String band) {
        return band.equals("combined") || (keyBand.equals("wifi5") ? band.equals("5GHz") : !band.equals("5GHz"));
    }

    private void edit(Call c, Router r) throws IOException {
        String key = c.param("key");
        String value = c.param("value");
        if (!Data.bool(r.device, "isManaged")) {
            c.error(403, "deviceId", "NotManaged", "The device can't be managed remotely");
            return;
        }
        if (key == null) {
            c.error(400, "key", "NotBlank", "key is required");
            return;
        }
        if (!key.equals("optimize")) {
            String[] kv = key.split("_", 2);
            if (kv.length != 2 || !(kv[0].equals("wifi24") || kv[0].equals("wifi5"))) {
                c.error(400, "key", "Choice", "Unknown key " + key);
                return;
            }
            boolean hasBand = false;
            for (JsonObject n : Data.objects(Data.arr(r.device, "networks"))) hasBand |= bandMatches(kv[0], Data.str(n, "band"));
            String v = value == null ? "" : value;
            String problem = !hasBand ? "The device has no such network"
                    : kv[1].equals("ssid") ? (v.trim().isEmpty() || v.getBytes(java.nio.charset.StandardCharsets.UTF_8).length > 32 ? "Name must be 1-32 bytes" : null)
                    : kv[1].equals("password") ? (v.length() < 8 || v.length() > 63 ? "Password must be 8-63 characters" : null)
                    : kv[1].equals("radio") ? (!v.equals("true") && !v.equals("false") ? "Value must be true or false" : null)
                    : "Unknown key " + key;
            if (problem != null) {
                c.error(400, "value", "Invalid", problem);
                return;
            }
        }
        r.pending.put(key, value);
        c.data(202, new JsonObject());
    }

    /** The router takes the waiting changes. */
    private static void finishSync(Router r) {
        for (Map.Entry<String, String> e : r.pending.entrySet()) {
            if (e.getKey().equals("optimize")) continue;
            String[] kv = e.getKey().split("_", 2);
            for (JsonObject n : Data.objects(Data.arr(r.device, "networks"))) {
                if (!bandMatches(kv[0], Data.str(n, "band"))) continue;
                switch (kv[1]) {
                    case "ssid" -> n.addProperty("ssid", e.getValue());
                    case "password" -> n.addProperty("password", e.getValue());
                    default -> n.addProperty("radioEnabled", Boolean.parseBoolean(e.getValue()));
                }
            }
        }
        r.pending.clear();
        r.syncing = false;
        r.syncedAt = System.currentTimeMillis();
    }
}
