/*
 * Connects TransitCodeActivity's widget fields to views under a root view and forwards taps on
 * eleven of them to the activity's onViewClicked(View). The constructor binds twenty-eight fields
 * in a single pass. Click-routed widgets, whose views are also kept in private fields, sit
 * alongside fields that are only looked up, such as the QR code error panel, payment method row
 * and banner container. unbind() must be called once: it empties the activity's fields, removes
 * the eleven listeners and leaves the binding unusable.
 */
package com.valsarix.zkzntravelapp.activitys;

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

public class TransitCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind(), which lets a repeat call be rejected.
   */
  private TransitCodeActivity target;

  /**
   * Eleven retained clickable views, read only by unbind() to detach their listeners.
   */
  private View view2131361941;

  private View view2131363233;

  private View view2131363213;

  private View view2131363574;

  private View view2131364012;

  private View view2131363957;

  private View view2131363999;

  private View view2131363474;

  private View view2131363526;

  private View view2131363961;

  private View view2131364008;

  /**
   * Searches the activity's decor view, so the content view must already be set or the first
   * required lookup throws.
   */
  public TransitCodeActivity_ViewBinding(TransitCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are bound top to bottom, and the first missing id or wrong widget class throws
   * IllegalStateException from Utils, leaving fields bound before it set on the activity.
   */
  public TransitCodeActivity_ViewBinding(final TransitCodeActivity target, View source) {
    this.target = target;

    View view;
    // R.id.back must be a LinearLayout here, unlike the ImageView the transfer search screen
    // expects for the same id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131361941 = view;
    // Every listener passes the tapped view to one shared handler, so onViewClicked must separate
    // sources by the View it receives; debouncing drops a tap that lands before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_showPupUp, "field 'llShowPupUp' and method 'onViewClicked'");
    target.llShowPupUp = Utils.castView(view, R.id.ll_showPupUp, "field 'llShowPupUp'", LinearLayout.class);
    view2131363233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two panels are looked up without listeners; nothing in this binding reacts to taps on
    // them.
    target.llNotKaiTong = Utils.findRequiredViewAsType(source, R.id.ll_NotKaiTong, "field 'llNotKaiTong'", LinearLayout.class);
    target.llKaiTong = Utils.findRequiredViewAsType(source, R.id.ll_KaiTong, "field 'llKaiTong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view2131363213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llShuamaChengche is looked up only, while tvShuaMaChengChe further down is the clickable
    // widget.
    target.llShuamaChengche = Utils.findRequiredViewAsType(source, R.id.ll_shuama_chengche, "field 'llShuamaChengche'", LinearLayout.class);
    target.tvCitychange = Utils.findRequiredViewAsType(source, R.id.tv_citychange, "field 'tvCitychange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_citychange, "field 'rlCitychange' and method 'onViewClicked'");
    target.rlCitychange = Utils.castView(view, R.id.rl_citychange, "field 'rlCitychange'", RelativeLayout.class);
    view2131363574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTransitCode, "field 'tvTransitCode' and method 'onViewClicked'");
    target.tvTransitCode = Utils.castView(view, R.id.tvTransitCode, "field 'tvTransitCode'", TextView.class);
    view2131364012 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKaiTongCode, "field 'tvKaiTongCode' and method 'onViewClicked'");
    target.tvKaiTongCode = Utils.castView(view, R.id.tvKaiTongCode, "field 'tvKaiTongCode'", TextView.class);
    view2131363957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The CheckBox gets no listener here, so toggling it never reaches onViewClicked through this
    // binding; its state has to be read from the field.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvShuaMaChengChe, "field 'tvShuaMaChengChe' and method 'onViewClicked'");
    target.tvShuaMaChengChe = Utils.castView(view, R.id.tvShuaMaChengChe, "field 'tvShuaMaChengChe'", TextView.class);
    view2131363999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the QR image and the refrashCode text are clickable and share the handler with the
    // other nine sources.
    view = Utils.findRequiredView(source, R.id.qrCode, "field 'qrCode' and method 'onViewClicked'");
    target.qrCode = Utils.castView(view, R.id.qrCode, "field 'qrCode'", ImageView.class);
    view2131363474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refrashCode, "field 'refrashCode' and method 'onViewClicked'");
    target.refrashCode = Utils.castView(view, R.id.refrashCode, "field 'refrashCode'", TextView.class);
    view2131363526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A run of look-up-only fields for the payment method row and the error and QR panels; any of
    // these ids missing from the layout aborts binding just as a clickable one would.
    target.payMethodImg = Utils.findRequiredViewAsType(source, R.id.payMethodImg, "field 'payMethodImg'", ImageView.class);
    target.payMethodContent = Utils.findRequiredViewAsType(source, R.id.payMethodContent, "field 'payMethodContent'", TextView.class);
    // rlNotAvailPayMethod is cast to LinearLayout despite its prefix; a RelativeLayout under that
    // id would make castView throw.
    target.rlNotAvailPayMethod = Utils.findRequiredViewAsType(source, R.id.rl_notAvailPayMethod, "field 'rlNotAvailPayMethod'", LinearLayout.class);
    target.llAllView = Utils.findRequiredViewAsType(source, R.id.llAllView, "field 'llAllView'", LinearLayout.class);
    target.llGetQRCodeErr = Utils.findRequiredViewAsType(source, R.id.ll_GetQRCodeErr, "field 'llGetQRCodeErr'", LinearLayout.class);
    target.llQRCode = Utils.findRequiredViewAsType(source, R.id.llQRCode, "field 'llQRCode'", LinearLayout.class);
    target.tvCodeXieYi = Utils.findRequiredViewAsType(source, R.id.tvCodeXieYi, "field 'tvCodeXieYi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLingQianChange, "field 'tvLingQianChange' and method 'onViewClicked'");
    target.tvLingQianChange = Utils.castView(view, R.id.tvLingQianChange, "field 'tvLingQianChange'", TextView.class);
    view2131363961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToChoosePayMethod, "field 'tvToChoosePayMethod' and method 'onViewClicked'");
    target.tvToChoosePayMethod = Utils.castView(view, R.id.tvToChoosePayMethod, "field 'tvToChoosePayMethod'", TextView.class);
    view2131364008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like rlNotAvailPayMethod, this field is a LinearLayout, not a RelativeLayout.
    target.rlNotChooseDSCard = Utils.findRequiredViewAsType(source, R.id.rl_notChooseDSCard, "field 'rlNotChooseDSCard'", LinearLayout.class);
    target.ivGetQRCodeErr = Utils.findRequiredViewAsType(source, R.id.ivGetQRCodeErr, "field 'ivGetQRCodeErr'", ImageView.class);
    target.tvGetQRCodeErr = Utils.findRequiredViewAsType(source, R.id.tvGetQRCodeErr, "field 'tvGetQRCodeErr'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tvCardType, "field 'tvCardType'", TextView.class);
    // The banner FrameLayout is bound last, so a missing bannerContainer id fails only after every
    // other field is already set.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so clearing this.target immediately marks the binding spent
    // while the nulling below still reaches the activity.
    TransitCodeActivity target = this.target;
    // Calling unbind() twice throws here instead of writing to a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-eight fields are nulled, including look-up-only ones like checkbox and
    // bannerContainer; activity code that dereferences them afterwards gets a
    // NullPointerException.
    target.back = null;
    target.llShowPupUp = null;
    target.llNotKaiTong = null;
    target.llKaiTong = null;
    target.llPay = null;
    target.llShuamaChengche = null;
    target.tvCitychange = null;
    target.rlCitychange = null;
    target.tvTransitCode = null;
    target.tvKaiTongCode = null;
    target.checkbox = null;
    target.tvShuaMaChengChe = null;
    target.qrCode = null;
    target.refrashCode = null;
    target.payMethodImg = null;
    target.payMethodContent = null;
    target.rlNotAvailPayMethod = null;
    target.llAllView = null;
    target.llGetQRCodeErr = null;
    target.llQRCode = null;
    target.tvCodeXieYi = null;
    target.tvLingQianChange = null;
    target.tvToChoosePayMethod = null;
    target.rlNotChooseDSCard = null;
    target.ivGetQRCodeErr = null;
    target.tvGetQRCodeErr = null;
    target.tvCardType = null;
    target.bannerContainer = null;

    // Listeners are detached before each reference is dropped, because they capture the activity
    // and would keep it reachable through any view that is still referenced.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131363233.setOnClickListener(null);
    view2131363233 = null;
    view2131363213.setOnClickListener(null);
    view2131363213 = null;
    view2131363574.setOnClickListener(null);
    view2131363574 = null;
    view2131364012.setOnClickListener(null);
    view2131364012 = null;
    view2131363957.setOnClickListener(null);
    view2131363957 = null;
    view2131363999.setOnClickListener(null);
    view2131363999 = null;
    view2131363474.setOnClickListener(null);
    view2131363474 = null;
    view2131363526.setOnClickListener(null);
    view2131363526 = null;
    view2131363961.setOnClickListener(null);
    view2131363961 = null;
    view2131364008.setOnClickListener(null);
    view2131364008 = null;
  }
}
