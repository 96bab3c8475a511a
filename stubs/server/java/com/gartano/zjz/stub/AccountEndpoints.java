// Part of the photo-service stand-in: accounts. Sign-in is a stand-in too: it issues a session
// cookie and a user id. SMS codes are not sent: the code issued for a phone is printed and kept,
// and only that code logs the phone in.
package com.gartano.zjz.stub;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class AccountEndpoints {
    /** The WeChat app id the service is set up with: sent with each user and each WeChat prepay. */
    static final String WX_APPID = "wx_stub";
    private static final SecureRandom random = new SecureRandom();
    private static final AtomicInteger nextId = new AtomicInteger(1);
    /** Account key ("phone:..." or "wx:...") to user id. */
    private static final Map<String, Integer> accounts = new ConcurrentHashMap<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Feedback as received: uid, phone, comment, product, version. */
    public static final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    /** Paths of the sign-in, feedback and deletion calls received, in order. */
    public static final List<String> received = new CopyOnWriteArrayList<>();

    static void register(StubServer server) {
        server.route("user/autologin", r -> {
            int id = r.userId();
            return id == 0 ? StubServer.fail(1, "no session") : StubServer.ok(user(id));
        });
        route(server, "user/verifycode", r -> {
            String phone = r.param("phone");
            if (phone.isEmpty()) return StubServer.fail(1, "手机号不能为空");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[stub] SMS code for " + phone + ": " + code);
            return StubServer.ok(null);
        });
        route(server, "user/login", r -> {
            String phone = r.param("phone");
            String code = codes.get(phone);
            if (code == null || !code.equals(r.param("code"))) return StubServer.fail(1, "验证码错误");
            codes.remove(phone);
            return signIn(r, "phone:" + phone);
        });
        // The WeChat code stands for the WeChat account that granted it.
        route(server, "user/wxlogin", r -> {
            String code = r.param("code");
            return code.isEmpty() ? StubServer.fail(1, "code为空") : signIn(r, "wx:" + code);
        });
        route(server, "user/feedback", r -> {
            if (r.param("phone").isEmpty() || r.param("comment").isEmpty()) return StubServer.fail(1, "内容为空");
            feedback.add(new LinkedHashMap<>(r.params));
            return StubServer.ok(null);
        });
        // Deletes the session's own account; its sessions end with it.
        route(server, "user/delete", r -> {
            int id = r.userId();
            if (id == 0 || !String.valueOf(id).equals(r.param("uid"))) return StubServer.fail(1, "请先登录");
            accounts.values().removeIf(v -> v == id);
            server.sessions.values().removeIf(v -> v == id);
            return StubServer.ok(null);
        });
    }

    private static void route(StubServer server, String path, StubServer.Handler handler) {
        server.route(path, r -> {
            received.add(path);
            return handler.handle(r);
        });
    }

    /** The code last issued for the phone (what the SMS would carry), or null. */
    public static String issuedCode(String phone) {
        return codes.get(phone);
    }

    private static Object signIn(StubServer.Request r, String account) {
        int id = accounts.computeIfAbsent(account, k -> nextId.getAndIncrement());
        r.login(id);
        return StubServer.ok(user(id));
    }

    static Map<String, Object> user(int id) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("wechat", "zjz_kefu");
        user.put("wxappid", WX_APPID);
        return user;
    }
}
