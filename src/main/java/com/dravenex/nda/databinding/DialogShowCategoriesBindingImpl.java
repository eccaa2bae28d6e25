/*
 * Binds the categories dialog layout to one int variable, length, and uses it only to show or hide
 * the text view in slot 1. That view is visible while length is 0 or less and gone once length is
 * positive. setLength and invalidateAll record what changed as bits in mDirtyFlags under a lock
 * and then ask for a rebind. executeBindings later takes those bits, clears them and applies the
 * visibility. The constructor maps the views and then calls invalidateAll, so the first bind runs
 * even if setLength is never called.
 */
package com.dravenex.nda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;

public class DialogShowCategoriesBindingImpl extends DialogShowCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills slot 2 by this id. Slots 0 and 1 are the root and the text view, which
        // carry binding tags instead, so the constructor clears those tags.
        sViewsWithIds.put(R.id.rvMCQCategoriesList, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogShowCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogShowCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.areaMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit 0x2, so with mLength still 0 the first pass makes the
        // text view visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (9 == variableId) {
            // The (int) cast unboxes, so a null or non-Integer value throws instead of returning
            // false.
            setLength((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLength(int Length) {
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the same lock the setters use means a change made
        // during this pass stays set for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int length = this.mLength;
        int lengthVisibility = 0;

        // Mask 0x3 is true when length changed (0x1) or everything was invalidated (0x2). For
        // example, length 4 gives GONE and length 0 gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean lengthPositive = length > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(lengthPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read length > 0 ? View.GONE : View.VISIBLE
                lengthVisibility = lengthPositive ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(lengthVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): length
        flag 1 (0x2L): null
        flag 2 (0x4L): length > 0 ? View.GONE : View.VISIBLE (false)
        flag 3 (0x8L): length > 0 ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
