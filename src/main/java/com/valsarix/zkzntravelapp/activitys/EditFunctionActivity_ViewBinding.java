/*
 * Connects the views of EditFunctionActivity's inflated layout to the activity's fields and sends
 * clicks on fourteen of them to one handler. The constructor looks up each view by its resource
 * id, checks its type and stores it in the activity. For each clickable view it also keeps its own
 * reference and attaches a debounced listener that calls target.onViewClicked. unbind must run
 * once, after binding, to clear the 29 activity fields and detach the fourteen listeners.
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
import com.valsarix.zkzntravelapp.views.MyGridView;

/**
 * Owns the link between one activity instance and its views; it stays valid from construction
 * until unbind is called.
 */
public class EditFunctionActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks that the bindings have
     * already been released.
     */
    private EditFunctionActivity target;

    /**
     * These fourteen fields hold only the views that get a click listener, so unbind can detach
     * each listener even after the activity's own fields are nulled.
     */
    private View editBackClickable;
    private View editTvClickable;
    private View rlErwermaClickable;
    private View rlRouteConditionClickable;
    private View rlWalkClickable;
    private View rlCycleClickable;
    private View rlTransitClickable;
    private View rlGuideClickable;
    private View rlPlaneClickable;
    private View rlCompanyClickable;
    private View rlFinefoodClickable;
    private View rlTakeoutClickable;
    private View rlWinehouseClickable;
    private View rlMovieClickable;

    /**
     * Binds against the window's decor view, so every id is searched in the whole window; the
     * activity's content view must already be set, or each lookup fails.
     */
    public EditFunctionActivity_ViewBinding(EditFunctionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if its id is missing from source. Because of that,
     * binding either completes for all views or stops at the first missing one, leaving the
     * earlier fields set.
     */
    public EditFunctionActivity_ViewBinding(final EditFunctionActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message, naming the field and
        // method that needed this view when it can't be found.
        view = Utils.findRequiredView(source, R.id.edit_back, "field 'mEditBack' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws if the layout declares a
        // different type for edit_back.
        target.mEditBack = Utils.castView(view, R.id.edit_back, "field 'mEditBack'", LinearLayout.class);
        editBackClickable = view;
        // The anonymous listener captures the final target, so it keeps the activity reachable
        // until unbind removes it. DebouncingOnClickListener ignores further clicks until the main
        // thread's next pass, so a quick double tap calls doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view uses the same handler and passes itself, so onViewClicked
                // must tell the views apart by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_tv, "field 'mEditTv' and method 'onViewClicked'");
        target.mEditTv = Utils.castView(view, R.id.edit_tv, "field 'mEditTv'", TextView.class);
        editTvClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType finds and casts in one call; it is used for views that only need
        // a field and get no listener.
        target.mTopRelative = Utils.findRequiredViewAsType(source, R.id.top_relative, "field 'mTopRelative'", RelativeLayout.class);
        // mGridMy must be a MyGridView in the layout, not only a GridView, or the cast check
        // fails.
        target.mGridMy = Utils.findRequiredViewAsType(source, R.id.grid_my, "field 'mGridMy'", MyGridView.class);
        target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_erwerma, "field 'rlErwerma' and method 'onViewClicked'");
        target.rlErwerma = Utils.castView(view, R.id.rl_erwerma, "field 'rlErwerma'", RelativeLayout.class);
        rlErwermaClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivRouteCondition = Utils.findRequiredViewAsType(source, R.id.iv_route_condition, "field 'ivRouteCondition'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_route_condition, "field 'rlRouteCondition' and method 'onViewClicked'");
        target.rlRouteCondition = Utils.castView(view, R.id.rl_route_condition, "field 'rlRouteCondition'", RelativeLayout.class);
        rlRouteConditionClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivWalk = Utils.findRequiredViewAsType(source, R.id.iv_walk, "field 'ivWalk'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_walk, "field 'rlWalk' and method 'onViewClicked'");
        target.rlWalk = Utils.castView(view, R.id.rl_walk, "field 'rlWalk'", RelativeLayout.class);
        rlWalkClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCycler = Utils.findRequiredViewAsType(source, R.id.iv_cycler, "field 'ivCycler'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_cycle, "field 'rlCycle' and method 'onViewClicked'");
        target.rlCycle = Utils.castView(view, R.id.rl_cycle, "field 'rlCycle'", RelativeLayout.class);
        rlCycleClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTransit = Utils.findRequiredViewAsType(source, R.id.iv_transit, "field 'ivTransit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_transit, "field 'rlTransit' and method 'onViewClicked'");
        target.rlTransit = Utils.castView(view, R.id.rl_transit, "field 'rlTransit'", RelativeLayout.class);
        rlTransitClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The image field ivCar is bound from iv_car and sits next to the rl_guide row; its field
        // name and id match each other but not the row's name.
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_guide, "field 'rlGuide' and method 'onViewClicked'");
        target.rlGuide = Utils.castView(view, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
        rlGuideClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPlane = Utils.findRequiredViewAsType(source, R.id.iv_plane, "field 'ivPlane'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_plane, "field 'rlPlane' and method 'onViewClicked'");
        target.rlPlane = Utils.castView(view, R.id.rl_plane, "field 'rlPlane'", RelativeLayout.class);
        rlPlaneClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onViewClicked'");
        target.rlCompany = Utils.castView(view, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
        rlCompanyClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // editJourneyTransit is bound only as a field; no click listener is set on it.
        target.editJourneyTransit = Utils.findRequiredViewAsType(source, R.id.edit_journey_transit, "field 'editJourneyTransit'", LinearLayout.class);
        target.ivFinefood = Utils.findRequiredViewAsType(source, R.id.iv_finefood, "field 'ivFinefood'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_finefood, "field 'rlFinefood' and method 'onViewClicked'");
        target.rlFinefood = Utils.castView(view, R.id.rl_finefood, "field 'rlFinefood'", RelativeLayout.class);
        rlFinefoodClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTakeout = Utils.findRequiredViewAsType(source, R.id.iv_takeout, "field 'ivTakeout'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_takeout, "field 'rlTakeout' and method 'onViewClicked'");
        target.rlTakeout = Utils.castView(view, R.id.rl_takeout, "field 'rlTakeout'", RelativeLayout.class);
        rlTakeoutClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivWinehouse = Utils.findRequiredViewAsType(source, R.id.iv_winehouse, "field 'ivWinehouse'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_winehouse, "field 'rlWinehouse' and method 'onViewClicked'");
        target.rlWinehouse = Utils.castView(view, R.id.rl_winehouse, "field 'rlWinehouse'", RelativeLayout.class);
        rlWinehouseClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivMovie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'ivMovie'", ImageView.class);
        // The field is named rlmovie in lower case while its clickable reference is
        // rlMovieClickable; both must keep these exact names to match the activity and this class.
        view = Utils.findRequiredView(source, R.id.rl_movie, "field 'rlmovie' and method 'onViewClicked'");
        target.rlmovie = Utils.castView(view, R.id.rl_movie, "field 'rlmovie'", RelativeLayout.class);
        rlMovieClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases all references in two phases: first the activity's view fields, then the listeners
     * on the stored clickable views.
     */
    @Override
    public void unbind() {
        EditFunctionActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a call that fails part way still
        // counts as unbound.
        this.target = null;

        // Nulls all 29 view fields that the constructor set, clickable or not, so the activity no
        // longer holds views after its layout is gone.
        target.mEditBack = null;
        target.mEditTv = null;
        target.mTopRelative = null;
        target.mGridMy = null;
        target.ivErweima = null;
        target.rlErwerma = null;
        target.ivRouteCondition = null;
        target.rlRouteCondition = null;
        target.ivWalk = null;
        target.rlWalk = null;
        target.ivCycler = null;
        target.rlCycle = null;
        target.ivTransit = null;
        target.rlTransit = null;
        target.ivCar = null;
        target.rlGuide = null;
        target.ivPlane = null;
        target.rlPlane = null;
        target.ivCompany = null;
        target.rlCompany = null;
        target.editJourneyTransit = null;
        target.ivFinefood = null;
        target.rlFinefood = null;
        target.ivTakeout = null;
        target.rlTakeout = null;
        target.ivWinehouse = null;
        target.rlWinehouse = null;
        target.ivMovie = null;
        target.rlmovie = null;

        // Setting the listener to null drops the anonymous listener and with it the captured
        // activity reference; nulling the field alone would leave the listener attached to the
        // view.
        editBackClickable.setOnClickListener(null);
        editBackClickable = null;
        editTvClickable.setOnClickListener(null);
        editTvClickable = null;
        rlErwermaClickable.setOnClickListener(null);
        rlErwermaClickable = null;
        rlRouteConditionClickable.setOnClickListener(null);
        rlRouteConditionClickable = null;
        rlWalkClickable.setOnClickListener(null);
        rlWalkClickable = null;
        rlCycleClickable.setOnClickListener(null);
        rlCycleClickable = null;
        rlTransitClickable.setOnClickListener(null);
        rlTransitClickable = null;
        rlGuideClickable.setOnClickListener(null);
        rlGuideClickable = null;
        rlPlaneClickable.setOnClickListener(null);
        rlPlaneClickable = null;
        rlCompanyClickable.setOnClickListener(null);
        rlCompanyClickable = null;
        rlFinefoodClickable.setOnClickListener(null);
        rlFinefoodClickable = null;
        rlTakeoutClickable.setOnClickListener(null);
        rlTakeoutClickable = null;
        rlWinehouseClickable.setOnClickListener(null);
        rlWinehouseClickable = null;
        rlMovieClickable.setOnClickListener(null);
        // After this last pair, neither this object nor any of the fourteen views refers to the
        // activity through these bindings.
        rlMovieClickable = null;
    }
}
