/*
 * Binds WxGzhActivity's back view and title_name text view from a root view and sends back taps,
 * debounced, to its onViewClicked. unbind clears both fields and the listener, and it may run only
 * once.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class WxGzhActivity_ViewBinding implements Unbinder {
  private WxGzhActivity target;

  private View viewBack;

  @UiThread
  public WxGzhActivity_ViewBinding(WxGzhActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxGzhActivity_ViewBinding(final WxGzhActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title_name has no click handler, so only the field is set.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxGzhActivity target = this.target;
    // Throws if unbind has already run, because target was set to null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
