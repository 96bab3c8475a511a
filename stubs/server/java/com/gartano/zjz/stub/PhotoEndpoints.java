// Part of the photo-service stand-in: stored photos served back by address, the cut-out stand-in
// (the background, close to the photo's border colour, made transparent), make-image (a plain
// resize) and photo deletion.
package com.gartano.zjz.stub;

import com.gartano.zjz.utils.HWSegBodyManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class PhotoEndpoints {
    /** Paths of the upload and cut-out calls received, in order. */
    public static final List<String> received = new CopyOnWriteArrayList<>();
    private final StubServer server;
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> owners = new ConcurrentHashMap<>();

    private PhotoEndpoints(StubServer server) {
        this.server = server;
    }

    static PhotoEndpoints register(StubServer server) {
        PhotoEndpoints photos = new PhotoEndpoints(server);
        server.route("files/*", r -> {
            byte[] bytes = photos.files.get(r.exchange.getRequestURI().getPath().replaceFirst("^/files/", ""));
            if (bytes == null) return null;
            boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            return new StubServer.Raw(png ? "image/png" : "image/jpeg", bytes);
        });
        server.route("photo/upload", r -> {
            received.add("photo/upload");
            if (r.userId() == 0) return StubServer.fail(1, "请先登录");
            byte[] photo = r.files.get("photo");
            return photo == null ? StubServer.fail(1, "没有图片") : StubServer.ok(photos.store(photo, r.userId()));
        });
        // Cut-out: a PNG of the stored photo whose pixels close to its border colour are transparent.
        server.route("photo/segbody", r -> {
            received.add("photo/segbody");
            byte[] photo = photos.files.get(r.param("img"));
            BufferedImage source = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("ret", source != null ? 0 : 1);
            reply.put("isBase64", false);
            reply.put("data", source != null ? photos.url(photos.store(cutOut(source), r.userId())) : "");
            return reply;
        });
        server.route("photo/make", r -> {
            byte[] photo = photos.files.get(r.param("objectId"));
            BufferedImage source = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
            int width = CatalogueEndpoints.intParam(r.param("widthPx"), 0);
            int height = CatalogueEndpoints.intParam(r.param("heightPx"), 0);
            if (source == null || width <= 0 || height <= 0) return StubServer.fail(1, "证件照制作失败");
            BufferedImage sized = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            sized.getGraphics().drawImage(source.getScaledInstance(width, height, Image.SCALE_SMOOTH), 0, 0, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(sized, "jpg", out);
            Map<String, Object> made = new LinkedHashMap<>();
            made.put("url", photos.url(photos.store(out.toByteArray(), r.userId())));
            return StubServer.ok(made);
        });
        // Body {"photoId": "id,id"}: the session user's own photos go.
        server.route("photo/delete", r -> {
            int user = r.userId();
            if (user == 0) return StubServer.fail(1, "请先登录");
            JsonObject body = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            String ids = body.has("photoId") ? body.get("photoId").getAsString() : "";
            for (String id : ids.split(",")) {
                if (Integer.valueOf(user).equals(photos.owners.get(id.trim()))) {
                    photos.files.remove(id.trim());
                    photos.owners.remove(id.trim());
                }
            }
            return StubServer.ok(new LinkedHashMap<>());
        });
        return photos;
    }

    /** The engine stand-in's cut-out, as a PNG with alpha. */
    private static byte[] cutOut(BufferedImage source) throws java.io.IOException {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = source.getRGB(0, 0, w, h, null, 0, w);
        HWSegBodyManager.clearBackground(pixels, w);
        BufferedImage cut = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        cut.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(cut, "png", out);
        return out.toByteArray();
    }

    String store(byte[] bytes, int owner) {
        String id = "p" + nextId.getAndIncrement();
        files.put(id, bytes);
        owners.put(id, owner);
        return id;
    }

    String url(String id) {
        return server.baseUrl() + "files/" + id;
    }
}
