// Stand-in for the app's backend server (a replacement for local runs and tests, not the real service).
// Serves every ApiService endpoint the app calls from in-memory state; seed data comes from the class
// path (/backend/seed.json, images under /backend/files/). Envelope: {"code","message","data"},
// code 1 = success, 0 = bad input, 403 = no token, -1 = unknown token.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.*;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalQuery;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();
    private static final Map<Integer, HttpServer> LISTENING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Random RND = new SecureRandom();
    private static final DateTimeFormatter DAY = fmt("uuuu-MM-dd"), SLASH_IN = fmt("uuuu/M/d"),
            SLASH_OUT = fmt("uuuu/MM/dd"), MD = fmt("M/d"),
            BIRTH = fmt("uuuu-M-d"), MONTH = fmt("uuuu年M月"), TIME = fmt("uuuu-MM-dd HH:mm:ss");

    // ---- state ----
    static final class User { int id; String phone, pwdHash, nickname, avatar, wechat; LocalDate birthday; }
    record Sms(String code, Instant expires) { }
    record Period(String id, LocalDate latest, int duration, int cycle) { }
    record Bmi(double value, String height, String weight, LocalDateTime time) { }
    record Like(int from, int to, LocalDate day, LocalDateTime time) { }
    record Comment(int id, String articleId, int uid, String content, LocalDateTime time) { }
    record Report(int uid, int typeId, String content, int commentId, LocalDateTime time) { }
    static final class Article {
        String id, title, createTime, content;
        final Set<Integer> likes = new HashSet<>();
        final Map<Integer, LocalDateTime> collects = new HashMap<>();
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Sms> codes = new HashMap<>();
    private final Map<Integer, Period> periods = new HashMap<>();
    private final Map<Integer, List<Bmi>> bmis = new HashMap<>();
    private final Map<Integer, Map<LocalDate, Integer>> steps = new HashMap<>();
    private final List<Like> rankLikes = new ArrayList<>();
    private final List<Article> articles = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final Map<Integer, String> reportTypes = new LinkedHashMap<>();
    private final Map<Integer, String> bootPages = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final WeatherService weather;
    private final int isShowComment;
    private int nextUid = 1, nextPeriodId = 1, nextCommentId = 1, nextUpload = 1;

    // ---- routing ----
    record Route(boolean open, Function<Req, Object> fn) { }
    private final Map<String, Route> routes = new HashMap<>();

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        User user;
        String host, contentType, msg = "操作成功";
        byte[] body;
        String s(String key) { String v = p.get(key); return v == null ? "" : v.trim(); }
    }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message, null, false, false); this.code = code; }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("Stand-in backend listening on http://localhost:" + port + "/");
        new CountDownLatch(1).await();
    }

    /**
     * Starts the server on this port once per JVM (later calls do nothing; after stop(port) it listens again
     * with the state it had); all its threads are daemons.
     */
    public static synchronized void start(int port) {
        if (LISTENING.containsKey(port)) return;
        StubServer s = RUNNING.containsKey(port) ? RUNNING.get(port) : new StubServer();
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
            http.createContext("/", s::handle);
            http.setExecutor(Executors.newCachedThreadPool(run -> daemon(run, "stub-backend-" + port)));
            // The server's dispatcher thread inherits the daemon flag of the thread that starts it.
            Thread starter = daemon(http::start, "stub-backend-start");
            starter.start();
            starter.join();
            LISTENING.put(port, http);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("cannot start the stand-in backend on port " + port, e);
        }
        RUNNING.put(port, s);
    }

    /** Stops listening on this port (connections are refused) until start(port); the state is kept. */
    public static synchronized void stop(int port) {
        HttpServer http = LISTENING.remove(port);
        if (http != null) http.stop(0);
    }

    private static Thread daemon(Runnable run, String name) {
        Thread t = new Thread(run, name);
        t.setDaemon(true);
        return t;
    }

    private StubServer() {
        JsonObject seed;
        try (InputStream in = resource("/backend/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed data /backend/seed.json not found on the class path", e);
        }
        seed.getAsJsonArray("articles").forEach(e -> {
            JsonObject o = e.getAsJsonObject();
            Article a = new Article();
            a.id = o.get("id").getAsString();
            a.title = o.get("title").getAsString();
            a.createTime = o.get("createTime").getAsString();
            a.content = o.get("content").getAsString();
            articles.add(a);
        });
        articles.sort(Comparator.comparing((Article a) -> a.createTime).reversed());
        seed.getAsJsonArray("reportTypes").forEach(e -> reportTypes.put(
                e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString()));
        seed.getAsJsonArray("bootPages").forEach(e -> bootPages.put(
                e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("file").getAsString()));
        isShowComment = seed.get("isShowComment").getAsInt();
        weather = new WeatherService(seed.getAsJsonObject("weather"));

        open("/smsBao/send", this::sendSms);
        open("/app/users/register", this::register);
        open("/app/users/loginByThePassword", this::pwdLogin);
        open("/app/users/loginByTheCode", this::codeLogin);
        open("/app/users/forgetThePassword", this::forgetPwd);
        open("/app/wx/login", this::wxLogin);
        auth("/app/wx/bindWechat", this::bindWx);
        auth("/app/users/userInfo", r -> Map.of("userInfo", userInfo(r.user, r)));
        auth("/app/users/updateUserInfo", this::updateUserInfo);
        auth("/app/users/changeTheAvatar", this::changeAvatar);
        auth("/app/users/logoutOfYourAccount", r -> { deleteUser(r.user); return ok(r, "账号已注销"); });
        open("/bootPage/getBootPage", r -> bootPages.entrySet().stream().map(e -> obj("id", e.getKey(), "image", url(r, e.getValue()))).toList());
        open("/weather/getWeather", r -> weather.report(optDouble(r, "lon"), optDouble(r, "lat"), n -> url(r, n)));
        auth("/app/myperiod/showMyPeriodInfo", r -> periodDto(periods.get(r.user.id)));
        auth("/app/myperiod/edit", this::editPeriod);
        auth("/app/myperiod/calculateTheDateOfYourNextMenstruation", r -> slashDate(r.s("latestDate"))
                .plusDays(days(r.s("menstrualCycle"), "周期")).format(SLASH_OUT));
        auth("/app/myperiod/getTheMenstruationDate", this::menstruationDates);
        auth("/app/bmi/calculateBmi", this::calculateBmi);
        auth("/app/bmi/selectMyBmi", r -> { Bmi b = latestBmi(r.user); return b == null ? "" : String.valueOf(b.value); });
        auth("/app/bmi/findTheMostRecentCalculation", r -> bmiDto(latestBmi(r.user), DAY));
        auth("/app/bmi/selectBmiByType", this::bmiByType);
        auth("/app/sportRecords/insert", this::insertSteps);
        auth("/app/sportRecords/mySportRecords", this::sportRecords);
        auth("/app/sportRecords/stepRanking", this::stepRanking);
        auth("/app/sportRecords/myLiked", this::myLiked);
        auth("/app/likeLeaderboard/likeIt", r -> rankLike(r, true));
        auth("/app/likeLeaderboard/unLikeIt", r -> rankLike(r, false));
        open("/app/knowledge/list", this::knowledgeList);
        open("/app/knowledge/checkDetails", this::knowledgeDetails);
        auth("/app/knowledge/likeIt", r -> toggle(r, true));
        auth("/app/knowledge/collectIt", r -> toggle(r, false));
        auth("/app/knowledge/myCollect", this::myCollect);
        auth("/app/comment/add", this::addComment);
        open("/app/knowledge/isShow", r -> Map.of("isShow", isShowComment));
        open("/app/typesofreports/list", r -> reportTypes.entrySet().stream().map(e -> obj("id", e.getKey(), "name", e.getValue())).toList());
        auth("/app/reports/add", this::addReport);
    }

    private void open(String path, Function<Req, Object> fn) { routes.put(path, new Route(true, fn)); }
    private void auth(String path, Function<Req, Object> fn) { routes.put(path, new Route(false, fn)); }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            } else if (route == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            r.host = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "localhost:" + ex.getLocalAddress().getPort());
            r.contentType = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
            r.body = ex.getRequestBody().readAllBytes();
            String token = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("token"), "").trim();
            Map<String, Object> env;
            synchronized (this) {
                try {
                    parseParams(ex.getRequestURI().getRawQuery(), r);
                    Integer uid = tokens.get(token);
                    r.user = uid == null ? null : users.get(uid);
                    if (!route.open && r.user == null) {
                        throw token.isEmpty() ? new Fail(403, "您还未登录，请先登录") : new Fail(-1, "登录已失效，请重新登录");
                    }
                    Object data = route.fn.apply(r);
                    env = obj("code", 1, "message", r.msg, "data", data);
                } catch (Fail f) {
                    env = obj("code", f.code, "message", f.getMessage(), "data", null);
                } catch (Exception e) {
                    e.printStackTrace();
                    env = obj("code", 0, "message", "服务器开小差了，请稍后再试", "data", null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    /** Query-string keys, then the keys of a JSON object body. */
    private static void parseParams(String query, Req r) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            r.p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty() || r.contentType.startsWith("multipart/")) return;
        try {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) r.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            });
        } catch (RuntimeException e) {
            throw new Fail(0, "请求格式不正确");
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = uploads.get(name);
        }
        if (bytes == null && name.matches("[A-Za-z0-9_.-]+")) {
            try (InputStream in = resource("/backend/files/" + name)) {
                if (in != null) bytes = in.readAllBytes();
            }
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "image/" + (ext.equals("jpg") ? "jpeg" : ext), bytes);
    }

    private static InputStream resource(String path) { return StubServer.class.getResourceAsStream(path); }

    private static String url(Req r, String file) { return "http://" + r.host + "/files/" + file; }

    private static String avatar(User u, Req r) { return u.avatar == null ? "" : url(r, u.avatar); }

    // ---- input helpers ----
    private static Fail fail(String message) { return new Fail(0, message); }

    private static Object ok(Req r, String message) {
        r.msg = message;
        return null;
    }

    /** A JSON object with its keys in the order given: obj("k1", v1, "k2", v2, ...). */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static DateTimeFormatter fmt(String pattern) {
        return DateTimeFormatter.ofPattern(pattern).withResolverStyle(ResolverStyle.STRICT);
    }

    private static LocalDate today() { return LocalDate.now(); }

    /** The number under key, null when absent; anything else than a finite number fails. */
    private static Double optDouble(Req r, String key) {
        try {
            Double d = r.s(key).isEmpty() ? null : Double.valueOf(r.s(key));
            if (d == null || Double.isFinite(d)) return d;
        } catch (NumberFormatException ignored) {
        }
        throw fail("参数" + key + "格式不正确");
    }

    private static int intParam(Req r, String key, int def) {
        Double d = optDouble(r, key);
        if (d != null && (d != Math.rint(d) || Math.abs(d) > 1e9)) throw fail("参数" + key + "格式不正确");
        return d == null ? def : d.intValue();
    }

    private static <T> T parse(String s, DateTimeFormatter f, TemporalQuery<T> query, String message) {
        try {
            return f.parse(s, query);
        } catch (DateTimeParseException e) {
            throw fail(message);
        }
    }

    private static String phone(Req r) {
        if (!r.s("phone").matches("1\\d{10}")) throw fail(r.s("phone").isEmpty() ? "请输入手机号" : "手机号格式不正确");
        return r.s("phone");
    }

    private static String password(Req r) {
        String pwd = r.p.getOrDefault("password", "");
        if (pwd.isBlank()) throw fail("请输入密码");
        return pwd;
    }

    private static String hash(String pwd) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(pwd.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> page(Req r, List<T> all) {
        int page = Math.max(1, intParam(r, "page", 1)), size = intParam(r, "pageSize", 20);
        if (size < 1) size = 20;
        long from = (long) (page - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static double round(double v, int places) {
        return BigDecimal.valueOf(v).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    // ---- accounts ----
    private User byPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty()) throw fail("请输入验证码");
        Sms sms = codes.get(phone);
        if (sms == null || !sms.code.equals(code)) throw fail("验证码错误");
        codes.remove(phone);
        if (Instant.now().isAfter(sms.expires)) throw fail("验证码已过期，请重新获取");
    }

    private User newUser(String phone, String nickname) {
        User u = new User();
        u.id = nextUid++;
        u.phone = phone;
        u.nickname = nickname != null ? nickname : "用户" + phone.substring(phone.length() - 4);
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> login(User u, Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        r.msg = "登录成功";
        return Map.of("token", token);
    }

    private Object sendSms(Req r) {
        String phone = phone(r);
        String code = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(phone, new Sms(code, Instant.now().plusSeconds(300)));
        SmsGateway.send(phone, code);
        return ok(r, "验证码已发送");
    }

    private Object register(Req r) {
        String phone = phone(r), pwd = password(r);
        if (byPhone(phone) != null) throw fail("该手机号已注册");
        checkCode(phone, r.s("code"));
        newUser(phone, null).pwdHash = hash(pwd);
        return ok(r, "注册成功");
    }

    private Object pwdLogin(Req r) {
        String phone = phone(r), pwd = password(r);
        User u = byPhone(phone);
        if (u == null || u.pwdHash == null || !u.pwdHash.equals(hash(pwd))) throw fail("手机号或密码错误");
        return login(u, r);
    }

    private User registered(String phone) {
        User u = byPhone(phone);
        if (u == null) throw fail("该手机号尚未注册");
        return u;
    }

    private Object codeLogin(Req r) {
        User u = registered(phone(r));
        checkCode(u.phone, r.s("code"));
        return login(u, r);
    }

    private Object forgetPwd(Req r) {
        String pwd = password(r);
        User u = registered(phone(r));
        checkCode(u.phone, r.s("code"));
        u.pwdHash = hash(pwd);
        return ok(r, "密码修改成功");
    }

    private String wechatAccount(Req r) {
        String account = WeChatAuth.account(r.s("code"));
        if (account == null) throw fail("微信授权失败");
        return account;
    }

    private Object wxLogin(Req r) {
        String account = wechatAccount(r);
        User u = users.values().stream().filter(x -> account.equals(x.wechat)).findFirst().orElseGet(() -> newUser(null, account));
        u.wechat = account;
        return login(u, r);
    }

    private Object bindWx(Req r) {
        String account = wechatAccount(r);
        if (users.values().stream().anyMatch(u -> account.equals(u.wechat) && u != r.user)) throw fail("该微信已绑定其他账号");
        r.user.wechat = account;
        r.msg = "绑定成功";
        return Map.of("userInfo", userInfo(r.user, r));
    }

    private Map<String, Object> userInfo(User u, Req r) {
        return obj("nickname", u.nickname, "birthday", u.birthday == null ? "暂未选择" : u.birthday.format(BIRTH),
                "age", u.birthday == null ? "" : ChronoUnit.YEARS.between(u.birthday, today()) + "岁",
                "avatar", avatar(u, r), "wechat", u.wechat == null ? "暂未绑定" : u.wechat);
    }

    private Object updateUserInfo(Req r) {
        String nickname = r.s("nickname"), birthday = r.s("birthday");
        if (nickname.isEmpty() && birthday.isEmpty()) throw fail("请填写要修改的信息");
        if (nickname.length() > 20) throw fail("昵称不能超过20个字");
        LocalDate b = birthday.isEmpty() ? null : parse(birthday, BIRTH, LocalDate::from, "生日格式不正确");
        if (b != null && b.isAfter(today())) throw fail("生日不能晚于今天");
        if (!nickname.isEmpty()) r.user.nickname = nickname;
        if (b != null) r.user.birthday = b;
        r.msg = "修改成功";
        return userInfo(r.user, r);
    }

    /** Reads the multipart part "file" (the body viewed as ISO-8859-1 text: one char per byte). */
    private Object changeAvatar(Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        String body = new String(r.body, StandardCharsets.ISO_8859_1), file = null;
        int part = bm.find() ? body.indexOf("name=\"file\"") : -1, start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : body.indexOf("\r\n--" + bm.group(1), start);
        if (end >= 0) file = body.substring(start + 4, end);
        Matcher fm = Pattern.compile("filename=\"[^\"]*\\.(\\w+)\"").matcher(start < 0 ? "" : body.substring(part, start));
        String ext = fm.find() ? fm.group(1).toLowerCase(Locale.ROOT) : "";
        if (file == null || file.isEmpty()) throw fail("请选择要上传的图片");
        if (!Set.of("png", "jpg", "jpeg", "gif", "webp").contains(ext)) ext = "jpg";
        if (r.user.avatar != null) uploads.remove(r.user.avatar);
        r.user.avatar = "avatar-" + r.user.id + "-" + nextUpload++ + "." + ext;
        uploads.put(r.user.avatar, file.getBytes(StandardCharsets.ISO_8859_1));
        r.msg = "头像修改成功";
        return Map.of("avatar", url(r, r.user.avatar));
    }

    private void deleteUser(User u) {
        int id = u.id;
        users.remove(id);
        tokens.values().removeIf(v -> v == id);
        periods.remove(id);
        bmis.remove(id);
        steps.remove(id);
        rankLikes.removeIf(l -> l.from == id || l.to == id);
        articles.forEach(a -> { a.likes.remove(id); a.collects.remove(id); });
        comments.removeIf(c -> c.uid == id);
        reports.removeIf(rep -> rep.uid == id);
        if (u.avatar != null) uploads.remove(u.avatar);
    }

    // ---- period ----
    private static LocalDate slashDate(String s) {
        if (s.isEmpty()) throw fail("请选择最近一次经期的日期");
        return parse(s, SLASH_IN, LocalDate::from, "日期格式不正确");
    }

    /** A day count from the picker's label ("28天") or a plain number. */
    private static int days(String label, String what) {
        String n = label.endsWith("天") ? label.substring(0, label.length() - 1).trim() : label;
        try {
            int d = Integer.parseInt(n);
            if (d >= 1 && d <= 365) return d;
        } catch (NumberFormatException ignored) {
        }
        throw fail(label.isEmpty() ? "请选择经期" + what : "经期" + what + "不正确");
    }

    private static Map<String, Object> periodDto(Period p) {
        return p == null ? null : obj("id", p.id, "latestDate", p.latest.format(SLASH_OUT), "durationDays", p.duration + "天",
                "menstrualCycle", p.cycle + "天", "estimatedTime", p.latest.plusDays(p.cycle).format(SLASH_OUT));
    }

    private Object editPeriod(Req r) {
        String id = r.s("id");
        Period old = periods.get(r.user.id);
        if (!id.isEmpty() && (old == null || !old.id.equals(id))) throw fail("经期记录不存在");
        LocalDate latest = slashDate(r.s("latestDate"));
        if (latest.isAfter(today())) throw fail("最近一次经期不能晚于今天");
        int duration = days(r.s("durationDays"), "天数"), cycle = days(r.s("menstrualCycle"), "周期");
        if (duration > cycle) throw fail("经期天数不能大于经期周期");
        String newId = old != null ? old.id : String.valueOf(nextPeriodId++);
        periods.put(r.user.id, new Period(newId, latest, duration, cycle));
        return ok(r, "保存成功");
    }

    private Object menstruationDates(Req r) {
        YearMonth month = parse(r.s("date"), fmt("uuuu-M"), YearMonth::from, "日期格式不正确");
        SortedSet<Integer> days = new TreeSet<>();
        Period p = periods.get(r.user.id);
        if (p != null) {
            LocalDate first = month.atDay(1), last = month.atEndOfMonth();
            long k = Math.floorDiv(ChronoUnit.DAYS.between(p.latest, first) - p.duration + 1, p.cycle);
            for (LocalDate start = p.latest.plusDays(k * p.cycle); !start.isAfter(last); start = start.plusDays(p.cycle)) {
                for (int i = 0; i < p.duration; i++) {
                    LocalDate d = start.plusDays(i);
                    if (!d.isBefore(first) && !d.isAfter(last)) days.add(d.getDayOfMonth());
                }
            }
        }
        return Map.of("selectedMonthList", days.stream().map(String::valueOf).toList());
    }

    // ---- BMI ----
    private static BigDecimal measure(String s, String what, double min, double max) {
        try {
            BigDecimal v = new BigDecimal(s);
            if (v.doubleValue() >= min && v.doubleValue() <= max) return v;
        } catch (NumberFormatException ignored) {
        }
        throw fail(s.isEmpty() ? "请输入" + what : "请输入正确的" + what);
    }

    private Object calculateBmi(Req r) {
        BigDecimal h = measure(r.s("height"), "身高", 30, 300), w = measure(r.s("weight"), "体重", 1, 500);
        double value = round(w.doubleValue() / Math.pow(h.doubleValue() / 100, 2), 1);
        Bmi b = new Bmi(value, h.stripTrailingZeros().toPlainString(), w.stripTrailingZeros().toPlainString(), LocalDateTime.now());
        bmis.computeIfAbsent(r.user.id, k -> new ArrayList<>()).add(b);
        r.msg = "计算成功";
        return bmiDto(b, DAY);
    }

    private Bmi latestBmi(User u) {
        List<Bmi> list = bmis.getOrDefault(u.id, List.of());
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static Map<String, Object> bmiDto(Bmi b, DateTimeFormatter timeFormat) {
        return b == null ? null : obj("bmiValue", b.value, "createTime", b.time.format(timeFormat), "height", b.height, "weight", b.weight);
    }

    /** Monday..Sunday of this week, or 1..last of this month. */
    private static List<LocalDate> period(String type) {
        LocalDate t = today();
        LocalDate first = "week".equals(type) ? t.with(DayOfWeek.MONDAY) : t.withDayOfMonth(1);
        int n = "week".equals(type) ? 7 : t.lengthOfMonth();
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < n; i++) days.add(first.plusDays(i));
        return days;
    }

    private Object bmiByType(Req r) {
        String type = r.s("type");
        if (!type.equals("week") && !type.equals("month")) throw fail("查询类型不正确");
        List<Map<String, Object>> out = new ArrayList<>();
        List<Bmi> mine = bmis.getOrDefault(r.user.id, List.of());
        for (LocalDate d : period(type)) {
            Bmi last = null;
            for (Bmi b : mine) if (b.time.toLocalDate().equals(d)) last = b;
            out.add(last != null ? bmiDto(last, MD) : obj("bmiValue", 0.0, "createTime", d.format(MD), "height", "", "weight", ""));
        }
        return out;
    }

    // ---- steps and ranking ----
    private int stepsOn(int uid, LocalDate day) { return steps.getOrDefault(uid, Map.of()).getOrDefault(day, 0); }

    private Object insertSteps(Req r) {
        int step = intParam(r, "step", -1);
        if (step < 0) throw fail("步数不正确");
        steps.computeIfAbsent(r.user.id, k -> new HashMap<>()).put(today(), step);
        return ok(r, "上传成功");
    }

    private Object sportRecords(Req r) {
        String type = r.s("type");
        LocalDate t = today();
        List<LocalDate> days;
        String label;
        int elapsed;
        switch (type) {
            case "day" -> { days = List.of(t); label = t.format(DAY); elapsed = 1; }
            case "week" -> { days = period(type); label = days.get(0).format(MD) + " - " + days.get(6).format(MD); elapsed = t.getDayOfWeek().getValue(); }
            case "month" -> { days = period(type); label = t.format(MONTH); elapsed = t.getDayOfMonth(); }
            default -> throw fail("查询类型不正确");
        }
        int total = 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (LocalDate d : days) {
            int s = stepsOn(r.user.id, d);
            total += s;
            list.add(obj("date", d.format(MD), "step", s));
        }
        double distance = total * 0.7 / (type.equals("day") ? 1 : 1000);
        return obj("totalStep", total, "date", label, "totalDistance", round(distance, 2), "avgStep", total / elapsed,
                "avgDistance", round(distance / elapsed, 2), "list", list);
    }

    private boolean likedToday(int from, int to) {
        return rankLikes.stream().anyMatch(l -> l.from == from && l.to == to && l.day.equals(today()));
    }

    private Object stepRanking(Req r) {
        LocalDate t = today();
        List<User> ranked = new ArrayList<>(users.values());
        ranked.sort(Comparator.comparingInt((User u) -> -stepsOn(u.id, t)).thenComparingInt(u -> u.id));
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : page(r, ranked)) {
            list.add(obj("uid", u.id, "nickname", u.nickname, "avatar", avatar(u, r), "step", stepsOn(u.id, t),
                    "num", ranked.indexOf(u) + 1,
                    "numOfLikes", (int) rankLikes.stream().filter(l -> l.to == u.id && l.day.equals(t)).count(),
                    "isLike", likedToday(r.user.id, u.id)));
        }
        return obj("list", list, "currentUserData", obj("avatar", avatar(r.user, r),
                "num", String.valueOf(ranked.indexOf(r.user) + 1), "nickname", r.user.nickname, "step", stepsOn(r.user.id, t)));
    }

    private Object rankLike(Req r, boolean like) {
        int uid = intParam(r, "uid", 0);
        if (!users.containsKey(uid)) throw fail("用户不存在");
        boolean liked = likedToday(r.user.id, uid);
        if (like) {
            if (liked) throw fail("今天已经赞过TA了");
            rankLikes.add(new Like(r.user.id, uid, today(), LocalDateTime.now()));
            r.msg = "点赞成功";
        } else {
            if (!liked) throw fail("今天还没有赞过TA");
            rankLikes.removeIf(l -> l.from == r.user.id && l.to == uid && l.day.equals(today()));
            r.msg = "已取消点赞";
        }
        return null;
    }

    private Object myLiked(Req r) {
        List<Like> mine = new ArrayList<>(rankLikes.stream().filter(l -> l.from == r.user.id).toList());
        Collections.reverse(mine); // newest first
        return Map.of("list", page(r, mine).stream().map(l -> obj("uid", l.to, "nickname", users.get(l.to).nickname,
                "avatar", avatar(users.get(l.to), r), "createTime", l.time.format(TIME))).toList());
    }

    // ---- knowledge ----
    private Article article(String id) {
        if (id.isEmpty()) throw fail("请选择文章");
        return articles.stream().filter(a -> a.id.equals(id)).findFirst().orElseThrow(() -> fail("文章不存在"));
    }

    private Map<String, Object> articleDto(Article a, User me, boolean details, Req r) {
        Map<String, Object> m = obj("id", a.id, "title", a.title, "createTime", a.createTime);
        if (details) {
            m.put("content", a.content);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Comment c : comments) {
                User u = users.get(c.uid);
                if (c.articleId.equals(a.id)) list.add(0, obj("id", c.id, "nickname", u.nickname, "avatar", avatar(u, r),
                        "content", c.content, "createTime", c.time.format(TIME)));
            }
            m.put("commentVoList", list); // newest first
        }
        m.put("commentCount", (int) comments.stream().filter(c -> c.articleId.equals(a.id)).count());
        m.put("likeCount", a.likes.size());
        m.put("isLike", me != null && a.likes.contains(me.id));
        m.put("collectCount", a.collects.size());
        m.put("isCollect", me != null && a.collects.containsKey(me.id));
        return m;
    }

    private Object knowledgeList(Req r) {
        String kw = r.s("keywords").toLowerCase(Locale.ROOT);
        List<Article> found = articles.stream().filter(a -> kw.isEmpty() || a.title.toLowerCase(Locale.ROOT).contains(kw)
                || a.content.replaceAll("<[^>]*>", "").toLowerCase(Locale.ROOT).contains(kw)).toList();
        return Map.of("list", page(r, found).stream().map(a -> articleDto(a, r.user, false, r)).toList());
    }

    private Object knowledgeDetails(Req r) {
        return Map.of("details", articleDto(article(r.s("id")), r.user, true, r));
    }

    private Object toggle(Req r, boolean like) {
        Article a = article(r.s("id"));
        int me = r.user.id;
        if (like && a.likes.remove(me)) {
            r.msg = "已取消点赞";
        } else if (like) {
            a.likes.add(me);
            r.msg = "点赞成功";
        } else if (a.collects.remove(me) != null) {
            r.msg = "已取消收藏";
        } else {
            a.collects.put(me, LocalDateTime.now());
            r.msg = "收藏成功";
        }
        return null;
    }

    private Object myCollect(Req r) {
        int me = r.user.id;
        List<Article> mine = new ArrayList<>(articles.stream().filter(a -> a.collects.containsKey(me)).toList());
        mine.sort(Comparator.comparing((Article a) -> a.collects.get(me)).reversed());
        return page(r, mine).stream().map(a -> articleDto(a, r.user, false, r)).toList();
    }

    private Object addComment(Req r) {
        Article a = article(r.s("knowledgeId"));
        String content = r.s("content");
        if (content.isEmpty()) throw fail("请输入评论内容");
        comments.add(new Comment(nextCommentId++, a.id, r.user.id, content, LocalDateTime.now()));
        return ok(r, "评论成功");
    }

    private Object addReport(Req r) {
        int typeId = intParam(r, "typeId", 0), commentId = intParam(r, "commentId", 0);
        String content = r.s("content");
        if (!reportTypes.containsKey(typeId)) throw fail("请选择举报类型");
        if (content.isEmpty()) throw fail("请填写举报内容");
        if (comments.stream().noneMatch(c -> c.id == commentId)) throw fail("被举报的评论不存在");
        reports.add(new Report(r.user.id, typeId, content, commentId, LocalDateTime.now()));
        return ok(r, "举报成功，我们会尽快处理");
    }
}
