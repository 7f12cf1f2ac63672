/*
 * Starts any app that views plain text on the stored uri string and passes that app read access to
 * the uri.
 */
package fei.ri.xfive.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a book's file in a text viewer.
 */
public final class FileOpener {
    public static void open(Context context, String path) {
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "text/plain")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
