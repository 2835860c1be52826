/*
 * Gives Robolectric tests one place to drive the app. launch and next build activities from the
 * intents the system would have fired. pass and settle advance the main looper. installPlayStore
 * registers InstallReferrerService with the shadow package manager. settle polls in real time
 * because Room and Dispatchers.IO work on real threads that idling the looper does not wait for.
 */
package cqg.tesovb.bagoed

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playstore.InstallReferrerService
import java.time.Duration

/**
 * Runs the app under Robolectric as Android would: launches, follows started activities, lets the
 * main looper and the background threads (Room, Dispatchers.IO) work.
 */
object AppDriver {
    val app get() = RuntimeEnvironment.getApplication()

    /** Starts the manifest's launcher activity. */
    fun <T : Activity> launch(): T {
        // Resolves the launcher from the manifest, as the home screen would; the !! fails when no
        // launcher is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** Opens the activity that the app started last. */
    fun <T : Activity> next(): T {
        // nextStartedActivity also removes the intent from Robolectric's queue, so each started
        // activity is returned only once. The !! fails if nothing was started.
        val intent = shadowOf(app).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** Lets [millis] of main-thread time pass. */
    fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper while background work goes on, until [done] holds (at most [millis]). */
    fun settle(millis: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // idle runs only the tasks due now without moving the clock. The 20 ms sleep gives
            // background threads time to post their results back to the looper.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // A last check after the deadline, so work that finishes during the final sleep still
        // counts.
        return done()
    }

    fun waitFor(done: () -> Boolean) = assertTrue("timed out", settle(done = done))

    /** Puts the Play Store's install-referrer service on this device, answering [referrer]. */
    fun installPlayStore(referrer: String) {
        System.setProperty("install.referrer", referrer)
        val component = ComponentName(InstallReferrerService.PACKAGE, InstallReferrerService.CLASS)
        @Suppress("DEPRECATION")
        val store = PackageInfo().apply { packageName = component.packageName; versionCode = 90_000_000 }
        shadowOf(app.packageManager).installPackage(store)
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(InstallReferrerService.ACTION))
        // Maps the component to InstallReferrerService.binder(), which is what a bindService call
        // to it receives.
        shadowOf(app).setComponentNameAndServiceForBindService(component, InstallReferrerService.binder())
    }

    /** The text of every visible text view on the screen, in layout order. */
    fun screenText(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            // isShown is false when the view or any ancestor is not visible, so hidden subtrees
            // are skipped whole.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return texts
    }
}
