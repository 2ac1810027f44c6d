// Stand-in for the church's REST backend, which can't be had: sign-in, terms of use, church by app
// code, nomenclatures and membership cards of the local test server. Not the real service.
package br.com.velrerix.stubserver;

import br.com.velrerix.stubserver.StubServer.Reply;
import br.com.velrerix.stubserver.StubServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;

        // E-mail and password as form fields (or a JSON body); the answer is the person, and the
        // token comes in the Authorization header, which the app sends back on every call.
        s.route("POST", "/api/v1/user/login/", req -> {
            String type = req.header("Content-Type");
            Map<String, String> form = req.form();
            if (type != null && type.startsWith("application/json")) {
                JsonObject json = req.json();
                form.put("email", Db.str(json, "email") == null ? "" : Db.str(json, "email"));
                form.put("password", Db.str(json, "password") == null ? "" : Db.str(json, "password"));
            }
            String email = form.getOrDefault("email", "").trim();
            String password = form.getOrDefault("password", "");
            for (JsonObject user : db.all("users")) {
                if (email.equalsIgnoreCase(Db.str(user, "email")) && password.equals(Db.str(user, "password"))) {
                    return signedIn(db, user);
                }
            }
            return Reply.error(401, "E-mail ou senha inválidos.");
        });

        // A known Facebook token signs in; an unknown one answers 401 with what sign-up prefills.
        s.route("POST", "/api/v1/user/login_facebook/", req -> {
            String token = Db.str(req.json(), "access_token");
            if (token == null || token.isBlank()) throw new StubServer.BadRequest("access_token é obrigatório.");
            for (JsonObject user : db.all("users")) {
                if (token.equals(Db.str(user, "facebook_token"))) return signedIn(db, user);
            }
            JsonObject additional = new JsonObject();
            additional.addProperty("email", "visitante.facebook@exemplo.com.br");
            additional.addProperty("name", "Visitante do Facebook");
            JsonObject body = new JsonObject();
            body.add("additional", additional);
            JsonObject error = new JsonObject();
            error.addProperty("code", 401);
            error.addProperty("message", "Conta do Facebook sem cadastro.");
            body.add("error", error);
            return Reply.json(401, body);
        });

        // Terms the signed-in user has not accepted yet; signed out, every term.
        s.route("GET", "/api/v2/terms_of_use/", req -> {
            List<Long> accepted = db.acceptedTerms.getOrDefault(req.userKey(), List.of());
            List<JsonObject> pending = StubServer.filter(db.all("terms_of_use"),
                    t -> req.user() == null || !accepted.contains(t.get("id").getAsLong()));
            JsonObject body = StubServer.page(req, pending, 0, 0);
            return Reply.ok(body);
        });

        s.route("POST", "/api/v2/terms_of_use/accept/", req -> {
            if (req.user() == null) {
                JsonObject body = new JsonObject();
                body.addProperty("success", false);
                body.addProperty("errorMessage", "Faça login para aceitar os termos.");
                return Reply.json(401, body);
            }
            JsonElement ids = req.json().get("ids");
            if (ids == null || !ids.isJsonArray()) throw new StubServer.BadRequest("ids é obrigatório.");
            List<Long> accepted = db.acceptedTerms.computeIfAbsent(req.userKey(), k -> new ArrayList<>());
            for (JsonElement id : ids.getAsJsonArray()) {
                if (db.byId("terms_of_use", id.getAsLong()) == null) {
                    throw new StubServer.BadRequest("Termo de uso inexistente: " + id);
                }
                if (!accepted.contains(id.getAsLong())) accepted.add(id.getAsLong());
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return Reply.ok(body);
        });

        // The church (subgroup) whose app code is the given one; an unknown code gives an empty page.
        s.route("GET", "/api/v1/subgroup/", req -> {
            String code = req.q("app_code");
            List<JsonObject> found = StubServer.filter(db.all("subgroups"),
                    g -> code == null || code.trim().equalsIgnoreCase(Db.str(g, "app_code")));
            return Reply.ok(StubServer.page(req, found));
        });

        s.route("GET", "/api/v1/nomenclature/", req -> Reply.ok(StubServer.page(req, db.all("nomenclatures"))));

        // Small groups of the signed-in user that issue a membership card.
        s.route("GET", "/api/v1/small_group_membership/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            Boolean withCard = req.qBool("has_membership_card");
            List<JsonObject> memberships = StubServer.filter(db.all("small_group_memberships"),
                    m -> Db.num(m, "user") == Db.num(user, "id")
                            && (withCard == null || Db.flag(m, "has_membership_card") == withCard));
            return Reply.ok(StubServer.page(req, memberships));
        });
    }

    private static Reply signedIn(Db db, JsonObject user) throws IOException {
        String token = db.issueToken(user);
        JsonObject person = user.getAsJsonObject("person");
        return Reply.ok(person).header("Authorization", "Token " + token);
    }
}
