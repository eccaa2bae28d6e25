/*
 * Concrete binding for fragment_generic that maps the inflated views into four slots and passes
 * the list and its container to the base class. It drives one text view's visibility from length:
 * the view is shown while length is 0 or less and hidden once length is positive. setLength and
 * invalidateAll record changes as dirty bits under a lock. executeBindings consumes those bits on
 * the next rebind.
 */
package com.dravenex.nda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;

public class FragmentGenericBindingImpl extends FragmentGenericBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.areaMain, 2);
        // Slots 2 and 3 are found by id. Slot 0 is the LinearLayout root and slot 1 the text view,
        // both tagged for binding, so the RelativeLayout handed to the base as areaMain is not the
        // root here.
        sViewsWithIds.put(R.id.lvGenericList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentGenericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass with bit 0x2, so the text view's visibility is set from the
        // default length of 0, which shows it.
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
            // The (int) cast unboxes, so a null or non-Integer value throws rather than yielding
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
        // Notifies listeners of bindable id 9, the same id setVariable accepts, before the rebind
        // is scheduled.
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
        // Taking and zeroing the bits inside the lock keeps a concurrent setLength from being
        // cleared without being applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int length = this.mLength;
        int lengthVisibility = 0;

        // After setLength(3), bit 0x1 is set, lengthPositive is true and the text view gets GONE.
        // After setLength(0) it gets VISIBLE.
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
