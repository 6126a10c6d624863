/*
 * Fetches the list of served city names and returns them in the server's order.
 */
package com.lc.xgapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the cities the shops serve.
 */
@HttpInlet(Conn.CITY_LIST)
public class CityListPost extends BaseAsyPostForm<List<String>> {

    public CityListPost(AsyCallBack<List<String>> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected List<String> parser(JSONObject jsonObject) throws Exception {
        // A refused answer gives null.
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        List<String> cities = new ArrayList<>();
        // getJSONArray and getString throw when result or a name is missing; the exception leaves
        // parser and no list is returned.
        JSONArray result = jsonObject.getJSONArray("result");
        for (int i = 0; i < result.length(); i++) {
            cities.add(result.getJSONObject(i).getString("name"));
        }
        return cities;
    }
}
