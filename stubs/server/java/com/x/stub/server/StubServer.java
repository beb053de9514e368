// Stand-in for the app's HTTP server: every endpoint of MedicalService and UcenterService, answered from the seed
// data (seed.json) and in-memory state. Envelope {"code", "msg", "data"}; code 200 is success, 500 a refusal with a
// message the screens show, 2000 "third-party account not bound". SMS codes are printed, not sent; billing never
// pays by itself (tests call markPaid).
package com.x.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.x.stub.server.State.objects;
import static com.x.stub.server.State.s;

public class StubServer {

    public static final int SUCCESS = 200;
    public static final int FAIL = 500;
    public static final int NOT_BOUND = 2000;
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern PASSWORD = Pattern.compile("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}");
    private static final String[] HISTORY_TYPES = {"agyHis", "gntHis", "medHis", "perHis"};
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private final int requestedPort;
    private final State state = new State();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> urls = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private interface Handler {
        JsonElement handle(Req r);
    }

    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Req {
        final Map<String, String> q;
        final byte[] body;
        final String contentType;

        Req(Map<String, String> q, byte[] body, String contentType) {
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                q.putAll(query(new String(body, StandardCharsets.UTF_8))); // form fields (passwords) come in the body
            }
            this.q = q;
            this.body = body;
            this.contentType = contentType;
        }

        String p(String key) {
            String v = q.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int fallback) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public StubServer(int port) {
        this.requestedPort = port;
        // user centre (UcenterService)
        routes.put("user/login", this::login);
        routes.put("user/register", this::register);
        routes.put("user/getCode", this::getCode);
        routes.put("user/resetPassword", this::resetPassword);
        routes.put("user/updatePassword", this::updatePassword);
        routes.put("user/bindingThirdparty", this::bindingThirdparty);
        routes.put("user/getUserInfoByThirdparty", this::getUserInfoByThirdparty);
        routes.put("app/a/api/user/changeUserInfo", this::settingUserInfo);
        routes.put("app/api/addFeedBack", this::feedback);
        // profile
        routes.put("user/uploadIocnPic", this::uploadIcon);
        routes.put("user/settingUserInfo", this::settingUserInfo);
        // health records
        routes.put("my/getHealthRedList", this::healthRecords);
        routes.put("my/getHealthNewList", this::healthNewList);
        routes.put("my/getUserCaseRecord", this::caseRecords);
        routes.put("my/getHealthLabList", r -> reports(r, "lab", "dtaemr_uuid"));
        routes.put("my/getHealthAuxList", r -> reports(r, "aux", "_emr"));
        routes.put("my/getHealthPrpList", r -> reports(r, "prp", "dtaemr_uuid"));
        routes.put("my/getHealthPseList", r -> reports(r, "pse", "_emr"));
        routes.put("my/getUserMHistoryByType", this::medicalHistory);
        // clinics, doctors, appointments
        routes.put("homePage/citys", r -> publicList(state.list("cities")));
        routes.put("homePage/citysAndLaboratory", r -> publicList(state.list("departments")));
        routes.put("clinique/getClinique", this::clinics);
        routes.put("clinique/getDoctor", this::doctors);
        routes.put("clinique/getCliniqueInfo", this::clinicInfo);
        routes.put("clinique/getDoctorInfo", this::doctorInfo);
        routes.put("appointment/getDoctorAppointment", this::doctorAppointments);
        // home, health products, articles
        routes.put("homePage/getBannerList", this::banners);
        routes.put("homePage/getHotList", this::hotList);
        routes.put("health/getProductList", this::productList);
        routes.put("health/getProductInfo", this::productInfo);
        routes.put("my/getArticleList", this::articles);
        routes.put("my/getArticleContent", this::articleContent);
        // medical direct train
        routes.put("train/cityList", r -> publicList(state.list("trainCities")));
        routes.put("train/getHospitalList", this::trainHospitals);
        routes.put("train/laboratoryList", this::trainSections);
        routes.put("homePage/submitTrain", this::submitTrain);
        // orders and billing
        routes.put("my/getPatOrderList", r -> orderList(r, "appt", "orderType"));
        routes.put("pay/getProductOrderList", r -> orderList(r, "product", "status"));
        routes.put("pay/getOrderAlipayorder", r -> reservationPay(r, "1"));
        routes.put("pay/getOrderWxpayorder", r -> reservationPay(r, "2"));
        routes.put("pay/getProductAlipayorder", r -> productPay(r, "1"));
        routes.put("pay/getproductWxpayorder", r -> productPay(r, "2"));
        routes.put("pay/refundOrderAlipayorder", r -> refund(r, "1"));
        routes.put("pay/refundOrderWxorder", r -> refund(r, "2"));
        routes.put("pay/cancelOrder", this::cancelOrder);
        routes.put("pay/deleteOrder", this::deleteOrder);
        routes.put("pay/updateOrder", this::updateOrder);
        seedOrders();
    }

    public static void main(String[] args) {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        server.start();
        System.out.println("Stub server listening on http://127.0.0.1:" + server.port() + "/");
    }

