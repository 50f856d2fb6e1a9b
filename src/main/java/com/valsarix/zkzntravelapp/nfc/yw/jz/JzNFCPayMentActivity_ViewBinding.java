/*
 * Binds JzNFCPayMentActivity's order ListView, back ImageView and title TextView. Clicks on the
 * back image call the activity's no-argument onClick(). unbind() clears all three fields and
 * detaches the listener, and it may be called only once.
 */
package com.valsarix.zkzntravelapp.nfc.yw.jz;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class JzNFCPayMentActivity_ViewBinding implements Unbinder {
  private JzNFCPayMentActivity target;

  private View view7f0902de;

  public JzNFCPayMentActivity_ViewBinding(JzNFCPayMentActivity target) {
    // Uses the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public JzNFCPayMentActivity_ViewBinding(final JzNFCPayMentActivity target, View source) {
    this.target = target;

    View view;
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    // The back view is both stored as ivBack and made clickable. castView throws if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because the handler takes no argument.
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    JzNFCPayMentActivity target = this.target;
    // Clearing target first makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
    target.ivBack = null;
    target.tvTitle = null;

    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
  }
}
