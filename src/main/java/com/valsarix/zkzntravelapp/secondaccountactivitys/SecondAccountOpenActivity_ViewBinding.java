/*
 * Connects SecondAccountOpenActivity's back image, includetitle container and
 * btnToWriteOpenUserInfo button to its layout. Both clickable views forward debounced clicks to
 * onViewClicked and are remembered so unbind can detach them. back is cast to ImageView here, so
 * the layout element with that id must be one.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class SecondAccountOpenActivity_ViewBinding implements Unbinder {
  private SecondAccountOpenActivity target;

  private View backClickView;

  private View btnToWriteClickView;

  /**
   * Searches from the decor view, so it is usable only once the content view is set.
   */
  public SecondAccountOpenActivity_ViewBinding(SecondAccountOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondAccountOpenActivity_ViewBinding(final SecondAccountOpenActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names the field and the handler method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includetitle = Utils.findRequiredViewAsType(source, R.id.includetitle, "field 'includetitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnToWriteOpenUserInfo, "field 'btnToWriteOpenUserInfo' and method 'onViewClicked'");
    target.btnToWriteOpenUserInfo = Utils.castView(view, R.id.btnToWriteOpenUserInfo, "field 'btnToWriteOpenUserInfo'", Button.class);
    btnToWriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondAccountOpenActivity target = this.target;
    // Clearing target first makes any repeat unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.includetitle = null;
    target.btnToWriteOpenUserInfo = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    btnToWriteClickView.setOnClickListener(null);
    btnToWriteClickView = null;
  }
}
