package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lc.xgapp.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * Fills the rest of a page, height design px high: with the no-shop picture and text (type 0) or
 * blank (type 1).
 */
public class BlankViewAdapter extends EmptyView {
    public int height;
    public int type;

    public BlankViewAdapter(Context context) {
        // The AsyList is left empty. onBindViewHolder below replaces the parent's bind entirely,
        // so the list is never read.
        super(context, new AsyViewLayout.AsyList());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageResource(R.mipmap.no_search);
        holder.text.setText(R.string.no_shop);
        holder.text2.setVisibility(View.GONE);
        // height is in design px and is scaled to the screen by the helper.
        holder.itemView.getLayoutParams().height = ScaleScreenHelperFactory.getInstance().getWidthHeight(height);
        // INVISIBLE keeps the row's height, unlike GONE, so type 1 still fills the space but
        // blank.
        holder.itemView.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
