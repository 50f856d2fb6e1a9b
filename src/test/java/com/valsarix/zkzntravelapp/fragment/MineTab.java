package com.valsarix.zkzntravelapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.R;

import org.robolectric.Robolectric;

/** The app from its start to the 我的 tab, and the screens its entries open. */
public final class MineTab {
    /** The home screen with the 我的 tab shown. */
    public static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.settle();
        main.findViewById(R.id.rb_mine).performClick();
        AppTest.settle();
        return main;
    }

    /** Taps a view of the tab and returns the intent it starts (settle re-enables ButterKnife's clicks). */
    public static Intent tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        AppTest.settle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps a view of the tab and creates the screen it starts. */
    public static <T extends Activity> T open(MainActivity main, int id, Class<T> cls) {
        Intent intent = tap(main, id);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        AppTest.settle();
        return a;
    }
}
