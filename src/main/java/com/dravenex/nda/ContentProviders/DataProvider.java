/*
 * Exposes the app's SQLite tables to content resolvers under a single authority. A static
 * UriMatcher turns each request URI into an integer code, and every operation switches on that
 * code. query picks the table for the code and returns a cursor that watches the request URI.
 * insert writes only for the results URI. update changes one row, chosen by the id in the URI's
 * last segment, in the categories, data or questions table. Every call opens the database through
 * the helper created in onCreate, and delete and getType do no work.
 */
package com.dravenex.nda.ContentProviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dravenex.nda.Database.CategoryDB;
import com.dravenex.nda.Database.DataDB;
import com.dravenex.nda.Database.DataPartDB;
import com.dravenex.nda.Database.DatabaseHelper;
import com.dravenex.nda.Database.QuestionDB;
import com.dravenex.nda.Database.ResultsDB;

public class DataProvider extends ContentProvider {
    /**
     * Created in onCreate and shared by query, insert and update, each of which asks it for a
     * writable database on every call.
     */
    private DatabaseHelper database;
    // Provider identification
    private static final String AUTHORITY = "com.dravenex.nda.ContentProviders.DataProvider";

    /**
     * Each path segment is used twice: appended to the authority to build a public content URI,
     * and registered as a matcher pattern in the static block. Both uses must change together.
     */
    private static final String PATH_CATEGORY = "categories";
    private static final String PATH_SUBCATEGORY = "subcategories";
    private static final String PATH_DATA = "data";
    private static final String PATH_DATAPART = "dataparts";
    private static final String PATH_QUESTIONS = "questions";
    private static final String PATH_RESULTS = "results";
    public static final Uri CONTENT_URI_CATEGORY = Uri.parse("content://"
            + AUTHORITY + "/" + PATH_CATEGORY);
    public static final Uri CONTENT_URI_SUBCATEGORY = Uri.parse("content://"
            + AUTHORITY + "/" + PATH_SUBCATEGORY);
    public static final Uri CONTENT_URI_DATA = Uri.parse("content://"
            + AUTHORITY + "/" + PATH_DATA);
    public static final Uri CONTENT_URI_DATAPART = Uri.parse("content://"
            + AUTHORITY + "/" + PATH_DATAPART);
    public static final Uri CONTENT_URI_QUESTIONS = Uri.parse("content://"
            + AUTHORITY + "/" + PATH_QUESTIONS);
    public static final Uri CONTENT_URI_RESULTS = Uri.parse("content://"
            + AUTHORITY + "/" + PATH_RESULTS);


    // Create the constants used to differentiate between the different URI
    // requests.
    private static final int CATEGORIES = 1;
    /**
     * These are the codes sURIMatcher.match returns. They must be distinct, because each switch in
     * this class picks its branch by code alone.
     */
    private static final int SUBCATEGORIES = 2;
    private static final int DATA = 3;
    private static final int DATAID = 4;
    private static final int DATAPART = 5;
    private static final int QUESTIONS = 6;
    private static final int QUESTIONID = 7;
    private static final int RESULTS = 8;

    /**
     * Built with NO_MATCH as the root code, so a URI matching no pattern returns -1. That value
     * falls into the default branch of every switch.
     */
    private static final UriMatcher sURIMatcher = new UriMatcher(
            UriMatcher.NO_MATCH);

    static {
        sURIMatcher.addURI(AUTHORITY, PATH_CATEGORY, CATEGORIES);
        // The "/#" form shares the CATEGORIES code with the bare path. query therefore reads the
        // whole table for either form unless the selection narrows it, while update takes the
        // trailing number as the row id.
        sURIMatcher.addURI(AUTHORITY, PATH_CATEGORY+"/#", CATEGORIES);
        sURIMatcher.addURI(AUTHORITY, PATH_SUBCATEGORY, SUBCATEGORIES);
        sURIMatcher.addURI(AUTHORITY, PATH_DATA, DATA);
        sURIMatcher.addURI(AUTHORITY, PATH_DATAPART, DATAPART);
        // Only update has a branch for DATAID and QUESTIONID. In query, a URI such as data/5
        // reaches the default branch and throws.
        sURIMatcher.addURI(AUTHORITY, PATH_DATA+"/#", DATAID);
        sURIMatcher.addURI(AUTHORITY, PATH_QUESTIONS, QUESTIONS);
        sURIMatcher.addURI(AUTHORITY, PATH_QUESTIONS+"/#", QUESTIONID);
        sURIMatcher.addURI(AUTHORITY, PATH_RESULTS, RESULTS);
    }


