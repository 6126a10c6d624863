/*
 * Keeps the lowest and highest price of the filter drawer in one row of two text fields, mirroring
 * each field into min or max and reporting every change to OnPrice. The strings are the adapter's
 * own copy of the input, so a rebind after resetPrice or a recycle writes them back into the
 * fields.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;

/**
 * The price range of the filter drawer: what is typed as lowest and highest price goes to OnPrice.
 */
public class ScreenPriceAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public interface OnPrice {
        void minPrice(String price);

        void maxPrice(String price);
    }

    private final Context context;
    private final OnPrice onPrice;
    /**
     * Both start empty; what is typed is passed on unparsed, so "abc" or "" reach OnPrice exactly
     * as typed.
     */
    private String min = "";
    private String max = "";

    public ScreenPriceAdapter(Context context, OnPrice onPrice) {
        this.context = context;
        this.onPrice = onPrice;
    }

    /** Empties both prices. */
    public void resetPrice() {
        min = "";
        max = "";
        // The rebind sets the empty text, which fires the watchers, so OnPrice also receives the
        // empty minimum and maximum.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_screen_price, parent, false)) {
        };
        ((EditText) holder.itemView.findViewById(R.id.screen_price_min)).addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                min = s.toString();
                onPrice.minPrice(min);
            }
        });
        ((EditText) holder.itemView.findViewById(R.id.screen_price_max)).addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                max = s.toString();
                onPrice.maxPrice(max);
            }
        });
        return holder;
    }

    /**
     * Each bind writes the stored text back, which calls the watchers and so reports the same
     * values to OnPrice again.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((EditText) holder.itemView.findViewById(R.id.screen_price_min)).setText(min);
        ((EditText) holder.itemView.findViewById(R.id.screen_price_max)).setText(max);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
