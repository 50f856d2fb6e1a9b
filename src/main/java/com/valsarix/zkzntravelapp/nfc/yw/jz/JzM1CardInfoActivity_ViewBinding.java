/*
 * Binds JzM1CardInfoActivity's balance and card-number TextViews, trade ListView, recharge Button,
 * trade text, back LinearLayout and title. Only the recharge button gets a click listener, and it
 * calls the activity's no-argument onClick(). unbind() clears all seven fields and detaches that
 * listener, and it may be called only once.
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

public class JzM1CardInfoActivity_ViewBinding implements Unbinder {
  private JzM1CardInfoActivity target;

  private View view7f0901d6;

  public JzM1CardInfoActivity_ViewBinding(JzM1CardInfoActivity target) {
    // The one-argument form uses the decor view, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  public JzM1CardInfoActivity_ViewBinding(final JzM1CardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalanceNo = Utils.findRequiredViewAsType(source, R.id.tv_balance_no, "field 'tvBalanceNo'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.lvTradeInfo = Utils.findRequiredViewAsType(source, R.id.lv_trade_info, "field 'lvTradeInfo'", ListView.class);
    // The description names both the field and the method, so the error that is thrown when the
    // view is missing says what needed it.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge' and method 'onClick'");
    // castView throws if the view with this id is not a Button.
    target.btRecharge = Utils.castView(view, R.id.bt_recharge, "field 'btRecharge'", Button.class);
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because onClick takes no argument here.
        target.onClick();
      }
    });
    target.tradeTxt = Utils.findRequiredViewAsType(source, R.id.trade_txt, "field 'tradeTxt'", TextView.class);
    // back is only bound as a field; no click listener is set on it here.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    JzM1CardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a second unbind() throws.
    this.target = null;

    target.tvBalanceNo = null;
    target.tvCardNo = null;
    target.lvTradeInfo = null;
    target.btRecharge = null;
    target.tradeTxt = null;
    target.back = null;
    target.titleName = null;

    // Detaching the listener releases its captured reference to the activity.
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
  }
}
