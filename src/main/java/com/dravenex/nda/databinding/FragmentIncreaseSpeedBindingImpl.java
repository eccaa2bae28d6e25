/*
 * Concrete binding for fragment_increase_speed that maps the inflated views into twelve slots,
 * hands them to the base class and binds two variables. The categories button is enabled only when
 * the Category list has at least one item. The selected-categories text view shows the string, or
 * empty text when it is null. Each setter sets its own dirty bit under a lock and requests a
 * rebind, while invalidateAll sets bit 0x4 to refresh both views. executeBindings consumes the
 * bits and updates only the views whose inputs changed.
 */
package com.dravenex.nda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;

import java.util.List;

public class FragmentIncreaseSpeedBindingImpl extends FragmentIncreaseSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svIncreaseSpeed, 3);
        sViewsWithIds.put(R.id.svSelectedCategories, 4);
        sViewsWithIds.put(R.id.ibTimeForTest, 5);
        sViewsWithIds.put(R.id.etTimeForTest, 6);
        sViewsWithIds.put(R.id.itvTimeMessage, 7);
        sViewsWithIds.put(R.id.itvNoOfQuestions, 8);
        sViewsWithIds.put(R.id.etNoOfQuestions, 9);
        sViewsWithIds.put(R.id.itvQuestionsMessage, 10);
        // Slots 3 to 11 are found by id. Slots 0 to 2 (the card root, the categories button and
        // the selected-categories text) are tagged views, which is why their tags are cleared
        // below.
        sViewsWithIds.put(R.id.ibNext, 11);
    }

    public FragmentIncreaseSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIncreaseSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and constructor parameter order differ: for example, bindings[9] is
        // etNoOfQuestions and bindings[6] is etTimeForTest. Both lists must change together.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (com.joanzapata.iconify.widget.IconButton) bindings[1]
            , (com.joanzapata.iconify.widget.IconButton) bindings[11]
            , (com.joanzapata.iconify.widget.IconButton) bindings[5]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[8]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[10]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            );
        this.cardView.setTag(null);
        this.ibCategories.setTag(null);
        this.itvSelectedCategories.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass set both views even if neither setter is called, so the
        // button starts disabled and the text empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 13 and 1 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (13 == variableId) {
            setSelectedCategories((String) variable);
        }
        else if (1 == variableId) {
            // The cast checks only that the value is a List; element types are not checked here.
            setMCQCategoriesList((List<com.dravenex.nda.models.Category>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCategories(String SelectedCategories) {
        this.mSelectedCategories = SelectedCategories;
        synchronized(this) {
            // Bit 0x1 marks only the selected-categories text for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMCQCategoriesList(List<com.dravenex.nda.models.Category> MCQCategoriesList) {
        this.mMCQCategoriesList = MCQCategoriesList;
        synchronized(this) {
            // Bit 0x2 marks only the categories button's enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedCategories = mSelectedCategories;
        boolean selectedCategoriesNull = false;
        java.util.List<com.dravenex.nda.models.Category> mCQCategoriesList = mMCQCategoriesList;
        boolean mCQCategoriesListEmpty = false;
        java.lang.String selectedCategoriesText = null;

        // Mask 0x5 is the text's own bit 0x1 plus the full-refresh bit 0x4. Mask 0x6 below pairs
        // the list bit 0x2 with 0x4, so a change to one variable leaves the other view untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (selectedCategories == null) {
                    // read selectedCategories == null
                    selectedCategoriesNull = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedCategoriesNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // A two-item list gives mCQCategoriesListEmpty false, which the inversion below turns into
        // true and so enables the button. A null or empty list ends as false and disables it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read mCQCategoriesList.size() == 0, a null list counts as empty
                mCQCategoriesListEmpty = (mCQCategoriesList != null ? mCQCategoriesList.size() : 0) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(mCQCategoriesListEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read mCQCategoriesList.empty ? false : true
                mCQCategoriesListEmpty = mCQCategoriesListEmpty ? false : true;
        }
        // A null selection is passed to the text view as "", and any other string as is.
        if ((dirtyFlags & 0x5L) != 0) {
            // read selectedCategories == null ? "" : selectedCategories
            selectedCategoriesText = selectedCategoriesNull ? "" : selectedCategories;

        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // By now the flag holds the inverted value, true when the list has items.
            this.ibCategories.setEnabled(mCQCategoriesListEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter leaves the view alone when the new text has the same contents as what it
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itvSelectedCategories, selectedCategoriesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedCategories
        flag 1 (0x2L): mCQCategoriesList
        flag 2 (0x4L): null
        flag 3 (0x8L): mCQCategoriesList.size() == 0 (false)
        flag 4 (0x10L): mCQCategoriesList.size() == 0 (true)
        flag 5 (0x20L): selectedCategories == null (false)
        flag 6 (0x40L): selectedCategories == null (true)
    flag mapping end*/
}
