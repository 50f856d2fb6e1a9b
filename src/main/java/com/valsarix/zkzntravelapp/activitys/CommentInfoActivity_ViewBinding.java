/*
 * Connects a CommentInfoActivity to its laid-out views. The constructor looks up each view by
 * resource id, stores it in the matching activity field, and gives eight of them debounced click
 * listeners that all call the activity's onViewClicked. unbind reverses this: it nulls the
 * activity fields, then removes the listeners through references the binding kept for itself. A
 * binding can be unbound only once; a second call throws.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsarix.zkzntravelapp.R;

public class CommentInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CommentInfoActivity target;

  /**
   * Clickable views are held here as well as in the activity, so unbind can still reach them to
   * remove listeners after the activity's fields are nulled.
   */
  private View backView;
  private View ivShareView;
  private View ecitCommentView;
  private View ivCollectView;
  private View ivDianZanView;
  private View sendCommentView;
  private View frameCommentSumView;
  private View scrollViewView;

  /**
   * Searches from the window's decor view, so every id is looked up across the whole activity
   * window; the activity's content must already be set or the required lookups fail.
   */
  public CommentInfoActivity_ViewBinding(CommentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A missing id or a view of the wrong class makes ButterKnife throw,
   * and the quoted field description names the failing field in the message.
   */
  public CommentInfoActivity_ViewBinding(final CommentInfoActivity target, View source) {
    this.target = target;

    // Holds each clickable view from lookup through cast, saving and listener attachment before it
    // is reused for the next one.
    View view;
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.fabuTime = Utils.findRequiredViewAsType(source, R.id.fabuTime, "field 'fabuTime'", TextView.class);
    target.UserInfo = Utils.findRequiredViewAsType(source, R.id.UserInfo, "field 'UserInfo'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nineGridView, "field 'nineGridView'", NineGridView.class);
    target.commentSum = Utils.findRequiredViewAsType(source, R.id.commentSum, "field 'commentSum'", TextView.class);
    target.dianzanSum = Utils.findRequiredViewAsType(source, R.id.dianzanSum, "field 'dianzanSum'", TextView.class);
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the activity
    // field, saved in the binding and given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener in this constructor
    // calls the same activity method with the clicked view, so that method alone tells the eight
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ecitComment, "field 'ecitComment' and method 'onViewClicked'");
    // ecitComment is a clickable TextView; the editable input is the separate editComment field
    // bound further down as an EditText.
    target.ecitComment = Utils.castView(view, R.id.ecitComment, "field 'ecitComment'", TextView.class);
    ecitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDianZan, "field 'ivDianZan' and method 'onViewClicked'");
    target.ivDianZan = Utils.castView(view, R.id.ivDianZan, "field 'ivDianZan'", ImageView.class);
    ivDianZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendComment, "field 'sendComment' and method 'onViewClicked'");
    target.sendComment = Utils.castView(view, R.id.sendComment, "field 'sendComment'", TextView.class);
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.ivCommentSum = Utils.findRequiredViewAsType(source, R.id.ivCommentSum, "field 'ivCommentSum'", ImageView.class);
    target.tvCommentSum = Utils.findRequiredViewAsType(source, R.id.tvCommentSum, "field 'tvCommentSum'", TextView.class);
    // The frame around the comment-count icon and text is the clickable part; ivCommentSum and
    // tvCommentSum inside it get no listeners of their own.
    view = Utils.findRequiredView(source, R.id.frameCommentSum, "field 'frameCommentSum' and method 'onViewClicked'");
    target.frameCommentSum = Utils.castView(view, R.id.frameCommentSum, "field 'frameCommentSum'", FrameLayout.class);
    frameCommentSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
    target.llCommentReal = Utils.findRequiredViewAsType(source, R.id.llCommentReal, "field 'llCommentReal'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The scroll container itself is also clickable and forwards taps to onViewClicked, like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    scrollViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the activity fields can still be nulled
    // after the double-unbind guard is armed.
    CommentInfoActivity target = this.target;
    // A second unbind finds target already null and fails instead of dereferencing the released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view hierarchy, so the views
    // are not held through the activity after unbinding.
    target.userImage = null;
    target.userName = null;
    target.fabuTime = null;
    target.UserInfo = null;
    target.content = null;
    target.nineGridView = null;
    target.commentSum = null;
    target.dianzanSum = null;
    target.rView = null;
    target.back = null;
    target.ivShare = null;
    target.ecitComment = null;
    target.ivCollect = null;
    target.ivDianZan = null;
    target.sendComment = null;
    target.smartrefresh = null;
    target.newsTitle = null;
    target.ivCommentSum = null;
    target.tvCommentSum = null;
    target.frameCommentSum = null;
    target.editComment = null;
    target.llCommentReal = null;
    target.llBottom = null;
    target.rlBottom = null;
    target.scrollView = null;
    target.llComment = null;
    target.rlTop = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity. These references are non-null only if the constructor finished, which it must have
    // for target to be non-null here.
    backView.setOnClickListener(null);
    backView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ecitCommentView.setOnClickListener(null);
    ecitCommentView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivDianZanView.setOnClickListener(null);
    ivDianZanView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    frameCommentSumView.setOnClickListener(null);
    frameCommentSumView = null;
    scrollViewView.setOnClickListener(null);
    scrollViewView = null;
  }
}
