/*
 * Stand-in for the operator's micro-services API (base .../api/micro/public/), which also carries the
 * network-management paths: user, notification settings and push tokens, activity history, campaigns and
 * credit limit, split payments, bank-link payments (with a stand-in bank page), one-time web URLs and
 * TV channels here; bills, messages, contracts, electricity and routers in their own classes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class MicroServices implements StubServer.Host {

    private final StubServer server;
    private final Data data;
    final Billing billing;
    private final Messaging messaging;
    private final Contracts contracts;
    private final Electricity electricity;
    private final Network network;

    /** Registered push tokens per application id. */
    private final Map<String, Set<String>> pushTokens = new HashMap<>();
    /** Activity history entries posted by the app. */
    final List<Map<String, String>> history = new ArrayList<>();
    /** Payments started through the bank-link flow and not yet finished, by id. */
    private final Map<String, Map<String, String>> payments = new LinkedHashMap<>();

    MicroServices(StubServer server) {
        this.server = server;
        this.data = server.data;
        billing = new Billing(server);
        messaging = new Messaging(server, billing);
        contracts = new Contracts(server);
        electricity = new Electricity(server);
        network = new Network(server);
    }

    private JsonObject user() {
        return data.users.getAsJsonObject("user");
    }

    /** The customer numbers the user may act for. */
    Set<Long> customerNumbers() {
        Set<Long> set = new HashSet<>();
        for (JsonObject c : Data.objects(Data.arr(data.users, "customers"))) set.add(Data.lng(c, "clientNo"));
        return set;
    }

    /** True when nr is one of the user's customers; else answers 403 (404 when not a number). */
    boolean customer(Call c, String nr) throws IOException {
        long n;
        try {
            n = Long.parseLong(nr);
        } catch (NumberFormatException e) {
            c.error(404, "NotFound", "No customer " + nr);
            return false;
        }
        if (customerNumbers().contains(n)) return true;
        c.error(403, "Forbidden", "Customer " + nr + " is not the user's");
        return false;
    }

    @Override
    public void handle(Call c) throws IOException {
        String[] m;
        // Guest campaigns need no sign-in.
        if ((m = c.match("GET", "soa/campaigns/v1/user/get/*")) != null) {
            campaigns(c, m[0], null);
            return;
        }
        if (bankPage(c)) return;
        if (server.connect.require(c) == null) return;

        if (c.match("GET", "mtet/user/v1/user") != null) getUser(c);
        else if (c.match("PATCH", "mtet/user/v1/patch") != null) patchUser(c);
        else if (c.match("POST", "mtet/user/v1/user/register") != null) logHistory(c);
        else if (c.match("POST", "mtet/user/v1/webview/authentication-url") != null) webUrl(c);
        else if (c.match("GET", "mtet/notification/v1/notification") != null) notificationSettings(c);
        else if (c.match("PATCH", "mtet/notification/v1/notification") != null) changeNotificationSettings(c);
        else if (c.match("POST", "mtet/notification/v1/token") != null) addPushToken(c);
        else if ((m = c.match("DELETE", "mtet/notification/v1/token/*/*")) != null) deletePushToken(c, m[0], m[1]);
        else if ((m = c.match("GET", "soa/campaigns/v1/user/get/*/*")) != null) {
            if (customer(c, m[1])) campaigns(c, m[0], Long.parseLong(m[1]));
        } else if ((m = c.match("GET", "mtet/debt/v1/credit/limit/*")) != null) {
            if (customer(c, m[0])) creditLimit(c, m[0]);
        } else if ((m = c.match("POST", "mtet/debt/v1/credit/consent/*")) != null) {
            if (customer(c, m[0])) creditConsent(c, m[0]);
        } else if ((m = c.match("GET", "mtet/debt/v1/credit/details/*")) != null) {
            if (customer(c, m[0])) splitPayments(c, m[0]);
        } else if (c.match("GET", "mtet/payments/v2/methods") != null) c.data(200, data.services.get("paymentMethods"));
        else if (c.match("POST", "mtet/payments/v2/add") != null) addPayment(c);
        else if ((m = c.match("GET", "mtet/tvpackages/v1/tvchannels/*/1")) != null) tvChannels(c, m[0]);
        else if (!billing.handle(this, c) && !messaging.handle(this, c) && !contracts.handle(this, c)
                && !electricity.handle(this, c)) {
            network.handle(this, c);
        }
    }

    /** The stand-in bank page of a started payment and its three outcomes (no sign-in: it runs in a browser tab). */
    boolean bankPage(Call c) throws IOException {
        String[] m;
        if ((m = c.match("GET", "bank/pay/*")) != null) {
            Map<String, String> p = payments.get(m[0]);
            if (p == null) {
                c.html(404, "<html><body>No such payment.</body></html>");
            } else {
                String base = c.hostBase() + "api/micro/public/bank/pay/" + m[0] + "/";
                c.html(200, "<html><body><h1>" + p.get("bank") + "</h1><p>" + p.get("description") + ": " + p.get("amount") + " EUR</p>"
                        + "<a id=\"pay\" href=\"" + base + "success\">Pay</a> <a id=\"cancel\" href=\"" + base + "cancel\">Cancel</a> "
                        + "<a id=\"fail\" href=\"" + base + "fail\">Fail</a></body></html>");
            }
            return true;
        }
        if ((m = c.match("GET", "bank/pay/*/*")) != null) {
            Map<String, String> p = payments.remove(m[0]);
            if (p == null) {
                c.html(404, "<html><body>No such payment.</body></html>");
            } else if (m[1].equals("success")) {
                if (p.get("type").equals("SLIP")) billing.payAdvanceDocument(p.get("referenceId"));
                else billing.payBill(p.get("referenceId"), Double.parseDouble(p.get("amount")));
                c.redirect(p.get("successRedirectUrl"));
            } else {
                c.redirect(p.get(m[1].equals("cancel") ? "cancelRedirectUrl" : "failRedirectUrl"));
            }
            return true;
        }
        return false;
    }

    // --- user ---

    private void getUser(Call c) throws IOException {
        JsonObject u = user();
        JsonObject mltcUser = new JsonObject();
        for (String k : new String[]{"activeClientNo", "id", "name", "surname", "email", "username"}) mltcUser.add(k, u.get(k));
        JsonObject d = new JsonObject();
        d.add("MltcUser", mltcUser);
        JsonArray included = new JsonArray();
        for (JsonObject cust : Data.objects(Data.arr(data.users, "customers"))) {
            JsonObject co = new JsonObject();
            for (String k : new String[]{"id", "name", "surname", "companyName", "clientType", "clientNo", "persCode"}) co.add(k, cust.get(k));
            JsonArray accounts = new JsonArray();
            for (JsonObject a : Data.objects(Data.arr(cust, "accounts"))) {
                JsonObject acc = new JsonObject();
                acc.add("accountNo", a.get("accountNo"));
                JsonObject access = new JsonObject();
                access.add("accessTypeId", a.get("accessTypeId"));
                acc.add("access", access);
                JsonObject wrap = new JsonObject();
                wrap.add("MltcAccount", acc);
                accounts.add(wrap);
            }
            co.add("accounts", accounts);
            JsonObject wrap = new JsonObject();
            wrap.add("MltcCustomer", co);
            included.add(wrap);
        }
        JsonObject o = new JsonObject();
        o.add("data", d);
        o.add("included", included);
        c.json(200, o);
    }

    /** One PATCH path: username (202, or 422 UniqueEntity when taken) or activeClientNo. */
    private void patchUser(Call c) throws IOException {
        String username = c.param("username");
        String active = c.param("activeClientNo");
        if (username != null) {
            String name = username.trim();
            if (name.length() < 3 || !name.matches("[\\p{L}0-9._-]+")) {
                c.error(422, "username", "Length", "Username must be at least 3 letters, digits, '.', '_' or '-'");
                return;
            }
            for (JsonElement taken : Data.arr(data.users, "takenUsernames")) {
                if (taken.getAsString().equalsIgnoreCase(name)) {
                    c.error(422, "username", "UniqueEntity", "Username is already taken");
                    return;
                }
            }
            user().addProperty("username", name);
            JsonObject u = new JsonObject();
            u.addProperty("username", name);
            JsonObject d = new JsonObject();
            d.add("user", u);
            c.data(202, d);
        } else if (active != null) {
            if (!customer(c, active)) return;
            user().addProperty("activeClientNo", Long.parseLong(active));
            c.data(200, new JsonObject());
        } else {
            c.error(400, "BadRequest", "Nothing to change");
        }
    }

    private void logHistory(Call c) throws IOException {
        Map<String, String> f = c.form();
        if (f.get("actionType") == null || f.get("actionDate") == null) {
            c.error(400, "BadRequest", "actionType and actionDate are required");
            return;
        }
        history.add(new LinkedHashMap<>(f));
        c.data(201, new JsonObject());
    }

    /** A one-time logged-in URL for targetUrl; hash = hex HMAC-SHA256(token + password + timestamp, password). */
    private void webUrl(Call c) throws IOException {
        String timestamp = c.param("timestamp");
        String target = c.param("targetUrl");
        String hash = c.param("hash");
        if (timestamp == null || target == null || hash == null) {
            c.error(400, "BadRequest", "timestamp, targetUrl and hash are required");
            return;
        }
        long age;
        try {
            age = Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(timestamp));
        } catch (NumberFormatException e) {
            c.error(400, "BadRequest", "timestamp is not a number");
            return;
        }
        String token = c.header("Authorization").replaceFirst("^Bearer ", "").trim();
        String password = Data.str(data.keys, "authorizedWebUrlPassword");
        if (age > 300 || !hmacHex(token + password + timestamp, password).equalsIgnoreCase(hash)) {
            c.error(403, "Forbidden", "Hash does not match or timestamp too old");
            return;
        }
        c.data(200, new com.google.gson.JsonPrimitive(target + (target.contains("?") ? "&" : "?") + "ott=" + server.connect.randomToken(12)));
    }

    static String hmacHex(String msg, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(msg.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // --- notifications ---

    private static final String[] FLAGS = {"billNotfFlag", "mktgNotfFlag", "networkNotfFlag", "tvContentNotfFlag"};

    private void notificationSettings(Call c) throws IOException {
        JsonArray list = new JsonArray();
        list.add(data.users.getAsJsonObject("notificationSettings"));
        JsonObject d = new JsonObject();
        d.add("customerList", list);
        c.data(200, d);
    }

    private void changeNotificationSettings(Call c) throws IOException {
        Map<String, String> f = c.form();
        JsonObject settings = data.users.getAsJsonObject("notificationSettings");
        int changed = 0;
        for (String flag : FLAGS) {
            String v = f.get(flag);
            if (v == null) continue;
            if (!v.equals("Y") && !v.equals("N")) {
                c.error(400, flag, "Choice", "Flag must be Y or N");
                return;
            }
            settings.addProperty(flag, v);
            changed++;
        }
        if (changed == 0) c.error(400, "BadRequest", "No flag given");
        else notificationSettings(c);
    }

    private void addPushToken(Call c) throws IOException {
        String app = c.param("mobApplicationId");
        String token = c.param("token");
        if (app == null || token == null || token.isEmpty()) {
            c.error(400, "BadRequest", "mobApplicationId and token are required");
            return;
        }
        pushTokens.computeIfAbsent(app, k -> new HashSet<>()).add(token);
        c.data(201, new JsonObject());
    }

    private void deletePushToken(Call c, String app, String token) throws IOException {
        // Deleting is idempotent: a token no longer registered is simply gone.
        Set<String> set = pushTokens.get(app);
        if (set != null) set.remove(token);
        c.send(204, null, null);
    }

    // --- campaigns, credit limit, split payments ---

    private void campaigns(Call c, String type, Long customerNr) throws IOException {
        int t;
        try {
            t = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            c.error(404, "NotFound", "No campaign type " + type);
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonObject camp : Data.objects(Data.arr(data.services, "campaigns"))) {
            if (Data.lng(camp, "campaignType") != t) continue;
            boolean shown = customerNr == null ? Data.bool(camp, "guest") : contains(Data.arr(camp, "customers"), customerNr);
            if (!shown) continue;
            JsonObject o = camp.deepCopy();
            o.remove("guest");
            o.remove("customers");
            list.add(o);
        }
        JsonObject group = new JsonObject();
        group.add("campaignList", list);
        JsonArray d = new JsonArray();
        d.add(group);
        c.data(200, d);
    }

    private static boolean contains(JsonArray a, long v) {
        for (JsonElement e : a) if (e.getAsLong() == v) return true;
        return false;
    }

    /**
     * limitUsed = what is left to pay on split payments; limitAvailable = limit - used - debt. Result
     * codes as the app reads them: 99 business customer, 24 rules not yet accepted (no consent),
     * 30/32 with debt, 10/16 without, the second of each when a contract awaits approval.
     */
    private void creditLimit(Call c, String nr) throws IOException {
        JsonObject l = data.users.getAsJsonObject("creditLimits").getAsJsonObject(nr);
        if (l == null) {
            c.send(204, null, null);
            return;
        }
        double used = 0;
        for (JsonObject sp : splitPaymentItems(nr)) used += Data.num(sp, "amountLeft");
        double debt = Data.num(l, "debt");
        boolean business = false;
        for (JsonObject cu : Data.objects(Data.arr(data.users, "customers"))) {
            if (String.valueOf(Data.lng(cu, "clientNo")).equals(nr)) business = "B".equals(Data.str(cu, "clientType"));
        }
        boolean contractWaiting = false;
        for (JsonObject k : Data.objects(Data.arr(data.contracts, "contracts"))) {
            if (String.valueOf(Data.lng(k, "clientNumber")).equals(nr) && "Neapstiprināts".equals(Data.str(k, "status"))) contractWaiting = true;
        }
        int code = business ? 99 : !Data.bool(l, "consent") ? 24 : debt > 0 ? (contractWaiting ? 32 : 30) : (contractWaiting ? 16 : 10);
        JsonObject d = new JsonObject();
        d.addProperty("debt", debt);
        d.addProperty("limitUsed", Data.round2(used));
        d.addProperty("limitAvailable", Math.max(0, Data.round2(Data.num(l, "limit") - used - debt)));
        d.addProperty("resultCode", code);
        c.data(200, d);
    }

    private void creditConsent(Call c, String nr) throws IOException {
        JsonObject l = data.users.getAsJsonObject("creditLimits").getAsJsonObject(nr);
        String consent = c.param("consent");
        if (l == null || consent == null) {
            c.error(400, "BadRequest", "No credit limit or no consent value");
            return;
        }
        l.addProperty("consent", Boolean.parseBoolean(consent));
        c.data(200, new JsonObject());
    }

    /** Instalment plans as of today: months paid since the start, amounts paid and left. */
    List<JsonObject> splitPaymentItems(String nr) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject all = data.services.getAsJsonObject("splitPayments");
        if (all.get(nr) == null) return out;
        LocalDate today = Data.now().toLocalDate();
        for (JsonObject sp : Data.objects(all.getAsJsonArray(nr))) {
            LocalDate start = LocalDate.parse(Data.str(sp, "startDate"));
            int total = (int) Data.lng(sp, "monthsTotal");
            double monthly = Data.num(sp, "monthlyPayment");
            double first = Data.num(sp, "firstPayment");
            int paidMonths = (int) Math.max(0, Math.min(total, ChronoUnit.MONTHS.between(start, today) + 1));
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", Data.str(sp, "orderNo"));
            o.addProperty("contractGUID", Data.str(sp, "contractGUID"));
            o.addProperty("startDate", start.toString());
            o.addProperty("endDate", start.plusMonths(total).minusDays(1).toString());
            o.addProperty("firstPayment", first);
            o.addProperty("monthlyPayment", monthly);
            o.addProperty("installment", Data.round2(first + total * monthly));
            o.addProperty("monthsTotal", total);
            o.addProperty("monthsLeft", total - paidMonths);
            o.addProperty("amountPaid", Data.round2(first + paidMonths * monthly));
            o.addProperty("amountLeft", Data.round2((total - paidMonths) * monthly));
            out.add(o);
        }
        return out;
    }

    private void splitPayments(Call c, String nr) throws IOException {
        List<JsonObject> items = splitPaymentItems(nr);
        if (items.isEmpty()) {
            c.send(204, null, null);
            return;
        }
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject d = new JsonObject();
        d.add("listOfCreditDetails", list);
        c.data(200, d);
    }

    // --- payments ---

    private void addPayment(Call c) throws IOException {
        Map<String, String> f = c.form();
        String type = f.get("type");
        String ref = f.get("referenceId");
        String method = f.get("paymentMethod");
        double amount;
        try {
            amount = Double.parseDouble(f.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            c.error(400, "amount", "Type", "amount is not a number");
            return;
        }
        if (ref == null || f.get("language") == null || !("BILL".equals(type) || "SLIP".equals(type))) {
            c.error(400, "BadRequest", "type (BILL|SLIP), referenceId, language and amount are required");
            return;
        }
        String bank = null;
        for (JsonObject group : Data.objects(Data.arr(data.services, "paymentMethods"))) {
            for (JsonObject pm : Data.objects(Data.arr(group, "paymentMethods"))) {
                if (Data.str(pm, "identifier").equals(method)) bank = Data.str(pm, "name");
            }
        }
        if (bank == null) {
            c.error(400, "paymentMethod", "Choice", "Unknown payment method");
            return;
        }
        Double due = type.equals("BILL") ? billing.billDue(ref) : billing.advanceDue(ref);
        if (due == null) {
            c.error(404, "referenceId", "NotFound", "No such document");
            return;
        }
        if (due <= 0 || amount <= 0 || amount > due + 0.001) {
            c.error(400, "amount", "Range", "Nothing to pay or amount above what is due (" + Data.money(due) + ")");
            return;
        }
        String id = server.connect.randomToken(9);
        Map<String, String> p = new HashMap<>(f);
        p.put("bank", bank);
        p.put("amount", Data.money(amount));
        p.putIfAbsent("description", (type.equals("BILL") ? "Rēķins " : "Avansa rēķins ") + ref);
        p.putIfAbsent("successRedirectUrl", "mtetapp://bill_paid");
        p.putIfAbsent("cancelRedirectUrl", "mtetapp://bill_cancelled");
        p.putIfAbsent("failRedirectUrl", "mtetapp://bill_failed");
        payments.put(id, p);
        double fee = Data.num(data.services, "paymentFeeEur");
        JsonObject reference = new JsonObject();
        reference.addProperty("accountNo", f.get("accountNo"));
        reference.addProperty("customerNo", f.get("customerNo"));
        JsonObject pre = new JsonObject();
        pre.addProperty("email", f.get("email"));
        if (f.get("userId") != null && f.get("userId").matches("\\d+")) pre.addProperty("userId", Integer.parseInt(f.get("userId")));
        pre.addProperty("successRedirectUrl", p.get("successRedirectUrl"));
        pre.addProperty("failRedirectUrl", p.get("failRedirectUrl"));
        pre.addProperty("cancelRedirectUrl", p.get("cancelRedirectUrl"));
        pre.add("reference", reference);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("lang", f.get("language"));
        d.addProperty("title", p.get("description"));
        d.addProperty("amount", p.get("amount"));
        d.addProperty("fee", fee);
        d.addProperty("amountToPay", Data.round2(amount + fee));
        d.addProperty("redirectUrl", c.hostBase() + "api/micro/public/bank/pay/" + id);
        d.add("prePaymentDetails", pre);
        c.data(201, d);
    }

    // --- TV ---

    private void tvChannels(Call c, String packageId) throws IOException {
        JsonObject all = data.services.getAsJsonObject("tvChannels");
        if (all.get(packageId) == null) {
            c.send(204, null, null);
            return;
        }
        String logos = Data.str(data.services, "channelLogoBase");
        JsonArray list = new JsonArray();
        for (JsonObject ch : Data.objects(all.getAsJsonArray(packageId))) {
            JsonObject o = ch.deepCopy();
            o.addProperty("picture", logos + Data.lng(ch, "id") + ".png");
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("channelList", list);
        c.data(200, d);
    }

    // --- mock API host (thank-you page without an order) ---

    void mockApi(Call c) throws IOException {
        if (c.match("GET", "thankYouPage") != null) c.json(200, contracts.confirmationPage(null, "lv"));
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
