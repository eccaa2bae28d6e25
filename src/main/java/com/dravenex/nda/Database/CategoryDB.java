/*
 * Names the columns of the categories table and turns category rows into Category objects.
 * fromCursor reads whatever row the cursor already points at. listFromCursor walks forward from
 * the cursor's current position to its end.
 */
package com.dravenex.nda.Database;

import android.database.Cursor;

import com.dravenex.nda.models.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryDB {
    public static final String DATABASE_TABLE = "categories";
    public static final String KEY_ROWID = "_id";
    public static final String KEY_CATEGORY_NAME = "categoryname";
    public static final String KEY_PARENTCATEGORY = "parentcategoryid";
    public static final String KEY_CATEGORYTYPEID = "categorytypeid";
    public static final String KEY_ISLOCKED = "islocked";
    public static final String KEY_LEVEL = "level";

    /**
     * Reads the current row without moving the cursor, so the caller must position it first.
     * Columns are found by name, so projection order does not matter, but all six columns must be
     * in the projection.
     */
    public static Category fromCursor(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
        String name = cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_NAME));
        long parentcategoryid = cursor.getLong(cursor.getColumnIndex(KEY_PARENTCATEGORY));
        long categorytypeid = cursor.getLong(cursor.getColumnIndex(KEY_CATEGORYTYPEID));
        // The lock flag is stored as an integer, and only the value 1 counts as locked. Both 0 and
        // 2 give false.
        boolean islocked = (cursor.getInt(cursor.getColumnIndex(KEY_ISLOCKED)) == 1);
        int level = cursor.getInt(cursor.getColumnIndex(KEY_LEVEL));

        return new Category(id, name, parentcategoryid, categorytypeid, islocked, level);
    }

    public static List<Category> listFromCursor(Cursor cursor) {
        List<Category> categories = new ArrayList<>();
        // moveToNext starts from the current position. A fresh cursor, positioned before the first
        // row, yields every row, while one already advanced skips the rows behind it. An empty
        // cursor gives an empty list.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
            String name = cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_NAME));
            long parentcategoryid = cursor.getLong(cursor.getColumnIndex(KEY_PARENTCATEGORY));
            long categorytypeid = cursor.getLong(cursor.getColumnIndex(KEY_CATEGORYTYPEID));
            boolean islocked = (cursor.getInt(cursor.getColumnIndex(KEY_ISLOCKED)) == 1);
            int level = cursor.getInt(cursor.getColumnIndex(KEY_LEVEL));

            categories.add(new Category(id, name, parentcategoryid, categorytypeid, islocked, level));
        }
        return categories;
    }
}
