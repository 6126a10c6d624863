/*
 * Shows one "nothing here" row in a vlayout DelegateAdapter, filled from the resource ids in an
 * AsyList. The first entry is the picture, the second is the main text, and an optional third is a
 * second text. BlankViewAdapter extends this class and replaces the binding with its own picture,
 * text and height.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * The "nothing here" row: the picture and the one or two texts of an AsyList.
 */
public class EmptyView extends DelegateAdapter.Adapter<EmptyView.ViewHolder> {
    private final Context context;
    private final AsyViewLayout.AsyList asyList;

    public EmptyView(Context context, AsyViewLayout.AsyList asyList) {
        this.context = context;
        this.asyList = asyList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.empty_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list needs at least two entries, because get(0) and get(1) throw otherwise. The
        // entries are passed to setImageResource and setText as resource ids.
        holder.image.setImageResource(asyList.list.get(0));
        holder.text.setText(asyList.list.get(1));
        // A third entry shows the second text. Without one, the second text is hidden with GONE so
        // it takes no space. Both branches set visibility because a recycled holder may still
        // carry the other state.
        if (asyList.list.size() > 2) {
            holder.text2.setText(asyList.list.get(2));
            holder.text2.setVisibility(View.VISIBLE);
        } else {
            holder.text2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // There is one row, however many entries the AsyList holds.
        return 1;
    }

    /** A type of its own: the list's view of the rows it replaces must not come back as this row. */
    @Override
    public int getItemViewType(int position) {
        return 100;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;
        final TextView text2;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.empty_image);
            text = itemView.findViewById(R.id.empty_text);
            // text2 is used on every bind, so R.layout.empty_view has to contain empty_text2.
            text2 = itemView.findViewById(R.id.empty_text2);
        }
    }
}
