/*
 * Exercises how AdLifecycleManager reacts when the app goes to the background and returns, using
 * real activities under Robolectric. Most tests take a fresh manager detached from
 * ProcessLifecycleOwner and send it ON_STOP and ON_START themselves. The first test instead
 * initializes the process lifecycle and lets it report. The last test covers
 * ThreadUncaughtExceptionHandler as a coroutine context element.
 */
package cqg.tesovb.bagoed

import android.content.Intent
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import app.crash.ThreadUncaughtExceptionHandler
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.appopen.AppOpenAd
import cqg.tesovb.bagoed.item.AppStart
import cqg.tesovb.bagoed.item.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    private val owner get() = ProcessLifecycleOwner.get()
    private fun started() = shadowOf(AppDriver.app).nextStartedActivity

    /** A new manager that only this test drives: the process lifecycle outlives each test. */
    private fun freshManager() = AdManagerInitializer.INSTANCE.invoke()!!.also { owner.lifecycle.removeObserver(it) }

    /** Leaves the app for the background and comes back to [home]. */
    private fun comeBack(manager: AdLifecycleManager, home: ActivityController<*>) {
        home.pause().stop()
        // Each event is sent only after the activity has moved, so the manager sees home already
        // stopped or already resumed.
        manager.onStateChanged(owner, ON_STOP)
        home.restart().resume()
        manager.onStateChanged(owner, ON_START)
    }

    /** Leaves the app for the background and comes back to [home], the process lifecycle reporting it. */
    private fun comeBack(home: ActivityController<*>) {
        home.pause().stop()
        // Idles a full second of main-looper time, longer than ProcessLifecycleOwner's delay
        // before it reports ON_STOP. The stop is therefore reported before home restarts.
        AppDriver.pass(1000)
        home.restart().resume()
    }

    // The only test that uses the app's own (lazy) manager: it is bound to this test's application.
    @Test fun comingBackShowsLoadedAdOnceThenPublishesNoAd() {
        // What the manifest's InitializationProvider does on a device; Robolectric creates no providers.
        AppInitializer.getInstance(AppDriver.app).initializeComponent(ProcessLifecycleInitializer::class.java)
        val start = Robolectric.buildActivity(AppStart::class.java).setup()
        // Lets delayMillis pass, the delay AppStart posts its start with, before the started
        // intent is taken.
        AppDriver.pass(start.get().delayMillis)
        val home = Robolectric.buildActivity(MainActivity::class.java, started()).setup()
        start.pause().stop()
        val manager = AdLifecycleManager.Companion.getInstance()
        // init's load callback must have filled appOpenAd by this point.
        assertNotNull(manager.appOpenAd)

        comeBack(home)
        assertEquals(AdActivity::class.java.name, started().component!!.className)
        AppDriver.pass(0)

        comeBack(home)
        // The first return used the ad up, so the second return starts no activity, and state must
        // then hold 2.
        assertNull(started())
        assertEquals(2, manager.state.value)

        // LiveData removes an observer whose owner is destroyed, which the hasObservers check
        // relies on; state must read -1 afterwards.
        manager.state.observe(start.get()) {}
        start.destroy()
        assertEquals(-1, manager.state.value)
        assertFalse(manager.state.hasObservers())
    }

    @Test fun adShownFlagFollowsAdUntilDismissedThenAdIsDropped() {
        val manager = freshManager()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        manager.appOpenAd = AppOpenAd()
        comeBack(manager, home)
        assertTrue(manager.adShown)
        // adShown is true right after the return, and false once due main-looper tasks have run,
        // by which time appOpenAd is also cleared.
        AppDriver.pass(0)
        assertFalse(manager.adShown)
        assertNull(manager.appOpenAd)
    }

    @Test fun withOpTypeAndHomeAliveComingBackRestartsStartScreen() {
        val manager = freshManager()
        manager.opType = "op_type"
        manager.appOpenAd = AppOpenAd()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        comeBack(manager, home)
        val intent = started()
        assertEquals(AppStart::class.java.name, intent.component!!.className)
        // AppStart is started with FLAG_ACTIVITY_NEW_TASK, and only once: no second intent, for an
        // ad or anything else, follows.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertNull(started())
    }

    @Test fun failingCoroutineWithCrashHandlerDoesNotCrashCaller() {
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        val crashes = ArrayList<Throwable>()
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Dispatchers.Unconfined runs the block at once on this thread, so the throw and the
            // cancellation both happen inside launch. Any throwable that escapes reaches the
            // thread's handler above.
            val job = CoroutineScope(Dispatchers.Unconfined + ThreadUncaughtExceptionHandler()).launch { throw RuntimeException() }
            assertTrue(job.isCancelled)
            // An empty list shows that ThreadUncaughtExceptionHandler took the exception, so it
            // never reached the thread's handler.
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            thread.uncaughtExceptionHandler = before
        }
    }
}
