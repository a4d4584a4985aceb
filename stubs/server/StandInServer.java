// Part of the stand-in for the fitness centre's REST API: HTTP plumbing and a tiny router (method + path pattern -> handler).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the centre's REST API on 127.0.0.1. Start with {@link #start()} (port from the system
 * property {@code standin.port}, default 18080, 0 = any free port) or {@link #start(int)}.
 */
public final class StandInServer {

    /** Route areas; a new area is one line here. */
    static final List<Consumer<Router>> AREAS = List.of(
            LoginRoutes::register,
            TwoFactorRoutes::register,
            ResetPasswordRoutes::register,
            CenterRoutes::register,
            SignUpRoutes::register,
            SettingsRoutes::register,
            HomeRoutes::register,
            WeightRoutes::register,
            PollRoutes::register,
            QuestionnaireRoutes::register,
            InductionRoutes::register,
            ShopRoutes::register,
            BookingRoutes::register,
            QrRoutes::register,
            RewardsRoutes::register,
            LanguageRoutes::register,
            DietRoutes::register,
            HealthTestRoutes::register,
            ChatRoutes::register,
            WorkoutRoutes::register,
            RoutineRoutes::register,
            TrainingRoutes::register,
            BraveVanRoutes::register,
            VideoCallRoutes::register,
            IcebreakerRoutes::register,
            ProfileRoutes::register,
            ServicesRoutes::register
    );

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static State state;

    private StandInServer() {
    }

    public static int start() {
        return start(Integer.getInteger("standin.port", 18080));
    }

    /** Starts the server (once) with fresh seeded state and returns the bound port. */
    public static synchronized int start(int port) {
        if (server != null) {
            return port();
        }
        state = State.seeded();
        Router router = new Router();
        AREAS.forEach(area -> area.accept(router));
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot bind 127.0.0.1:" + port, e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", exchange -> router.dispatch(exchange));
        server.start();
        return port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    /** Base URL the app's base-url strings point to, with a trailing slash. */
    public static String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Drops everything the calls changed: fresh seeded state (sessions, sign-ups, codes gone). */
    public static synchronized void reset() {
        state = State.seeded();
    }

    /** The live in-memory state, for tests that need a value the server would send by e-mail. */
    public static synchronized State state() {
        return state;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 18080));
        System.out.println("[stand-in] serving " + "http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /** A route handler: returns the body to send as JSON (200), null (204) or a {@link Reply}. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A body with a status other than 200. */
    /** A handler's answer that is not JSON: the bytes sent as they are, with their content type (200). */
    public record Raw(String contentType, byte[] bytes) {
    }

    public record Reply(int status, Object body) {
    }

    /** Method + path pattern ("api/v1/members/{id}/x") -> handler. */
    public static final class Router {
        private record Route(String method, Pattern pattern, List<String> names, Handler handler) {
        }

        private final List<Route> routes = new ArrayList<>();

        public Router get(String path, Handler handler) {
            return add("GET", path, handler);
        }

        public Router post(String path, Handler handler) {
            return add("POST", path, handler);
        }

        public Router put(String path, Handler handler) {
            return add("PUT", path, handler);
        }

        public Router delete(String path, Handler handler) {
            return add("DELETE", path, handler);
        }

        public Router add(String method, String path, Handler handler) {
            List<String> names = new ArrayList<>();
            StringBuilder regex = new StringBuilder("/");
            for (String part : normalize(path).substring(1).split("/")) {
                if (part.startsWith("{") && part.endsWith("}")) {
                    names.add(part.substring(1, part.length() - 1));
                    regex.append("([^/]+)");
                } else {
                    regex.append(Pattern.quote(part));
                }
                regex.append('/');
            }
            regex.setLength(regex.length() - 1);
            routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
            return this;
        }

        void dispatch(HttpExchange exchange) throws IOException {
            int status;
            Object body;
            try {
                String path = normalize(exchange.getRequestURI().getRawPath());
                Route found = null;
                Matcher matcher = null;
                boolean pathKnown = false;
                for (Route route : routes) {
                    Matcher m = route.pattern.matcher(path);
                    if (m.matches()) {
                        pathKnown = true;
                        if (route.method.equalsIgnoreCase(exchange.getRequestMethod())) {
                            found = route;
                            matcher = m;
                            break;
                        }
                    }
                }
                if (found == null) {
                    throw pathKnown ? new ApiError(405, 405, "Method not allowed") : new ApiError(404, 404, "Not found: " + path);
                }
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < found.names.size(); i++) {
                    params.put(found.names.get(i), Request.decode(matcher.group(i + 1)));
                }
                Request request = new Request(exchange, params, state());
                Object result;
                synchronized (request.state) {
                    result = found.handler.handle(request);
                }
                if (result instanceof Reply reply) {
                    status = reply.status();
                    body = reply.body();
                } else {
                    status = result == null ? 204 : 200;
                    body = result;
                }
            } catch (ApiError e) {
                status = e.status;
                body = e.body();
            } catch (com.google.gson.JsonParseException | IllegalArgumentException e) {
                status = 400;
                body = new ApiError(400, 400, "Bad request: " + e.getMessage()).body();
            } catch (Exception e) {
                status = 500;
                body = new ApiError(500, 500, "Stand-in error: " + e).body();
            }
            if (Boolean.getBoolean("standin.log")) {
                System.out.println("[stand-in] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
            }
            send(exchange, status, body);
        }

        private static void send(HttpExchange exchange, int status, Object body) throws IOException {
            try (exchange) {
                if (status == 204 || body == null) {
                    exchange.sendResponseHeaders(status == 200 ? 204 : status, -1);
                    return;
                }
                byte[] bytes = body instanceof Raw raw ? raw.bytes() : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", body instanceof Raw raw ? raw.contentType() : "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }

        private static String normalize(String path) {
            String p = ("/" + path).replaceAll("/+", "/");
            return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        }
    }
}
