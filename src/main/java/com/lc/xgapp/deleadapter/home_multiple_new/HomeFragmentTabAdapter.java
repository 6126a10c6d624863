/*
 * Draws one item that holds a sideways list and a line of headlines. Binding hands the tops and
 * bottoms lists, kept by reference, to a HomeTabHorizontalAdapter for the two rows. It joins the
 * headlines into the home_hot string, and that line is hidden when there are none.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.HomeDataBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The home page's navigation: its cells in two rows (tops over bottoms) that scroll sideways
 * together, and the headlines under them.
 */
public class HomeFragmentTabAdapter extends DelegateAdapter.Adapter<HomeFragmentTabAdapter.ViewHolder> {
    private final Context context;
    private final List<HomeDataBean.DataBean.NavBean> tops;
    private final List<HomeDataBean.DataBean.NavBean> bottoms;
    private final List<String> hotList;

    public HomeFragmentTabAdapter(Context context, List<HomeDataBean.DataBean.NavBean> nav,
                                  List<HomeDataBean.DataBean.NavBean> tops,
                                  List<HomeDataBean.DataBean.NavBean> bottoms, List<String> hotList) {
        this.context = context;
        this.tops = tops;
        this.bottoms = bottoms;
        this.hotList = hotList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab, parent, false);
        // The inflated layout goes through ScaleScreenHelperFactory's loadViewGroup before the
        // holder looks up its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new inner adapter is made on each bind, so changes to tops or bottoms show only after
        // this item is bound again.
        holder.cells.setAdapter(new HomeTabHorizontalAdapter(context, tops, bottoms));
        // For headlines "A" and "B" the join gives "A  |  B", which fills the home_hot format
        // string; hotList must be non-null.
        holder.hot.setText(context.getString(R.string.home_hot, TextUtils.join("  |  ", hotList)));
        holder.hot.setVisibility(hotList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Always a single item, whatever the lists hold; empty tops and bottoms still leave it on
        // screen.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView cells;
        final TextView hot;

        ViewHolder(View itemView) {
            super(itemView);
            cells = itemView.findViewById(R.id.home_tab_cells);
            // The layout manager is set once per holder, horizontal and not reversed, so a rebind
            // only swaps the adapter.
            cells.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            hot = itemView.findViewById(R.id.home_tab_hot);
        }
    }
}
