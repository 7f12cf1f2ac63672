/*
 * Prints through a depth-first walk: print() recurses into every ViewGroup child and writes out
 * only TextViews that are shown, so non-text views and hidden labels are skipped.
 */
package fei.ri.xfive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fei.ri.xfive.activty.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here: builds and resumes MainActivity, then prints the
 * tab labels and every text the first tab shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("tabs:");
        print(activity.findViewById(kan.diqwet.xiaoshuo.R.id.tabs));
        System.out.println("first tab:");
        print(activity.findViewById(kan.diqwet.xiaoshuo.R.id.container));
    }

    private static void print(View view) {
        // isShown() needs the view and all of its ancestors to be visible, so text inside hidden
        // containers is left out.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
