/*
 * Fills one result row by writing the exam name, date, score text and score background from a
 * Result. setResult stores the result, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then copies and clears the bits under the lock and pushes every value whenever bit 0x1 or 0x2 is
 * set. Result is not observed, so a change to a Result's fields after binding shows only after
 * setResult or invalidateAll is called again.
 */
package com.dravenex.nda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenex.nda.R;
import com.dravenex.nda.Utils.DataBindingAdapters;
import com.dravenex.nda.models.Result;
import com.joanzapata.iconify.widget.IconTextView;

public class ResultListItemBindingImpl extends ResultListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The result image has an id but no binding expression, so it only needs a slot (4) in the
        // bindings array.
        sViewsWithIds.put(R.id.ivResultImage, 4);
    }

    public ResultListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 card, 1 exam name, 2 date and time, 3 score, 4 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResultListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots means no object is observed for changes.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (IconTextView) bindings[2]
            , (IconTextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views' tags free.
        this.cardView.setTag(null);
        this.itvDateTime.setTag(null);
        this.itvScore.setTag(null);
        this.tvExamName.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the row is filled with defaults even before a result is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies every 0x3 test below, which rebinds all four views.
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
        // 12 is the variable id of "result"
        if (12 == variableId) {
            setResult((Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable Result Result) {
        // No updateRegistration call is made, because the result is not observed.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field is observed, so field changes never trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes made during the pass set fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String score = null;
        long resultDateTime = 0;
        int resultScore = 0;
        int resultMaxScore = 0;
        String exam = null;
        String resultScoreJavaLangString = null;
        String javaLangStringResultScore = null;
        String resultMaxScoreJavaLangString = null;
        String resultScoreJavaLangStringResultMaxScoreJavaLangString = null;
        // With a null result the defaults stay: dateTime 0, score and maxScore 0, and exam null.
        Result result = mResult;

        if ((dirtyFlags & 0x3L) != 0) {

                if (result != null) {
                    // read Result.Exam
                    exam = result.getExam();
                    // read Result.Score
                    resultScore = result.getScore();
                    // read Result.MaxScore
                    resultMaxScore = result.getMaxScore();
                    // read Result.DateTime
                    resultDateTime = result.getDateTime();
                }


                // read String.valueOf(Result.Score)
                resultScoreJavaLangString = String.valueOf(resultScore);
                // read String.valueOf(Result.MaxScore)
                resultMaxScoreJavaLangString = String.valueOf(resultMaxScore);


                // read (String.valueOf(Result.Score)) + ("/")
                javaLangStringResultScore = (resultScoreJavaLangString) + ("/");


                // read ((String.valueOf(Result.Score)) + ("/")) + (String.valueOf(Result.MaxScore))
                resultScoreJavaLangStringResultMaxScoreJavaLangString = (javaLangStringResultScore) + (resultMaxScoreJavaLangString);


                // The text is "Score/MaxScore". For example, Score 7 and MaxScore 10 give "7/10",
                // and a null result gives "0/0".
                score = (resultScoreJavaLangStringResultMaxScoreJavaLangString);
        }
        // All four views are rewritten together on any dirty pass, because there is only one input
        // bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // Gets 0 when no result is set.
                DataBindingAdapters.setDateStringText(this.itvDateTime, resultDateTime);
                TextViewBindingAdapter.setText(this.itvScore, score);
                // Receives the Result itself, which may be null, rather than a value derived from
                // it.
                DataBindingAdapters.setColoredBack(this.itvScore, result);
                TextViewBindingAdapter.setText(this.tvExamName, exam);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings stays true until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Result
        flag 1 (0x2L): null
    flag mapping end*/
}
