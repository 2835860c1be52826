/*
 * Room database with one DAO for categories and one for quotes. instance is a lazy singleton built
 * by DatabaseHolder on its first getValue().
 */
package cqg.tesovb.bagoed.dao;


import app.quotes.TextCategoryDao;
import app.quotes.TextQuotesDao;

import androidx.room.RoomDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppDatabase extends RoomDatabase {
    public static final Lazy instance = LazyKt.lazy(DatabaseHolder.INSTANCE);

    public abstract TextCategoryDao getCategoryDao();

    public abstract TextQuotesDao getQuotesDao();
}
