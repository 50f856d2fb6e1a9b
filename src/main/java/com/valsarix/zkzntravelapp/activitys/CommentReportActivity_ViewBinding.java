/*
 * Connects a CommentReportActivity to its layout: the constructor fills the activity's four view
 * fields from views under the source and routes clicks on back and btnSubmit to onViewClicked,
 * where the view's id picks the action; unbind undoes all of it and can run only once.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class CommentReportActivity_ViewBinding implements Unbinder {
  private CommentReportActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the fields are
   * nulled.
   */
  private View view2131361941;

  private View view2131361996;

  public CommentReportActivity_ViewBinding(CommentReportActivity target) {
    // Searches the window's decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  public CommentReportActivity_ViewBinding(final CommentReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onViewClicked with the clicked view, which tells them apart
        // by id.
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.editReport = Utils.findRequiredViewAsType(source, R.id.editReport, "field 'editReport'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131361996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommentReportActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.editReport = null;
    target.btnSubmit = null;

    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361996.setOnClickListener(null);
    view2131361996 = null;
  }
}
