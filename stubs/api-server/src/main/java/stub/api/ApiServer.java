// Stand-in for the provider's backend API: an HTTP server on 127.0.0.1 serving /v1/ (MobileApiService,
// MobileApiAuthService), the card pay page /pay/<id> and the top-up billing page /my/api/payment.
package stub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ApiServer {

    /** One request as the server saw it: method, path, headers (lower-case names), query and form parameters. */
    public record Call(String method, String path, Map<String, String> headers, Map<String, List<String>> params) {
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Backend backend;
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    private ApiServer(int port, Seed seed) throws IOException {
        backend = new Backend(seed);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        backend.root = "http://127.0.0.1:" + port() + "/";
    }

    /** Starts on the given port (0 = a free one) with the state of seed.json. */
    public static ApiServer start(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed.json")) {
            return start(port, new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    /** Starts with the state read from another seed file of the same shape. */
    public static ApiServer start(int port, Reader seed) throws IOException {
        return new ApiServer(port, GSON.fromJson(seed, Seed.class));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's api.base.url: http://127.0.0.1:PORT/v1/ */
    public String baseUrl() {
        return backend.root + "v1/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The live state of one agreement (balance, cards, phones, emails, tariffId, suspended...), for assertions. */
    public Seed.Agreement agreement(String number) {
        synchronized (backend) {
            return backend.find(number);
        }
    }

    /** The current password of a login. */
    public String password(String login) {
        synchronized (backend) {
            Seed.User u = backend.user(login);
            return u == null ? null : u.password;
        }
    }

    /** Every request received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Makes every access token of the agreement invalid, so the next request gets 401 and the app refreshes. */
    public void expireAccessTokens(String agreement) {
        synchronized (backend) {
            backend.byAccess.values().removeIf(s -> s.agreement.equals(agreement));
        }
    }

    /** The next {@code times} authorised requests of the agreement answer 423 (locked). */
    public void lock(String agreement, int times) {
        synchronized (backend) {
            backend.locks.put(agreement, times);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Backend.Req r = new Backend.Req();
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
            parse(ex.getRequestURI().getRawQuery(), r.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded") || path.startsWith("/pay/")) {
                parse(new String(body, StandardCharsets.UTF_8), r.params);
            }
            calls.add(new Call(r.method, path, Map.copyOf(r.headers), Map.copyOf(r.params)));
            synchronized (backend) {
                if (path.startsWith("/v1/")) {
                    r.path = path.substring(4).replaceAll("/+$", "");
                    try {
                        send(ex, 200, GSON.toJson(backend.handle(r)), "application/json");
                    } catch (Backend.ApiError e) {
                        send(ex, e.status, GSON.toJson(Backend.map("message", e.getMessage(), "billingCode", e.billingCode)),
                                "application/json");
                    }
                } else if (path.startsWith("/pay/")) {
                    String next;
                    try {
                        next = backend.completeTransaction(path.substring(5));
                    } catch (Backend.ApiError e) {
                        send(ex, e.status, "<html><body>" + e.getMessage() + "</body></html>", "text/html");
                        return;
                    }
                    redirectOrPage(ex, next);
                } else if (path.equals("/my/api/payment")) {
                    String status = backend.billingTopUp(r.opt("contract"), r.opt("amount"));
                    redirectOrPage(ex, "https://isp.example?status=" + status);
                } else {
                    send(ex, 404, GSON.toJson(Backend.map("message", "Not found: " + path)), "application/json");
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, GSON.toJson(Backend.map("message", String.valueOf(e))), "application/json");
        } finally {
            ex.close();
        }
    }

    private static void redirectOrPage(HttpExchange ex, String location) throws IOException {
        if (location == null) {
            send(ex, 200, "<html><body>Готово</body></html>", "text/html");
        } else {
            ex.getResponseHeaders().set("Location", location);
            ex.sendResponseHeaders(302, -1);
        }
    }

    private static void parse(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }
}
