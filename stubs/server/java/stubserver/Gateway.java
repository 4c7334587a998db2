/*
 * Stand-in for the operator's API gateway (base .../api/): services by address with computed charges,
 * translations, modify/disconnect (MACD) order types through an asynchronous operation, TV campaigns,
 * contract consents.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class Gateway implements StubServer.Host {

    /** An asynchronous operation: pending on the first poll, then done. */
    private static final class Operation {
        JsonObject result;
        int polls;
    }

    private final StubServer server;
    private final Data data;
    private final Map<String, Operation> operations = new HashMap<>();
    /** MACD orders confirmed on the web flow: asset id -> order type codes. */
    final Map<String, java.util.List<String>> macdOrders = new HashMap<>();
    /** Consents per customer: name -> channels. */
    final Map<String, Map<String, JsonObject>> consents = new HashMap<>();
    Gateway(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    private boolean customer(Call c, String nr) throws IOException {
        return server.micro.customer(c, nr);
    }

    @Override
    public void handle(Call c) throws IOException {
        String[] m;
        if ((m = c.match("GET", "translations/*/*")) != null) translations(c, m[0], m[1]);
        else if ((m = c.match("GET", "operations/*")) != null) operation(c, m[0]);
        else if (c.match("GET", "customer/tv-campaigns") != null) tvCampaigns(c, "guest");
        else if (c.match("GET", "macd/flow") != null) macdPage(c);
        else if ((m = c.match("GET", "macd/flow/*")) != null) macdOutcome(c, m[0]);
        else if (server.connect.require(c) == null) return;
        else if ((m = c.match("GET", "customer/*/v2/assets/sorted")) != null) {
            if (customer(c, m[0])) services(c, m[0]);
        } else if ((m = c.match("GET", "customer/*/tv-campaigns")) != null) {
            if (customer(c, m[0])) tvCampaigns(c, m[0]);
        } else if (c.match("POST", "assets/macd/order-types") != null) macdOrderTypes(c);
        else if ((m = c.match("PATCH", "users/consents/*/patch")) != null) {
            if (customer(c, m[0])) updateConsents(c, m[0]);
        }
    }

    private static int sum(JsonArray items) {
        int s = 0;
        for (JsonObject o : Data.objects(items)) s += (int) Data.lng(o, "recurringCharge");
        return s;
    }

    /** An offer as the app reads it; its charge is the sum of its products' items. */
    private JsonObject offer(JsonObject o) {
        JsonArray products = new JsonArray();
        int charge = 0;
        JsonObject channels = data.services.getAsJsonObject("tvChannels");
        for (JsonObject p : Data.objects(Data.arr(o, "products"))) {
            JsonObject pv = p.deepCopy();
            charge += sum(Data.arr(p, "items"));
            // A TV package tells how many channels it has.
            for (JsonObject item : Data.objects(Data.arr(pv, "items"))) {
                for (JsonObject a : Data.objects(Data.arr(item, "attributes"))) {
                    if (!"tvPackageId".equals(Data.str(a, "name")) || !channels.has(Data.str(a, "value"))) continue;
                    JsonObject count = new JsonObject();
                    count.addProperty("name", "channelCount");
                    count.addProperty("value", String.valueOf(channels.getAsJsonArray(Data.str(a, "value")).size()));
                    Data.arr(item, "attributes").add(count);
                    break;
                }
            }
            products.add(pv);
        }
        String state = Data.str(o, "state");
        String icon = Data.str(o, "iconType");
        JsonObject label = new JsonObject();
        label.addProperty("state", state);
        label.addProperty("suspendCharge", 0);
        if ("TOS".equals(state)) label.addProperty("totalSuspendCharge", 0);
        JsonObject desc = new JsonObject();
        desc.addProperty("key", "services.state." + state);
        desc.add("attributes", new JsonObject());
        label.add("description", desc);
        JsonObject summary = new JsonObject();
        summary.addProperty("name", "monthly-total");
        summary.addProperty("charge", charge);
        JsonObject iconObj = new JsonObject();
        iconObj.addProperty("type", icon);
        iconObj.addProperty("path", "https://static.operator.example/icons/" + icon + ".svg");
        JsonArray icons = new JsonArray();
        icons.add(iconObj);
        JsonObject v = new JsonObject();
        v.addProperty("id", Data.str(o, "id"));
        v.add("name", o.get("name"));
        v.addProperty("iconType", icon);
        v.addProperty("recurringCharge", charge);
        if (Data.str(o, "chargeByConsumption") != null) v.addProperty("chargeByConsumption", Data.str(o, "chargeByConsumption"));
        v.addProperty("isNewPortfolio", true);
        v.add("notifications", new JsonArray());
        // An active offer has no state label (the app shows a label's suspended charge as the price).
        if (!"active".equals(state)) v.add("label", label);
        v.add("summary", summary);
        v.add("products", products);
        v.addProperty("hasDetails", products.size() > 0);
        v.add("icons", icons);
        return v;
    }

    private void services(Call c, String nr) throws IOException {
        JsonObject s = data.services.getAsJsonObject("services").getAsJsonObject(nr);
        if (s == null || Data.arr(s, "addresses").size() == 0) {
            c.send(204, null, null);
            return;
        }
        JsonArray addresses = new JsonArray();
        int total = 0;
        for (JsonObject a : Data.objects(Data.arr(s, "addresses"))) {
            JsonArray offers = new JsonArray();
            int charge = 0;
            for (JsonObject o : Data.objects(Data.arr(a, "offers"))) {
                JsonObject v = offer(o);
                charge += (int) Data.lng(v, "recurringCharge");
                offers.add(v);
            }
            JsonObject av = new JsonObject();
            av.addProperty("fullAddress", Data.str(a, "fullAddress"));
            av.addProperty("addressKey", Data.str(a, "addressKey"));
            av.addProperty("recurringCharge", charge);
            av.addProperty("chargeDescription", "mēnesī");
            av.add("offers", offers);
            addresses.add(av);
            total += charge;
        }
        JsonObject button = new JsonObject();
        button.addProperty("label", "Pieslēgt jaunu pakalpojumu");
        button.addProperty("type", "newProvide");
        button.addProperty("url", Data.str(data.users, "webPortal") + "/myportal/new-service");
        JsonObject d = new JsonObject();
        d.addProperty("customerNumber", Long.parseLong(nr));
        d.addProperty("recurringCharge", total);
        if (Data.str(s, "infoNotice") != null) d.addProperty("infoNotice", Data.str(s, "infoNotice"));
        d.add("newProvideButton", button);
        d.add("notifications", Data.arr(s, "notifications"));
        d.add("addresses", addresses);
        c.data(200, d);
    }

    private void translations(Call c, String language, String group) throws IOException {
        JsonObject g = data.services.getAsJsonObject("translations").getAsJsonObject(group);
        if (g == null) {
            c.error(404, "NotFound", "No translation group " + group);
            return;
        }
        JsonObject texts = g.getAsJsonObject(language.toLowerCase());
        c.data(200, texts != null ? texts : g.getAsJsonObject("lv"));
    }

    private void tvCampaigns(Call c, String who) throws IOException {
        JsonArray ids = Data.arr(data.services.getAsJsonObject("tvCampaigns"), who);
        JsonObject buttons = data.services.getAsJsonObject("tvCampaignButton");
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject t = new JsonObject();
            t.addProperty("tvCampaignId", id.getAsInt());
            t.addProperty("buttonType", Data.str(buttons, id.getAsString()));
            list.add(t);
        }
        JsonObject d = new JsonObject();
        d.add("tvCampaigns", list);
        c.data(200, d);
    }

    /** Starts the look-up of an asset's order types; 202 with the operation id in x-operation. */
    private void macdOrderTypes(Call c) throws IOException {
        String assetId = c.param("assetId");
        String account = c.param("accountNumber");
        if (assetId == null || account == null) {
            c.error(400, "BadRequest", "assetId and accountNumber are required");
            return;
        }
        if (!customer(c, account)) return;
        JsonObject result = new JsonObject();
        String id = server.connect.randomToken(12);
        result.addProperty("operationId", id);
        JsonObject asset = null;
        String address = null;
        JsonObject s = data.services.getAsJsonObject("services").getAsJsonObject(account);
        if (s != null) {
            for (JsonObject a : Data.objects(Data.arr(s, "addresses"))) {
                for (JsonObject o : Data.objects(Data.arr(a, "offers"))) {
                    if (Data.str(o, "id").equals(assetId)) {
                        asset = o;
                        address = Data.str(a, "fullAddress");
                    }
                }
            }
        }
        if (asset == null) {
            result.addProperty("state", "failed");
            result.addProperty("code", "ASSET_NOT_FOUND");
            result.addProperty("reason", "No asset " + assetId + " for customer " + account);
        } else {
            JsonObject types = data.services.getAsJsonObject("macdOrderTypes");
            JsonArray list = types.has(Data.str(asset, "iconType")) ? types.getAsJsonArray(Data.str(asset, "iconType")) : types.getAsJsonArray("default");
            JsonArray out = new JsonArray();
            for (JsonObject t : Data.objects(list)) {
                boolean ok = Data.bool(t, "status") && "active".equals(Data.str(asset, "state"));
                JsonObject availability = new JsonObject();
                availability.addProperty("status", ok);
                availability.add("redirectUrl", JsonNull.INSTANCE);
                availability.add("contactFormSubjectCode", JsonNull.INSTANCE);
                availability.add("reason", JsonNull.INSTANCE);
                if (ok) {
                    availability.addProperty("redirectUrl", Data.str(data.services, "macdWebFlow") + "?assetId=" + MicroServices.enc(assetId)
                            + "&orderType=" + MicroServices.enc(Data.str(t, "code")));
                } else {
                    availability.addProperty("contactFormSubjectCode", "MACD_" + Data.str(t, "code"));
                    JsonObject reason = new JsonObject();
                    reason.addProperty("title", Data.str(t, "name"));
                    reason.addProperty("description", Data.str(t, "reason") != null ? Data.str(t, "reason") : "macd-reason-not-active");
                    JsonArray reasons = new JsonArray();
                    reasons.add(reason);
                    availability.add("reason", reasons);
                }
                JsonObject ot = new JsonObject();
                ot.addProperty("code", Data.str(t, "code"));
                ot.addProperty("name", Data.str(t, "name"));
                ot.add("availability", availability);
                out.add(ot);
            }
            JsonObject d = new JsonObject();
            d.addProperty("title", "macd-title");
            d.addProperty("accountNumber", Long.parseLong(account));
            d.addProperty("assetId", assetId);
            JsonObject name = new JsonObject();
            for (String lang : new String[]{"lv", "en", "ru"}) name.add(lang, asset.getAsJsonObject("name").has(lang) ? asset.getAsJsonObject("name").get(lang) : JsonNull.INSTANCE);
            d.add("name", name);
            d.addProperty("fullAddress", address);
            d.add("macdOrderTypes", out);
            d.addProperty("isNewPortfolio", true);
            result.addProperty("state", "completed");
            result.addProperty("code", "OK");
            result.add("data", d);
        }
        Operation op = new Operation();
        op.result = result;
        operations.put(id, op);
        c.setHeader("x-operation", id);
        c.send(202, null, null);
    }

    /** The asset with the given id among the customers' addresses, or null. */
    private JsonObject asset(String assetId) {
        for (Map.Entry<String, JsonElement> e : data.services.getAsJsonObject("services").entrySet()) {
            for (JsonObject a : Data.objects(Data.arr(e.getValue().getAsJsonObject(), "addresses"))) {
                for (JsonObject o : Data.objects(Data.arr(a, "offers"))) {
                    if (Data.str(o, "id").equals(assetId)) return o;
                }
            }
        }
        return null;
    }

    /** The order type of that code the asset may take, or null. */
    private JsonObject orderType(JsonObject asset, String code) {
        JsonObject types = data.services.getAsJsonObject("macdOrderTypes");
        JsonArray list = types.has(Data.str(asset, "iconType")) ? types.getAsJsonArray(Data.str(asset, "iconType")) : types.getAsJsonArray("default");
        for (JsonObject t : Data.objects(list)) if (Data.str(t, "code").equals(code) && Data.bool(t, "status")) return t;
        return null;
    }

    /** The web portal's MACD page (opened in a browser tab with the one-time token): confirm or cancel the change. */
    private void macdPage(Call c) throws IOException {
        String assetId = c.param("assetId");
        String code = c.param("orderType");
        JsonObject asset = assetId == null ? null : asset(assetId);
        JsonObject type = asset == null || code == null ? null : orderType(asset, code);
        if (c.param("ott") == null || type == null) {
            c.html(404, "<html><body>No such change. <a id=\"back\" href=\"mtetapp://macd_error\">Back to the app</a></body></html>");
            return;
        }
        String confirm = c.hostBase() + "api/macd/flow/confirm?assetId=" + MicroServices.enc(assetId) + "&orderType=" + MicroServices.enc(code);
        c.html(200, "<html><body><h1>" + Data.str(asset.getAsJsonObject("name"), "lv") + "</h1><p>" + Data.str(data.services.getAsJsonObject("translations").getAsJsonObject("macd").getAsJsonObject("lv"), Data.str(type, "name")) + "</p>"
                + "<a id=\"confirm\" href=\"" + confirm + "\">Confirm</a> <a id=\"cancel\" href=\"mtetapp://macd_cancelled\">Cancel</a></body></html>");
    }

    /** Records the confirmed change and returns to the app (mtetapp://macd_success, or macd_error when it can't be made). */
    private void macdOutcome(Call c, String outcome) throws IOException {
        String assetId = c.param("assetId");
        JsonObject asset = assetId == null ? null : asset(assetId);
        JsonObject type = asset == null || c.param("orderType") == null ? null : orderType(asset, c.param("orderType"));
        if (!"confirm".equals(outcome) || type == null) {
            c.redirect("mtetapp://macd_error");
            return;
        }
        macdOrders.computeIfAbsent(assetId, k -> new java.util.ArrayList<>()).add(Data.str(type, "code"));
        c.redirect("mtetapp://macd_success");
    }

    private void operation(Call c, String id) throws IOException {
        Operation op = operations.get(id);
        if (op == null) {
            c.error(404, "NotFound", "No operation " + id);
            return;
        }
        if (op.polls++ == 0) {
            JsonObject pending = new JsonObject();
            pending.addProperty("operationId", id);
            pending.addProperty("state", "pending");
            c.json(200, pending);
        } else {
            c.jsonWithNulls(200, op.result);
        }
    }

    private void updateConsents(Call c, String nr) throws IOException {
        JsonObject body;
        try {
            body = c.jsonBody();
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null || !body.has("consentData") || !body.get("consentData").isJsonArray()) {
            c.error(400, "consentData", "NotBlank", "consentData list is required");
            return;
        }
        Map<String, JsonObject> mine = consents.computeIfAbsent(nr, k -> new HashMap<>());
        for (JsonObject consent : Data.objects(body.getAsJsonArray("consentData"))) {
            if (Data.str(consent, "name") == null || !consent.has("channels") || !consent.get("channels").isJsonObject()) {
                c.error(400, "consentData", "Invalid", "Each consent needs a name and channels");
                return;
            }
        }
        for (JsonObject consent : Data.objects(body.getAsJsonArray("consentData"))) {
            mine.put(Data.str(consent, "name"), consent.getAsJsonObject("channels"));
        }
        c.send(204, null, null);
    }
}
