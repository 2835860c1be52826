/*
 * Runs blocking Room queries and one update for quote rows, all on the calling thread. Each query
 * method acquires a RoomSQLiteQuery, binds its arguments, checks that no suspending transaction is
 * active, reads the cursor into TextQuotes objects, and releases the cursor and query in a finally
 * block. Updates go through the shared update adapter inside a transaction. The column named
 * category fills the textCategory field, and itemType is never read, so loaded quotes keep its
 * default.
 */
package app.quotes;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cqg.tesovb.bagoed.dao.AppDatabase;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class TextQuotesDaoImpl implements TextQuotesDao {
    public final RoomDatabase database;
    /**
     * Created once in the constructor and reused by every update; each call borrows its compiled
     * statement and hands it back.
     */
    public final TextQuotesUpdateAdapter updateAdapter;

    @Override
    public ArrayList getFavorites() {
        // Favorite is stored as an integer, so only rows holding exactly 1 match; 0 or any other
        // value is left out.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TextQuotes WHERE favorite == 1", 0);
        // Fails fast when called while a suspending transaction is active, before any query runs.
        this.database.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so the query runs to completion.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);

        ArrayList items;
        try {
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            // Presized to the row count, so no matches give an empty list.
            Collection result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                TextQuotes item = new TextQuotes();
                item.setId(cursor.getInt(cursorIndexOfId));
                String text = cursor.getString(cursorIndexOfText);
                // Null column values throw here, so a row with NULL text or category aborts the
                // whole load.
                Intrinsics.checkNotNullParameter(text, "<set-?>");
                item.setText(text);
                String category = cursor.getString(cursorIndexOfCategory);
                Intrinsics.checkNotNullParameter(category, "<set-?>");
                item.setTextCategory(category);
                item.setFavorite(cursor.getInt(cursorIndexOfFavorite));
                result.add(item);
            }

            items = (ArrayList) result;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the query goes back to
            // Room's pool.
            cursor.close();
            statement.release();
        }

        return items;
    }

    @Override
    public TextQuotes getById(int id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TextQuotes WHERE id = ?", 1);
        // The single placeholder is bound as a long widened from the int id.
        statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);

        TextQuotes found;
        try {
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            TextQuotes result;
            // Only the first row is used, and an unknown id yields null instead of throwing.
            if (cursor.moveToFirst()) {
                result = new TextQuotes();
                result.setId(cursor.getInt(cursorIndexOfId));
                String text = cursor.getString(cursorIndexOfText);
                Intrinsics.checkNotNullParameter(text, "<set-?>");
                result.setText(text);
                String category = cursor.getString(cursorIndexOfCategory);
                Intrinsics.checkNotNullParameter(category, "<set-?>");
                result.setTextCategory(category);
                result.setFavorite(cursor.getInt(cursorIndexOfFavorite));
            } else {
                result = null;
            }

            found = result;
        } finally {
            cursor.close();
            statement.release();
        }

        return found;
    }

    @Override
    public void update(TextQuotes q) {
        this.database.assertNotSuspendingTransaction();
        // The transaction makes the UPDATE atomic; unless setTransactionSuccessful is reached,
        // endTransaction rolls it back.
        this.database.beginTransaction();

        try {
            TextQuotesUpdateAdapter adapter = this.updateAdapter;
            // Borrows the adapter's statement, which must be released in finally so the next
            // update can reuse it.
            SupportSQLiteStatement stmt = (SupportSQLiteStatement) adapter.acquire();

            try {
                adapter.bind(stmt, (Object) q);
                // Updates the row whose id matches q's id; if no row matches, nothing changes and
                // no error is raised.
                stmt.executeUpdateDelete();
            } finally {
                adapter.release((SupportSQLiteStatement) stmt);
            }

            // Reached only if binding and executing succeeded; an exception skips it and the
            // change is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public TextQuotes getFirstByCategory(String category) {
        // LIMIT 1 keeps a single row, and with no ORDER BY, SQLite decides which matching row
        // comes back.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TextQuotes WHERE category = ? LIMIT 1", 1);
        statement.bindString(1, category);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);

        TextQuotes found;
        try {
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            TextQuotes result;
            // A category with no matching rows yields null.
            if (cursor.moveToFirst()) {
                result = new TextQuotes();
                result.setId(cursor.getInt(cursorIndexOfId));
                String text = cursor.getString(cursorIndexOfText);
                Intrinsics.checkNotNullParameter(text, "<set-?>");
                result.setText(text);
                String rowCategory = cursor.getString(cursorIndexOfCategory);
                Intrinsics.checkNotNullParameter(rowCategory, "<set-?>");
                result.setTextCategory(rowCategory);
                result.setFavorite(cursor.getInt(cursorIndexOfFavorite));
            } else {
                result = null;
            }

            found = result;
        } finally {
            cursor.close();
            statement.release();
        }

        return found;
    }

    @Override
    public ArrayList getByCategory(String category) {
        // Same filter as getFirstByCategory but without the limit, so every matching row is
        // returned and an unknown category gives an empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TextQuotes WHERE category = ?", 1);
        statement.bindString(1, category);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);

        ArrayList items;
        try {
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            Collection result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                TextQuotes item = new TextQuotes();
                item.setId(cursor.getInt(cursorIndexOfId));
                String text = cursor.getString(cursorIndexOfText);
                Intrinsics.checkNotNullParameter(text, "<set-?>");
                item.setText(text);
                String rowCategory = cursor.getString(cursorIndexOfCategory);
                Intrinsics.checkNotNullParameter(rowCategory, "<set-?>");
                item.setTextCategory(rowCategory);
                item.setFavorite(cursor.getInt(cursorIndexOfFavorite));
                result.add(item);
            }

            items = (ArrayList) result;
        } finally {
            cursor.close();
            statement.release();
        }

        return items;
    }

    public TextQuotesDaoImpl(AppDatabase database) {
        super();
        this.database = database;
        // Built on the same database, so updates run on the transactions this DAO opens.
        this.updateAdapter = (TextQuotesUpdateAdapter) (new TextQuotesUpdateAdapter(database));

    }
}
