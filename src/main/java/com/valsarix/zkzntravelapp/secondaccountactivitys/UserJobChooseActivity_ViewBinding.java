/*
 * Connects a UserJobChooseActivity to its window's views: back, title and the lvJob list are
 * looked up by id and stored on the activity, and a click on back calls the activity's no-argument
 * onViewClicked. unbind releases those fields and the back listener and may be called only once.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class UserJobChooseActivity_ViewBinding implements Unbinder {
    private UserJobChooseActivity target;

    /**
     * Holds the back view so unbind can remove its listener.
     */
    private View view2131361941;

    public UserJobChooseActivity_ViewBinding(UserJobChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserJobChooseActivity_ViewBinding(final UserJobChooseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131361941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view is passed here, since back is the only clickable view this binding sets
                // up.
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        // lvJob gets no listener from this binding.
        target.lvJob = Utils.findRequiredViewAsType(source, R.id.lvJob, "field 'lvJob'", ListView.class);
    }

    @Override
    public void unbind() {
        UserJobChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.lvJob = null;

        view2131361941.setOnClickListener(null);
        view2131361941 = null;
    }
}
