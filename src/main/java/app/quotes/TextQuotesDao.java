/*
 * Blocking read and update operations for quote rows, filtered by favourite flag, id or category.
 */
package app.quotes;

import java.util.ArrayList;

public interface TextQuotesDao {
    ArrayList getFavorites();

    TextQuotes getById(int id);

    void update(TextQuotes q);

    TextQuotes getFirstByCategory(String category);

    ArrayList getByCategory(String category);
}
