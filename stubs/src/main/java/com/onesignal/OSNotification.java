// Stand-in for OneSignal 3.x (not served by any registry): the notification inside an
// OSNotificationOpenResult.
package com.onesignal;

public class OSNotification {
    public boolean isAppInFocus;
    public OSNotificationPayload payload;
}
