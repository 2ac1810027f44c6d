// Stand-in for the church's REST backend, which can't be had: downloads, folders, categories and
// the per-plan download limit of the local test server. Not the real service.
package br.com.velrerix.stubserver;

import br.com.velrerix.stubserver.StubServer.BadRequest;
import br.com.velrerix.stubserver.StubServer.Reply;
import br.com.velrerix.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DownloadApi {

    private DownloadApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;

        s.route("GET", "/api/v2/velrerix_download/{download_id}/", req -> {
            JsonObject download = db.byId("downloads", req.intParam(0));
            return download == null ? StubServer.notFound() : Reply.ok(downloadOut(db, download, true));
        });

        // search matches title or description; path lists one folder's downloads.
        s.route("GET", "/api/v2/velrerix_download/", req -> {
            String search = req.q("search");
            List<Integer> categories = req.qIds("categories_search");
            String path = req.q("path");
            List<JsonObject> downloads = StubServer.filter(db.all("downloads"), d -> {
                if (search != null && !StubServer.matches(Db.str(d, "title"), search)
                        && !StubServer.matches(Db.str(d, "description"), search)) return false;
                if (categories != null && Collections.disjoint(categories, Db.ids(d, "categories"))) return false;
                if (path != null && !path.isEmpty()) {
                    JsonObject folder = db.byId("download_folders", Db.num(d, "folder"));
                    if (folder == null || !path.equals(Db.str(folder, "path"))) return false;
                }
                return true;
            });
            return Reply.ok(StubServer.page(req, outList(db, downloads)));
        });

        // Counts a download. A download tied to plans first answers only the plans with the user's
        // count (verify_plans true); then, with a plan chosen, it counts against that plan's limit
        // and answers the file, or 403 once the limit is reached.
        s.route("POST", "/api/v2/velrerix_download/{download_id}/download_file/", req -> {
            JsonObject download = db.byId("downloads", req.intParam(0));
            if (download == null) return StubServer.notFound();
            JsonObject in = req.json();
            List<Integer> planIds = Db.ids(download, "plan_ids");
            Map<Integer, Integer> counts = db.downloadCounts.computeIfAbsent(req.userKey(), k -> new HashMap<>());
            if (!planIds.isEmpty()) {
                if (Db.flag(in, "verify_plans")) {
                    JsonArray plans = new JsonArray();
                    for (int planId : planIds) plans.add(planOut(db, planId, counts));
                    JsonObject out = new JsonObject();
                    out.add("id", download.get("id"));
                    out.add("plans", plans);
                    return Reply.ok(out);
                }
                String planText = Db.str(in, "plan_id");
                if (planText == null) throw new BadRequest("Escolha um plano.");
                int planId = (int) Double.parseDouble(planText);
                if (!planIds.contains(planId)) throw new BadRequest("Este download não faz parte do plano escolhido.");
                int limit = Db.num(db.byId("plans", planId), "limit");
                if (counts.getOrDefault(planId, 0) >= limit) {
                    return Reply.error(403, "Você atingiu o limite de downloads deste plano.");
                }
                counts.merge(planId, 1, Integer::sum);
            }
            download.addProperty("total_actions", Db.num(download, "total_actions") + 1);
            return Reply.ok(downloadOut(db, download, false));
        });

        s.route("GET", "/api/v2/download_category/", req -> Reply.ok(StubServer.page(req, db.all("download_categories"))));

        s.route("GET", "/api/v2/download_folder/", req -> {
            JsonArray folders = new JsonArray();
            for (JsonObject folder : db.all("download_folders")) folders.add(folderOut(db, folder));
            return Reply.ok(folders);
        });

        // A folder's downloads (a page) and its sub-folders; no id is the root.
        StubServer.Handler content = req -> {
            Integer folderId = req.pathParams.isEmpty() || req.param(0).isBlank() ? null : req.intParam(0);
            if (folderId != null && db.byId("download_folders", folderId) == null) return StubServer.notFound();
            List<Integer> categories = req.qIds("categories_search");
            List<JsonObject> downloads = StubServer.filter(db.all("downloads"), d ->
                    (folderId == null ? !d.has("folder") || d.get("folder").isJsonNull() : Db.num(d, "folder") == folderId)
                            && (categories == null || !Collections.disjoint(categories, Db.ids(d, "categories"))));
            JsonArray folders = new JsonArray();
            for (JsonObject folder : db.all("download_folders")) {
                boolean isChild = folderId == null ? !folder.has("parent") || folder.get("parent").isJsonNull()
                        : Db.num(folder, "parent") == folderId;
                if (isChild) folders.add(folderOut(db, folder));
            }
            JsonObject out = new JsonObject();
            out.add("downloads", StubServer.page(req, outList(db, downloads)));
            out.add("folders", folders);
            return Reply.ok(out);
        };
        s.route("GET", "/api/v2/download_folder/get_content/", content);
        s.route("GET", "/api/v2/download_folder/get_content/{folder_id}", content);

        // Older listing of every download.
        s.route("GET", "/api/v1/velrerix_download/", req -> Reply.ok(StubServer.page(req, outList(db, db.all("downloads")))));
    }

    private static List<JsonObject> outList(Db db, List<JsonObject> downloads) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : downloads) out.add(downloadOut(db, d, false));
        return out;
    }

    /**
     * A download with its categories; "plans" is never set here, since the app reads plans as
     * "over the limit". withMore adds up to four other downloads of the same folder.
     */
    static JsonObject downloadOut(Db db, JsonObject download, boolean withMore) {
        JsonObject out = Db.copy(download);
        out.remove("plan_ids");
        out.remove("folder");
        JsonArray categories = new JsonArray();
        for (int id : Db.ids(download, "categories")) {
            JsonObject category = db.byId("download_categories", id);
            if (category != null) categories.add(category);
        }
        out.add("categories", categories);
        if (withMore) {
            JsonArray more = new JsonArray();
            for (JsonObject other : db.all("downloads")) {
                if (more.size() == 4) break;
                if (Db.num(other, "id") != Db.num(download, "id") && Db.num(other, "folder") == Db.num(download, "folder")) {
                    more.add(downloadOut(db, other, false));
                }
            }
            out.add("more_downloads", more);
        }
        return out;
    }

    private static JsonObject planOut(Db db, int planId, Map<Integer, Integer> counts) {
        JsonObject plan = db.byId("plans", planId);
        JsonObject out = new JsonObject();
        out.addProperty("id", planId);
        out.addProperty("downloads", counts.getOrDefault(planId, 0));
        out.addProperty("limit", Db.num(plan, "limit"));
        out.addProperty("title", Db.str(plan, "title"));
        return out;
    }

    private static JsonObject folderOut(Db db, JsonObject folder) {
        JsonObject out = Db.copy(folder);
        int id = Db.num(folder, "id");
        int children = 0;
        for (JsonObject f : db.all("download_folders")) if (Db.num(f, "parent") == id) children++;
        int items = children;
        for (JsonObject d : db.all("downloads")) if (Db.num(d, "folder") == id) items++;
        out.addProperty("numchild", children);
        out.addProperty("total_items", items);
        out.remove("parent");
        return out;
    }
}
