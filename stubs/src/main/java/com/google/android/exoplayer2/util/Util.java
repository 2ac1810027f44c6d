// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// the user agent helper.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {

    private Util() {}

    /** "applicationName/versionName (Linux;Android release)", e.g. "app-name/1.0 (Linux;Android 15)". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // Unlike ExoPlayer's helper, no library version tag is appended after the closing bracket.
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
