package com.lc.xgapp.deleadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.R;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * A row of pictures inside a list row; the rows share one pool of picture views.
 */
public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> pictures;

    private PictureAdapter(List<String> pictures) {
        this.pictures = pictures;
    }

    /** Shows pictures in list (a horizontal row), taking its views from pool. */
    static void show(RecyclerView list, List<String> pictures, RecyclerView.RecycledViewPool pool) {
        // Set up once per RecyclerView, so a rebound row keeps its layout manager and pool, and
        // only the adapter changes.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
            list.setRecycledViewPool(pool);
        }
        // A new adapter for each call; it holds the caller's list itself, which must be non-null.
        list.setAdapter(new PictureAdapter(pictures));
    }

    @Override
    public int getItemViewType(int position) {
        // The pool is shared with the screen's list: a type of its own keeps the views apart.
        return R.layout.item_picture;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The root of item_picture is cast straight to ImageView, so that layout's root must stay
        // an ImageView.
        GlideLoader.getInstance().get(holder.itemView.getContext(), pictures.get(position), (ImageView) holder.itemView, R.mipmap.my_icon);
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }
}
