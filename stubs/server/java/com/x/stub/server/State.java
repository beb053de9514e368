// Stand-in for the app's HTTP server: the seed data (seed.json) and the in-memory state (accounts, SMS codes,
// third-party bindings, orders, uploaded files, feedback) that StubServer computes its answers from.
package com.x.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class State {

    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final long CODE_LIFETIME = 5 * 60 * 1000L;

    final JsonObject seed;
    final Map<String, JsonObject> accounts = new HashMap<>();
    /** "type|phone" -> issued code, with its expiry in "expires". */
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    /** "thirdpartyType:thirdpartyId" -> userId. */
    final Map<String, String> bindings = new HashMap<>();
    /** Appointment and product orders, oldest first; "_kind" is "appt" or "product". */
    final List<JsonObject> orders = new ArrayList<>();
    /** Served under /files/: uploads and the report files named by the seed. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int sequence = 5000;

    State() {
        InputStream in = State.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject a : list("accounts")) {
            accounts.put(s(a, "userId"), a.deepCopy());
        }
        for (JsonObject rec : records()) {
            for (String kind : new String[]{"lab", "aux"}) {
                for (JsonObject report : objects(rec.getAsJsonArray(kind))) {
                    String url = s(report, "reportUrl");
                    if (!url.isEmpty()) {
                        String name = url.substring(url.lastIndexOf('/') + 1);
                        files.put(name, pdf(s(report, "project")));
                        fileTypes.put(name, "application/pdf");
                    }
                }
            }
        }
    }

    // ---- seed lookups ----

    List<JsonObject> list(String key) {
        return objects(seed.getAsJsonArray(key));
    }

    JsonObject find(String key, String field, String value) {
        for (JsonObject o : list(key)) {
            if (s(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> records() {
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("records").entrySet()) {
            all.add(e.getValue().getAsJsonObject());
        }
        return all;
    }

    JsonObject record(String userId) {
        JsonElement e = seed.getAsJsonObject("records").get(userId);
        return e == null ? null : e.getAsJsonObject();
    }

    // ---- accounts and codes ----

    JsonObject accountByPhone(String phone) {
        for (JsonObject a : accounts.values()) {
            if (s(a, "phoneNo").equals(phone)) {
                return a;
            }
        }
        return null;
    }

    JsonObject newAccount(String phone, String pwd, String name, String gender) {
        JsonObject a = new JsonObject();
        a.addProperty("userId", "u" + nextId());
        a.addProperty("photoUrl", "{base}/img/avatar.png");
        a.addProperty("name", name);
        a.addProperty("birthday", "");
        a.addProperty("gender", gender);
        a.addProperty("qq", "");
        a.addProperty("wechat", "");
        a.addProperty("phoneNo", phone);
        a.addProperty("_pwd", pwd);
        accounts.put(s(a, "userId"), a);
        return a;
    }

    String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + "|" + phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME)});
        lastCodes.put(phone, code);
        return code;
    }

    /** Checks a code of the given type for the phone and uses it up; returns the refusal message or null. */
    String useCode(String phone, String type, String code) {
        String[] issued = codes.get(type + "|" + phone);
        if (issued == null || !issued[0].equals(code)) {
            return "验证码错误";
        }
        codes.remove(type + "|" + phone);
        if (Long.parseLong(issued[1]) < System.currentTimeMillis()) {
            return "验证码已过期，请重新获取";
        }
        return null;
    }

    // ---- orders ----

    JsonObject order(String field, String value) {
        for (JsonObject o : orders) {
            if (s(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    JsonObject newOrder(String kind, String userId, long placed) {
        JsonObject o = new JsonObject();
        int id = nextId();
        o.addProperty("_kind", kind);
        o.addProperty("_userId", userId);
        o.addProperty("_placed", placed);
        o.addProperty("orderId", String.valueOf(id));
        o.addProperty("orderNo", DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(local(placed)) + id);
        o.addProperty("payType", "");
        orders.add(o);
        return o;
    }

    /** An appointment order: "1" 预约挂号 (doctor + clinic slot) or "2" 医疗直通车 (train request). */
    JsonObject newAppointment(String type, String userId, long placed, String orderDate, String amount) {
        JsonObject o = newOrder("appt", userId, placed);
        o.addProperty("appointmentType", type);
        o.addProperty("orderType", "1");
        o.addProperty("operDate", minute(placed));
        o.addProperty("orderDate", orderDate);
        o.addProperty("amount", amount);
        o.addProperty("payTime", "");
        return o;
    }

    JsonObject newProductOrder(String userId, long placed, JsonObject product, int num) {
        JsonObject o = newOrder("product", userId, placed);
        BigDecimal money = new BigDecimal(s(product, "totalAmount")).multiply(BigDecimal.valueOf(num));
        o.addProperty("productId", s(product, "uuid"));
        o.addProperty("name", s(product, "name"));
        o.addProperty("productUrl", s(product, "showImage"));
        o.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("num", String.valueOf(num));
        o.addProperty("status", "1");
        o.addProperty("orderDateTime", minute(placed));
        o.addProperty("payDateTime", "");
        o.addProperty("userDateTime", "");
        return o;
    }

    /** The state field of an order: orderType for appointments, status for product orders. */
    static String stateKey(JsonObject order) {
        return "appt".equals(s(order, "_kind")) ? "orderType" : "status";
    }

    /** Billing never pays by itself: this is what a payment notification would do. */
    void pay(JsonObject order, long payTime) {
        order.addProperty(stateKey(order), "2");
        order.addProperty("_paid", payTime);
        if ("appt".equals(s(order, "_kind"))) {
            order.addProperty("payTime", minute(payTime));
            // the last operation on the order is its payment; the refund window counts from it
            order.addProperty("operDate", minute(payTime));
        } else {
            order.addProperty("payDateTime", minute(payTime));
        }
    }

    // ---- helpers ----

    synchronized int nextId() {
        return ++sequence;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static LocalDateTime local(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String minute(long millis) {
        return MINUTE.format(local(millis));
    }

    static String day(int offset) {
        return DAY.format(LocalDate.now().plusDays(offset));
    }

    /** A one-page PDF naming the report (ASCII only, so the report's project is kept to its Latin part). */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[^ -~]", "").replace("(", "").replace(")", "").trim();
        String stream = "BT /F1 18 Tf 72 720 Td (Report " + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
