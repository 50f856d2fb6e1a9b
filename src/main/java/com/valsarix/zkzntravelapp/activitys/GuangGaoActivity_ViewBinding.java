/*
 * Binds GuangGaoActivity's back row, title text and switch from a view tree, and sends back clicks
 * to the activity's onViewClicked. unbind reverses this: it clears those three activity fields and
 * removes the click listener. A second unbind throws.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class GuangGaoActivity_ViewBinding implements Unbinder {
  private GuangGaoActivity target;

  /**
   * Holds the same view as target.back, so unbind can still detach its listener after the activity
   * field is nulled.
   */
  private View backView;

  /**
   * Searches from the window's decor view, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  public GuangGaoActivity_ViewBinding(GuangGaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes Utils throw, with the field name in the
   * message.
   */
  public GuangGaoActivity_ViewBinding(final GuangGaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // The debouncing listener ignores further clicks until it resets, so a fast double tap on back
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.isswitch = Utils.findRequiredViewAsType(source, R.id.isswitch, "field 'isswitch'", Switch.class);
  }

  @Override
  public void unbind() {
    GuangGaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.isswitch = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
