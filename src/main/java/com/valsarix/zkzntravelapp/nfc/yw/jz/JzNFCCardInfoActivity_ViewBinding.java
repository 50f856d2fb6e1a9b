/*
 * Binds JzNFCCardInfoActivity's balance and card-number TextViews, trade ListView, recharge
 * Button, trade text, back LinearLayout and title. Only the recharge button is clickable, and it
 * calls the activity's no-argument onClick(). The view ids match those of the M1 card info
 * binding, but back and title are stored as ivBack and tvTitle. unbind() clears all seven fields
 * and the single listener, and it may be called only once.
 */
package com.valsarix.zkzntravelapp.nfc.yw.jz;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class JzNFCCardInfoActivity_ViewBinding implements Unbinder {
  private JzNFCCardInfoActivity target;

  private View view7f0901d6;

  public JzNFCCardInfoActivity_ViewBinding(JzNFCCardInfoActivity target) {
    // Works only once the content view is set, because lookup starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JzNFCCardInfoActivity_ViewBinding(final JzNFCCardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalanceNo = Utils.findRequiredViewAsType(source, R.id.tv_balance_no, "field 'tvBalanceNo'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.lvTradeInfo = Utils.findRequiredViewAsType(source, R.id.lv_trade_info, "field 'lvTradeInfo'", ListView.class);
    // The view is looked up once and used both as the btRecharge field and as the click source.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge' and method 'onClick'");
    target.btRecharge = Utils.castView(view, R.id.bt_recharge, "field 'btRecharge'", Button.class);
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because onClick takes no argument.
        target.onClick();
      }
    });
    target.tradeTxt = Utils.findRequiredViewAsType(source, R.id.trade_txt, "field 'tradeTxt'", TextView.class);
    // ivBack is only bound as a field; no click listener is added here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    JzNFCCardInfoActivity target = this.target;
    // Fails fast if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceNo = null;
    target.tvCardNo = null;
    target.lvTradeInfo = null;
    target.btRecharge = null;
    target.tradeTxt = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Detaching the listener releases its reference to the activity.
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
  }
}
