/*
 * Binds each GoodCommentItem of wntjItem to an item_good_comment row. The holder sets up a
 * three-column grid for the pictures once, at creation, and hooks it to the viewPool from the
 * constructor. Each bind then attaches a fresh PictureAdapter over that review's picture list.
 * Picture cells are plain ImageViews built in code and loaded by GlideLoader.
 */
package com.lc.xgapp.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.recycler.item.GoodCommentItem;
import com.lc.xgapp.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The reviews of a goods, one row each: reviewer, stars, time, text, pictures and a video mark.
 * The rows' picture grids share the list's pool of views.
 */
public class GoodDeatilsComentView extends DelegateAdapter.Adapter<GoodDeatilsComentView.ViewHolder> {
    private final Activity activity;
    public List<GoodCommentItem> wntjItem;
    /**
     * Shared by every row's picture grid. The holder's constructor sets it on each grid before any
     * adapter is attached.
     */
    private final RecyclerView.RecycledViewPool viewPool;

    public GoodDeatilsComentView(Activity activity, List<GoodCommentItem> wntjItem, RecyclerView.RecycledViewPool viewPool) {
        this.activity = activity;
        this.wntjItem = wntjItem;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_good_comment, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodCommentItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(activity, item.avatar, holder.avatar);
        holder.name.setText(item.nickname);
        // star must be 0 to 5, or substring throws. The five-character window slides over five
        // filled stars followed by five empty ones: star 3 takes indices 2 to 6, giving ★★★☆☆, and
        // star 0 gives five empty stars.
        holder.star.setText("★★★★★☆☆☆☆☆".substring(5 - item.star, 10 - item.star));
        holder.time.setText(item.create_time);
        holder.content.setText(item.content);
        // video must not be null; an empty string hides the video mark.
        holder.video.setVisibility(item.video.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is attached on each bind, so a recycled row drops the previous review's
        // pictures.
        holder.pictures.setAdapter(new PictureAdapter(item.pictures));
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * Not static, because the constructor needs the outer activity for the grid and the outer
     * viewPool.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView star;
        final TextView time;
        final TextView content;
        final TextView video;
        final RecyclerView pictures;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.comment_avatar);
            name = itemView.findViewById(R.id.comment_name);
            star = itemView.findViewById(R.id.comment_star);
            time = itemView.findViewById(R.id.comment_time);
            content = itemView.findViewById(R.id.comment_content);
            video = itemView.findViewById(R.id.comment_video);
            pictures = itemView.findViewById(R.id.comment_pictures);
            pictures.setLayoutManager(new GridLayoutManager(activity, 3));
            pictures.setRecycledViewPool(viewPool);
        }
    }

    /** The pictures of one review; its view type keeps its views apart from the list's in the pool. */
    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> pictures;

        PictureAdapter(List<String> pictures) {
            this.pictures = pictures;
        }

        @Override
        public int getItemViewType(int position) {
            // Every cell returns the same view type, a resource id, so any cell in the shared pool
            // can be reused by any row's grid.
            return R.id.comment_pictures;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundResource(R.color.gray_bg);
            // Each cell fills its grid column's width and is 100dp high, with a 4dp gap to the
            // right and below; gray_bg is set behind the picture.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(activity, 100));
            params.setMargins(0, 0, Utils.dp2px(activity, 4), Utils.dp2px(activity, 4));
            image.setLayoutParams(params);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cell view itself is the ImageView, so itemView is cast back to it.
            GlideLoader.getInstance().get(activity, pictures.get(position), (ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return pictures.size();
        }
    }
}
