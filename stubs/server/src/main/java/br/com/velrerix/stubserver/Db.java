// Stand-in for the church's REST backend, which can't be had: the in-memory data of the local test
// server, seeded from stub-data.json. Not the real service.
package br.com.velrerix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collections of JSON objects by name, kept in the shape the app reads, plus the per-user state
 * that calls change (tokens, plays, download counts, accepted terms, reactions).
 *
 * In the seed, "{base}" stands for the server's own address, and a string like "@-3d 19:30" is a
 * date relative to the start: now minus three days at 19:30, written as a local ISO date-time
 * ("@+2h" keeps the time of day; a trailing " tz" adds the zone offset, "@+0d date" gives only the
 * date).
 */
final class Db {

    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** A date-time with an offset written "Z", "-03:00" or "-0300", with or without milliseconds. */
    private static final DateTimeFormatter WITH_OFFSET = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm[:ss][.SSS][XXX][XX]");
    private static final Pattern RELATIVE =
            Pattern.compile("@([+-]\\d+)([dhm])(?: (\\d{1,2}):(\\d{2}))?( tz| date)?");

    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    final String base;

    /** userKey -> preachId -> mediaType -> percent. */
    final Map<String, Map<Integer, Map<String, Double>>> progress = new HashMap<>();
    /** userKey -> preachId -> time of the last play, for "recently played". */
    final Map<String, Map<Integer, LocalDateTime>> lastPlays = new HashMap<>();
    /** userKey -> planId -> downloads counted this period. */
    final Map<String, Map<Integer, Integer>> downloadCounts = new HashMap<>();
    /** userKey -> ids of the accepted terms of use. */
    final Map<String, List<Long>> acceptedTerms = new HashMap<>();
    /** Uploaded files by uuid: content type and bytes. */
    final Map<String, Object[]> uploads = new HashMap<>();

    private Db(String base) {
        this.base = base;
    }

    static Db load(String file, String base) throws IOException {
        String text;
        if (file != null) {
            text = Files.readString(Path.of(file), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = Db.class.getResourceAsStream("/stub-data.json")) {
                if (in == null) throw new IOException("stub-data.json not on the class path");
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Db db = new Db(base);
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            if (!entry.getValue().isJsonArray()) continue;
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                items.add(db.resolve(element, now).getAsJsonObject());
            }
            db.collections.put(entry.getKey(), items);
            int max = 0;
            for (JsonObject item : items) if (item.has("id")) max = Math.max(max, item.get("id").getAsInt());
            db.lastIds.put(entry.getKey(), max);
        }
        for (JsonObject user : db.all("users")) {
            if (user.has("token")) db.tokens.put(user.get("token").getAsString(), str(user, "id"));
            if (user.has("accepted_terms")) {
                List<Long> accepted = new ArrayList<>();
                for (JsonElement id : user.getAsJsonArray("accepted_terms")) accepted.add(id.getAsLong());
                db.acceptedTerms.put(str(user, "id"), accepted);
            }
        }
        return db;
    }

    /** Replaces {base} and relative dates in every string of the element. */
    private JsonElement resolve(JsonElement element, LocalDateTime now) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), resolve(e.getValue(), now));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) copy.add(resolve(e, now));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String value = element.getAsString().replace("{base}", base);
            Matcher m = RELATIVE.matcher(value);
            if (m.matches()) value = relativeDate(m, now);
            return new JsonPrimitive(value);
        }
        return element;
    }

    private static String relativeDate(Matcher m, LocalDateTime now) {
        long amount = Long.parseLong(m.group(1));
        ChronoUnit unit = m.group(2).equals("d") ? ChronoUnit.DAYS : m.group(2).equals("h") ? ChronoUnit.HOURS : ChronoUnit.MINUTES;
        LocalDateTime date = now.plus(amount, unit);
        if (m.group(3) != null) {
            date = date.with(LocalTime.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))));
        }
        if (" date".equals(m.group(5))) return date.toLocalDate().toString();
        if (" tz".equals(m.group(5))) {
            return date.atZone(ZoneId.systemDefault()).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
        return date.format(LOCAL);
    }

    /** The live list of a collection; changes to it are the server's state. */
    List<JsonObject> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    JsonObject byId(String collection, long id) {
        for (JsonObject item : all(collection)) {
            if (item.has("id") && item.get("id").getAsLong() == id) return item;
        }
        return null;
    }

    /** The object whose resource_uri is the given one, or whose id ends it. */
    JsonObject byUri(String collection, String uri) {
        if (uri == null) return null;
        for (JsonObject item : all(collection)) {
            if (uri.equals(str(item, "resource_uri"))) return item;
        }
        Matcher m = Pattern.compile("(\\d+)/?$").matcher(uri);
        return m.find() ? byId(collection, Long.parseLong(m.group(1))) : null;
    }

    int nextId(String collection) {
        int id = lastIds.getOrDefault(collection, 0) + 1;
        lastIds.put(collection, id);
        return id;
    }

    JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : byId("users", Long.parseLong(id));
    }

    /** A fresh token for the user; each login gets its own. */
    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        return token;
    }

    // --- small JSON helpers -------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<Integer> ids(JsonObject o, String key) {
        List<Integer> ids = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsInt());
        return ids;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    // --- dates ------------------------------------------------------------------------------

    static LocalDateTime now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
    }

    static String format(LocalDateTime date) {
        return date.format(LOCAL);
    }

    /** A stored date, with or without time or offset; null when absent. */
    static LocalDateTime date(JsonObject o, String key) {
        return parseDate(str(o, key));
    }

    /**
     * Parses what the app sends in date filters: yyyy-MM-dd, a local ISO date-time, one with an
     * offset or "Z", or epoch milliseconds.
     */
    static LocalDateTime parseDate(String value) {
        if (value == null || value.isBlank()) return null;
        String v = value.trim();
        try {
            if (v.matches("\\d+")) {
                return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(v)), ZoneId.systemDefault());
            }
            if (v.length() == 10) return LocalDate.parse(v).atStartOfDay();
            if (v.length() == 7) return LocalDate.parse(v + "-01").atStartOfDay();
            v = v.replace(' ', 'T');
            try {
                return LocalDateTime.parse(v);
            } catch (DateTimeParseException e) {
                return OffsetDateTime.parse(v, WITH_OFFSET).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            }
        } catch (RuntimeException e) {
            throw new StubServer.BadRequest("Data inválida: " + value);
        }
    }
}
