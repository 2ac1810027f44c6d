// Stand-in for OneSignal 3.x (not served by any registry): a plain stand-in with no push service.
// It keeps what the app registers (log levels, the init builder's settings, the opened handler and
// the ids handler); no ids ever arrive and no notification is shown. A run or a test delivers an
// opened notification to the registered handler with deliverOpenedNotification(...).
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class OneSignal {

    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static class Builder {
        private final Context context;
        /**
         * Like the other builder settings, kept and never read here.
         */
        private boolean unsubscribeWhenNotificationsAreDisabled;
        private boolean autoPromptLocation;
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        private NotificationOpenedHandler openedHandler;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public Builder autoPromptLocation(boolean enable) {
            autoPromptLocation = enable;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        /**
         * Only stores the context and the builder; OneSignal's init also registers the device for
         * push, which is what later brings ids and opened notifications.
         */
        public void init() {
            appContext = context.getApplicationContext();
            builder = this;
        }
    }

    private static Context appContext;
    private static Builder builder;
    private static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    private static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    private static IdsAvailableHandler idsHandler;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /**
     * The levels are stored but nothing here logs; OneSignal writes its own messages to logcat
     * and, by the visual level, shows them in alert dialogs.
     */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logCatLevel = logCatLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    /** Keeps the handler; this stand-in has no push service, so no ids ever arrive. */
    public static void idsAvailable(IdsAvailableHandler handler) {
        idsHandler = handler;
    }

    /**
     * For runs and tests: delivers an opened notification carrying additionalData to the handler
     * registered through the init builder, on the main thread, as a tap on a push would. Returns
     * false when no handler is registered (init() not called yet).
     */
    public static boolean deliverOpenedNotification(final JSONObject additionalData, final boolean isAppInFocus) {
        final Builder current = builder;
        if (current == null || current.openedHandler == null) {
            return false;
        }
        final OSNotificationPayload payload = new OSNotificationPayload();
        payload.additionalData = additionalData;
        final OSNotification notification = new OSNotification();
        notification.isAppInFocus = isAppInFocus;
        notification.payload = payload;
        final OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = notification;
        final Runnable deliver = () -> current.openedHandler.notificationOpened(result);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
        return true;
    }
}
