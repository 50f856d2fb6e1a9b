/*
 * Binds an LhNFCCardInfoActivity to its layout by filling seven typed view fields. The recharge
 * button is both stored in a field and given a debounced listener that calls the activity's
 * no-argument onClick(). unbind nulls those fields and detaches the listener, and it throws if
 * called a second time.
 */
package com.valsarix.zkzntravelapp.nfc.yw.lh;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class LhNFCCardInfoActivity_ViewBinding implements Unbinder {
  private LhNFCCardInfoActivity target;

  private View view2131361983;

  public LhNFCCardInfoActivity_ViewBinding(LhNFCCardInfoActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LhNFCCardInfoActivity_ViewBinding(final LhNFCCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // The back view is typed as a LinearLayout, so a layout that uses another view class for this
    // id makes the lookup throw.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.tvBalanceNo = Utils.findRequiredViewAsType(source, R.id.tv_balance_no, "field 'tvBalanceNo'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.lvTradeInfo = Utils.findRequiredViewAsType(source, R.id.lv_trade_info, "field 'lvTradeInfo'", ListView.class);
    // One lookup serves both the field and the click, so castView only checks that the found view
    // is a Button and throws with the quoted field name if it is not.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge' and method 'onClick'");
    target.btRecharge = Utils.castView(view, R.id.bt_recharge, "field 'btRecharge'", Button.class);
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, since only this one view forwards to onClick().
        target.onClick();
      }
    });
    target.tradeTxt = Utils.findRequiredViewAsType(source, R.id.trade_txt, "field 'tradeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    LhNFCCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvBalanceNo = null;
    target.tvCardNo = null;
    target.lvTradeInfo = null;
    target.btRecharge = null;
    target.tradeTxt = null;

    view2131361983.setOnClickListener(null);
    view2131361983 = null;
  }
}
