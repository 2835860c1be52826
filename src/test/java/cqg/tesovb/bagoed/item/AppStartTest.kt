/*
 * Covers the start screen's timed hand-off to home and how the install referrer from a Play Store
 * set up by AppDriver changes the delay, the stored op type and the logged analytics event. Each
 * launch goes through launchAndPass, which checks that the hand-off happens at exactly the given
 * delay. The last case calls the referrer listener by hand to reach a setup answer other than OK.
 */
package cqg.tesovb.bagoed.item

import app.listeners.InstallReferrerListener
import com.android.installreferrer.api.InstallReferrerClient
import cqg.tesovb.bagoed.AppContext
import cqg.tesovb.bagoed.AppDriver
import cqg.tesovb.bagoed.PrefsReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val started get() = shadowOf(AppDriver.app)

    /**
     * Keeps only the third space-separated word of each message under the FirebaseAnalytics tag,
     * and the tests compare that word as the event name.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.split(" ")[2] }

    /** Shows the start screen, opens home after the delay and asks no more than once per install. */
    private fun launchAndPass(delay: Long): AppStart {
        val start = AppDriver.launch<AppStart>()
        assertEquals(listOf("Daily Quotes"), AppDriver.screenText(start))
        // Passing delay - 1 and then 1 pins the hand-off to the exact millisecond: with 3000,
        // nothing has started at 2999 ms and MainActivity starts at 3000 ms.
        AppDriver.pass(delay - 1)
        assertNull(started.peekNextStartedActivity())
        AppDriver.pass(1)
        assertEquals(MainActivity::class.java.name, started.nextStartedActivity.component!!.className)
        assertTrue(start.isFinishing)
        // A nonzero first-open time shows that the launch stored the install's first open.
        assertNotEquals(0L, PrefsReader.getFirstOpenTime())
        return start
    }

    @Test
    fun launchWithoutPlayStoreOpensHomeAfterTheNormalDelay() {
        launchAndPass(3000)
        assertEquals("", PrefsReader.getOpType())
        assertEquals(emptyList<String>(), events())
    }

    @Test
    fun facebookReferralIsTaggedOnceAndWaitsLonger() {
        AppDriver.installPlayStore("utm_source=facebook")
        launchAndPass(8000)
        assertEquals("op_type", PrefsReader.getOpType())
        assertEquals(listOf("fbType"), events())
        // The second launch on the same install finds the stored first-open time, so the event
        // list stays at its one entry.
        AppDriver.launch<AppStart>()
        assertEquals(listOf("fbType"), events())
    }

    @Test
    fun otherReferrerIsLoggedAndEmptyOneIsNot() {
        AppDriver.installPlayStore("utm_source=google")
        launchAndPass(3000)
        assertEquals(listOf("normalType"), events())
        assertEquals("", PrefsReader.getOpType())

        // Clearing the prefs drops the stored first-open time, and ShadowLog.clear drops the
        // earlier event, so the empty-referrer launch is judged as a fresh install.
        AppContext.Companion.get().prefs.edit().clear().commit()
        ShadowLog.clear()
        // An empty referrer gives no event at all, unlike the google one, which gives normalType.
        AppDriver.installPlayStore("")
        launchAndPass(3000)
        assertEquals(emptyList<String>(), events())
    }

    @Test
    fun responseOtherThanOkSkipsTagging() {
        AppDriver.installPlayStore("utm_source=facebook")
        // Presetting first_opt marks the install as already opened, so the only referrer answer is
        // the DEVELOPER_ERROR given by hand below.
        AppContext.Companion.get().prefs.edit().putLong("first_opt", 1L).commit()
        val start = AppDriver.launch<AppStart>()
        val client = InstallReferrerClient.newBuilder(start).build()
        InstallReferrerListener(client, start)
            .onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR)
        assertEquals("", PrefsReader.getOpType())
        assertEquals(emptyList<String>(), events())
        // Without an OK answer the delay stays at the normal 3000 ms instead of the 8000 ms a
        // facebook referral gets.
        assertEquals(3000L, start.delayMillis)
    }
}
