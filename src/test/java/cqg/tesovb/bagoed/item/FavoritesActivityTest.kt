/*
 * Runs the favourites screen against the real quotes database. Quotes are marked as favourites off
 * the main thread, and the tests then wait for the screen to show them. The After hook unmarks
 * every favourite so that each test starts with an empty list, which withoutFavouritesShowsNoData
 * relies on.
 */
package cqg.tesovb.bagoed.item

import androidx.recyclerview.widget.RecyclerView
import app.quotes.TextQuotes
import com.mewoec.sltvsg.R
import cqg.tesovb.bagoed.AppDriver
import cqg.tesovb.bagoed.dao.AppDatabase
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class FavoritesActivityTest {
    private val dao get() = (AppDatabase.instance.value as AppDatabase).quotesDao
    /**
     * Runs the work on a fresh single thread and blocks until its result is ready, keeping Room's
     * queries off the main thread.
     */
    private fun <T> db(work: () -> T): T = Executors.newSingleThreadExecutor().submit(work).get()
    /**
     * Reads the row, sets favorite to the given value (1 marks it, 0 unmarks it) and writes it
     * back, returning the changed row so its text can be looked for on screen.
     */
    private fun favorite(id: Int, value: Int): TextQuotes = db { dao.getById(id).also { it.favorite = value; dao.update(it) } }
    private fun shown(screen: FavoritesActivity) = AppDriver.screenText(screen)

    @After fun clear() = db { dao.favorites.forEach { (it as TextQuotes).favorite = 0; dao.update(it) } }

    @Test fun tappedFavouriteOpensItsQuote() {
        val quote = favorite(3, 1)
        val screen = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        // The list is filled asynchronously, so the test polls until the favourite's text appears
        // instead of checking once.
        AppDriver.waitFor { quote.text in shown(screen) }
        screen.findViewById<RecyclerView>(R.id.quotes)!!.getChildAt(0).performClick()
        val intent = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(QuoteDefActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("quote_id", 0))
    }

    @Test fun withoutFavouritesShowsNoData() {
        val screen = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        AppDriver.waitFor { screen.getString(R.string.no_data) in shown(screen) }
    }

    @Test fun unfavouritedQuoteLeavesListOnReturn() {
        val quote = favorite(5, 1)
        val controller = Robolectric.buildActivity(FavoritesActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.quotes)!!
        AppDriver.waitFor { quote.text in shown(screen) }
        controller.pause().stop()
        favorite(5, 0)
        // Pausing frames is what lets the assertion below see the adapter before any frame of the
        // restarted screen has run.
        ShadowChoreographer.setPaused(true) // no layout pass until time passes
        controller.restart()
        Thread.sleep(500) // the reload runs on IO while the main thread waits
        assertEquals(1, list.adapter!!.itemCount) // the shown list changes only on the main thread
        controller.start().resume()
        AppDriver.waitFor { screen.getString(R.string.no_data) in shown(screen) }
        assertNull(list.findViewHolderForAdapterPosition(0)) // the list was told its row is gone
        // After 100 ms the removal has been laid out, so the unfavourited text is gone from the
        // screen as well as from the adapter.
        AppDriver.pass(100)
        assertFalse(quote.text in shown(screen))
    }
}
