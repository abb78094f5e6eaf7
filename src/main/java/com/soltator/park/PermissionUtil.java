/*
 * Lists the runtime permissions the app needs and checks that an activity already holds every one
 * of them.
 */
package com.soltator.park;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Returns false at the first permission not granted, so an empty array gives true.
     */
    public static boolean verifyPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
