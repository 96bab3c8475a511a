// Part of the photo-service stand-in: the spec catalogue (from stub/specs.json) and the share
// config.
package com.gartano.zjz.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CatalogueEndpoints {

    /** A spec as the app reads it (SelectSizeNewBean). */
    static class Spec {
        int id;
        String title;
        int widthPx;
        int heightPx;
        String widthCm;
        String heightCm;
        String color;
        int maxSize;
        int label;
        String info;
    }

    static final List<Spec> specs = load();

    private static List<Spec> load() {
        try (Reader in = new InputStreamReader(CatalogueEndpoints.class.getResourceAsStream("/stub/specs.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, new TypeToken<List<Spec>>() {}.getType());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Spec spec(String id) {
        for (Spec spec : specs) {
            if (String.valueOf(spec.id).equals(id)) return spec;
        }
        return null;
    }

    static void register(StubServer server) {
        // Labels 1 (common) and 2 (hot); an empty type lists every spec.
        server.route("spec/list", r -> {
            List<Spec> found = new ArrayList<>();
            for (Spec spec : specs) {
                if (r.param("type").isEmpty() || r.param("type").equals(String.valueOf(spec.label))) found.add(spec);
            }
            int size = Math.max(1, intParam(r.param("pageSize"), 10));
            int from = Math.min(found.size(), (Math.max(1, intParam(r.param("pageNo"), 1)) - 1) * size);
            return StubServer.ok(list(found.subList(from, Math.min(found.size(), from + size))));
        });
        server.route("spec/search", r -> {
            List<Spec> found = new ArrayList<>();
            for (Spec spec : specs) {
                if (spec.title.contains(r.param("keyword")) || spec.info.contains(r.param("keyword"))) found.add(spec);
            }
            return StubServer.ok(list(found));
        });
        server.route("spec/detail", r -> {
            Spec spec = spec(r.param("specId"));
            return spec == null ? StubServer.fail(1, "规格不存在") : StubServer.ok(list(Collections.singletonList(spec)));
        });
        server.route("share/config", r -> {
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("title", "证件照");
            share.put("summary", "手机拍证件照，尺寸背景一步到位");
            share.put("url", server.baseUrl() + "share");
            share.put("icon", "");
            return StubServer.ok(share);
        });
    }

    private static Map<String, Object> list(List<Spec> specs) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", specs);
        return data;
    }

    static int intParam(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
