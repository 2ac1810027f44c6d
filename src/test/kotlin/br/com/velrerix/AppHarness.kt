package br.com.velrerix

import android.app.Activity
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import br.com.velrerix.activities.StarterHomeActivity
import br.com.velrerix.legacy.user.task.LoginTask
import br.com.velrerix.models.MenuItem
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.legacy.user.view.LoginView
import br.com.velrerix.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Test support: the stub backend (stubs/server) on the port that assets/koin.properties names, and
 * the app driven as a person drives it: from the launcher or a link, following the activities it
 * starts.
 */
object AppHarness {
    private const val PORT = 8089
    private var server: HttpServer? = null

    /**
     * On a device Retrofit hands its callbacks to the main thread (its Android platform, which it
     * picks when java.vm.name is "Dalvik"); under the JVM it would call them on OkHttp's threads.
     * Retrofit's platform is chosen once, on first use, so it is fixed here before any call.
     */
    init {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, AppHarness::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    /** A fresh backend with the seed data. */
    fun startBackend() {
        server?.stop(0)
        server = StubServer.start(PORT)
    }

    /**
     * After a test: the backend stops, and so does the Koin that the app's onCreate started; Glide
     * goes with its memory cache, so that the next test's app loads its pictures as a new process does.
     */
    fun stop() {
        server?.stop(0)
        server = null
        controllers.clear()
        stopKoin()
        com.bumptech.glide.Glide.tearDown()
    }

    /**
     * Runs the main looper, moving its clock on, until [condition] holds; the app's calls to the
     * backend run on their own threads meanwhile.
     */
    fun idleUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Signs in as the login screen does: the app's LoginTask against the backend stores the person. */
    fun signIn(email: String = "maria@exemplo.com.br", password: String = "novosrumos") {
        var done = false
        val view = object : LoginView {
            override fun onLoginSuccess() { done = true }
            override fun onLoginError(code: Int, message: String) = error("login failed: $code $message")
            override fun isActivityDestroyed() = false
        }
        LoginTask(view, email, password).execute()
        idleUntil { done }
    }

    /** GET [path] on the backend as the signed-in person, as text: what the app wrote there. */
    fun backendGet(path: String): String {
        val conn = java.net.URL("http://127.0.0.1:$PORT$path").openConnection() as java.net.HttpURLConnection
        conn.setRequestProperty("Authorization", br.com.velrerix.util.PreferencesWrapper.getInstance().getUserToken())
        return conn.inputStream.reader().use { it.readText() }
    }

    /** POSTs [json] to the backend as the signed-in person; answers the body. */
    fun backendPost(path: String, json: String): String {
        val conn = java.net.URL("http://127.0.0.1:$PORT$path").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Authorization", br.com.velrerix.util.PreferencesWrapper.getInstance().getString("PREFERENCES_AUTHORIZATION_KEY"))
        conn.outputStream.use { it.write(json.toByteArray()) }
        return conn.inputStream.reader().use { it.readText() }
    }

    /** The calls the app sent to the backend ("METHOD /path?query body") that hold [part]. */
    fun sent(part: String): List<String> = StubServer.received.filter { part in it }

    /** The launcher activity the manifest declares, started as Android starts it. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
    }

    private var providersOf: Any? = null

    /**
     * The manifest's content providers (Facebook's, WorkManager's, ...), created once per app as Android
     * does; and the app's own services, so that binding one hands its binder over as Android does.
     */
    @Suppress("UNCHECKED_CAST")
    private fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf === app) return
        providersOf = app
        // WorkManager runs its work only in the app's main process, which it finds by this name.
        org.robolectric.shadows.ShadowApplication.setProcessName(app.applicationInfo.processName)
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // androidx.startup initializes WorkManager once per process and keeps it: each app (each test)
        // gets its own, as a new process would.
        if (WorkManagerImpl.getInstance()?.applicationContext !== app) {
            val config = Configuration.Builder().build()
            WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        }
        // The device's media player: every source it is given plays, a minute long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services
            ?.filter { it.name.startsWith("br.com.velrerix.") }?.forEach {
                val intent = Intent().setClassName(app, it.name)
                val service = Robolectric.buildService(Class.forName(it.name) as Class<Service>).create().get()
                services[it.name] = service
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, it.name), service.onBind(intent))
            }
    }

    private val services = mutableMapOf<String, Service>()

    /**
     * Sends [pending], a PendingIntent for a service, as the system does: its intent reaches the app's
     * service whose manifest entry declares its action.
     */
    fun sendToService(pending: PendingIntent) {
        val intent = shadowOf(pending).savedIntent
        val app = RuntimeEnvironment.getApplication()
        services.getValue(app.packageManager.resolveService(intent, 0)!!.serviceInfo.name).onStartCommand(intent, 0, 1)
    }

    /** Starts the activity that [intent] resolves to in the manifest (a class, a deep link, an action). */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        installProviders()
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name
        val cls = Class.forName(name) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, Intent(intent).setClassName(app, name)).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** The back key on [activity]: when it finishes, it is paused, stopped and destroyed as Android does. */
    fun back(activity: Activity) {
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        if (activity.isFinishing) controllers.remove(activity)?.pause()?.stop()?.destroy()
    }

    /** [activity] rebuilt from its saved state, as after a rotation; its view models stay. */
    fun recreate(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!.recreate()
        return controller.get().also { controllers[it] = controller }
    }

    /** The intent of the next activity that [from] starts, or null when none is within [timeoutMs]. */
    fun nextStarted(from: Activity, timeoutMs: Long = 15_000): Intent? {
        var next: Intent? = null
        runCatching { idleUntil(timeoutMs) { next = shadowOf(from).nextStartedActivity; next != null } }
        return next
    }

    /** The next activity that [from] starts, itself started, or null when none is within [timeoutMs]. */
    fun followNext(from: Activity, timeoutMs: Long = 15_000): Activity? = nextStarted(from, timeoutMs)?.let { start(it) }

    /** Follows the activities that [from] and each next one start, and returns the last. */
    fun followAll(from: Activity): Activity = generateSequence(from) { followNext(it, 5_000) }.last()

    /** Every view of [type] under [root], in layout order. */
    fun <T : View> viewsOf(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) out += type.cast(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The data bindings of type [T] of the views under [root], in layout order. */
    inline fun <reified T : ViewDataBinding> bindings(root: View): List<T> =
        viewsOf(root, View::class.java).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? T }

    /** The shown text view under [root] whose text is [text] (or holds it, when [partial]). */
    fun textView(root: View, text: String, partial: Boolean = false): TextView? =
        viewsOf(root, TextView::class.java).firstOrNull { it.isShown && if (partial) it.text.contains(text) else it.text.toString() == text }

    /** What a tap on [text] reaches: its text view, or the nearest clickable view around it. */
    fun clickable(root: View, text: String, partial: Boolean = false): View? {
        var v: View = textView(root, text, partial) ?: return null
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    /** The drawer home (StarterHomeActivity), opened by its class as Android starts it. */
    fun starterHome(): Activity = start(Intent(RuntimeEnvironment.getApplication(), StarterHomeActivity::class.java))

    /** On the drawer home [home], the drawer opened and its item [label] tapped: the activity that starts. */
    fun fromDrawer(label: String, home: Activity = starterHome()): Activity {
        viewsOf(home.window.decorView, DrawerLayout::class.java).first().openDrawer(GravityCompat.START, false)
        val drawer = home.findViewById<View>(R.id.home_navigation_drawer_options)
        var item: View? = null
        idleUntil {
            item = clickable(drawer, label)
            if (item == null) viewsOf(drawer, RecyclerView::class.java).first().scrollBy(0, 100)
            item != null
        }
        item!!.performClick()
        return followNext(home)!!
    }

    /** On the drawer home's first page, its menu entry [label] tapped: the activity that starts. */
    fun fromFirstPage(label: String, home: Activity = starterHome()): Activity {
        var grid: GridView? = null
        idleUntil { grid = viewsOf(home.window.decorView, GridView::class.java).firstOrNull(); grid != null }
        val menu = grid!!
        menu.performItemClick(null, (0 until menu.count).first { (menu.getItemAtPosition(it) as MenuItem).title == label }, 0)
        return followNext(home)!!
    }

    /** The home's "Mais" tab opened, and its row that shows [label], scrolled to as a person scrolls. */
    fun moreMenuRow(home: Activity, label: String): View {
        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_five
        var row: View? = null
        // The tab's fragment is added by a posted transaction: its list exists once the looper ran.
        idleUntil {
            val menu = home.findViewById<RecyclerView>(R.id.home_more_rcv_items) ?: return@idleUntil false
            row = (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull { label in visibleTexts(it) }
            if (row == null) menu.scrollBy(0, 100)
            row != null
        }
        return row!!
    }

    /** Whether [view] starts below the bottom of [activity]'s toolbar, as a screen's content does. */
    fun belowToolbar(activity: Activity, view: View): Boolean {
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        return toolbar.isShown && top(view) >= top(toolbar) + toolbar.height
    }

    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screenshot(activity: Activity, file: File) {
        val v = activity.window.decorView
        val bmp = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
