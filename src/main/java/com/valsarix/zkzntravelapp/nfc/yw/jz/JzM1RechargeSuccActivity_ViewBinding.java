/*
 * Binds JzM1RechargeSuccActivity's six result TextViews, the back LinearLayout and the title.
 * Clicks on back, continue recharge and back to main all go to one onClick(View), which must tell
 * them apart by the view passed in. unbind() nulls the eight fields and detaches all three
 * listeners, and it may be called only once.
 */
package com.valsarix.zkzntravelapp.nfc.yw.jz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class JzM1RechargeSuccActivity_ViewBinding implements Unbinder {
  private JzM1RechargeSuccActivity target;

  private View view7f0902a4;

  private View view7f0902dc;

  private View view7f0903c7;

  public JzM1RechargeSuccActivity_ViewBinding(JzM1RechargeSuccActivity target) {
    // Views are looked up in the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JzM1RechargeSuccActivity_ViewBinding(final JzM1RechargeSuccActivity target, View source) {
    this.target = target;

    View view;
    target.txtTradeMoney = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeMoney, "field 'txtTradeMoney'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_orderNo, "field 'txtOrderNo'", TextView.class);
    target.txtCardNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardNo, "field 'txtCardNo'", TextView.class);
    target.txtPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'txtPayType'", TextView.class);
    target.txtCardBalance = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardBalance, "field 'txtCardBalance'", TextView.class);
    target.txtTradeDate = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeDate, "field 'txtTradeDate'", TextView.class);
    // The back view is stored as ivBack even though it is a LinearLayout. castView throws if its
    // type does not match.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", LinearLayout.class);
    view7f0902a4 = view;
    // Debouncing stops a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    // This view is not stored on the activity; it is kept only in its own field so unbind() can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_continueRecharge, "method 'onClick'");
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back-to-main view is bound the same way, and its listener is kept in view7f0903c7.
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_backToMain, "method 'onClick'");
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JzM1RechargeSuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind() throw.
    this.target = null;

    target.txtTradeMoney = null;
    target.txtOrderNo = null;
    target.txtCardNo = null;
    target.txtPayType = null;
    target.txtCardBalance = null;
    target.txtTradeDate = null;
    target.ivBack = null;
    target.tvTitle = null;

    // All three listeners are removed, which releases their captured references to the activity.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
  }
}
