/*
 * An OkHttp cookie store that keys each cookie by scheme, domain and name, and mirrors it to the
 * private "cookies" preferences file. The constructor rebuilds the map from that file,
 * saveFromResponse writes to both, and loadForRequest prunes expired cookies while collecting
 * those that match the URL. The three methods that touch the map are synchronized on the jar.
 */
package com.gartano.base.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivaza.base.JaBaseApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Session cookies, kept in memory and in preferences so a later launch can log in again.
 * clear() forgets them all.
 */
public class CookieJarImpl implements CookieJar {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();
    private final SharedPreferences sp = JaBaseApp.context.getSharedPreferences("cookies", Context.MODE_PRIVATE);

    public CookieJarImpl() {
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            // Every key this class writes holds '|', and the part before it is scheme + "://" +
            // domain; that part is parsed as the URL to rebuild the cookie against.
            HttpUrl url = HttpUrl.parse(e.getKey().substring(0, e.getKey().indexOf('|')));
            // Values are stored as cookie.toString(), which Cookie.parse reads back; an entry that
            // fails to parse is skipped.
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(e.getValue()));
            if (cookie != null) cookies.put(e.getKey(), cookie);
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = sp.edit();
        for (Cookie cookie : list) {
            String key = url.scheme() + "://" + cookie.domain() + "|" + cookie.name();
            cookies.put(key, cookie);
            editor.putString(key, cookie.toString());
        }
        // apply() writes the file in the background and does not block the network thread.
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Iterator<Cookie> it = cookies.values().iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            // Expired cookies leave the map only; their preference entries stay, are reloaded on
            // the next launch, and are pruned here again.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    public synchronized void clear() {
        cookies.clear();
        // Clears both stores, so the next launch starts with no cookies.
        sp.edit().clear().apply();
    }
}
