/*
 * Looks up the card-info screen's views and stores them in public fields of
 * SmxNFCCardInfoActivity, then sends taps on the recharge button to the activity's no-argument
 * onClick. The lookups search either a root view passed in or the activity window's decor view.
 * They fail at once if a view is missing or has the wrong type. unbind clears every field and
 * removes the listener, and it may run only once per binding.
 */
package com.valsarix.zkzntravelapp.nfc.yw.smx;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class SmxNFCCardInfoActivity_ViewBinding implements Unbinder {
  private SmxNFCCardInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's own btRecharge field
   * has been set to null.
   */
  private View btRechargeView;

  public SmxNFCCardInfoActivity_ViewBinding(SmxNFCCardInfoActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SmxNFCCardInfoActivity_ViewBinding(final SmxNFCCardInfoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.tvBalanceNo = Utils.findRequiredViewAsType(source, R.id.tv_balance_no, "field 'tvBalanceNo'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.lvTradeInfo = Utils.findRequiredViewAsType(source, R.id.lv_trade_info, "field 'lvTradeInfo'", ListView.class);
    View view;
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge' and method 'onClick'");
    target.btRecharge = Utils.castView(view, R.id.bt_recharge, "field 'btRecharge'", Button.class);
    btRechargeView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so one press cannot start two recharges.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tradeTxt = Utils.findRequiredViewAsType(source, R.id.trade_txt, "field 'tradeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SmxNFCCardInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvBalanceNo = null;
    target.tvCardNo = null;
    target.lvTradeInfo = null;
    target.btRecharge = null;
    target.tradeTxt = null;

    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
  }
}
