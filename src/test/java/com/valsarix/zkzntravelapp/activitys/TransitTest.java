package com.valsarix.zkzntravelapp.activitys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;

import org.robolectric.Robolectric;

/** The transit tests' steps: follow the screen a screen starts, read a text. */
public abstract class TransitTest extends AppTest {

    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        settle();
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
