// Stand-in for the church's REST backend, which can't be had: cells (home groups), their members,
// meetings and study materials on the local test server. Not the real service.
package br.com.velrerix.stubserver;

import br.com.velrerix.stubserver.StubServer.BadRequest;
import br.com.velrerix.stubserver.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CellApi {

    private static final Map<String, String> CANCEL_REASONS = Map.of(
            "holiday", "Feriado",
            "leader_absent", "Ausência do líder",
            "weather", "Condições climáticas",
            "church_event", "Evento na igreja",
            "other", "Outro motivo");

    private CellApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;

        // Cells the signed-in user leads or helps to lead.
        s.route("GET", "/api/v1/cell/my_cells/", req -> {
            JsonObject user = req.user();
            if (user == null) return StubServer.unauthorized();
            int profile = Db.num(user, "member_profile");
            List<JsonObject> cells = new ArrayList<>();
            for (JsonObject cell : db.all("cells")) {
                boolean leads = db.all("cell_memberships").stream().anyMatch(m -> Db.num(m, "cell") == Db.num(cell, "id")
                        && Db.num(m, "member") == profile
                        && ("leader".equals(Db.str(m, "status")) || "auxiliary".equals(Db.str(m, "status"))));
                if (leads) cells.add(cellOut(db, cell));
            }
            return Reply.ok(StubServer.page(req, cells));
        });

        s.route("GET", "/api/v1/cell/{cell_id}/", req -> {
            if (req.user() == null) return StubServer.unauthorized();
            JsonObject cell = db.byId("cells", req.intParam(0));
            return cell == null ? StubServer.notFound() : Reply.ok(cellOut(db, cell));
        });

        s.route("GET", "/api/v1/cell_meeting/", req -> {
            if (req.user() == null) return StubServer.unauthorized();
            Integer cell = req.qInt("cell");
            LocalDateTime before = Db.parseDate(req.q("date__lt"));
            Boolean reported = req.qBool("is_reported");
            Boolean canceled = req.qBool("canceled");
            List<JsonObject> meetings = StubServer.filter(db.all("cell_meetings"), m ->
                    (cell == null || Db.num(m, "cell") == cell)
                            && (before == null || Db.date(m, "date").isBefore(before))
                            && (reported == null || Db.flag(m, "is_reported") == reported)
                            && (canceled == null || Db.flag(m, "canceled") == canceled));
            String orderBy = req.q("order_by") == null ? "-date" : req.q("order_by");
            Comparator<JsonObject> byDate = Comparator.comparing(m -> Db.date(m, "date"));
            meetings.sort(orderBy.startsWith("-") ? byDate.reversed() : byDate);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : meetings) out.add(meetingOut(db, m));
            return Reply.ok(StubServer.page(req, out));
        });

        s.route("GET", "/api/v1/cell_meeting/{cell_meeting_id}/", req -> {
            if (req.user() == null) return StubServer.unauthorized();
            JsonObject meeting = db.byId("cell_meetings", req.intParam(0));
            return meeting == null ? StubServer.notFound() : Reply.ok(meetingOut(db, meeting));
        });

        // Either the report (presence, who accepted Jesus, notes, offering) or the cancellation.
        s.route("PATCH", "/api/v1/cell_meeting/{cell_meeting_id}/", req -> {
            if (req.user() == null) return StubServer.unauthorized();
            JsonObject meeting = db.byId("cell_meetings", req.intParam(0));
            if (meeting == null) return StubServer.notFound();
            JsonObject in = req.json();
            if (Db.flag(in, "canceled")) {
                String reason = Db.str(in, "cancel_reason");
                if (reason == null || reason.isBlank()) throw new BadRequest("Informe o motivo do cancelamento.");
                meeting.addProperty("canceled", true);
                meeting.addProperty("is_reported", Db.flag(in, "is_reported"));
                meeting.addProperty("cancel_reason", reason);
                meeting.addProperty("cancel_reason_text", Db.str(in, "cancel_reason_text"));
            } else {
                if (Db.flag(meeting, "canceled")) throw new BadRequest("Este encontro foi cancelado.");
                JsonArray presence = new JsonArray();
                for (JsonElement who : list(in, "presence_list")) presence.add(profileId(db, who.getAsString()));
                JsonArray accepted = new JsonArray();
                for (JsonElement who : list(in, "accepted_jesus")) accepted.add(profileId(db, who.getAsString()));
                meeting.add("presence", presence);
                meeting.add("accepted_jesus", accepted);
                if (in.has("observation")) meeting.add("observation", in.get("observation"));
                if (in.has("offering")) meeting.add("offering", in.get("offering"));
                meeting.addProperty("is_reported", !in.has("is_reported") || Db.flag(in, "is_reported"));
            }
            return Reply.ok(meetingOut(db, meeting));
        });

        s.route("GET", "/api/v1/member_profiles/", req -> {
            if (req.user() == null) return StubServer.unauthorized();
            String search = req.q("search");
            List<JsonObject> profiles = StubServer.filter(db.all("member_profiles"), p -> search == null
                    || StubServer.matches(Db.str(p, "full_name"), search) || StubServer.matches(Db.str(p, "email"), search));
            profiles.sort(Comparator.comparing(p -> StubServer.fold(Db.str(p, "full_name"))));
            if (req.q("order_by") != null && req.q("order_by").startsWith("-")) java.util.Collections.reverse(profiles);
            return Reply.ok(StubServer.page(req, profiles));
        });

        // Adds someone to a cell: an existing profile (member is its uri) or a new person (member
        // is an object), as participant, visitor or leader.
        s.route("POST", "/api/v1/cell_membership/", req -> {
            if (req.user() == null) return StubServer.unauthorized();
            JsonObject in = req.json();
            JsonObject cell = db.byUri("cells", Db.str(in, "cell"));
            if (cell == null) throw new BadRequest("Célula não encontrada.");
            String status = Db.str(in, "status");
            if (status == null || !List.of("participant", "visitor", "leader", "auxiliary").contains(status)) {
                throw new BadRequest("Situação inválida: " + status);
            }
            JsonElement member = in.get("member");
            JsonObject profile;
            if (member != null && member.isJsonObject()) {
                profile = newProfile(s, member.getAsJsonObject());
            } else {
                profile = member == null ? null : db.byUri("member_profiles", member.getAsString());
                if (profile == null) throw new BadRequest("Pessoa não encontrada.");
            }
            for (JsonObject m : db.all("cell_memberships")) {
                if (Db.num(m, "cell") == Db.num(cell, "id") && Db.num(m, "member") == Db.num(profile, "id")) {
                    throw new BadRequest(Db.str(profile, "full_name") + " já faz parte desta célula.");
                }
            }
            int id = db.nextId("cell_memberships");
            JsonObject membership = new JsonObject();
            membership.addProperty("id", id);
            membership.addProperty("cell", Db.num(cell, "id"));
            membership.addProperty("member", Db.num(profile, "id"));
            membership.addProperty("status", status);
            db.all("cell_memberships").add(membership);

            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.add("resource_uri", profile.get("resource_uri"));
            out.addProperty("status", status);
            out.add("cell", cellOut(db, cell));
            return Reply.created(out);
        });

        s.route("DELETE", "/api/v1/cell_membership/{cell_membership_id}/", req -> {
            if (req.user() == null) return StubServer.unauthorized();
            JsonObject membership = db.byId("cell_memberships", req.intParam(0));
            if (membership == null) return StubServer.notFound();
            db.all("cell_memberships").remove(membership);
            // The app reads a body even here, so the removed membership is answered.
            return Reply.ok(membership);
        });

        // Materials of a cell, from a date forward (next_pub) or before it (previous_pub).
        s.route("GET", "/api/v1/cell_materials/", req -> {
            if (req.user() == null) return StubServer.unauthorized();
            Integer cell = req.qInt("cell");
            LocalDateTime next = Db.parseDate(req.q("next_pub"));
            LocalDateTime previous = Db.parseDate(req.q("previous_pub"));
            List<JsonObject> materials = StubServer.filter(db.all("cell_materials"), m ->
                    (cell == null || Db.ids(m, "cells").contains(cell))
                            && (next == null || !Db.date(m, "start").isBefore(next))
                            && (previous == null || Db.date(m, "start").isBefore(previous)));
            String orderBy = req.q("order_by") == null ? "-start" : req.q("order_by");
            Comparator<JsonObject> byStart = Comparator.comparing(m -> Db.date(m, "start"));
            materials.sort(orderBy.startsWith("-") ? byStart.reversed() : byStart);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : materials) out.add(materialOut(m));
            return Reply.ok(StubServer.page(req, out));
        });

        s.route("GET", "/api/v1/cell_materials/{material_id}/", req -> {
            if (req.user() == null) return StubServer.unauthorized();
            JsonObject material = db.byId("cell_materials", req.intParam(0));
            return material == null ? StubServer.notFound() : Reply.ok(materialOut(material));
        });
    }

    private static JsonArray list(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A member given by profile uri, membership uri or id. */
    private static int profileId(Db db, String who) {
        JsonObject profile = db.byUri("member_profiles", who);
        if (who.contains("cell_membership")) {
            JsonObject membership = db.byUri("cell_memberships", who);
            profile = membership == null ? null : db.byId("member_profiles", Db.num(membership, "member"));
        }
        if (profile == null) throw new BadRequest("Pessoa não encontrada: " + who);
        return Db.num(profile, "id");
    }

    private static JsonObject newProfile(StubServer s, JsonObject in) {
        String name = Db.str(in, "full_name");
        if (name == null || name.isBlank()) throw new BadRequest("Informe o nome.");
        int id = s.db.nextId("member_profiles");
        JsonObject profile = new JsonObject();
        profile.addProperty("id", id);
        profile.addProperty("full_name", name.trim());
        profile.addProperty("email", Db.str(in, "email"));
        profile.addProperty("cellphone", Db.str(in, "phone"));
        profile.addProperty("has_whatsapp", Db.flag(in, "has_whatsapp"));
        JsonElement photo = in.get("photo");
        if (photo != null && photo.isJsonObject() && Db.str(photo.getAsJsonObject(), "file") != null) {
            String data = Db.str(photo.getAsJsonObject(), "file");
            int comma = data.indexOf(',');
            try {
                byte[] bytes = java.util.Base64.getMimeDecoder().decode(comma >= 0 ? data.substring(comma + 1) : data);
                String uuid = java.util.UUID.randomUUID().toString();
                s.db.uploads.put(uuid, new Object[]{Db.str(photo.getAsJsonObject(), "content_type"), bytes});
                profile.addProperty("photo", s.base + "/media/upload/" + uuid);
            } catch (IllegalArgumentException e) {
                throw new BadRequest("Foto em base64 inválida.");
            }
        }
        profile.addProperty("resource_uri", "/api/v1/member_profiles/" + id + "/");
        s.db.all("member_profiles").add(profile);
        return profile;
    }

    private static JsonObject memberOut(Db db, JsonObject membership, boolean acceptedJesus) {
        JsonObject profile = db.byId("member_profiles", Db.num(membership, "member"));
        JsonObject out = Db.copy(profile);
        out.addProperty("membership_id", Db.num(membership, "id"));
        out.addProperty("membership_uri", "/api/v1/cell_membership/" + Db.num(membership, "id") + "/");
        out.addProperty("accepted_jesus", acceptedJesus);
        return out;
    }

    static JsonObject cellOut(Db db, JsonObject cell) {
        int id = Db.num(cell, "id");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("name", cell.get("name"));
        out.add("image", cell.get("image"));
        out.addProperty("resource_uri", "/api/v1/cell/" + id + "/");
        JsonArray leaders = new JsonArray();
        JsonArray auxiliaries = new JsonArray();
        JsonArray participants = new JsonArray();
        JsonArray visitors = new JsonArray();
        for (JsonObject m : db.all("cell_memberships")) {
            if (Db.num(m, "cell") != id) continue;
            JsonObject member = memberOut(db, m, false);
            switch (Db.str(m, "status")) {
                case "leader" -> leaders.add(member);
                case "auxiliary" -> auxiliaries.add(member);
                case "visitor" -> visitors.add(member);
                default -> participants.add(member);
            }
        }
        out.add("leaders", leaders);
        out.add("auxiliaries", auxiliaries);
        out.add("participants", participants);
        out.add("visitors", visitors);

        LocalDateTime now = Db.now();
        int pending = 0;
        JsonObject current = null;
        JsonObject next = null;
        for (JsonObject m : db.all("cell_meetings")) {
            if (Db.num(m, "cell") != id || Db.flag(m, "canceled")) continue;
            LocalDateTime date = Db.date(m, "date");
            if (date.isAfter(now)) {
                if (next == null || date.isBefore(Db.date(next, "date"))) next = m;
            } else {
                if (!Db.flag(m, "is_reported")) pending++;
                if (current == null || date.isAfter(Db.date(current, "date"))) current = m;
            }
        }
        out.addProperty("num_pending_reports", pending);
        out.add("current_meeting_id", current == null ? JsonNull.INSTANCE : current.get("id"));
        out.addProperty("next_meeting_id", next == null ? 0 : Db.num(next, "id"));
        JsonObject material = null;
        for (JsonObject m : db.all("cell_materials")) {
            if (!Db.ids(m, "cells").contains(id) || Db.date(m, "start").isAfter(now) || Db.date(m, "end").isBefore(now)) continue;
            material = m;
        }
        out.add("current_material", material == null ? JsonNull.INSTANCE : material.get("resource_uri"));
        return out;
    }

    private static JsonObject meetingOut(Db db, JsonObject meeting) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "date", "observation", "offering", "formatted_location", "cancel_reason_text"}) {
            if (meeting.has(key)) out.add(key, meeting.get(key));
        }
        out.addProperty("is_reported", Db.flag(meeting, "is_reported"));
        out.addProperty("canceled", Db.flag(meeting, "canceled"));
        out.addProperty("resource_uri", "/api/v1/cell_meeting/" + Db.num(meeting, "id") + "/");
        out.addProperty("cell", "/api/v1/cell/" + Db.num(meeting, "cell") + "/");
        String reason = Db.str(meeting, "cancel_reason");
        if (reason != null) out.addProperty("cancel_reason_display", CANCEL_REASONS.getOrDefault(reason, reason));

        List<Integer> present = Db.ids(meeting, "presence");
        List<Integer> accepted = Db.ids(meeting, "accepted_jesus");
        JsonArray participants = new JsonArray();
        JsonArray visitors = new JsonArray();
        for (JsonObject m : db.all("cell_memberships")) {
            if (Db.num(m, "cell") != Db.num(meeting, "cell") || !present.contains(Db.num(m, "member"))) continue;
            JsonObject member = memberOut(db, m, accepted.contains(Db.num(m, "member")));
            if ("visitor".equals(Db.str(m, "status"))) visitors.add(member); else participants.add(member);
        }
        out.add("participants_details", participants);
        out.add("visitors_details", visitors);
        JsonObject material = meeting.has("material") ? db.byId("cell_materials", Db.num(meeting, "material")) : null;
        if (material != null) {
            JsonObject file = new JsonObject();
            JsonObject materialFile = material.getAsJsonObject("file");
            file.add("filename", materialFile.get("name"));
            file.add("file_url", materialFile.get("url"));
            file.add("theme", material.get("theme"));
            file.add("resource_uri", material.get("resource_uri"));
            out.add("material", file);
        }
        return out;
    }

    private static JsonObject materialOut(JsonObject material) {
        JsonObject out = Db.copy(material);
        out.remove("cells");
        return out;
    }
}
