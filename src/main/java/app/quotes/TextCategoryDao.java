package app.quotes;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspending in Kotlin; the Object return carries the coroutine result.
 */
public interface TextCategoryDao {
    // Loads all rows of the TextCategory table
    Object getAll(Continuation<? super List<TextCategory>> continuation);

}
