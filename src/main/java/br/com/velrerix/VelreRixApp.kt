/*
 * Sets up process-wide services at start-up and turns push-notification taps and terms-of-use
 * results into activity launches. onCreate runs event bus registration, Paper, PreferencesWrapper,
 * OneSignal and Koin in a fixed order, then adds a process lifecycle observer whose foreground
 * callback calls checkTermsOfUse. A tapped notification becomes a deep link string that is either
 * opened directly or passed to SplashActivity. The companion functions reset stored user state in
 * PreferencesWrapper and announce the change on the default EventBus.
 */
package br.com.velrerix

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import br.com.velrerix.core.events.LogoutEvent
import br.com.velrerix.core.events.NotificationEvent
import br.com.velrerix.core.events.ProfileUpdateEvent
import br.com.velrerix.core.events.SessionEvent
import br.com.velrerix.core.events.TermsAcceptedEvent
import br.com.velrerix.core.events.UserProfileEvent
import br.com.velrerix.core.events.user.RegistrationCompletedEvent
import br.com.velrerix.termsofuse.usecase.ReportExportUseCase
import br.com.velrerix.data.di.mapperModule
import br.com.velrerix.data.di.repositoryModule
import br.com.velrerix.data.network.service.serviceModule
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModule
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.termsofuse.TermsOfUseActivity
import br.com.velrerix.presentation.utils.DeepLinkBuilder
import br.com.velrerix.util.AppLogger
import br.com.velrerix.util.PreferencesWrapper
import br.com.velrerix.util.isNotNullOrBlank
import com.onesignal.OneSignal
import de.greenrobot.event.EventBus
import io.paperdb.Paper
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin

class VelreRixApp : Application() {

    companion object {

        private val TAG = AppLogger.tagOf(VelreRixApp::class.java)

        @JvmStatic
        fun completeRegistration() {
            // Every stored preference is wiped before the registration flag is set, so the flag is
            // the only value left afterwards. Subscribers then get a registration event followed
            // by a user logout event, in that order.
            PreferencesWrapper.getInstance().clear()
            PreferencesWrapper.getInstance().putBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", true)
            EventBus.getDefault().post(RegistrationCompletedEvent())
            EventBus.getDefault().post(br.com.velrerix.core.events.user.LogoutEvent())
        }

        /**
         * Drops the stored person and token; the church choice and other settings stay.
         */
        @JvmStatic
        fun logout() {
            PreferencesWrapper.getInstance().setUser(null)
            PreferencesWrapper.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", null)
            EventBus.getDefault().post(br.com.velrerix.core.events.user.LogoutEvent())
        }
    }

    /**
     * The private constructor means the shared instance is the only one, and that instance is what
     * gets passed to OneSignal.idsAvailable.
     */
    private class OneSignalIdListener private constructor() : OneSignal.IdsAvailableHandler {

        override fun idsAvailable(userId: String?, registrationId: String?) {
            // Both ids must be non-null and non-blank. If either is missing, nothing is written,
            // so any ids saved earlier stay as they were.
            if (userId != null && !userId.isBlank() && registrationId != null && !registrationId.isBlank()) {
                AppLogger.log(TAG, "ONE_SIGNAL_USER_ID$userId")
                AppLogger.log(TAG, "ONE_SIGNAL_REGISTRATION_ID$registrationId")
                PreferencesWrapper.getInstance().putString("ONE_SIGNAL_USER_ID", userId)
                PreferencesWrapper.getInstance()
                    .putString("ONE_SIGNAL_REGISTRATION_ID", registrationId)
            }
        }

        companion object {
            internal val instance = OneSignalIdListener()
        }
    }

    /**
     * Resolved from Koin on first read, so it must not be read before initKoin has run. NONE mode
     * adds no locking, and its reader runs on the main dispatcher.
     */
    private val _termsOfUseRepositoryLazy = lazy(LazyThreadSafetyMode.NONE) { this@VelreRixApp.getKoin().get<ReportExportUseCase>() }

