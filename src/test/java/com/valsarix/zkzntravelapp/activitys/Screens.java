package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;

import org.robolectric.Robolectric;

/** Following the app from screen to screen in tests. */
final class Screens {
    /** The home screen, after its start. */
    static MainActivity home() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        AppTest.settle();
        return home;
    }

    /** The screen a function of the home screen opens. */
    static <T extends Activity> T fromHome(MainActivity home, String function, Class<T> cls) {
        ActivityUtils.JumpToFuncationActivity(home, function);
        return next(home, cls);
    }

    /** The started screen, created from the intent its opener sent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        AppTest.settle();
        return a;
    }

    /** A row of a list, laid out. */
    static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view and lets what it started finish (bound views take one tap a frame). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppTest.settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }
}
