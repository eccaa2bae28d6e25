/*
 * Shows the name of the bound Category on the item's checkbox and follows later changes to it.
 * setCategory registers the Category in local slot 0 and sets dirty bit 0x1; a categoryName
 * notification sets 0x2 through onChangeCategory; invalidateAll sets 0x4. executeBindings takes
 * and clears the bits under the lock and rewrites the text when any of the three is set.
 */
package com.dravenex.nda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenex.nda.models.Category;

/**
 * Generated implementation. It observes its Category and shows the category's name on the
 * checkbox.
 */
public class McqCategoryListItemBindingImpl extends McqCategoryListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public McqCategoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the checkbox at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private McqCategoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the Category observed in slot 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            );
        // Clears the tags the layout used to mark views for mapBindings.
        this.cbSelected.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x7 mask, so the first pass
                // always sets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the BR id for category.
        if (5 == variableId) {
            // A variable that is not a Category throws ClassCastException.
            setCategory((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable Category Category) {
        // Moves the change listener from the previous Category to this one; null only removes the
        // old listener.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the category variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        // 0 is the whole object and 6 the BR id of categoryName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    // For example a categoryName change gives bits 0x2, which match the 0x7 mask,
                    // so the next pass reads the name again and updates the checkbox.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set while this pass runs stay for the next pass.
            mDirtyFlags = 0;
        }
        Category category = mCategory;
        String categoryCategoryName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null category leaves the name null, and the checkbox then shows no text.
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.cbSelected, categoryCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): category.categoryName
        flag 2 (0x4L): null
    flag mapping end*/
}
