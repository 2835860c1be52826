/*
 * Exposes the QuotesRepository object as repository, which QuoteUpdateCoroutine calls through
 * getRepository().
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.quotes.QuotesRepository

/**
 * The quote screen's view model: loads its quote and, through QuoteUpdateCoroutine, saves it.
 */
class QuoteViewModel : ViewModel() {
    val repository = QuotesRepository
}
