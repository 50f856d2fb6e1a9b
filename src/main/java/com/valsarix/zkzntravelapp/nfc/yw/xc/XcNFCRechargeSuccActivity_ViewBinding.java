/*
 * Fills the seven result TextViews of XcNFCRechargeSuccActivity and wires three clickable views to
 * its onClick(View). Each view is looked up by id in a given root or in the window's decor view,
 * and a missing or mistyped view fails right away. Every handler passes the tapped view through,
 * so the activity can tell the buttons apart by id. unbind clears the fields and all three
 * listeners, and it throws if called a second time.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class XcNFCRechargeSuccActivity_ViewBinding implements Unbinder {
  private XcNFCRechargeSuccActivity target;

  /**
   * The three click views are kept only so unbind can remove their listeners. The activity holds
   * no field for them.
   */
  private View continueRechargeView;

  private View backToMainView;

  private View backView;

  public XcNFCRechargeSuccActivity_ViewBinding(XcNFCRechargeSuccActivity target) {
    // The decor view is only searchable once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public XcNFCRechargeSuccActivity_ViewBinding(final XcNFCRechargeSuccActivity target,
      View source) {
    this.target = target;

    // The title uses the shared title_name id, while the other text fields use ids specific to the
    // recharge-success layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.txtTradeMoney = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeMoney, "field 'txtTradeMoney'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_orderNo, "field 'txtOrderNo'", TextView.class);
    target.txtCardNo = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardNo, "field 'txtCardNo'", TextView.class);
    target.txtPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'txtPayType'", TextView.class);
    target.txtCardBalance = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_cardBalance, "field 'txtCardBalance'", TextView.class);
    target.txtTradeDate = Utils.findRequiredViewAsType(source, R.id.activity_recharge_success_tradeDate, "field 'txtTradeDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_continueRecharge, "method 'onClick'");
    continueRechargeView = view;
    // The tapped view is passed on, so the activity's onClick must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local variable is reused for each clickable view, and each one is stored in its own
    // field before being reused.
    view = Utils.findRequiredView(source, R.id.activity_recharge_success_backToMain, "method 'onClick'");
    backToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes any later call fail with IllegalStateException instead of nulling
   * fields a second time.
   */
  @Override
  public void unbind() {
    XcNFCRechargeSuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.txtTradeMoney = null;
    target.txtOrderNo = null;
    target.txtCardNo = null;
    target.txtPayType = null;
    target.txtCardBalance = null;
    target.txtTradeDate = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the activity.
    continueRechargeView.setOnClickListener(null);
    continueRechargeView = null;
    backToMainView.setOnClickListener(null);
    backToMainView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
