package com.dravenex.nda.Adapters;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over a Cursor: one row per cursor row, and each row is bound with the cursor
 * moved to its position.
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor mCursor;

    public CursorRecyclerAdapter(Cursor cursor) {
        mCursor = cursor;
    }

    public Cursor getCursor() {
        return mCursor;
    }

    @Override
    public int getItemCount() {
        return mCursor == null ? 0 : mCursor.getCount();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The subclass reads the current row, so the cursor is moved first. A null cursor gives
        // zero items, so a bind never reaches this then.
        mCursor.moveToPosition(position);
        onBindViewHolder(holder, mCursor);
    }

    public abstract void onBindViewHolder(VH holder, Cursor cursor);
}
