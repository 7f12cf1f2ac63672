package fei.ri.xfive;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fei.ri.xfive.activty.MainActivity;
import fei.ri.xfive.fragment.BzsFragment;
import fei.ri.xfive.fragment.HomeFrament;
import fei.ri.xfive.fragment.Tab2Frament;
import fei.ri.xfive.fragment.Tab3Frament;
import fei.ri.xfive.fragment.Tab4Fragment;

import kan.diqwet.xiaoshuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        Class<?>[] expected = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, BzsFragment.class, Tab4Fragment.class};
        for (int i = expected.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.getView() != null) {
                    boolean shown = fragment.isVisible();
                    assertTrue(fragment + " shown=" + shown, shown == (fragment.getClass() == expected[i]));
                }
            }
        }
    }
}
