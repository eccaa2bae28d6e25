/*
 * Lists categories read from a database cursor, binding each row to a generated data-binding
 * layout rather than looking views up by id. Each bind converts the current cursor row into a
 * Category and hands it to the binding, which fills the item's views from it. Taps on an item's
 * card go to the listener set with setOnItemClickListener, together with the holder's adapter
 * position, which the caller can use to find the tapped row.
 */
package com.dravenex.nda.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.databinding.CategoryListItemBinding;
import com.dravenex.nda.models.Category;

public class CategoriesListAdapter extends CursorRecyclerAdapter<CategoriesListAdapter.ViewHolderMain> {

    Context context;
    Utils.OnItemClickListener clickListener;
    private Fragment FragmentRef;

    public CategoriesListAdapter(Context context, Cursor cursor, Fragment FragmentRef) {
        super(cursor);
        this.context = context;
        this.FragmentRef = FragmentRef;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public CategoriesListAdapter.ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryListItemBinding binding = CategoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoriesListAdapter.ViewHolderMain(binding);
    }

    @Override
    public void onBindViewHolder(CategoriesListAdapter.ViewHolderMain holder, Cursor cursor) {

        Category category = Category.fromCursor(cursor);
        // Setting the variable lets the layout's binding expressions update the views; no view is
        // touched directly here.
        holder.getViewDataBinding().setCategory(category);
    }

    public void setOnItemClickListener(Utils.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CategoryListItemBinding mViewDataBinding;

        public ViewHolderMain(@NonNull CategoryListItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
            mViewDataBinding.executePendingBindings();
            // The holder itself is the click listener, so the tap reaches onClick, which has
            // access to the outer adapter's clickListener.
            mViewDataBinding.cardView.setOnClickListener(this);
        }

        public CategoryListItemBinding getViewDataBinding() {
            return mViewDataBinding;
        }

        @Override
        public void onClick(View view) {
            clickListener.onItemClick(view , getAdapterPosition());
        }
    }
}
