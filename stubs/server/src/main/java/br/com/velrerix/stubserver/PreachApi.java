// Stand-in for the church's REST backend, which can't be had: sermons (preaches), sermon series,
// categories and play progress of the local test server. Not the real service.
package br.com.velrerix.stubserver;

import br.com.velrerix.stubserver.StubServer.BadRequest;
import br.com.velrerix.stubserver.StubServer.Reply;
import br.com.velrerix.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PreachApi {

    private PreachApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;

        s.route("GET", "/api/v2/velrerix_preach/", req -> {
            Integer series = req.qInt("series");
            Boolean highlighted = req.qBool("is_highlighted");
            List<JsonObject> preaches = StubServer.filter(db.all("preaches"), p ->
                    (series == null || Db.num(p, "series") == series)
                            && (highlighted == null || Db.flag(p, "is_highlighted") == highlighted));
            sortPreaches(preaches, req.q("order_by"));
            return Reply.ok(StubServer.page(req, outList(db, req, preaches)));
        });

        s.route("GET", "/api/v2/velrerix_preach/{preach_id}/more_preaches/", req -> {
            JsonObject preach = db.byId("preaches", req.intParam(0));
            if (preach == null) return StubServer.notFound();
            Integer seriesExclude = req.qInt("series_exclude");
            List<JsonObject> others = StubServer.filter(preachesNewestFirst(db), p ->
                    Db.num(p, "id") != Db.num(preach, "id")
                            && (seriesExclude == null || Db.num(p, "series") != seriesExclude));
            return Reply.ok(StubServer.page(req, outList(db, req, others)));
        });

        s.route("GET", "/api/v2/velrerix_preach/{preach_id}/", req -> {
            JsonObject preach = db.byId("preaches", req.intParam(0));
            return preach == null ? StubServer.notFound() : Reply.ok(preachOut(db, req, preach));
        });

        StubServer.Handler play = req -> {
            JsonObject preach = db.byId("preaches", req.intParam(0));
            if (preach == null) return StubServer.notFound();
            JsonObject in = req.json();
            int total = Db.num(in, "total_time");
            int current = Db.num(in, "current_time");
            String mediaType = Db.str(in, "media_type");
            if (total <= 0 || current < 0 || mediaType == null) {
                throw new BadRequest("total_time, current_time e media_type são obrigatórios.");
            }
            double percent = Math.min(100.0, current * 100.0 / total);
            int id = Db.num(preach, "id");
            db.progress.computeIfAbsent(req.userKey(), k -> new HashMap<>())
                    .computeIfAbsent(id, k -> new HashMap<>()).put(mediaType, percent);
            db.lastPlays.computeIfAbsent(req.userKey(), k -> new HashMap<>()).put(id, Db.now());
            if (req.method.equals("POST")) preach.addProperty("plays", Db.num(preach, "plays") + 1);
            JsonObject out = new JsonObject();
            out.addProperty("media_type", mediaType);
            out.addProperty("percent", percent);
            return Reply.json(req.method.equals("POST") ? 201 : 200, out);
        };
        s.route("POST", "/api/v2/velrerix_preach/{preach_id}/play/", play);
        s.route("PATCH", "/api/v2/velrerix_preach/{preach_id}/play/", play);

        s.route("GET", "/api/v2/preach_series/", req -> {
            List<JsonObject> series = StubServer.filter(db.all("preach_series"), x -> seriesMatches(db, req, x));
            series.sort(Comparator.comparing((JsonObject x) -> Db.date(x, "created")).reversed());
            return Reply.ok(StubServer.page(req, seriesOutList(db, req, series)));
        });

        s.route("GET", "/api/v2/preach_series/most_popular/", req -> {
            List<JsonObject> series = new ArrayList<>(db.all("preach_series"));
            series.sort(Comparator.comparingInt((JsonObject x) -> seriesPlays(db, x)).reversed());
            return Reply.ok(StubServer.page(req, seriesOutList(db, req, series)));
        });

        // Series the user played, the most recent play first.
        s.route("GET", "/api/v2/preach_series/recently_played/", req -> {
            Map<Integer, LocalDateTime> plays = db.lastPlays.getOrDefault(req.userKey(), Map.of());
            Map<Integer, LocalDateTime> bySeries = new HashMap<>();
            plays.forEach((preachId, when) -> {
                JsonObject preach = db.byId("preaches", preachId);
                if (preach != null) bySeries.merge(Db.num(preach, "series"), when, (a, b) -> a.isAfter(b) ? a : b);
            });
            List<JsonObject> series = StubServer.filter(db.all("preach_series"), x -> bySeries.containsKey(Db.num(x, "id")));
            series.sort(Comparator.comparing((JsonObject x) -> bySeries.get(Db.num(x, "id"))).reversed());
            return Reply.ok(StubServer.page(req, seriesOutList(db, req, series)));
        });

        s.route("GET", "/api/v2/preach_series/recently_added/", req -> {
            List<JsonObject> series = new ArrayList<>(db.all("preach_series"));
            series.sort(Comparator.comparing((JsonObject x) -> Db.date(x, "created")).reversed());
            return Reply.ok(StubServer.page(req, seriesOutList(db, req, series)));
        });

        s.route("GET", "/api/v2/preach_series/{preach_series_id}/", req -> {
            JsonObject series = db.byId("preach_series", req.intParam(0));
            if (series == null) return StubServer.notFound();
            JsonObject out = seriesOut(db, req, series);
            List<JsonObject> preaches = StubServer.filter(db.all("preaches"), p -> Db.num(p, "series") == Db.num(series, "id"));
            sortPreaches(preaches, "date");
            out.add("preaches", StubServer.page(null, outList(db, req, preaches), 0, 0));
            return Reply.ok(out);
        });

        // preach_series__isnull: true lists categories with no series; preach_series__preaches__isnull:
        // false lists categories whose series have preaches.
        s.route("GET", "/api/v2/preach_category/", req -> {
            Boolean noSeries = req.qBool("preach_series__isnull");
            Boolean noPreaches = req.qBool("preach_series__preaches__isnull");
            List<JsonObject> categories = StubServer.filter(db.all("preach_categories"), c -> {
                int id = Db.num(c, "id");
                boolean hasSeries = false;
                boolean hasPreaches = false;
                for (JsonObject x : db.all("preach_series")) {
                    if (!Db.ids(x, "categories").contains(id)) continue;
                    hasSeries = true;
                    hasPreaches |= !preachesOf(db, x).isEmpty();
                }
                return (noSeries == null || noSeries != hasSeries) && (noPreaches == null || noPreaches != hasPreaches);
            });
            return Reply.ok(StubServer.page(req, categories));
        });
    }

    static List<JsonObject> preachesNewestFirst(Db db) {
        List<JsonObject> preaches = new ArrayList<>(db.all("preaches"));
        sortPreaches(preaches, "-date");
        return preaches;
    }

    /** order_by as Tastypie takes it: a field, "-" for descending; newest first by default. */
    private static void sortPreaches(List<JsonObject> preaches, String orderBy) {
        String field = orderBy == null ? "-date" : orderBy;
        boolean descending = field.startsWith("-");
        String key = descending ? field.substring(1) : field;
        // An order_by key this switch does not list falls back to sorting by date here. Tastypie
        // instead answers a field that is not allowed for ordering with a 400 sort error. Only one
        // order_by value is read here, while Tastypie accepts several.
        Comparator<JsonObject> comparator = switch (key) {
            case "id" -> Comparator.comparingInt(p -> Db.num(p, "id"));
            case "title" -> Comparator.comparing(p -> StubServer.fold(Db.str(p, "title")));
            case "plays" -> Comparator.comparingInt(p -> Db.num(p, "plays"));
            default -> Comparator.comparing(p -> Db.date(p, "date"));
        };
        preaches.sort(descending ? comparator.reversed() : comparator);
    }

    private static List<JsonObject> preachesOf(Db db, JsonObject series) {
        return StubServer.filter(db.all("preaches"), p -> Db.num(p, "series") == Db.num(series, "id"));
    }

    private static int seriesPlays(Db db, JsonObject series) {
        int plays = 0;
        for (JsonObject p : preachesOf(db, series)) plays += Db.num(p, "plays");
        return plays;
    }

    private static boolean seriesMatches(Db db, Req req, JsonObject series) {
        Boolean highlighted = req.qBool("is_highlighted");
        if (highlighted != null && Db.flag(series, "is_highlighted") != highlighted) return false;
        Boolean isAbstract = req.qBool("is_abstract");
        if (isAbstract != null && Db.flag(series, "is_abstract") != isAbstract) return false;
        List<Integer> groups = req.qIds("small_groups");
        if (groups != null && Collections.disjoint(groups, Db.ids(series, "small_groups"))) return false;
        List<Integer> categories = req.qIds("categories_search");
        if (categories != null && Collections.disjoint(categories, Db.ids(series, "categories"))) return false;
        String search = req.q("search");
        if (search != null && !StubServer.matches(Db.str(series, "title"), search)
                && !StubServer.matches(Db.str(series, "description"), search)
                && !StubServer.matches(Db.str(series, "author"), search)) return false;

        List<JsonObject> preaches = preachesOf(db, series);
        Boolean noPreaches = req.qBool("preaches__isnull");
        if (noPreaches != null && noPreaches != preaches.isEmpty()) return false;
        if (Boolean.TRUE.equals(req.qBool("has_audio")) && preaches.stream().noneMatch(p -> Db.str(p, "url_audio") != null)) return false;
        if (Boolean.TRUE.equals(req.qBool("has_video")) && preaches.stream().noneMatch(p -> Db.str(p, "url_video") != null)) return false;
        if (Boolean.TRUE.equals(req.qBool("has_text")) && preaches.stream().noneMatch(p -> Db.str(p, "text") != null)) return false;

        // Date filters hold when a sermon of the series falls in the period.
        LocalDate today = LocalDate.now();
        String yearMonth = req.q("year_month");
        String day = req.q("day");
        boolean thisMonth = Boolean.TRUE.equals(req.qBool("this_month"));
        boolean thisWeek = Boolean.TRUE.equals(req.qBool("this_week"));
        if (yearMonth == null && day == null && !thisMonth && !thisWeek) return true;
        LocalDate weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        for (JsonObject p : preaches) {
            LocalDate date = Db.date(p, "date").toLocalDate();
            if (yearMonth != null && !date.toString().startsWith(yearMonth)) continue;
            if (day != null && !date.equals(Db.parseDate(day).toLocalDate())) continue;
            if (thisMonth && (date.getYear() != today.getYear() || date.getMonth() != today.getMonth())) continue;
            if (thisWeek && (date.isBefore(weekStart) || date.isAfter(weekStart.plusDays(6)))) continue;
            return true;
        }
        return false;
    }

    /** Category objects in the shape the app reads for preaches: id, title and uri. */
    private static JsonArray categoriesOut(Db db, JsonObject item) {
        JsonArray out = new JsonArray();
        for (int id : Db.ids(item, "categories")) {
            JsonObject category = db.byId("preach_categories", id);
            if (category == null) continue;
            JsonObject c = Db.copy(category);
            c.addProperty("resource_uri", "/api/v2/preach_category/" + id + "/");
            out.add(c);
        }
        return out;
    }

    private static List<JsonObject> outList(Db db, Req req, List<JsonObject> preaches) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : preaches) out.add(preachOut(db, req, p));
        return out;
    }

    /** A preach with the user's progress, its downloads and categories filled in. */
    static JsonObject preachOut(Db db, Req req, JsonObject preach) {
        JsonObject out = Db.copy(preach);
        String key = req == null ? "anonimo" : req.userKey();
        Map<String, Double> progress = db.progress.getOrDefault(key, Map.of()).getOrDefault(Db.num(preach, "id"), Map.of());
        JsonArray mediaProgress = new JsonArray();
        double percent = 0;
        for (Map.Entry<String, Double> e : progress.entrySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("media_type", e.getKey());
            m.addProperty("percent", e.getValue());
            mediaProgress.add(m);
            percent = Math.max(percent, e.getValue());
        }
        out.addProperty("percent", percent);
        out.add("media_progress", mediaProgress);
        out.addProperty("has_media", Db.str(preach, "url_audio") != null || Db.str(preach, "url_video") != null);
        JsonArray downloads = new JsonArray();
        for (int id : Db.ids(preach, "downloads")) {
            JsonObject download = db.byId("downloads", id);
            if (download != null) downloads.add(DownloadApi.downloadOut(db, download, false));
        }
        out.add("downloads", downloads);
        out.add("categories", categoriesOut(db, preach));
        return out;
    }

    private static List<JsonObject> seriesOutList(Db db, Req req, List<JsonObject> series) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : series) out.add(seriesOut(db, req, x));
        return out;
    }

    /**
     * A series with its counts; url_audio, url_video and text hold the first sermon's media when
     * any sermon has it, which the app reads as "has audio/video/text".
     */
    private static JsonObject seriesOut(Db db, Req req, JsonObject series) {
        JsonObject out = Db.copy(series);
        List<JsonObject> preaches = preachesOf(db, series);
        sortPreaches(preaches, "date");
        out.addProperty("total_preaches", preaches.size());
        if (!preaches.isEmpty()) out.addProperty("first_preach_id", Db.num(preaches.get(0), "id"));
        double percent = 0;
        for (JsonObject p : preaches) {
            for (String media : new String[]{"url_audio", "url_video", "text", "stream_url"}) {
                if (!out.has(media) && Db.str(p, media) != null) out.addProperty(media, Db.str(p, media));
            }
            Map<String, Double> progress = db.progress.getOrDefault(req.userKey(), Map.of()).getOrDefault(Db.num(p, "id"), Map.of());
            for (double value : progress.values()) percent = Math.max(percent, value);
        }
        out.addProperty("has_media", out.has("url_audio") || out.has("url_video"));
        out.addProperty("percent", percent);
        out.add("categories", categoriesOut(db, series));
        out.remove("small_groups");
        return out;
    }
}
