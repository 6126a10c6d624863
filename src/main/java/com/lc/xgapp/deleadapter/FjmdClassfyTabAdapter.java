/*
 * Builds a single tab row whose first four children are wired, in order, to the PAIXU, NEARSHOP,
 * AllCLASSFY and SHAIXUAN event types. A tap posts a FjmdTableClickEvent of that type on the
 * default EventBus, with 0 as its second value. The bound row is remembered so showPop can anchor
 * a ClassilyTabPopup under it. A category pick comes back as a GOODTYPECHOOSE event carrying its
 * index in the last list passed in.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.MultipleView;
import com.lc.xgapp.eventbus.FjmdTableClickEvent;
import com.lc.xgapp.popup.ClassilyTabPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The nearby page's tab row (distance, sales, categories, filter): a tap posts its
 * FjmdTableClickEvent; showPop lists the categories under the row, a pick posts its position.
 */
public class FjmdClassfyTabAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Order matters: entry i belongs to child i of the item_fjmd_tab root, so that root must have
     * at least four children.
     */
    private static final FjmdTableClickEvent.EventType[] TABS = {FjmdTableClickEvent.EventType.PAIXU,
            FjmdTableClickEvent.EventType.NEARSHOP, FjmdTableClickEvent.EventType.AllCLASSFY, FjmdTableClickEvent.EventType.SHAIXUAN};

    private final Context context;
    private View row;
    private List<MultipleView> list;
    private ClassilyTabPopup popup;

    public FjmdClassfyTabAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fjmd_tab, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Saved for showPop, which anchors the popup to this row, so showPop needs the row to have
        // been bound first.
        row = holder.itemView;
        for (int i = 0; i < TABS.length; i++) {
            final FjmdTableClickEvent.EventType type = TABS[i];
            ((ViewGroup) row).getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new FjmdTableClickEvent(type, 0));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** Shows the categories of list under the tab row, y px below it. */
    public void showPop(List<MultipleView> list, int y) {
        this.list = list;
        if (popup == null) {
            // Created once and reused. Its callback reads the list field at click time, so it
            // reports positions in whatever list the latest showPop call passed.
            popup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                @Override
                public void onItemClick(MultipleView multipleView) {
                    // indexOf compares by equals: the first equal entry wins, and a view not in
                    // the list gives -1.
                    EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.GOODTYPECHOOSE,
                            FjmdClassfyTabAdapter.this.list.indexOf(multipleView)));
                }
            });
        }
        popup.load(list);
        popup.showAsDropDown(row, 0, y);
    }
}
