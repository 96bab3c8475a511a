// Part of the photo-service stand-in: accounts. Sign-in is a stand-in too: it issues a session
// cookie and a user id.
package com.gartano.zjz.stub;

import java.util.LinkedHashMap;
import java.util.Map;

class AccountEndpoints {

    static void register(StubServer server) {
        server.route("user/autologin", r -> {
            int id = r.userId();
            return id == 0 ? StubServer.fail(1, "no session") : StubServer.ok(user(id));
        });
    }

    static Map<String, Object> user(int id) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("wechat", "zjz_kefu");
        user.put("wxappid", "");
        return user;
    }
}
