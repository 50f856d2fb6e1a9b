/*
 * Binds views from the DingZhiCodeActivity layout to the activity's fields and click handlers
 * using ButterKnife helpers, and undoes that binding later. The constructor finds each required
 * view by resource id and casts it to the field's type. Clicks on the back and city-change views
 * are routed to the activity's single onViewClicked method through debouncing listeners. unbind
 * clears the fields and removes both listeners, and it can succeed only once per binding.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class DingZhiCodeActivity_ViewBinding implements Unbinder {
  private DingZhiCodeActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the activity's back field has
   * been nulled.
   */
  private View backView;

  private View rlCitychangeView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public DingZhiCodeActivity_ViewBinding(DingZhiCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingZhiCodeActivity_ViewBinding(final DingZhiCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string only names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread
    // re-enables it, so rapid taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same method, so onViewClicked must decide what to do from the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Finds and casts the view in one call; a missing id or a different widget type throws
    // IllegalStateException.
    target.llShuamaChengche = Utils.findRequiredViewAsType(source, R.id.ll_shuama_chengche, "field 'llShuamaChengche'", LinearLayout.class);
    target.tvCitychange = Utils.findRequiredViewAsType(source, R.id.tv_citychange, "field 'tvCitychange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_citychange, "field 'rlCitychange' and method 'onViewClicked'");
    target.rlCitychange = Utils.castView(view, R.id.rl_citychange, "field 'rlCitychange'", RelativeLayout.class);
    rlCitychangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTransitCode = Utils.findRequiredViewAsType(source, R.id.tvTransitCode, "field 'tvTransitCode'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
    target.llAllView = Utils.findRequiredViewAsType(source, R.id.llAllView, "field 'llAllView'", LinearLayout.class);
    target.llGetQRCodeErr = Utils.findRequiredViewAsType(source, R.id.ll_GetQRCodeErr, "field 'llGetQRCodeErr'", LinearLayout.class);
    target.llQRCode = Utils.findRequiredViewAsType(source, R.id.llQRCode, "field 'llQRCode'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.startPoint = Utils.findRequiredViewAsType(source, R.id.startPoint, "field 'startPoint'", TextView.class);
    target.endPoint = Utils.findRequiredViewAsType(source, R.id.endPoint, "field 'endPoint'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llLineinfo = Utils.findRequiredViewAsType(source, R.id.ll_lineinfo, "field 'llLineinfo'", LinearLayout.class);
    target.ivGetQRCodeErr = Utils.findRequiredViewAsType(source, R.id.ivGetQRCodeErr, "field 'ivGetQRCodeErr'", ImageView.class);
    target.tvGetQRCodeErr = Utils.findRequiredViewAsType(source, R.id.tvGetQRCodeErr, "field 'tvGetQRCodeErr'", TextView.class);
    target.llCityNotOpen = Utils.findRequiredViewAsType(source, R.id.llCityNotOpen, "field 'llCityNotOpen'", LinearLayout.class);
    target.tvDingZhi = Utils.findRequiredViewAsType(source, R.id.tvDingZhi, "field 'tvDingZhi'", TextView.class);
  }

  @Override
  public void unbind() {
    DingZhiCodeActivity target = this.target;
    // Because the first call sets target to null, a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.llShuamaChengche = null;
    target.tvCitychange = null;
    target.rlCitychange = null;
    target.tvTransitCode = null;
    target.qrCode = null;
    target.llAllView = null;
    target.llGetQRCodeErr = null;
    target.llQRCode = null;
    target.tvType = null;
    target.tvLine = null;
    target.tvPrice = null;
    target.startPoint = null;
    target.endPoint = null;
    target.tvTime = null;
    target.llLineinfo = null;
    target.ivGetQRCodeErr = null;
    target.tvGetQRCodeErr = null;
    target.llCityNotOpen = null;
    target.tvDingZhi = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps it reachable.
    backView.setOnClickListener(null);
    backView = null;
    rlCitychangeView.setOnClickListener(null);
    rlCitychangeView = null;
  }
}
