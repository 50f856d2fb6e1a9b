/*
 * Connects WelcomeHasGiftActivity's fields to views found under a root view and routes clicks on
 * tvRule, tvInstantWel, back and myWelcome to its onViewClicked. Each lookup fails with the given
 * description if the id is missing or the view has the wrong type. Clicks pass through
 * DebouncingOnClickListener, so a tap that comes right after another is dropped. unbind reverses
 * this work once, clearing the fields and the click listeners.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class WelcomeHasGiftActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private WelcomeHasGiftActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewMyWelcome;

  private View viewTvRule;

  private View viewBack;

  private View viewTvInstantWel;

  @UiThread
  public WelcomeHasGiftActivity_ViewBinding(WelcomeHasGiftActivity target) {
    // Uses the window's decor view as the search root, which covers the content set before
    // ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeHasGiftActivity_ViewBinding(final WelcomeHasGiftActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception thrown when the view cannot be found or cast.
    view = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tvRule, "field 'tvRule'", TextView.class);
    viewTvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvInstantWel, "field 'tvInstantWel' and method 'onViewClicked'");
    target.tvInstantWel = Utils.castView(view, R.id.tvInstantWel, "field 'tvInstantWel'", TextView.class);
    viewTvInstantWel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuanShu = Utils.findRequiredViewAsType(source, R.id.tvQuanShu, "field 'tvQuanShu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWelcome, "field 'myWelcome' and method 'onViewClicked'");
    target.myWelcome = Utils.castView(view, R.id.myWelcome, "field 'myWelcome'", TextView.class);
    viewMyWelcome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeHasGiftActivity target = this.target;
    // A second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;
    target.ivQrCode = null;
    target.tvInstantWel = null;
    target.tvQuanShu = null;
    target.back = null;
    target.myWelcome = null;

    // Removing the listeners drops their references to target.
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    viewTvInstantWel.setOnClickListener(null);
    viewTvInstantWel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMyWelcome.setOnClickListener(null);
    viewMyWelcome = null;
  }
}
