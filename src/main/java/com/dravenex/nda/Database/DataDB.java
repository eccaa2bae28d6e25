/*
 * Names the columns of the data table and builds Data objects from its rows. Three builders differ
 * only in how they position the cursor: not at all, at the first row, or at a given index.
 */
package com.dravenex.nda.Database;

import android.database.Cursor;

import com.dravenex.nda.models.Data;

public class DataDB {

    public static final String DATABASE_TABLE = "data";
    public static final String KEY_ROWID = "_id";
    public static final String KEY_CATEGORYID = "categoryid";
    public static final String KEY_TITLE = "title";
    public static final String KEY_ISBOOKMARKED = "isbookmarked";

    /**
     * Uses the cursor's current row and leaves its position unchanged.
     */
    public static Data fromCursor(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
        long categoryid = cursor.getLong(cursor.getColumnIndex(KEY_CATEGORYID));
        String title = cursor.getString(cursor.getColumnIndex(KEY_TITLE));
        // Only a stored 1 means bookmarked, and any other integer gives false.
        boolean isbookmarked = (cursor.getInt(cursor.getColumnIndex(KEY_ISBOOKMARKED)) == 1);

        return new Data(id, categoryid, title, isbookmarked);
    }

    /**
     * Moves to the first row and ignores whether that succeeded. The cursor must therefore hold at
     * least one row, or the getters below fail.
     */
    public static Data oneFromCursor(Cursor cursor) {
        cursor.moveToFirst();
        long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
        long categoryid = cursor.getLong(cursor.getColumnIndex(KEY_CATEGORYID));
        String title = cursor.getString(cursor.getColumnIndex(KEY_TITLE));
        boolean isbookmarked = (cursor.getInt(cursor.getColumnIndex(KEY_ISBOOKMARKED)) == 1);

        return new Data(id, categoryid, title, isbookmarked);
    }

    /**
     * Jumps to a zero-based position before reading. The position must lie between 0 and the row
     * count minus one; for example, position 2 of a three-row cursor reads its last row.
     */
    public static Data fromCursor(Cursor cursor,int position) {
        cursor.moveToPosition(position);
        long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
        long categoryid = cursor.getLong(cursor.getColumnIndex(KEY_CATEGORYID));
        String title = cursor.getString(cursor.getColumnIndex(KEY_TITLE));
        boolean isbookmarked = (cursor.getInt(cursor.getColumnIndex(KEY_ISBOOKMARKED)) == 1);

        return new Data(id, categoryid, title, isbookmarked);
    }
}
