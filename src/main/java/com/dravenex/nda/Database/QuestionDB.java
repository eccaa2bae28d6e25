/*
 * Names the columns of the questions table and maps its rows to Question objects. Every text
 * field, including the four options, the answer, the explanation and the image file, is
 * null-checked so SQL NULL stays null. ListFromCursor also gives each question a running
 * zero-based index in its list, while FromCursor, which has no list, passes -1 for it. Both
 * builders pass null as the last Question argument.
 */
package com.dravenex.nda.Database;

import android.database.Cursor;

import com.dravenex.nda.models.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionDB {

    public static final String DATABASE_TABLE = "questions";
    public static final String KEY_ROWID = "_id";
    public static final String KEY_CATEGORYID = "categoryid";
    public static final String KEY_QUESTION = "question";
    /**
     * The four answer choices are stored in separate columns, optionA through optionD.
     */
    public static final String KEY_OPTIONA = "optionA";
    public static final String KEY_OPTIONB = "optionB";
    public static final String KEY_OPTIONC = "optionC";
    public static final String KEY_OPTIOND = "optionD";
    /**
     * The answer is read as text, like the options. This class does not decide how it is compared
     * with them.
     */
    public static final String KEY_ANSWER = "answer";
    public static final String KEY_EXPLANATION = "explanation";
    public static final String KEY_IMAGEFILE = "imagefile";
    public static final String KEY_ISBOOKMARKED = "isbookmarked";
    public static final String KEY_LEVEL = "level";


    /**
     * Reads the current row without moving the cursor. The first constructor argument is -1
     * because a single question has no place in a list.
     */
    public static Question FromCursor(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
        long categoryid = cursor.getLong(cursor.getColumnIndex(KEY_CATEGORYID));

        // isNull is checked before getString, so a question with no text, options or explanation
        // still builds, with those fields null.
        String question = cursor.isNull(cursor.getColumnIndex(KEY_QUESTION)) ? null : cursor.getString(cursor.getColumnIndex(KEY_QUESTION));
        String optionA = cursor.isNull(cursor.getColumnIndex(KEY_OPTIONA)) ? null : cursor.getString(cursor.getColumnIndex(KEY_OPTIONA));
        String optionB = cursor.isNull(cursor.getColumnIndex(KEY_OPTIONB)) ? null : cursor.getString(cursor.getColumnIndex(KEY_OPTIONB));
        String optionC = cursor.isNull(cursor.getColumnIndex(KEY_OPTIONC)) ? null : cursor.getString(cursor.getColumnIndex(KEY_OPTIONC));
        String optionD = cursor.isNull(cursor.getColumnIndex(KEY_OPTIOND)) ? null : cursor.getString(cursor.getColumnIndex(KEY_OPTIOND));
        String answer = cursor.isNull(cursor.getColumnIndex(KEY_ANSWER)) ? null : cursor.getString(cursor.getColumnIndex(KEY_ANSWER));
        String explanation = cursor.isNull(cursor.getColumnIndex(KEY_EXPLANATION)) ? null : cursor.getString(cursor.getColumnIndex(KEY_EXPLANATION));
        String imageFile = cursor.isNull(cursor.getColumnIndex(KEY_IMAGEFILE)) ? null : cursor.getString(cursor.getColumnIndex(KEY_IMAGEFILE));

        // The bookmark flag is true only when the stored integer is 1.
        boolean isbookmarked = (cursor.getInt(cursor.getColumnIndex(KEY_ISBOOKMARKED)) == 1);
        int level = cursor.getInt(cursor.getColumnIndex(KEY_LEVEL));

        // The trailing argument is always null here.
        return new Question(-1, id, categoryid, question, optionA, optionB, optionC, optionD, answer, explanation, imageFile, isbookmarked, level, null);
    }

    public static List<Question> ListFromCursor(Cursor cursor) {

        List<Question> questions = new ArrayList<>();
        // A zero-based index within the returned list, independent of _id. For example, rows with
        // _id 40, 17 and 9 receive indices 0, 1 and 2.
        int count = 0;
        // Iterates from the cursor's current position, so a fresh cursor yields all rows and an
        // empty one yields an empty list.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
            long categoryid = cursor.getLong(cursor.getColumnIndex(KEY_CATEGORYID));

            String question = cursor.isNull(cursor.getColumnIndex(KEY_QUESTION)) ? null : cursor.getString(cursor.getColumnIndex(KEY_QUESTION));
            String optionA = cursor.isNull(cursor.getColumnIndex(KEY_OPTIONA)) ? null : cursor.getString(cursor.getColumnIndex(KEY_OPTIONA));
            String optionB = cursor.isNull(cursor.getColumnIndex(KEY_OPTIONB)) ? null : cursor.getString(cursor.getColumnIndex(KEY_OPTIONB));
            String optionC = cursor.isNull(cursor.getColumnIndex(KEY_OPTIONC)) ? null : cursor.getString(cursor.getColumnIndex(KEY_OPTIONC));
            String optionD = cursor.isNull(cursor.getColumnIndex(KEY_OPTIOND)) ? null : cursor.getString(cursor.getColumnIndex(KEY_OPTIOND));
            String answer = cursor.isNull(cursor.getColumnIndex(KEY_ANSWER)) ? null : cursor.getString(cursor.getColumnIndex(KEY_ANSWER));
            String explanation = cursor.isNull(cursor.getColumnIndex(KEY_EXPLANATION)) ? null : cursor.getString(cursor.getColumnIndex(KEY_EXPLANATION));
            String imageFile = cursor.isNull(cursor.getColumnIndex(KEY_IMAGEFILE)) ? null : cursor.getString(cursor.getColumnIndex(KEY_IMAGEFILE));

            boolean isbookmarked = (cursor.getInt(cursor.getColumnIndex(KEY_ISBOOKMARKED)) == 1);
            int level = cursor.getInt(cursor.getColumnIndex(KEY_LEVEL));
            questions.add(new Question(count, id, categoryid, question, optionA, optionB, optionC, optionD, answer, explanation, imageFile, isbookmarked, level, null));
            // Incremented after the add, so each question's index equals its position in the list.
            count++;
        }
        return questions;

    }
}
