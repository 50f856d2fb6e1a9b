/*
 * Binds the deal-detail screen's views into a ChangeDealInfoActivity. The only click wiring is on
 * the back view. The constructor fills the activity's fields from a root view, and unbind() clears
 * those fields and the back listener once.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class ChangeDealInfoActivity_ViewBinding implements Unbinder{
    private ChangeDealInfoActivity target;
    private View view2131361941;

    public ChangeDealInfoActivity_ViewBinding(ChangeDealInfoActivity target) {
        // The decor view is the search root, so the activity's content must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeDealInfoActivity_ViewBinding(final ChangeDealInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        view2131361941 = view;
        // This screen has a single clickable view, so the handler is called without the clicked
        // view as an argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The remaining views are display-only TextView and RelativeLayout pairs. They are
        // type-checked and stored, but no listener is attached.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.tvRandomNo = Utils.findRequiredViewAsType(source, R.id.tvRandomNo, "field 'tvRandomNo'", TextView.class);
        target.rlRandom = Utils.findRequiredViewAsType(source, R.id.rl_random, "field 'rlRandom'", RelativeLayout.class);
        target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tvDealType, "field 'tvDealType'", TextView.class);
        target.rlDealType = Utils.findRequiredViewAsType(source, R.id.rl_dealType, "field 'rlDealType'", RelativeLayout.class);
        target.tvDealPrice = Utils.findRequiredViewAsType(source, R.id.tvDealPrice, "field 'tvDealPrice'", TextView.class);
        target.rlDealPrice = Utils.findRequiredViewAsType(source, R.id.rl_dealPrice, "field 'rlDealPrice'", RelativeLayout.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        target.rlPayType = Utils.findRequiredViewAsType(source, R.id.rl_payType, "field 'rlPayType'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_Time, "field 'rlTime'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChangeDealInfoActivity target = this.target;
        // If unbind() is called a second time, it throws here, because the bound activity was
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.titleName = null;
        target.tvRandomNo = null;
        target.rlRandom = null;
        target.tvDealType = null;
        target.rlDealType = null;
        target.tvDealPrice = null;
        target.rlDealPrice = null;
        target.tvPayType = null;
        target.rlPayType = null;
        target.tvTime = null;
        target.rlTime = null;

        // Detaching the back listener is required because it captured the activity. Otherwise a
        // click after unbinding would still call onViewClicked.
        view2131361941.setOnClickListener(null);
        view2131361941 = null;
    }
}
