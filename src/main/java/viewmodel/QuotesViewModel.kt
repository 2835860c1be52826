/*
 * textCategories returns a cold flow: each collector triggers its own getCategories read and
 * receives exactly one list.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import app.quotes.QuotesRepository
import app.quotes.TextCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Categories for the home screen and quotes for the quotes list.
 */
class QuotesViewModel : ViewModel() {
    val repository = QuotesRepository

    fun textCategories(): Flow<List<TextCategory>> = flow { emit(repository.getCategories()) }
}
