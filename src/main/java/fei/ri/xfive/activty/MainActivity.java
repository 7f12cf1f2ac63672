/*
 * Builds a bottom bar of text tabs, one per label, and switches the container between one fragment
 * per tab. show hides every fragment, then adds the tapped tab's fragment on first use or shows
 * the one already added. Each fragment is tagged with its label, so LABELS and TABS must keep the
 * same order and length.
 */
package fei.ri.xfive.activty;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fei.ri.xfive.fragment.BzsFragment;
import fei.ri.xfive.fragment.HomeFrament;
import fei.ri.xfive.fragment.Tab2Frament;
import fei.ri.xfive.fragment.Tab3Frament;
import fei.ri.xfive.fragment.Tab4Fragment;

import kan.diqwet.xiaoshuo.R;

/**
 * The start: five tabs in a bottom bar; tapping one shows its fragment, each tagged with its label.
 */
public class MainActivity extends AppCompatActivity {
    static final String[] LABELS = {"首页", "日记", "书架", "壁纸", "语录"};
    private static final Class<?>[] TABS = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class,
            BzsFragment.class, Tab4Fragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout tabs = findViewById(R.id.tabs);
        // Tabs are added in label order, so child i of the bar opens TABS[i]; width 0 with weight
        // 1 shares the bar evenly.
        for (int i = 0; i < LABELS.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(LABELS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 32, 0, 32);
            tab.setOnClickListener(v -> show(index));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // After recreation the fragment manager restores the fragments with their hidden or shown
        // state, so calling show(0) again would jump the user back to the first tab.
        if (savedInstanceState == null) {
            show(0);
        }
    }

    @SuppressWarnings("unchecked")
    private void show(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        Fragment fragment = manager.findFragmentByTag(LABELS[index]);
        if (fragment == null) {
            transaction.add(R.id.container, (Class<? extends Fragment>) TABS[index], null, LABELS[index]);
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the change before returning, so the next tap finds the added fragment
        // by its tag.
        transaction.commitNow();
    }
}
