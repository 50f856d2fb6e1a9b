/*
 * Looks up the twelve view fields of SecondAccountBackCardInfoActivity by id under a root view and
 * type-checks each one. Clicks on eight of them go to the activity's onViewClicked(View). The
 * constructor assigns the fields and keeps each clickable view in a private field. unbind()
 * reverses this once: it nulls the activity's view fields and detaches every listener, and a
 * second call throws.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class SecondAccountBackCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to reject a repeat call.
   */
  private SecondAccountBackCardInfoActivity target;

  /**
   * This and the following View fields keep each view that got a click listener, so unbind can
   * remove that listener.
   */
  private View view2131361941;

  private View view2131362047;

  private View view2131364086;

  private View view2131361946;

  private View view2131361947;

  private View view2131361950;

  private View view2131361948;

  private View view2131361949;

  @UiThread
  public SecondAccountBackCardInfoActivity_ViewBinding(
      SecondAccountBackCardInfoActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondAccountBackCardInfoActivity_ViewBinding(
      final SecondAccountBackCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in the activity.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361941 = view;
    // The debouncing listener ignores extra taps that arrive before the first one is handled, so a
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // title is only looked up and gets no click listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cardyue_showOrHide, "field 'cardyueShowOrHide' and method 'onViewClicked'");
    target.cardyueShowOrHide = Utils.castView(view, R.id.cardyue_showOrHide, "field 'cardyueShowOrHide'", ImageView.class);
    view2131362047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardservice, "field 'tvCardservice' and method 'onViewClicked'");
    target.tvCardservice = Utils.castView(view, R.id.tv_cardservice, "field 'tvCardservice'", TextView.class);
    view2131364086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_cardbags, "field 'bankcardCardbags' and method 'onViewClicked'");
    target.bankcardCardbags = Utils.castView(view, R.id.bankcard_cardbags, "field 'bankcardCardbags'", TextView.class);
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_charge, "field 'bankcardCharge' and method 'onViewClicked'");
    target.bankcardCharge = Utils.castView(view, R.id.bankcard_charge, "field 'bankcardCharge'", TextView.class);
    view2131361947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_tixian, "field 'bankcardTixian' and method 'onViewClicked'");
    target.bankcardTixian = Utils.castView(view, R.id.bankcard_tixian, "field 'bankcardTixian'", TextView.class);
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_dealrecord, "field 'bankcardDealrecord' and method 'onViewClicked'");
    target.bankcardDealrecord = Utils.castView(view, R.id.bankcard_dealrecord, "field 'bankcardDealrecord'", TextView.class);
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three balance and card-number views are display-only and get no listener.
    target.moneyShow = Utils.findRequiredViewAsType(source, R.id.moneyShow, "field 'moneyShow'", TextView.class);
    target.moneyHide = Utils.findRequiredViewAsType(source, R.id.moneyHide, "field 'moneyHide'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bankcard_saccountinfo, "field 'bankcardSaccountinfo' and method 'onViewClicked'");
    target.bankcardSaccountinfo = Utils.castView(view, R.id.bankcard_saccountinfo, "field 'bankcardSaccountinfo'", TextView.class);
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondAccountBackCardInfoActivity target = this.target;
    // A second unbind fails here instead of dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call hits the guard above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout after unbinding.
    target.back = null;
    target.title = null;
    target.cardyueShowOrHide = null;
    target.tvCardservice = null;
    target.bankcardCardbags = null;
    target.bankcardCharge = null;
    target.bankcardTixian = null;
    target.bankcardDealrecord = null;
    target.moneyShow = null;
    target.moneyHide = null;
    target.cardNo = null;
    target.bankcardSaccountinfo = null;

    // Each anonymous listener captures the activity, so detaching them lets the views stop
    // referencing it.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131362047.setOnClickListener(null);
    view2131362047 = null;
    view2131364086.setOnClickListener(null);
    view2131364086 = null;
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361947.setOnClickListener(null);
    view2131361947 = null;
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
  }
}
