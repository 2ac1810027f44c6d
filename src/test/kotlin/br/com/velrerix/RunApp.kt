/*
 * Starts the backend and opens the app from the launcher, a deep link or an activity class named
 * in run.open. It then keeps starting each activity the shown one starts. The screen it reaches is
 * printed as its class and shown texts, and saved as a PNG.
 */
package br.com.velrerix

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start command (README: `bash scripts/run.sh [deep link | activity]`), not a test: it
 * starts the stub backend, launches the manifest's launcher activity (or opens the deep link or
 * activity given in -Drun.open), follows the activities the app starts, prints the visible texts of
 * the screen it reaches and writes a screenshot to app/target/run.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        AppHarness.startBackend()
        val open = System.getProperty("run.open").orEmpty()
        val first = when {
            open.isBlank() -> AppHarness.launch()
            // Text with "://" is taken as a URI and resolved through the manifest's view filters;
            // anything else is taken as an activity class name.
            open.contains("://") -> AppHarness.start(Intent(Intent.ACTION_VIEW, Uri.parse(open)))
            else -> AppHarness.start(Intent().setClassName(RuntimeEnvironment.getApplication(), open))
        }
        var shown = first
        while (true) {
            // The walk stops when nothing starts within 5 seconds, or when starting the next one
            // throws, leaving the last opened screen shown.
            val next = AppHarness.nextStarted(shown, 5_000) ?: break
            shown = try {
                AppHarness.start(next)
            } catch (e: Throwable) {
                println("== could not open ${next.component?.className ?: next}: $e")
                break
            }
        }
        println("== ${shown.javaClass.name}")
        AppHarness.visibleTexts(shown.window.decorView).forEach { println(it) }
        val png = File("target/run.png")
        AppHarness.screenshot(shown, png)
        println("== screenshot: ${png.absolutePath}")
    }
}
