/*
 * Connects BalenceChangeActivity's annotated fields to the views in its layout and forwards their
 * clicks to onViewClicked. The constructor looks up each view, failing when one is missing, and
 * stores it in the activity field. For the eight clickable views it also keeps the view in a
 * private field and sets a debounced listener. unbind reverses this: it clears the target, nulls
 * every activity field and removes each stored listener, and it may be called only once.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class BalenceChangeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BalenceChangeActivity target;

  /**
   * Each of these view fields holds one clickable view only so that unbind can detach its listener
   * later.
   */
  private View view2131361941;

  private View view2131364088;

  private View view2131364339;

  private View view2131363926;

  private View view2131363907;

  private View view2131363899;

  private View view2131364015;

  private View view2131361987;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * window; the window must already hold the content view, which is why the activity binds after
   * setContentView.
   */
  public BalenceChangeActivity_ViewBinding(BalenceChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalenceChangeActivity_ViewBinding(final BalenceChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the quoted text naming the field and
    // method in the error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361941 = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, and doClick hands the clicked view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'btnChongZhi' and method 'onViewClicked'");
    target.btnChongZhi = Utils.castView(view, R.id.tv_chongzhi, "field 'btnChongZhi'", TextView.class);
    view2131364088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvtixian, "field 'btnTiXian' and method 'onViewClicked'");
    target.btnTiXian = Utils.castView(view, R.id.tvtixian, "field 'btnTiXian'", TextView.class);
    view2131364339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDealInfo, "field 'tvDealInfo' and method 'onViewClicked'");
    target.tvDealInfo = Utils.castView(view, R.id.tvDealInfo, "field 'tvDealInfo'", TextView.class);
    view2131363926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvChange only displays the balance, so it is looked up with its type and gets no listener or
    // stored view.
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChengcheQuan, "field 'tvChengcheQuan' and method 'onViewClicked'");
    target.tvChengcheQuan = Utils.castView(view, R.id.tvChengcheQuan, "field 'tvChengcheQuan'", TextView.class);
    view2131363907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCardBags, "field 'tvCardBags' and method 'onViewClicked'");
    target.tvCardBags = Utils.castView(view, R.id.tvCardBags, "field 'tvCardBags'", TextView.class);
    view2131363899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTwoAccount, "field 'tvTwoAccount' and method 'onViewClicked'");
    target.tvTwoAccount = Utils.castView(view, R.id.tvTwoAccount, "field 'tvTwoAccount'", TextView.class);
    view2131364015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", Button.class);
    view2131361987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llShow is likewise display-only; it is the panel shown and hidden by the recharge and finish
    // clicks.
    target.llShow = Utils.findRequiredViewAsType(source, R.id.llShow, "field 'llShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BalenceChangeActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btnChongZhi = null;
    target.btnTiXian = null;
    target.tvDealInfo = null;
    target.tvChange = null;
    target.tvChengcheQuan = null;
    target.tvCardBags = null;
    target.tvTwoAccount = null;
    target.btnFinish = null;
    target.llShow = null;

    // Removing the listeners drops their references to the activity, which each listener holds
    // through the captured target.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131364088.setOnClickListener(null);
    view2131364088 = null;
    view2131364339.setOnClickListener(null);
    view2131364339 = null;
    view2131363926.setOnClickListener(null);
    view2131363926 = null;
    view2131363907.setOnClickListener(null);
    view2131363907 = null;
    view2131363899.setOnClickListener(null);
    view2131363899 = null;
    view2131364015.setOnClickListener(null);
    view2131364015 = null;
    view2131361987.setOnClickListener(null);
    view2131361987 = null;
  }
}
