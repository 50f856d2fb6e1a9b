/*
 * Binds an LhNFCWriteCardActivity by storing the back view as a LinearLayout and giving it a
 * debounced listener that passes the clicked view to onViewClicked. It also fills a title TextView
 * and a notice TextView. unbind clears all three fields and detaches the listener, and it throws
 * if called again.
 */
package com.valsarix.zkzntravelapp.nfc.yw.lh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class LhNFCWriteCardActivity_ViewBinding implements Unbinder {
  private LhNFCWriteCardActivity target;

  private View view2131361941;

  public LhNFCWriteCardActivity_ViewBinding(LhNFCWriteCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LhNFCWriteCardActivity_ViewBinding(final LhNFCWriteCardActivity target, View source) {
    this.target = target;

    View view;
    // The same found view becomes both the ivBack field and the click source, and castView throws
    // if the view at R.id.back is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", LinearLayout.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.tv_card_prompt, "field 'txtNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    LhNFCWriteCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.txtNotice = null;

    // Detaching the listener releases the activity that it captures.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
