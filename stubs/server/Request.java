// Part of the stand-in for the fitness centre's REST API: one incoming call (path parameters, query, headers, JSON body, caller's session).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final State state;
    private final HttpExchange exchange;
    private final Map<String, String> params;
    private final Map<String, String> query = new LinkedHashMap<>();
    private String body;

    Request(HttpExchange exchange, Map<String, String> params, State state) {
        this.exchange = exchange;
        this.params = params;
        this.state = state;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                } else if (!pair.isEmpty()) {
                    query.put(decode(pair), "");
                }
            }
        }
    }

    /** Percent-decoding; a '+' stays a '+' (the app puts e-mails into query strings unencoded). */
    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name) throws ApiError {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(400, "Not a number: " + name);
        }
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** Every value of a repeated query parameter (e.g. filter=1&filter=2), in order; empty if none. */
    public java.util.List<String> queryAll(String name) {
        java.util.List<String> values = new java.util.ArrayList<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) {
                    values.add(decode(pair.substring(eq + 1)));
                }
            }
        }
        return values;
    }

    /** First value of a header, or null (blank counts as absent). */
    public String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null || value.isBlank() ? null : value.trim();
    }

    public String body() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return body;
    }

    /** The body's raw bytes (a file upload); not to be mixed with body(). */
    public byte[] bytes() throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    /** The request URL's scheme, host and port with a trailing '/' (for absolute links back to this server). */
    public String baseUrl() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
    }

    /** The JSON body read into the given type; an empty or "null" body is a 400. */
    public <T> T body(Class<T> type) throws IOException, ApiError {
        T value = StandInServer.GSON.fromJson(body(), type);
        if (value == null) {
            throw ApiError.badRequest(400, "Body required");
        }
        return value;
    }

    /** The access token the app sends: X-accesstoken, or Authorization: Bearer. */
    public String token() {
        String token = header("X-accesstoken");
        if (token == null) {
            String auth = header("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                token = auth.substring(7).trim();
            }
        }
        return token;
    }

    /** The member whose session token came with the call; 401 otherwise. */
    public State.Member member() throws ApiError {
        State.Member member = state.memberForToken(token());
        if (member == null) {
            throw ApiError.unauthorized();
        }
        return member;
    }

    /** As {@link #member()}, and the {id} path parameter must be that member's id (403 otherwise). */
    public State.Member member(String idParam) throws ApiError {
        State.Member member = member();
        if (intParam(idParam) != member.id) {
            throw new ApiError(403, 403, "Not your member id");
        }
        return member;
    }
}
