/*
 * Binds the recharge screen's views into fields of a ChangeChongZhiActivity and wires clicks on
 * nine of them to its handler. The constructor looks up each view by id in a root view and assigns
 * it to the activity's field. Views that take clicks are also kept in private fields here, so
 * unbind() can detach their listeners. The activity must call unbind() once. After that call the
 * activity's view fields are null and no bound view calls back into it.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class ChangeChongZhiActivity_ViewBinding implements Unbinder{
    /**
     * The bound activity; it is non-null from construction until unbind(), and unbind() reads null
     * as "already unbound".
     */
    private ChangeChongZhiActivity target;
    /**
     * Each of these fields holds one view that received a click listener in the constructor.
     * unbind() detaches the listeners through these fields, because by then the activity's own
     * fields have been set to null.
     */
    private View view2131361941;
    private View view2131361793;
    private View view2131361992;
    private View view2131364413;
    private View view2131363969;
    private View view2131364016;
    private View view2131364003;
    private View view2131363939;
    private View view2131363938;

    public ChangeChongZhiActivity_ViewBinding(ChangeChongZhiActivity target) {
        // The window's decor view is used as the search root, so ids are looked up across the
        // whole window. setContentView must already have run, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeChongZhiActivity_ViewBinding(final ChangeChongZhiActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched as plain View first and then cast. The same object is both
        // stored in the activity and kept here for unbind(); the description string appears in the
        // error if the id is missing.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        view2131361941 = view;
        // Every clickable view forwards to the same onViewClicked(v) and passes the clicked view.
        // The activity therefore has to tell back, AliPay, weixinPay, btnReCharge and the price
        // options apart by the view itself. The debouncing listener suppresses rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and type-checked in one call. No reference is
        // kept here, because there is no listener to remove later.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.editChange = Utils.findRequiredViewAsType(source, R.id.editChange, "field 'editChange'", EditText.class);
        target.llAliy = Utils.findRequiredViewAsType(source, R.id.llAliy, "field 'llAliy'", LinearLayout.class);
        target.llAliClicked = Utils.findRequiredViewAsType(source, R.id.ll_ali_clicked, "field 'llAliClicked'", LinearLayout.class);
        // The AliPay and weixinPay rows are clickable, while their llAliClicked and
        // llWeixinClicked companions and the ImageViews bound further down are only bound as
        // fields.
        view = Utils.findRequiredView(source, R.id.AliPay, "field 'AliPay' and method 'onViewClicked'");
        target.AliPay = Utils.castView(view, R.id.AliPay, "field 'AliPay'", RelativeLayout.class);
        view2131361793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llWeiXin = Utils.findRequiredViewAsType(source, R.id.llWeiXin, "field 'llWeiXin'", LinearLayout.class);
        target.llWeixinClicked = Utils.findRequiredViewAsType(source, R.id.ll_weixin_clicked, "field 'llWeixinClicked'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.weixinPay, "field 'weixinPay' and method 'onViewClicked'");
        target.weixinPay = Utils.castView(view, R.id.weixinPay, "field 'weixinPay'", RelativeLayout.class);
        view2131364413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnReCharge, "field 'btnReCharge' and method 'onViewClicked'");
        target.btnReCharge = Utils.castView(view, R.id.btnReCharge, "field 'btnReCharge'", Button.class);
        view2131361992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The five price TextViews (tvOnePrice through tvFivePrice) each get their own listener,
        // but all of them reach the same handler as the other clickable views.
        view = Utils.findRequiredView(source, R.id.tvOnePrice, "field 'tvOnePrice' and method 'onViewClicked'");
        target.tvOnePrice = Utils.castView(view, R.id.tvOnePrice, "field 'tvOnePrice'", TextView.class);
        view2131363969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTwoPrice, "field 'tvTwoPrice' and method 'onViewClicked'");
        target.tvTwoPrice = Utils.castView(view, R.id.tvTwoPrice, "field 'tvTwoPrice'", TextView.class);
        view2131364016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvThreePrice, "field 'tvThreePrice' and method 'onViewClicked'");
        target.tvThreePrice = Utils.castView(view, R.id.tvThreePrice, "field 'tvThreePrice'", TextView.class);
        view2131364003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llOne and llTwo are looked up between the price views. Lookup order has no effect,
        // because each call searches the same root independently.
        target.llOne = Utils.findRequiredViewAsType(source, R.id.llOne, "field 'llOne'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvFourPrice, "field 'tvFourPrice' and method 'onViewClicked'");
        target.tvFourPrice = Utils.castView(view, R.id.tvFourPrice, "field 'tvFourPrice'", TextView.class);
        view2131363939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFivePrice, "field 'tvFivePrice' and method 'onViewClicked'");
        target.tvFivePrice = Utils.castView(view, R.id.tvFivePrice, "field 'tvFivePrice'", TextView.class);
        view2131363938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
        target.llChongZhi = Utils.findRequiredViewAsType(source, R.id.llChongZhi, "field 'llChongZhi'", LinearLayout.class);
        target.ivClickedAli = Utils.findRequiredViewAsType(source, R.id.iv_clicked_ali, "field 'ivClickedAli'", ImageView.class);
        target.ivClickedWeixin = Utils.findRequiredViewAsType(source, R.id.iv_clicked_weixin, "field 'ivClickedWeixin'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChangeChongZhiActivity target = this.target;
        // A second unbind() fails here instead of silently calling setOnClickListener on views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding. The activity
        // must not touch these fields after unbind().
        target.back = null;
        target.titleName = null;
        target.editChange = null;
        target.llAliy = null;
        target.llAliClicked = null;
        target.AliPay = null;
        target.llWeiXin = null;
        target.llWeixinClicked = null;
        target.weixinPay = null;
        target.btnReCharge = null;
        target.tvOnePrice = null;
        target.tvTwoPrice = null;
        target.tvThreePrice = null;
        target.llOne = null;
        target.tvFourPrice = null;
        target.tvFivePrice = null;
        target.llTwo = null;
        target.llChongZhi = null;
        target.ivClickedAli = null;
        target.ivClickedWeixin = null;

        // Setting each listener to null drops the anonymous listener that captured the activity,
        // so clicks arriving after unbind() no longer reach onViewClicked.
        view2131361941.setOnClickListener(null);
        view2131361941 = null;
        view2131361793.setOnClickListener(null);
        view2131361793 = null;
        view2131364413.setOnClickListener(null);
        view2131364413 = null;
        view2131361992.setOnClickListener(null);
        view2131361992 = null;
        view2131363969.setOnClickListener(null);
        view2131363969 = null;
        view2131364016.setOnClickListener(null);
        view2131364016 = null;
        view2131364003.setOnClickListener(null);
        view2131364003 = null;
        view2131363939.setOnClickListener(null);
        view2131363939 = null;
        view2131363938.setOnClickListener(null);
        view2131363938 = null;
    }
}
