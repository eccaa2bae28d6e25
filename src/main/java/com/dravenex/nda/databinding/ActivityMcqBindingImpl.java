/*
 * Implements the activity_mcq binding by mapping the inflated view tree into a slot array and
 * driving three visibility rules from a dirty-bit word. Each setter stores its value, sets its bit
 * under the object lock and asks for a rebind. executeBindings later swaps the bits out and
 * updates only the views whose inputs changed. The timer hides when testType is 1, one text view
 * hides when length is positive, and another shows only while answers are shown. The constructor
 * marks everything dirty so the first pass applies all three rules.
 */
package com.dravenex.nda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;
import com.google.android.gms.ads.AdView;

public class ActivityMcqBindingImpl extends ActivityMcqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 are views found by id only. Slots 0 to 3 are found by their binding tags
        // and are the views whose properties this binding sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.ll1, 5);
        sViewsWithIds.put(R.id.tvQuestionNo, 6);
        sViewsWithIds.put(R.id.tvQuestionNoVal, 7);
        sViewsWithIds.put(R.id.tvNoOfAttemptedQuestions, 8);
        sViewsWithIds.put(R.id.tvSeparator, 9);
        sViewsWithIds.put(R.id.tvNoOfTotalQuestions, 10);
        sViewsWithIds.put(R.id.Question_fragment_container, 11);
        sViewsWithIds.put(R.id.adView, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Walks the tree once to fill 13 slots, one per mapped view, then hands the array to the
     * private constructor.
     */
    public ActivityMcqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMcqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields; this binding registers nothing that could call
        // onFieldChange.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (AdView) bindings[12]
            , (CardView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags used for mapping frees the views' tags. The root keeps a link to the
        // binding through setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every rule even before any
        // variable is set. Unset variables keep their defaults, false and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the word. Bit 0x8 alone matches all three masks used in
                // executeBindings, so one bit refreshes every view.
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

    /**
     * Returns false for an unknown id so callers can tell the variable does not belong to this
     * layout. A null value for any of the three known ids throws when unboxed to boolean or int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setShowingAnswers((boolean) variable);
        }
        else if (15 == variableId) {
            setTestType((int) variable);
        }
        else if (9 == variableId) {
            setLength((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowingAnswers(boolean ShowingAnswers) {
        this.mShowingAnswers = ShowingAnswers;
        // The bit is set under the lock because executeBindings reads and clears the word under
        // the same lock. A bit set after that swap is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, before the rebind is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTestType(int TestType) {
        this.mTestType = TestType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLength(int Length) {
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copying and zeroing the word in one locked step means changes made during this pass are
        // not lost but queue a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showingAnswers = mShowingAnswers;
        int testType = mTestType;
        int length = mLength;
        int showingAnswersViewVISIBLEViewGONE = 0;
        int testTypeViewGONEViewVISIBLE = 0;
        int lengthViewGONEViewVISIBLE = 0;
        boolean testType1 = false;
        boolean length0 = false;

        // Mask 0x9 is the showingAnswers bit plus the invalidate-all bit. Example: showingAnswers
        // true gives 0 (View.VISIBLE); false gives 8 (View.GONE).
        if ((dirtyFlags & 0x9L) != 0) {
        if(showingAnswers) {
                dirtyFlags |= 0x100L;
            showingAnswersViewVISIBLEViewGONE = 0;
        }
        else {
                dirtyFlags |= 0x200L;
            showingAnswersViewVISIBLEViewGONE = 8;
        }
        }        if ((dirtyFlags & 0xaL) != 0) {
        // Example: testType 1 makes testType1 true and sets the timer value to 8 (GONE). testType
        // 0 or 2 leaves it at 0 (VISIBLE).
        testType1 = (testType) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(testType1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if(testType1) {
                    testTypeViewGONEViewVISIBLE = 8;
                }
                else {
                    testTypeViewGONEViewVISIBLE = 0;
                }
        }        if ((dirtyFlags & 0xcL) != 0) {
        // Only strictly positive lengths hide the view. Length 5 gives 8 (GONE), while 0 or a
        // negative value gives 0 (VISIBLE).
        length0 = (length) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(length0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if(length0) {
                    lengthViewGONEViewVISIBLE = 8;
                }
                else {
                    lengthViewGONEViewVISIBLE = 0;
                }
        }
        // A view is only touched when its own bit or the invalidate-all bit is set. Setting
        // testType alone (0x2) therefore leaves mboundView1 and mboundView2 unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(lengthViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(showingAnswersViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvTimer.setVisibility(testTypeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showingAnswers
        flag 1 (0x2L): testType
        flag 2 (0x4L): length
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): length > 0 is false
        flag 5 (0x20L): length > 0 is true
        flag 6 (0x40L): testType == 1 is false
        flag 7 (0x80L): testType == 1 is true
        flag 8 (0x100L): showingAnswers is true
        flag 9 (0x200L): showingAnswers is false
    */
}
