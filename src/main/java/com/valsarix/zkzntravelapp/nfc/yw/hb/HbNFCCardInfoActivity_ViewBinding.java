/*
 * Butter Knife binding for HbNFCCardInfoActivity. It finds the card-info views by id under a root
 * view and stores them in the fields inherited from NFCCardInfoActivity. It routes recharge-button
 * clicks to onClick, and unbind clears it all.
 */
package com.valsarix.zkzntravelapp.nfc.yw.hb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class HbNFCCardInfoActivity_ViewBinding implements Unbinder {
  private HbNFCCardInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the recharge button.
   */
  private View view7f090069;

  @UiThread
  public HbNFCCardInfoActivity_ViewBinding(HbNFCCardInfoActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HbNFCCardInfoActivity_ViewBinding(final HbNFCCardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalanceNo = Utils.findRequiredViewAsType(source, R.id.tv_balance_no, "field 'tvBalanceNo'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.lvTradeInfo = Utils.findRequiredViewAsType(source, R.id.lv_trade_info, "field 'lvTradeInfo'", ListView.class);
    // A missing id makes findRequiredView throw, with this text in the message.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge' and method 'onClick'");
    target.btRecharge = Utils.castView(view, R.id.bt_recharge, "field 'btRecharge'", Button.class);
    view7f090069 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap opens
    // one payment screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tradeTxt = Utils.findRequiredViewAsType(source, R.id.trade_txt, "field 'tradeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HbNFCCardInfoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceNo = null;
    target.tvCardNo = null;
    target.lvTradeInfo = null;
    target.btRecharge = null;
    target.tradeTxt = null;

    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
