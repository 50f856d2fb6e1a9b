/*
 * Binds BindBankCardSuccessActivity's back, titleName, lltwo and btnComplete fields to their
 * views. Clicks on back and btnComplete go to the activity's onViewClicked through debounced
 * listeners. unbind clears the fields, removes both listeners and throws if called twice.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class BindBankCardSuccessActivity_ViewBinding implements Unbinder {
  private BindBankCardSuccessActivity target;

  private View view2131361941;

  private View view2131361985;

  public BindBankCardSuccessActivity_ViewBinding(BindBankCardSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindBankCardSuccessActivity_ViewBinding(final BindBankCardSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // Here back is cast to LinearLayout, so the view with this id in the layout must be a
    // LinearLayout or castView throws.
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // titleName and lltwo get no listener, so they have no stored view to clean up in unbind.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.lltwo = Utils.findRequiredViewAsType(source, R.id.lltwo, "field 'lltwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnComplete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btnComplete, "field 'btnComplete'", Button.class);
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BindBankCardSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.lltwo = null;
    target.btnComplete = null;

    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
  }
}
