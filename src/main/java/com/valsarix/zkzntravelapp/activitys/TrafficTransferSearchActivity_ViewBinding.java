/*
 * Connects TrafficTransferSearchActivity's widget fields to views found under a root view and
 * sends taps on fourteen of those views to the activity's single onViewClicked(View) method. The
 * two-argument constructor does every lookup in one pass. It stores each clickable view in its own
 * private field as well as in the activity. The one-argument constructor supplies the window's
 * decor view as that root. unbind() reverses the work: it clears all twenty-four activity fields,
 * detaches the fourteen listeners and marks the binding as spent, so it may be called only once.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class TrafficTransferSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound fields; unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private TrafficTransferSearchActivity target;

  /**
   * Each of these fourteen fields keeps one clickable view so unbind() can remove its listener;
   * none is read anywhere else in this class.
   */
  private View view2131362214;

  private View view2131362464;

  private View view2131362521;

  private View view2131363248;

  private View view2131363151;

  private View view2131363275;

  private View view2131363130;

  private View view2131363370;

  private View view2131364177;

  private View view2131364095;

  private View view2131362506;

  private View view2131362505;

  private View view2131361941;

  private View view2131363236;

  /**
   * Uses the decor view as the search root, so every id below must exist in the activity's window;
   * calling this before the content view is set makes the first required lookup throw.
   */
  public TrafficTransferSearchActivity_ViewBinding(TrafficTransferSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and stop at the first failure: findRequiredView throws
   * IllegalStateException naming the quoted field or method when an id is absent, and castView
   * throws when the widget is not of the given class, leaving fields bound before that point
   * already set on the activity.
   */
  public TrafficTransferSearchActivity_ViewBinding(final TrafficTransferSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable widget follows the same steps: find it once, cast it into the typed activity
    // field, keep the untyped reference for unbind(), then attach a listener.
    view = Utils.findRequiredView(source, R.id.edit_destination, "field 'mEndPoint' and method 'onViewClicked'");
    target.mEndPoint = Utils.castView(view, R.id.edit_destination, "field 'mEndPoint'", TextView.class);
    view2131362214 = view;
    // All fourteen listeners forward the tapped view to one handler, so onViewClicked has to tell
    // sources apart from the View it is given; DebouncingOnClickListener drops a tap that arrives
    // before the main thread has run its re-enable post, so a fast double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
    view2131362464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field ivDel is filled from R.id.iv_search; the id, not the field name, decides which
    // widget it holds.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_search, "field 'ivDel'", ImageView.class);
    view2131362521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This mode's icon and label get no listener; taps are taken only by the LinearLayout bound
    // next. The cycle, walk and car rows below repeat this three-view shape.
    target.ivTransit = Utils.findRequiredViewAsType(source, R.id.iv_transit, "field 'ivTransit'", ImageView.class);
    target.tvTransit = Utils.findRequiredViewAsType(source, R.id.tv_transit, "field 'tvTransit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transit, "field 'llTransit' and method 'onViewClicked'");
    target.llTransit = Utils.castView(view, R.id.ll_transit, "field 'llTransit'", LinearLayout.class);
    view2131363248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCycle = Utils.findRequiredViewAsType(source, R.id.iv_cycle, "field 'ivCycle'", ImageView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tvCycle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cycle, "field 'llCycle' and method 'onViewClicked'");
    target.llCycle = Utils.castView(view, R.id.ll_cycle, "field 'llCycle'", LinearLayout.class);
    view2131363151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWalk = Utils.findRequiredViewAsType(source, R.id.iv_walk, "field 'ivWalk'", ImageView.class);
    target.tvWalk = Utils.findRequiredViewAsType(source, R.id.tv_walk, "field 'tvWalk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_walk, "field 'llWalk' and method 'onViewClicked'");
    target.llWalk = Utils.castView(view, R.id.ll_walk, "field 'llWalk'", LinearLayout.class);
    view2131363275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onViewClicked'");
    target.llCar = Utils.castView(view, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    view2131363130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mStartPoint comes from R.id.mylocation, while mEndPoint came from R.id.edit_destination;
    // both are plain TextViews routed to the same handler.
    view = Utils.findRequiredView(source, R.id.mylocation, "field 'mStartPoint' and method 'onViewClicked'");
    target.mStartPoint = Utils.castView(view, R.id.mylocation, "field 'mStartPoint'", TextView.class);
    view2131363370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_address, "field 'tvhomeAddress' and method 'onViewClicked'");
    target.tvhomeAddress = Utils.castView(view, R.id.tv_home_address, "field 'tvhomeAddress'", TextView.class);
    view2131364177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_address, "field 'tvcompanyAddress' and method 'onViewClicked'");
    target.tvcompanyAddress = Utils.castView(view, R.id.tv_company_address, "field 'tvcompanyAddress'", TextView.class);
    view2131364095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; castView throws unless the widget under R.id.recycler_record is a
    // RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_modify_home, "field 'modifyHome' and method 'onViewClicked'");
    target.modifyHome = Utils.castView(view, R.id.iv_modify_home, "field 'modifyHome'", ImageView.class);
    view2131362506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modify_company, "field 'modifyCompany' and method 'onViewClicked'");
    target.modifyCompany = Utils.castView(view, R.id.iv_modify_company, "field 'modifyCompany'", ImageView.class);
    view2131362505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite its name, recyclerTransit is cast to ListView, so the layout must hold a ListView
    // under R.id.recycler_transit or binding fails here.
    target.recyclerTransit = Utils.findRequiredViewAsType(source, R.id.recycler_transit, "field 'recyclerTransit'", ListView.class);
    // Here back is an ImageView; the transit code screen binds the same id as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shuamaRiding, "field 'llShuamaRiding' and method 'onViewClicked'");
    target.llShuamaRiding = Utils.castView(view, R.id.ll_shuamaRiding, "field 'llShuamaRiding'", LinearLayout.class);
    view2131363236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so this.target marks the binding as spent
    // at once while the assignments below still reach the activity.
    TrafficTransferSearchActivity target = this.target;
    // A second unbind() fails here rather than dereferencing a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-four view fields so the activity no longer points at the old hierarchy;
    // activity code that dereferences them after this gets a NullPointerException.
    target.mEndPoint = null;
    target.ivChange = null;
    target.ivDel = null;
    target.ivTransit = null;
    target.tvTransit = null;
    target.llTransit = null;
    target.ivCycle = null;
    target.tvCycle = null;
    target.llCycle = null;
    target.ivWalk = null;
    target.tvWalk = null;
    target.llWalk = null;
    target.ivCar = null;
    target.tvCar = null;
    target.llCar = null;
    target.mStartPoint = null;
    target.tvhomeAddress = null;
    target.tvcompanyAddress = null;
    target.recycler = null;
    target.modifyHome = null;
    target.modifyCompany = null;
    target.recyclerTransit = null;
    target.back = null;
    target.llShuamaRiding = null;

    // Each listener is removed before its reference is dropped, since the anonymous listeners
    // capture the activity and would otherwise keep it reachable through the view.
    view2131362214.setOnClickListener(null);
    view2131362214 = null;
    view2131362464.setOnClickListener(null);
    view2131362464 = null;
    view2131362521.setOnClickListener(null);
    view2131362521 = null;
    view2131363248.setOnClickListener(null);
    view2131363248 = null;
    view2131363151.setOnClickListener(null);
    view2131363151 = null;
    view2131363275.setOnClickListener(null);
    view2131363275 = null;
    view2131363130.setOnClickListener(null);
    view2131363130 = null;
    view2131363370.setOnClickListener(null);
    view2131363370 = null;
    view2131364177.setOnClickListener(null);
    view2131364177 = null;
    view2131364095.setOnClickListener(null);
    view2131364095 = null;
    view2131362506.setOnClickListener(null);
    view2131362506 = null;
    view2131362505.setOnClickListener(null);
    view2131362505 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131363236.setOnClickListener(null);
    view2131363236 = null;
  }
}
