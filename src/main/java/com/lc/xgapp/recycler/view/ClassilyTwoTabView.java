package com.lc.xgapp.recycler.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.xgapp.recycler.item.ClassilyItem;
import com.lc.xgapp.view.ClassilyTabView;

import java.util.List;

/**
 * The row of sub-category tabs under the category tabs; the first one is marked when they are
 * loaded, a tapped one goes to the callback.
 */
public class ClassilyTwoTabView extends ClassilyTabView {

    public ClassilyTwoTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(List<ClassilyItem> list) {
        // The callback is passed as it is now, so set it before calling load.
        show(list, onItemClickCallBack);
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }
}
