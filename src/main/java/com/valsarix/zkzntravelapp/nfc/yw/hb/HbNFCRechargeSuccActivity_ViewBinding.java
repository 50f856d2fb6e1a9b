/*
 * Binds the seven TextViews of HbNFCRechargeSuccActivity: title, amount, order number, card
 * number, pay type, balance and date. Clicks on three views (continue recharge, back to main, and
 * back) all go to the same onClick(View), so the activity must use the view it receives to tell
 * them apart. unbind() nulls the fields and detaches all three listeners. It may be called only
 * once.
 */
package com.valsarix.zkzntravelapp.nfc.yw.hb;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class HbNFCRechargeSuccActivity_ViewBinding implements Unbinder {
  private HbNFCRechargeSuccActivity target;

  private View view7f0902dc;

  private View view7f0903e5;

  private View view7f0902a4;

  public HbNFCRechargeSuccActivity_ViewBinding(HbNFCRechargeSuccActivity target) {
    // Looks up views from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HbNFCRechargeSuccActivity_ViewBinding(final HbNFCRechargeSuccActivity target, View source) {
    this.target = target;

    View view;
    // Here the title is bound from title_name, not from tv_title as on the read-card screen.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.txtTradeMoney = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeMoney, "field 'txtTradeMoney'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_orderNo, "field 'txtOrderNo'", TextView.class);
    target.txtCardNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardNo, "field 'txtCardNo'", TextView.class);
    target.txtPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'txtPayType'", TextView.class);
    target.txtCardBalance = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardBalance, "field 'txtCardBalance'", TextView.class);
    target.txtTradeDate = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeDate, "field 'txtTradeDate'", TextView.class);
    // Each clickable view gets its own field, so unbind() can remove exactly the listeners it
    // added.
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_continueRecharge, "method 'onClick'");
    view7f0902dc = view;
    // A DebouncingOnClickListener ignores a click that comes before the previous debounced click
    // has been handled, so a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so the activity can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_backToMain, "method 'onClick'");
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HbNFCRechargeSuccActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind() throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.txtTradeMoney = null;
    target.txtOrderNo = null;
    target.txtCardNo = null;
    target.txtPayType = null;
    target.txtCardBalance = null;
    target.txtTradeDate = null;

    // Removing the listener releases the anonymous listener and its captured reference to the
    // activity.
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
