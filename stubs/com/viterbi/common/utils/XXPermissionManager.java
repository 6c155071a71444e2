package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

/** Stand-in for the maker's XXPermissionManager: true when all the permissions are granted; else asks for them and answers false. */
public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPermissions(Activity activity, boolean explain, PermissionListener listener, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, 0);
                listener.requestResult(false);
                return;
            }
        }
        listener.requestResult(true);
    }
}
