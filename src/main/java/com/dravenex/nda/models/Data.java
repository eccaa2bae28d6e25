/*
 * Holds one content item: its id, the id of its category, a title and a bookmark flag. It can be
 * sent through a Parcel. Building it from a Cursor is passed on to DataDB through three entry
 * points. Only the bookmark flag can change after construction.
 */
package com.dravenex.nda.models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravenex.nda.Database.DataDB;

public class Data implements Parcelable {
    private long ID;
    private long CategoryID;

    private boolean IsBookmarked;
    private String Title;

    /**
     * The argument order puts Title before IsBookmarked, which differs from the field order, so
     * positional callers must follow this signature.
     */
    public Data(long ID, long CategoryID, String Title, boolean IsBookmarked)
    {
        this.ID = ID;
        this.CategoryID = CategoryID;

        this.IsBookmarked = IsBookmarked;
        this.Title = Title;
    }

    public String getTitle(){
        return this.Title;
    }

    public long getID()
    {
        return ID;
    }

    public long getCategoryID()
    {
        return CategoryID;
    }


    public boolean isBookmarked()
    {
        return IsBookmarked;
    }
    /**
     * Changes only this object. Nothing here stores the flag or notifies views.
     */
    public void setIsBookmarked(boolean isBookmarked)
    {
        IsBookmarked = isBookmarked;
    }

    public static Data fromCursor(Cursor cursor) {
        return DataDB.fromCursor(cursor);
    }
    /**
     * All three cursor factories only delegate. How rows and positions are read is decided in
     * DataDB.
     */
    public static Data oneFromCursor(Cursor cursor) {
        return DataDB.oneFromCursor(cursor);
    }
    public static Data fromCursor(Cursor cursor, int loc) {
        return DataDB.fromCursor(cursor, loc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ID);
        dest.writeLong(CategoryID);
        dest.writeString(Title);
        // The write order is long, long, string, then a byte of 1 or 0. The Parcel constructor
        // below must read in exactly this order.
        dest.writeByte((byte) (IsBookmarked ? 1 : 0));
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    protected Data(Parcel in) {
        ID = in.readLong();
        CategoryID = in.readLong();
        Title = in.readString();
        // Any nonzero byte reads back as bookmarked.
        IsBookmarked = in.readByte() != 0;
    }
}
