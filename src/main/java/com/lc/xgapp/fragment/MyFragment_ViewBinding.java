/*
 * Looks up MyFragment's list and its loading frame in the source view and stores them on the
 * fragment. unbind clears both, so the fragment stops holding the views.
 */
package com.lc.xgapp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.lc.xgapp.view.AsyFragmentView;

/**
 * Binds the list and its frame of MyFragment.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_rec, "field 'recyclerView'", RecyclerView.class);
    target.asyFragmentView = Utils.findRequiredViewAsType(source, R.id.my_asy, "field 'asyFragmentView'", AsyFragmentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // unbind may run only once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.asyFragmentView = null;
  }
}
