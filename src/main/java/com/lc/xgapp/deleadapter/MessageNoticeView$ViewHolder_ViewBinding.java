/*
 * Binds the four views of a MessageNoticeView.ViewHolder by id from an inflated
 * item_message_notice row, and clears them again; the constructor must run before unbind, and
 * unbind may run only once.
 */
package com.lc.xgapp.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;

public class MessageNoticeView$ViewHolder_ViewBinding implements Unbinder {
  private MessageNoticeView.ViewHolder target;

  @UiThread
  public MessageNoticeView$ViewHolder_ViewBinding(MessageNoticeView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class throws here instead of
    // leaving a null field for onBindViewHolder to trip over.
    target.type = Utils.findRequiredViewAsType(source, R.id.message_notice_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_notice_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.message_notice_title, "field 'title'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.message_notice_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeView.ViewHolder target = this.target;
    // Clearing target first means a second unbind finds it null and throws, so each binding must
    // be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.title = null;
    target.pic = null;
  }
}
