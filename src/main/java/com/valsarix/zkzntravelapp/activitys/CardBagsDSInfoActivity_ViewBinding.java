/*
 * Wires CardBagsDSInfoActivity's @BindView fields and its onViewClicked handler to the inflated
 * layout. The constructor looks up each required view by id in the source view, casts it to the
 * field's type and assigns it. For the six clickable ids it also attaches a
 * DebouncingOnClickListener that forwards to onViewClicked, and keeps that view in a field. unbind
 * later nulls the activity's fields and removes those listeners, so it is valid only once after
 * construction.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class CardBagsDSInfoActivity_ViewBinding implements Unbinder {
  private CardBagsDSInfoActivity target;

  /**
   * The views that received click listeners, kept so unbind can remove the listeners again.
   */
  private View view2131361941;

  private View view2131363948;

  private View view2131363952;

  private View view2131363951;

  private View view2131363950;

  private View view2131361994;

  public CardBagsDSInfoActivity_ViewBinding(CardBagsDSInfoActivity target) {
    // Uses the activity window's decor view as the search root, so binding after setContentView
    // finds the content layout's views.
    this(target, target.getWindow().getDecorView());
  }

  public CardBagsDSInfoActivity_ViewBinding(final CardBagsDSInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method. A
    // layout missing one of these ids therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131361941 = view;
    // The debouncing listener drops a second click that arrives right after the first, so one
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvIcCardNo = Utils.findRequiredViewAsType(source, R.id.tvIcCardNo, "field 'tvIcCardNo'", TextView.class);
    target.tvIcCardYuE = Utils.findRequiredViewAsType(source, R.id.tvIcCardYuE, "field 'tvIcCardYuE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvIccardChongZhi, "field 'tvIccardChongZhi' and method 'onViewClicked'");
    target.tvIccardChongZhi = Utils.castView(view, R.id.tvIccardChongZhi, "field 'tvIccardChongZhi'", TextView.class);
    view2131363948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIccardTuiKuan, "field 'tvIccardTuiKuan' and method 'onViewClicked'");
    target.tvIccardTuiKuan = Utils.castView(view, R.id.tvIccardTuiKuan, "field 'tvIccardTuiKuan'", TextView.class);
    view2131363952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIccardRidingRecord, "field 'tvIccardRidingRecord' and method 'onViewClicked'");
    target.tvIccardRidingRecord = Utils.castView(view, R.id.tvIccardRidingRecord, "field 'tvIccardRidingRecord'", TextView.class);
    view2131363951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIccardRealTime, "field 'tvIccardRealTime' and method 'onViewClicked'");
    target.tvIccardRealTime = Utils.castView(view, R.id.tvIccardRealTime, "field 'tvIccardRealTime'", TextView.class);
    view2131363950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIcCardTransit = Utils.findRequiredViewAsType(source, R.id.llIcCardTransit, "field 'llIcCardTransit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSaoMa, "field 'btnSaoMa' and method 'onViewClicked'");
    target.btnSaoMa = Utils.castView(view, R.id.btnSaoMa, "field 'btnSaoMa'", Button.class);
    view2131361994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivcardImg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivcardImg'", ImageView.class);
    target.unionIcon = Utils.findRequiredViewAsType(source, R.id.unionIcon, "field 'unionIcon'", TextView.class);
    target.ivUnionIcon = Utils.findRequiredViewAsType(source, R.id.ivUnionIcon, "field 'ivUnionIcon'", ImageView.class);
    target.llUnionIcon = Utils.findRequiredViewAsType(source, R.id.llUnionIcon, "field 'llUnionIcon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardBagsDSInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.tvCardName = null;
    target.tvIcCardNo = null;
    target.tvIcCardYuE = null;
    target.tvIccardChongZhi = null;
    target.tvIccardTuiKuan = null;
    target.tvIccardRidingRecord = null;
    target.tvIccardRealTime = null;
    target.llIcCardTransit = null;
    target.btnSaoMa = null;
    target.ivcardImg = null;
    target.unionIcon = null;
    target.ivUnionIcon = null;
    target.llUnionIcon = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which is why
    // each clickable view was kept.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131363948.setOnClickListener(null);
    view2131363948 = null;
    view2131363952.setOnClickListener(null);
    view2131363952 = null;
    view2131363951.setOnClickListener(null);
    view2131363951 = null;
    view2131363950.setOnClickListener(null);
    view2131363950 = null;
    view2131361994.setOnClickListener(null);
    view2131361994 = null;
  }
}
