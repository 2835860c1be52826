/*
 * Runs one cold start of the app and prints what each screen shows, in the order the screens
 * appear, followed by the analytics log lines; nothing is asserted, so the output is meant to be
 * read by eye.
 */
package cqg.tesovb.bagoed

import android.app.Activity
import cqg.tesovb.bagoed.item.AppStart
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app as Android would, with Robolectric as its host (see the README): launches the
 * launcher activity, lets the start screen pass and prints the screen it lands on. With
 * -Dinstall.referrer=... a Play Store answering that referrer is on the device; without, there is none.
 * Not a test: Surefire runs it only when asked with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        // The store is installed before the launch so it is already there when the start screen
        // starts; with no property the let block is skipped and no store is installed.
        System.getProperty("install.referrer")?.let { AppDriver.installPlayStore(it) }
        val start = AppDriver.launch<AppStart>()
        show(start)
        // Advances exactly the start screen's own delayMillis, which depends on the referrer, so
        // home has been started by the time the next activity is taken.
        AppDriver.pass(start.delayMillis)
        val landed = AppDriver.next<Activity>()
        AppDriver.settle(2000)
        show(landed)
        // Read only after the run, so every event the start produced is printed.
        ShadowLog.getLogsForTag("FirebaseAnalytics").forEach { println("analytics: ${it.msg}") }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        AppDriver.screenText(activity).forEach { println("  $it") }
    }
}
