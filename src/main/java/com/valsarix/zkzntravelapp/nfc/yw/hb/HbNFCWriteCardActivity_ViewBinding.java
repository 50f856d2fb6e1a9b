/*
 * Binds HbNFCWriteCardActivity's back LinearLayout, title and notice TextView. Clicks on the back
 * view go to onViewClicked(View). unbind() nulls all three fields and detaches the single
 * listener, and it may be called only once.
 */
package com.valsarix.zkzntravelapp.nfc.yw.hb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class HbNFCWriteCardActivity_ViewBinding implements Unbinder {
  private HbNFCWriteCardActivity target;

  private View view7f0902a4;

  public HbNFCWriteCardActivity_ViewBinding(HbNFCWriteCardActivity target) {
    // Views come from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HbNFCWriteCardActivity_ViewBinding(final HbNFCWriteCardActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both stored on the activity and made clickable. castView throws if it is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so onViewClicked can check its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.tv_card_prompt, "field 'txtNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    HbNFCWriteCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw instead of repeating the cleanup.
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.txtNotice = null;

    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
