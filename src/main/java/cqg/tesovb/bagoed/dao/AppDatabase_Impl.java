/*
 * Room's concrete database. It creates, validates and wipes the two tables TextCategory and
 * TextQuotes, and hands out one DAO of each kind. createOpenHelper builds the callback that Room
 * runs when the file is opened: createAllTables for a new file, onValidateSchema to compare the
 * file's tables with the expected columns, and onOpen to attach the connection and the
 * invalidation tracker. The table names must match across the create, drop, validate, tracker and
 * clear code.
 */
package cqg.tesovb.bagoed.dao;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.quotes.TextCategoryDao;
import app.quotes.TextCategoryDaoImpl;
import app.quotes.TextQuotesDao;
import app.quotes.TextQuotesDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VALUE;
    /**
     * volatile lets the unlocked first check in the getters see a DAO that another thread has
     * already published.
     */
    public volatile TextCategoryDaoImpl _categoryDao;
    public volatile TextQuotesDaoImpl _quotesDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first string is the same value written into room_master_table in createAllTables(). Change both
        // together.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void dropAllTables(SupportSQLiteDatabase connection) {
                // Used for destructive recreation. Both tables are dropped, and each registered
                // callback is only dereferenced; none of its methods is called.
                connection.execSQL("DROP TABLE IF EXISTS `TextCategory`");
                connection.execSQL("DROP TABLE IF EXISTS `TextQuotes`");
                AppDatabase_Impl db = AppDatabase_Impl.this;
                int defaultValue = AppDatabase_Impl.DEFAULT_VALUE;
                List<? extends RoomDatabase.Callback> mCallbacks = db.mCallbacks;
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase connection) {
                AppDatabase_Impl db = AppDatabase_Impl.this;
                int defaultValue = AppDatabase_Impl.DEFAULT_VALUE;
                List<? extends RoomDatabase.Callback> mCallbacks = db.mCallbacks;
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase connection) {
                AppDatabase_Impl db = AppDatabase_Impl.this;
                int defaultValue = AppDatabase_Impl.DEFAULT_VALUE;
                // The connection is stored before the tracker setup and the user onOpen callbacks
                // run, so both already see an open database.
                db.mDatabase = connection;
                // Sets up the tracking that notifies observers when TextCategory or TextQuotes
                // change.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
                List<? extends RoomDatabase.Callback> mCallbacks = AppDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(connection);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase connection) {
                // These column definitions must match the expected schema built in onValidateSchema(). Otherwise
                // validation reports a mismatch.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TextCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `textCount` INTEGER NOT NULL)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TextQuotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `category` TEXT NOT NULL, `favorite` INTEGER NOT NULL)");
                // room_master_table keeps the schema identity hash in a fixed row. Room reads it
                // on open to detect a changed schema even when the version has not changed.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '408b1cacccad68c9e428e4124085ecd7')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase connection) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase connection) {
                // Room's FTS sync triggers are dropped before any migration runs.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
                // In each column, true means NOT NULL and null means no default value, both
                // matching the CREATE statements.
                HashMap _columnsTextCategory = new HashMap<>(3);
                // Only the PRIMARY KEY column id gets 1 as its primary key position, matching the
                // CREATE statement.
                _columnsTextCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTextCategory.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsTextCategory.put("textCount", new TableInfo.Column("textCount", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysTextCategory = new HashSet<>(0);
                HashSet _indicesTextCategory = new HashSet<>(0);
                TableInfo _infoTextCategory = new TableInfo("TextCategory", _columnsTextCategory, _foreignKeysTextCategory, _indicesTextCategory);
                // Reads the file's actual columns, foreign keys and indices. equals fails on any
                // difference in name, type, nullability or key position, for example a file where
                // textCount is nullable.
                TableInfo _existingTextCategory = TableInfo.read(connection, "TextCategory");
                if (!_infoTextCategory.equals(_existingTextCategory)) {
                    // A false result stops the open with this message, which shows both schemas.
                    // With createFromAsset, this also catches an asset whose tables differ.
                    return new RoomOpenHelper.ValidationResult(false,
                            "TextCategory(cqg.tesovb.bagoed.dao.TextCategory).\n Expected:\n" + _infoTextCategory + "\n Found:\n"
                            + _existingTextCategory);
                }

                HashMap _columnsTextQuotes = new HashMap<>(4);
                _columnsTextQuotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTextQuotes.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsTextQuotes.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsTextQuotes.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysTextQuotes = new HashSet<>(0);
                HashSet _indicesTextQuotes = new HashSet<>(0);
                TableInfo _infoTextQuotes = new TableInfo("TextQuotes", _columnsTextQuotes, _foreignKeysTextQuotes, _indicesTextQuotes);
                TableInfo _existingTextQuotes = TableInfo.read(connection, "TextQuotes");
                if (!_infoTextQuotes.equals(_existingTextQuotes)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "TextQuotes(cqg.tesovb.bagoed.dao.TextQuotes).\n Expected:\n" + _infoTextQuotes + "\n Found:\n" + _existingTextQuotes);
                }
                // Reached only when both tables match; other tables in the file are not checked.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "408b1cacccad68c9e428e4124085ecd7", "1bd59a5bf1d42f18235e0091959769e8");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String name = config.name;
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openCallback, false, false);
        // The factory from the builder configuration opens the file named config.name with the
        // callback built above.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap<>();
        // Neither DAO needs a type converter, so each maps to an empty list.
        typeConverters.put(TextCategoryDao.class, Collections.emptyList());
        typeConverters.put(TextQuotesDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Both tables are watched, and there are no shadow tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "TextCategory", "TextQuotes");
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migration is supplied, so a version change must be handled through the
        // builder configuration.
        return new ArrayList<>();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread because the write transaction and VACUUM
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes the rows but keeps the tables, so the schema and the identity hash stay in
            // place.
            db.execSQL("DELETE FROM `TextCategory`");
            db.execSQL("DELETE FROM `TextQuotes`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file. VACUUM then shrinks the file; it cannot run inside a transaction, so it is
            // skipped while an outer one is open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final TextCategoryDao getCategoryDao() {
        // Fast path with no lock once the DAO exists. The second check inside the lock stops two
        // threads from each building a DAO.
        if (this._categoryDao != null) {
            return this._categoryDao;
        }
        synchronized (this) {
            if (this._categoryDao == null) {
                this._categoryDao = new TextCategoryDaoImpl(this);
            }
            return this._categoryDao;
        }
    }

    @Override
    public final TextQuotesDao getQuotesDao() {
        // Same double-checked creation as getCategoryDao, guarded by the same lock on this
        // database.
        if (this._quotesDao != null) {
            return this._quotesDao;
        }
        synchronized (this) {
            if (this._quotesDao == null) {
                this._quotesDao = new TextQuotesDaoImpl(this);
            }
            return this._quotesDao;
        }
    }
}
