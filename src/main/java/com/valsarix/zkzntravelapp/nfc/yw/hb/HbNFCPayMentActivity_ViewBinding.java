/*
 * Binds HbNFCPayMentActivity's title TextView and order ListView to views in a layout, and sends
 * clicks on the back view to the activity's no-argument onClick(). The constructor does all
 * binding at once. unbind() later clears both fields and removes the click listener, and it may be
 * called only once for each binding.
 */
package com.valsarix.zkzntravelapp.nfc.yw.hb;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class HbNFCPayMentActivity_ViewBinding implements Unbinder {
  private HbNFCPayMentActivity target;

  private View view7f0902de;

  public HbNFCPayMentActivity_ViewBinding(HbNFCPayMentActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // findRequiredView throws if a view is missing.
    this(target, target.getWindow().getDecorView());
  }

  public HbNFCPayMentActivity_ViewBinding(final HbNFCPayMentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    // The back view is not stored on the activity; it is kept here only so unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because the activity's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HbNFCPayMentActivity target = this.target;
    // A second unbind() fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvOrder = null;

    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
  }
}
