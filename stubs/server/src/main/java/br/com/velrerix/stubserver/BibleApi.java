// Stand-in for the church's REST backend, which can't be had: the Bible download of the local test
// server. Its text is a short demonstration Bible (a few chapters of Gênesis, Salmos and João in
// plain public-domain wording) read from bible-pt-br.json. Not the real service.
package br.com.velrerix.stubserver;

import br.com.velrerix.stubserver.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class BibleApi {

    private BibleApi() {
    }

    static void register(StubServer s) throws IOException {
        JsonArray books = load();

        // The whole Bible in one answer: every book with its chapters, each a list of verse texts
        // (chapter 1 and verse 1 first). Chapters the demonstration text leaves out are empty.
        s.route("GET", "/api/v1/bible/", req -> Reply.ok(books));
    }

    private static JsonArray load() throws IOException {
        try (InputStream in = BibleApi.class.getResourceAsStream("/bible-pt-br.json")) {
            if (in == null) throw new IOException("bible-pt-br.json not on the class path");
            JsonObject root = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return root.getAsJsonArray("books");
        }
    }
}
