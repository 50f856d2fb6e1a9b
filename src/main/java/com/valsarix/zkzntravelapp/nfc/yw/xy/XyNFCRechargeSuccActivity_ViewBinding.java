/*
 * Wires the recharge-result screen: the title and six result text views are bound to activity
 * fields, and three buttons all call the activity's onClick with the clicked view. These are
 * continue recharging, back to main, and the header back. Because the three listeners share one
 * handler, the activity must tell the buttons apart by the view it receives. Each button is kept
 * in its own field so that unbind can detach exactly the listeners added here.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class XyNFCRechargeSuccActivity_ViewBinding implements Unbinder {
  private XyNFCRechargeSuccActivity target;

  private View view2131361870;

  private View view2131361867;

  private View view2131361941;

  public XyNFCRechargeSuccActivity_ViewBinding(XyNFCRechargeSuccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XyNFCRechargeSuccActivity_ViewBinding(final XyNFCRechargeSuccActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.txtTradeMoney = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeMoney, "field 'txtTradeMoney'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_orderNo, "field 'txtOrderNo'", TextView.class);
    target.txtCardNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardNo, "field 'txtCardNo'", TextView.class);
    target.txtPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'txtPayType'", TextView.class);
    target.txtCardBalance = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardBalance, "field 'txtCardBalance'", TextView.class);
    target.txtTradeDate = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeDate, "field 'txtTradeDate'", TextView.class);
    // The local view is reused for each button, so the field assignment right after each lookup is
    // what keeps that button reachable for unbind.
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_continueRecharge, "method 'onClick'");
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through is what lets onClick branch on which of the three buttons fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_backToMain, "method 'onClick'");
    view2131361867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XyNFCRechargeSuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.txtTradeMoney = null;
    target.txtOrderNo = null;
    target.txtCardNo = null;
    target.txtPayType = null;
    target.txtCardBalance = null;
    target.txtTradeDate = null;

    // Removing each listener drops the anonymous listener's hold on the activity, and nulling the
    // field then releases the button itself.
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
    view2131361867.setOnClickListener(null);
    view2131361867 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
