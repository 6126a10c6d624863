/*
 * Part of the stand-in shop server (see ShopServer): the member's delivery addresses and the
 * areas (province, city, county, town) they are picked from.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

class AddressRoutes {
    private static final String[] FIELDS = {"name", "phone", "province", "city", "area", "street",
            "location_address", "address", "is_default", "lat", "lng"};

    static void register(ShopServer server) {
        server.route("address/update", request -> update(server.data, request));
        server.route("address/destroy", request -> {
            JSONArray addresses = server.data.getJSONArray("addresses");
            addresses.remove(index(addresses, request));
            return new JSONObject();
        });
        server.route("address/linkage", request -> linkage(server.data, request));
    }

    /** Where the member's address member_address_id is in addresses; another's or none is refused. */
    static int index(JSONArray addresses, ShopServer.Request request) throws Exception {
        String member = MemberRoutes.member(request).getString("id");
        for (int i = 0; i < addresses.length(); i++) {
            JSONObject address = addresses.getJSONObject(i);
            if (address.getString("member_address_id").equals(request.get("member_address_id"))
                    && address.getString("member_id").equals(member)) {
                return i;
            }
        }
        throw new ShopServer.Refusal(1, "地址不存在");
    }

    /** Sets the posted fields; a new default address makes the member's others not default. */
    static Object update(JSONObject data, ShopServer.Request request) throws Exception {
        JSONArray addresses = data.getJSONArray("addresses");
        JSONObject address = addresses.getJSONObject(index(addresses, request));
        for (String field : FIELDS) {
            if (request.form.containsKey(field)) {
                address.put(field, request.get(field));
            }
        }
        for (int i = 0; "1".equals(address.getString("is_default")) && i < addresses.length(); i++) {
            JSONObject other = addresses.getJSONObject(i);
            if (other != address && other.getString("member_id").equals(address.getString("member_id"))) {
                other.put("is_default", "0");
            }
        }
        return address;
    }

    /** The areas under parent_id ("0" or none: the provinces). */
    static Object linkage(JSONObject data, ShopServer.Request request) throws Exception {
        String parent = request.get("parent_id").isEmpty() ? "0" : request.get("parent_id");
        JSONArray areas = data.getJSONArray("areas");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < areas.length(); i++) {
            if (parent.equals(areas.getJSONObject(i).getString("parent_id"))) {
                rows.put(new JSONObject().put("id", areas.getJSONObject(i).getString("id"))
                        .put("name", areas.getJSONObject(i).getString("name")));
            }
        }
        return rows;
    }
}