    // region PUBLIC_METHODS
    fun checkTermsOfUse(force: Boolean) {
        // Each call starts its own main-thread coroutine and passes force unchanged to
        // fetchTermsOfUse.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            getTermsOfUseRepository()
                .fetchTermsOfUse(force)
                .collect {
                    // Only a non-empty list opens the screen. FLAG_ACTIVITY_NEW_TASK is required
                    // because the start comes from the application context, not from an activity.
                    if (!it.isNullOrEmpty()) {
                        val mainActivity = Intent(applicationContext, TermsOfUseActivity::class.java)
                        mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mainActivity.putExtra("TERMS_OF_USE_LIST", it.toTypedArray())
                        startActivity(mainActivity)
                    }
                }
        }
    }
    // endregion

    // region ANDROID_OVERRIDES
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after super, so classes in secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Order matters here. PreferencesWrapper is initialized before OneSignal, whose handlers
        // read and write it. Koin starts before the lifecycle observer, whose ON_START callback
        // resolves the use case from Koin.
        registerEventSubscribers()
        initPaperDB()

        PreferencesWrapper.initialize(this)

        initOneSignal()
        initKoin()

        emptyHook()

        registerLifecycleListener()
    }
    // endregion

    // region INIT
    private fun initPaperDB() {
        Paper.init(this)
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@VelreRixApp)
            androidFileProperties()

            modules(
                serviceModule(),
                repositoryModule(),
                mapperModule(),
                useCaseModule(),
                facadeModule(),
                viewModelModule()
            )
        }
    }

    private fun initOneSignal() {
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.ERROR, OneSignal.LOG_LEVEL.NONE)

        OneSignal
            .startInit(this)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .autoPromptLocation(false)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .setNotificationOpenedHandler { result ->
                val additionalData = result.notification.payload.additionalData

                var section: String? = null
                var id: String? = null
                var title: String? = null
                var image: String? = null
                var textFile: String? = null
                var paymentFor: String? = null

                // With no additional data, section stays null and becomes notification below. When
                // the data exists but has no section key, optString returns an empty string, so
                // that fallback does not apply.
                if (additionalData != null) {
                    section = additionalData.optString("section")
                    id = additionalData.optString("id")
                    // The literal text null is stripped from these four values, so a payload
                    // holding that word yields an empty string. Section and id are used as
                    // returned.
                    title = additionalData.optString("title", "").replace("null", "")
                    image = additionalData.optString("image", "").replace("null", "")
                    textFile = additionalData.optString("text_file", "").replace("null", "")
                    paymentFor = additionalData.optString("payment_for", "").replace("null", "")
                }

                val deepLink = DeepLinkBuilder
                    .build(section ?: "notification", id, title, image, textFile, paymentFor)

                // If the app is in focus, the link opens only when it is non-blank and a user
                // token is stored, and it replaces the current task. Otherwise the task restarts
                // at SplashActivity with the link in DEEP_LINK_URI, even if the link is blank.
                if (result.notification.isAppInFocus) {
                    if (deepLink.isNotNullOrBlank) {
                        if (PreferencesWrapper.getInstance().getUserToken() != null) {
                            val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                            openIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(openIntent)
                        }
                    }
                } else {
                    val componentName = Intent(applicationContext, br.com.velrerix.activities.SplashActivity::class.java).component
                    val intent = Intent.makeRestartActivityTask(componentName)
                    intent.putExtra("DEEP_LINK_URI", deepLink)
                    startActivity(intent)
                }
            }
            .init()

        OneSignal.idsAvailable(OneSignalIdListener.instance)
    }

    private fun registerEventSubscribers() {
        // New instances of the event classes themselves are registered as subscribers on the
        // default bus.
        EventBus.getDefault().register(UserProfileEvent())
        EventBus.getDefault().register(ProfileUpdateEvent())
        EventBus.getDefault().register(SessionEvent())
        EventBus.getDefault().register(TermsAcceptedEvent())
        EventBus.getDefault().register(NotificationEvent())
        EventBus.getDefault().register(LogoutEvent())
    }

    private fun registerLifecycleListener() {
        // The observer keeps a reference to this application and calls checkTermsOfUse on every
        // process ON_START.
        val listener = VelreRixAppListener(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(listener)
    }
    // endregion

    // region UTILITIES
    private fun emptyHook() { /* no-op */
    }

    /**
     * The first call triggers the Koin lookup; later calls return the same instance.
     */
    private fun getTermsOfUseRepository() = _termsOfUseRepositoryLazy.value
    // endregion

}
