// Stand-in for OneSignal 3.x (not served by any registry): what an opened-notification handler
// receives; built by OneSignal.deliverOpenedNotification.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
