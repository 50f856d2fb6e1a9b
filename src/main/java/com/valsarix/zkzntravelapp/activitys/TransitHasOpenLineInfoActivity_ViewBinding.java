/*
 * Wires the open-line detail screen's views into the activity's fields and connects its back
 * control to the activity's no-argument onViewClicked. The two-argument constructor looks up each
 * id under the given root view and fails fast when a view is missing or has the wrong type. It
 * keeps the back view in its own field because that view alone gets a click listener. unbind
 * clears the activity's references and then that listener, so the view tree stops pointing back at
 * the activity; it may run at most once.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class TransitHasOpenLineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private TransitHasOpenLineInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity's own back field is
   * nulled before that step.
   */
  private View viewBack;

  /**
   * Uses the window's decor view as the lookup root, so the content view must be set before this
   * runs or every required lookup fails.
   */
  public TransitHasOpenLineInfoActivity_ViewBinding(TransitHasOpenLineInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransitHasOpenLineInfoActivity_ViewBinding(final TransitHasOpenLineInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message thrown when R.id.back is absent
    // from the tree.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // From here on no view gets a listener, so only the activity field is assigned and this class
    // keeps no reference of its own.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_lineName, "field 'tvLineName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.startPoint = Utils.findRequiredViewAsType(source, R.id.startPoint, "field 'startPoint'", TextView.class);
    target.endPoint = Utils.findRequiredViewAsType(source, R.id.endPoint, "field 'endPoint'", TextView.class);
    target.tvTimeSummer = Utils.findRequiredViewAsType(source, R.id.tv_time_summer, "field 'tvTimeSummer'", TextView.class);
    target.tvShouSummer = Utils.findRequiredViewAsType(source, R.id.tv_shou_summer, "field 'tvShouSummer'", TextView.class);
    target.tvMoSummer = Utils.findRequiredViewAsType(source, R.id.tv_mo_summer, "field 'tvMoSummer'", TextView.class);
    target.tvTimeWinner = Utils.findRequiredViewAsType(source, R.id.tv_time_winner, "field 'tvTimeWinner'", TextView.class);
    target.tvShouWinner = Utils.findRequiredViewAsType(source, R.id.tv_shou_winner, "field 'tvShouWinner'", TextView.class);
    target.tvMoWinner = Utils.findRequiredViewAsType(source, R.id.tv_mo_winner, "field 'tvMoWinner'", TextView.class);
    target.tvFacheInterval = Utils.findRequiredViewAsType(source, R.id.tv_fache_interval, "field 'tvFacheInterval'", TextView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tvInterval'", TextView.class);
    target.tvStationNumber = Utils.findRequiredViewAsType(source, R.id.tv_station_number, "field 'tvStationNumber'", TextView.class);
    target.tvStationsum = Utils.findRequiredViewAsType(source, R.id.tv_stationsum, "field 'tvStationsum'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llLvNoData = Utils.findRequiredViewAsType(source, R.id.ll_lvNoData, "field 'llLvNoData'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.llNoNetWork = Utils.findRequiredViewAsType(source, R.id.ll_noNetWork, "field 'llNoNetWork'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransitHasOpenLineInfoActivity target = this.target;
    // A second unbind call lands here, because the target is cleared on the next line before
    // anything else runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.tvLineName = null;
    target.tvPrice = null;
    target.startPoint = null;
    target.endPoint = null;
    target.tvTimeSummer = null;
    target.tvShouSummer = null;
    target.tvMoSummer = null;
    target.tvTimeWinner = null;
    target.tvShouWinner = null;
    target.tvMoWinner = null;
    target.tvFacheInterval = null;
    target.tvInterval = null;
    target.tvStationNumber = null;
    target.tvStationsum = null;
    target.tvRule = null;
    target.lv = null;
    target.tvType = null;
    target.llLvNoData = null;
    target.llContent = null;
    target.rlEmpty = null;
    target.llNoNetWork = null;

    // The anonymous listener captures the activity, so removing it is what breaks the last link
    // from this view back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
