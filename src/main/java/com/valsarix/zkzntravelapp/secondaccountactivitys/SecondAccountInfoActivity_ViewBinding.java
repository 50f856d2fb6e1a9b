/*
 * Connects SecondAccountInfoActivity's @BindView fields and its @OnClick handler to the inflated
 * layout. The constructor looks up each id in the source view and assigns the field. For back,
 * btnXiaoKa and copeCardNo it also installs a debouncing listener that forwards to onViewClicked.
 * Those three views are kept so that unbind can remove their listeners. unbind nulls every field
 * and listener and may run only once.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class SecondAccountInfoActivity_ViewBinding implements Unbinder {
  private SecondAccountInfoActivity target;

  private View backClickView;

  private View btnXiaoKaClickView;

  private View copeCardNoClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView.
   */
  public SecondAccountInfoActivity_ViewBinding(SecondAccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondAccountInfoActivity_ViewBinding(final SecondAccountInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    // The debouncing listener drops a click that arrives before the re-enable posted after the
    // previous click has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and fails if the layout element is not a
    // TextView.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rlName, "field 'rlName'", RelativeLayout.class);
    target.oneLine = Utils.findRequiredViewAsType(source, R.id.one_line, "field 'oneLine'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tvCardNo, "field 'tvCardNo'", TextView.class);
    target.rlCardNo = Utils.findRequiredViewAsType(source, R.id.rlCardNo, "field 'rlCardNo'", RelativeLayout.class);
    target.twoLine = Utils.findRequiredViewAsType(source, R.id.two_line, "field 'twoLine'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.rlUserName = Utils.findRequiredViewAsType(source, R.id.rlUserName, "field 'rlUserName'", RelativeLayout.class);
    target.threeLine = Utils.findRequiredViewAsType(source, R.id.three_line, "field 'threeLine'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tvRegisterDate, "field 'tvRegisterDate'", TextView.class);
    target.rlRegisterDate = Utils.findRequiredViewAsType(source, R.id.rlRegisterDate, "field 'rlRegisterDate'", RelativeLayout.class);
    target.fourLine = Utils.findRequiredViewAsType(source, R.id.four_line, "field 'fourLine'", TextView.class);
    target.tvBindCardInfo = Utils.findRequiredViewAsType(source, R.id.tvBindCardInfo, "field 'tvBindCardInfo'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnXiaoKa, "field 'btnXiaoKa' and method 'onViewClicked'");
    target.btnXiaoKa = Utils.castView(view, R.id.btnXiaoKa, "field 'btnXiaoKa'", Button.class);
    btnXiaoKaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copeCardNo, "field 'copeCardNo' and method 'onViewClicked'");
    target.copeCardNo = Utils.castView(view, R.id.copeCardNo, "field 'copeCardNo'", TextView.class);
    copeCardNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondAccountInfoActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.tvHint = null;
    target.rlName = null;
    target.oneLine = null;
    target.tvCardNo = null;
    target.rlCardNo = null;
    target.twoLine = null;
    target.tvUserName = null;
    target.rlUserName = null;
    target.threeLine = null;
    target.tvRegisterDate = null;
    target.rlRegisterDate = null;
    target.fourLine = null;
    target.tvBindCardInfo = null;
    target.cardNo = null;
    target.btnXiaoKa = null;
    target.copeCardNo = null;

    // Removing the listeners drops the references from these views back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    btnXiaoKaClickView.setOnClickListener(null);
    btnXiaoKaClickView = null;
    copeCardNoClickView.setOnClickListener(null);
    copeCardNoClickView = null;
  }
}