    /**
     * Only builds the helper here. No database is opened until a later call asks the helper for
     * one.
     */
    @Override
    public boolean onCreate() {
        database = new DatabaseHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Using SQLiteQueryBuilder instead of query() method
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(CategoryDB.DATABASE_TABLE);
        int uriType = sURIMatcher.match(uri);
        switch (uriType) {
            // Categories and subcategories live in the same table. Callers tell them apart only
            // through the selection they pass, for example a condition on the parent category
            // column.
            case SUBCATEGORIES:
                queryBuilder.setTables(CategoryDB.DATABASE_TABLE);
                break;
            case CATEGORIES:
                queryBuilder.setTables(CategoryDB.DATABASE_TABLE);
                break;
            case DATA:
                queryBuilder.setTables(DataDB.DATABASE_TABLE);
                break;
            case DATAPART:
                queryBuilder.setTables(DataPartDB.DATABASE_TABLE);
                break;
            case QUESTIONS:
                queryBuilder.setTables(QuestionDB.DATABASE_TABLE);
                break;
            case RESULTS:
                queryBuilder.setTables(ResultsDB.DATABASE_TABLE);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);

        }

        // A writable handle is taken even though this call only reads.
        SQLiteDatabase db = database.getWritableDatabase();
        // Selection, arguments and sort order pass straight to the builder, and grouping and
        // having are left null.
        Cursor cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        // Ties the cursor to the request URI. A later notifyChange on that URI from insert or
        // update then tells observers of this cursor to reload.
        cursor.setNotificationUri(getContext().getContentResolver(),uri);
        return cursor;

    }

    /**
     * Returns null for every URI, matched or not.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Only the RESULTS code writes anything. The id column is passed as the null-column hack, so
     * an empty ContentValues still inserts a row. The new row id from db.insert is discarded, and
     * the method returns null.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = sURIMatcher.match(uri);
        SQLiteDatabase db = database.getWritableDatabase();
        switch (uriType) {
            case RESULTS:
                Log.d("INSERTING DATA",">>>>>");
                db.insert(ResultsDB.DATABASE_TABLE, ResultsDB.KEY_ROWID, values);
                break;
            default:
                break;
        }
        // Runs for every URI, including those that wrote nothing.
        getContext().getContentResolver().notifyChange(uri, null);
        return null;
    }



    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int uriType = sURIMatcher.match(uri);
        SQLiteDatabase sqlDB = database.getWritableDatabase();
        int rowsUpdated = 0;
        switch (uriType) {
            case CATEGORIES:
                // For categories/12 the last segment is "12", which is bound to the "?"
                // placeholder rather than pasted into the SQL.
                String id = uri.getLastPathSegment();
                Log.d("change locked category",id);
                // The id-based update runs only when no selection is given. With a non-empty
                // selection, rowsUpdated stays 0, but the change notifications below still fire.
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB.update(CategoryDB.DATABASE_TABLE,
                            values,
                            CategoryDB.KEY_ROWID + "=?",
                            new String[]{id});
                }
                // Categories and subcategories share a table, so observers of the subcategories
                // URI are notified as well as those of the request URI.
                getContext().getContentResolver().notifyChange(CONTENT_URI_SUBCATEGORY, null);
                break;
            case DATAID:
                String id2 = uri.getLastPathSegment();
                Log.d("UPDATINGDATA",id2);
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB.update(DataDB.DATABASE_TABLE,
                            values,
                            DataDB.KEY_ROWID + "=?",
                            new String[]{id2});
                }
                break;
            case QUESTIONID:
                String id3 = uri.getLastPathSegment();
                Log.d("UPDATINGQUESTION",id3);
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB.update(QuestionDB.DATABASE_TABLE,
                            values,
                            QuestionDB.KEY_ROWID + "=?",
                            new String[]{id3});
                }
                break;
            // Unknown URIs throw before any change notification is sent.
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }

    /**
     * Deletes nothing and reports 0 rows for every URI.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
