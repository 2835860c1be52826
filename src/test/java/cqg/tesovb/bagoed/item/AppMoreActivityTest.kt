/*
 * Checks the more screen as a user reaches it from home: its favourites entry, its back button and
 * its rate entry. Each check clicks a view and reads the activity Android was asked to start.
 */
package cqg.tesovb.bagoed.item

import android.content.Intent
import android.net.Uri
import com.mewoec.sltvsg.R
import cqg.tesovb.bagoed.AppDriver
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppMoreActivityTest {
    /**
     * The !! fails at once if the id is not in the activity's layout, so a renamed view stops the
     * test there.
     */
    private fun android.app.Activity.click(id: Int) = findViewById<android.view.View>(id)!!.performClick()
    /**
     * A getter, not a stored value: each read takes and removes the next started intent, so two
     * reads give two different intents, or null when none is left.
     */
    private val started get() = shadowOf(AppDriver.app).nextStartedActivity

    /**
     * Builds home through its full lifecycle, clicks its more button and returns the activity that
     * click started.
     */
    private fun more(): AppMoreActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.click(R.id.more)
        return AppDriver.next()
    }

    @Test fun homeMoreOpensMoreScreenWhoseFavouritesEntryOpensFavourites() {
        more().click(R.id.favorites)
        assertEquals(FavoritesActivity::class.java.name, started.component!!.className)
    }

    @Test fun backFinishesMoreScreen() {
        val screen = more()
        screen.click(R.id.back)
        assertTrue(screen.isFinishing)
    }

    @Test fun rateOpensStoreListingAndWithoutStoreScreenStays() {
        val screen = more()
        screen.click(R.id.rateApp)
        val intent = started
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=com.mewoec.sltvsg"), intent.data)

        // With checkActivities(true), startActivity fails for an intent that no installed activity
        // resolves, and the market intent has none here; the second click must therefore start
        // nothing, and the screen has to handle that and stay open.
        shadowOf(AppDriver.app).checkActivities(true)
        screen.click(R.id.rateApp)
        assertNull(started)
        assertFalse(screen.isFinishing)
    }
}
