/*
 * Binds the write-card screen's back container, title and prompt text to the activity, and sends
 * back-container clicks to onViewClicked with the clicked view. The back container is both a field
 * and a click source, so one lookup feeds both the cast and the listener, and unbind clears both.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class XyNFCWriteCardActivity_ViewBinding implements Unbinder {
  private XyNFCWriteCardActivity target;

  private View view2131361941;

  public XyNFCWriteCardActivity_ViewBinding(XyNFCWriteCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XyNFCWriteCardActivity_ViewBinding(final XyNFCWriteCardActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is untyped first so that the same view can be kept for the listener; castView
    // then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", LinearLayout.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.tv_card_prompt, "field 'txtNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    XyNFCWriteCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.txtNotice = null;

    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
