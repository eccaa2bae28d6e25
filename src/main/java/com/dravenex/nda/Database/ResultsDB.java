/*
 * Names the columns of the results table and turns result rows into Result objects. FromCursor
 * reads the row the cursor already points at. ListFromCursor walks forward from the current
 * position to the end, and both treat only the exam name as nullable.
 */
package com.dravenex.nda.Database;

import android.database.Cursor;

import com.dravenex.nda.models.Result;

import java.util.ArrayList;
import java.util.List;

public class ResultsDB {

    public static final String DATABASE_TABLE = "results";
    public static final String KEY_ROWID = "_id";
    public static final String KEY_EXAM = "exam";
    /**
     * The datetime is stored as an integer and read with getLong.
     */
    public static final String KEY_DATETIME = "datetime";
    public static final String KEY_SCORE = "score";
    /**
     * Score and maximum score are read as plain ints.
     */
    public static final String KEY_MAXSCORE = "maxscore";

    /**
     * Reads the current row only, so the caller positions the cursor first.
     */
    public static Result FromCursor(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));

        // Only the exam name is null-checked. The numeric columns are read directly.
        String exam = cursor.isNull(cursor.getColumnIndex(KEY_EXAM)) ? null : cursor.getString(cursor.getColumnIndex(KEY_EXAM));
        long datetime = cursor.getLong(cursor.getColumnIndex(KEY_DATETIME));
        int score = cursor.getInt(cursor.getColumnIndex(KEY_SCORE));
        int maxscore = cursor.getInt(cursor.getColumnIndex(KEY_MAXSCORE));
        return new Result(id, exam, datetime, score, maxscore);
    }

    public static List<Result> ListFromCursor(Cursor cursor) {

        List<Result> list = new ArrayList<>();

        // Collects rows from the current position onward in cursor order, and an empty cursor
        // gives an empty list.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));

            String exam = cursor.isNull(cursor.getColumnIndex(KEY_EXAM)) ? null : cursor.getString(cursor.getColumnIndex(KEY_EXAM));
            long datetime = cursor.getLong(cursor.getColumnIndex(KEY_DATETIME));
            int score = cursor.getInt(cursor.getColumnIndex(KEY_SCORE));
            int maxscore = cursor.getInt(cursor.getColumnIndex(KEY_MAXSCORE));

            list.add(new Result(id, exam, datetime, score, maxscore));
        }
        return list;
    }
}
