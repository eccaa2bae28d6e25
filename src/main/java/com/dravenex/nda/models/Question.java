/*
 * Holds one multiple-choice question: its sequence number, ids, text, four options, the answer, an
 * explanation, an image file name, a bookmark flag, a level and the user's chosen answer. It can
 * be observed by data binding and sent through a Parcel. Only the bookmark flag is bindable and
 * raises a change event. Every other setter changes the field silently. Building from a Cursor is
 * passed on to QuestionDB.
 */
package com.dravenex.nda.models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dravenex.nda.BR;
import com.dravenex.nda.Database.QuestionDB;

import java.util.List;

public class Question extends BaseObservable implements Parcelable {
    private long ID;
    private long CategoryID;

    private String Question;
    private String OptionA;
    private String OptionB;
    /**
     * OptionD is declared before OptionC. The constructor and the Parcel code still take them in
     * the order A, B, C, D, so the declaration order affects nothing.
     */
    private String OptionD;
    private String OptionC;
    private String Answer;
    private String Explanation;

    private String ImageFile;

    private boolean IsBookmarked;

    private int Level;

    /**
     * Position of the question within a list. It comes first in the constructor and first in the
     * Parcel.
     */
    private int sequenceNo;
    private String UserAnswer;

    /**
     * Takes the options in the order A, B, C, D, with SequenceNo first and UserAnswer last.
     * Nothing is checked, and null strings are stored as given.
     */
    public Question(int SequenceNo, long ID, long CategoryID, String Question, String OptionA, String OptionB, String OptionC, String OptionD, String Answer, String Explanation, String ImageFile, boolean IsBookmarked, int Level, String UserAnswer)
    {
        this.sequenceNo = SequenceNo;
        this.ID = ID;
        this.CategoryID = CategoryID;

        this.Question = Question;
        this.OptionA = OptionA;
        this.OptionB = OptionB;
        this.OptionD = OptionD;
        this.OptionC = OptionC;
        this.Answer = Answer;
        this.Explanation = Explanation;

        this.ImageFile = ImageFile;

        this.IsBookmarked = IsBookmarked;
        this.Level = Level;

        this.UserAnswer = UserAnswer;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(long categoryID) {
        CategoryID = categoryID;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        this.Question = question;
    }

    public String getOptionA() {
        return OptionA;
    }

    public void setOptionA(String optionA) {
        this.OptionA = optionA;
    }

    public String getOptionB() {
        return OptionB;
    }

    public void setOptionB(String optionB) {
        this.OptionB = optionB;
    }

    public String getOptionC() {
        return OptionC;
    }

    public void setOptionC(String optionC) {
        this.OptionC = optionC;
    }

    public String getOptionD() {
        return OptionD;
    }

    public void setOptionD(String optionD) {
        this.OptionD = optionD;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        this.Answer = answer;
    }

    public String getExplanation() {
        return Explanation;
    }

    public void setExplanation(String explanation) {
        this.Explanation = explanation;
    }

    public String getImageFile() {
        return ImageFile;
    }

    public void setImageFile(String imageFile) {
        this.ImageFile = imageFile;
    }

    /**
     * Compares the argument, not the stored UserAnswer field, ignoring case and surrounding
     * spaces. For example, Answer " b" and argument "B " match. A null Answer or a null argument
     * throws a NullPointerException.
     */
    public boolean IsAnswerCorrect(String UserAnswer) {
        return this.Answer.toUpperCase().trim().equals(UserAnswer.toUpperCase().trim());
    }

    @Bindable
    public boolean isBookmarked() {
        return IsBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        IsBookmarked = bookmarked;
        // QuestionBookmarkListItemBindingImpl reacts only to BR._all, so its text is not redrawn by
        // this call.
        notifyPropertyChanged(BR.bookmarked);
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getUserAnswer() {
        return UserAnswer;
    }

    /**
     * Only stored here. IsAnswerCorrect does not read this field.
     */
    public void setUserAnswer(String userAnswer) {
        UserAnswer = userAnswer;
    }

    public static List<Question> ListFromCursor(Cursor cursor) {
        // Row reading and cursor position are handled by QuestionDB.
        return QuestionDB.ListFromCursor(cursor);
    }
    public static Question FromCursor(Cursor cursor) {
        return QuestionDB.FromCursor(cursor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, long, long, eight strings (Question, A, B, C, D, Answer,
        // Explanation, ImageFile), a byte, an int and a string. The Parcel constructor must mirror
        // it exactly.
        dest.writeInt(sequenceNo);
        dest.writeLong(ID);
        dest.writeLong(CategoryID);
        dest.writeString(Question);
        dest.writeString(OptionA);
        dest.writeString(OptionB);
        dest.writeString(OptionC);
        dest.writeString(OptionD);
        dest.writeString(Answer);
        dest.writeString(Explanation);
        dest.writeString(ImageFile);
        dest.writeByte((byte) (IsBookmarked ? 1 : 0));
        dest.writeInt(Level);
        dest.writeString(UserAnswer);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild questions from a Parcel.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    protected Question(Parcel in) {
        sequenceNo = in.readInt();
        ID = in.readLong();
        CategoryID = in.readLong();
        Question = in.readString();
        OptionA = in.readString();
        OptionB = in.readString();
        OptionC = in.readString();
        OptionD = in.readString();
        Answer = in.readString();
        Explanation = in.readString();
        ImageFile = in.readString();
        // Any nonzero byte is read back as bookmarked, which matches the 1 or 0 that writeToParcel
        // writes.
        IsBookmarked = in.readByte() != 0;
        Level = in.readInt();
        UserAnswer = in.readString();
    }
}
