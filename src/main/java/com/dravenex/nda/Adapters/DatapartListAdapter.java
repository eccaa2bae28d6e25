/*
 * Renders the parts of a content page from a database cursor, where each part may carry an image,
 * a header, a sub-header and HTML body text in any combination. Every bind first hides all four
 * views, then turns on only those whose field in the DataPart is non-null, so a row's layout
 * shrinks to the parts it actually has. Images are stored as drawable names and resolved to
 * resources at bind time rather than stored as resource ids. There is no click handling.
 */
package com.dravenex.nda.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.R;
import com.dravenex.nda.models.DataPart;

public class DatapartListAdapter extends CursorRecyclerAdapter<DatapartListAdapter.ViewHolderMain> {

    /**
     * Used to resolve drawable names to resource ids and to load the drawables themselves.
     */
    Context context;

    public DatapartListAdapter(Context context, Cursor cursor) {
        super(cursor);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public DatapartListAdapter.ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.datapart_list_item, parent, false);
        return new DatapartListAdapter.ViewHolderMain(view);
    }

    @Override
    public void onBindViewHolder(DatapartListAdapter.ViewHolderMain holder, Cursor cursor) {
        DataPart datapart = DataPart.fromCursor(cursor);
        // A recycled holder may show parts of its previous row: each view is hidden until this
        // row's own part shows it.
        holder.DatapartImage.setVisibility(View.GONE);
        holder.Header.setVisibility(View.GONE);
        holder.SubHeader.setVisibility(View.GONE);
        holder.Content.setVisibility(View.GONE);
        // Each field counts as absent only when it is null.
        if (datapart.getImageFile() != null) {
            // getIdentifier looks the image up by drawable name at runtime and returns 0 when no
            // such drawable exists, in which case no image is shown.
            int id = context.getResources().getIdentifier(datapart.getImageFile(), "drawable", context.getPackageName());
            if (id != 0) {
                holder.DatapartImage.setImageDrawable(ContextCompat.getDrawable(context, id));
                holder.DatapartImage.setVisibility(View.VISIBLE);
            }
        }
        if (datapart.getHeader() != null) {
            holder.Header.setText(datapart.getHeader());
            holder.Header.setVisibility(View.VISIBLE);
        }
        if (datapart.getSubHeader() != null) {
            holder.SubHeader.setText(datapart.getSubHeader());
            holder.SubHeader.setVisibility(View.VISIBLE);
        }
        if (datapart.getContent() != null) {
            // The content is parsed as HTML, so tags such as bold or line breaks become styled
            // text instead of showing literally.
            holder.Content.setText(Html.fromHtml(datapart.getContent()));
            holder.Content.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder {

        ImageView DatapartImage;
        TextView Header;
        TextView SubHeader;
        TextView Content;

        public ViewHolderMain(@NonNull View itemView) {
            super(itemView);
            // All four view ids must exist in datapart_list_item, since the bind method sets text
            // and visibility on each of them without checking for null.
            DatapartImage = itemView.findViewById(R.id.IvImage);
            Header = itemView.findViewById(R.id.TvHeader);
            SubHeader = itemView.findViewById(R.id.TvSubHeader);
            Content = itemView.findViewById(R.id.TvContent);
        }
    }
}
