package com.valsarix.zkzntravelapp.activitys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;

import org.robolectric.Robolectric;

/** The transit tests' steps: start a function as the app does, tap, follow the screen a screen starts, read a text. */
public abstract class TransitTest extends AppTest {

    /** Starts the app and hands item to the function dispatcher, as a home tile does; returns the screen it opens. */
    public static Activity dispatch(String item) throws ClassNotFoundException {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shadowOf(home).clearNextStartedActivities();
        ActivityUtils.JumpToFuncationActivity(home, item);
        return follow(home);
    }

    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        settle();
        return a;
    }

    /** Taps a view and lets what it starts run (ButterKnife takes the next tap only after that). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
