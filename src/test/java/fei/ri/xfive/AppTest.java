/*
 * Base for the Robolectric tests. tab builds MainActivity once per test and clicks a tab button,
 * and the static helpers run the main looper, lay out a list to reach a row, find a view by exact
 * text and take the next started activity.
 */
package fei.ri.xfive;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import fei.ri.xfive.activty.MainActivity;

import java.util.ArrayList;

import kan.diqwet.xiaoshuo.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a user does and helps tap through its tabs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /** Starts MainActivity and taps the tab at index; returns that tab's fragment. */
    Fragment tab(int index) {
        // Built on the first call and reused, so later calls only tap tabs on the same screen.
        if (controller == null) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
        }
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(index).performClick();
        idle();
        // show hides every other fragment, so the one visible fragment is the tab just tapped.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // A fixed 1000 by 3000 layout makes the RecyclerView create holders for its first rows; a
        // row outside that area has no holder, and this line then throws NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The view under root that shows just this text, or null. */
    static View text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also matches text that only contains the string, ignoring case, so the
        // loop keeps an exact match only.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    Intent next() {
        // Each call removes the intent it returns, and it returns null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
