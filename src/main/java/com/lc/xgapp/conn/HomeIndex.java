/*
 * Loads the home page and spreads it over a HomeInfo. Gson reads the result into the DataBean
 * model, then banners, theme, sales, limited-time goods, popular goods, categories,
 * recommendations, popup flag and parameter are copied or regrouped into the fields the home
 * screen binds. A refused answer keeps only its code and message.
 */
package com.lc.xgapp.conn;

import com.google.gson.Gson;
import com.lc.xgapp.entity.HomeDataBean;
import com.lc.xgapp.entity.HomeInfo;
import com.lc.xgapp.recycler.item.SalesItem;
import com.lc.xgapp.recycler.item.ThemeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The home page in the pattern asked for ("1": one shop's home, with its theme picture); a refused
 * answer keeps its code and message.
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeIndex extends BaseAsyPostForm<HomeInfo> {
    public String pattern;

    public HomeIndex(AsyCallBack<HomeInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected HomeInfo parser(JSONObject jsonObject) throws Exception {
        HomeInfo info = new HomeInfo();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        JSONObject result = jsonObject.optJSONObject("result");
        // Unlike most requests here it returns the Info, not null, so the screen can show the
        // message.
        if (info.code != 0 || result == null) {
            return info;
        }
        Gson gson = new Gson();
        // Parsing the whole result once here lets the later fields come from the same model.
        HomeDataBean.DataBean data = gson.fromJson(result.toString(), HomeDataBean.DataBean.class);
        for (HomeDataBean.DataBean.BannerBean banner : data.getBanner()) {
            ThemeBean themeBean = new ThemeBean();
            themeBean.file = banner.getImg();
            info.banners.add(themeBean);
        }
        // The theme is parsed from its own sub-object, while the sales item reads the whole
        // result.
        info.themeBean = gson.fromJson(result.optString("theme"), ThemeBean.class);
        info.salesItem = gson.fromJson(result.toString(), SalesItem.class);
        // Splits the sales goods by position into two rows: with five goods, indexes 0, 2 and 4 go
        // to list_top and 1 and 3 to list_bottom.
        for (int i = 0; i < info.salesItem.list.size(); i++) {
            (i % 2 == 0 ? info.salesItem.list_top : info.salesItem.list_bottom).add(info.salesItem.list.get(i));
        }
        info.rushsItem.list = data.getLimit();
        info.hotHotItem = new HomeInfo.HotHotItem();
        info.hotHotItem.goods = data.getPopularity();
        info.typeAdapterList = data.getClass_list();
        // Only a non-empty recommend list is stored, in both fields as one shared list; an empty
        // one leaves them as HomeInfo sets them.
        if (!data.getRecommend_list().isEmpty()) {
            info.homeWntjItem = info.goodItems = data.getRecommend_list();
        }
        // getSet() must be present in the answer here, or this line throws.
        info.popup_adv_status = data.getSet().getPopup_adv_status();
        info.parameter = data.getParameter();
        return info;
    }
}
