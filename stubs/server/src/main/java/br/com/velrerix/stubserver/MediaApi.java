// Stand-in for the church's REST backend, which can't be had: the media the test data points at
// (generated images, audio tones, PDF files), uploads and the HTML pages of news and institutional
// pages, all served by the local test server. Not the real service.
package br.com.velrerix.stubserver;

import br.com.velrerix.stubserver.StubServer.Reply;
import br.com.velrerix.stubserver.StubServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

final class MediaApi {

    private static final int SAMPLE_RATE = 8000;
    private static final int AUDIO_SECONDS = 20;

    private MediaApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;

        s.route("GET", "/media/image/{name}", req -> new Reply(200, "image/png", png(req.param(0), 640, 360)));
        s.route("GET", "/media/audio/{name}", req -> ranged(req, "audio/wav", wav(req.param(0))));
        s.route("GET", "/media/file/{name}", req -> new Reply(200, "application/pdf", pdf(req.param(0)))
                .header("Content-Disposition", "attachment; filename=\"" + req.param(0) + "\""));
        // The sermons' video links open this page; the app hands them to its video player.
        s.route("GET", "/media/video/{name}", req -> html("Vídeo: " + req.param(0),
                "<p>Vídeo de teste servido pelo servidor local.</p>"));

        s.route("GET", "/media/upload/{uuid}", req -> {
            Object[] upload = db.uploads.get(req.param(0));
            if (upload == null) return StubServer.notFound();
            return new Reply(200, (String) upload[0], (byte[]) upload[1]);
        });

        s.route("GET", "/paginas/noticias/{news_id}/", req -> {
            JsonObject news = db.byId("news", req.intParam(0));
            if (news == null) return StubServer.notFound();
            JsonObject page = news.getAsJsonObject("page");
            return html(Db.str(page, "title"), Db.str(news, "content"));
        });

        s.route("GET", "/paginas/institucional/{page_id}/", req -> {
            JsonObject page = findPage(db, req.intParam(0));
            if (page == null) return StubServer.notFound();
            return html(Db.str(page, "title"), Db.str(page, "content"));
        });

        s.route("GET", "/site", req -> html("Ministério Novos Rumos",
                "<p>Site da igreja (servidor de teste). Cultos aos domingos às 10h e 18h.</p>"));
        s.route("GET", "/eventos/{event_id}/", req -> {
            JsonObject event = db.byId("events", req.intParam(0));
            if (event == null) return StubServer.notFound();
            return html(Db.str(event, "name"), Db.str(event, "description"));
        });
        s.route("GET", "/compartilhar/{section}/", req -> html("Ministério Novos Rumos",
                "<p>Conteúdo compartilhado pelo aplicativo (" + escape(req.param(0)) + ").</p>"));
        s.route("GET", "/compartilhar/{section}/{content_id}/", req -> html("Ministério Novos Rumos",
                "<p>Conteúdo compartilhado pelo aplicativo (" + escape(req.param(0)) + " " + escape(req.param(1)) + ").</p>"));
    }

    private static JsonObject findPage(Db db, int id) {
        java.util.ArrayDeque<JsonObject> pending = new java.util.ArrayDeque<>(db.all("institutional_pages"));
        while (!pending.isEmpty()) {
            JsonObject page = pending.poll();
            if (Db.num(page, "id") == id) return page;
            if (page.has("submenu")) for (JsonElement child : page.getAsJsonArray("submenu")) pending.add(child.getAsJsonObject());
        }
        return null;
    }

    private static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html lang=\"pt-BR\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title) + "</title></head>"
                + "<body style=\"font-family:sans-serif;margin:16px\"><h1>" + escape(title) + "</h1>"
                + (body == null ? "" : body) + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Answers a "Range: bytes=a-b" request with 206, as media players ask. */
    private static Reply ranged(Req req, String type, byte[] bytes) {
        String range = req.header("Range");
        if (range == null || !range.startsWith("bytes=")) {
            return new Reply(200, type, bytes).header("Accept-Ranges", "bytes");
        }
        String[] parts = range.substring(6).split("-", -1);
        int start = parts[0].isEmpty() ? Math.max(0, bytes.length - Integer.parseInt(parts[1])) : Integer.parseInt(parts[0]);
        int end = parts[0].isEmpty() || parts[1].isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Integer.parseInt(parts[1]));
        if (start >= bytes.length || start > end) {
            return new Reply(416, null, new byte[0]).header("Content-Range", "bytes */" + bytes.length);
        }
        byte[] slice = java.util.Arrays.copyOfRange(bytes, start, end + 1);
        return new Reply(206, type, slice).header("Accept-Ranges", "bytes")
                .header("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
    }

    /** A picture in a colour taken from the name, with soft diagonal bands. */
    static byte[] png(String name, int width, int height) {
        Random random = new Random(name.hashCode());
        Color base = Color.getHSBColor(random.nextFloat(), 0.45f + random.nextFloat() * 0.3f, 0.55f + random.nextFloat() * 0.3f);
        Color band = base.brighter();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, ((x + y) / 40) % 2 == 0 ? base.getRGB() : band.getRGB());
            }
        }
        return encode(image);
    }

    /** A QR-like square of dark and light modules, as base64 PNG (the pix code's picture). */
    static String pngBase64(String seed) {
        Random random = new Random(seed.hashCode());
        int modules = 29;
        int scale = 8;
        BufferedImage image = new BufferedImage(modules * scale, modules * scale, BufferedImage.TYPE_INT_RGB);
        for (int my = 0; my < modules; my++) {
            for (int mx = 0; mx < modules; mx++) {
                boolean finder = (mx < 7 || mx >= modules - 7) && my < 7 || mx < 7 && my >= modules - 7;
                boolean dark = finder ? finderDark(mx % (modules - 7), my % (modules - 7)) : random.nextBoolean();
                int rgb = dark ? 0x000000 : 0xFFFFFF;
                for (int y = 0; y < scale; y++) for (int x = 0; x < scale; x++) image.setRGB(mx * scale + x, my * scale + y, rgb);
            }
        }
        return Base64.getEncoder().encodeToString(encode(image));
    }

    private static boolean finderDark(int x, int y) {
        int ring = Math.max(Math.abs(x - 3), Math.abs(y - 3));
        return ring != 2;
    }

    private static byte[] encode(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A quiet tone (pitch from the name) as 8 kHz 16-bit mono WAV. */
    static byte[] wav(String name) {
        int samples = SAMPLE_RATE * AUDIO_SECONDS;
        double frequency = 220 + Math.abs(name.hashCode() % 440);
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            buffer.putShort((short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * 3000));
        }
        return buffer.array();
    }

    /** A one-page PDF whose text is the file's name. */
    static byte[] pdf(String name) {
        String text = name.replace("\\", "").replace("(", "").replace(")", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
