/*
 * Connects an LhNFCRechargeSuccActivity to its views. The title and six result TextViews go into
 * the activity's fields. Three views (continue recharge, back to main, and back) get debounced
 * listeners that each forward the clicked view to onClick(View). unbind may run only once; it
 * clears the fields and removes all three listeners.
 */
package com.valsarix.zkzntravelapp.nfc.yw.lh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class LhNFCRechargeSuccActivity_ViewBinding implements Unbinder {
  private LhNFCRechargeSuccActivity target;

  /**
   * These three fields keep the clickable views so that unbind can later remove their listeners.
   */
  private View view2131361870;

  private View view2131361867;

  private View view2131361941;

  public LhNFCRechargeSuccActivity_ViewBinding(LhNFCRechargeSuccActivity target) {
    // Binds against the window's decor view, so calling this before the content view is set makes
    // the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public LhNFCRechargeSuccActivity_ViewBinding(final LhNFCRechargeSuccActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup here requires the id to exist in source and the view to be a TextView; otherwise
    // it throws an exception that quotes the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.txtTradeMoney = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeMoney, "field 'txtTradeMoney'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_orderNo, "field 'txtOrderNo'", TextView.class);
    target.txtCardNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardNo, "field 'txtCardNo'", TextView.class);
    target.txtPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'txtPayType'", TextView.class);
    target.txtCardBalance = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardBalance, "field 'txtCardBalance'", TextView.class);
    target.txtTradeDate = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeDate, "field 'txtTradeDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_continueRecharge, "method 'onClick'");
    view2131361870 = view;
    // Debouncing ignores a second click delivered before the main thread re-enables clicks, so
    // rapid taps trigger onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_backToMain, "method 'onClick'");
    view2131361867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three listeners share onClick(View), so the activity must branch on the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LhNFCRechargeSuccActivity target = this.target;
    // A null target means unbind has already run, and the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.txtTradeMoney = null;
    target.txtOrderNo = null;
    target.txtCardNo = null;
    target.txtPayType = null;
    target.txtCardBalance = null;
    target.txtTradeDate = null;

    // Removing the listeners drops their captured reference to the activity, so views that outlive
    // it do not keep it in memory.
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
    view2131361867.setOnClickListener(null);
    view2131361867 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
