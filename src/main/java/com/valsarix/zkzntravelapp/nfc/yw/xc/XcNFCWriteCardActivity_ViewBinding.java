/*
 * Binds the write-card screen's back view, prompt text, title and two layout containers into
 * XcNFCWriteCardActivity. Taps on the back view go to the activity's onViewClicked with the tapped
 * view. The lookups run against a given root or the window's decor view and fail right away on a
 * missing or mistyped view. unbind clears all five fields and the listener, and it throws if
 * called twice.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class XcNFCWriteCardActivity_ViewBinding implements Unbinder {
  private XcNFCWriteCardActivity target;

  /**
   * Kept apart from the activity's ivBack field so the listener can still be removed after that
   * field is cleared.
   */
  private View backView;

  public XcNFCWriteCardActivity_ViewBinding(XcNFCWriteCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XcNFCWriteCardActivity_ViewBinding(final XcNFCWriteCardActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so one lookup is followed by castView,
    // which checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", LinearLayout.class);
    backView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.tv_card_prompt, "field 'txtNotice'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.flTickeCardRecharge = Utils.findRequiredViewAsType(source, R.id.fl_ticke_card_recharge, "field 'flTickeCardRecharge'", RelativeLayout.class);
    target.llProgressPage = Utils.findRequiredViewAsType(source, R.id.ll_progress_page, "field 'llProgressPage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XcNFCWriteCardActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtNotice = null;
    target.titleName = null;
    target.flTickeCardRecharge = null;
    target.llProgressPage = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
