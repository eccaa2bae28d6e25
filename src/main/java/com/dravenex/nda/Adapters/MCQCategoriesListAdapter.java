/*
 * Shows a checklist of categories held in memory, where the box on each row is ticked when that
 * category is in the selected list given to the constructor. Each checkbox change is forwarded,
 * with the checkbox and its new state, to the listener set through
 * setOnMcqCategorySelectedListener; the adapter itself never edits the selected list. Because the
 * selection is stored by reference, the caller can change it and rebind to update the ticks.
 */
package com.dravenex.nda.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.databinding.McqCategoryListItemBinding;
import com.dravenex.nda.models.Category;

import java.util.ArrayList;
import java.util.List;

public class MCQCategoriesListAdapter extends RecyclerView.Adapter<MCQCategoriesListAdapter.ViewHolderMain> {

    Context context;
    Utils.OnMCQCategorySelectedListener mcqCategorySelectedListener;
    private List<Category> dataSource = null;
    /**
     * Shared with the caller, because the constructor stores the passed list itself.
     */
    private List<Category> selectedCategories = null;

    public MCQCategoriesListAdapter(Context context, List<Category> dataSource, ArrayList<Category> selectedCategories ) {
        this.context = context;
        this.dataSource = dataSource;
        this.selectedCategories = selectedCategories;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public MCQCategoriesListAdapter.ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        McqCategoryListItemBinding mBinding = McqCategoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MCQCategoriesListAdapter.ViewHolderMain(mBinding);
    }

    @Override
    public void onBindViewHolder(MCQCategoriesListAdapter.ViewHolderMain holder, int position) {
        Category category = dataSource.get(position);
        // Membership uses List.contains, which compares with Category.equals, so a selected
        // category must be equal to, not necessarily the same object as, the one in dataSource.
        holder.getViewDataBinding().cbSelected.setChecked(selectedCategories.contains(category));
        holder.getViewDataBinding().setCategory(category);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    public void setOnMcqCategorySelectedListener(Utils.OnMCQCategorySelectedListener mcqCategorySelectedListener ){
        this.mcqCategorySelectedListener = mcqCategorySelectedListener;
    }



    public class ViewHolderMain extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        private McqCategoryListItemBinding mViewDataBinding;

        public ViewHolderMain(@NonNull McqCategoryListItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
            mViewDataBinding.cbSelected.setOnCheckedChangeListener(this);
            mViewDataBinding.executePendingBindings();
        }

        public McqCategoryListItemBinding getViewDataBinding() {
            return mViewDataBinding;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Only the checkbox and its state are passed on, not the adapter position, so the
            // receiver has to tell which category changed from the button itself.
            mcqCategorySelectedListener.onMCQCategorySelected(compoundButton, b);
        }
    }
}
