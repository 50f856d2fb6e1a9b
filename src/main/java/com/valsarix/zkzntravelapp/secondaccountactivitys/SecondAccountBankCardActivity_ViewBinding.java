/*
 * Binds SecondAccountBankCardActivity's rView, back and title fields from a root view and sends
 * debounced clicks on back to the no-argument onViewClicked(). unbind() nulls those fields and
 * detaches the listener, and it throws if called twice.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class SecondAccountBankCardActivity_ViewBinding implements Unbinder {
  private SecondAccountBankCardActivity target;

  private View view2131361941;

  @UiThread
  public SecondAccountBankCardActivity_ViewBinding(SecondAccountBankCardActivity target) {
    // The window's decor view serves as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondAccountBankCardActivity_ViewBinding(
      final SecondAccountBankCardActivity target, View source) {
    this.target = target;

    View view;
    // rView must be a RecyclerView in the layout, or the lookup throws.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other screens, this target's handler takes no view, since back is its only
        // clickable view.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondAccountBankCardActivity target = this.target;
    // Rejects a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.back = null;
    target.title = null;

    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
