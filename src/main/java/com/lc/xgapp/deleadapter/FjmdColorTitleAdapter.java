/*
 * Reuses ScreenTextAdapter's title row with the fixed text 附近门店 and recolours its screen_text view
 * through ChangeUtils on each bind.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.R;
import com.lc.xgapp.entity.ScreenTitleItem;
import com.lc.xgapp.utils.ChangeUtils;

/**
 * The nearby page's title row, in the shop's colour.
 */
public class FjmdColorTitleAdapter extends ScreenTextAdapter {

    public FjmdColorTitleAdapter(Context context) {
        super(context, new ScreenTitleItem("附近门店"));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs after the parent's bind, so the ChangeUtils colour is the last one set on the text.
        super.onBindViewHolder(holder, position);
        ChangeUtils.setTextColor((TextView) holder.itemView.findViewById(R.id.screen_text));
    }
}
