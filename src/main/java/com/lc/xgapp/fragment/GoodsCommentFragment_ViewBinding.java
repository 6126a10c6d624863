/*
 * Butter Knife binding that looks up three views by id and stores them in GoodsCommentFragment's
 * fields, failing with a message that names the field if a view is missing or has the wrong type.
 * unbind nulls those fields and clears target, so a second unbind throws IllegalStateException.
 */
package com.lc.xgapp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsCommentFragment_ViewBinding implements Unbinder {
  private GoodsCommentFragment target;

  @UiThread
  public GoodsCommentFragment_ViewBinding(GoodsCommentFragment target, View source) {
    this.target = target;

    target.titleBarHightView = Utils.findRequiredView(source, R.id.title_bar_view, "field 'titleBarHightView'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_rec, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarHightView = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
