/*
 * Butter Knife binding for GoodsDetailFragment. It looks up the title spacer, both tab rows, the
 * background layer, the content frame and the back-to-top button, failing with the field name if a
 * view is missing or has another type. Both tab rows forward taps to onClick through a
 * DebouncingOnClickListener. Their views are kept so that unbind can clear the listeners as well
 * as null the fields.
 */
package com.lc.xgapp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.xgapp.R;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
  private GoodsDetailFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View goodsDetailView;

  private View goodsConfigView;

  @UiThread
  public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
    this.target = target;

    target.titleBarHightView = Utils.findRequiredView(source, R.id.title_bar_view_2, "field 'titleBarHightView'");
    View view;
    // The view is found once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_goods_detail, "field 'goods_detail' and method 'onClick'");
    target.goods_detail = Utils.castView(view, R.id.ll_goods_detail, "field 'goods_detail'", LinearLayout.class);
    goodsDetailView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the next
    // main-thread message, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_config, "field 'goods_config' and method 'onClick'");
    target.goods_config = Utils.castView(view, R.id.ll_goods_config, "field 'goods_config'", LinearLayout.class);
    goodsConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.ll_rl_bg, "field 'bg'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'frameLayout'", FrameLayout.class);
    target.goTop = Utils.findRequiredViewAsType(source, R.id.wv_detail_go_top, "field 'goTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarHightView = null;
    target.goods_detail = null;
    target.goods_config = null;
    target.bg = null;
    target.frameLayout = null;
    target.goTop = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    goodsDetailView.setOnClickListener(null);
    goodsDetailView = null;
    goodsConfigView.setOnClickListener(null);
    goodsConfigView = null;
  }
}
