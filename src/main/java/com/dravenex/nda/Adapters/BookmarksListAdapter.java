/*
 * Shows bookmarked entries from a database cursor as a list of cards, each with the entry's title
 * and a bookmark icon. The parent cursor adapter hands each row to onBindViewHolder, which turns
 * it into a Data object and fills the holder's views. Tapping a card reports the clicked view and
 * the holder's adapter position to the listener set through setOnItemClickListener, so that
 * listener is expected to be set before the list can be tapped.
 */
package com.dravenex.nda.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.R;
import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.models.Data;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;

public class BookmarksListAdapter extends CursorRecyclerAdapter<BookmarksListAdapter.ViewHolderMain> {

    Context context;
    /**
     * Receives card taps from every holder; it is read at click time, so setting it after holders
     * exist still takes effect.
     */
    Utils.OnItemClickListener clickListener;
    private Fragment FragmentRef;

    public BookmarksListAdapter(Context context, Cursor cursor, Fragment FragmentRef) {
        super(cursor);
        this.context = context;
        this.FragmentRef = FragmentRef;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one constant view type is returned and
        // onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public BookmarksListAdapter.ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_list_item, parent, false);
        return new BookmarksListAdapter.ViewHolderMain(view);
    }

    @Override
    public void onBindViewHolder(BookmarksListAdapter.ViewHolderMain holder, Cursor cursor) {

        Data data = Data.fromCursor(cursor);
        holder.Data.setText(data.getTitle());
        // The icon is a Material bookmark glyph drawn by Iconify and tinted with the app's text
        // colour, built anew on each bind with the fragment's activity as its context.
        holder.BookMarkIcon.setImageDrawable(new IconDrawable(FragmentRef.getActivity(), MaterialIcons.md_bookmark).colorRes(R.color.TextColor));

    }

    public void setOnItemClickListener(Utils.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView CardView;
        TextView Data;
        ImageView BookMarkIcon;

        public ViewHolderMain(@NonNull View itemView) {
            super(itemView);
            CardView = itemView.findViewById(R.id.card_view);
            BookMarkIcon = itemView.findViewById(R.id.IvBookmarkImage);
            Data = itemView.findViewById(R.id.TvData);
            CardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
