// Stand-in for the church's REST backend, which can't be had: sign-up, password recovery and the
// signed-in user's notifications, on the local test server. Not the real service.
package br.com.velrerix.stubserver;

import br.com.velrerix.stubserver.StubServer.BadRequest;
import br.com.velrerix.stubserver.StubServer.Reply;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class UserApi {

    private UserApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;

        // A new account in the church of the first seeded user; a Facebook token, when sent, signs
        // in with that Facebook account later. The answer is the signed-in person, as for login.
        s.route("POST", "/api/v1/user/register/", req -> {
            JsonObject in = req.json();
            String name = Db.str(in, "full_name");
            String email = Db.str(in, "email");
            String password = Db.str(in, "password");
            if (name == null || name.isBlank()) throw new BadRequest("Informe o seu nome.");
            if (email == null || email.isBlank()) throw new BadRequest("Informe o seu e-mail.");
            if (password == null || password.length() < 3) throw new BadRequest("A senha deve ter pelo menos 3 caracteres.");
            for (JsonObject user : db.all("users")) {
                if (email.trim().equalsIgnoreCase(Db.str(user, "email"))) {
                    throw new BadRequest("Já existe uma conta com este e-mail.");
                }
            }

            int id = db.nextId("users");
            JsonObject template = db.all("users").get(0).getAsJsonObject("person");
            JsonObject person = new JsonObject();
            person.addProperty("id", id);
            person.addProperty("resource_uri", "/api/v1/person/" + id + "/");
            person.addProperty("full_name", name.trim());
            person.addProperty("email", email.trim());
            person.addProperty("member", false);
            person.addProperty("shepherd", false);
            person.addProperty("is_cell_leader", false);
            person.addProperty("user_type", "visitor");
            person.add("tertiary_group", Db.copy(template.getAsJsonObject("tertiary_group")));
            person.add("subgroup", Db.copy(template.getAsJsonObject("subgroup")));
            JsonObject account = new JsonObject();
            account.addProperty("id", id);
            account.addProperty("email", email.trim());
            account.addProperty("resource_uri", "/api/v1/user/" + id + "/");
            person.add("user", account);

            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("email", email.trim());
            user.addProperty("password", password);
            String facebookToken = Db.str(in, "facebook_token");
            if (facebookToken != null && !facebookToken.isBlank()) user.addProperty("facebook_token", facebookToken);
            user.add("person", person);
            db.all("users").add(user);

            return Reply.json(201, person).header("Authorization", "Token " + db.issueToken(user));
        });

        // Instructions go to the e-mail of an account; an unknown e-mail is refused.
        s.route("POST", "/api/v1/user/password_recovery/", req -> {
            String email = req.form().get("email");
            if (email == null || email.isBlank()) throw new BadRequest("Informe o seu e-mail.");
            for (JsonObject user : db.all("users")) {
                if (email.trim().equalsIgnoreCase(Db.str(user, "email"))) {
                    JsonObject body = new JsonObject();
                    body.addProperty("success", true);
                    return Reply.ok(body);
                }
            }
            return Reply.error(404, "Não encontramos uma conta com este e-mail.");
        });

        // The signed-in user's notifications, newest first.
        s.route("GET", "/api/v1/notification/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            List<JsonObject> mine = StubServer.filter(db.all("notifications"),
                    n -> Db.num(n, "user") == Db.num(user, "id"));
            List<JsonObject> out = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) out.add(notificationOut(mine.get(i)));
            return Reply.ok(StubServer.page(req, out));
        });

        // Opening a notification marks it read.
        s.route("POST", "/api/v1/notification/{notification_id}/read/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            JsonObject notification = db.byId("notifications", Long.parseLong(req.param(0)));
            if (notification == null || Db.num(notification, "user") != Db.num(user, "id")) return StubServer.notFound();
            notification.addProperty("read", true);
            return Reply.ok(notificationOut(notification));
        });
    }

    private static JsonObject notificationOut(JsonObject notification) {
        JsonObject info = new JsonObject();
        info.addProperty("title", Db.str(notification, "title"));
        String content = Db.str(notification, "content");
        info.addProperty("content", content == null ? Db.str(notification, "title") : content);
        String sent = Db.str(notification, "send_date");
        info.addProperty("send_date", sent == null ? Db.format(Db.now()) : sent);
        if (Db.str(notification, "image") != null) info.addProperty("image", Db.str(notification, "image"));
        info.addProperty("redirect_url", Db.str(notification, "redirect_url") == null ? "" : Db.str(notification, "redirect_url"));
        JsonObject out = new JsonObject();
        out.addProperty("id", Db.num(notification, "id"));
        out.addProperty("read", Db.flag(notification, "read"));
        out.add("notification_info", info);
        return out;
    }
}
