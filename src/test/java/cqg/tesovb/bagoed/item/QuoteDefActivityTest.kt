/*
 * Opens the single-quote screen for a quote id and checks what it shows and what each button does:
 * toggling the favourite and saving it, copying to the clipboard, sharing through a chooser, and
 * finishing on back. Expected text is always read from the database by id, so the tests do not
 * depend on the wording of any quote.
 */
package cqg.tesovb.bagoed.item

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.mewoec.sltvsg.R
import cqg.tesovb.bagoed.AppDriver
import cqg.tesovb.bagoed.dao.AppDatabase
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class QuoteDefActivityTest {
    /**
     * Puts quote_id in the intent, runs the full lifecycle and then waits until the quote text is
     * filled, since the screen loads it only after setup.
     */
    private fun open(id: Int) = Robolectric.buildActivity(QuoteDefActivity::class.java,
        Intent(AppDriver.app, QuoteDefActivity::class.java).putExtra("quote_id", id)).setup().get()
        .also { a -> AppDriver.waitFor { a.viewBinding.quoteText.text.isNotEmpty() } }

    /**
     * Reads the row on a separate thread and joins it, keeping the query off the main thread; the
     * !! fails if no quote has that id.
     */
    private fun quote(id: Int) = run {
        var q: app.quotes.TextQuotes? = null
        thread { q = (AppDatabase.instance.value as AppDatabase).quotesDao.getById(id) }.join()
        q!!
    }

    private fun QuoteDefActivity.collect() = viewBinding.collectText.text.toString()

    @Test
    fun showsQuoteTextAndCollect() {
        val a = open(4)
        assertEquals(quote(4).text, a.viewBinding.quoteText.text.toString())
        assertEquals(a.getString(R.string.collect), a.collect())
    }

    @Test
    fun favoriteTogglesAndSaves() {
        val a = open(2)
        // The label and icon change at once on click, but the saved favorite value arrives later,
        // so only the database check waits.
        a.viewBinding.favoriteButton.performClick()
        assertEquals(a.getString(R.string.collected), a.collect())
        assertEquals(R.mipmap.ic_collected, shadowOf(a.viewBinding.collectImage.drawable).createdFromResId)
        AppDriver.waitFor { quote(2).favorite == 1 }
        a.viewBinding.favoriteButton.performClick()
        assertEquals(a.getString(R.string.collect), a.collect())
        // The second click reverts both the label and the stored value, which leaves quote 2
        // unfavourited for the other tests.
        AppDriver.waitFor { quote(2).favorite == 0 }
    }

    @Test
    fun copyPutsTextOnClipboard() {
        val a = open(3)
        a.viewBinding.actionButton.performClick()
        // The copied text must match the database text exactly.
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(quote(3).text, clip.getItemAt(0).text.toString())
    }

    @Test
    fun shareSendsTextThroughChooser() {
        val a = open(3)
        a.viewBinding.secondActionButton.performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The suppression covers getParcelableExtra without a class argument, which is deprecated
        // on newer APIs; the wrapped intent must be a SEND carrying the quote text.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(quote(3).text, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backButtonAndBackKeyFinish() {
        val a = open(1)
        a.viewBinding.back.performClick()
        assertTrue(a.isFinishing)
        // A second instance is opened because the first one is already finishing.
        val b = open(1)
        assertTrue(b.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(b.isFinishing)
    }
}
