/*
 * Butter Knife binding for HbNFCReadCardActivity. It looks up five views by id under a root view
 * and stores them in the activity's fields. On unbind it sets those fields back to null; no click
 * listeners are wired.
 */
package com.valsarix.zkzntravelapp.nfc.yw.hb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class HbNFCReadCardActivity_ViewBinding implements Unbinder {
  private HbNFCReadCardActivity target;

  @UiThread
  public HbNFCReadCardActivity_ViewBinding(HbNFCReadCardActivity target) {
    // The decor view is the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HbNFCReadCardActivity_ViewBinding(HbNFCReadCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivNfc = Utils.findRequiredViewAsType(source, R.id.iv_nfc, "field 'ivNfc'", ImageView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HbNFCReadCardActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivNfc = null;
    target.tvPayment = null;
    target.ivCard = null;
  }
}
