/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * a listener with empty callbacks, to be overridden as needed.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SimpleMultiPurposeListener {

    /** Called when the user pulls the content down far enough to refresh. */
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    /** Called when the content reaches its end (or is pulled up there) to load more. */
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
