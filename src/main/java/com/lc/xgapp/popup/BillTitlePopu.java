/*
 * Shows a full-width list of earlier invoice titles of one kind and hands the tapped one to a
 * subclass. The constructor loads the titles with RiseHistoryPost and fills titles and the adapter
 * in the same order, so a list position picks the matching entry. select then casts that entry
 * according to type and calls one of the three abstract methods.
 */
package com.lc.xgapp.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lc.xgapp.conn.RiseHistoryPost;
import com.lc.xgapp.entity.BillHistoryBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The invoice titles the member used before, of one kind (type 0 personal, 1 company, 2 VAT
 * special); a tap hands the title to select* and closes the list.
 */
public abstract class BillTitlePopu extends PopupWindow {
    private final int type;
    /**
     * Kept parallel to adapter: entry i is the title whose name is shown in row i.
     */
    private final List<BillHistoryBean.DataBean.PersonData> titles = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public BillTitlePopu(Context context, final int type) {
        super(new ListView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.type = type;
        ListView list = (ListView) getContentView();
        list.setBackgroundColor(Color.WHITE);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // position indexes titles directly, which works because onSuccess fills both lists
        // together.
        list.setOnItemClickListener((parent, view, position, id) -> {
            select(titles.get(position));
            dismiss();
        });
        setOutsideTouchable(true);
        new RiseHistoryPost(new AsyCallBack<BillHistoryBean>() {
            @Override
            public void onSuccess(String toast, int what, BillHistoryBean bean) throws Exception {
                // Type 0 takes person, 1 takes company, and any other value takes tax.
                titles.addAll(type == 0 ? bean.data.person : type == 1 ? bean.data.company : bean.data.tax);
                for (BillHistoryBean.DataBean.PersonData title : titles) {
                    adapter.add(title.getRise_name());
                }
            }
        }).execute(false);
    }

    private void select(BillHistoryBean.DataBean.PersonData title) {
        if (type == 0) {
            selectPerson(title);
        } else if (type == 1) {
            // selectCompany and selectTax receive the entry cast to their subclass, so the company
            // and tax lists must hold CompanyData and TaxData objects.
            selectCompany((BillHistoryBean.DataBean.CompanyData) title);
        } else {
            selectTax((BillHistoryBean.DataBean.TaxData) title);
        }
    }

    public abstract void selectPerson(BillHistoryBean.DataBean.PersonData bean);

    public abstract void selectCompany(BillHistoryBean.DataBean.CompanyData bean);

    public abstract void selectTax(BillHistoryBean.DataBean.TaxData bean);
}
