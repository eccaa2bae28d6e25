/*
 * Lists bookmarked questions from a database cursor, turning each row into a Question and handing
 * it to a data-binding layout that fills the item's views. The parent cursor adapter drives
 * binding; this class only builds holders with the generated binding and sets the question
 * variable on them.
 */
package com.dravenex.nda.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.databinding.QuestionBookmarkListItemBinding;
import com.dravenex.nda.models.Question;

public class QuestionBookmarksListAdapter extends CursorRecyclerAdapter<QuestionBookmarksListAdapter.ViewHolderMain> {

    Context context;
    Utils.OnItemClickListener clickListener;
    private Fragment FragmentRef;

    public QuestionBookmarksListAdapter(Context context, Cursor cursor, Fragment FragmentRef) {
        super(cursor);
        this.context = context;
        this.FragmentRef = FragmentRef;
    }

    @Override
    public int getItemViewType(int position) {
        // One layout serves every row, so viewType is not consulted when holders are created.
        return 1;
    }

    @Override
    public QuestionBookmarksListAdapter.ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionBookmarkListItemBinding binding = QuestionBookmarkListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QuestionBookmarksListAdapter.ViewHolderMain(binding);
    }

    @Override
    public void onBindViewHolder(QuestionBookmarksListAdapter.ViewHolderMain holder, Cursor cursor) {
        // The Question is rebuilt from the cursor row on each bind and nothing is cached between
        // binds, so a recycled holder simply receives the new row's question.
        Question question = Question.FromCursor(cursor);
        holder.getViewDataBinding().setQuestion(question);
    }

    public void setOnItemClickListener(Utils.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder {

        private QuestionBookmarkListItemBinding mViewDataBinding;

        public ViewHolderMain(@NonNull QuestionBookmarkListItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
            // Applies any pending binding work right away rather than waiting for the next frame.
            mViewDataBinding.executePendingBindings();
        }

        public QuestionBookmarkListItemBinding getViewDataBinding() {
            return mViewDataBinding;
        }

    }
}
