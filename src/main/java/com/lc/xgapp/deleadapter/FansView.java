/*
 * Binds each DistributionMyFansPost.Fans of wntjItem to an item_fans row in a single vlayout
 * column: the avatar is loaded by GlideLoader, then the nickname, order count, income and creation
 * time go to the holder's text views. The holder looks up the five views once, when the row is
 * created. Every bind then sets values on all of them, so a recycled row is fully overwritten.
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
import com.lc.xgapp.conn.DistributionMyFansPost;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The distributor's fans, one row each under the order count, income and date headers.
 */
public class FansView extends DelegateAdapter.Adapter<FansView.ViewHolder> {
    private Context context;
    /**
     * Held by reference. getItemCount and every bind read it directly, so it must not be null, and
     * changes to it need a notify call to show.
     */
    public List<DistributionMyFansPost.Fans> wntjItem;

    public FansView(Context context, List<DistributionMyFansPost.Fans> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_fans needs a ViewGroup root for the cast, and it must hold the five fans_* ids that
        // the holder looks up.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DistributionMyFansPost.Fans fans = wntjItem.get(position);
        GlideLoader.getInstance().get(context, fans.avatar, holder.avatar, R.mipmap.my_avatar);
        holder.name.setText(fans.nickname);
        holder.orders.setText(fans.order_number);
        holder.income.setText(fans.income);
        holder.date.setText(fans.create_time);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView orders;
        final TextView income;
        final TextView date;

        /**
         * findViewById runs once per created row, not on every bind.
         */
        ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.fans_avatar);
            name = view.findViewById(R.id.fans_name);
            orders = view.findViewById(R.id.fans_orders);
            income = view.findViewById(R.id.fans_income);
            date = view.findViewById(R.id.fans_date);
        }
    }
}
