/*
 * ButterKnife view binding for TransitRidingInfoActivity. The constructor finds each required view
 * in the source view, assigns it to the activity's fields, and wires back to call onViewClicked
 * through a DebouncingOnClickListener. unbind clears all of these. The one-argument constructor
 * binds against the window's decor view, so setContentView must run first. A binding can be
 * unbound once; a second unbind throws.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class TransitRidingInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TransitRidingInfoActivity target;

  /**
   * Kept so unbind can detach the click listener after target.back has been cleared.
   */
  private View viewBack;

  public TransitRidingInfoActivity_ViewBinding(TransitRidingInfoActivity target) {
    // Uses the decor view as the root, so every id below must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public TransitRidingInfoActivity_ViewBinding(final TransitRidingInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so rapid
    // taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The other fields are bound by type; a view of a different class makes the lookup throw.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvCostNum = Utils.findRequiredViewAsType(source, R.id.tv_costNum, "field 'tvCostNum'", TextView.class);
    target.rlGonghuiReduce = Utils.findRequiredViewAsType(source, R.id.rl_gonghui_reduce, "field 'rlGonghuiReduce'", RelativeLayout.class);
    target.rlCompanyReduce = Utils.findRequiredViewAsType(source, R.id.rl_company_reduce, "field 'rlCompanyReduce'", RelativeLayout.class);
    target.tvOrderSum = Utils.findRequiredViewAsType(source, R.id.tv_orderSum, "field 'tvOrderSum'", TextView.class);
    target.tvYouHuiGongHui = Utils.findRequiredViewAsType(source, R.id.tv_youHuiGongHui, "field 'tvYouHuiGongHui'", TextView.class);
    target.tvYouHuiDanWei = Utils.findRequiredViewAsType(source, R.id.tv_youHuiDanWei, "field 'tvYouHuiDanWei'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_payMethod, "field 'tvPayMethod'", TextView.class);
    target.tvRidingTime = Utils.findRequiredViewAsType(source, R.id.tv_ridingTime, "field 'tvRidingTime'", TextView.class);
    target.tvRidingPlace = Utils.findRequiredViewAsType(source, R.id.tv_ridingPlace, "field 'tvRidingPlace'", TextView.class);
    target.tvRidingRoute = Utils.findRequiredViewAsType(source, R.id.tv_ridingRoute, "field 'tvRidingRoute'", TextView.class);
    target.tvCostType = Utils.findRequiredViewAsType(source, R.id.tv_costType, "field 'tvCostType'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvLineGonghui = Utils.findRequiredViewAsType(source, R.id.tv_lineGonghui, "field 'tvLineGonghui'", TextView.class);
    target.tvDealSuccess = Utils.findRequiredViewAsType(source, R.id.tv_dealSuccess, "field 'tvDealSuccess'", TextView.class);
  }

  @Override
  public void unbind() {
    TransitRidingInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.back = null;
    target.titleName = null;
    target.tvCostNum = null;
    target.rlGonghuiReduce = null;
    target.rlCompanyReduce = null;
    target.tvOrderSum = null;
    target.tvYouHuiGongHui = null;
    target.tvYouHuiDanWei = null;
    target.tvOrderId = null;
    target.tvPayMethod = null;
    target.tvRidingTime = null;
    target.tvRidingPlace = null;
    target.tvRidingRoute = null;
    target.tvCostType = null;
    target.tvCreateTime = null;
    target.tvLineGonghui = null;
    target.tvDealSuccess = null;

    // Removes the listener, whose inner class holds the target, so the view no longer references
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
