/*
 * Builds the assistant grid as a vlayout grid section of four columns with a white background and
 * a 10 dp top margin, one cell per entry in info.data.assistant. Its nested CellHolder is also
 * used by MineOrderTypeAdapter, so both show cells from my_grid_item bound the same way.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.MineModle;
import com.lc.xgapp.listener.OnCustomListen;
import com.lc.xgapp.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The assistant grid ("小助手") of the personal centre, four entries a row; a tap hands the
 * entry's AssistantData on as "xzs".
 */
public class MyXzsAdapter extends DelegateAdapter.Adapter<MyXzsAdapter.CellHolder> {
    private Context context;
    public int state;
    private MineModle info;
    private OnCustomListen onCustomListen;

    public MyXzsAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
        this.context = context;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(4);
        // Auto-expand is off so a last row with fewer than four entries keeps its cells at a
        // quarter width instead of stretching them.
        helper.setAutoExpand(false);
        helper.setBgColor(Color.WHITE);
        // The margin is converted from dp to pixels for this context's screen density.
        helper.setMarginTop(Utils.dp2px(context, 10));
        return helper;
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, final int position) {
        final MineModle.AssistantData data = info.data.assistant.get(position);
        // Assistant entries carry no count, so 0 is passed and the count badge stays hidden.
        holder.bind(data.title, data.file, 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(position, "xzs", data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return info.data.assistant.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell reports view type 3, so all assistant cells are interchangeable when
        // recycled.
        return 3;
    }

    /** A grid cell (my_grid_item): title, picture and, above 0, a count. */
    static class CellHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView number;

        CellHolder(Context context, ViewGroup parent) {
            super(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_grid_item, parent, false)));
            icon = itemView.findViewById(R.id.grid_icon);
            title = itemView.findViewById(R.id.grid_title);
            number = itemView.findViewById(R.id.grid_number);
        }

        /**
         * Binds one cell: the count is always written but shown only above 0, so 0 or a negative
         * count hides it while 5 shows "5".
         */
        void bind(String text, String file, int count) {
            title.setText(text);
            GlideLoader.getInstance().get(itemView.getContext(), file, icon, R.mipmap.my_icon);
            number.setText(String.valueOf(count));
            // Visibility is set both ways because a reused cell otherwise keeps the badge state of
            // its last bind.
            number.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
