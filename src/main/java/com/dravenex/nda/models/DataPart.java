/*
 * Holds one section of a content item, linked to its parent through DataID, with header,
 * subheader, image file name and HTML content. It cannot be changed after construction. Cursor
 * reading is passed on to DataPartDB. toString builds a plain-text version that skips any null
 * part.
 */
package com.dravenex.nda.models;

import android.database.Cursor;

import com.dravenex.nda.Database.DataPartDB;
import com.dravenex.nda.Utils.Utils;

import java.util.List;

public class DataPart {
    private long ID;
    private long DataID;
    private String Header;
    private String SubHeader;
    private String ImageFile;
    private String Content;

    public DataPart(long ID, long DataID, String Header, String SubHeader, String ImageFile, String Content)
    {
        this.ID = ID;
        this.DataID = DataID;
        this.Header = Header;
        this.SubHeader = SubHeader;
        this.ImageFile = ImageFile;
        this.Content = Content;
    }

    public long getID()
    {
        return ID;
    }

    public long getDataID()
    {
        return DataID;
    }

    public String getHeader()
    {
        return Header;
    }

    public String getSubHeader()
    {
        return SubHeader;
    }
    public String getImageFile()
    {
        return ImageFile;
    }
    public String getContent()
    {
        return Content;
    }

    public static DataPart fromCursor(Cursor cursor) {
        return DataPartDB.fromCursor(cursor);
    }
    public static List<DataPart> ListFromCursor(Cursor cursor) {
        return DataPartDB.ListFromCursor(cursor);
    }

    @Override
    public String toString() {
        // Each non-null part is followed by a line break. For example, Header "Intro", a null
        // SubHeader and Content "<p>x</p>" give "Intro\n" plus the stripped content and "\n". When
        // all three are null the result is "".
        String s = "";

        s += Header == null ? "" : Header + "\n";
        s += SubHeader == null ? "" : SubHeader + "\n";
        // Only the content goes through Utils.stripHtml. The header and subheader are used as they
        // are.
        s += this.Content != null ? Utils.stripHtml(this.Content) + "\n" : "";


        return s;
    }
}
