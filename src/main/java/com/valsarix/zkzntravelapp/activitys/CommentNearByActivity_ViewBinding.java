/*
 * Connects a CommentNearByActivity to its layout: the constructor finds each required view under a
 * source view, stores it in the activity's fields and routes clicks on cancel to onViewClicked,
 * and unbind later clears all of it.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class CommentNearByActivity_ViewBinding implements Unbinder {
  private CommentNearByActivity target;

  /**
   * Keeps the cancel view so unbind can detach its click listener after the activity's fields are
   * nulled.
   */
  private View view2131362038;

  /**
   * Searches the window's decor view, so it works only after the activity has set its content
   * view.
   */
  public CommentNearByActivity_ViewBinding(CommentNearByActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentNearByActivity_ViewBinding(final CommentNearByActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'listView'", ListView.class);
    target.mKeywordText = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'mKeywordText'", AutoCompleteTextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", ListView.class);
  }

  @Override
  public void unbind() {
    CommentNearByActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.listView = null;
    target.mKeywordText = null;
    target.tvMsg = null;
    target.searchList = null;

    view2131362038.setOnClickListener(null);
    view2131362038 = null;
  }
}
