/*
 * Connects the order-list screen's title text and list view to the activity and sends back-arrow
 * clicks to the activity's no-argument onClick. The back arrow is held only for its listener and
 * is not an activity field, so unbind nulls the two fields and then clears that listener.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xy;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class XyNFCPayMentActivity_ViewBinding implements Unbinder {
  private XyNFCPayMentActivity target;

  private View view2131362456;

  public XyNFCPayMentActivity_ViewBinding(XyNFCPayMentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XyNFCPayMentActivity_ViewBinding(final XyNFCPayMentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent, instead of leaving a null
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    XyNFCPayMentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvOrder = null;

    view2131362456.setOnClickListener(null);
    view2131362456 = null;
  }
}
