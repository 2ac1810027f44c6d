// Stand-in for the church's REST backend, which can't be had: donation types, donations and the
// donation report of the local test server. No payment is really made. Not the real service.
package br.com.velrerix.stubserver;

import br.com.velrerix.stubserver.StubServer.BadRequest;
import br.com.velrerix.stubserver.StubServer.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class DonationApi {

    /** Page size of the legacy donation report, which pages by page number (1 is the first). */
    private static final int REPORT_PAGE_SIZE = 20;

    private DonationApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;

        s.route("GET", "/api/v2/donation_type/", req -> Reply.ok(StubServer.array(db.all("donation_types"))));

        // A donation of the signed-in user. Billet and pix answer the codes to pay; a card charge
        // is refused (EventApi.cardRefused). payment.is_recurrent with charge_day makes it monthly.
        s.route("POST", "/api/v2/donation/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            JsonObject in = req.json();
            JsonObject type = db.byUri("donation_types", Db.str(in, "type"));
            if (type == null) throw new BadRequest("Tipo de doação inexistente.");
            JsonElement paymentElement = in.get("payment");
            if (paymentElement == null || !paymentElement.isJsonObject()) throw new BadRequest("Informe o pagamento.");
            JsonObject payment = paymentElement.getAsJsonObject();
            double amount = payment.has("amount") ? Db.dbl(payment, "amount") : Db.dbl(payment, "value");
            if (amount < 10 || amount > 1_000_000) throw new BadRequest("O valor deve estar entre R$ 10,00 e R$ 1.000.000,00.");
            String sent = Db.str(payment, "method");
            String kind = kind(sent);
            if (!kind.equals("credit") && (Db.str(payment, "document") == null || Db.str(payment, "document").isBlank())) {
                throw new BadRequest("Informe o CPF.");
            }
            if (kind.equals("credit") && Db.str(payment, "card_number") == null && Db.str(payment, "card_id") == null
                    && Db.str(payment, "token") == null) {
                throw new BadRequest("Informe o cartão.");
            }
            if (kind.equals("credit")) return EventApi.cardRefused();

            int id = db.nextId("donations");
            JsonObject donation = new JsonObject();
            donation.addProperty("id", id);
            donation.addProperty("user", Db.num(user, "id"));
            JsonObject typeOut = new JsonObject();
            typeOut.add("id", type.get("id"));
            typeOut.add("name", type.get("name"));
            donation.add("type", typeOut);
            donation.addProperty("value", amount);
            donation.addProperty("payment_type", kind);
            boolean recurrent = Db.flag(payment, "is_recurrent");
            donation.addProperty("is_recurrent", recurrent);
            LocalDateTime now = Db.now();
            donation.addProperty("datetime", withZone(now));
            if (recurrent) {
                int day = payment.has("charge_day") ? Db.num(payment, "charge_day") : now.getDayOfMonth();
                LocalDateTime next = now.plusMonths(1).withDayOfMonth(Math.min(28, Math.max(1, day)));
                donation.addProperty("next_payment_date", withZone(next));
                donation.addProperty("previous_payment_date", withZone(now));
            }
            JsonObject codes = new JsonObject();
            EventApi.fillPayment(s, codes, kind, 90000 + id);
            for (String key : new String[]{"digits", "digits_raw", "pix_key", "pix_qr_code"}) {
                if (codes.has(key)) donation.add(key, codes.get(key));
            }
            // Billet and pix wait for the payment.
            donation.addProperty("status", "pending");
            db.all("donations").add(donation);

            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("method", sent);
            for (String key : new String[]{"digits", "digits_raw", "pix_key", "pix_qr_code"}) {
                if (donation.has(key)) out.add(key, donation.get(key));
            }
            return Reply.created(out);
        });

        // The user's donations, newest first; is_recurrent picks the single or the monthly tab.
        s.route("GET", "/api/v1/donation/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            Boolean recurrent = req.qBool("is_recurrent");
            List<JsonObject> mine = StubServer.filter(db.all("donations"), d ->
                    Db.num(d, "user") == Db.num(user, "id") && (recurrent == null || Db.flag(d, "is_recurrent") == recurrent));
            mine.sort(Comparator.comparing((JsonObject d) -> Db.date(d, "datetime"))
                    .thenComparingInt(d -> Db.num(d, "id")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : mine) {
                JsonObject copy = Db.copy(d);
                copy.remove("user");
                out.add(copy);
            }
            Integer page = req.qInt("page");
            int offset = (Math.max(1, page == null ? 1 : page) - 1) * REPORT_PAGE_SIZE;
            return Reply.ok(StubServer.page(req, out, REPORT_PAGE_SIZE, offset));
        });

        // Stops a monthly donation; the answer is a JSON string, as the app reads it.
        s.route("POST", "/api/v1/donation/{donation_id}/cancel_recurrence/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            JsonObject donation = db.byId("donations", req.intParam(0));
            if (donation == null || Db.num(donation, "user") != Db.num(user, "id")) return StubServer.notFound();
            if (!Db.flag(donation, "is_recurrent")) throw new BadRequest("Esta doação não é recorrente.");
            if ("canceled".equals(Db.str(donation, "status"))) throw new BadRequest("Esta doação já foi cancelada.");
            donation.addProperty("status", "canceled");
            donation.remove("next_payment_date");
            return Reply.ok(StubServer.text("Doação recorrente cancelada."));
        });
    }

    /** The report's payment type for the method the app sends. */
    private static String kind(String sent) {
        String m = sent == null ? "" : StubServer.fold(sent);
        if (m.equals("billet") || m.equals("boleto")) return "billet";
        if (m.equals("pix")) return "pix";
        if (m.equals("credit_card") || m.equals("credito") || m.equals("card") || m.equals("credit")) return "credit";
        throw new BadRequest("Forma de pagamento inválida: " + sent);
    }

    /** Dates of the legacy report carry the zone offset, as its Date fields need. */
    private static String withZone(LocalDateTime date) {
        return date.atZone(ZoneId.systemDefault()).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
