/*
 * Binds an LhNFCPayMentActivity by storing a title TextView and an order ListView in the
 * activity's fields. The back view gets a debounced listener that calls onClick(). unbind clears
 * both fields and the listener, and it throws on a second call.
 */
package com.valsarix.zkzntravelapp.nfc.yw.lh;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class LhNFCPayMentActivity_ViewBinding implements Unbinder {
  private LhNFCPayMentActivity target;

  /**
   * Kept only so that unbind can detach the back view's listener.
   */
  private View view2131362456;

  public LhNFCPayMentActivity_ViewBinding(LhNFCPayMentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LhNFCPayMentActivity_ViewBinding(final LhNFCPayMentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    // The back view is found by R.id.iv_back but is never stored on the activity; only its click
    // is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LhNFCPayMentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvOrder = null;

    view2131362456.setOnClickListener(null);
    view2131362456 = null;
  }
}
