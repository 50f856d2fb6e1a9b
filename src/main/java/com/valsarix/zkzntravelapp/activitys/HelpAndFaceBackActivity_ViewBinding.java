/*
 * Binds HelpAndFaceBackActivity's back row, title text, six help rows and the feedback text from a
 * view tree. Clicks on all eight clickable views go to the activity's single onViewClicked, which
 * has to tell them apart by view id. Each clickable view is also kept in a private field, so
 * unbind can remove its listener. unbind clears the nine activity fields and all listeners, and it
 * throws if called twice.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class HelpAndFaceBackActivity_ViewBinding implements Unbinder {
  private HelpAndFaceBackActivity target;

  /**
   * Each of these eight fields holds the same object as the matching activity field, so the
   * listener can be detached after the activity field is cleared.
   */
  private View backView;

  private View chongzhiView;

  private View yueView;

  private View tuikuanView;

  private View otherproblemView;

  private View erweimaView;

  private View voicehintView;

  private View advicefacebackView;

  /**
   * Searches from the decor view, so it must run after the activity's content view is set.
   */
  public HelpAndFaceBackActivity_ViewBinding(HelpAndFaceBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in order. A missing id or a wrong type throws from Utils before the later
   * views are reached, which leaves the activity partly bound.
   */
  public HelpAndFaceBackActivity_ViewBinding(final HelpAndFaceBackActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast for the field and reused for the listener, so both refer
    // to one object.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title is only looked up by type. It gets no listener, so it has no saved view field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Every row listener below forwards the clicked view unchanged, so the activity receives the
    // row itself and can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = Utils.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    chongzhiView = view;
    // ButterKnife's debounce flag is shared by all DebouncingOnClickListener instances, so after a
    // tap on one row, a tap on another row is ignored until the flag resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'llYue' and method 'onViewClicked'");
    target.llYue = Utils.castView(view, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    yueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuikuan, "field 'llTuikuan' and method 'onViewClicked'");
    target.llTuikuan = Utils.castView(view, R.id.ll_tuikuan, "field 'llTuikuan'", LinearLayout.class);
    tuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_otherproblem, "field 'llOtherproblem' and method 'onViewClicked'");
    target.llOtherproblem = Utils.castView(view, R.id.ll_otherproblem, "field 'llOtherproblem'", LinearLayout.class);
    otherproblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_erweima, "field 'llErweima' and method 'onViewClicked'");
    target.llErweima = Utils.castView(view, R.id.ll_erweima, "field 'llErweima'", LinearLayout.class);
    erweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voicehint, "field 'llVoicehint' and method 'onViewClicked'");
    target.llVoicehint = Utils.castView(view, R.id.ll_voicehint, "field 'llVoicehint'", LinearLayout.class);
    voicehintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advicefaceback, "field 'tvAdvicefaceback' and method 'onViewClicked'");
    // Unlike the rows, this entry is cast to TextView, so the layout view with this id must be a
    // TextView or binding throws.
    target.tvAdvicefaceback = Utils.castView(view, R.id.tv_advicefaceback, "field 'tvAdvicefaceback'", TextView.class);
    advicefacebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Sets this.target to null first, so a second call hits the null check and throws instead of
   * running again.
   */
  @Override
  public void unbind() {
    HelpAndFaceBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so activity code that runs later must
    // not use them.
    target.back = null;
    target.titleName = null;
    target.llChongzhi = null;
    target.llYue = null;
    target.llTuikuan = null;
    target.llOtherproblem = null;
    target.llErweima = null;
    target.llVoicehint = null;
    target.tvAdvicefaceback = null;

    // The anonymous listeners captured target. Removing them drops those references to the
    // activity held by the views.
    backView.setOnClickListener(null);
    backView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    yueView.setOnClickListener(null);
    yueView = null;
    tuikuanView.setOnClickListener(null);
    tuikuanView = null;
    otherproblemView.setOnClickListener(null);
    otherproblemView = null;
    erweimaView.setOnClickListener(null);
    erweimaView = null;
    voicehintView.setOnClickListener(null);
    voicehintView = null;
    advicefacebackView.setOnClickListener(null);
    advicefacebackView = null;
  }
}
