/*
 * Names the columns of the dataparts table and maps its rows to DataPart objects. Each part links
 * to a data row through its dataid. Header, subheader, image file and content may each be SQL
 * NULL, and both builders carry that through as Java null.
 */
package com.dravenex.nda.Database;

import android.database.Cursor;

import com.dravenex.nda.models.DataPart;

import java.util.ArrayList;
import java.util.List;

public class DataPartDB {
    public static final String DATABASE_TABLE = "dataparts";
    public static final String KEY_ROWID = "_id";
    public static final String KEY_DATAID = "dataid";
    public static final String KEY_HEADER = "header";
    public static final String KEY_SUBHEADER = "subheader";
    public static final String KEY_IMAGEFILE = "imagefile";
    public static final String KEY_CONTENT = "content";

    /**
     * Reads the current row only. The caller must have moved the cursor onto a valid row.
     */
    public static DataPart fromCursor(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
        long dataid = cursor.getLong(cursor.getColumnIndex(KEY_DATAID));
        // Each text column is checked with isNull first, so a missing header comes back as null
        // rather than relying on getString's handling of NULL.
        String header = cursor.isNull(cursor.getColumnIndex(KEY_HEADER)) ? null : cursor.getString(cursor.getColumnIndex(KEY_HEADER));
        String subheader = cursor.isNull(cursor.getColumnIndex(KEY_SUBHEADER)) ? null : cursor.getString(cursor.getColumnIndex(KEY_SUBHEADER));
        String imagefile = cursor.isNull(cursor.getColumnIndex(KEY_IMAGEFILE)) ? null : cursor.getString(cursor.getColumnIndex(KEY_IMAGEFILE));
        String content = cursor.isNull(cursor.getColumnIndex(KEY_CONTENT)) ? null : cursor.getString(cursor.getColumnIndex(KEY_CONTENT));

        return new DataPart(id, dataid, header, subheader, imagefile, content);
    }

    /**
     * Walks from the current position to the end of the cursor. For a fresh cursor that means
     * every row, in the order set by the query's sort order, and an empty cursor gives an empty
     * list.
     */
    public static List<DataPart> ListFromCursor(Cursor cursor) {
        List<DataPart> dataParts = new ArrayList<>();

        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
            long dataid = cursor.getLong(cursor.getColumnIndex(KEY_DATAID));
            String header = cursor.isNull(cursor.getColumnIndex(KEY_HEADER)) ? null : cursor.getString(cursor.getColumnIndex(KEY_HEADER));
            String subheader = cursor.isNull(cursor.getColumnIndex(KEY_SUBHEADER)) ? null : cursor.getString(cursor.getColumnIndex(KEY_SUBHEADER));
            String imagefile = cursor.isNull(cursor.getColumnIndex(KEY_IMAGEFILE)) ? null : cursor.getString(cursor.getColumnIndex(KEY_IMAGEFILE));
            String content = cursor.isNull(cursor.getColumnIndex(KEY_CONTENT)) ? null : cursor.getString(cursor.getColumnIndex(KEY_CONTENT));

            // The list keeps cursor order, so a sort order given in the query decides the order in
            // which parts appear.
            dataParts.add(new DataPart(id, dataid, header, subheader, imagefile, content));
        }
        return dataParts;
    }


}
