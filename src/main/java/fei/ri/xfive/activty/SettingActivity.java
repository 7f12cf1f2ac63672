/*
 * Hosts SettingFragment directly in the window's content view, with no layout of its own.
 */
package fei.ri.xfive.activty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import fei.ri.xfive.fragment.SettingFragment;

/**
 * Shows SettingFragment.
 */
public class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets the fragment back from the fragment manager, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commit();
        }
    }
}