    public void start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http != null ? http.getAddress().getPort() : requestedPort;
    }

    /** The last SMS code issued to the phone (any type), or null. */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.lastCodes.get(phone);
        }
    }

    /** The URL of the last request to an endpoint (e.g. "user/login"), or null. */
    public String lastUrl(String endpoint) {
        synchronized (urls) {
            return urls.get(endpoint);
        }
    }

    /** What a payment notification would do: the unpaid order becomes paid now. */
    public void markPaid(String orderNo) {
        markPaid(orderNo, System.currentTimeMillis());
    }

    /** The unpaid order becomes paid at the given time (the 24-hour refund window counts from it). */
    public void markPaid(String orderNo, long payTimeMillis) {
        synchronized (state) {
            JsonObject o = state.order("orderNo", orderNo);
            if (o == null) {
                throw new IllegalArgumentException("no order " + orderNo);
            }
            if (!"1".equals(s(o, State.stateKey(o)))) {
                throw new IllegalStateException("order " + orderNo + " is not unpaid");
            }
            state.pay(o, payTimeMillis);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            if (path.startsWith("/img/") || path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            synchronized (urls) {
                urls.put(path.substring(1), ex.getRequestURI().toString());
            }
            Handler handler = routes.get(path.substring(1));
            if (handler == null) {
                send(ex, 404, "application/json; charset=utf-8", envelope(404, "接口不存在", null, base));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "application/json; charset=utf-8", envelope(405, "请求方式不正确", null, base));
                return;
            }
            Req r = new Req(query(ex.getRequestURI().getRawQuery()), ex.getRequestBody().readAllBytes(),
                    ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] answer;
            synchronized (state) {
                try {
                    answer = envelope(SUCCESS, "成功", handler.handle(r), base);
                } catch (Refused e) {
                    answer = envelope(e.code, e.getMessage(), null, base);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private byte[] envelope(int code, String msg, JsonElement data, String base) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", data);
        return gson.toJson(env).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", new byte[0]);
            return;
        }
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", placeholder(path.substring(5)));
            return;
        }
        String name = path.substring(7);
        byte[] file;
        String type;
        synchronized (state) {
            file = state.files.get(name);
            type = state.fileTypes.get(name);
        }
        if (file == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
            send(ex, 200, type, file);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    /** A solid square whose colour follows the image name, so different pictures look different. */
    private byte[] placeholder(String name) throws IOException {
        synchronized (images) {
            byte[] png = images.get(name);
            if (png == null) {
                BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
                int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
                for (int y = 0; y < 96; y++) {
                    for (int x = 0; x < 96; x++) {
                        img.setRGB(x, y, rgb);
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                png = out.toByteArray();
                images.put(name, png);
            }
            return png;
        }
    }

    // ---- helpers ----

    private static Refused refuse(String msg) {
        return new Refused(FAIL, msg);
    }

    /** A copy without the server-side keys (those starting with "_"). */
    private static JsonObject pub(JsonObject o) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonArray publicList(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(o -> a.add(pub(o)));
        return a;
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** Page "page" (1-based) of "num" rows; without a page the whole list. */
    private static List<JsonObject> page(List<JsonObject> all, Req r) {
        int page = r.i("page", 0);
        if (page < 1) {
            return all;
        }
        int num = Math.max(1, r.i("num", 10));
        int from = (int) Math.min(all.size(), (long) (page - 1) * num);
        return all.subList(from, Math.min(all.size(), from + num));
    }

    private static JsonObject listOf(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.add("list", arr(rows));
        return o;
    }

    /** A page with the isFirstPage / isLastPage flags the home and article screens read. */
    private static JsonObject pageInfo(List<JsonObject> all, Req r) {
        JsonObject o = listOf(page(all, r));
        int page = r.i("page", 0);
        int num = Math.max(1, r.i("num", 10));
        o.addProperty("isFirstPage", page <= 1);
        o.addProperty("isLastPage", page < 1 || (long) page * num >= all.size());
        return o;
    }

    private JsonObject user(Req r) {
        String id = r.p("userId").isEmpty() ? r.p("userid") : r.p("userId");
        JsonObject a = state.accounts.get(id);
        if (a == null) {
            throw refuse("请先登录");
        }
        return a;
    }

    private static void checkPhone(String phone) {
        if (!MOBILE.matcher(phone).matches()) {
            throw refuse("请输入正确的手机号");
        }
    }

    private static void checkPassword(String pwd) {
        if (!PASSWORD.matcher(pwd).matches()) {
            throw refuse("密码须为6-16位字母和数字的组合");
        }
    }

    private void useCode(String phone, String type, String code) {
        String refusal = state.useCode(phone, type, code);
        if (refusal != null) {
            throw refuse(refusal);
        }
    }

    private static LocalDateTime parseMinute(String text) {
        try {
            return LocalDateTime.parse(text, State.MINUTE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean sameAmount(String a, String b) {
        BigDecimal x = money(a);
        BigDecimal y = money(b);
        return x != null && y != null && x.compareTo(y) == 0;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- user centre ----

    private JsonElement login(Req r) {
        if (r.p("lgnName").isEmpty() || r.p("pwd").isEmpty()) {
            throw refuse("请输入手机号和密码");
        }
        JsonObject a = state.accountByPhone(r.p("lgnName"));
        if (a == null) {
            throw refuse("该手机号尚未注册");
        }
        if (!s(a, "_pwd").equals(r.p("pwd"))) {
            throw refuse("密码错误");
        }
        return arr(List.of(pub(a)));
    }

    private JsonElement getCode(Req r) {
        String phone = r.p("phone");
        String type = r.p("type");
        checkPhone(phone);
        boolean registered = state.accountByPhone(phone) != null;
        if ("0".equals(type) && registered) {
            throw refuse("该手机号已注册");
        } else if ("1".equals(type) && !registered) {
            throw refuse("该手机号尚未注册");
        } else if (!Set.of("0", "1", "2").contains(type)) {
            throw refuse("验证码类型不正确");
        }
        String code = state.issueCode(phone, type);
        System.out.println("SMS code for " + phone + " (type " + type + "): " + code);
        JsonObject data = new JsonObject();
        data.addProperty("phoneNo", phone);
        return data;
    }

    private JsonElement register(Req r) {
        String phone = r.p("lgnName");
        checkPhone(phone);
        if (state.accountByPhone(phone) != null) {
            throw refuse("该手机号已注册");
        }
        checkPassword(r.p("pwd"));
        useCode(phone, "0", r.p("code"));
        return pub(state.newAccount(phone, r.p("pwd"), "用户" + phone.substring(7), ""));
    }

    private JsonElement resetPassword(Req r) {
        String phone = r.p("lgnName");
        checkPhone(phone);
        JsonObject a = state.accountByPhone(phone);
        if (a == null) {
            throw refuse("该手机号尚未注册");
        }
        checkPassword(r.p("newPwd"));
        useCode(phone, "1", r.p("code"));
        a.addProperty("_pwd", r.p("newPwd"));
        return pub(a);
    }

    private JsonElement updatePassword(Req r) {
        JsonObject a = user(r);
        if (!s(a, "_pwd").equals(r.p("pwd"))) {
            throw refuse("原密码错误");
        }
        checkPassword(r.p("newPwd"));
        if (r.p("newPwd").equals(r.p("pwd"))) {
            throw refuse("新密码不能与原密码相同");
        }
        a.addProperty("_pwd", r.p("newPwd"));
        return null;
    }

    private static String thirdpartyKey(Req r) {
        String type = r.p("thirdpartyType");
        if (!"QQ".equals(type) && !"WECHART".equals(type)) {
            throw refuse("不支持的第三方登录方式");
        }
        if (r.p("thirdpartyId").isEmpty()) {
            throw refuse("第三方账号信息缺失");
        }
        return type + ":" + r.p("thirdpartyId");
    }

    private JsonElement getUserInfoByThirdparty(Req r) {
        JsonObject a = state.accounts.get(state.bindings.get(thirdpartyKey(r)));
        if (a == null) {
            throw new Refused(NOT_BOUND, "该第三方账号尚未绑定手机号，请先绑定");
        }
        return arr(List.of(pub(a)));
    }

    private JsonElement bindingThirdparty(Req r) {
        String key = thirdpartyKey(r);
        String phone = r.p("lgnName");
        checkPhone(phone);
        JsonObject a = state.accountByPhone(phone);
        if (a == null) {
            checkPassword(r.p("pwd"));
        } else if (!s(a, "_pwd").equals(r.p("pwd"))) {
            throw refuse("密码错误");
        }
        String bound = state.bindings.get(key);
        if (bound != null && (a == null || !bound.equals(s(a, "userId")))) {
            throw refuse("该第三方账号已绑定其他手机号");
        }
        useCode(phone, "2", r.p("code"));
        if (a == null) {
            String name = r.p("nickname").isEmpty() ? "用户" + phone.substring(7) : r.p("nickname");
            a = state.newAccount(phone, r.p("pwd"), name, r.p("gender"));
        }
        // one account of each kind per user: a new binding replaces the user's earlier one
        String userId = s(a, "userId");
        state.bindings.entrySet().removeIf(e -> e.getKey().startsWith(r.p("thirdpartyType") + ":") && e.getValue().equals(userId));
        state.bindings.put(key, userId);
        return pub(a);
    }

    private JsonElement settingUserInfo(Req r) {
        JsonObject a = user(r);
        if (r.q.containsKey("gender") && !Set.of("男", "女").contains(r.p("gender"))) {
            throw refuse("性别只能是男或女");
        }
        if (r.q.containsKey("birthday")) {
            try {
                if (LocalDate.parse(r.p("birthday"), State.DAY).isAfter(LocalDate.now())) {
                    throw refuse("出生日期不能晚于今天");
                }
            } catch (DateTimeParseException e) {
                throw refuse("出生日期格式不正确");
            }
        }
        if (r.q.containsKey("nickname") && r.p("nickname").isEmpty()) {
            throw refuse("昵称不能为空");
        }
        String[][] fields = {{"nickname", "name"}, {"qq", "qq"}, {"wechat", "wechat"}, {"gender", "gender"},
                {"birthday", "birthday"}, {"photoUrl", "photoUrl"}};
        for (String[] f : fields) {
            if (r.q.containsKey(f[0])) {
                a.addProperty(f[1], r.p(f[0]));
            }
        }
        return pub(a);
    }

    private JsonElement uploadIcon(Req r) {
        JsonObject a = user(r);
        String boundary = r.contentType == null ? null : r.contentType.replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1");
        if (boundary == null || boundary.equals(r.contentType)) {
            throw refuse("请选择要上传的图片");
        }
        // ISO-8859-1 maps each byte to one char, so string positions are byte positions
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (int at = body.indexOf(delimiter); at >= 0; ) {
            int headEnd = body.indexOf("\r\n\r\n", at);
            int next = headEnd < 0 ? -1 : body.indexOf("\r\n" + delimiter, headEnd);
            if (next < 0) {
                break;
            }
            String head = body.substring(at, headEnd);
            if (head.contains("name=\"file\"")) {
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String file = m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "";
                String ext = file.contains(".") ? file.substring(file.lastIndexOf('.')).toLowerCase() : ".jpg";
                Matcher t = Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(head);
                String name = "avatar-" + s(a, "userId") + "-" + state.nextId() + ext;
                state.files.put(name, Arrays.copyOfRange(r.body, headEnd + 4, next));
                state.fileTypes.put(name, t.find() ? t.group(1) : "image/jpeg");
                JsonObject data = new JsonObject();
                data.addProperty("iconPath", "{base}/files/" + name);
                return data;
            }
            at = next + 2;
        }
        throw refuse("请选择要上传的图片");
    }

    private JsonElement feedback(Req r) {
        String content = r.q.containsKey("comment") ? r.p("comment") : r.p("remarks");
        if (content.isEmpty()) {
            throw refuse("请填写反馈内容");
        }
        JsonObject f = new JsonObject();
        f.addProperty("phone", r.p("phone"));
        f.addProperty("content", content);
        f.addProperty("time", State.minute(System.currentTimeMillis()));
        state.feedback.add(f);
        return null;
    }

    // ---- health records ----

    private JsonObject recordOf(Req r) {
        return state.record(s(user(r), "userId"));
    }

    private static List<String> history(JsonObject rec, String type) {
        return strings(rec.getAsJsonObject("history").getAsJsonArray(type));
    }

    private JsonElement healthRecords(Req r) {
        JsonObject rec = recordOf(r);
        if (rec == null) {
            return new JsonArray();
        }
        JsonObject info = pub(rec.getAsJsonObject("info"));
        for (String type : HISTORY_TYPES) {
            info.addProperty(type, String.join("；", history(rec, type)));
        }
        try {
            info.addProperty("age", String.valueOf(Period.between(LocalDate.parse(s(info, "birthday"), State.DAY),
                    LocalDate.now()).getYears()));
        } catch (DateTimeParseException e) {
            info.addProperty("age", "");
        }
        return arr(List.of(info));
    }

    private JsonElement healthNewList(Req r) {
        JsonObject rec = recordOf(r);
        List<JsonObject> vitals = rec == null ? new ArrayList<>() : objects(rec.getAsJsonArray("vitals"));
        vitals.sort(Comparator.comparing((JsonObject v) -> s(v, "_time")).reversed());
        return publicList(vitals);
    }

    /** One kind of report of the user's records, for one case (dtaEmrUuid) or all cases. */
    private JsonElement reports(Req r, String kind, String caseField) {
        JsonObject rec = recordOf(r);
        List<JsonObject> out = new ArrayList<>();
        if (rec != null) {
            for (JsonObject o : objects(rec.getAsJsonArray(kind))) {
                if (r.p("dtaEmrUuid").isEmpty() || r.p("dtaEmrUuid").equals(s(o, caseField))) {
                    out.add(pub(o));
                }
            }
        }
        return arr(out);
    }

    private JsonElement caseRecords(Req r) {
        JsonObject rec = recordOf(r);
        List<JsonObject> out = new ArrayList<>();
        if (rec != null) {
            JsonObject info = rec.getAsJsonObject("info");
            for (JsonObject c : objects(rec.getAsJsonArray("cases"))) {
                String emr = s(c, "dtaEmrUuid");
                if (!r.p("dtaEmrUuid").isEmpty() && !r.p("dtaEmrUuid").equals(emr)) {
                    continue;
                }
                JsonObject o = pub(c);
                for (String key : new String[]{"name", "sex", "bldType"}) {
                    o.addProperty(key, s(info, key));
                }
                for (String type : HISTORY_TYPES) {
                    if (!o.has(type)) {
                        o.addProperty(type, String.join("；", history(rec, type)));
                    }
                }
                // the orders of the case are the lab, examination and prescription entries filed under it
                JsonArray lab = new JsonArray();
                for (JsonObject l : objects(rec.getAsJsonArray("lab"))) {
                    if (emr.equals(s(l, "dtaemr_uuid"))) {
                        lab.add(entry("project", s(l, "project"), "labUuid", s(l, "uuid"), "status", s(l, "status")));
                    }
                }
                JsonArray aux = new JsonArray();
                for (JsonObject x : objects(rec.getAsJsonArray("aux"))) {
                    if (emr.equals(s(x, "_emr"))) {
                        aux.add(entry("project", s(x, "project"), "auxUuid", s(x, "_uuid"), "status", "已出报告"));
                    }
                }
                JsonArray prp = new JsonArray();
                for (JsonObject p : objects(rec.getAsJsonArray("prp"))) {
                    if (emr.equals(s(p, "dtaemr_uuid"))) {
                        JsonObject item = entry("item", s(p, "item"), "useFre", s(p, "useFre"), "useType", s(p, "useType"));
                        item.add("dosage", p.get("dosage"));
                        item.add("day", p.get("day"));
                        prp.add(item);
                    }
                }
                o.add("emrLabList", lab);
                o.add("emrAuxList", aux);
                o.add("emrPrpList", prp);
                out.add(o);
            }
        }
        out.sort(Comparator.comparing((JsonObject c) -> s(c, "crtTime")).reversed());
        return arr(page(out, r));
    }

    private static JsonObject entry(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    private JsonElement medicalHistory(Req r) {
        String type = r.p("type");
        if (!Arrays.asList(HISTORY_TYPES).contains(type)) {
            throw refuse("病史类型不正确");
        }
        JsonObject rec = recordOf(r);
        List<JsonObject> out = new ArrayList<>();
        if (rec != null) {
            history(rec, type).forEach(h -> out.add(entry("hisValue", h)));
        }
        return arr(page(out, r));
    }

    // ---- clinics, doctors, appointments ----

    private JsonObject clinic(String code) {
        return state.find("clinics", "code", code);
    }

    /** The clinics a doctor works at: the home clinic first, then those of the schedule. */
    private List<String> clinicsOf(JsonObject doctor) {
        List<String> codes = new ArrayList<>(List.of(s(doctor, "_clinic")));
        for (JsonObject sch : objects(doctor.getAsJsonArray("_schedule"))) {
            if (!codes.contains(s(sch, "clinic"))) {
                codes.add(s(sch, "clinic"));
            }
        }
        return codes;
    }

    private JsonObject clinicOut(JsonObject c) {
        JsonObject o = pub(c);
        int doctors = 0;
        for (JsonObject d : state.list("doctors")) {
            if (clinicsOf(d).contains(s(c, "code"))) {
                doctors++;
            }
        }
        o.addProperty("specDocCount", doctors);
        o.addProperty("featuresUnit", String.join("、", strings(c.getAsJsonArray("_departments"))));
        return o;
    }

    private JsonObject doctorOut(JsonObject d) {
        JsonObject o = pub(d);
        o.addProperty("hospital", s(clinic(s(d, "_clinic")), "name"));
        return o;
    }

    private JsonElement clinics(Req r) {
        String city = r.p("cityId");
        String type = r.p("typeId");
        String search = r.p("searchStr");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : state.list("clinics")) {
            if ((city.isEmpty() || city.equals(s(c, "_cityId")))
                    && (type.isEmpty() || strings(c.getAsJsonArray("_departments")).contains(type))
                    && (search.isEmpty() || s(c, "name").contains(search) || s(c, "address").contains(search))) {
                out.add(clinicOut(c));
            }
        }
        return arr(page(out, r));
    }

    private JsonElement doctors(Req r) {
        String city = r.p("cityId");
        String clinic = r.p("cliniqueId");
        String type = r.p("typeId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : state.list("doctors")) {
            List<String> clinics = clinicsOf(d);
            boolean inCity = city.isEmpty() || clinics.stream().anyMatch(c -> city.equals(s(clinic(c), "_cityId")));
            if (inCity && (clinic.isEmpty() || clinics.contains(clinic))
                    && (type.isEmpty() || type.equals(s(d, "dep")))
                    && s(d, "languages").contains(r.p("languageId"))
                    && s(d, "post").contains(r.p("positionId"))
                    && s(d, "name").contains(r.p("searchStr"))) {
                out.add(doctorOut(d));
            }
        }
        return arr(page(out, r));
    }

    private JsonElement clinicInfo(Req r) {
        JsonObject c = clinic(r.p("cliniqueId"));
        if (c == null) {
            throw refuse("诊所不存在");
        }
        List<JsonObject> services = new ArrayList<>();
        for (JsonObject p : state.list("products")) {
            if (s(p, "hospitalName").equals(s(c, "name"))) {
                services.add(pub(p));
            }
        }
        JsonObject hot = listOf(services);
        hot.addProperty("isFirstPage", true);
        hot.addProperty("isLastPage", true);
        JsonObject o = new JsonObject();
        o.add("indexBannerBean", arr(List.of(entry("imageUrl", s(c, "showImage")))));
        o.add("indexHotServiceBean", hot);
        o.addProperty("type", 0);
        return o;
    }

    private JsonObject doctor(String uuid) {
        JsonObject d = state.find("doctors", "uuid", uuid);
        if (d == null) {
            throw refuse("医生不存在");
        }
        return d;
    }

    private JsonElement doctorInfo(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String code : clinicsOf(doctor(r.p("doctorId")))) {
            out.add(clinicOut(clinic(code)));
        }
        return arr(out);
    }

    /** Half-hour times from the schedule's start up to (not including) its end. */
    private static List<String> times(JsonObject schedule) {
        List<String> out = new ArrayList<>();
        LocalTime end = LocalTime.parse(s(schedule, "end"));
        for (LocalTime t = LocalTime.parse(s(schedule, "start")); t.isBefore(end); t = t.plusMinutes(30)) {
            out.add(t.toString());
        }
        return out;
    }

    private boolean booked(String doctorId, String orderDate) {
        for (JsonObject o : state.orders) {
            if (doctorId.equals(s(o, "his_dta_med_uuid")) && orderDate.equals(s(o, "orderDate"))
                    && Set.of("1", "2", "4").contains(s(o, "orderType"))) {
                return true;
            }
        }
        return false;
    }

    private JsonElement doctorAppointments(Req r) {
        JsonObject d = doctor(r.p("doctorId"));
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sch : objects(d.getAsJsonArray("_schedule"))) {
            JsonObject c = clinic(s(sch, "clinic"));
            for (JsonElement offset : sch.getAsJsonArray("days")) {
                String date = State.day(offset.getAsInt());
                JsonArray free = new JsonArray();
                for (String t : times(sch)) {
                    if (parseMinute(date + " " + t).isAfter(now) && !booked(s(d, "uuid"), date + " " + t)) {
                        free.add(t);
                    }
                }
                if (free.size() > 0) {
                    JsonObject slot = entry("docName", s(d, "name"), "workDate", date, "address", s(c, "address"),
                            "areCode", s(c, "code"), "startTime", s(sch, "start"), "endTime", s(sch, "end"),
                            "hospital", s(c, "name"));
                    slot.add("timeList", free);
                    out.add(slot);
                }
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "workDate")).thenComparing(o -> s(o, "startTime")));
        return arr(out);
    }

    // ---- home, products, articles ----

    private JsonElement banners(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : state.list("banners")) {
            if (r.p("location").isEmpty() || r.p("location").equals(s(b, "_location"))) {
                out.add(pub(b));
            }
        }
        return arr(out);
    }

    /** The hot services are the products, best sellers (totalBreaks) first. */
    private JsonElement hotList(Req r) {
        List<JsonObject> all = new ArrayList<>();
        state.list("products").forEach(p -> all.add(pub(p)));
        all.sort(Comparator.comparing((JsonObject p) -> Integer.parseInt(s(p, "totalBreaks"))).reversed());
        return pageInfo(all, r);
    }

    private JsonElement productList(Req r) {
        List<JsonObject> all = new ArrayList<>();
        state.list("products").forEach(p -> all.add(pub(p)));
        return listOf(page(all, r));
    }

    private JsonElement productInfo(Req r) {
        JsonObject p = state.find("products", "uuid", r.p("productId"));
        if (p == null) {
            throw refuse("商品不存在");
        }
        return arr(List.of(pub(p)));
    }

    private JsonElement articles(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : state.list("articles")) {
            JsonObject row = entry("articleId", s(a, "articleId"), "imageUrl", s(a, "imageUrl"), "title", s(a, "title"),
                    "brief", s(a, "brief"));
            row.addProperty("_crtTime", s(a, "crtTime"));
            all.add(row);
        }
        all.sort(Comparator.comparing((JsonObject a) -> s(a, "_crtTime")).reversed());
        all.replaceAll(StubServer::pub);
        return pageInfo(all, r);
    }

    private JsonElement articleContent(Req r) {
        JsonObject a = state.find("articles", "articleId", r.p("articleId"));
        if (a == null) {
            throw refuse("文章不存在");
        }
        a.addProperty("pv", a.get("pv").getAsInt() + 1);
        JsonObject o = entry("title", s(a, "title"), "content", s(a, "content"), "source", s(a, "source"),
                "crtTime", s(a, "crtTime"));
        o.add("pv", a.get("pv"));
        return o;
    }

    // ---- medical direct train ----

    private JsonElement trainHospitals(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : state.list("trainHospitals")) {
            if (r.p("cityId").isEmpty() || r.p("cityId").equals(s(h, "_cityId"))) {
                out.add(pub(h));
            }
        }
        return arr(out);
    }

    private JsonElement trainSections(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sec : state.list("trainSections")) {
            if (r.p("hospital").equals(s(sec, "sys_org_hos_uuid"))) {
                out.add(pub(sec));
            }
        }
        return arr(out);
    }

    private JsonElement submitTrain(Req r) {
        JsonObject a = user(r);
        String time = r.p("appointmentTime");
        if (r.p("cityName").isEmpty() || r.p("hospitalName").isEmpty() || r.p("laboratoryName").isEmpty() || time.isEmpty()) {
            throw refuse("请填写完整的预约信息");
        }
        JsonObject h = state.find("trainHospitals", "hospital", r.p("hospitalName"));
        if (h == null) {
            throw refuse("所选医院不存在");
        }
        if (!r.p("cityName").equals(s(state.find("trainCities", "cityId", s(h, "_cityId")), "cityName"))) {
            throw refuse("所选医院不在该城市");
        }
        boolean hasSection = state.list("trainSections").stream().anyMatch(sec ->
                s(sec, "sys_org_hos_uuid").equals(s(h, "uuid")) && s(sec, "depName").equals(r.p("laboratoryName")));
        if (!hasSection) {
            throw refuse("该医院没有所选科室");
        }
        LocalDateTime when = parseMinute(time);
        if (when == null) {
            throw refuse("预约时间格式不正确");
        }
        if (!when.isAfter(LocalDateTime.now())) {
            throw refuse("预约时间不能早于当前时间");
        }
        if (!r.p("expertName").isEmpty() && !r.p("expertName").matches("[\\u4e00-\\u9fa5]+")) {
            throw refuse("请输入正确的专家姓名");
        }
        JsonObject o = trainOrder(s(a, "userId"), h, r.p("laboratoryName"), r.p("expertName"), time, System.currentTimeMillis());
        o.addProperty("_reason", r.p("reason"));
        return null;
    }

    // ---- orders and billing ----

    private JsonObject registrationOrder(String userId, JsonObject d, JsonObject c, String hospital, String dep,
                                         String orderDate, String fee, long placed) {
        JsonObject o = state.newAppointment("1", userId, placed, orderDate, fee);
        o.addProperty("his_dta_med_uuid", s(d, "uuid"));
        o.addProperty("docName", s(d, "name"));
        o.addProperty("docUrl", s(d, "hpUrl"));
        o.addProperty("post", s(d, "post"));
        o.addProperty("spec", s(d, "spec"));
        o.addProperty("languages", s(d, "languages"));
        o.addProperty("depName", dep.isEmpty() ? s(d, "dep") : dep);
        o.addProperty("hospitalName", hospital.isEmpty() ? s(c, "name") : hospital);
        o.addProperty("areCode", s(c, "code"));
        o.addProperty("trainAddr", s(c, "address"));
        return o;
    }

    private JsonObject trainOrder(String userId, JsonObject h, String dep, String expert, String orderDate, long placed) {
        JsonObject o = state.newAppointment("2", userId, placed, orderDate, s(h, "_fee"));
        for (String key : new String[]{"his_dta_med_uuid", "docUrl", "post", "spec", "languages", "areCode"}) {
            o.addProperty(key, "");
        }
        o.addProperty("docName", expert);
        o.addProperty("depName", dep);
        o.addProperty("hospitalName", s(h, "hospital"));
        o.addProperty("trainAddr", s(h, "_address"));
        return o;
    }

    private JsonObject ownOrder(JsonObject account, String orderId) {
        JsonObject o = state.order("orderId", orderId);
        if (o == null || !s(o, "_userId").equals(s(account, "userId"))) {
            throw refuse("订单不存在");
        }
        return o;
    }

    private JsonObject unpaidOrder(JsonObject account, String field, String value, String kind) {
        JsonObject o = state.order(field, value);
        if (o == null || !s(o, "_userId").equals(s(account, "userId")) || !kind.equals(s(o, "_kind"))) {
            throw refuse("订单不存在");
        }
        if (!"1".equals(s(o, State.stateKey(o)))) {
            throw refuse("该订单当前状态不能支付");
        }
        if ("appt".equals(kind) && !parseMinute(s(o, "orderDate")).isAfter(LocalDateTime.now())) {
            throw refuse("预约时间已过，请重新预约");
        }
        return o;
    }

    /** Registration (doctor slot) or train orders: creates the unpaid order, or re-uses orderNo / patOrderId. */
    private JsonElement reservationPay(Req r, String payType) {
        JsonObject a = user(r);
        JsonObject o;
        if (!r.p("patOrderId").isEmpty()) {
            o = unpaidOrder(a, "orderId", r.p("patOrderId"), "appt");
            if (!sameAmount(r.p("fee"), s(o, "amount"))) {
                throw refuse("支付金额与订单金额不符");
            }
        } else if (!r.p("orderNo").isEmpty()) {
            o = unpaidOrder(a, "orderNo", r.p("orderNo"), "appt");
        } else {
            JsonObject d = doctor(r.p("hisDocUuid"));
            LocalDateTime when = parseMinute(r.p("orderDate"));
            if (when == null) {
                throw refuse("请选择预约时间");
            }
            String date = State.DAY.format(when);
            String time = when.toLocalTime().toString();
            boolean inSchedule = objects(d.getAsJsonArray("_schedule")).stream().anyMatch(sch ->
                    s(sch, "clinic").equals(r.p("areCode")) && times(sch).contains(time)
                            && strings(sch.getAsJsonArray("days")).stream().anyMatch(day -> State.day(Integer.parseInt(day)).equals(date)));
            if (!inSchedule || !when.isAfter(LocalDateTime.now())) {
                throw refuse("该时段不可预约");
            }
            if (booked(s(d, "uuid"), r.p("orderDate"))) {
                throw refuse("该时段已被预约，请选择其他时间");
            }
            BigDecimal fee = money(r.p("fee"));
            if (fee == null || fee.signum() <= 0) {
                throw refuse("挂号费用不正确");
            }
            o = registrationOrder(s(a, "userId"), d, clinic(r.p("areCode")), r.p("hospital"), r.p("laboratoryName"),
                    r.p("orderDate"), fee.toPlainString(), System.currentTimeMillis());
        }
        String subject = ("2".equals(s(o, "appointmentType")) ? "医疗直通车-" : "预约挂号-") + s(o, "hospitalName");
        return payAnswer(o, payType, s(o, "amount"), subject);
    }

    private JsonElement productPay(Req r, String payType) {
        JsonObject a = user(r);
        JsonObject o;
        if (!r.p("orderNo").isEmpty()) {
            o = unpaidOrder(a, "orderNo", r.p("orderNo"), "product");
            if (!r.p("payNum").equals(s(o, "num"))) {
                throw refuse("支付金额与订单金额不符");
            }
        } else {
            JsonObject p = state.find("products", "uuid", r.p("productId"));
            if (p == null) {
                throw refuse("商品不存在");
            }
            int num = r.i("payNum", 0);
            if (num < 1) {
                throw refuse("购买数量不正确");
            }
            if (!r.p("unitPrice").isEmpty() && !sameAmount(r.p("unitPrice"), s(p, "totalAmount"))) {
                throw refuse("商品价格已变更，请刷新后重试");
            }
            o = state.newProductOrder(s(a, "userId"), System.currentTimeMillis(), p, num);
        }
        return payAnswer(o, payType, s(o, "money"), s(o, "name"));
    }

    /** The order number and the pay request for the chosen channel: "1" Alipay (order string), "2" WeChat (PayReq fields). */
    private JsonElement payAnswer(JsonObject o, String payType, String amount, String subject) {
        o.addProperty("payType", payType);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderNo", s(o, "orderNo"));
        long now = System.currentTimeMillis();
        if ("1".equals(payType)) {
            String str = "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + s(o, "orderNo")
                    + "&total_amount=" + amount + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8)
                    + "&timestamp=" + URLEncoder.encode(State.minute(now), StandardCharsets.UTF_8);
            // Unlike a real Alipay app-pay order string, which carries sign_type and an RSA
            // signature made with the merchant key, this one has a fixed app_id, and its sign is
            // only the upper-case SHA-256 hex of the string itself.
            answer.addProperty("orderStr", str + "&sign=" + sha256(str));
        } else {
            // WeChat Pay takes prepayid from its unified-order API, and a PayReq sign is an MD5 or
            // HMAC-SHA256 over the sorted fields with the merchant key. Here prepayid is built
            // from the order number, appid and partnerid are fixed, and the sign is the SHA-256
            // hex of the JSON text followed by the amount.
            JsonObject req = entry("appid", WECHAT_APP_ID, "partnerid", "1900000109",
                    "prepayid", "wx" + s(o, "orderNo"), "package", "Sign=WXPay",
                    "noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.addProperty("timestamp", now / 1000);
            req.addProperty("sign", sha256(req.toString() + amount));
            answer.add("orderStr", req);
        }
        return answer;
    }

    private JsonElement orderList(Req r, String kind, String stateKey) {
        JsonObject a = user(r);
        String wanted = r.p(stateKey).isEmpty() ? "0" : r.p(stateKey);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : state.orders) {
            if (kind.equals(s(o, "_kind")) && s(o, "_userId").equals(s(a, "userId"))
                    && ("0".equals(wanted) || wanted.equals(s(o, stateKey)))) {
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("_placed").getAsLong()).reversed());
        rows.replaceAll(StubServer::pub);
        return listOf(page(rows, r));
    }

    private JsonElement cancelOrder(Req r) {
        JsonObject o = ownOrder(user(r), r.p("orderId"));
        if (!"1".equals(s(o, State.stateKey(o)))) {
            throw refuse("只有待付款的订单可以取消");
        }
        o.addProperty(State.stateKey(o), "3");
        return null;
    }

    private JsonElement deleteOrder(Req r) {
        JsonObject o = ownOrder(user(r), r.p("orderId"));
        // the order screens offer delete in every state but unpaid, where they offer cancel
        if ("1".equals(s(o, State.stateKey(o)))) {
            throw refuse("待付款的订单请先取消");
        }
        state.orders.remove(o);
        return null;
    }

    private JsonElement updateOrder(Req r) {
        JsonObject o = ownOrder(user(r), r.p("orderId"));
        if (!"7".equals(r.p("state"))) {
            throw refuse("不支持的订单状态");
        }
        if (!"2".equals(s(o, State.stateKey(o)))) {
            throw refuse("appt".equals(s(o, "_kind")) ? "只有已预约的订单可以完成" : "只有已付款的订单可以使用");
        }
        o.addProperty(State.stateKey(o), "7");
        if ("product".equals(s(o, "_kind"))) {
            o.addProperty("userDateTime", State.minute(System.currentTimeMillis()));
        }
        return null;
    }

    private JsonElement refund(Req r, String payType) {
        JsonObject o = ownOrder(user(r), r.p("orderId"));
        if (!"2".equals(s(o, State.stateKey(o)))) {
            throw refuse("只有已支付的订单可以退款");
        }
        if (!payType.equals(s(o, "payType"))) {
            throw refuse("1".equals(payType) ? "该订单不是支付宝支付的订单" : "该订单不是微信支付的订单");
        }
        if (System.currentTimeMillis() - o.get("_paid").getAsLong() > DAY_MILLIS) {
            throw refuse("您付款时间已经超过了24小时无法申请退款");
        }
        o.addProperty(State.stateKey(o), "5");
        return null;
    }

    /** The seeded orders, built the way the endpoints build them and then moved to their state. */
    private void seedOrders() {
        for (JsonObject spec : state.list("orders")) {
            long placed = State.millis(LocalDate.now().plusDays(spec.get("placed").getAsInt()).atTime(10, 0));
            String orderDate = spec.has("day") ? State.day(spec.get("day").getAsInt()) + " " + s(spec, "time") : "";
            JsonObject o;
            switch (s(spec, "kind")) {
                case "appt": {
                    JsonObject d = state.find("doctors", "uuid", s(spec, "doctor"));
                    o = registrationOrder(s(spec, "userId"), d, clinic(s(spec, "clinic")), "", "", orderDate, s(spec, "fee"), placed);
                    break;
                }
                case "train":
                    o = trainOrder(s(spec, "userId"), state.find("trainHospitals", "uuid", s(spec, "hospital")),
                            s(spec, "dep"), s(spec, "expert"), orderDate, placed);
                    break;
                default:
                    o = state.newProductOrder(s(spec, "userId"), placed, state.find("products", "uuid", s(spec, "product")),
                            spec.get("num").getAsInt());
            }
            if (!s(spec, "payType").isEmpty()) {
                o.addProperty("payType", s(spec, "payType"));
                state.pay(o, spec.has("paidMinutesAgo")
                        ? System.currentTimeMillis() - spec.get("paidMinutesAgo").getAsLong() * 60 * 1000L : placed + 5 * 60 * 1000L);
            }
            o.addProperty(State.stateKey(o), s(spec, "state"));
            if ("product".equals(s(o, "_kind")) && "7".equals(s(spec, "state"))) {
                o.addProperty("userDateTime", State.minute(placed + 2 * DAY_MILLIS));
            }
        }
    }
}
