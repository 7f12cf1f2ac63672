/*
 * Checks each permission with ContextCompat and, when any is missing, asks for all of them through
 * the activity's result registry. The result map is ignored: the callback checks every permission
 * again, so onGranted runs only if all are held after the prompt.
 */
package fei.ri.xfive.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Runs onGranted once all the permissions are held: at once if they are, else after the system
 * prompt grants them. Refused, nothing runs.
 */
public final class PermissionUtil {
    public interface PermissionCallback {
        void onGranted();
    }

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        if (held(activity, permissions)) {
            callback.onGranted();
            return;
        }
        ((ComponentActivity) activity).getActivityResultRegistry().register("permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (held(activity, permissions)) {
                        callback.onGranted();
                    }
                }).launch(permissions);
    }

    /**
     * An empty permission list counts as held, so onGranted runs at once.
     */
    private static boolean held(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
