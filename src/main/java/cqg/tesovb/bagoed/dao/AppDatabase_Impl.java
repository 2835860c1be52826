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

import t1.u_2;
import t1.v_2;

/**
 * Database implementation. It opens the file, checks both table schemas against the expected ones,
 * and hands out one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VALUE;
    public volatile TextCategoryDaoImpl _categoryDao;
    public volatile TextQuotesDaoImpl _quotesDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final x1.c_2 e(t1.g_2 config) {
        // The first string is the same value written into room_master_table in a(). Change both
        // together.
        v_2 openCallback = new v_2(config, new v_2.a_2(1) {
            @Override
            public final void b(y1.c_2 connection) {
                // Drops both tables with all their rows, favorite flags included.
                connection.g("DROP TABLE IF EXISTS `TextCategory`");
                connection.g("DROP TABLE IF EXISTS `TextQuotes`");
                u_2 db = AppDatabase_Impl.this;
                int defaultValue = AppDatabase_Impl.DEFAULT_VALUE;
                List mCallbacks = db.f;
                if (mCallbacks != null) {
                    for (u_2.b_2 callback : (List<u_2.b_2>) mCallbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void c(y1.c_2 connection) {
                u_2 db = AppDatabase_Impl.this;
                int defaultValue = AppDatabase_Impl.DEFAULT_VALUE;
                List mCallbacks = db.f;
                if (mCallbacks != null) {
                    for (u_2.b_2 callback : (List<u_2.b_2>) mCallbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void d(y1.c_2 connection) {
                u_2 db = AppDatabase_Impl.this;
                int defaultValue = AppDatabase_Impl.DEFAULT_VALUE;
                db.a_5 = connection;
                AppDatabase_Impl.this.n(connection);
                List mCallbacks = AppDatabase_Impl.this.f;
                if (mCallbacks != null) {
                    for (u_2.b_2 callback : (List<u_2.b_2>) mCallbacks) {
                        callback.a(connection);
                    }
                }
            }

            @Override
            public final void a(y1.c_2 connection) {
                // These column definitions must match the expected schema built in g(). Otherwise
                // validation reports a mismatch.
                connection.g("CREATE TABLE IF NOT EXISTS `TextCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `textCount` INTEGER NOT NULL)");
                connection.g("CREATE TABLE IF NOT EXISTS `TextQuotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `category` TEXT NOT NULL, `favorite` INTEGER NOT NULL)");
                // INSERT OR REPLACE on the fixed primary key keeps a single row, so reopening
                // never adds duplicates.
                connection.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                connection.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '408b1cacccad68c9e428e4124085ecd7')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(y1.c_2 connection) {
                v1.b_2.a(connection);
            }

            @Override
            public final v_2.b_2 g(y1.c_2 connection) {
                HashMap _columnsTextCategory = new HashMap<>(3);
                // Only the PRIMARY KEY column id gets 1 as the first argument, matching the CREATE
                // statement.
                _columnsTextCategory.put("id", new v1.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsTextCategory.put("text", new v1.c_2.a_2(0, 1, "text", "TEXT", null, true));
                _columnsTextCategory.put("textCount", new v1.c_2.a_2(0, 1, "textCount", "INTEGER", null, true));
                HashSet _foreignKeysTextCategory = new HashSet<>(0);
                HashSet _indicesTextCategory = new HashSet<>(0);
                v1.c_2 _infoTextCategory = new v1.c_2("TextCategory", _columnsTextCategory, _foreignKeysTextCategory, _indicesTextCategory);
                v1.c_2 _existingTextCategory = v1.c_2.a(connection, "TextCategory");
                // On a mismatch this returns false with the expected and found descriptions.
                // TextQuotes is then not checked.
                if (!_infoTextCategory.equals(_existingTextCategory)) {
                    return new v_2.b_2(false,
                            "TextCategory(cqg.tesovb.bagoed.dao.TextCategory).\n Expected:\n" + _infoTextCategory + "\n Found:\n"
                            + _existingTextCategory);
                }

                HashMap _columnsTextQuotes = new HashMap<>(4);
                _columnsTextQuotes.put("id", new v1.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsTextQuotes.put("text", new v1.c_2.a_2(0, 1, "text", "TEXT", null, true));
                _columnsTextQuotes.put("category", new v1.c_2.a_2(0, 1, "category", "TEXT", null, true));
                _columnsTextQuotes.put("favorite", new v1.c_2.a_2(0, 1, "favorite", "INTEGER", null, true));
                HashSet _foreignKeysTextQuotes = new HashSet<>(0);
                HashSet _indicesTextQuotes = new HashSet<>(0);
                v1.c_2 _infoTextQuotes = new v1.c_2("TextQuotes", _columnsTextQuotes, _foreignKeysTextQuotes, _indicesTextQuotes);
                v1.c_2 _existingTextQuotes = v1.c_2.a(connection, "TextQuotes");
                if (!_infoTextQuotes.equals(_existingTextQuotes)) {
                    return new v_2.b_2(false,
                            "TextQuotes(cqg.tesovb.bagoed.dao.TextQuotes).\n Expected:\n" + _infoTextQuotes + "\n Found:\n" + _existingTextQuotes);
                }
                return new v_2.b_2(true, null);
            }
        }, "408b1cacccad68c9e428e4124085ecd7", "1bd59a5bf1d42f18235e0091959769e8");
        Context context = config.a;
        Intrinsics.checkNotNullParameter(context, "context");
        String name = config.b;
        x1.c_2.b_2 configuration = new x1.c_2.b_2(context, name, openCallback, false);
        return config.c.a(configuration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        HashMap typeConverters = new HashMap<>();
        // Neither DAO declares type converters.
        typeConverters.put(TextCategoryDao.class, Collections.emptyList());
        typeConverters.put(TextQuotesDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final androidx.room.c_2 d() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Change tracking covers exactly these two tables. There are no shadow tables or views.
        return new androidx.room.c_2(this, shadowTablesMap, viewTables, "TextCategory", "TextQuotes");
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are declared.
        return new ArrayList<>();
    }

    @Override
    public final Set<Class<Object>> i() {
        return new HashSet<>();
    }

    /**
     * Double-checked lazy init. The volatile field lets the unlocked read see a fully built DAO,
     * and the lock ensures only one is created.
     */
    @Override
    public final TextCategoryDao getCategoryDao() {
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

    /**
     * Same double-checked pattern as getCategoryDao.
     */
    @Override
    public final TextQuotesDao getQuotesDao() {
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
