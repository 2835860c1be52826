/*
 * Binds a TextQuotes object to an UPDATE that rewrites all four stored columns of the row with the
 * same id; ABORT undoes the statement if a constraint conflict occurs.
 */
package app.quotes;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import cqg.tesovb.bagoed.dao.AppDatabase;

public final class TextQuotesUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        TextQuotes e = (TextQuotes) entity;
        stmt.bindLong(1, e.getId());
        stmt.bindString(2, e.getText());
        stmt.bindString(3, e.getTextCategory());
        stmt.bindLong(4, e.getFavorite());
        // The fifth placeholder is the WHERE id, so the row is matched by the id it already holds.
        stmt.bindLong(5, e.getId());
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `TextQuotes` SET `id` = ?,`text` = ?,`category` = ?,`favorite` = ? WHERE `id` = ?";
    }

    public TextQuotesUpdateAdapter(AppDatabase database) {
        super(database);

    }
}
