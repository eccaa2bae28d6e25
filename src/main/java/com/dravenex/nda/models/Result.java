/*
 * Holds one exam result: its id, exam name, a date-time value as a long, the score and the maximum
 * score. It is not observable, so a result row shows field changes only after the result is set on
 * its binding again. Building from a Cursor is passed on to ResultsDB.
 */
package com.dravenex.nda.models;

import android.database.Cursor;

import com.dravenex.nda.Database.ResultsDB;

import java.util.List;

public class Result {
    private long ID;
    private String Exam;
    private long DateTime;
    private int Score;
    private int MaxScore;
    /**
     * Nothing is checked. Score may exceed MaxScore, and Exam may be null.
     */
    public Result(long ID, String Exam, long DateTime, int Score, int MaxScore) {
        this.ID = ID;
        this.Exam = Exam;
        this.DateTime = DateTime;
        this.Score = Score;
        this.MaxScore = MaxScore;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getExam() {
        return Exam;
    }

    public void setExam(String exam) {
        this.Exam = exam;
    }

    public long getDateTime() {
        // Kept as a raw long. The row binding passes it unchanged to
        // DataBindingAdapters.setDateStringText.
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        this.DateTime = dateTime;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        this.Score = score;
    }

    public int getMaxScore() {
        return MaxScore;
    }

    public void setMaxScore(int maxScore) {
        this.MaxScore = maxScore;
    }

    public static List<Result> ListFromCursor(Cursor cursor) {
        // Both factories only delegate, so cursor position and column rules are set in ResultsDB.
        return ResultsDB.ListFromCursor(cursor);
    }
    public static Result FromCursor(Cursor cursor) {
        return ResultsDB.FromCursor(cursor);
    }
}
