/*
 * Shows saved results from a database cursor, one data-bound item per row with no click handling.
 * Each bind reads the current row into a Result and sets it on the item's generated binding, whose
 * layout expressions decide what is displayed.
 */
package com.dravenex.nda.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.databinding.ResultListItemBinding;
import com.dravenex.nda.models.Result;

public class ResultsListAdapter extends CursorRecyclerAdapter<ResultsListAdapter.ViewHolderMain> {

    Context context;
    private Fragment FragmentRef;

    public ResultsListAdapter(Context context, Cursor cursor, Fragment FragmentRef) {
        super(cursor);
        this.context = context;
        this.FragmentRef = FragmentRef;
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type means all rows share one pool of recycled holders.
        return 1;
    }

    @Override
    public ResultsListAdapter.ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        ResultListItemBinding binding = ResultListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ResultsListAdapter.ViewHolderMain(binding);
    }

    @Override
    public void onBindViewHolder(ResultsListAdapter.ViewHolderMain holder, Cursor cursor) {
        Result result = Result.FromCursor(cursor);
        // The binding keeps only the latest Result, so rebinding a recycled holder replaces the
        // old row's values.
        holder.getViewDataBinding().setResult(result);
    }


    public class ViewHolderMain extends RecyclerView.ViewHolder {

        private ResultListItemBinding mViewDataBinding;

        public ViewHolderMain(@NonNull ResultListItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
            // Forces pending binding work to run now instead of on the next frame.
            mViewDataBinding.executePendingBindings();
        }

        public ResultListItemBinding getViewDataBinding() {
            return mViewDataBinding;
        }

    }
}
