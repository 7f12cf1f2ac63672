/*
 * Starts a browser view on a search address whose query is the encoded name.
 */
package fei.ri.xfive.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web search for a name in the browser.
 */
public final class WebLauncher {
    public static void open(Context context, String name) {
        // Uri.encode keeps spaces and symbols such as & inside the wd value.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.baidu.com/s?wd=" + Uri.encode(name))));
    }
}
