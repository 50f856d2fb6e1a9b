/*
 * Connects a SecondAccountTianUserInfoActivity to the views in its window. The constructor looks
 * up each required view by id and stores it in the matching activity field. It routes clicks on
 * nine of those views to the activity's single onViewClicked(View) handler: back, the two
 * idcardvalitate fields, job, getSms, checkbox, btnOpenAccount and the two sex images. Those nine
 * views are also kept here in the numbered view fields so unbind can detach their listeners later.
 * unbind must follow a successful bind and can run only once, and it nulls every activity field
 * and listener the constructor set.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class SecondAccountTianUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value is what marks the bindings
     * as already released.
     */
    private SecondAccountTianUserInfoActivity target;

    /**
     * Each numbered field keeps one view that was given a click listener in the constructor, so
     * unbind can remove that listener; a new clickable view needs both a field here and the
     * matching clear in unbind.
     */
    private View view2131361941;
    private View view2131362193;
    private View view2131362192;
    private View view2131362194;
    private View view2131362313;
    private View view2131362060;
    private View view2131361990;
    private View view2131362522;
    private View view2131362523;

    /**
     * Searches from the window's decor view, so the activity's content must already be set before
     * this runs, otherwise the first required lookup fails.
     */
    public SecondAccountTianUserInfoActivity_ViewBinding(SecondAccountTianUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or view of the wrong class makes Utils throw IllegalStateException, and the
     * activity then holds only the fields assigned before that point.
     */
    public SecondAccountTianUserInfoActivity_ViewBinding(final SecondAccountTianUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched untyped and then cast, rather than with
        // findRequiredViewAsType, because the plain view is also needed for the listener and the
        // numbered field; the description string names both the field and the method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131361941 = view;
        // The debouncing listener drops a rapid second tap instead of calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through, so the activity's one onViewClicked method must
                // tell all nine clickable views apart, for example by id.
                target.onViewClicked(v);
            }
        });
        // Non-clickable views are looked up and type-checked in one call and need no field in this
        // class, since unbind only nulls them on the activity.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.oneLine = Utils.findRequiredViewAsType(source, R.id.one_line, "field 'oneLine'", TextView.class);
        target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        target.twoLine = Utils.findRequiredViewAsType(source, R.id.two_line, "field 'twoLine'", TextView.class);
        target.edIdcard = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'edIdcard'", EditText.class);
        target.llIdcard = Utils.findRequiredViewAsType(source, R.id.ll_idcard, "field 'llIdcard'", LinearLayout.class);
        target.threeLine = Utils.findRequiredViewAsType(source, R.id.three_line, "field 'threeLine'", TextView.class);
        // edIdcardvalitateQian and edIdcardvalitateHou are bound as TextView and made clickable,
        // unlike the EditText fields bound around them.
        view = Utils.findRequiredView(source, R.id.ed_idcardvalitate_qian, "field 'edIdcardvalitateQian' and method 'onViewClicked'");
        target.edIdcardvalitateQian = Utils.castView(view, R.id.ed_idcardvalitate_qian, "field 'edIdcardvalitateQian'", TextView.class);
        view2131362193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_idcardvalitate_hou, "field 'edIdcardvalitateHou' and method 'onViewClicked'");
        target.edIdcardvalitateHou = Utils.castView(view, R.id.ed_idcardvalitate_hou, "field 'edIdcardvalitateHou'", TextView.class);
        view2131362192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llIdcardvalitate = Utils.findRequiredViewAsType(source, R.id.ll_idcardvalitate, "field 'llIdcardvalitate'", LinearLayout.class);
        target.fourLine = Utils.findRequiredViewAsType(source, R.id.four_line, "field 'fourLine'", TextView.class);
        // edJob is likewise a clickable TextView, not an EditText.
        view = Utils.findRequiredView(source, R.id.ed_job, "field 'edJob' and method 'onViewClicked'");
        target.edJob = Utils.castView(view, R.id.ed_job, "field 'edJob'", TextView.class);
        view2131362194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llJob = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'llJob'", LinearLayout.class);
        target.fiveLine = Utils.findRequiredViewAsType(source, R.id.five_line, "field 'fiveLine'", TextView.class);
        target.edCardno = Utils.findRequiredViewAsType(source, R.id.ed_cardno, "field 'edCardno'", EditText.class);
        target.llCardno = Utils.findRequiredViewAsType(source, R.id.ll_cardno, "field 'llCardno'", LinearLayout.class);
        target.sixLine = Utils.findRequiredViewAsType(source, R.id.six_line, "field 'sixLine'", TextView.class);
        target.edUserphone = Utils.findRequiredViewAsType(source, R.id.ed_userphone, "field 'edUserphone'", EditText.class);
        target.llUserphone = Utils.findRequiredViewAsType(source, R.id.ll_userphone, "field 'llUserphone'", LinearLayout.class);
        target.sevenLine = Utils.findRequiredViewAsType(source, R.id.seven_line, "field 'sevenLine'", TextView.class);
        target.edUsersms = Utils.findRequiredViewAsType(source, R.id.ed_usersms, "field 'edUsersms'", EditText.class);
        view = Utils.findRequiredView(source, R.id.getSms, "field 'getSms' and method 'onViewClicked'");
        target.getSms = Utils.castView(view, R.id.getSms, "field 'getSms'", TextView.class);
        view2131362313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llUsersms = Utils.findRequiredViewAsType(source, R.id.ll_usersms, "field 'llUsersms'", LinearLayout.class);
        // The checkbox gets the same click listener; a CheckBox toggles its checked state before
        // its click listener runs, so the handler sees the new state.
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view2131362060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCodeXieYi = Utils.findRequiredViewAsType(source, R.id.tvCodeXieYi, "field 'tvCodeXieYi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnOpenAccount, "field 'btnOpenAccount' and method 'onViewClicked'");
        target.btnOpenAccount = Utils.castView(view, R.id.btnOpenAccount, "field 'btnOpenAccount'", Button.class);
        view2131361990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two sex images are separate clickable views, each with its own listener and numbered
        // field.
        view = Utils.findRequiredView(source, R.id.iv_sex_nan, "field 'ivSexNan' and method 'onViewClicked'");
        target.ivSexNan = Utils.castView(view, R.id.iv_sex_nan, "field 'ivSexNan'", ImageView.class);
        view2131362522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sex_nv, "field 'ivSexNv' and method 'onViewClicked'");
        target.ivSexNv = Utils.castView(view, R.id.iv_sex_nv, "field 'ivSexNv'", ImageView.class);
        view2131362523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below can still reach
        // the activity.
        SecondAccountTianUserInfoActivity target = this.target;
        // A second call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor assigned on the activity, clickable ones
        // included, so the activity no longer refers to these views.
        target.back = null;
        target.title = null;
        target.edName = null;
        target.llName = null;
        target.oneLine = null;
        target.llSex = null;
        target.twoLine = null;
        target.edIdcard = null;
        target.llIdcard = null;
        target.threeLine = null;
        target.edIdcardvalitateQian = null;
        target.edIdcardvalitateHou = null;
        target.llIdcardvalitate = null;
        target.fourLine = null;
        target.edJob = null;
        target.llJob = null;
        target.fiveLine = null;
        target.edCardno = null;
        target.llCardno = null;
        target.sixLine = null;
        target.edUserphone = null;
        target.llUserphone = null;
        target.sevenLine = null;
        target.edUsersms = null;
        target.getSms = null;
        target.llUsersms = null;
        target.checkbox = null;
        target.tvCodeXieYi = null;
        target.btnOpenAccount = null;
        target.ivSexNan = null;
        target.ivSexNv = null;

        // Removing each listener detaches the anonymous listener, which holds the activity as
        // target, from its view; the view reference is then dropped too.
        view2131361941.setOnClickListener(null);
        view2131361941 = null;
        view2131362193.setOnClickListener(null);
        view2131362193 = null;
        view2131362192.setOnClickListener(null);
        view2131362192 = null;
        view2131362194.setOnClickListener(null);
        view2131362194 = null;
        view2131362313.setOnClickListener(null);
        view2131362313 = null;
        view2131362060.setOnClickListener(null);
        view2131362060 = null;
        view2131361990.setOnClickListener(null);
        view2131361990 = null;
        view2131362522.setOnClickListener(null);
        view2131362522 = null;
        view2131362523.setOnClickListener(null);
        view2131362523 = null;
    }
}
