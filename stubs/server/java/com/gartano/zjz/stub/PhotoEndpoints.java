// Part of the photo-service stand-in: stored photos served back by address and the cut-out
// stand-in (the background, close to the photo's border colour, made transparent).
package com.gartano.zjz.stub;

import com.gartano.zjz.utils.HWSegBodyManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
            return photo == null ? StubServer.fail(1, "没有图片") : StubServer.ok(photos.store(photo));
        });
        // Cut-out: a PNG of the stored photo whose pixels close to its border colour are transparent.
        server.route("photo/segbody", r -> {
            received.add("photo/segbody");
            byte[] photo = photos.files.get(r.param("img"));
            BufferedImage source = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("ret", source != null ? 0 : 1);
            reply.put("isBase64", false);
            reply.put("data", source != null ? photos.url(photos.store(cutOut(source))) : "");
            return reply;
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

    String store(byte[] bytes) {
        String id = "p" + nextId.getAndIncrement();
        files.put(id, bytes);
        return id;
    }

    String url(String id) {
        return server.baseUrl() + "files/" + id;
    }
}
