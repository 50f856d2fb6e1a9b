/*
 * Wires a JzNFCRechargeSuccActivity to its views. The constructor fills seven TextView fields from
 * the layout and gives three views debounced click listeners, each of which forwards the clicked
 * view to onClick(View). Those three views are kept here so that unbind can detach their
 * listeners; unbind also nulls the activity's fields and works only once per binding.
 */
package com.valsarix.zkzntravelapp.nfc.yw.jz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class JzNFCRechargeSuccActivity_ViewBinding implements Unbinder {
  private JzNFCRechargeSuccActivity target;

  /**
   * This field and the next two hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131361870;

  private View view2131361867;

  private View view2131361941;

  public JzNFCRechargeSuccActivity_ViewBinding(JzNFCRechargeSuccActivity target) {
    // This searches the window's decor view, so the activity must set its content view first, or
    // the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public JzNFCRechargeSuccActivity_ViewBinding(final JzNFCRechargeSuccActivity target,
      View source) {
    this.target = target;

    View view;
    // If an id is missing, or the view is not a TextView, the lookup throws at once with the
    // quoted field name in the message.
    target.txtTradeMoney = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeMoney, "field 'txtTradeMoney'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_orderNo, "field 'txtOrderNo'", TextView.class);
    target.txtCardNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardNo, "field 'txtCardNo'", TextView.class);
    target.txtPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'txtPayType'", TextView.class);
    target.txtCardBalance = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardBalance, "field 'txtCardBalance'", TextView.class);
    target.txtTradeDate = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeDate, "field 'txtTradeDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_continueRecharge, "method 'onClick'");
    view2131361870 = view;
    // The debouncing listener drops any click that arrives before the main thread re-enables
    // clicks, so a double tap calls onClick only once.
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
    // All three listeners call the same onClick(View), which must tell the views apart by their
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
    JzNFCRechargeSuccActivity target = this.target;
    // Nulling target first makes any second call to unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTradeMoney = null;
    target.txtOrderNo = null;
    target.txtCardNo = null;
    target.txtPayType = null;
    target.txtCardBalance = null;
    target.txtTradeDate = null;
    target.tvTitle = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // holding it after unbind.
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
    view2131361867.setOnClickListener(null);
    view2131361867 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
