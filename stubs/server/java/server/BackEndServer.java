package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's back end, which can't be had. It runs inside the test JVM on 127.0.0.1
 * (or the loopback address in the property server.address), port 80 (http) and 443 (https), and serves every host name the app posts to alike: the path
 * alone picks the endpoint. Each answer is the envelope the app parses,
 * {"code":0,"msg":"...","body":...}. Signed calls are checked the way the app signs them (MD5 with
 * the key from JLB_MD5_KEY). Accounts, sessions and SMS codes live in memory ({@link Accounts});
 * the shop's districts, categories, goods and home page come from a data file ({@link Shop}), and
 * image paths (/img/...) answer with a one-colour PNG ({@link Png}); a file an area publishes (an
 * APK, {@link Updates}) answers as it is.
 * Tests call {@link #start()} once and {@link #reset()} before each test.
 */
public final class BackEndServer {

    /** 签名错误 */
    static final int CODE_BAD_SIGN = 10001;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();
    /** Paths of the uploads: the app sends them without a sign, as multipart or, with no file, as a form. */
    static final Set<String> UNSIGNED = new HashSet<>();
    /** Files answered as they are, not in the envelope (e.g. a published APK), by path. */
    static final Map<String, Download> FILES = new ConcurrentHashMap<>();
    /** How many calls reached each endpoint since the last reset, by path. */
    private static final Map<String, Integer> CALLS = new ConcurrentHashMap<>();
    /** Held by every answer (and by the tests' fixtures in this package) while it reads or changes the state. */
    static final Object STATE_LOCK = new Object();
    private static boolean started;

    static {
        Accounts.register(ENDPOINTS);
        Shop.register(ENDPOINTS);
        Themes.register(ENDPOINTS);
        Parcels.register(ENDPOINTS);
        Cart.register(ENDPOINTS);
        Orders.register(ENDPOINTS);
        AfterSale.register(ENDPOINTS);
        Addresses.register(ENDPOINTS);
        Profile.register(ENDPOINTS);
        Wallet.register(ENDPOINTS);
        Favourites.register(ENDPOINTS);
        Notices.register(ENDPOINTS);
        Feedback.register(ENDPOINTS);
        Updates.register(ENDPOINTS);
        Push.register(ENDPOINTS);
        Pages.register(ENDPOINTS);
        Sending.register(ENDPOINTS);
        SendingAddresses.register(ENDPOINTS);
    }

    private BackEndServer() {
    }

    /** One endpoint: answers the body of a successful call, or throws a {@link Refusal}. */
    interface Endpoint {
        Object handle(Call call) throws Refusal;
    }

    /** A file's content type and bytes. */
    static final class Download {
        final String type;
        final byte[] data;

        Download(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** A call refused with a non-zero code and its Chinese message. */
    static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        /** What the app reads of a refusal, or null. */
        final Object body;

        Refusal(int code, String msg) {
            this(code, msg, null);
        }

        Refusal(int code, String msg, Object body) {
            super(msg);
            this.code = code;
            this.body = body;
        }
    }

    /** Binds 127.0.0.1 ports 80 and 443; later calls do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            InetAddress loopback = InetAddress.getByName(System.getProperty("server.address", "127.0.0.1"));
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            ExecutorService pool = Executors.newCachedThreadPool(BackEndServer::daemon);
            for (HttpServer server : new HttpServer[] {http, https}) {
                server.createContext("/", BackEndServer::handle);
                server.setExecutor(pool);
                // The dispatcher thread takes the daemon flag of the thread that starts it, so
                // a daemon starter keeps the server from holding the JVM open.
                Thread starter = daemon(server::start);
                starter.start();
                starter.join();
            }
            started = true;
            System.out.println("[server] 后端替身已启动: " + loopback.getHostAddress() + " 端口 80, 443");
        } catch (Exception e) {
            throw new IllegalStateException("后端替身启动失败", e);
        }
    }

    /** Forgets every account, session and SMS code. */
    public static void reset() {
        CALLS.clear();
        synchronized (STATE_LOCK) {
            Accounts.reset();
            Themes.reset();
            Parcels.reset();
            Cart.reset();
            Orders.reset();
            AfterSale.reset();
            Addresses.reset();
            Profile.reset();
            Wallet.reset();
            Favourites.reset();
            Feedback.reset();
            Updates.reset();
            Push.reset();
            Sending.reset();
            SendingAddresses.reset();
        }
    }

    /**
     * The payment provider's notice (Alipay, WeChat Pay or UnionPay) that the newest open recharge
     * was paid, as it reaches the real back end; false when no recharge is open. Only tests call it,
     * next to their own PayTask.setNextPaidForTest()-style hook.
     */
    public static boolean rechargePaid() {
        synchronized (STATE_LOCK) {
            return Wallet.payNewestTrade();
        }
    }

    /** Ends every login session, as when sessions time out: the next call with one is refused 20012. */
    public static void expireSessions() {
        synchronized (STATE_LOCK) {
            Accounts.expireSessions();
        }
    }

    /** How many calls reached the endpoint at this path since the last reset. */
    public static int calls(String path) {
        return CALLS.getOrDefault(path, 0);
    }

    /** The last SMS code sent to this phone, or null: what the user would read in the SMS. */
    public static String smsCode(String phone) {
        synchronized (STATE_LOCK) {
            return Accounts.smsCode(phone);
        }
    }

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "back-end-stand-in");
        thread.setDaemon(true);
        return thread;
    }

    /** The key pair made at build time, in the store the test JVM trusts. */
    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance(new File(path), password);
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", Png.solid(path));
                return;
            }
            Download file = FILES.get(path);
            if (file != null) {
                send(exchange, 200, file.type, file.data);
                return;
            }
            Endpoint endpoint = ENDPOINTS.get(path);
            if (endpoint == null) {
                System.out.println("[server] 没有这个接口: " + exchange.getRequestMethod() + " "
                        + exchange.getRequestHeaders().getFirst("Host") + path);
                send(exchange, 404, "text/plain;charset=UTF-8", "404 没有这个接口".getBytes(StandardCharsets.UTF_8));
                return;
            }
            CALLS.merge(path, 1, Integer::sum);
            String answer = answer(endpoint, exchange);
            send(exchange, 200, "application/json;charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain;charset=UTF-8", "500".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String answer(Endpoint endpoint, HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] content = exchange.getRequestBody().readAllBytes();
        // Uploads go out without a sign (as multipart when they carry files); other posts are always signed.
        boolean multipart = type != null && type.startsWith("multipart/");
        Map<String, String> params = multipart ? Multipart.fields(type, content) : formParams(new String(content, StandardCharsets.ISO_8859_1));
        JsonObject envelope = new JsonObject();
        try {
            if (!multipart && !UNSIGNED.contains(exchange.getRequestURI().getPath()) && !sign(params, md5Key()).equals(params.get("sign"))) {
                throw new Refusal(CODE_BAD_SIGN, "签名错误，请求被拒绝");
            }
            Object body;
            synchronized (STATE_LOCK) {
                body = endpoint.handle(new Call(params));
            }
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "成功");
            envelope.add("body", GSON.toJsonTree(body));
        } catch (Refusal refusal) {
            envelope.addProperty("code", refusal.code);
            envelope.addProperty("msg", refusal.getMessage());
            envelope.add("body", GSON.toJsonTree(refusal.body));
        }
        String answer = GSON.toJson(envelope);
        System.out.println("[server] " + exchange.getRequestURI().getPath() + " -> "
                + (answer.length() > 300 ? answer.substring(0, 300) + "..." : answer));
        return answer;
    }

    private static Map<String, String> formParams(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String md5Key() {
        String key = System.getenv("JLB_MD5_KEY");
        return key == null ? "" : key;
    }

    /**
     * The app's signature: the parameters but "sign", sorted by name, joined as name=value with
     * "&", the key appended, MD5 in lower-case hex.
     */
    static String sign(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        text.append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
