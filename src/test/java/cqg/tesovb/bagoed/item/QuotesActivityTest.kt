/*
 * Checks one category's quote list and the interstitial ad flow around leaving it. The AdManager
 * singleton is shared by all tests, so reset clears its ads, loading flag, enabled flag and
 * callback before each test. The tests then set these fields directly to reach each branch of
 * loading and showing an ad.
 */
package cqg.tesovb.bagoed.item

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.ads.AdLoadListener
import app.ads.AdManager
import app.quotes.TextQuotes
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.mewoec.sltvsg.R
import cqg.tesovb.bagoed.AppDriver
import cqg.tesovb.bagoed.dao.AppDatabase
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class QuotesActivityTest {
    private val ads = AdManager.instance()

    @Before
    fun reset() { ads.loadedAds.clear(); ads.isLoading = false; ads.isEnabled = true; ads.callback = null }

    private fun open(category: String) = Robolectric.buildActivity(QuotesActivity::class.java,
        Intent(AppDriver.app, QuotesActivity::class.java).putExtra("category", category)).setup().get()

    /**
     * Advances 100 ms on each poll so the loading view can hide as time passes, and stops once it
     * is gone.
     */
    private fun loaded(a: QuotesActivity) = AppDriver.waitFor { AppDriver.pass(100); a.binding.loading.visibility == View.GONE }

    private fun rows(category: String): List<TextQuotes> {
        var r: List<TextQuotes>? = null
        // The query runs on its own thread and is joined, keeping it off the main thread; the cast
        // expects the DAO to return TextQuotes rows.
        thread { @Suppress("UNCHECKED_CAST") (AppDatabase.instance.value as AppDatabase).quotesDao.getByCategory(category).let { r = it as List<TextQuotes> } }.join()
        return r!!
    }

    @Test
    fun categoryShowsTitleProgressThenItsQuotes() {
        ShadowChoreographer.setPaused(true) // frames (attach, animation) only as time passes
        val a = open("Love")
        assertEquals("Love", a.binding.tvTitle.text.toString())
        Thread.sleep(500) // the query runs on IO while the main thread waits
        assertEquals(0, a.adapter.itemCount) // the shown list changes only on the main thread
        // Love has three quotes in the seeded data, and the wait lets the main thread deliver them
        // to the adapter.
        AppDriver.waitFor { a.adapter.itemCount == 3 }
        // Advances 10 ms on each poll, because with frames paused the root view is attached only
        // as time passes.
        AppDriver.waitFor { AppDriver.pass(10); a.binding.root.isAttachedToWindow }
        AppDriver.settle(100)
        // The loading view is pinned from both sides: still visible after these 900 ms, and gone
        // after a further 200 ms.
        AppDriver.pass(900)
        assertEquals(View.VISIBLE, a.binding.progress.visibility)
        assertEquals(View.VISIBLE, a.binding.loading.visibility)
        AppDriver.pass(200)
        assertEquals(View.GONE, a.binding.loading.visibility)
        // Each child of the list is a TextView, so the shown rows compare one to one, in order,
        // with the database rows.
        val shown = (0 until a.binding.quotes.childCount).map { (a.binding.quotes.getChildAt(it) as TextView).text.toString() }
        assertEquals(rows("Love").map { it.text }, shown)
    }

    @Test
    fun categoryWithoutQuotesShowsNoData() {
        val a = open("Nothing")
        // A category with no rows shows the no-data tip and hides the progress.
        AppDriver.waitFor { a.binding.tipsText.text == a.getString(R.string.no_data) }
        assertEquals(View.GONE, a.binding.progress.visibility)
    }

    @Test
    fun tappingQuoteOpensItsQuoteScreen() {
        val a = open("Life")
        loaded(a)
        // Clicks the second row and expects that row's database id, so a wrong mapping from
        // position to quote fails.
        a.binding.quotes.getChildAt(1).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(QuoteDefActivity::class.java.name, next.component!!.className)
        assertEquals(rows("Life")[1].id, next.getIntExtra("quote_id", -1))
    }

    @Test
    fun backButtonStartsAdLoadAndFinishes() {
        val a = open("Life")
        // Waits for the ad loaded on opening and then clears it, so back finds no ad and must
        // start a new load.
        AppDriver.waitFor { ads.loadedAds.isNotEmpty() }
        ads.loadedAds.clear()
        a.binding.back.performClick()
        assertTrue(ads.isLoading)
        assertTrue(a.isFinishing)
    }

    @Test
    fun backKeyShowsLoadedAdAndFinishes() {
        val a = open("Life")
        AppDriver.waitFor { ads.loadedAds.isNotEmpty() }
        // With an ad held, back shows it (AdActivity starts), removes it from loadedAds and
        // finishes the screen.
        assertTrue(a.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertEquals(AdActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(ads.loadedAds.isEmpty())
        assertTrue(a.isFinishing)
    }

    @Test
    fun backKeyWithoutLoadedAdShowsNothing() {
        // Disabling ads before opening means no ad is loaded, so back only finishes.
        ads.isEnabled = false
        val a = open("Life")
        a.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertNull(shadowOf(a).nextStartedActivity)
        assertTrue(a.isFinishing)
    }

    @Test
    fun loadStartsOnlyWhenIdleEmptyAndEnabled() {
        // Calls loadInterstitial, notes the loading flag right after the call, then settles 200 ms
        // so that any load it started can deliver before loadedAds is checked.
        fun load(): Boolean { AdManager.loadInterstitial(ads, AppDriver.app); val l = ads.isLoading; AppDriver.settle(200); return l }
        // A load already in progress starts no second one, so no ad arrives.
        ads.isLoading = true
        load(); assertTrue(ads.loadedAds.isEmpty())
        // With ads disabled, nothing is started.
        ads.isLoading = false; ads.isEnabled = false
        assertFalse(load()); assertTrue(ads.loadedAds.isEmpty())
        // An ad already held starts no load, and that ad stays the only one.
        ads.isEnabled = true; ads.loadedAds.add(InterstitialAd())
        assertFalse(load()); assertEquals(1, ads.loadedAds.size)
    }

    @Test
    fun loadListenerKeepsAdRunsCallbackOnceAndFailureClearsLoading() {
        var runs = 0
        val listener = AdLoadListener(ads)
        ads.isLoading = true; ads.callback = { runs++; Unit }
        // Both loaded ads are kept, but runs ends at 1, so the callback fires only on the first
        // load, and loading is cleared.
        listener.onAdLoaded(InterstitialAd())
        listener.onAdLoaded(InterstitialAd())
        assertEquals(2, ads.loadedAds.size)
        assertEquals(1, runs)
        assertFalse(ads.isLoading)
        ads.isLoading = true
        // A failed load clears the loading flag and leaves the held ads as they were.
        listener.onAdFailedToLoad(LoadAdError(3, "no fill"))
        assertFalse(ads.isLoading)
        assertEquals(2, ads.loadedAds.size)
    }
}
