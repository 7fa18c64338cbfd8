// Endpoints of sign-in, account, orders and rights, as a plain stand-in.
//   GET  /users/user/v1/login           visitor sign-in -> data: encoded UserBean (no openId: a visitor)
//   POST /users/wechat/v1/login         {"code"} -> data: encoded UserBean; the same code gives the same user
//   POST /users/wechat/v1/binding       {"code"} -> data: encoded UserBean with the WeChat openId
//                                       (tests force "already bound" with answerError(path, 1001, msg))
//   POST /users/user/v1/checkToken      -> success (tests force a failed check with answerError)
//   GET  /users/user/v1/userInfo        ?userId&openId&phone -> data: encoded UserBean of that id
//   POST /users/user/v1/logout          {"userId"} -> success
//   POST /users/user/v1/logoff          -> success
//   POST /weatapi/od/gsm                {"path","type"} -> data: encoded mini program path (the path given)
//   GET  /weatapi/od/order-list         ?pageNum&pageSize&orderType -> data: encoded JSON array of that page of
//                                       `orders` (empty data when the page is empty: "no orders")
//   GET  /weatapi/urs/list              -> data: encoded rights; always unpaid: vip.status false
// No payment happens here: nothing in this server ever grants VIP.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserEndpoints implements Endpoints {

    /** The orders of the signed-in user, newest first (OrderBean fields). Tests may fill it. */
    public static final JsonArray orders = new JsonArray();

    private static final String RIGHTS = "{\"vip\":{\"status\":false,\"expireDate\":\"\",\"rightType\":\"0\"}}";

    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();

    @Override
    public void register(LocalServer server) {
        server.handle("/users/user/v1/login", request -> {
            JsonObject user = user("visitor-" + System.nanoTime(), "游客", null);
            user.addProperty("isNewUser", true);
            return Answers.ok(Answers.encode(user.toString()));
        });
        server.handle("/users/wechat/v1/login", request -> {
            String code = field(request, "code");
            if (code.isEmpty()) {
                return Answers.error(400, "code is empty");
            }
            String id = "u" + Integer.toHexString(code.hashCode());
            boolean isNew = !users.containsKey(id);
            JsonObject user = user(id, "微信用户", "openid-" + code);
            user.addProperty("isNewUser", isNew);
            return Answers.ok(Answers.encode(user.toString()));
        });
        server.handle("/users/wechat/v1/binding", request -> {
            String code = field(request, "code");
            if (code.isEmpty()) {
                return Answers.error(400, "code is empty");
            }
            JsonObject user = user("u" + Integer.toHexString(code.hashCode()), "微信用户", "openid-" + code);
            return Answers.ok(Answers.encode(user.toString()));
        });
        server.handle("/users/user/v1/checkToken", request -> Answers.ok(null));
        server.handle("/users/user/v1/userInfo", request -> {
            Map<String, String> query = query(request.query);
            JsonObject user = users.get(query.getOrDefault("userId", ""));
            if (user == null) {
                return Answers.error(404, "no such user");
            }
            return Answers.ok(Answers.encode(user.toString()));
        });
        server.handle("/users/user/v1/logout", request -> Answers.ok(null));
        server.handle("/users/user/v1/logoff", request -> Answers.ok(null));
        server.handle("/weatapi/od/gsm", request -> Answers.ok(Answers.encode(field(request, "path"))));
        server.handle("/weatapi/od/order-list", request -> {
            Map<String, String> query = query(request.query);
            int pageNum = Math.max(1, parseInt(query.get("pageNum"), 1));
            int pageSize = Math.max(1, parseInt(query.get("pageSize"), 10));
            JsonArray page = new JsonArray();
            synchronized (orders) {
                for (int i = (pageNum - 1) * pageSize; i < Math.min(orders.size(), pageNum * pageSize); i++) {
                    page.add(orders.get(i));
                }
            }
            return Answers.ok(page.isEmpty() ? "" : Answers.encode(page.toString()));
        });
        server.handle("/weatapi/urs/list", request -> Answers.ok(Answers.encode(RIGHTS)));
    }

    private JsonObject user(String id, String nickName, String openId) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("token", "token-" + id);
        user.addProperty("nickName", nickName);
        user.addProperty("avatar", "");
        if (openId != null) {
            user.addProperty("openId", openId);
        }
        users.put(id, user);
        return user;
    }

    private static String field(LocalServer.Received request, String name) {
        try {
            JsonElement body = JsonParser.parseString(request.bodyText());
            JsonElement value = body.isJsonObject() ? body.getAsJsonObject().get(name) : null;
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static int parseInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
