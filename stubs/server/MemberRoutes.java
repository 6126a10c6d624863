/*
 * Part of the stand-in shop server (see ShopServer): the member's own paths (SMS code, profile,
 * avatar, nickname and sex).
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

class MemberRoutes {

    static void register(ShopServer server) {
        server.route("sms/send", request -> smsSend(server.data, request));
        server.route("my/info", request -> {
            JSONObject member = member(request);
            return new JSONObject().put("avatar", member.optString("avatar")).put("username", member.getString("phone"))
                    .put("nickname", member.getString("nickname")).put("sex", member.getString("sex"));
        });
        server.route("my/avatar", MemberRoutes::avatar);
        server.route("my/other", MemberRoutes::other);
    }

    /** The signed-in member; a guest is refused. */
    static JSONObject member(ShopServer.Request request) throws ShopServer.Refusal {
        if (request.member == null) {
            throw new ShopServer.Refusal(-1, "请先登录");
        }
        return request.member;
    }

    /** An SMS code for a mobile number; type "1" (registering) only for a number no member has. */
    static Object smsSend(JSONObject data, ShopServer.Request request) throws Exception {
        String phone = request.get("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ShopServer.Refusal(1, "手机号格式不正确");
        }
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; "1".equals(request.get("type")) && i < users.length(); i++) {
            if (phone.equals(users.getJSONObject(i).getString("phone"))) {
                throw new ShopServer.Refusal(1, "该手机号已注册");
            }
        }
        return new JSONObject().put("phone", phone);
    }

    /** A new avatar from the uploaded file "image". */
    static Object avatar(ShopServer.Request request) throws Exception {
        JSONObject member = member(request);
        byte[] image = request.files.get("image");
        if (image == null || image.length == 0) {
            throw new ShopServer.Refusal(1, "请上传图片");
        }
        member.put("avatar", "uploads/avatar/" + member.getString("id") + "/" + request.get("image"));
        return new JSONObject().put("avatar", member.getString("avatar"));
    }

    /** Changes the member's field named by "other": sex ("0" or "1") or nickname. */
    static Object other(ShopServer.Request request) throws Exception {
        JSONObject member = member(request);
        String field = request.get("other");
        String value = request.get(field);
        if (!field.equals("sex") && !field.equals("nickname") || value.trim().isEmpty()
                || field.equals("sex") && !value.matches("[01]")) {
            throw new ShopServer.Refusal(1, "参数错误");
        }
        member.put(field, value);
        return new JSONObject().put(field, value);
    }
}
