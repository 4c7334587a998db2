/*
 * Stand-in for the operator's contract and field-service services: contracts grouped by state, contract
 * PDFs, approval, marketing permissions, installation time slots and their reservation, and the order's
 * confirmation ("thank you") page.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Contracts {

    private static final String APPROVED = "Apstiprināts";
    private static final String NOT_APPROVED = "Neapstiprināts";

    private final Data data;
    /** Slot starts (ISO) taken by someone. */
    private final Set<String> taken = new HashSet<>();
    /** Marketing permissions per customer, as last sent. */
    final Map<String, Map<String, String>> permissions = new HashMap<>();

    Contracts(StubServer server) {
        this.data = server.data;
        JsonObject inst = data.contracts.getAsJsonObject("installation");
        for (JsonObject t : Data.objects(Data.arr(inst, "takenSlots"))) {
            LocalDate day = Data.now().toLocalDate();
            for (int n = (int) Data.lng(t, "inWorkdays"); n > 0; ) {
                day = day.plusDays(1);
                if (workday(day)) n--;
            }
            taken.add(slotStart(day, (int) Data.lng(t, "hour")).format(Billing.ISO));
        }
    }

    boolean handle(MicroServices ms, Call c) throws IOException {
        String[] m;
        if ((m = c.match("GET", "mtet/contract/v2/list/*/*")) != null) {
            if (ms.customer(c, m[0])) list(c, Long.parseLong(m[0]));
        } else if ((m = c.match("GET", "mtet/contract/v1/download/*/*")) != null) {
            if (ms.customer(c, m[1])) download(c, m[0], Long.parseLong(m[1]));
        } else if (c.match("PATCH", "mtet/contract/v2/approve") != null) {
            approve(ms, c);
        } else if (c.match("PATCH", "mtet/contact/v1/update/none") != null) {
            updatePermissions(ms, c);
        } else if ((m = c.match("GET", "mtet/fsm/v1/get/*/available_timetable/*")) != null) {
            timetable(ms, c, m[0], m[1]);
        } else if ((m = c.match("PATCH", "mtet/fsm/v1/service-installation/schedule/*")) != null) {
            if (ms.customer(c, m[0])) schedule(c, Long.parseLong(m[0]));
        } else if ((m = c.match("GET", "mtet/contract/v1/thank_you_page_content/*/*/*")) != null) {
            if (!ms.customer(c, m[0])) return true;
            JsonObject order = order(m[1]);
            if (order == null || Data.lng(order, "clientNumber") != Long.parseLong(m[0])) c.error(404, "NotFound", "No order " + m[1]);
            else c.json(200, confirmationPage(order, m[2]));
        } else {
            return false;
        }
        return true;
    }

    private JsonObject contract(String id) {
        for (JsonObject k : Data.objects(Data.arr(data.contracts, "contracts"))) if (Data.str(k, "id").equals(id)) return k;
        return null;
    }

    JsonObject order(String orderNumber) {
        for (JsonObject o : Data.objects(Data.arr(data.contracts, "orders"))) if (Data.str(o, "orderNumber").equals(orderNumber)) return o;
        return null;
    }

    private static JsonObject view(JsonObject k, boolean withFile) {
        JsonObject o = k.deepCopy();
        o.remove("group");
        o.remove("document");
        if (!o.has("availableForAccept")) o.addProperty("availableForAccept", false);
        if (!o.has("availableForAcceptErrors")) o.add("availableForAcceptErrors", new JsonArray());
        // A scanned document (a TIFF of the data directory) where the data names one, else a PDF of the contract.
        String doc = Data.str(k, "document");
        o.addProperty("fileName", doc != null ? doc : Data.str(k, "id") + ".pdf");
        o.addProperty("fileType", doc != null ? "tif" : "pdf");
        o.addProperty("technicalStatus", APPROVED.equals(Data.str(k, "status")) ? "active" : "inactive");
        o.addProperty("fileBinary", withFile ? Base64.getEncoder().encodeToString(doc != null ? Data.file(doc) : pdf(k)) : "");
        return o;
    }

    private static byte[] pdf(JsonObject k) {
        List<String> lines = new ArrayList<>();
        lines.add(Data.str(k, "contentType") + " " + Data.str(k, "regNumber") + ": " + Data.str(k, "name"));
        lines.add("Klients " + Data.lng(k, "clientNumber") + ", pasutijums " + Data.str(k, "orderNumber"));
        lines.add("Pakalpojums: " + Data.str(k, "serviceName") + ", adrese: " + Data.str(k, "installationAddress"));
        lines.add("Statuss: " + Data.str(k, "status") + (Data.str(k, "approvalDate") != null ? ", apstiprinats " + Data.str(k, "approvalDate") : ""));
        return Pdf.of(lines);
    }

    /** Contract bundles (one per order) of the given contracts, in first-seen order. */
    private static JsonArray bundles(List<JsonObject> contracts) {
        Map<String, JsonArray> byOrder = new LinkedHashMap<>();
        Map<String, Boolean> salesforce = new HashMap<>();
        for (JsonObject k : contracts) {
            String order = Data.str(k, "orderNumber");
            byOrder.computeIfAbsent(order, x -> new JsonArray()).add(view(k, false));
            salesforce.merge(order, "Salesforce".equals(Data.str(k, "documentSource")), Boolean::logicalAnd);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byOrder.entrySet()) {
            JsonObject b = new JsonObject();
            b.addProperty("hasSalesforceDebt", false);
            b.addProperty("isSalesforceBundle", salesforce.get(e.getKey()));
            b.addProperty("orderNumber", e.getKey());
            b.add("contractList", e.getValue());
            out.add(b);
        }
        return out;
    }

    /** Contracts by service group, each group with its bundles. */
    private static JsonArray groups(List<JsonObject> contracts) {
        Map<String, List<JsonObject>> byGroup = new LinkedHashMap<>();
        for (JsonObject k : contracts) byGroup.computeIfAbsent(Data.str(k, "group"), x -> new ArrayList<>()).add(k);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byGroup.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("group", e.getKey());
            g.add("contractBundles", bundles(e.getValue()));
            g.addProperty("termsOfUse", e.getValue().stream().anyMatch(k -> Data.arr(k, "termsOfUse").size() > 0));
            out.add(g);
        }
        return out;
    }

    private void list(Call c, long customerNr) throws IOException {
        List<JsonObject> notApproved = new ArrayList<>(), approved = new ArrayList<>(), inactive = new ArrayList<>();
        for (JsonObject k : Data.objects(Data.arr(data.contracts, "contracts"))) {
            if (Data.lng(k, "clientNumber") != customerNr) continue;
            String status = Data.str(k, "status");
            (NOT_APPROVED.equals(status) ? notApproved : APPROVED.equals(status) ? approved : inactive).add(k);
        }
        JsonObject sorted = new JsonObject();
        sorted.add("notApproved", bundles(notApproved));
        sorted.add("approved", groups(approved));
        sorted.add("inactive", groups(inactive));
        sorted.add("errors", new JsonArray());
        JsonArray orders = new JsonArray();
        for (JsonObject o : Data.objects(Data.arr(data.contracts, "orders"))) {
            if (Data.lng(o, "clientNumber") != customerNr) continue;
            JsonObject v = o.deepCopy();
            v.remove("clientNumber");
            v.remove("lowestLvlId");
            orders.add(v);
        }
        JsonObject d = new JsonObject();
        d.add("contracts", sorted);
        d.add("ordersList", orders);
        c.data(200, d);
    }

    private void download(Call c, String id, long customerNr) throws IOException {
        JsonObject k = contract(id);
        if (k == null || Data.lng(k, "clientNumber") != customerNr) c.error(404, "NotFound", "No contract " + id);
        else c.data(200, view(k, true));
    }

    /**
     * Approves one contract (contractId: answers the contract) or several (contractIds[i]). Refused:
     * not the customer's (404), already approved (409), not open to approval by this user (451).
     */
    private void approve(MicroServices ms, Call c) throws IOException {
        Map<String, String> f = c.form();
        String customerNo = f.get("customerNo");
        if (customerNo == null || !ms.customer(c, customerNo)) {
            if (!c.answered()) c.error(400, "customerNo", "NotBlank", "customerNo is required");
            return;
        }
        List<String> ids = new ArrayList<>();
        if (f.get("contractId") != null) ids.add(f.get("contractId"));
        for (int i = 0; f.get("contractIds[" + i + "]") != null; i++) ids.add(f.get("contractIds[" + i + "]"));
        if (ids.isEmpty()) {
            c.error(400, "contractIds", "NotBlank", "No contract given");
            return;
        }
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject k = contract(id);
            if (k == null || Data.lng(k, "clientNumber") != Long.parseLong(customerNo)) {
                c.error(404, "contractId", "NotFound", "No contract " + id);
                return;
            }
            if (!NOT_APPROVED.equals(Data.str(k, "status"))) {
                c.error(409, "contractId", "Duplicate", "Contract " + id + " is not awaiting approval");
                return;
            }
            if (!Data.bool(k, "availableForAccept")) {
                c.error(451, "contractId", "UserDataMismatch", "Contract " + id + " can't be approved by this user");
                return;
            }
            found.add(k);
        }
        String today = Data.now().toLocalDate().toString();
        JsonArray out = new JsonArray();
        for (JsonObject k : found) {
            k.addProperty("status", APPROVED);
            k.addProperty("approvalDate", today);
            k.addProperty("availableForAccept", false);
            if (Data.str(k, "startDate") == null) k.addProperty("startDate", today);
            // An approved order that waits for its installation can now be booked.
            JsonObject order = order(Data.str(k, "orderNumber"));
            if (order != null && Data.str(order, "start") == null) k.addProperty("installationStatus", "available");
            out.add(view(k, false));
        }
        if (f.get("contractId") != null) c.json(200, out.get(0));
        else c.data(200, out);
    }

    private void updatePermissions(MicroServices ms, Call c) throws IOException {
        Map<String, String> f = new LinkedHashMap<>(c.form());
        String customerNo = f.remove("customerNo");
        if (customerNo == null || !ms.customer(c, customerNo)) {
            if (!c.answered()) c.error(400, "customerNo", "NotBlank", "customerNo is required");
            return;
        }
        f.remove("id");
        f.remove("source");
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (!e.getValue().equals("true") && !e.getValue().equals("false")) {
                c.error(400, e.getKey(), "Type", "Permission must be true or false");
                return;
            }
        }
        permissions.computeIfAbsent(customerNo, k -> new LinkedHashMap<>()).putAll(f);
        c.data(200, new JsonObject());
    }

    // --- installation time slots ---

    private JsonObject installation() {
        return data.contracts.getAsJsonObject("installation");
    }

    private boolean workday(LocalDate d) {
        return !Data.bool(installation(), "workdaysOnly") || d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    private static ZonedDateTime slotStart(LocalDate day, int hour) {
        return day.atTime(hour, 0).atZone(Data.ZONE);
    }

    private LocalDate maxDate() {
        return Data.now().toLocalDate().plusDays(Data.lng(installation(), "daysAhead"));
    }

    /** The week of slots from date (not before today, not after the last bookable day). */
    private void timetable(MicroServices ms, Call c, String orderNumber, String date) throws IOException {
        JsonObject order = order(orderNumber);
        if (order == null || !ms.customerNumbers().contains(Data.lng(order, "clientNumber"))) {
            c.error(404, "NotFound", "No order " + orderNumber);
            return;
        }
        LocalDate from;
        try {
            from = LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date);
        } catch (DateTimeParseException e) {
            c.error(400, "date", "Date", "Date must be yyyy-MM-dd");
            return;
        }
        LocalDate today = Data.now().toLocalDate();
        if (from.isBefore(today)) from = today;
        int minutes = (int) Data.lng(installation(), "slotMinutes");
        JsonArray days = new JsonArray();
        // Every asked day is answered; today and days off have no free slot.
        for (LocalDate d = from; d.isBefore(from.plusDays(7)) && !d.isAfter(maxDate()); d = d.plusDays(1)) {
            boolean open = workday(d) && d.isAfter(today);
            JsonArray slots = new JsonArray();
            for (JsonElement h : Data.arr(installation(), "slotStartHours")) {
                ZonedDateTime start = slotStart(d, h.getAsInt());
                JsonObject s = new JsonObject();
                s.addProperty("start", start.format(Billing.ISO));
                s.addProperty("finish", start.plusMinutes(minutes).format(Billing.ISO));
                s.addProperty("isAvailable", open && !taken.contains(start.format(Billing.ISO)));
                s.addProperty("duration", minutes);
                slots.add(s);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", d.toString());
            day.add("slots", slots);
            days.add(day);
        }
        JsonObject address = new JsonObject();
        address.addProperty("lowestLvlId", Data.str(order, "lowestLvlId"));
        address.addProperty("maxDate", maxDate().atStartOfDay(Data.ZONE).format(Billing.ISO));
        address.add("appointmentDates", days);
        JsonArray addresses = new JsonArray();
        addresses.add(address);
        JsonObject d = new JsonObject();
        d.add("addresses", addresses);
        c.data(200, d);
    }

    /** Reserves a slot for the order: 412 when it is not free (taken, today or a day off); the order's former slot is freed. */
    private void schedule(Call c, long customerNr) throws IOException {
        Map<String, String> f = c.form();
        JsonObject order = order(f.getOrDefault("orderNumber", ""));
        if (order == null || Data.lng(order, "clientNumber") != customerNr) {
            c.error(404, "orderNumber", "NotFound", "No such order");
            return;
        }
        if (!Data.bool(order, "isChangable")) {
            c.error(403, "orderNumber", "Locked", "The order's installation can't be changed");
            return;
        }
        if (!Data.str(order, "lowestLvlId").equals(f.get("lowestLvlId"))) {
            c.error(400, "lowestLvlId", "Choice", "Not the order's address");
            return;
        }
        String phone = f.getOrDefault("contactPhoneNumber", "").replace(" ", "");
        if (!phone.matches("\\+?\\d{8,15}")) {
            c.error(400, "contactPhoneNumber", "Phone", "Phone number is not valid");
            return;
        }
        ZonedDateTime start, finish;
        try {
            start = ZonedDateTime.parse(f.getOrDefault("start", ""));
            finish = ZonedDateTime.parse(f.getOrDefault("finish", ""));
        } catch (DateTimeParseException e) {
            c.error(400, "start", "Date", "start and finish must be ISO date-times");
            return;
        }
        int minutes = (int) Data.lng(installation(), "slotMinutes");
        boolean isSlot = false;
        for (JsonElement h : Data.arr(installation(), "slotStartHours")) {
            LocalDate day = start.withZoneSameInstant(Data.ZONE).toLocalDate();
            if (slotStart(day, h.getAsInt()).toInstant().equals(start.toInstant())) isSlot = true;
        }
        LocalDate day = start.withZoneSameInstant(Data.ZONE).toLocalDate();
        if (!isSlot || !finish.toInstant().equals(start.plusMinutes(minutes).toInstant()) || day.isAfter(maxDate())) {
            c.error(400, "start", "Choice", "Not an offered time slot");
            return;
        }
        String key = start.withZoneSameInstant(Data.ZONE).format(Billing.ISO);
        if (taken.contains(key) || !workday(day) || !day.isAfter(Data.now().toLocalDate())) {
            c.error(412, "start", "SlotTaken", "The time slot is already taken");
            return;
        }
        if (Data.str(order, "start") != null) taken.remove(Data.str(order, "start"));
        taken.add(key);
        order.addProperty("start", key);
        order.addProperty("finish", start.plusMinutes(minutes).withZoneSameInstant(Data.ZONE).format(Billing.ISO));
        order.addProperty("contactPhoneNumber", phone);
        order.addProperty("notes", f.getOrDefault("notes", ""));
        for (JsonObject k : Data.objects(Data.arr(data.contracts, "contracts"))) {
            if (Data.str(k, "orderNumber").equals(Data.str(order, "orderNumber"))) k.addProperty("installationStatus", "pending");
        }
        c.data(200, new JsonObject());
    }

    // --- confirmation page ---

    private static JsonObject text(String s) {
        JsonObject t = new JsonObject();
        t.addProperty("textWeb", s);
        t.addProperty("textApp", s);
        return t;
    }

    /** Steps: order received; installation scheduled (once a slot is reserved); service active (contracts approved). */
    JsonObject confirmationPage(JsonObject order, String language) {
        JsonObject texts = data.contracts.getAsJsonObject("thankYouPage");
        JsonObject t = texts.getAsJsonObject(texts.has(language.toLowerCase()) ? language.toLowerCase() : "lv");
        String orderNumber = order == null ? "" : Data.str(order, "orderNumber");
        String start = order == null || Data.str(order, "start") == null ? "" : Data.str(order, "start").substring(0, 16).replace('T', ' ');
        boolean approved = order != null;
        for (JsonObject k : Data.objects(Data.arr(data.contracts, "contracts"))) {
            if (Data.str(k, "orderNumber").equals(orderNumber) && !APPROVED.equals(Data.str(k, "status"))) approved = false;
        }
        boolean started = order != null && Data.str(order, "start") != null
                && ZonedDateTime.parse(Data.str(order, "start"), Billing.ISO).isBefore(Data.now());
        boolean[] active = {true, !start.isEmpty(), approved && started};
        JsonArray stepper = new JsonArray();
        JsonArray steps = Data.arr(t, "steps");
        for (int i = 0; i < steps.size(); i++) {
            JsonObject s = new JsonObject();
            s.addProperty("active", active[Math.min(i, 2)]);
            s.add("title", text(steps.get(i).getAsString().replace("{start}", start).trim()));
            stepper.add(s);
        }
        JsonObject cta = new JsonObject();
        cta.add("title", text(Data.str(t, "cta")));
        cta.addProperty("uriWeb", Data.str(t, "uri"));
        cta.addProperty("uriApp", Data.str(t, "uri"));
        JsonObject d = new JsonObject();
        d.add("title", text(Data.str(t, "title").replace("{orderNumber}", orderNumber)));
        d.add("description", text(Data.str(t, "description")));
        d.add("stepper", stepper);
        d.add("cta", cta);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }
}
