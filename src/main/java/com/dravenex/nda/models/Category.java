/*
 * Holds one category row: id, name, parent category id, type id, a locked flag and a level. The
 * object can be observed by data binding and sent through a Parcel. The four id and name getters
 * are @Bindable, and their setters raise the matching BR property. The locked and level accessors
 * raise nothing, so bound views do not refresh when those change. Reading from a Cursor is passed
 * on to CategoryDB.
 */
package com.dravenex.nda.models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dravenex.nda.BR;
import com.dravenex.nda.Database.CategoryDB;

import java.util.List;

public class Category extends BaseObservable implements Parcelable {
    private long ID;
    private String CategoryName;
    private long ParentCategoryID;
    private long CategoryTypeID;
    private boolean IsLocked;
    private int Level;

    /**
     * Arguments are stored as given. No field is checked, and categoryName may be null.
     */
    public Category(long ID, String categoryName, long parentCategoryID, long categoryTypeID, boolean isLocked, int level) {
        this.ID = ID;
        this.CategoryName = categoryName;
        this.ParentCategoryID = parentCategoryID;
        this.CategoryTypeID = categoryTypeID;
        this.IsLocked = isLocked;
        this.Level = level;
    }

    @Bindable
    public long getID() {
        return ID;
    }

    @Bindable
    public String getCategoryName() {
        return CategoryName;
    }

    @Bindable
    public long getParentCategoryID() {
        return ParentCategoryID;
    }

    @Bindable
    public long getCategoryTypeID() {
        return CategoryTypeID;
    }

    public void setID(long ID) {
        this.ID = ID;
        // BR.iD is the property id that data binding derives from the getID getter.
        notifyPropertyChanged(BR.iD);
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
        notifyPropertyChanged(BR.categoryName);
    }

    public void setParentCategoryID(long parentCategoryID) {
        ParentCategoryID = parentCategoryID;
        notifyPropertyChanged(BR.parentCategoryID);
    }

    public void setCategoryTypeID(long categoryTypeID) {
        CategoryTypeID = categoryTypeID;
        notifyPropertyChanged(BR.categoryTypeID);
    }

    public boolean isLocked() {
        return IsLocked;
    }

    public void setLocked(boolean locked) {
        // Raises no change notification, unlike the bindable setters above.
        IsLocked = locked;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        // Like setLocked, this raises no change notification.
        Level = level;
    }

    public static Category fromCursor(Cursor cursor){
        // Cursor reading and positioning are left entirely to CategoryDB.
        return CategoryDB.fromCursor(cursor);
    }
    public static List<Category> listFromCursor(Cursor cursor){
        return CategoryDB.listFromCursor(cursor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ID);
        dest.writeString(CategoryName);
        dest.writeLong(ParentCategoryID);
        dest.writeLong(CategoryTypeID);
        // The boolean travels as one byte, 1 or 0, and the Parcel constructor reads any nonzero
        // byte as true.
        dest.writeByte((byte) (IsLocked ? 1 : 0));
        dest.writeInt(Level);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild Category instances and arrays from a Parcel.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Fields must be read in the same order writeToParcel wrote them: long, string, long, long,
     * byte, int. Changing only one side shifts every later field.
     */
    protected Category(Parcel in) {
        ID = in.readLong();
        CategoryName = in.readString();
        ParentCategoryID = in.readLong();
        CategoryTypeID = in.readLong();
        IsLocked = in.readByte() != 0;
        Level = in.readInt();
    }
}
