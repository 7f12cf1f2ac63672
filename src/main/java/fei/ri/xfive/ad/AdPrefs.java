/*
 * Reads and writes one boolean in the private "ad" preferences file through the static App
 * context.
 */
package fei.ri.xfive.ad;

import android.content.Context;
import android.content.SharedPreferences;

import fei.ri.xfive.App;

/**
 * The personalised recommendation switch, kept in SharedPreferences, on by default.
 */
public final class AdPrefs {
    private static SharedPreferences prefs() {
        // Needs App.onCreate to have run, as App.getContext is null before that.
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalized() {
        return prefs().getBoolean("personalized", true);
    }

    public static void setPersonalized(boolean personalized) {
        // apply writes to disk in the background, while later reads see the new value at once.
        prefs().edit().putBoolean("personalized", personalized).apply();
    }
}
