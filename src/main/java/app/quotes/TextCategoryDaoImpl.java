/*
 * Reads every TextCategory row through Room's coroutine path. getAll prepares the query and a
 * cancellation signal, then hands a Callable to CoroutinesRoom.execute, which runs it and resumes
 * the continuation with the list. The Callable maps each cursor row to an object and releases the
 * cursor and query in a finally block.
 */
package app.quotes;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import cqg.tesovb.bagoed.dao.AppDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TextCategoryDaoImpl implements TextCategoryDao {
    public final RoomDatabase database;

    @Override
    public Object getAll(Continuation<? super List<TextCategory>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TextCategory", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The false argument runs the read without a transaction, and the shared cancellation
        // signal lets a cancelled coroutine stop the query.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, (Callable) (new Callable() {
            public final List call() {
                Cursor cursor = DBUtil.query(TextCategoryDaoImpl.this.database, statement, false, cancellationSignal);

                List items;
                try {
                    // Throws if a column is missing, before any row is read.
                    int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int cursorIndexOfTextCount = CursorUtil.getColumnIndexOrThrow(cursor, "textCount");
                    // Presized to the row count, so an empty table returns an empty list rather
                    // than null.
                    Collection result = (Collection) (new ArrayList(cursor.getCount()));

                    while (cursor.moveToNext()) {
                        TextCategory item = new TextCategory();
                        item.setId(cursor.getInt(cursorIndexOfId));
                        String text = cursor.getString(cursorIndexOfText);
                        // A NULL text column makes setText throw, which aborts the whole load.
                        item.setText(text);
                        item.setTextCount(cursor.getInt(cursorIndexOfTextCount));
                        result.add(item);
                    }

                    items = (List) result;
                } finally {
                    // Runs even when mapping throws, so the cursor is closed and the query goes
                    // back to Room's pool.
                    cursor.close();
                    statement.release();
                }

                return items;
            }
        }), continuation);
    }

    public TextCategoryDaoImpl(AppDatabase database) {
        super();
        this.database = database;

    }
}
