// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: asks the platform
// whether permissions are granted. Only the members the app calls.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class XXPermissions {
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
