/*
 * Attaches the bank-list screen's title text, list view and back container to the activity and
 * routes back-container clicks to onViewClicked, which finishes the screen. The constructor that
 * takes only the activity searches under the window's decor view, so binding must come after
 * setContentView, as onCreate does.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class SAccountChooseKaiHuBankActivity_ViewBinding implements Unbinder {
  private SAccountChooseKaiHuBankActivity target;

  private View view2131361941;

  public SAccountChooseKaiHuBankActivity_ViewBinding(SAccountChooseKaiHuBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SAccountChooseKaiHuBankActivity_ViewBinding(final SAccountChooseKaiHuBankActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.LView = Utils.findRequiredViewAsType(source, R.id.LView, "field 'LView'", ListView.class);
    // The back container is fetched once untyped, cast to LinearLayout for the field, and kept
    // separately so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SAccountChooseKaiHuBankActivity target = this.target;
    // unbind may run only once; a second call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.LView = null;
    target.back = null;

    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
