/*
 * Holds the binding and cart logic shared by the goods list subclasses, which supply the row
 * layout and, through items(), the goods list. Binding fills the picture, title, price and sales
 * and wires the cart button. A tap picks the cart post by whether a login token is stored and
 * sends the goods id. On success it posts AddCarAnim with that row's image view; on failure it
 * shows the returned toast.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.AddCarPost;
import com.lc.xgapp.conn.NoLoginAddCarPost;
import com.lc.xgapp.entity.GoodItem;
import com.lc.xgapp.eventbus.AddCarAnim;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Goods rows (GoodView one column, TwoListGoodsView two): picture, title, price and sales, and a
 * cart button that puts one in the cart (the member's or the guest's) and then lets the picture
 * fly to the cart (AddCarAnim).
 */
abstract class GoodRows extends DelegateAdapter.Adapter<GoodRows.ViewHolder> {
    protected final Context context;
    /**
     * Layout resource given by the subclass. It needs a ViewGroup root holding the good_image,
     * good_title, good_price, good_sales and good_addcar ids.
     */
    private final int layout;

    GoodRows(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    /**
     * Read on every bind and by getItemCount, so it should return the same list object each time.
     */
    abstract List<GoodItem> items();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GoodItem item = items().get(position);
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        // The prefixes are added here: shop_price 19.9 shows as ¥19.9, and sales_volume 30 shows
        // as 已售30.
        holder.price.setText("¥" + item.shop_price);
        holder.sales.setText("已售" + item.sales_volume);
        // Reset on each bind, so a recycled row's button adds the goods the row now shows.
        holder.addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCar(item, holder.image);
            }
        });
    }

    private void addCar(GoodItem item, final ImageView image) {
        AsyCallBack<String> callBack = new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String goodsId) throws Exception {
                EventBus.getDefault().post(new AddCarAnim(image));
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                ToastUtils.showShort(toast);
            }
        };
        // A null or empty token means no login, so the guest post is used. AddCarPost is held as
        // the NoLoginAddCarPost type, and both take goods_id the same way.
        NoLoginAddCarPost post = TextUtils.isEmpty(BaseApplication.basePreferences.getToken())
                ? new NoLoginAddCarPost(callBack) : new AddCarPost(callBack);
        post.goods_id = item.id;
        post.execute(false);
    }

    @Override
    public int getItemCount() {
        return items().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView price;
        final TextView sales;
        final View addcar;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.good_image);
            title = itemView.findViewById(R.id.good_title);
            price = itemView.findViewById(R.id.good_price);
            sales = itemView.findViewById(R.id.good_sales);
            addcar = itemView.findViewById(R.id.good_addcar);
        }
    }
}
