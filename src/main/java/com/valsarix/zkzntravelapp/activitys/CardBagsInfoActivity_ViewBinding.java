/*
 * Links each view field of CardBagsInfoActivity to its view in the layout by id and sends clicks
 * on four of those views to the activity's onViewClicked. The constructor finds and casts every
 * required view, storing each in the activity's field. For the back button, scan button,
 * riding-record button and rule text, it also keeps the view and attaches a debouncing click
 * listener. unbind reverses all of this once: it clears the activity's fields, removes the four
 * listeners and drops its own references.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class CardBagsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private CardBagsInfoActivity target;

  /**
   * These four views are kept only so that unbind can detach their click listeners.
   */
  private View backClickView;
  private View btnSaoMaClickView;
  private View btnRidingRecordClickView;
  private View tvRuleClickView;

  public CardBagsInfoActivity_ViewBinding(CardBagsInfoActivity target) {
    // With only the activity given, lookups start from its window's decor view, which holds the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public CardBagsInfoActivity_ViewBinding(final CardBagsInfoActivity target, View source) {
    this.target = target;

    View view;
    // If no view has this id, the lookup fails and uses the description string in its error. The
    // cast in the next step fails the same way when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    // ButterKnife's debouncing listener drops clicks that follow another click too closely, so a
    // fast double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound to fields without click handling and are only read or written by the
    // activity.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.userProtrait = Utils.findRequiredViewAsType(source, R.id.userProtrait, "field 'userProtrait'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tvCardType, "field 'tvCardType'", TextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", LinearLayout.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tvCardNo, "field 'tvCardNo'", TextView.class);
    target.tvCardNameDingZhi = Utils.findRequiredViewAsType(source, R.id.tvCardNameDingZhi, "field 'tvCardNameDingZhi'", TextView.class);
    target.tvCiShu = Utils.findRequiredViewAsType(source, R.id.tvCiShu, "field 'tvCiShu'", TextView.class);
    target.rlRuleTime = Utils.findRequiredViewAsType(source, R.id.rl_rule_time, "field 'rlRuleTime'", RelativeLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvLeftDaySum = Utils.findRequiredViewAsType(source, R.id.tvLeftDaySum, "field 'tvLeftDaySum'", TextView.class);
    target.rlMonthWeekTransit = Utils.findRequiredViewAsType(source, R.id.rlMonthWeekTransit, "field 'rlMonthWeekTransit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSaoMa, "field 'btnSaoMa' and method 'onViewClicked'");
    target.btnSaoMa = Utils.castView(view, R.id.btnSaoMa, "field 'btnSaoMa'", Button.class);
    btnSaoMaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRidingRecord, "field 'btnRidingRecord' and method 'onViewClicked'");
    target.btnRidingRecord = Utils.castView(view, R.id.btnRidingRecord, "field 'btnRidingRecord'", Button.class);
    btnRidingRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tvRule, "field 'tvRule'", TextView.class);
    tvRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four fields are bound after the clickable views. Each one still needs its id in the
    // layout, or binding fails.
    target.ivCardImg = Utils.findRequiredViewAsType(source, R.id.ivCardImg, "field 'ivCardImg'", ImageView.class);
    target.tvvaliditytime = Utils.findRequiredViewAsType(source, R.id.tvvaliditytime, "field 'tvvaliditytime'", TextView.class);
    target.llShengYuTianShu = Utils.findRequiredViewAsType(source, R.id.llShengYuTianShu, "field 'llShengYuTianShu'", LinearLayout.class);
    target.tvYouHui = Utils.findRequiredViewAsType(source, R.id.tvYouHui, "field 'tvYouHui'", TextView.class);
  }

  @Override
  public void unbind() {
    CardBagsInfoActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views; any use of them after
    // unbind would hit null.
    target.back = null;
    target.titleName = null;
    target.userProtrait = null;
    target.userName = null;
    target.tvCardName = null;
    target.tvCardType = null;
    target.rlOne = null;
    target.tvCardNo = null;
    target.tvCardNameDingZhi = null;
    target.tvCiShu = null;
    target.rlRuleTime = null;
    target.tvLine = null;
    target.tvLeftDaySum = null;
    target.rlMonthWeekTransit = null;
    target.btnSaoMa = null;
    target.btnRidingRecord = null;
    target.tvRule = null;
    target.ivCardImg = null;
    target.tvvaliditytime = null;
    target.llShengYuTianShu = null;
    target.tvYouHui = null;

    // Each listener holds the activity, so removing it from the view stops the view from keeping
    // the activity alive.
    backClickView.setOnClickListener(null);
    backClickView = null;
    btnSaoMaClickView.setOnClickListener(null);
    btnSaoMaClickView = null;
    btnRidingRecordClickView.setOnClickListener(null);
    btnRidingRecordClickView = null;
    tvRuleClickView.setOnClickListener(null);
    tvRuleClickView = null;
  }
}
