/*
 * Connects a CommentUserCenterActivity to its layout: the constructor looks up each required view
 * under the source, including a list, a refresh layout and the no-data and no-network panels, and
 * stores them in the activity's fields; only back gets a click listener. unbind clears the fields
 * and that listener, and may run once.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsarix.zkzntravelapp.R;

public class CommentUserCenterActivity_ViewBinding implements Unbinder {
  private CommentUserCenterActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View view2131361941;

  public CommentUserCenterActivity_ViewBinding(CommentUserCenterActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommentUserCenterActivity_ViewBinding(final CommentUserCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This onViewClicked takes no view, so the handler cannot tell which view was clicked;
        // back is its only source.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // llPortrait is cast to ImageView, so the view with this id must be an ImageView or binding
    // throws.
    target.llPortrait = Utils.findRequiredViewAsType(source, R.id.ll_portrait, "field 'llPortrait'", ImageView.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_userName, "field 'llUserName'", TextView.class);
    target.fabuSum = Utils.findRequiredViewAsType(source, R.id.fabuSum, "field 'fabuSum'", TextView.class);
    target.mRViewUser = Utils.findRequiredViewAsType(source, R.id.UserRView, "field 'mRViewUser'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.llNoNetWork = Utils.findRequiredViewAsType(source, R.id.ll_noNetWork, "field 'llNoNetWork'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentUserCenterActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.llPortrait = null;
    target.llUserName = null;
    target.fabuSum = null;
    target.mRViewUser = null;
    target.smartrefresh = null;
    target.llNoData = null;
    target.llNoNetWork = null;

    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
