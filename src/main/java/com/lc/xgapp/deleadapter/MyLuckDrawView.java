/*
 * Binds the member's lucky-draw records into a single-column vlayout section; myLuckDrawItems is
 * public and read at every count and bind, so the owner appends or replaces records there and then
 * notifies. Each row inflates item_luck_draw, scales it for the screen, and fills picture, title,
 * creation time and state from one Draw.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.MyLuckDrawBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The member's lucky draws, one row each: prize picture, title, time and state.
 */
public class MyLuckDrawView extends DelegateAdapter.Adapter<MyLuckDrawView.ViewHolder> {
    private Context context;
    /**
     * The list the caller passed in, held as is; it must not be null, as getItemCount reads its
     * size, and an empty list shows no rows.
     */
    public List<MyLuckDrawBean.Draw> myLuckDrawItems;

    public MyLuckDrawView(Context context, List<MyLuckDrawBean.Draw> myLuckDrawItems) {
        this.context = context;
        this.myLuckDrawItems = myLuckDrawItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_luck_draw, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyLuckDrawBean.Draw draw = myLuckDrawItems.get(position);
        // The prize picture is loaded with my_icon passed as the fallback image.
        GlideLoader.getInstance().get(context, draw.file, holder.image, R.mipmap.my_icon);
        holder.title.setText(draw.title);
        holder.time.setText(draw.create_time);
        // The state shown is the Draw's status_title text as given, not mapped from a code here.
        holder.status.setText(draw.status_title);
    }

    @Override
    public int getItemCount() {
        return myLuckDrawItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView time;
        final TextView status;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.draw_image);
            title = view.findViewById(R.id.draw_title);
            time = view.findViewById(R.id.draw_time);
            status = view.findViewById(R.id.draw_status);
        }
    }
}
