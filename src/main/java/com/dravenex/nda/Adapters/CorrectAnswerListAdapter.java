/*
 * Displays a fixed list of Question objects held in memory, one data-bound item per question, with
 * no click handling. The item count and each bound question come straight from the list given to
 * the constructor, so the adapter shows later changes to that same list only after it is notified
 * to refresh.
 */
package com.dravenex.nda.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.databinding.CorrectAnswerItemBinding;
import com.dravenex.nda.models.Question;

import java.util.List;

public class CorrectAnswerListAdapter extends RecyclerView.Adapter<CorrectAnswerListAdapter.ViewHolderMain> {

    List<Question> dataSource;
    Context context;
    Fragment FragmentRef;

    public CorrectAnswerListAdapter(Context context, List<Question> dataSource, Fragment FragmentRef) {
        this.context = context;
        // The caller's list object is kept as is, not copied.
        this.dataSource = dataSource;
        this.FragmentRef = FragmentRef;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        CorrectAnswerItemBinding binding = CorrectAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderMain(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolderMain holder, int position) {
        // The position indexes straight into dataSource, so bound positions run from 0 to one less
        // than its size.
        Question question = dataSource.get(position);
        holder.getViewDataBinding().setQuestion(question);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }


    public class ViewHolderMain extends RecyclerView.ViewHolder {

        private CorrectAnswerItemBinding mViewDataBinding;

        public ViewHolderMain(@NonNull CorrectAnswerItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
            // executePendingBindings makes the binding apply its pending changes at once instead
            // of on the next frame.
            mViewDataBinding.executePendingBindings();
        }

        public CorrectAnswerItemBinding getViewDataBinding() {
            return mViewDataBinding;
        }

    }
}
