/*
 * Builds one banner row from the public title and homeBanenerItemList fields, which callers fill
 * before binding. Binding sets the title text, then rebuilds the image strip from scratch: one
 * CENTER_CROP ImageView per shop, each loading that shop's logo through GlideLoader.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.BrankListBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby page's banner: its title over the pictures of the shops in
 * homeBanenerItemList; no row while that is empty.
 */
public class FjmdBannerAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    public String title;
    /**
     * Starts as an empty list rather than null, so getItemCount can be called before any data
     * arrives.
     */
    public List<BrankListBean.DataBean> homeBanenerItemList = new ArrayList<>();

    public FjmdBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fjmd_banner, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.fjmd_banner_title)).setText(title);
        LinearLayout images = holder.itemView.findViewById(R.id.fjmd_banner_images);
        // A recycled row still holds the images of its last bind; without this clear, each rebind
        // would append another set.
        images.removeAllViews();
        for (BrankListBean.DataBean shop : homeBanenerItemList) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 splits the strip evenly: three shops get a third of the width
            // each, at the strip's full height.
            images.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            GlideLoader.getInstance().get(context, shop.logo, image);
        }
    }

    @Override
    public int getItemCount() {
        return homeBanenerItemList.isEmpty() ? 0 : 1;
    }
}
