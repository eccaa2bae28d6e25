/*
 * Shows a Question's HTML text in the TvData view of a bookmark list card. setQuestion stores the
 * question, observes it in local slot 0, sets dirty bit 0x1 and asks for a rebind. A later
 * executeBindings pass copies and clears the dirty bits under the lock, then writes the text. The
 * bits mean: 0x1 the question was set or reported changed, 0x2 full invalidation, and 0x4 and 0x8
 * the non-null or null branch chosen during that pass.
 */
package com.dravenex.nda.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.BR;
import com.dravenex.nda.R;
import com.dravenex.nda.models.Question;
import com.joanzapata.iconify.widget.IconTextView;

public class QuestionBookmarkListItemBindingImpl extends QuestionBookmarkListItemBinding  {

    /**
     * No other layouts are included into this item, so nothing nested has to be bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are listed here, so mapBindings can
        // still place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // The bookmark icon goes to slot 2, which the private constructor casts to IconTextView.
        sViewsWithIds.put(R.id.IvBookmarkImage, 2);
    }

    public QuestionBookmarkListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root CardView, 1 is TvData and 2 is the bookmark icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuestionBookmarkListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setQuestion uses it to observe the question.
        super(bindingComponent, root, 1
            , (IconTextView) bindings[2]
            , (TextView) bindings[1]
            , (CardView) bindings[0]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views' tags free
        // for other code.
        this.TvData.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the current question, even when none has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 alone passes every 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 11, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 11 is the variable id of "question"
        if (11 == variableId) {
            setQuestion((Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable Question Question) {
        // Moves observation in slot 0 to the new question, so its change events arrive in
        // onFieldChange.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its question variable changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and it holds the question.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((Question) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(Question Question, int fieldId) {
        // Only a whole-object change marks the item dirty. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String questionQuestion = null;
        boolean questionQuestionIsNull = false;
        CharSequence fromHtmlQuestionQuestion = null;
        CharSequence questionText = null;
        Question question = mQuestion;

        // Mask 0x3 means either the question changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (question != null) {
                    // read question.Question
                    questionQuestion = question.getQuestion();
                }


                // read (question.Question == null)
                questionQuestionIsNull = questionQuestion == null;
            // Records which side of the null check applies, so fromHtml only runs when there is
            // text to parse.
            if((dirtyFlags & 0x3L) != 0) {
                if(questionQuestionIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Set only when the question text is non-null, so fromHtml never gets null.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Html.fromHtml(question.Question)
                fromHtmlQuestionQuestion = Html.fromHtml(questionQuestion);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (question.Question == null) ? "" : Html.fromHtml(question.Question)
                questionText = questionQuestionIsNull ? "" : fromHtmlQuestionQuestion;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.TvData.setText(questionText);
        }
    }
    /**
     * Starting with all bits set keeps hasPendingBindings true until the first executeBindings
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
        flag 2 (0x4L): question.Question != null
        flag 3 (0x8L): question.Question == null
    flag mapping end*/
}
