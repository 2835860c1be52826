/*
 * Looks up AppDatabase.instance on every access through the database getter and forwards each call
 * to categoryDao or quotesDao, so no caller keeps a DAO of its own.
 */
package app.quotes

import cqg.tesovb.bagoed.dao.AppDatabase

/**
 * The one repository over AppDatabase.instance's two DAOs; every view model reads and writes
 * through it. All calls but getCategories block, so they run off the main thread.
 */
object QuotesRepository {
    /**
     * The as cast throws whenever the value is null or not an AppDatabase.
     */
    private val database: AppDatabase
        get() = AppDatabase.instance.value as AppDatabase

    suspend fun getCategories(): List<TextCategory> = database.categoryDao.getAll()

    @Suppress("UNCHECKED_CAST")
    fun getQuotes(category: String): List<TextQuotes> = database.quotesDao.getByCategory(category) as List<TextQuotes>

    fun getQuoteById(id: Int): TextQuotes = database.quotesDao.getById(id)

    /**
     * Nullable; fillCategory returns early on null without touching its text view.
     */
    fun getFirstByCategory(category: String): TextQuotes? = database.quotesDao.getFirstByCategory(category)

    @Suppress("UNCHECKED_CAST")
    fun getFavorites(): List<TextQuotes> = database.quotesDao.favorites as List<TextQuotes>

    fun update(quote: TextQuotes) = database.quotesDao.update(quote)
}
