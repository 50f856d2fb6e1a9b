/*
 * Finds the views of a QRCodeFrament layout, stores them in the fragment's fields, and sends
 * clicks on eleven of them to its onViewClicked method. unbind later undoes all of this. The
 * constructor looks up each view by resource id with Butter Knife's Utils and casts it to the
 * field's type. Lookups run in a fixed order and stop at the first missing or wrongly typed view.
 * unbind must run at most once after construction; it nulls every field it set on the target and
 * removes every click listener it added.
 */
package com.valsarix.zkzntravelapp.fragment.backup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class QRCodeFrament_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a later unbind call uses that null to
   * detect that it already ran.
   */
  private QRCodeFrament target;

  /**
   * Each of these private fields holds one clickable view, the same object stored in the matching
   * target field. unbind uses them to remove listeners after it has already nulled the target's
   * fields.
   */
  private View view7f0a0095;

  private View view7f0a08ac;

  private View view7f0a05a1;

  private View view7f0a0879;

  private View view7f0a08a8;

  private View view7f0a06f6;

  private View view7f0a0875;

  private View view7f0a089f;

  private View view7f0a0692;

  private View view7f0a06c6;

  private View view7f0a058d;

  /**
   * source is the root searched for every id. Every lookup is required, so a missing id or a view
   * of another class makes Utils throw. Fields assigned before that point stay set on the target,
   * and later ones are never assigned.
   */
  public QRCodeFrament_ViewBinding(final QRCodeFrament target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view: set by findRequiredView, then copied into
    // both the target field and a private field.
    View view;
    // Kept as a plain View with no cast and no listener.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // Lookup and cast are separate steps here because the uncast View is also needed for the
    // private field and the listener. The description string names the field and the method so a
    // lookup error can say which binding failed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view7f0a0095 = view;
    // Every listener in this constructor calls the same onViewClicked with the clicked view, so
    // the fragment must tell the views apart, for example by id. Butter Knife's debouncing
    // listener ignores a click that arrives while a previous click is still being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTransitCode, "field 'tvTransitCode' and method 'onViewClicked'");
    target.tvTransitCode = Utils.castView(view, R.id.tvTransitCode, "field 'tvTransitCode'", TextView.class);
    view7f0a08ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_showPupUp, "field 'llShowPupUp' and method 'onViewClicked'");
    target.llShowPupUp = Utils.castView(view, R.id.ll_showPupUp, "field 'llShowPupUp'", LinearLayout.class);
    view7f0a05a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLingQianChange, "field 'tvLingQianChange' and method 'onViewClicked'");
    target.tvLingQianChange = Utils.castView(view, R.id.tvLingQianChange, "field 'tvLingQianChange'", TextView.class);
    view7f0a0879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call. It is used for views that get
    // no listener, so no raw View reference needs to be kept.
    target.rlNotAvailPayMethod = Utils.findRequiredViewAsType(source, R.id.rl_notAvailPayMethod, "field 'rlNotAvailPayMethod'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvToChoosePayMethod, "field 'tvToChoosePayMethod' and method 'onViewClicked'");
    target.tvToChoosePayMethod = Utils.castView(view, R.id.tvToChoosePayMethod, "field 'tvToChoosePayMethod'", TextView.class);
    view7f0a08a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNotChooseDSCard = Utils.findRequiredViewAsType(source, R.id.rl_notChooseDSCard, "field 'rlNotChooseDSCard'", LinearLayout.class);
    // The label is bound without a listener; clicks are handled by its container, rl_citychange,
    // bound next.
    target.tvCitychange = Utils.findRequiredViewAsType(source, R.id.tv_citychange, "field 'tvCitychange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_citychange, "field 'rlCitychange' and method 'onViewClicked'");
    target.rlCitychange = Utils.castView(view, R.id.rl_citychange, "field 'rlCitychange'", RelativeLayout.class);
    view7f0a06f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKaiTongCode, "field 'tvKaiTongCode' and method 'onViewClicked'");
    target.tvKaiTongCode = Utils.castView(view, R.id.tvKaiTongCode, "field 'tvKaiTongCode'", TextView.class);
    view7f0a0875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener from this binding.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvCodeXieYi = Utils.findRequiredViewAsType(source, R.id.tvCodeXieYi, "field 'tvCodeXieYi'", TextView.class);
    target.llNotKaiTong = Utils.findRequiredViewAsType(source, R.id.ll_NotKaiTong, "field 'llNotKaiTong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvShuaMaChengChe, "field 'tvShuaMaChengChe' and method 'onViewClicked'");
    target.tvShuaMaChengChe = Utils.castView(view, R.id.tvShuaMaChengChe, "field 'tvShuaMaChengChe'", TextView.class);
    view7f0a089f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llKaiTong = Utils.findRequiredViewAsType(source, R.id.ll_KaiTong, "field 'llKaiTong'", LinearLayout.class);
    // The QR image is clickable as well, so taps on it reach onViewClicked like the buttons do.
    view = Utils.findRequiredView(source, R.id.qrCode, "field 'qrCode' and method 'onViewClicked'");
    target.qrCode = Utils.castView(view, R.id.qrCode, "field 'qrCode'", ImageView.class);
    view7f0a0692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refrashCode, "field 'refrashCode' and method 'onViewClicked'");
    target.refrashCode = Utils.castView(view, R.id.refrashCode, "field 'refrashCode'", TextView.class);
    view7f0a06c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of the containers, images and labels in this constructor are bound for display only
    // and get no listeners.
    target.llQRCode = Utils.findRequiredViewAsType(source, R.id.llQRCode, "field 'llQRCode'", LinearLayout.class);
    target.llGetQRCodeErr = Utils.findRequiredViewAsType(source, R.id.ll_GetQRCodeErr, "field 'llGetQRCodeErr'", LinearLayout.class);
    target.llShuamaChengche = Utils.findRequiredViewAsType(source, R.id.ll_shuama_chengche, "field 'llShuamaChengche'", LinearLayout.class);
    target.payMethodImg = Utils.findRequiredViewAsType(source, R.id.payMethodImg, "field 'payMethodImg'", ImageView.class);
    target.payMethodContent = Utils.findRequiredViewAsType(source, R.id.payMethodContent, "field 'payMethodContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view7f0a058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAllView = Utils.findRequiredViewAsType(source, R.id.llAllView, "field 'llAllView'", LinearLayout.class);
    target.tvGetQRCodeErr = Utils.findRequiredViewAsType(source, R.id.tvGetQRCodeErr, "field 'tvGetQRCodeErr'", TextView.class);
    target.ivGetQRCodeErr = Utils.findRequiredViewAsType(source, R.id.ivGetQRCodeErr, "field 'ivGetQRCodeErr'", ImageView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tvCardType, "field 'tvCardType'", TextView.class);
    // bannerContainer is the last lookup; the target is fully bound only when the constructor
    // reaches the end.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", FrameLayout.class);
  }

  /**
   * Releases everything the constructor set up, so the fragment and the view tree stop referencing
   * each other.
   */
  @Override
  public void unbind() {
    QRCodeFrament target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeat call fails at the guard above and never
    // reaches the fields below.
    this.target = null;

    // After this block, any fragment code that reads these fields will see null. This includes
    // statusBarView and the display-only views, not just the clickable ones.
    target.statusBarView = null;
    target.back = null;
    target.tvTransitCode = null;
    target.llShowPupUp = null;
    target.tvLingQianChange = null;
    target.rlNotAvailPayMethod = null;
    target.tvToChoosePayMethod = null;
    target.rlNotChooseDSCard = null;
    target.tvCitychange = null;
    target.rlCitychange = null;
    target.tvKaiTongCode = null;
    target.checkbox = null;
    target.tvCodeXieYi = null;
    target.llNotKaiTong = null;
    target.tvShuaMaChengChe = null;
    target.llKaiTong = null;
    target.qrCode = null;
    target.refrashCode = null;
    target.llQRCode = null;
    target.llGetQRCodeErr = null;
    target.llShuamaChengche = null;
    target.payMethodImg = null;
    target.payMethodContent = null;
    target.llPay = null;
    target.llAllView = null;
    target.tvGetQRCodeErr = null;
    target.ivGetQRCodeErr = null;
    target.tvCardType = null;
    target.bannerContainer = null;

    // Each anonymous listener captured target. Setting it to null on the view, then dropping the
    // private reference, removes the path from the view to the fragment. These calls go through
    // the private fields because the target's copies are already null.
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a08ac.setOnClickListener(null);
    view7f0a08ac = null;
    view7f0a05a1.setOnClickListener(null);
    view7f0a05a1 = null;
    view7f0a0879.setOnClickListener(null);
    view7f0a0879 = null;
    view7f0a08a8.setOnClickListener(null);
    view7f0a08a8 = null;
    view7f0a06f6.setOnClickListener(null);
    view7f0a06f6 = null;
    view7f0a0875.setOnClickListener(null);
    view7f0a0875 = null;
    view7f0a089f.setOnClickListener(null);
    view7f0a089f = null;
    view7f0a0692.setOnClickListener(null);
    view7f0a0692 = null;
    view7f0a06c6.setOnClickListener(null);
    view7f0a06c6 = null;
    view7f0a058d.setOnClickListener(null);
    view7f0a058d = null;
  }
}
