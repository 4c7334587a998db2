/*
 * Stand-in for the operator's electricity services: objects with meters, tariff and prices; consumption
 * per hour, day or month computed from each object's profile; meter reading submission.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

final class Electricity {

    /** The form the app parses consumption dates with (yyyy-MM-dd'T'HH:mm:ssZ). */
    private static final DateTimeFormatter ENTRY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final Data data;

    Electricity(StubServer server) {
        this.data = server.data;
    }

    boolean handle(MicroServices ms, Call c) throws IOException {
        String[] m;
        if ((m = c.match("GET", "mtet/electricity/v1/electric/objects/*")) != null) {
            if (ms.customer(c, m[0])) objects(c, m[0]);
        } else if ((m = c.match("POST", "mtet/electricity/v1/electric/consumption/*")) != null) {
            if (ms.customer(c, m[0])) consumption(c, m[0]);
        } else if (c.match("POST", "mtet/electricity/v1/electric/counters/readings") != null) {
            String customerNo = c.param("customerNo");
            if (customerNo == null) c.error(400, "customerNo", "NotBlank", "customerNo is required");
            else if (ms.customer(c, customerNo)) submitReading(c, customerNo);
        } else {
            return false;
        }
        return true;
    }

    private JsonObject customer(String nr) {
        return data.electricity.getAsJsonObject("customers").getAsJsonObject(nr);
    }

    private static double monthKwh(JsonObject obj, int month) {
        return Data.arr(obj, "monthlyKwh").get(month - 1).getAsDouble();
    }

    private static double average(JsonObject obj) {
        double s = 0;
        for (int m = 1; m <= 12; m++) s += monthKwh(obj, m);
        return s / 12;
    }

    private void objects(Call c, String nr) throws IOException {
        JsonObject cust = customer(nr);
        if (cust == null || Data.arr(cust, "objects").size() == 0) {
            c.send(204, null, null);
            return;
        }
        int previousMonth = Data.now().minusMonths(1).getMonthValue();
        JsonArray list = new JsonArray();
        for (JsonObject obj : Data.objects(Data.arr(cust, "objects"))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"objectEIC", "objectName", "objectStatus", "displayAddress", "isPGP", "tariff", "pricing"}) o.add(k, obj.get(k));
            o.addProperty("averageMonthlyConsumption", Math.round(average(obj) * 10) / 10.0);
            o.addProperty("averageYearlyConsumption", Math.round(average(obj) * 12));
            o.addProperty("previousMonthConsumption", monthKwh(obj, previousMonth));
            JsonArray counters = new JsonArray();
            for (JsonObject ct : Data.objects(Data.arr(obj, "counters"))) {
                if (isSmart(ct)) {
                    // A smart meter reads itself: the billed reading plus this month's kWh up to yesterday.
                    double used = 0;
                    for (ZonedDateTime h = until(obj).withDayOfMonth(1); h.isBefore(until(obj)); h = h.plusHours(1)) used += hourKwh(obj, h);
                    ct.addProperty("lastReading", Math.round(Data.num(ct, "lastBilledReadingValue") + used));
                    ct.addProperty("lastReadingDate", until(obj).minusDays(1).toLocalDate().toString());
                }
                JsonObject v = new JsonObject();
                for (String k : new String[]{"counterNumber", "counterId", "isConnected", "zone", "lastBilledReadingValue", "lastReading", "readingSubmission"}) v.add(k, ct.get(k));
                v.addProperty("lastReadingDate", Billing.iso(Data.str(ct, "lastReadingDate")));
                v.addProperty("currentReading", Data.num(ct, "lastReading"));
                v.addProperty("consumption", Data.num(ct, "lastReading") - Data.num(ct, "lastBilledReadingValue"));
                counters.add(v);
            }
            o.add("counters", counters);
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("customerEIC", Data.str(cust, "customerEIC"));
        d.add("electricityObjects", list);
        c.data(200, d);
    }

    private JsonObject object(String nr, String eic) {
        JsonObject cust = customer(nr);
        if (cust == null) return null;
        for (JsonObject obj : Data.objects(Data.arr(cust, "objects"))) if (Data.str(obj, "objectEIC").equals(eic)) return obj;
        return null;
    }

    private static boolean isSmart(JsonObject counter) {
        return "auto".equals(Data.str(counter, "readingSubmission"));
    }

    /** Data is known up to yesterday for smart meters, up to the last month's end (billed readings) for manual ones. */
    private static ZonedDateTime until(JsonObject obj) {
        ZonedDateTime today = Data.now().truncatedTo(java.time.temporal.ChronoUnit.DAYS);
        for (JsonObject ct : Data.objects(Data.arr(obj, "counters"))) if (isSmart(ct)) return today;
        return today.withDayOfMonth(1);
    }

    /** kWh used in one hour, from the month's total spread over its days and the hour's share. */
    private static double hourKwh(JsonObject obj, ZonedDateTime hour) {
        double shareSum = 0;
        for (var e : Data.arr(obj, "hourlyShare")) shareSum += e.getAsDouble();
        double day = monthKwh(obj, hour.getMonthValue()) / YearMonth.from(hour).lengthOfMonth();
        return day * Data.arr(obj, "hourlyShare").get(hour.getHour()).getAsDouble() / shareSum;
    }

    /** Hours (day), days (month) or months (year) of the period holding date, only those with known data (until) and after the object's start. */
    private void consumption(Call c, String nr) throws IOException {
        Map<String, String> f = c.form();
        JsonObject obj = object(nr, f.getOrDefault("objectEIC", ""));
        if (obj == null) {
            c.error(404, "objectEIC", "NotFound", "No such object");
            return;
        }
        String period = f.getOrDefault("period", "");
        LocalDate date;
        try {
            String d = f.getOrDefault("date", "");
            date = LocalDate.parse(d.length() > 10 ? d.substring(0, 10) : d);
        } catch (DateTimeParseException e) {
            c.error(400, "date", "Date", "date must be yyyy-MM-dd");
            return;
        }
        ZonedDateTime from, to;
        switch (period) {
            case "day" -> from = date.atStartOfDay(Data.ZONE);
            case "month" -> from = date.withDayOfMonth(1).atStartOfDay(Data.ZONE);
            case "year" -> from = date.withDayOfYear(1).atStartOfDay(Data.ZONE);
            default -> {
                c.error(400, "period", "Choice", "period must be day, month or year");
                return;
            }
        }
        to = period.equals("day") ? from.plusDays(1) : period.equals("month") ? from.plusMonths(1) : from.plusYears(1);
        ZonedDateTime since = LocalDate.parse(Data.str(obj, "since")).atStartOfDay(Data.ZONE);
        ZonedDateTime until = until(obj);

        JsonArray entries = new JsonArray();
        double total = 0;
        ZonedDateTime step = from;
        while (step.isBefore(to)) {
            ZonedDateTime next = period.equals("day") ? step.plusHours(1) : period.equals("month") ? step.plusDays(1) : step.plusMonths(1);
            double kwh = 0;
            boolean any = false;
            for (ZonedDateTime h = step; h.isBefore(next) && h.isBefore(until); h = h.plusHours(1)) {
                if (h.isBefore(since)) continue;
                kwh += hourKwh(obj, h);
                any = true;
            }
            if (any) {
                JsonObject e = new JsonObject();
                e.addProperty("value", Math.round(kwh * 1000) / 1000.0);
                e.addProperty("type", period.equals("day") ? "H" : period.equals("month") ? "D" : "M");
                // An hour is stamped at its end (00-01 at 01:00), a day or month at its start.
                e.addProperty("datetime", (period.equals("day") ? next : step).format(ENTRY));
                entries.add(e);
                total += kwh;
            }
            step = next;
        }
        if (entries.size() == 0) {
            c.send(204, null, null);
            return;
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalForPeriod", Math.round(total * 1000) / 1000.0);
        d.addProperty("oldestEntryDate", since.format(ENTRY));
        d.add("entries", entries);
        c.data(200, d);
    }

    /**
     * A reading for a meter of the customer's objects. Refused: meter closed to readings (403), lower
     * than the last billed reading without rollover, or implausibly high without overrideValidity (400).
     */
    private void submitReading(Call c, String nr) throws IOException {
        Map<String, String> f = c.form();
        JsonObject counter = null;
        JsonObject cust = customer(nr);
        if (cust != null) {
            for (JsonObject obj : Data.objects(Data.arr(cust, "objects"))) {
                for (JsonObject ct : Data.objects(Data.arr(obj, "counters"))) {
                    if (String.valueOf(Data.lng(ct, "counterId")).equals(f.get("counterId"))) {
                        counter = ct;
                        counter.addProperty("_average", average(obj));
                    }
                }
            }
        }
        if (counter == null) {
            c.error(404, "counterId", "NotFound", "No such meter");
            return;
        }
        double average = Data.num(counter, "_average");
        counter.remove("_average");
        long value;
        try {
            value = Long.parseLong(f.getOrDefault("counterReadingValue", ""));
        } catch (NumberFormatException e) {
            c.error(400, "counterReadingValue", "Type", "Reading must be a whole number");
            return;
        }
        String submission = Data.str(counter, "readingSubmission");
        if (!Data.bool(counter, "isConnected") || !("canSubmit".equals(submission) || "canUpdate".equals(submission))) {
            c.error(403, "counterId", "Closed", "Readings can't be submitted for this meter now");
            return;
        }
        // The reading is compared with the last billed one, so a submitted reading can be corrected.
        double base = Data.num(counter, "lastBilledReadingValue");
        boolean rollover = "true".equals(f.get("rollover"));
        if (value < base && !rollover) {
            c.error(400, "counterReadingValue", "ReadingTooLow", "The reading is lower than the last one (" + Math.round(base) + ")");
            return;
        }
        double used = value >= base ? value - base : value + Math.pow(10, String.valueOf(Math.round(base)).length()) - base;
        if (used > 10 * Math.max(average, 1) && !"true".equals(f.get("overrideValidity"))) {
            c.error(400, "counterReadingValue", "ReadingImplausible", "The reading is much higher than usual");
            return;
        }
        counter.addProperty("lastReading", value);
        counter.addProperty("lastReadingDate", Data.now().toLocalDate().toString());
        counter.addProperty("readingSubmission", "canUpdate");
        c.data(200, new JsonObject());
    }
}
