// Stand-in for the church's REST backend, which can't be had: events, categories, ticket purchases
// (transactions), tickets, buyer answers and uploads of the local test server. Not the real service.
package br.com.velrerix.stubserver;

import br.com.velrerix.stubserver.StubServer.BadRequest;
import br.com.velrerix.stubserver.StubServer.Reply;
import br.com.velrerix.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class EventApi {

    private EventApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;

        s.route("GET", "/api/v2/velrerix_event/", req -> {
            List<JsonObject> events = StubServer.filter(db.all("events"), e -> eventMatches(db, req, e));
            String orderBy = req.q("order_by") == null ? "start" : req.q("order_by");
            boolean descending = orderBy.startsWith("-");
            String key = descending ? orderBy.substring(1) : orderBy;
            Comparator<JsonObject> comparator = key.equals("name")
                    ? Comparator.comparing(e -> StubServer.fold(Db.str(e, "name")))
                    : Comparator.comparing(e -> Db.date(e, key.equals("end") ? "end" : "start"));
            events.sort(descending ? comparator.reversed() : comparator);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : events) out.add(eventOut(e));
            return Reply.ok(StubServer.page(req, out));
        });

        s.route("GET", "/api/v2/velrerix_event/{event_id}/", req -> {
            JsonObject event = db.byId("events", req.intParam(0));
            return event == null ? StubServer.notFound() : Reply.ok(eventOut(event));
        });

        s.route("GET", "/api/v2/event_category/", req -> Reply.ok(StubServer.page(req, db.all("event_categories"))));

        s.route("POST", "/api/v2/event_transaction/", req -> buy(s, req));

        s.route("GET", "/api/v2/event_transaction/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            List<JsonObject> mine = StubServer.filter(db.all("transactions"), t -> Db.num(t, "user") == Db.num(user, "id"));
            mine.sort(Comparator.comparing((JsonObject t) -> Db.date(t, "created"))
                    .thenComparingInt(t -> Db.num(t, "id")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : mine) out.add(transactionOut(db, t));
            return Reply.ok(StubServer.page(req, out));
        });

        // Cancels a purchase: the transaction and its tickets become "canceled" and the tickets go
        // back on sale.
        s.route("POST", "/api/v1/transaction/{transaction_id}/cancel/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            JsonObject transaction = db.byId("transactions", req.intParam(0));
            if (transaction == null || Db.num(transaction, "user") != Db.num(user, "id")) return StubServer.notFound();
            if ("canceled".equals(Db.str(transaction, "status"))) throw new BadRequest("Esta compra já foi cancelada.");
            transaction.addProperty("status", "canceled");
            for (JsonObject ticket : db.all("tickets")) {
                if (Db.num(ticket, "transaction") != Db.num(transaction, "id")) continue;
                ticket.addProperty("status", "canceled");
                JsonObject type = ticketType(db.byId("events", Db.num(ticket, "event")), Db.num(ticket, "ticket_type"));
                if (type != null) {
                    type.addProperty("available", Db.num(type, "available") + 1);
                    type.addProperty("total_sold", Math.max(0, Db.num(type, "total_sold") - 1));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", Db.num(transaction, "id"));
            out.addProperty("status", "canceled");
            return Reply.ok(out);
        });

        s.route("GET", "/api/v2/ticket/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ticket : db.all("tickets")) {
                if (Db.num(ticket, "user") == Db.num(user, "id")) out.add(ticketOut(db, ticket));
            }
            return Reply.ok(StubServer.page(req, out));
        });

        // Answers given for one ticket at purchase time.
        s.route("GET", "/api/v2/buyers_info/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            Integer ticketId = req.qInt("ticket");
            if (ticketId == null) throw new BadRequest("ticket é obrigatório.");
            JsonObject ticket = db.byId("tickets", ticketId);
            if (ticket == null || Db.num(ticket, "user") != Db.num(user, "id")) return StubServer.notFound();
            List<JsonObject> infos = StubServer.filter(db.all("buyer_infos"), i -> Db.num(i, "ticket") == ticketId);
            return Reply.ok(StubServer.page(req, infos));
        });

        // A file or image sent as a data URI; answered with its address for the purchase form.
        s.route("POST", "/api/v2/event_subscription_map/", req -> {
            JsonObject in = req.json();
            String data = Db.str(in, "file");
            String contentType = Db.str(in, "content_type");
            if (data == null || contentType == null) throw new BadRequest("file e content_type são obrigatórios.");
            int comma = data.indexOf(',');
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(comma >= 0 ? data.substring(comma + 1) : data);
            } catch (IllegalArgumentException e) {
                throw new BadRequest("Arquivo em base64 inválido.");
            }
            String uuid = UUID.randomUUID().toString();
            db.uploads.put(uuid, new Object[]{contentType, bytes});
            int id = db.nextId("uploads");
            JsonObject out = new JsonObject();
            out.addProperty("resource_uri", "/api/v2/event_subscription_map/" + id + "/");
            String url = s.base + "/media/upload/" + uuid;
            boolean image = "image".equals(Db.str(in, "name"));
            out.addProperty("file", image ? null : url);
            out.addProperty("image", image ? url : null);
            out.addProperty("uuid", uuid);
            return Reply.created(out);
        });
    }

    private static boolean eventMatches(Db db, Req req, JsonObject e) {
        if (!bool(req.qBool("is_live"), Db.flag(e, "is_live"))) return false;
        if (!bool(req.qBool("show_on_app"), Db.flag(e, "show_on_app"))) return false;
        if (!bool(req.qBool("is_highlighted"), Db.flag(e, "is_highlighted"))) return false;
        if (!bool(req.qBool("agenda_enabled"), Db.flag(e, "agenda_enabled"))) return false;

        List<JsonObject> types = ticketTypes(e);
        boolean paid = types.stream().anyMatch(t -> Db.dbl(t, "price") > 0);
        boolean free = types.stream().anyMatch(t -> Db.dbl(t, "price") == 0);
        boolean onSale = types.stream().anyMatch(EventApi::onSale);
        if (!bool(req.qBool("pay_to_participate"), paid)) return false;
        if (!bool(req.qBool("has_tickets"), !types.isEmpty())) return false;
        if (!bool(req.qBool("has_free_tickets"), free)) return false;
        if (!bool(req.qBool("has_ongoing_tickets"), onSale)) return false;

        Boolean registered = req.qBool("registered");
        if (registered != null) {
            JsonObject user = req.user();
            boolean mine = user != null && db.all("transactions").stream().anyMatch(t ->
                    Db.num(t, "user") == Db.num(user, "id") && Db.num(t, "event") == Db.num(e, "id")
                            && !"canceled".equals(Db.str(t, "status")));
            if (registered != mine) return false;
        }
        List<Integer> categories = req.qIds("categories_filter");
        if (categories != null && Collections.disjoint(categories, Db.ids(e, "categories"))) return false;

        LocalDateTime start = Db.date(e, "start");
        LocalDateTime end = Db.date(e, "end");
        LocalDateTime limitDate = Db.date(e, "limit_date");
        LocalDateTime v;
        if ((v = Db.parseDate(req.q("start__gte"))) != null && start.isBefore(v)) return false;
        if ((v = Db.parseDate(req.q("start__lte"))) != null && start.isAfter(v)) return false;
        if ((v = Db.parseDate(req.q("end__gte"))) != null && end.isBefore(v)) return false;
        if ((v = Db.parseDate(req.q("limit_date__gte"))) != null && (limitDate == null || limitDate.isBefore(v))) return false;
        if ((v = Db.parseDate(req.q("day"))) != null) {
            LocalDate day = v.toLocalDate();
            if (day.isBefore(start.toLocalDate()) || day.isAfter(end.toLocalDate())) return false;
        }
        LocalDate today = LocalDate.now();
        if (Boolean.TRUE.equals(req.qBool("this_week"))) {
            LocalDate weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
            if (start.toLocalDate().isBefore(weekStart) || start.toLocalDate().isAfter(weekStart.plusDays(6))) return false;
        }
        if (Boolean.TRUE.equals(req.qBool("this_month"))
                && (start.getYear() != today.getYear() || start.getMonth() != today.getMonth())) return false;
        return true;
    }

    /** A filter value, when given, must equal the actual one. */
    private static boolean bool(Boolean wanted, boolean actual) {
        return wanted == null || wanted == actual;
    }

    private static List<JsonObject> ticketTypes(JsonObject event) {
        List<JsonObject> types = new ArrayList<>();
        if (event != null && event.has("ticket_types")) {
            for (JsonElement t : event.getAsJsonArray("ticket_types")) types.add(t.getAsJsonObject());
        }
        return types;
    }

    private static JsonObject ticketType(JsonObject event, int typeId) {
        for (JsonObject t : ticketTypes(event)) if (Db.num(t, "id") == typeId) return t;
        return null;
    }

    private static boolean onSale(JsonObject type) {
        LocalDateTime from = Db.date(type, "start_date");
        LocalDateTime to = Db.date(type, "end_date");
        LocalDateTime now = Db.now();
        return Db.num(type, "available") > 0 && (from == null || !now.isBefore(from)) && (to == null || !now.isAfter(to));
    }

    private static JsonObject eventOut(JsonObject event) {
        JsonObject out = Db.copy(event);
        int available = 0;
        boolean onSale = false;
        for (JsonObject t : ticketTypes(event)) {
            available += Db.num(t, "available");
            onSale |= onSale(t);
        }
        out.addProperty("available_tickets", String.valueOf(available));
        out.addProperty("is_subscription_active", onSale);
        out.addProperty("subscription_status", subscriptionStatus(ticketTypes(event), onSale, available));
        return out;
    }

    /** The names the app reads: no tickets, on sale, sale not started yet, sold out, or sale over. */
    private static String subscriptionStatus(List<JsonObject> types, boolean onSale, int available) {
        if (types.isEmpty()) return "no_subscriptions";
        if (onSale) return "active";
        LocalDateTime now = Db.now();
        for (JsonObject t : types) {
            LocalDateTime from = Db.date(t, "start_date");
            if (Db.num(t, "available") > 0 && from != null && now.isBefore(from)) return "sale_not_started";
        }
        return available == 0 ? "sold_out" : "expired";
    }

    /** Normalizes the method the app sends to the names it reads back. */
    private static String method(String sent) {
        String m = sent == null ? "" : StubServer.fold(sent);
        if (m.equals("billet") || m.equals("boleto")) return "billet";
        if (m.equals("pix")) return "pix";
        if (m.equals("credit_card") || m.equals("credito") || m.equals("card")) return "crédito";
        throw new BadRequest("Forma de pagamento inválida: " + sent);
    }

    private static Reply buy(StubServer s, Req req) throws java.io.IOException {
        Db db = s.db;
        JsonObject user = req.user();
        if (user == null) return StubServer.unauthorized();
        JsonObject in = req.json();
        JsonObject event = db.byUri("events", Db.str(in, "tickets_event_uri"));
        if (event == null) throw new BadRequest("Evento não encontrado.");
        JsonElement ticketsIn = in.get("tickets");
        if (ticketsIn == null || !ticketsIn.isJsonArray() || ticketsIn.getAsJsonArray().size() == 0) {
            throw new BadRequest("Escolha ao menos um ingresso.");
        }

        // Check everything before changing anything.
        double total = 0;
        List<JsonObject> types = new ArrayList<>();
        for (JsonElement element : ticketsIn.getAsJsonArray()) {
            JsonObject ticketIn = element.getAsJsonObject();
            JsonObject type = ticketType(event, Db.num(ticketIn, "ticket_type_id"));
            if (type == null) throw new BadRequest("Tipo de ingresso inexistente neste evento.");
            long sameType = types.stream().filter(t -> t == type).count();
            if (!onSale(type) || Db.num(type, "available") <= sameType) {
                throw new BadRequest("Ingressos esgotados ou fora do período de venda: " + Db.str(type, "name"));
            }
            for (JsonObject field : requiredFields(event)) {
                if (!answered(ticketIn, Db.num(field, "id"))) throw new BadRequest("Preencha o campo: " + Db.str(field, "name"));
            }
            types.add(type);
            total += Db.dbl(type, "price");
        }
        JsonElement payment = in.get("payment");
        boolean hasPayment = payment != null && payment.isJsonObject();
        if (total > 0 && !hasPayment) throw new BadRequest("Informe a forma de pagamento.");
        String method = total == 0 ? "gratuito" : method(Db.str(payment.getAsJsonObject(), "method"));
        if (method.equals("crédito")) return cardRefused();

        int id = db.nextId("transactions");
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", id);
        transaction.addProperty("resource_uri", "/api/v2/event_transaction/" + id + "/");
        transaction.addProperty("user", Db.num(user, "id"));
        transaction.addProperty("event", Db.num(event, "id"));
        transaction.addProperty("method", method);
        transaction.addProperty("value", total);
        transaction.addProperty("created", Db.format(Db.now()));
        fillPayment(s, transaction, method, id);
        db.all("transactions").add(transaction);

        JsonObject person = user.getAsJsonObject("person");
        JsonArray ticketsArray = ticketsIn.getAsJsonArray();
        for (int i = 0; i < ticketsArray.size(); i++) {
            JsonObject ticketIn = ticketsArray.get(i).getAsJsonObject();
            JsonObject type = types.get(i);
            type.addProperty("available", Db.num(type, "available") - 1);
            type.addProperty("total_sold", Db.num(type, "total_sold") + 1);
            int ticketId = db.nextId("tickets");
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", ticketId);
            ticket.addProperty("user", Db.num(user, "id"));
            ticket.addProperty("event", Db.num(event, "id"));
            ticket.addProperty("transaction", id);
            ticket.addProperty("ticket_type", Db.num(type, "id"));
            ticket.addProperty("code", UUID.randomUUID().toString());
            ticket.addProperty("short_code", String.format(Locale.ROOT, "NR%05d", ticketId));
            ticket.addProperty("price", Db.dbl(type, "price"));
            ticket.addProperty("status", Db.str(transaction, "status"));
            ticket.addProperty("method", method);
            ticket.addProperty("full_name", Db.str(person, "full_name"));
            db.all("tickets").add(ticket);
            saveAnswers(db, event, ticketIn, ticketId);
        }

        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "method", "digits", "digits_raw", "pix_key", "pix_qr_code", "status"}) {
            if (transaction.has(key)) out.add(key, transaction.get(key));
        }
        return Reply.created(out);
    }

    /** No billing service stands behind this server: a card charge is refused, and nothing is recorded. */
    static Reply cardRefused() {
        return Reply.error(402, "Pagamento recusado pela operadora do cartão.");
    }

    /** Free purchases are processed at once; billet and pix wait for the payment. */
    static void fillPayment(StubServer s, JsonObject target, String method, int id) {
        switch (method) {
            case "billet", "boleto" -> {
                String raw = String.format(Locale.ROOT, "2379%040d", id);
                target.addProperty("status", "pending");
                target.addProperty("digits_raw", raw);
                target.addProperty("digits", raw.replaceAll("(\\d{5})(\\d{5})(\\d{5})(\\d{6})(\\d{5})(\\d{6})(\\d)(\\d+)", "$1.$2 $3.$4 $5.$6 $7 $8"));
            }
            case "pix" -> {
                target.addProperty("status", "pending");
                target.addProperty("pix_key", "00020126580014br.gov.bcb.pix0136stub-" + id + "-novosrumos5204000053039865802BR6009SAO PAULO62070503***6304ABCD");
                target.addProperty("pix_qr_code", MediaApi.pngBase64("pix-" + id));
            }
            default -> target.addProperty("status", "processed");
        }
    }

    private static List<JsonObject> requiredFields(JsonObject event) {
        List<JsonObject> fields = new ArrayList<>();
        if (event.has("ticket_info_fields")) {
            for (JsonElement f : event.getAsJsonArray("ticket_info_fields")) {
                JsonObject field = f.getAsJsonObject();
                if (Db.flag(field, "is_active") && Db.flag(field, "is_required")) fields.add(field);
            }
        }
        return fields;
    }

    private static boolean answered(JsonObject ticketIn, int fieldId) {
        JsonElement infos = ticketIn.get("additional_infos");
        if (infos == null || !infos.isJsonArray()) return false;
        for (JsonElement i : infos.getAsJsonArray()) {
            JsonObject info = i.getAsJsonObject();
            if (Db.num(info, "field_id") != fieldId) continue;
            for (String key : new String[]{"info", "image", "upload", "option_id"}) {
                String value = Db.str(info, key);
                if (value != null && !value.isBlank()) return true;
            }
        }
        return false;
    }

    private static void saveAnswers(Db db, JsonObject event, JsonObject ticketIn, int ticketId) {
        JsonElement infos = ticketIn.get("additional_infos");
        if (infos == null || !infos.isJsonArray()) return;
        for (JsonElement i : infos.getAsJsonArray()) {
            JsonObject info = i.getAsJsonObject();
            JsonObject field = null;
            for (JsonElement f : event.getAsJsonArray("ticket_info_fields")) {
                if (Db.num(f.getAsJsonObject(), "id") == Db.num(info, "field_id")) field = f.getAsJsonObject();
            }
            if (field == null) continue;
            int id = db.nextId("buyer_infos");
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("ticket", ticketId);
            answer.add("field", field.get("resource_uri"));
            answer.add("field_name", field.get("name"));
            answer.addProperty("info", Db.str(info, "info"));
            answer.addProperty("image", Db.str(info, "image"));
            answer.addProperty("file", Db.str(info, "upload"));
            answer.add("option", JsonNull.INSTANCE);
            String optionId = Db.str(info, "option_id");
            JsonObject question = field.has("question") && field.get("question").isJsonObject() ? field.getAsJsonObject("question") : null;
            if (optionId != null && question != null && question.has("multiple_choices")) {
                for (JsonElement c : question.getAsJsonArray("multiple_choices")) {
                    if (Db.str(c.getAsJsonObject(), "id").equals(optionId)) answer.add("option", c);
                }
            }
            answer.addProperty("resource_uri", "/api/v2/buyers_info/" + id + "/");
            db.all("buyer_infos").add(answer);
        }
    }

    /** The event part of a ticket: id, name, dates and a flat address. */
    private static JsonObject ticketEventOut(JsonObject event) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "resource_uri", "name", "start", "end"}) out.add(key, event.get(key));
        JsonObject location = event.has("location") && event.get("location").isJsonObject() ? event.getAsJsonObject("location") : null;
        if (location != null) {
            JsonObject l = new JsonObject();
            l.add("address", location.get("address"));
            l.add("address_number", location.get("address_number"));
            l.add("neighborhood", location.get("neighborhood"));
            l.add("zip_code", location.get("zip_code"));
            l.addProperty("city", Db.str(location.getAsJsonObject("city"), "name"));
            l.addProperty("state", Db.str(location.getAsJsonObject("state"), "slug"));
            l.addProperty("country", "Brasil");
            out.add("location", l);
        }
        return out;
    }

    private static JsonObject ticketOut(Db db, JsonObject ticket) {
        JsonObject event = db.byId("events", Db.num(ticket, "event"));
        JsonObject transaction = db.byId("transactions", Db.num(ticket, "transaction"));
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "code", "short_code", "price", "status", "method", "full_name"}) out.add(key, ticket.get(key));
        JsonObject user = db.byId("users", Db.num(ticket, "user"));
        JsonObject owner = new JsonObject();
        owner.addProperty("id", Db.num(user, "id"));
        owner.addProperty("name", Db.str(user.getAsJsonObject("person"), "full_name"));
        owner.add("resource_uri", user.getAsJsonObject("person").get("resource_uri"));
        out.add("owner", owner);
        JsonObject type = ticketType(event, Db.num(ticket, "ticket_type"));
        out.add("ticket_type", type == null ? JsonNull.INSTANCE : type);
        out.add("event", ticketEventOut(event));
        JsonObject t = new JsonObject();
        for (String key : new String[]{"id", "method", "status", "digits"}) {
            if (transaction.has(key)) t.add(key, transaction.get(key));
        }
        out.add("transaction", t);
        return out;
    }

    private static JsonObject transactionOut(Db db, JsonObject transaction) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "method", "digits", "digits_raw", "pix_key", "pix_qr_code", "status", "value"}) {
            if (transaction.has(key)) out.add(key, transaction.get(key));
        }
        out.add("event", ticketEventOut(db.byId("events", Db.num(transaction, "event"))));
        JsonArray tickets = new JsonArray();
        for (JsonObject ticket : db.all("tickets")) {
            if (Db.num(ticket, "transaction") == Db.num(transaction, "id")) tickets.add(ticketOut(db, ticket));
        }
        out.add("tickets", tickets);
        return out;
    }
}
