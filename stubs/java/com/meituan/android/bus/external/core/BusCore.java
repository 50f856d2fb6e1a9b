// Stand-in for the Meituan bus SDK's BusCore (com.meituan.android.bus.external.core), a service
// that no registry serves: it opens the given URL, or reports that the service is absent.
package com.meituan.android.bus.external.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class BusCore {
    public static void open(Activity activity, String serviceId) {
        Toast.makeText(activity, "该服务暂不可用", Toast.LENGTH_SHORT).show();
    }

    public static void open(Activity activity, String serviceId, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
