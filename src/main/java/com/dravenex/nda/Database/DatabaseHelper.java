/*
 * Creates the app's SQLite schema the first time the database file is opened and then fills it
 * from a raw JSON resource. SQLiteOpenHelper calls onCreate only while the file has no version
 * yet; onCreate builds five tables from the column constants of the *DB classes and then calls
 * loadSampleData. That method reads the whole resource, takes each top-level key as a table name
 * and inserts each object of its array as one row, converted by toContentValues. A read or parse
 * failure ends onCreate with an IllegalStateException, which reaches whoever asked for the
 * database.
 */
package com.dravenex.nda.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravenex.nda.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Scanner;

/**
 * Opens the app's database. On creation it makes the five tables that the *DB classes read and
 * loads the sample data of res/raw/sample_data.json: one array of rows per table.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * File name in the app's database directory; another name would make a new, empty database and
     * run onCreate again.
     */
    private static final String DATABASE_NAME = "nda.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Kept for loadSampleData, which runs when the database is first opened rather than in this
     * constructor.
     */
    private final Context context;

    public DatabaseHelper(Context context) {
        // A null factory means the default cursors; the file is not opened here but on the first
        // getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names come from the *DB constants, so the queries there match this schema;
        // onCreate runs once per file, so changing a constant alters only databases created
        // afterwards.
        db.execSQL("CREATE TABLE " + CategoryDB.DATABASE_TABLE + " ("
                + CategoryDB.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CategoryDB.KEY_CATEGORY_NAME + " TEXT, "
                + CategoryDB.KEY_PARENTCATEGORY + " INTEGER, "
                + CategoryDB.KEY_CATEGORYTYPEID + " INTEGER, "
                + CategoryDB.KEY_ISLOCKED + " INTEGER DEFAULT 0, "
                + CategoryDB.KEY_LEVEL + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + DataDB.DATABASE_TABLE + " ("
                + DataDB.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DataDB.KEY_CATEGORYID + " INTEGER, "
                + DataDB.KEY_TITLE + " TEXT, "
                + DataDB.KEY_ISBOOKMARKED + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + DataPartDB.DATABASE_TABLE + " ("
                + DataPartDB.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DataPartDB.KEY_DATAID + " INTEGER, "
                + DataPartDB.KEY_HEADER + " TEXT, "
                + DataPartDB.KEY_SUBHEADER + " TEXT, "
                + DataPartDB.KEY_IMAGEFILE + " TEXT, "
                + DataPartDB.KEY_CONTENT + " TEXT)");
        db.execSQL("CREATE TABLE " + QuestionDB.DATABASE_TABLE + " ("
                + QuestionDB.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + QuestionDB.KEY_CATEGORYID + " INTEGER, "
                + QuestionDB.KEY_QUESTION + " TEXT, "
                + QuestionDB.KEY_OPTIONA + " TEXT, "
                + QuestionDB.KEY_OPTIONB + " TEXT, "
                + QuestionDB.KEY_OPTIONC + " TEXT, "
                + QuestionDB.KEY_OPTIOND + " TEXT, "
                + QuestionDB.KEY_ANSWER + " TEXT, "
                + QuestionDB.KEY_EXPLANATION + " TEXT, "
                + QuestionDB.KEY_IMAGEFILE + " TEXT, "
                + QuestionDB.KEY_ISBOOKMARKED + " INTEGER DEFAULT 0, "
                + QuestionDB.KEY_LEVEL + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + ResultsDB.DATABASE_TABLE + " ("
                + ResultsDB.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ResultsDB.KEY_EXAM + " TEXT, "
                + ResultsDB.KEY_DATETIME + " INTEGER, "
                + ResultsDB.KEY_SCORE + " INTEGER, "
                + ResultsDB.KEY_MAXSCORE + " INTEGER)");
        // Must come after the CREATE TABLE statements, because rows are inserted by table name; a
        // JSON key that names no table here makes insertOrThrow throw an SQLException, which is
        // not caught below.
        loadSampleData(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void loadSampleData(SQLiteDatabase db) {
        try (InputStream in = context.getResources().openRawResource(R.raw.sample_data);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JSONObject tables = new JSONObject(scanner.next());
            // Tables are filled one after another in the keys' iteration order; within a table the
            // rows keep array order, so rows without an _id get AUTOINCREMENT ids in that order.
            Iterator<String> tableNames = tables.keys();
            while (tableNames.hasNext()) {
                String table = tableNames.next();
                JSONArray rows = tables.getJSONArray(table);
                for (int i = 0; i < rows.length(); i++) {
                    // insertOrThrow throws on an unknown column or a constraint failure instead of
                    // returning -1, so a bad row stops the load.
                    db.insertOrThrow(table, null, toContentValues(rows.getJSONObject(i)));
                }
            }
        } catch (IOException | JSONException e) {
            // Wraps the checked exceptions, since onCreate cannot declare them.
            throw new IllegalStateException("Sample data could not be loaded.", e);
        }
    }

    /**
     * Every key of the object becomes a column. JSON null becomes SQL NULL; any Number is stored
     * as a long, so 2.5 is stored as 2; anything else, such as true or a nested array, is stored
     * as its toString() text, so true becomes "true".
     */
    private static ContentValues toContentValues(JSONObject row) throws JSONException {
        ContentValues values = new ContentValues();
        Iterator<String> columns = row.keys();
        while (columns.hasNext()) {
            String column = columns.next();
            Object value = row.get(column);
            if (value == JSONObject.NULL)
                values.putNull(column);
            else if (value instanceof Number)
                values.put(column, ((Number) value).longValue());
            else
                values.put(column, value.toString());
        }
        return values;
    }
}
