/*
 * Binds the payment screen's title and order list into XcNFCPayMentActivity and routes taps on the
 * back view to its onClick. The lookups run against a given root or the window's decor view, and a
 * missing view fails right away. unbind clears the two fields and the listener, and it throws if
 * called twice.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xc;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class XcNFCPayMentActivity_ViewBinding implements Unbinder {
  private XcNFCPayMentActivity target;

  /**
   * No activity field holds the back view, so this reference is the only way unbind can reach it.
   */
  private View ivBackView;

  public XcNFCPayMentActivity_ViewBinding(XcNFCPayMentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XcNFCPayMentActivity_ViewBinding(final XcNFCPayMentActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    View view;
    // The back view is looked up only to attach a handler and is never cast, so any view type
    // works.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    XcNFCPayMentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvOrder = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
