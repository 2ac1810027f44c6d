// Stand-in for the church's REST backend, which can't be had: a small local server that answers the
// app's calls from in-memory data seeded from stub-data.json. Not the real service.
package br.com.velrerix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Entry point and plumbing: routing, requests, JSON answers and Tastypie-style paging. The calls
 * themselves are in the *Api classes, one per area.
 *
 * Start: {@code java -jar stub-server.jar [port]} (or -Dstub.port=N); default 127.0.0.1:8089.
 * -Dstub.data=FILE replaces the seed data bundled as stub-data.json.
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Page size when a list call sends no limit. */
    static final int DEFAULT_LIMIT = 20;

    interface Handler {
        Reply handle(Req req) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** Every call served since the last start, as "METHOD /path?query body": what the app sent. */
    public static final List<String> received = new CopyOnWriteArrayList<>();

    private final List<Route> routes = new ArrayList<>();
    final Db db;
    final String base;

    StubServer(Db db, String base) {
        this.db = db;
        this.base = base;
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8089"));
        start(port);
    }

    /** Starts a server with fresh state from the seed data; the caller stops it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        String host = "127.0.0.1";
        String base = "http://" + host + ":" + port;
        Db db = Db.load(System.getProperty("stub.data"), base);
        received.clear();
        StubServer server = new StubServer(db, base);
        AccountApi.register(server);
        UserApi.register(server);
        HomeApi.register(server);
        PreachApi.register(server);
        EventApi.register(server);
        DownloadApi.register(server);
        DonationApi.register(server);
        CellApi.register(server);
        MediaApi.register(server);
        BibleApi.register(server);

        HttpServer http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        System.out.println("Stub server (stand-in for the church backend) on " + base + "/");
        return http;
    }

    /**
     * Registers a call. Path parameters are written {name} and taken in order; a trailing slash is
     * optional on both the pattern and the request.
     */
    void route(String method, String path, Handler handler) {
        String trimmed = trimSlash(path);
        StringBuilder regex = new StringBuilder();
        Matcher m = Pattern.compile("\\{[a-z_]+\\}").matcher(trimmed);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(trimmed.substring(last, m.start()))).append("([^/]+)");
            last = m.end();
        }
        regex.append(Pattern.quote(trimmed.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), handler));
    }

    private static String trimSlash(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        Req req = new Req(exchange, this);
        try {
            reply = dispatch(req);
        } catch (BadRequest e) {
            reply = Reply.error(400, e.getMessage());
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
            // A value of the wrong kind in the body or query (text for a number, object for a list).
            reply = Reply.error(400, "Dados inválidos: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "Erro interno do servidor de teste: " + e);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        received.add(req.method + " " + exchange.getRequestURI() + " " + new String(req.bodyBytes(), StandardCharsets.UTF_8));
        reply.send(exchange);
    }

    private Reply dispatch(Req req) throws IOException {
        String path = trimSlash(req.path);
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method) && !(req.method.equals("HEAD") && route.method.equals("GET"))) continue;
            for (int i = 1; i <= m.groupCount(); i++) {
                req.pathParams.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            }
            // One request at a time touches the data, so creates and updates never interleave.
            synchronized (db) {
                return route.handler.handle(req);
            }
        }
        return pathKnown ? Reply.error(405, "Método não permitido.") : Reply.error(404, "Recurso não encontrado.");
    }

    /** A bad parameter or body; answered as 400 with its message. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    /** One incoming call: method, path, query, headers, body and the signed-in user. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final List<String> pathParams = new ArrayList<>();
        final HttpExchange exchange;
        final StubServer server;
        private byte[] body;

        Req(HttpExchange exchange, StubServer server) {
            this.exchange = exchange;
            this.server = server;
            this.method = exchange.getRequestMethod().toUpperCase();
            this.path = exchange.getRequestURI().getRawPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.put(key, value);
                }
            }
        }

        String param(int index) {
            return pathParams.get(index);
        }

        int intParam(int index) {
            try {
                return Integer.parseInt(pathParams.get(index));
            } catch (NumberFormatException e) {
                throw new BadRequest("Identificador inválido: " + pathParams.get(index));
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query value, or null when absent or empty. */
        String q(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        /** A boolean query value ("true"/"false", "1"/"0"), or null when absent. */
        Boolean qBool(String name) {
            String value = q(name);
            if (value == null) return null;
            return value.equalsIgnoreCase("true") || value.equals("1");
        }

        Integer qInt(String name) {
            String value = q(name);
            if (value == null) return null;
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new BadRequest("Parâmetro inválido: " + name + "=" + value);
            }
        }

        Long qLong(String name) {
            String value = q(name);
            if (value == null) return null;
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw new BadRequest("Parâmetro inválido: " + name + "=" + value);
            }
        }

        /** A comma-separated id list ("1,2"), or null when absent. */
        List<Integer> qIds(String name) {
            String value = q(name);
            if (value == null) return null;
            List<Integer> ids = new ArrayList<>();
            for (String part : value.split(",")) {
                if (!part.isBlank()) ids.add(Integer.parseInt(part.trim()));
            }
            return ids;
        }

        byte[] bodyBytes() throws IOException {
            if (body == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    body = in.readAllBytes();
                }
            }
            return body;
        }

        /** The body as a JSON object; an empty body gives an empty object. */
        JsonObject json() throws IOException {
            JsonElement element = jsonBody();
            if (element.isJsonNull()) return new JsonObject();
            if (!element.isJsonObject()) throw new BadRequest("Corpo JSON deve ser um objeto.");
            return element.getAsJsonObject();
        }

        JsonElement jsonBody() throws IOException {
            String text = new String(bodyBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return JsonNull.INSTANCE;
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new BadRequest("Corpo JSON inválido.");
            }
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        Map<String, String> form() throws IOException {
            Map<String, String> fields = new LinkedHashMap<>();
            String text = new String(bodyBytes(), StandardCharsets.UTF_8);
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return fields;
        }

        /** The user whose token came in the Authorization header, or null. */
        JsonObject user() {
            String auth = header("Authorization");
            if (auth == null || auth.isBlank()) return null;
            String token = auth.trim();
            int space = token.lastIndexOf(' ');
            if (space >= 0) token = token.substring(space + 1);
            return server.db.userByToken(token);
        }

        /** Key for per-user state: the user's id, or "anonimo" when signed out. */
        String userKey() {
            JsonObject user = user();
            return user == null ? "anonimo" : Db.str(user, "id");
        }
    }

    /** An answer: status, content type, bytes and extra headers. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(JsonElement body) {
            return json(200, body);
        }

        static Reply created(JsonElement body) {
            return json(201, body);
        }

        static Reply noContent() {
            return new Reply(204, null, new byte[0]);
        }

        /** Error body in the form the app's parsers read: {"error": {"code", "message"}}. */
        static Reply error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", status);
            error.addProperty("message", message);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return json(status, body);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        void send(HttpExchange exchange) throws IOException {
            if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
            headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            boolean empty = bytes.length == 0 || exchange.getRequestMethod().equalsIgnoreCase("HEAD");
            exchange.sendResponseHeaders(status, empty ? -1 : bytes.length);
            if (!empty) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        }
    }

    static Reply unauthorized() {
        return Reply.error(401, "Faça login para continuar.");
    }

    static Reply notFound() {
        return Reply.error(404, "Recurso não encontrado.");
    }

    /**
     * One Tastypie page of the list: limit (0 = everything) and offset from the query, and meta
     * with limit, offset, next (the following page's URL, null on the last) and the total.
     */
    static JsonObject page(Req req, List<JsonObject> items) {
        Integer limitParam = req.qInt("limit");
        Integer offsetParam = req.qInt("offset");
        // A negative limit or offset is clamped to 0 here. Tastypie rejects a negative limit or
        // offset with a 400 instead.
        int limit = limitParam == null ? DEFAULT_LIMIT : Math.max(0, limitParam);
        int offset = offsetParam == null ? 0 : Math.max(0, offsetParam);
        return page(req, items, limit, offset);
    }

    static JsonObject page(Req req, List<JsonObject> items, int limit, int offset) {
        int total = items.size();
        // A limit of 0 returns the whole list here, however long. Tastypie caps a limit of 0 at
        // its max_limit, which is 1000 unless the resource sets another.
        int end = limit == 0 ? total : Math.min(total, offset + limit);
        JsonArray objects = new JsonArray();
        for (int i = Math.min(offset, total); i < end; i++) objects.add(items.get(i));

        // This meta never has a "previous" entry, which Tastypie's paginator always includes (null
        // on the first page).
        JsonObject meta = new JsonObject();
        meta.addProperty("limit", limit);
        meta.addProperty("offset", offset);
        meta.addProperty("total_count", total);
        // The app's MetaResponse reads the total under this key.
        meta.addProperty("totalCount", total);
        if (end < total && req != null) {
            Map<String, String> next = new LinkedHashMap<>(req.query);
            next.put("limit", String.valueOf(limit));
            next.put("offset", String.valueOf(end));
            StringBuilder url = new StringBuilder(req.path).append('?');
            next.forEach((k, v) -> url.append(k).append('=')
                    .append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&'));
            url.setLength(url.length() - 1);
            meta.addProperty("next", url.toString());
        } else {
            meta.add("next", JsonNull.INSTANCE);
        }
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        body.add("objects", objects);
        return body;
    }

    static <T> List<T> filter(List<T> items, Predicate<T> keep) {
        List<T> kept = new ArrayList<>();
        for (T item : items) if (keep.test(item)) kept.add(item);
        return kept;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    static JsonPrimitive text(String value) {
        return new JsonPrimitive(value);
    }

    /** Case- and accent-insensitive "contains", as a search box expects. */
    static boolean matches(String haystack, String needle) {
        if (needle == null) return true;
        if (haystack == null) return false;
        return fold(haystack).contains(fold(needle));
    }

    static String fold(String value) {
        return java.text.Normalizer.normalize(value, java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase(java.util.Locale.ROOT);
    }
}
