/*
 * Binds the views of an inflated layout to a MineFragment and routes their clicks to it. The
 * constructor looks up each view by id in the given root and stores typed references into the
 * fragment's fields. It also keeps its own reference to every clickable view and attaches a
 * debouncing listener that forwards to the fragment's single onViewClicked method. unbind reverses
 * this: it clears the fragment's fields and detaches every listener, so it belongs after
 * construction and can run only once.
 */
package com.valsarix.zkzntravelapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsarix.zkzntravelapp.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; a null value here marks the binding as already cleared.
   */
  private MineFragment target;

  /**
   * Each of these View fields keeps a clickable view found in the constructor, so unbind can
   * remove its listener even when the fragment has no field for that view.
   */
  private View settingView;

  private View llMycollectView;

  private View llGiftView;

  private View ivProtraitView;

  private View llYiKaTongView;

  private View userinfoView;

  private View tvMineIntegralView;

  private View llAboutusView;

  private View llAiView;

  private View llMessageView;

  private View llMinefuncShopView;

  private View llUnionCardView;

  private View llEcardDealView;

  private View llMineCardcouponView;

  private View rlMineInfoView;

  /**
   * Each lookup throws if the id is absent from source, and castView throws if the view is not of
   * the expected class, so a layout lacking any of these ids fails here rather than at first use.
   * The description strings only feed those error messages.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
    settingView = view;
    // Every listener in this constructor forwards to the same onViewClicked, which therefore has
    // to tell the source apart by the view passed in, for example by its id. The debouncing base
    // class drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mycollect, "field 'llMycollect' and method 'onViewClicked'");
    target.llMycollect = Utils.castView(view, R.id.ll_mycollect, "field 'llMycollect'", LinearLayout.class);
    llMycollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift, "field 'llGift' and method 'onViewClicked'");
    target.llGift = Utils.castView(view, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    llGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_protrait, "field 'ivProtrait' and method 'onViewClicked'");
    target.ivProtrait = Utils.castView(view, R.id.iv_protrait, "field 'ivProtrait'", ImageView.class);
    ivProtraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName and tvIsRealName are bound as plain fields with no click handler, so unbind only
    // nulls them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIsRealName = Utils.findRequiredViewAsType(source, R.id.tvIsRealName, "field 'tvIsRealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_YiKaTong, "field 'llYiKaTong' and method 'onViewClicked'");
    target.llYiKaTong = Utils.castView(view, R.id.ll_YiKaTong, "field 'llYiKaTong'", LinearLayout.class);
    llYiKaTongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo, "field 'userinfo' and method 'onViewClicked'");
    target.userinfo = Utils.castView(view, R.id.userinfo, "field 'userinfo'", LinearLayout.class);
    userinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is handed to the fragment for its own use; no listener is set on it here.
    target.swipeRLayout = Utils.findRequiredViewAsType(source, R.id.swipeRLayout, "field 'swipeRLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_integral, "field 'tvMineIntegral' and method 'onViewClicked'");
    target.tvMineIntegral = Utils.castView(view, R.id.tv_mine_integral, "field 'tvMineIntegral'", TextView.class);
    tvMineIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have only a click binding: the fragment gets no field for them, so
    // the View fields of this class are the only references used to detach them later.
    view = Utils.findRequiredView(source, R.id.ll_aboutus, "method 'onViewClicked'");
    llAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ai, "method 'onViewClicked'");
    llAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minefunc_shop, "method 'onViewClicked'");
    llMinefuncShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_union_card, "method 'onViewClicked'");
    llUnionCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ecard_deal, "method 'onViewClicked'");
    llEcardDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_cardcoupon, "method 'onViewClicked'");
    llMineCardcouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_info, "method 'onViewClicked'");
    rlMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // fragment; a second call finds null and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the ten fragment fields set in the constructor, so the fragment keeps no references
    // to views of a layout that is going away.
    target.setting = null;
    target.llMycollect = null;
    target.llGift = null;
    target.ivProtrait = null;
    target.tvName = null;
    target.tvIsRealName = null;
    target.llYiKaTong = null;
    target.userinfo = null;
    target.swipeRLayout = null;
    target.tvMineIntegral = null;

    // Detaches all fifteen listeners; each one captures the fragment, so leaving them on the views
    // would keep the fragment reachable from the view tree.
    settingView.setOnClickListener(null);
    settingView = null;
    llMycollectView.setOnClickListener(null);
    llMycollectView = null;
    llGiftView.setOnClickListener(null);
    llGiftView = null;
    ivProtraitView.setOnClickListener(null);
    ivProtraitView = null;
    llYiKaTongView.setOnClickListener(null);
    llYiKaTongView = null;
    userinfoView.setOnClickListener(null);
    userinfoView = null;
    tvMineIntegralView.setOnClickListener(null);
    tvMineIntegralView = null;
    llAboutusView.setOnClickListener(null);
    llAboutusView = null;
    llAiView.setOnClickListener(null);
    llAiView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llMinefuncShopView.setOnClickListener(null);
    llMinefuncShopView = null;
    llUnionCardView.setOnClickListener(null);
    llUnionCardView = null;
    llEcardDealView.setOnClickListener(null);
    llEcardDealView = null;
    llMineCardcouponView.setOnClickListener(null);
    llMineCardcouponView = null;
    rlMineInfoView.setOnClickListener(null);
    rlMineInfoView = null;
  }
}
