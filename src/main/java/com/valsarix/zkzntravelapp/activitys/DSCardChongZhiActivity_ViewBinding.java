/*
 * Connects a DSCardChongZhiActivity to its layout: the constructor looks up each required view
 * under the source view, stores it in the activity's fields, and attaches a debouncing listener to
 * eleven of them that forwards the clicked view to onViewClicked, which must tell them apart by
 * id. unbind nulls every field, then removes each of those listeners and drops the kept
 * references; a second call throws.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class DSCardChongZhiActivity_ViewBinding implements Unbinder {
  private DSCardChongZhiActivity target;

  /**
   * Each of these eleven fields holds one clickable view between binding and unbind; their
   * declared order differs from the order the constructor assigns them, so match each by the view
   * it is set from, not by position.
   */
  private View view2131361941;

  private View view2131361793;

  private View view2131364413;

  private View view2131361992;

  private View view2131363969;

  private View view2131363939;

  private View view2131363938;

  private View view2131364016;

  private View view2131363099;

  private View view2131364003;

  private View view2131363553;

  public DSCardChongZhiActivity_ViewBinding(DSCardChongZhiActivity target) {
    // Searches the window's decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  public DSCardChongZhiActivity_ViewBinding(final DSCardChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, and the first failure stops binding, so
    // the layout must hold every id listed here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Views looked up with findRequiredViewAsType get no listener; they are only stored so the
    // activity can read or change them.
    target.editChange = Utils.findRequiredViewAsType(source, R.id.editChange, "field 'editChange'", EditText.class);
    target.llChongZhi = Utils.findRequiredViewAsType(source, R.id.llChongZhi, "field 'llChongZhi'", LinearLayout.class);
    target.llAliy = Utils.findRequiredViewAsType(source, R.id.llAliy, "field 'llAliy'", LinearLayout.class);
    target.llAliClicked = Utils.findRequiredViewAsType(source, R.id.ll_ali_clicked, "field 'llAliClicked'", LinearLayout.class);
    // AliPay and weixinPay are RelativeLayouts whose clicks both go to onViewClicked, so the
    // handler tells them apart by id.
    view = Utils.findRequiredView(source, R.id.AliPay, "field 'AliPay' and method 'onViewClicked'");
    target.AliPay = Utils.castView(view, R.id.AliPay, "field 'AliPay'", RelativeLayout.class);
    view2131361793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWeiXin = Utils.findRequiredViewAsType(source, R.id.llWeiXin, "field 'llWeiXin'", LinearLayout.class);
    target.llWeixinClicked = Utils.findRequiredViewAsType(source, R.id.ll_weixin_clicked, "field 'llWeixinClicked'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.weixinPay, "field 'weixinPay' and method 'onViewClicked'");
    target.weixinPay = Utils.castView(view, R.id.weixinPay, "field 'weixinPay'", RelativeLayout.class);
    view2131364413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnReCharge is a Button but, like the layouts and TextViews, routes through the same
    // onViewClicked(v).
    view = Utils.findRequiredView(source, R.id.btnReCharge, "field 'btnReCharge' and method 'onViewClicked'");
    target.btnReCharge = Utils.castView(view, R.id.btnReCharge, "field 'btnReCharge'", Button.class);
    view2131361992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five price TextViews each get their own listener; all forward to the same handler, which
    // receives the clicked TextView as v.
    view = Utils.findRequiredView(source, R.id.tvOnePrice, "field 'tvOnePrice' and method 'onViewClicked'");
    target.tvOnePrice = Utils.castView(view, R.id.tvOnePrice, "field 'tvOnePrice'", TextView.class);
    view2131363969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTwoPrice, "field 'tvTwoPrice' and method 'onViewClicked'");
    target.tvTwoPrice = Utils.castView(view, R.id.tvTwoPrice, "field 'tvTwoPrice'", TextView.class);
    // Stored in view2131364016, not in the next declared field; unbind detaches it through that
    // same field.
    view2131364016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvThreePrice, "field 'tvThreePrice' and method 'onViewClicked'");
    target.tvThreePrice = Utils.castView(view, R.id.tvThreePrice, "field 'tvThreePrice'", TextView.class);
    view2131364003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llOne is bound between tvThreePrice and tvFourPrice without a listener; the order only
    // decides which missing id is reported first.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.llOne, "field 'llOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvFourPrice, "field 'tvFourPrice' and method 'onViewClicked'");
    target.tvFourPrice = Utils.castView(view, R.id.tvFourPrice, "field 'tvFourPrice'", TextView.class);
    view2131363939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFivePrice, "field 'tvFivePrice' and method 'onViewClicked'");
    target.tvFivePrice = Utils.castView(view, R.id.tvFivePrice, "field 'tvFivePrice'", TextView.class);
    view2131363938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
    target.ivClickedAli = Utils.findRequiredViewAsType(source, R.id.iv_clicked_ali, "field 'ivClickedAli'", ImageView.class);
    target.ivClickedWeixin = Utils.findRequiredViewAsType(source, R.id.iv_clicked_weixin, "field 'ivClickedWeixin'", ImageView.class);
    target.llToChooseDSCard = Utils.findRequiredViewAsType(source, R.id.llToChooseDSCard, "field 'llToChooseDSCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlHasCard, "field 'rlHasCard' and method 'onViewClicked'");
    // rlHasCard must be a LinearLayout in the layout, while rlNoCard below must be a
    // RelativeLayout; a mismatch makes the cast throw.
    target.rlHasCard = Utils.castView(view, R.id.rlHasCard, "field 'rlHasCard'", LinearLayout.class);
    view2131363553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToDSCardList, "field 'llToDSCardList' and method 'onViewClicked'");
    target.llToDSCardList = Utils.castView(view, R.id.llToDSCardList, "field 'llToDSCardList'", LinearLayout.class);
    // Like every listener here it calls the final target captured at construction, so clicks
    // before unbind reach this activity.
    view2131363099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNoCard = Utils.findRequiredViewAsType(source, R.id.rlNoCard, "field 'rlNoCard'", RelativeLayout.class);
    target.cardChongZhiName = Utils.findRequiredViewAsType(source, R.id.cardChongZhiName, "field 'cardChongZhiName'", TextView.class);
  }

  @Override
  public void unbind() {
    DSCardChongZhiActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the activity no longer holds the views; the listeners are then
    // removed through the references this binding still keeps.
    target.back = null;
    target.titleName = null;
    target.editChange = null;
    target.llChongZhi = null;
    target.llAliy = null;
    target.llAliClicked = null;
    target.AliPay = null;
    target.llWeiXin = null;
    target.llWeixinClicked = null;
    target.weixinPay = null;
    target.btnReCharge = null;
    target.tvOnePrice = null;
    target.tvTwoPrice = null;
    target.tvThreePrice = null;
    target.llOne = null;
    target.tvFourPrice = null;
    target.tvFivePrice = null;
    target.llTwo = null;
    target.ivClickedAli = null;
    target.ivClickedWeixin = null;
    target.llToChooseDSCard = null;
    target.rlHasCard = null;
    target.llToDSCardList = null;
    target.rlNoCard = null;
    target.cardChongZhiName = null;

    // Listeners are removed in constructor assignment order, each set to null so the view no
    // longer calls into the released activity, then the reference is dropped.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361793.setOnClickListener(null);
    view2131361793 = null;
    view2131364413.setOnClickListener(null);
    view2131364413 = null;
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
    view2131363969.setOnClickListener(null);
    view2131363969 = null;
    view2131364016.setOnClickListener(null);
    view2131364016 = null;
    view2131364003.setOnClickListener(null);
    view2131364003 = null;
    view2131363939.setOnClickListener(null);
    view2131363939 = null;
    view2131363938.setOnClickListener(null);
    view2131363938 = null;
    view2131363553.setOnClickListener(null);
    view2131363553 = null;
    // After this the binding holds no view or activity, and any further unbind throws.
    view2131363099.setOnClickListener(null);
    view2131363099 = null;
  }
}
