/*
 * Connects SecondAccountOpenSuccessActivity's seven @BindView fields to its layout and routes
 * back, finish and toSeeQuan to onViewClicked through debounced listeners. The three clickable
 * views are kept in fields so that unbind can detach their listeners after clearing every bound
 * field. A second unbind throws because target is already null.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class SecondAccountOpenSuccessActivity_ViewBinding implements Unbinder {
  private SecondAccountOpenSuccessActivity target;

  private View backClickView;

  private View finishClickView;

  private View toSeeQuanClickView;

  /**
   * Searches from the decor view, so the layout must already be set.
   */
  public SecondAccountOpenSuccessActivity_ViewBinding(SecondAccountOpenSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondAccountOpenSuccessActivity_ViewBinding(
      final SecondAccountOpenSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The finish field shares its name with the activity's finish() method; the field access here
    // and the method call in onViewClicked do not clash.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.llOpenAccountSuccess = Utils.findRequiredViewAsType(source, R.id.llOpenAccountSuccess, "field 'llOpenAccountSuccess'", LinearLayout.class);
    target.tvQuanSum = Utils.findRequiredViewAsType(source, R.id.tvQuanSum, "field 'tvQuanSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toSeeQuan, "field 'toSeeQuan' and method 'onViewClicked'");
    target.toSeeQuan = Utils.castView(view, R.id.toSeeQuan, "field 'toSeeQuan'", TextView.class);
    toSeeQuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required like the others: binding fails if the layout lacks llSongQuan, which onCreate makes
    // visible.
    target.llSongQuan = Utils.findRequiredViewAsType(source, R.id.llSongQuan, "field 'llSongQuan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecondAccountOpenSuccessActivity target = this.target;
    // Guards against a repeat call, since the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.finish = null;
    target.title = null;
    target.llOpenAccountSuccess = null;
    target.tvQuanSum = null;
    target.toSeeQuan = null;
    target.llSongQuan = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    toSeeQuanClickView.setOnClickListener(null);
    toSeeQuanClickView = null;
  }
}
