/*
 * Connects UserProtraitModifyActivity's views to its fields by id. Clicks on back, choosePicture
 * and submit are all routed to the activity's onViewClicked. The constructor must run after the
 * layout is set, because every lookup is required and fails when the id is missing. unbind
 * reverses the work once: it clears the fields and detaches the listeners.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class UserProtraitModifyActivity_ViewBinding implements Unbinder {
  private UserProtraitModifyActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewChoosePicture;

  private View viewSubmit;

  @UiThread
  public UserProtraitModifyActivity_ViewBinding(UserProtraitModifyActivity target) {
    // The window's decor view is used as the lookup root, so this constructor only works once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProtraitModifyActivity_ViewBinding(final UserProtraitModifyActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent, this throws an exception whose message includes this field
    // description.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.IvUserProtrait = Utils.findRequiredViewAsType(source, R.id.iv_user_protrait, "field 'IvUserProtrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choosePicture, "field 'choosePicture' and method 'onViewClicked'");
    target.choosePicture = Utils.castView(view, R.id.choosePicture, "field 'choosePicture'", LinearLayout.class);
    viewChoosePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProtraitModifyActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.IvUserProtrait = null;
    target.choosePicture = null;
    target.submit = null;

    // Removing the listeners drops their references to the activity held by the anonymous classes.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChoosePicture.setOnClickListener(null);
    viewChoosePicture = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
