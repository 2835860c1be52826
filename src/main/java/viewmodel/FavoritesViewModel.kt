/*
 * FavoritesSource keeps no cache: each load calls the blocking QuotesRepository.getFavorites, so
 * load belongs off the main thread.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import app.quotes.QuotesRepository
import app.quotes.TextQuotes

/**
 * The favourites screen's data: the quotes whose favorite is 1, read afresh on every load.
 */
class FavoritesViewModel : ViewModel() {
    val favoritesSource = FavoritesSource()

    class FavoritesSource {
        fun load(): List<TextQuotes> = QuotesRepository.getFavorites()
    }
}
