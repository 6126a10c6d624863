/*
 * Draws one row of seven filter tabs from a GoodDeatilsComentTabItem: each tab gets its label,
 * with a count where one exists, and the chosen tab is highlighted. A tap stores its index in
 * selected and calls notifyDataSetChanged, so the row rebinds and the highlight moves to that tab.
 */
package com.lc.xgapp.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.eventbus.GoodCommentType;
import com.lc.xgapp.recycler.item.GoodDeatilsComentTabItem;
import com.lc.xgapp.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The review filters of a goods with their counts; a tap posts the filter as a GoodCommentType
 * (its type is the tab's place: 0 all, 1 newest, 2 good, 3 medium, 4 negative, 5 pictures,
 * 6 video).
 */
public class GoodDeatilsComentTabView extends DelegateAdapter.Adapter<GoodDeatilsComentTabView.ViewHolder> {
    private static final int[] TABS = {R.id.coment_tab_all, R.id.coment_tab_newest, R.id.coment_tab_good,
            R.id.coment_tab_medium, R.id.coment_tab_negative, R.id.coment_tab_file, R.id.coment_tab_video};

    private final Activity activity;
    private final GoodDeatilsComentTabItem item;
    /**
     * Index into TABS of the last tapped tab; it starts at 0, the all tab.
     */
    private int selected;

    public GoodDeatilsComentTabView(Activity activity, GoodDeatilsComentTabItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.good_deatils_coment_tab, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Same order as TABS, seven entries each; newest carries no count. With good_num 8, the
        // third tab reads 好评(8).
        String[] names = {"全部(" + item.all_num + ")", "最新", "好评(" + item.good_num + ")", "中评(" + item.medium_num + ")",
                "差评(" + item.negative_num + ")", "有图(" + item.file_num + ")", "视频(" + item.video_num + ")"};
        // While item.allChosen is true, the all tab stays highlighted whatever was tapped. Taps
        // still update selected and post their event.
        int chosen = item.allChosen ? 0 : selected;
        for (int i = 0; i < TABS.length; i++) {
            // Copied into a final local so the click listener captures this tab's index, not the
            // loop counter.
            final int type = i;
            TextView tab = holder.itemView.findViewById(TABS[i]);
            tab.setText(names[i]);
            // The chosen tab gets white text on the ChangeUtils background. Every other tab is
            // reset to s20 text on gray_bg, which a rebound row needs because each tab kept the
            // style from its earlier bind.
            if (i == chosen) {
                tab.setTextColor(ContextCompat.getColor(activity, R.color.white));
                ChangeUtils.setViewBackground(tab);
            } else {
                tab.setTextColor(ContextCompat.getColor(activity, R.color.s20));
                tab.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_bg));
            }
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = type;
                    EventBus.getDefault().post(new GoodCommentType(type));
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
