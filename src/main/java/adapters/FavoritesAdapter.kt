/*
 * Subclasses the quote list so that a tap reports the row's view and raw position through
 * onItemClick; the inherited listener is never called.
 */
package adapters

import android.view.View
import app.adapter.QuotesAdapter
import app.quotes.TextQuotes

/**
 * The favourites list: rows show the quote text; a tapped row goes to onItemClick with its position.
 */
class FavoritesAdapter(favorites: List<TextQuotes>) : QuotesAdapter(favorites) {
    var onItemClick: ((View, Int) -> Unit)? = null

    override fun onRowClick(view: View, position: Int) {
        onItemClick?.invoke(view, position)
    }
}
