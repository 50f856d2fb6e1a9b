/*
 * Binds SecondAccountChangeSuccessActivity's back, titleName, tvJInE, llInfo and btnFinish fields
 * from a root view. Clicks on back and btnFinish both go to onViewClicked(View), which tells them
 * apart by id. unbind() nulls all five fields and detaches both listeners, and a second call
 * throws.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class SecondAccountChangeSuccessActivity_ViewBinding implements Unbinder {
  private SecondAccountChangeSuccessActivity target;

  private View view2131361941;

  private View view2131361987;

  @UiThread
  public SecondAccountChangeSuccessActivity_ViewBinding(SecondAccountChangeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondAccountChangeSuccessActivity_ViewBinding(
      final SecondAccountChangeSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // Here back is a LinearLayout rather than an ImageView, so the layout must declare it as one
    // or castView fails.
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleName, tvJInE and llInfo are only looked up and get no listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvJInE = Utils.findRequiredViewAsType(source, R.id.tvJInE, "field 'tvJInE'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    // btnFinish shares the same handler as back and is told apart by its id.
    view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", Button.class);
    view2131361987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondAccountChangeSuccessActivity target = this.target;
    // The null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.tvJInE = null;
    target.llInfo = null;
    target.btnFinish = null;

    // Detaching the listeners releases the activity they capture.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361987.setOnClickListener(null);
    view2131361987 = null;
  }
}
