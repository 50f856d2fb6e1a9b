/*
 * Binds the charge screen's views to fields on SecondAccountChargeActivity and sends clicks on the
 * back and submit views to its onViewClicked. The constructor finds each required view by id under
 * a root view, casts it, and stores it on the target. The two clickable views are also kept here
 * so unbind can detach their listeners. unbind may run once per binding, and after it the target's
 * view fields are null.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class SecondAccountChargeActivity_ViewBinding implements Unbinder {
  private SecondAccountChargeActivity target;

  /**
   * Kept only so unbind can remove its listener; the same view is also stored in target.back.
   */
  private View backClickView;

  private View submitZhuanRuClickView;

  public SecondAccountChargeActivity_ViewBinding(SecondAccountChargeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SecondAccountChargeActivity_ViewBinding(final SecondAccountChargeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    // The debouncing listener collapses rapid repeat taps, so a burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.llCard, "field 'llCard'", RelativeLayout.class);
    target.TvMoneyRuOrChu = Utils.findRequiredViewAsType(source, R.id.TvMoneyRuOrChu, "field 'TvMoneyRuOrChu'", TextView.class);
    target.EDzhuanRuChange = Utils.findRequiredViewAsType(source, R.id.EDzhuanRuChange, "field 'EDzhuanRuChange'", EditText.class);
    target.llZhuanRu = Utils.findRequiredViewAsType(source, R.id.llZhuanRu, "field 'llZhuanRu'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitZhuanRu, "field 'submitZhuanRu' and method 'onViewClicked'");
    target.submitZhuanRu = Utils.castView(view, R.id.submitZhuanRu, "field 'submitZhuanRu'", Button.class);
    submitZhuanRuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondAccountChargeActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.tvCard = null;
    target.llCard = null;
    target.TvMoneyRuOrChu = null;
    target.EDzhuanRuChange = null;
    target.llZhuanRu = null;
    target.tvHint = null;
    target.submitZhuanRu = null;

    // Removing the listeners releases the anonymous listeners, which capture the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitZhuanRuClickView.setOnClickListener(null);
    submitZhuanRuClickView = null;
  }
}
