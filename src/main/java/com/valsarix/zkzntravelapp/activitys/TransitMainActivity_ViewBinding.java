/*
 * Binds the transit home screen's views into the activity and routes every clickable one, the back
 * icon plus fourteen tile layouts, to one onViewClicked(View) handler with the tapped view as
 * argument. Each clickable view is found, cast, stored both in the activity and in a private field
 * here, and given a debouncing listener. The three search widgets and the card RecyclerView are
 * only looked up. unbind works in two passes, first nulling the activity's fields and then
 * removing each kept view's listener, and may run at most once after construction.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class TransitMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private TransitMainActivity target;

  /**
   * One private reference per clickable view, fifteen in all; unbind needs them because it nulls
   * the activity's fields first and could not reach the views through those afterwards.
   */
  private View viewBack;

  private View viewChengchema;

  private View viewChengchequan;

  private View viewTransitShishi;

  private View viewTransitnetwork;

  private View viewTransitDingzhiservice;

  private View viewChognzhiTieka;

  private View viewChognzhiBluetooth;

  private View viewTransitZhongchirecord;

  private View viewFindOwner;

  private View viewTransitCardquan;

  private View viewShualianRenZheng;

  private View viewHasopenline;

  private View viewTransitChengcherecord;

  private View viewRiding;

  public TransitMainActivity_ViewBinding(TransitMainActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TransitMainActivity_ViewBinding(final TransitMainActivity target, View source) {
    // Stored first so the anonymous listeners below and unbind share the same final target.
    this.target = target;

    View view;
    // The description text is used only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the view under R.id.back is not an ImageView, so changing the widget type
    // in the layout needs a matching change here and in the activity field.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Every listener passes v through, so the one handler receives which view was tapped;
    // debouncing is shared, so of two taps delivered in the same main-thread pass only the first
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search views get no listener here, so no private copy is kept for them and unbind only
    // nulls the activity fields.
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
    target.searchVoice = Utils.findRequiredViewAsType(source, R.id.search_voice, "field 'searchVoice'", ImageView.class);
    // Each tile block repeats the same four steps: find the view, cast it to LinearLayout,
    // remember it for unbind, and attach a listener that forwards to onViewClicked(v).
    view = Utils.findRequiredView(source, R.id.ll_chengchema, "field 'llChengchema' and method 'onViewClicked'");
    target.llChengchema = Utils.castView(view, R.id.ll_chengchema, "field 'llChengchema'", LinearLayout.class);
    viewChengchema = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chengchequan, "field 'llChengchequan' and method 'onViewClicked'");
    target.llChengchequan = Utils.castView(view, R.id.ll_chengchequan, "field 'llChengchequan'", LinearLayout.class);
    viewChengchequan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transit_shishi, "field 'llTransitShishi' and method 'onViewClicked'");
    target.llTransitShishi = Utils.castView(view, R.id.ll_transit_shishi, "field 'llTransitShishi'", LinearLayout.class);
    viewTransitShishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transitnetwork, "field 'llTransitnetwork' and method 'onViewClicked'");
    target.llTransitnetwork = Utils.castView(view, R.id.ll_transitnetwork, "field 'llTransitnetwork'", LinearLayout.class);
    viewTransitnetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A mismatch between this id and the layout throws during construction, not at click time, so
    // a renamed id breaks the whole screen on open.
    view = Utils.findRequiredView(source, R.id.ll_transit_dingzhiservice, "field 'llTransitDingzhiservice' and method 'onViewClicked'");
    target.llTransitDingzhiservice = Utils.castView(view, R.id.ll_transit_dingzhiservice, "field 'llTransitDingzhiservice'", LinearLayout.class);
    viewTransitDingzhiservice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chognzhi_tieka, "field 'llChognzhiTieka' and method 'onViewClicked'");
    target.llChognzhiTieka = Utils.castView(view, R.id.ll_chognzhi_tieka, "field 'llChognzhiTieka'", LinearLayout.class);
    viewChognzhiTieka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the tile above; the field name in the description must match the activity's
    // field only for readable error text, since the assignment itself is by name in code.
    view = Utils.findRequiredView(source, R.id.ll_chognzhi_bluetooth, "field 'llChognzhiBluetooth' and method 'onViewClicked'");
    target.llChognzhiBluetooth = Utils.castView(view, R.id.ll_chognzhi_bluetooth, "field 'llChognzhiBluetooth'", LinearLayout.class);
    viewChognzhiBluetooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transit_zhongchirecord, "field 'llTransitZhongchirecord' and method 'onViewClicked'");
    target.llTransitZhongchirecord = Utils.castView(view, R.id.ll_transit_zhongchirecord, "field 'llTransitZhongchirecord'", LinearLayout.class);
    viewTransitZhongchirecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_findOwner, "field 'llFindOwner' and method 'onViewClicked'");
    target.llFindOwner = Utils.castView(view, R.id.ll_findOwner, "field 'llFindOwner'", LinearLayout.class);
    viewFindOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transit_cardquan, "field 'llTransitCardquan' and method 'onViewClicked'");
    target.llTransitCardquan = Utils.castView(view, R.id.ll_transit_cardquan, "field 'llTransitCardquan'", LinearLayout.class);
    viewTransitCardquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shualianRenZheng, "field 'llShualianRenZheng' and method 'onViewClicked'");
    target.llShualianRenZheng = Utils.castView(view, R.id.ll_shualianRenZheng, "field 'llShualianRenZheng'", LinearLayout.class);
    viewShualianRenZheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tile ids are looked up in this fixed order; a missing earlier id stops binding before later
    // tiles are wired.
    view = Utils.findRequiredView(source, R.id.ll_hasopenline, "field 'llHasopenline' and method 'onViewClicked'");
    target.llHasopenline = Utils.castView(view, R.id.ll_hasopenline, "field 'llHasopenline'", LinearLayout.class);
    viewHasopenline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transit_chengcherecord, "field 'llTransitChengcherecord' and method 'onViewClicked'");
    target.llTransitChengcherecord = Utils.castView(view, R.id.ll_transit_chengcherecord, "field 'llTransitChengcherecord'", LinearLayout.class);
    viewTransitChengcherecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view; its private copy is the final one released in unbind.
    view = Utils.findRequiredView(source, R.id.ll_riding, "field 'llRiding' and method 'onViewClicked'");
    target.llRiding = Utils.castView(view, R.id.ll_riding, "field 'llRiding'", LinearLayout.class);
    viewRiding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; its adapter and layout manager are not set here.
    target.CardRView = Utils.findRequiredViewAsType(source, R.id.CardRView, "field 'CardRView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransitMainActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent even if a later line throws.
    this.target = null;

    // First pass: drop the activity's references to every bound view.
    target.back = null;
    target.searchIv = null;
    target.searchEdit = null;
    target.searchVoice = null;
    target.llChengchema = null;
    target.llChengchequan = null;
    target.llTransitShishi = null;
    target.llTransitnetwork = null;
    target.llTransitDingzhiservice = null;
    target.llChognzhiTieka = null;
    target.llChognzhiBluetooth = null;
    target.llTransitZhongchirecord = null;
    target.llFindOwner = null;
    target.llTransitCardquan = null;
    target.llShualianRenZheng = null;
    target.llHasopenline = null;
    target.llTransitChengcherecord = null;
    target.llRiding = null;
    target.CardRView = null;

    // Second pass uses the private copies because the activity fields are already null; each
    // listener holds the activity, so removing it releases that reference.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChengchema.setOnClickListener(null);
    viewChengchema = null;
    viewChengchequan.setOnClickListener(null);
    viewChengchequan = null;
    viewTransitShishi.setOnClickListener(null);
    viewTransitShishi = null;
    viewTransitnetwork.setOnClickListener(null);
    viewTransitnetwork = null;
    viewTransitDingzhiservice.setOnClickListener(null);
    viewTransitDingzhiservice = null;
    viewChognzhiTieka.setOnClickListener(null);
    viewChognzhiTieka = null;
    viewChognzhiBluetooth.setOnClickListener(null);
    viewChognzhiBluetooth = null;
    viewTransitZhongchirecord.setOnClickListener(null);
    viewTransitZhongchirecord = null;
    viewFindOwner.setOnClickListener(null);
    viewFindOwner = null;
    viewTransitCardquan.setOnClickListener(null);
    viewTransitCardquan = null;
    viewShualianRenZheng.setOnClickListener(null);
    viewShualianRenZheng = null;
    viewHasopenline.setOnClickListener(null);
    viewHasopenline = null;
    viewTransitChengcherecord.setOnClickListener(null);
    viewTransitChengcherecord = null;
    viewRiding.setOnClickListener(null);
    viewRiding = null;
  }
}
