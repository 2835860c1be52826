/*
 * getFirstByCategory runs on the caller's thread and blocks it. Only the assignment of quote.text
 * is queued on the main executor, so textView changes after fillCategory has returned.
 */
package listeners

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.quotes.QuotesRepository

/**
 * Shows the first quote of a category in its home slot's description. It reads the database, so it
 * runs off the main thread; the text is set on the main thread. A category without quotes leaves
 * the description empty.
 */
fun fillCategory(context: Context, category: String, textView: TextView) {
    val quote = QuotesRepository.getFirstByCategory(category) ?: return
    ContextCompat.getMainExecutor(context).execute { textView.text = quote.text }
}
