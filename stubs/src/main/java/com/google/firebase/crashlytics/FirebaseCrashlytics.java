// Stand-in for Firebase Crashlytics (not served by any registry): nothing is sent anywhere; what
// the app reports goes to android.util.Log under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId;

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Stored only, never sent; Crashlytics attaches it to later crash reports.
     */
    public void setUserId(String identifier) {
        userId = identifier;
        Log.i(TAG, "user id set");
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
