/*
 * Checks home against the seeded database: the ten category slots, the quote under each slot, the
 * native ad, the clicks that lead out of home, and two cases where a slot stays empty. Database
 * reads go through offMain, and results are awaited with AppDriver.waitFor because home fills its
 * slots after it is set up.
 */
package cqg.tesovb.bagoed.item

import android.view.KeyEvent
import android.widget.TextView
import app.quotes.QuotesRepository
import cqg.tesovb.bagoed.AppDriver
import cqg.tesovb.bagoed.dao.AppDatabase
import listeners.fillCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The expected slot titles in slot order; the first test fails if the database's categories or
     * their order differ from this list.
     */
    private val titles = listOf("Life", "Love", "Friendship", "Wisdom", "Success", "Courage", "Happiness", "Time", "Work", "Hope")

    /**
     * Runs the block on a fresh single thread and blocks until its result is ready, keeping Room's
     * queries off the main thread.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Groups each slot's clickable container with its title and description views, in slot order 1
     * to 10, so that they line up with titles.
     */
    private fun MainActivity.slots() = with(viewBinding) {
        listOf(
            Triple(itemContent1, itemText1, itemTextDescription1), Triple(itemContent2, itemText2, itemTextDescription2),
            Triple(itemContent3, itemText3, itemTextDescription3), Triple(itemContent4, itemText4, itemTextDescription4),
            Triple(itemContent5, itemText5, itemTextDescription5), Triple(itemContent6, itemText6, itemTextDescription6),
            Triple(itemContent7, itemText7, itemTextDescription7), Triple(itemContent8, itemText8, itemTextDescription8),
            Triple(itemContent9, itemText9, itemTextDescription9), Triple(itemContent10, itemText10, itemTextDescription10),
        )
    }

    @Test
    fun homeShowsTheTenCategoriesWithTheirFirstQuotesAndTheAd() {
        val home = open()
        // Waits until every description is filled and the native ad is set, since both arrive only
        // after setup.
        AppDriver.waitFor { home.slots().all { it.third.text.isNotEmpty() } && home.viewBinding.nateItem.nativeAd != null }
        assertEquals(titles, home.slots().map { it.second.text.toString() })
        // The expected descriptions are each category's first quote from the repository, read off
        // the main thread; a category with no quote fails here at the !!.
        val firstQuotes = offMain { titles.map { QuotesRepository.getFirstByCategory(it)!!.text } }
        assertEquals(firstQuotes, home.slots().map { it.third.text.toString() })
        assertEquals("Placeholder ad", home.viewBinding.nateItem.nativeAd!!.headline)
    }

    @Test
    fun eachSlotOpensTheQuotesOfItsOwnTitleMoreOpensTheMoreScreenAndBackFinishes() {
        val home = open()
        AppDriver.waitFor { home.slots().all { it.second.text.isNotEmpty() } }
        // Each click must start QuotesActivity with the slot's own title as the category extra.
        // nextStartedActivity removes each intent as it is read, so every pass of the loop reads a
        // fresh one.
        for ((slot, title, _) in home.slots()) {
            slot.performClick()
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(QuotesActivity::class.java.name, intent.component!!.className)
            assertEquals(title.text.toString(), intent.getStringExtra("category"))
        }
        home.viewBinding.more.performClick()
        assertEquals(AppMoreActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // onKeyUp must return true for back, meaning home consumed the key, and home must then be
        // finishing.
        assertTrue(home.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(home.isFinishing)
    }

    @Test
    fun categoryWithoutQuotesLeavesItsDescriptionEmpty() {
        val home = open()
        // A TextView that is not attached to any window is enough here, since only its text is
        // checked.
        val description = TextView(home)
        // fillCategory runs off the main thread; for a category with no quotes it must leave the
        // text empty even after 500 ms of settling for any update it posts.
        offMain { fillCategory(home, "No such category", description) }
        AppDriver.settle(500)
        assertEquals("", description.text.toString())
    }

    @Test
    fun moreThanTenCategoriesFillNoSlot() {
        // Goes straight through Room's open helper to add an eleventh category.
        val database = offMain { (AppDatabase.instance.value as AppDatabase).openHelper.writableDatabase }
        database.execSQL("INSERT INTO TextCategory (text, textCount) VALUES (?, ?)", arrayOf<Any>("Extra", 0))
        try {
            val home = open()
            AppDriver.settle(2000)
            // With eleven categories home fills no slot at all, so every title stays empty instead
            // of the first ten being shown.
            assertEquals(List(10) { "" }, home.slots().map { it.second.text.toString() })
        } finally {
            // The extra row is deleted in finally, even when an assertion fails, so later tests
            // still see exactly the ten categories.
            database.execSQL("DELETE FROM TextCategory WHERE text = ?", arrayOf<Any>("Extra"))
        }
    }
}
