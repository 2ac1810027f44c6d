// Stand-in for the church's REST backend, which can't be had: home feed, news, lives, sharing, small
// groups, institutional pages, prayer requests and reading plans of the local test server. Not the
// real service.
package br.com.velrerix.stubserver;

import br.com.velrerix.stubserver.StubServer.BadRequest;
import br.com.velrerix.stubserver.StubServer.Reply;
import br.com.velrerix.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class HomeApi {

    private HomeApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;

        s.route("GET", "/api/v2/home/", req -> Reply.ok(home(db, req)));
        // Every church of the stand-in has the same home, so the config id only has to exist.
        s.route("GET", "/api/v2/home/{config_id}/", req -> {
            if (db.byId("subgroups", req.intParam(0)) == null) return StubServer.notFound();
            return Reply.ok(home(db, req));
        });

        // News, newest first; categories filters by category id(s), date__gte/lte by the date.
        s.route("GET", "/api/v1/news/", req -> Reply.ok(StubServer.page(req, newsList(db, req))));
        s.route("GET", "/api/v1/news_category/", req ->
                Reply.ok(StubServer.array(StubServer.filter(db.all("news_categories"), c -> !Db.flag(c, "disabled")))));

        s.route("GET", "/api/v2/live/home/", req -> {
            JsonObject body = new JsonObject();
            JsonArray channels = new JsonArray();
            for (JsonObject channel : db.all("live_channels")) channels.add(channelOut(db, channel));
            body.add("channels", channels);
            body.add("transmissions", StubServer.page(req, schedule(db), 10, 0));
            return Reply.ok(body);
        });
        s.route("GET", "/api/v2/live_transmission/", req -> Reply.ok(StubServer.page(req, schedule(db))));

        s.route("POST", "/api/v2/live_transmission/{transmission_id}/reactions/", req -> {
            JsonObject transmission = db.byId("live_transmissions", req.intParam(0));
            if (transmission == null) return StubServer.notFound();
            JsonElement body = req.jsonBody();
            if (!body.isJsonArray()) throw new BadRequest("Envie a lista de reações.");
            for (JsonElement element : body.getAsJsonArray()) {
                JsonObject in = element.getAsJsonObject();
                String answer = Db.str(in, "answer");
                if (answer == null || answer.isBlank()) throw new BadRequest("answer é obrigatório.");
                JsonObject reaction = new JsonObject();
                reaction.addProperty("id", db.nextId("live_reactions"));
                reaction.addProperty("transmission", transmission.get("id").getAsInt());
                reaction.addProperty("answer", answer);
                LocalDateTime date = Db.parseDate(Db.str(in, "date"));
                reaction.addProperty("date", Db.format(date == null ? Db.now() : date));
                db.all("live_reactions").add(reaction);
            }
            return Reply.created(reactionSummary(db, transmission, null, null));
        });

        // Totals of the transmission on air (or the last one), counting reactions sent since
        // date__gte; new_transmission is that transmission when it started after date__gte.
        s.route("GET", "/api/v2/live_reaction/", req -> {
            Long since = req.qLong("date__gte");
            LocalDateTime from = since == null ? null : Db.parseDate(String.valueOf(since));
            JsonObject current = null;
            for (JsonObject t : db.all("live_transmissions")) {
                LocalDateTime start = Db.date(t, "start");
                if (start == null || start.isAfter(Db.now())) continue;
                if (current == null || start.isAfter(Db.date(current, "start"))) current = t;
            }
            if (current == null) {
                JsonObject empty = new JsonObject();
                empty.add("objects", new JsonArray());
                return Reply.ok(empty);
            }
            JsonObject fresh = from != null && Db.date(current, "start").isAfter(from) ? current : null;
            return Reply.ok(reactionSummary(db, current, from, fresh));
        });

        // Legacy check for the "live" badge of the More menu.
        s.route("GET", "/api/v1/live_event/check/", req -> {
            boolean live = false;
            for (JsonObject t : db.all("live_transmissions")) live |= isLiveNow(t);
            for (JsonObject e : db.all("events")) live |= Db.flag(e, "is_live");
            JsonObject body = new JsonObject();
            body.addProperty("has_live", live);
            return Reply.ok(body);
        });

        s.route("POST", "/api/v2/share/", req -> {
            JsonObject in = req.json();
            String section = Db.str(in, "section");
            if (section == null || section.isBlank()) throw new BadRequest("section é obrigatório.");
            String contentId = Db.str(in, "content_id");
            JsonObject out = new JsonObject();
            if (contentId != null) out.addProperty("content_id", Integer.parseInt(contentId));
            out.addProperty("share_url", s.base + "/compartilhar/" + section + "/" + (contentId == null ? "" : contentId + "/"));
            out.addProperty("section", section);
            if (Db.str(in, "content_name") != null) out.addProperty("content_name", Db.str(in, "content_name"));
            return Reply.ok(out);
        });

        // Groups, optionally only those that have content of a kind (e.g. velrerix_preach_series).
        s.route("GET", "/api/v2/small_group/", req -> {
            String contentOf = req.q("has_content_of");
            List<JsonObject> groups = StubServer.filter(db.all("small_groups"), g -> {
                if (contentOf == null) return true;
                for (JsonElement kind : g.getAsJsonArray("has_content_of")) if (kind.getAsString().equals(contentOf)) return true;
                return false;
            });
            return Reply.ok(StubServer.page(req, groups));
        });

        s.route("GET", "/api/v1/institutional_page/menu/", req -> {
            JsonArray menus = new JsonArray();
            for (JsonObject page : db.all("institutional_pages")) menus.add(menuOut(page));
            return Reply.ok(menus);
        });

        s.route("POST", "/api/v1/prayer_request/", req -> {
            JsonObject in = req.json();
            String description = Db.str(in, "description");
            if (description == null || description.isBlank()) throw new BadRequest("Escreva o seu pedido de oração.");
            in.addProperty("id", db.nextId("prayer_requests"));
            in.addProperty("created_at", Db.format(Db.now()));
            db.all("prayer_requests").add(in);
            return Reply.created(in);
        });

        s.route("POST", "/api/v1/accept_jesus/", req -> {
            JsonObject in = req.json();
            String name = Db.str(in, "full_name");
            if (name == null || name.isBlank()) throw new BadRequest("Informe o seu nome.");
            if (Db.str(in, "cellphone") == null && Db.str(in, "email") == null) {
                throw new BadRequest("Informe um telefone ou e-mail.");
            }
            in.addProperty("id", db.nextId("accept_jesus"));
            in.addProperty("created_at", Db.format(Db.now()));
            db.all("accept_jesus").add(in);
            return Reply.created(in);
        });

        s.route("GET", "/api/v1/reading_plan/", req -> Reply.ok(StubServer.page(req, db.all("reading_plans"))));
    }

    private static JsonObject home(Db db, Req req) {
        JsonObject body = new JsonObject();

        JsonObject notification = new JsonObject();
        JsonObject user = req.user();
        int unread = 0;
        if (user != null) {
            for (JsonObject n : db.all("notifications")) {
                if (Db.num(n, "user") == Db.num(user, "id") && !Db.flag(n, "read")) unread++;
            }
        }
        notification.addProperty("total_unread", unread);
        body.add("notification", notification);

        JsonArray lives = new JsonArray();
        for (JsonObject channel : db.all("live_channels")) {
            JsonObject out = channelOut(db, channel);
            if (!Db.flag(out, "is_live")) continue;
            JsonObject live = new JsonObject();
            live.addProperty("name", Db.str(channel, "name"));
            live.addProperty("url", Db.str(channel, "stream_url") != null ? Db.str(channel, "stream_url") : Db.str(channel, "url"));
            live.addProperty("type", Db.str(channel, "channel_type"));
            lives.add(live);
        }
        body.add("lives_now", lives);
        body.add("banners", StubServer.array(db.all("banners")));
        // The first news page; its next points at the news list, where the rest is read.
        JsonObject news = StubServer.page(null, newsList(db, null), 5, 0);
        JsonObject meta = news.getAsJsonObject("meta");
        if (meta.get("total_count").getAsInt() > 5) meta.addProperty("next", "/api/v1/news/?limit=5&offset=5");
        body.add("news", news);

        List<JsonObject> preaches = PreachApi.preachesNewestFirst(db);
        JsonArray latest = new JsonArray();
        for (int i = 0; i < Math.min(5, preaches.size()); i++) latest.add(PreachApi.preachOut(db, req, preaches.get(i)));
        body.add("preaches", latest);
        for (JsonObject preach : preaches) {
            if (Db.flag(preach, "is_highlighted")) {
                body.add("highlighted_preach", PreachApi.preachOut(db, req, preach));
                break;
            }
        }
        body.add("radios", StubServer.array(db.all("radios")));
        return body;
    }

    private static List<JsonObject> newsList(Db db, Req req) {
        List<Integer> categories = req == null ? null : req.qIds("categories");
        LocalDateTime from = req == null ? null : Db.parseDate(req.q("date__gte"));
        LocalDateTime to = req == null ? null : Db.parseDate(req.q("date__lte"));
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject item : db.all("news")) {
            int category = Db.num(item, "category_id");
            LocalDateTime date = Db.date(item, "date");
            if (categories != null && !categories.contains(category)) continue;
            if (from != null && date.isBefore(from)) continue;
            if (to != null && date.isAfter(to)) continue;
            JsonObject out = Db.copy(item);
            out.remove("content");
            out.remove("category_id");
            JsonObject cat = db.byId("news_categories", category);
            out.add("category", cat == null ? JsonNull.INSTANCE : cat);
            news.add(out);
        }
        news.sort(Comparator.comparing((JsonObject n) -> Db.date(n, "date")).reversed());
        return news;
    }

    static boolean isLiveNow(JsonObject transmission) {
        LocalDateTime start = Db.date(transmission, "start");
        LocalDateTime end = Db.date(transmission, "end");
        LocalDateTime now = Db.now();
        return start != null && end != null && !now.isBefore(start) && !now.isAfter(end);
    }

    private static JsonObject transmissionOut(JsonObject transmission) {
        JsonObject out = Db.copy(transmission);
        out.remove("channel");
        out.addProperty("is_live_now", isLiveNow(transmission));
        return out;
    }

    /** Transmissions not yet over, soonest first. */
    private static List<JsonObject> schedule(Db db) {
        List<JsonObject> upcoming = new ArrayList<>();
        for (JsonObject t : db.all("live_transmissions")) {
            if (!Db.date(t, "end").isBefore(Db.now())) upcoming.add(t);
        }
        upcoming.sort(Comparator.comparing(t -> Db.date(t, "start")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : upcoming) out.add(transmissionOut(t));
        return out;
    }

    private static JsonObject channelOut(Db db, JsonObject channel) {
        JsonObject out = Db.copy(channel);
        JsonObject ongoing = null;
        for (JsonObject t : db.all("live_transmissions")) {
            if (Db.num(t, "channel") == Db.num(channel, "id") && isLiveNow(t)) ongoing = t;
        }
        out.addProperty("is_live", ongoing != null);
        out.add("ongoing_transmission", ongoing == null ? JsonNull.INSTANCE : transmissionOut(ongoing));
        return out;
    }

    private static JsonObject reactionSummary(Db db, JsonObject transmission, LocalDateTime from, JsonObject fresh) {
        Map<String, Integer> totals = new TreeMap<>();
        for (JsonObject r : db.all("live_reactions")) {
            if (Db.num(r, "transmission") != Db.num(transmission, "id")) continue;
            if (from != null && Db.date(r, "date").isBefore(from)) continue;
            totals.merge(Db.str(r, "answer"), 1, Integer::sum);
        }
        JsonArray objects = new JsonArray();
        totals.forEach((name, total) -> {
            JsonObject o = new JsonObject();
            o.addProperty("name", name);
            o.addProperty("total", total);
            objects.add(o);
        });
        JsonObject body = new JsonObject();
        body.add("objects", objects);
        body.add("new_transmission", fresh == null ? JsonNull.INSTANCE : transmissionOut(fresh));
        return body;
    }

    private static JsonObject menuOut(JsonObject page) {
        JsonObject out = new JsonObject();
        out.add("id", page.get("id"));
        out.add("title", page.get("title"));
        out.add("url", page.get("url"));
        JsonArray submenu = new JsonArray();
        if (page.has("submenu")) {
            for (JsonElement child : page.getAsJsonArray("submenu")) submenu.add(menuOut(child.getAsJsonObject()));
        }
        out.add("submenu", submenu);
        return out;
    }
}
