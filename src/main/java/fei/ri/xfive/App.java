/*
 * Stores the application as a static context and starts LitePal when the process starts, before
 * any activity or database call.
 */
package fei.ri.xfive;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * Sets up what the app needs at start: the database, and a context for code that has none.
 */
public class App extends Application {
    private static Context context;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
    }
}
