/*
 * Stand-in for the operator's billing services: bill list and detail computed from the bills' charge
 * lines and payments, advance documents, one-time codes (OTP) for PDFs and attachments, file download.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Billing {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /** A file handed out once against its one-time code. */
    static final class File {
        final byte[] bytes;
        final String contentType;

        File(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final StubServer server;
    private final Data data;
    private final Map<String, File> otps = new HashMap<>();
    private long nextPaymentId = 9100;

    Billing(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    boolean handle(MicroServices ms, Call c) throws IOException {
        String[] m;
        if ((m = c.match("GET", "mtet/bills/v1/bill/list/*")) != null) {
            if (ms.customer(c, m[0])) billList(c, Long.parseLong(m[0]));
        } else if ((m = c.match("GET", "mtet/bills/v1/bill/*/*")) != null) {
            billDetail(ms, c, m[0], m[1]);
        } else if ((m = c.match("GET", "mtet/advance/v1/slip/list/*")) != null) {
            if (ms.customer(c, m[0])) advanceList(c, Long.parseLong(m[0]));
        } else if ((m = c.match("GET", "mtet/bills/v1/document/bill/*/*")) != null) {
            if (ms.customer(c, m[0])) billPdfOtp(c, Long.parseLong(m[0]), m[1]);
        } else if ((m = c.match("GET", "mtet/advance/v1/document/advance/*/*")) != null) {
            if (ms.customer(c, m[0])) advancePdfOtp(c, Long.parseLong(m[0]), m[1]);
        } else if ((m = c.match("GET", "mtet/file/v1/download/otp/*")) != null) {
            File f = otps.remove(m[0]);
            if (f == null) c.error(404, "NotFound", "Unknown or used code");
            else c.send(200, f.contentType, f.bytes);
        } else {
            return false;
        }
        return true;
    }

    /** A one-time code for a file; answered by the caller with 201 {"data": code}. */
    String otp(byte[] bytes, String contentType) {
        String code = server.connect.randomToken(12);
        otps.put(code, new File(bytes, contentType));
        return code;
    }

    // --- bills ---

    private JsonObject bill(String billNo) {
        for (JsonObject b : Data.objects(Data.arr(data.bills, "bills"))) {
            if (String.valueOf(Data.lng(b, "billNo")).equals(billNo)) return b;
        }
        return null;
    }

    private static double sum(JsonArray items, String key) {
        double s = 0;
        for (JsonObject o : Data.objects(items)) s += Data.num(o, key);
        return s;
    }

    static double total(JsonObject b) {
        return Data.round2(sum(Data.arr(b, "lines"), "total") + sum(Data.arr(b, "installments"), "total"));
    }

    static double paid(JsonObject b) {
        return Data.round2(sum(Data.arr(b, "payments"), "amount"));
    }

    static boolean isPaid(JsonObject b) {
        return total(b) <= paid(b) + 0.005;
    }

    static int overDueDays(JsonObject b) {
        if (isPaid(b)) return 0;
        return (int) Math.max(0, ChronoUnit.DAYS.between(LocalDate.parse(Data.str(b, "dueDate")), Data.now().toLocalDate()));
    }

    static String iso(String date) {
        return LocalDate.parse(date).atStartOfDay(Data.ZONE).format(ISO);
    }

    private static String lastPaymentDate(JsonObject b) {
        JsonArray p = Data.arr(b, "payments");
        if (p.size() > 0) return Data.str(p.get(p.size() - 1).getAsJsonObject(), "date");
        return isPaid(b) ? iso(Data.str(b, "genDate")) : "";
    }

    /** What is left to pay on a bill, or null when there is no such bill. */
    Double billDue(String billNo) {
        JsonObject b = bill(billNo);
        return b == null ? null : Math.max(0, Data.round2(total(b) - paid(b)));
    }

    void payBill(String billNo, double amount) {
        JsonObject b = bill(billNo);
        if (b == null) return;
        JsonObject p = new JsonObject();
        p.addProperty("id", nextPaymentId++);
        p.addProperty("amount", amount);
        p.addProperty("date", Data.now().format(ISO));
        Data.arr(b, "payments").add(p);
    }

    private JsonObject billListItem(JsonObject b) {
        double total = total(b);
        double paid = paid(b);
        JsonObject o = new JsonObject();
        o.addProperty("clientNo", Data.lng(b, "clientNo"));
        o.addProperty("billGroupId", Data.lng(b, "billGroupId"));
        double taxable = sum(Data.arr(b, "lines"), "total");
        o.addProperty("tax", Data.money(taxable - taxable / (1 + Data.num(data.bills, "vatRate"))));
        o.addProperty("status", isPaid(b) ? "PAID" : "UNPAID");
        o.addProperty("overDueDays", overDueDays(b));
        o.addProperty("currentCharges", Data.money(total));
        o.addProperty("toBePaid", Data.money(Math.max(0, total - paid)));
        o.addProperty("billGenDate", iso(Data.str(b, "genDate")));
        o.addProperty("dueDate", iso(Data.str(b, "dueDate")));
        o.addProperty("controlDigit", Data.lng(b, "controlDigit"));
        o.addProperty("consolidatedInvoiceNo", Data.lng(b, "billNo"));
        o.addProperty("invoiceTypeId", Data.lng(b, "invoiceTypeId"));
        o.addProperty("invoiceStartDate", iso(Data.str(b, "periodStart")));
        o.addProperty("invoiceStopDate", iso(Data.str(b, "periodEnd")));
        o.addProperty("paidAmount", Data.money(paid));
        o.addProperty("amount", Data.money(total));
        o.addProperty("lastPaymentDate", lastPaymentDate(b));
        o.addProperty("billableAccountNo", Data.lng(b, "accountNo"));
        o.addProperty("invoiceSubType", Data.str(b, "invoiceSubType"));
        JsonArray payments = new JsonArray();
        for (JsonObject p : Data.objects(Data.arr(b, "payments"))) {
            JsonObject po = new JsonObject();
            po.addProperty("id", Data.lng(p, "id"));
            po.addProperty("billNo", Data.lng(b, "billNo"));
            po.addProperty("status", "COMPLETED");
            po.addProperty("paymentAmount", Data.money(Data.num(p, "amount")));
            po.addProperty("finished", Data.str(p, "date"));
            po.addProperty("sent", Data.str(p, "date"));
            payments.add(po);
        }
        o.add("payments", payments);
        return o;
    }

    private void billList(Call c, long customerNr) throws IOException {
        Map<Long, List<JsonObject>> byAccount = new LinkedHashMap<>();
        for (JsonObject b : Data.objects(Data.arr(data.bills, "bills"))) {
            if (Data.lng(b, "clientNo") == customerNr) byAccount.computeIfAbsent(Data.lng(b, "accountNo"), k -> new ArrayList<>()).add(b);
        }
        if (byAccount.isEmpty()) {
            c.send(204, null, null);
            return;
        }
        JsonArray accounts = new JsonArray();
        double customerUnpaid = 0;
        int customerDue = 0;
        for (Map.Entry<Long, List<JsonObject>> e : byAccount.entrySet()) {
            List<JsonObject> bills = e.getValue();
            bills.sort((a, b) -> Data.str(b, "genDate").compareTo(Data.str(a, "genDate")));
            JsonArray list = new JsonArray();
            double unpaid = 0;
            int due = 0;
            for (JsonObject b : bills) {
                list.add(billListItem(b));
                unpaid += Math.max(0, total(b) - paid(b));
                due = Math.max(due, overDueDays(b));
            }
            JsonObject acc = new JsonObject();
            acc.addProperty("accountNo", e.getKey());
            acc.addProperty("totalDueDays", due);
            acc.addProperty("totalUnpaid", Data.round2(unpaid));
            acc.add("bills", list);
            accounts.add(acc);
            customerUnpaid += unpaid;
            customerDue = Math.max(customerDue, due);
        }
        JsonObject cust = new JsonObject();
        cust.addProperty("customerNo", customerNr);
        cust.addProperty("totalDueDays", customerDue);
        cust.addProperty("totalUnpaid", Data.round2(customerUnpaid));
        cust.add("accounts", accounts);
        JsonArray d = new JsonArray();
        d.add(cust);
        c.data(200, d);
    }

    private String customerName(long clientNo) {
        for (JsonObject cu : Data.objects(Data.arr(data.users, "customers"))) {
            if (Data.lng(cu, "clientNo") != clientNo) continue;
            String company = Data.str(cu, "companyName");
            return company != null ? company : Data.str(cu, "name") + " " + Data.str(cu, "surname");
        }
        return "";
    }

    private void billDetail(MicroServices ms, Call c, String billNo, String language) throws IOException {
        JsonObject b = bill(billNo);
        if (b == null || !ms.customerNumbers().contains(Data.lng(b, "clientNo"))) {
            c.error(404, "NotFound", "No bill " + billNo);
            return;
        }
        boolean en = language.equalsIgnoreCase("en");
        double vat = Data.num(data.bills, "vatRate");
        String period = LocalDate.parse(Data.str(b, "periodStart")).format(SHORT) + " - " + LocalDate.parse(Data.str(b, "periodEnd")).format(SHORT);

        // Charge lines grouped by address, then by charge group.
        Map<Long, Map<String, List<JsonObject>>> byAddress = new LinkedHashMap<>();
        for (JsonObject line : Data.objects(Data.arr(b, "lines"))) {
            byAddress.computeIfAbsent(Data.lng(line, "lowestLvlId"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(Data.str(line, "group"), k -> new ArrayList<>()).add(line);
        }
        JsonArray addresses = new JsonArray();
        double linesTotal = 0;
        JsonObject groupIds = data.bills.getAsJsonObject("chargeGroupIds");
        for (Map.Entry<Long, Map<String, List<JsonObject>>> a : byAddress.entrySet()) {
            JsonObject groups = new JsonObject();
            double addressTotal = 0;
            for (Map.Entry<String, List<JsonObject>> g : a.getValue().entrySet()) {
                JsonArray charges = new JsonArray();
                for (JsonObject line : g.getValue()) {
                    double t = Data.num(line, "total");
                    addressTotal += t;
                    JsonObject ch = new JsonObject();
                    ch.addProperty("title", Data.str(line, "title"));
                    ch.addProperty("description", period);
                    ch.addProperty("total", Data.money(t));
                    ch.addProperty("packageId", Data.lng(line, "packageId"));
                    ch.addProperty("isNew", Data.bool(line, "isNew"));
                    boolean discount = line.has("originalTotal");
                    ch.addProperty("hasDiscount", discount);
                    ch.addProperty("hasDiscountExpired", false);
                    ch.addProperty("boldFlag", false);
                    if (discount) ch.addProperty("originalTotal", Data.money(Data.num(line, "originalTotal")));
                    JsonObject periods = new JsonObject();
                    periods.addProperty("description", (en ? "Period " : "Periods ") + period);
                    periods.add("rows", new JsonArray());
                    ch.add("periods", periods);
                    ch.add("details", new JsonArray());
                    charges.add(ch);
                }
                long groupId = Data.lng(groupIds, g.getKey());
                JsonObject group = new JsonObject();
                group.addProperty("chargeGroupId", groupId);
                group.addProperty("chargeGroup", g.getKey());
                group.add("charges", charges);
                groups.add(String.valueOf(groupId), group);
            }
            linesTotal += addressTotal;
            JsonObject addr = new JsonObject();
            addr.addProperty("lowestLvlId", a.getKey());
            addr.addProperty("address", Data.str(data.bills.getAsJsonObject("addresses"), String.valueOf(a.getKey())));
            addr.addProperty("total", Data.money(addressTotal));
            addr.add("groups", groups);
            addresses.add(addr);
        }
        JsonArray installmentRows = new JsonArray();
        double installments = 0;
        for (JsonObject i : Data.objects(Data.arr(b, "installments"))) {
            installments += Data.num(i, "total");
            JsonObject row = new JsonObject();
            row.addProperty("title", Data.str(i, "title"));
            row.addProperty("total", Data.money(Data.num(i, "total")));
            row.addProperty("description", Data.str(i, "description"));
            installmentRows.add(row);
        }
        JsonObject inst = new JsonObject();
        inst.addProperty("total", Data.money(installments));
        inst.add("rows", installmentRows);

        double net = linesTotal / (1 + vat);

        JsonObject d = new JsonObject();
        d.addProperty("accountNo", Data.lng(b, "accountNo"));
        d.addProperty("clientNo", Data.lng(b, "clientNo"));
        d.addProperty("overDueDays", overDueDays(b));
        d.addProperty("status", isPaid(b) ? "PAID" : "UNPAID");
        d.addProperty("client", customerName(Data.lng(b, "clientNo")));
        d.addProperty("toBePaid", Data.money(Math.max(0, total(b) - paid(b))));
        d.addProperty("billNo", billNo);
        d.addProperty("billGenDate", iso(Data.str(b, "genDate")));
        d.addProperty("billDueDate", iso(Data.str(b, "dueDate")));
        String last = lastPaymentDate(b);
        d.add("lastPaymentDate", last.isEmpty() ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(last)); // unpaid: null
        d.add("addresses", addresses);
        d.add("installments", inst);
        d.add("other", new JsonArray()); // VAT is in totalTaxSum, not an other charge
        d.addProperty("totalTaxableSum", Data.money(net));
        d.addProperty("totalNonTaxableSum", Data.money(0));
        d.addProperty("totalTaxSum", Data.money(linesTotal - net));
        d.addProperty("totalInstallmentSum", Data.money(installments));
        d.addProperty("totalAdvanceSum", Data.money(0));
        d.addProperty("totalSum", Data.money(linesTotal + installments));
        JsonObject o = new JsonObject();
        o.add("data", d);
        c.jsonWithNulls(200, o);
    }

    private void billPdfOtp(Call c, long customerNr, String billNo) throws IOException {
        JsonObject b = bill(billNo);
        if (b == null || Data.lng(b, "clientNo") != customerNr) {
            c.error(404, "NotFound", "No bill " + billNo);
            return;
        }
        List<String> lines = new ArrayList<>();
        lines.add("Rekins Nr. " + billNo + "   " + customerName(customerNr));
        lines.add("Datums " + Data.str(b, "genDate") + ", apmaksat lidz " + Data.str(b, "dueDate"));
        for (JsonObject l : Data.objects(Data.arr(b, "lines"))) lines.add(Data.str(l, "title") + "   " + Data.money(Data.num(l, "total")) + " EUR");
        for (JsonObject l : Data.objects(Data.arr(b, "installments"))) lines.add(Data.str(l, "title") + " (" + Data.str(l, "description") + ")   " + Data.money(Data.num(l, "total")) + " EUR");
        lines.add("Kopa: " + Data.money(total(b)) + " EUR, samaksats " + Data.money(paid(b)) + " EUR");
        c.data(201, new com.google.gson.JsonPrimitive(otp(Pdf.of(lines), "application/pdf")));
    }

    // --- advance documents ---

    private JsonObject advanceDocument(String docNo) {
        for (JsonObject a : Data.objects(Data.arr(data.bills, "advanceDocuments"))) {
            if (String.valueOf(Data.lng(a, "docNo")).equals(docNo)) return a;
        }
        return null;
    }

    Double advanceDue(String docNo) {
        JsonObject a = advanceDocument(docNo);
        return a == null ? null : a.get("paidDate") == null || a.get("paidDate").isJsonNull() ? Data.num(a, "amount") : 0.0;
    }

    void payAdvanceDocument(String docNo) {
        JsonObject a = advanceDocument(docNo);
        if (a != null) a.addProperty("paidDate", Data.now().format(ISO));
    }

    private void advanceList(Call c, long customerNr) throws IOException {
        JsonArray slips = new JsonArray();
        double unpaid = 0;
        for (JsonObject a : Data.objects(Data.arr(data.bills, "advanceDocuments"))) {
            if (Data.lng(a, "clientNo") != customerNr) continue;
            boolean paid = Data.str(a, "paidDate") != null;
            if (!paid) unpaid += Data.num(a, "amount");
            JsonObject o = new JsonObject();
            o.addProperty("accountNo", Data.lng(a, "accountNo"));
            o.addProperty("controlDigit", Data.lng(a, "controlDigit"));
            o.addProperty("docNo", Data.lng(a, "docNo"));
            o.addProperty("docType", Data.lng(a, "docType"));
            o.addProperty("status", paid ? "PAID" : "UNPAID");
            o.add("payments", new JsonArray());
            o.addProperty("mode", Data.str(a, "mode"));
            o.addProperty("docDate", iso(Data.str(a, "docDate")));
            o.addProperty("dueDate", iso(Data.str(a, "dueDate")));
            o.addProperty("amount", Data.money(Data.num(a, "amount")));
            o.addProperty("paymentDate", paid ? Data.str(a, "paidDate") : "");
            o.addProperty("orderNo", Data.str(a, "orderNo"));
            o.addProperty("commissionBillNo", Data.str(a, "commissionBillNo"));
            slips.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("balance", Data.money(-unpaid));
        d.addProperty("sinBalance", Data.money(0));
        d.addProperty("totalUnpaid", Data.money(unpaid));
        d.add("slips", slips);
        c.data(200, d);
    }

    private void advancePdfOtp(Call c, long customerNr, String docNo) throws IOException {
        JsonObject a = advanceDocument(docNo);
        if (a == null || Data.lng(a, "clientNo") != customerNr) {
            c.error(404, "NotFound", "No advance document " + docNo);
            return;
        }
        List<String> lines = List.of("Avansa rekins Nr. " + docNo + "   " + customerName(customerNr),
                "Pasutijums " + Data.str(a, "orderNo") + ", datums " + Data.str(a, "docDate") + ", apmaksat lidz " + Data.str(a, "dueDate"),
                "Summa: " + Data.money(Data.num(a, "amount")) + " EUR");
        c.data(201, new com.google.gson.JsonPrimitive(otp(Pdf.of(lines), "application/pdf")));
    }
}
