// Stand-in for OneSignal 3.x (not served by any registry): the payload of an OSNotification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
