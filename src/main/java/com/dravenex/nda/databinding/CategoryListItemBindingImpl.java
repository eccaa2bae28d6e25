/*
 * Fills a category row from an observable Category. The parent id picks the image, the name fills
 * the text, and the locked flag restyles the arrow view (colour, icon text, text size and
 * background). setCategory registers the object in observable slot 0, so later property changes
 * arrive through onFieldChange and set narrower dirty bits than a whole-object change.
 * executeBindings calls only the getters whose bits are dirty and applies each result through the
 * binding adapters. The flag mapping at the end gives the meaning of each bit.
 */
package com.dravenex.nda.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravenex.nda.R;
import com.dravenex.nda.Utils.DataBindingAdapters;
import com.dravenex.nda.models.Category;
import com.joanzapata.iconify.widget.IconTextView;

public class CategoryListItemBindingImpl extends CategoryListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because every view here is found through its binding tag, so no id lookup
        // table is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card at 0, the image at 1, the name at 2 and the arrow at 3, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable field, the category slot used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (IconTextView) bindings[3]
            , (TextView) bindings[2]
            , (CardView) bindings[0]
            );
        this.IvCategoryImage.setTag(null);
        this.TvArrow.setTag(null);
        this.TvCategoryName.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (5 == variableId) {
            setCategory((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable Category Category) {
        // Registering first moves the change listener off any previous category and onto the new
        // one. Changes to an earlier item then no longer dirty this row.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property may have changed, so it sets the whole-object bit. Ids 10
     * and 6 set the bits the flag mapping gives for parentCategoryID and categoryName. Any other
     * property, including locked, returns false and schedules nothing. A change to locked alone
     * therefore does not restyle the arrow until a whole-object change or invalidateAll.
     */
    private boolean onChangeCategory(Category Category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the bits under the lock lets setters that run during this pass
        // queue another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = mCategory;
        String tvArrowJavaLangStringMdLockOutline120 = null;
        Drawable tvArrowGetDrawableAndroidxAppcompatContentResResDrawableBorderbackred = null;
        long category0 = 0;
        boolean locked = false;
        String categoryCategoryName = null;
        String tvArrowJavaLangStringMdLockOutline100 = null;
        int tvArrowAndroidColorRedTvArrowAndroidColorGray = 0;

        // 0xf covers every input bit; if none is set, no getter runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is the whole-object, parentCategoryID and invalidate-all bits. Example: a
            // notification for parentCategoryID alone sets 0x2, which passes here but fails the
            // 0x9 and 0xd tests, so only the image is refreshed.
            if ((dirtyFlags & 0xbL) != 0) {

                    // A null category leaves the defaults: parent id 0, unlocked styling and a
                    // null name.
                    if (category != null) {
                        // read category.ParentCategoryID
                        category0 = category.getParentCategoryID();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (category != null) {
                        // read category.locked
                        locked = category.isLocked();
                    }
                // All four locked-dependent values are chosen from the same boolean, so colour,
                // icon, size and background change together.
                if((dirtyFlags & 0x9L) != 0) {
                    if(locked) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read locked? @color/MyRed : @color/TextColor
                    tvArrowAndroidColorRedTvArrowAndroidColorGray = locked ? getColorFromResource(TvArrow, R.color.MyRed) : getColorFromResource(TvArrow, R.color.TextColor);
                    // read locked? lock icon : empty text
                    tvArrowJavaLangStringMdLockOutline120 = locked ? "{md-lock-outline 120%}" : "";
                    // read locked? @drawable/borderbackred : null
                    tvArrowGetDrawableAndroidxAppcompatContentResResDrawableBorderbackred = locked ? AppCompatResources.getDrawable(TvArrow.getContext(), R.drawable.borderbackred) : null;
                    // read locked? smaller text size : larger text size
                    tvArrowJavaLangStringMdLockOutline100 = locked ? "14" : "25";
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (category != null) {
                        // read category.categoryName
                        categoryCategoryName = category.getCategoryName();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            // DataBindingAdapters.setImageResource receives the category's parent id, not any id
            // of the category itself.
            DataBindingAdapters.setImageResource(this.IvCategoryImage, category0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.TvArrow.setTextColor(tvArrowAndroidColorRedTvArrowAndroidColorGray);
            TextViewBindingAdapter.setText(this.TvArrow, tvArrowJavaLangStringMdLockOutline120);
            DataBindingAdapters.setDynamicTextSize(this.TvArrow, tvArrowJavaLangStringMdLockOutline100);
            // The null drawable for unlocked rows clears any border set by an earlier locked
            // category bound to this view.
            ViewBindingAdapter.setBackground(this.TvArrow, tvArrowGetDrawableAndroidxAppcompatContentResResDrawableBorderbackred);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null name, which comes from a null category, clears the text.
            TextViewBindingAdapter.setText(this.TvCategoryName, categoryCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category._all
        flag 1 (0x2L): category.parentCategoryID
        flag 2 (0x4L): category.categoryName
        flag 3 (0x8L): invalidate all
        flags 4, 6, 8, 10 (0x10L, 0x40L, 0x100L, 0x400L): category.locked is false
        flags 5, 7, 9, 11 (0x20L, 0x80L, 0x200L, 0x800L): category.locked is true
    */
}
