/*
 * Keeps the question screen's views in step with four variables: a Question, answermode,
 * bookmarkmode and testType. Each setter sets a dirty bit and asks for a rebind; the Question is
 * also observed in local slot 0, so its change notifications set bits through onChangeQuestion.
 * executeBindings takes and clears the bits under the lock, recomputes only the value groups whose
 * mask matches, and then writes just those views. The full-refresh bit 0x20 is part of every mask,
 * so invalidateAll makes every group run.
 */
package com.dravenex.nda.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenex.nda.R;
import com.dravenex.nda.Utils.DataBindingAdapters;
import com.dravenex.nda.models.Question;
import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Generated implementation for the question layout. It shows the question and its options, checks
 * the option already picked, colours the bookmark button from question.bookmarked and shows the
 * buttons each mode needs.
 */
public class FragmentQuestionBindingImpl extends FragmentQuestionBinding  {

    /**
     * No layout is included through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 10 are the root and the views with expressions; these id-only views follow.
        sViewsWithIds = new SparseIntArray();
        // The numbers are indexes into the array mapBindings fills; they must match the
        // bindings[11] to bindings[14] casts in the private constructor.
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.tvQuestionIcon, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.rgAnswers, 14);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 10 for the root and the bound views, 11 to 14 for the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Views must be passed in the order of the base class constructor's parameters, which assigns
     * them to its public fields.
     */
    private FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is observed, the Question registered in slot 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[11]
            , (IconButton) bindings[8]
            , (IconButton) bindings[10]
            , (IconButton) bindings[7]
            , (IconButton) bindings[9]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[14]
            , (View) bindings[13]
            , (TextView) bindings[1]
            , (IconTextView) bindings[12]
            );
        // Clears the tags the layout used to mark views for mapBindings, which are no longer
        // needed once the views are mapped.
        this.ibBookmark.setTag(null);
        this.ibNext.setTag(null);
        this.ibPrev.setTag(null);
        this.ibShowAnswer.setTag(null);
        this.ivQuestion.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rdOptionA.setTag(null);
        this.rdOptionB.setTag(null);
        this.rdOptionC.setTag(null);
        this.rdOptionD.setTag(null);
        this.tvQuestion.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Makes the first pass set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the other bits are covered, because every mask in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed all set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 question, 2 answermode, 4 bookmarkmode, 15 testType.
        if (11 == variableId) {
            // A variable of the wrong type throws ClassCastException; for the three primitive
            // variables a null throws NullPointerException when unboxed.
            setQuestion((Question) variable);
        }
        else if (2 == variableId) {
            setAnswermode((boolean) variable);
        }
        else if (4 == variableId) {
            setBookmarkmode((boolean) variable);
        }
        else if (15 == variableId) {
            setTestType((int) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable Question Question) {
        // Moves the change listener from the previous Question to this one; a null question only
        // drops the old listener.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the question variable changed.
        notifyPropertyChanged(11);
        // Schedules executeBindings instead of running it now, so several setter calls lead to one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setAnswermode(boolean Answermode) {
        this.mAnswermode = Answermode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBookmarkmode(boolean Bookmarkmode) {
        this.mBookmarkmode = Bookmarkmode;
        synchronized(this) {
            // Bit 0x8 drives only the 0x28 group, which shows or hides ibNext and ibPrev.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTestType(int TestType) {
        this.mTestType = TestType;
        synchronized(this) {
            // Bit 0x10 drives only the 0x30 group, which shows or hides ibShowAnswer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; false means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((Question) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(Question Question, int fieldId) {
        // 0 is the whole object and 3 the BR id of bookmarked, which only the bookmark button reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    // Only bit 0x2 is set, so of the groups only the 0x23 one matches: a bookmark
                    // change recolours ibBookmark without parsing the texts again.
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
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Question question = mQuestion;
        boolean bookmarkmode = mBookmarkmode;
        int testType = mTestType;
        String questionQuestion = null;
        String questionOptionA = null;
        String questionOptionB = null;
        String questionOptionC = null;
        String questionOptionD = null;
        String questionImageFile = null;
        String questionUserAnswer = null;
        CharSequence questionText = null;
        CharSequence optionAText = null;
        CharSequence optionBText = null;
        CharSequence optionCText = null;
        CharSequence optionDText = null;
        // These defaults apply when no question is set: empty texts, no image file, no user answer
        // and the unbookmarked colour.
        boolean questionBookmarked = false;
        int bookmarkColor = 0;
        int bookmarkmodeViewGONEViewVISIBLE = 0;
        int testTypeViewGONEViewVISIBLE = 0;

        // 0x21: the question object or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

                // With a null question every string stays null, and the next lines turn those into
                // empty text.
                if (question != null) {
                    // read question.question, question.option*, question.imageFile, question.userAnswer
                    questionQuestion = question.getQuestion();
                    questionOptionA = question.getOptionA();
                    questionOptionB = question.getOptionB();
                    questionOptionC = question.getOptionC();
                    questionOptionD = question.getOptionD();
                    questionImageFile = question.getImageFile();
                    questionUserAnswer = question.getUserAnswer();
                }
                // read text == null ? "" : Html.fromHtml(text)
                questionText = questionQuestion == null ? "" : Html.fromHtml(questionQuestion);
                optionAText = questionOptionA == null ? "" : Html.fromHtml(questionOptionA);
                optionBText = questionOptionB == null ? "" : Html.fromHtml(questionOptionB);
                optionCText = questionOptionC == null ? "" : Html.fromHtml(questionOptionC);
                optionDText = questionOptionD == null ? "" : Html.fromHtml(questionOptionD);
        }
        // 0x23: the question object, question.bookmarked or a full refresh.
        if ((dirtyFlags & 0x23L) != 0) {

                if (question != null) {
                    // read question.bookmarked
                    questionBookmarked = question.isBookmarked();
                }
                // read question.bookmarked ? @color/accent : @color/TextColor
                bookmarkColor = questionBookmarked ? getColorFromResource(ibBookmark, R.color.accent) : getColorFromResource(ibBookmark, R.color.TextColor);
        }
        // 0x28: bookmarkmode or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
                // read bookmarkmode ? View.GONE : View.VISIBLE
                bookmarkmodeViewGONEViewVISIBLE = bookmarkmode ? View.GONE : View.VISIBLE;
        }
        // 0x30: testType or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
                // read testType == 2 || testType == 3 ? View.GONE : View.VISIBLE
                testTypeViewGONEViewVISIBLE = (testType == 2 || testType == 3) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // Views are written only after every value is computed, and only for the groups whose
            // mask matched, so views whose inputs did not change are left alone.
            TextViewBindingAdapter.setText(this.tvQuestion, questionText);
            // Gets null when there is no question or it has no image file.
            DataBindingAdapters.setImageResource(this.ivQuestion, questionImageFile);
            TextViewBindingAdapter.setText(this.rdOptionA, optionAText);
            TextViewBindingAdapter.setText(this.rdOptionB, optionBText);
            TextViewBindingAdapter.setText(this.rdOptionC, optionCText);
            TextViewBindingAdapter.setText(this.rdOptionD, optionDText);
            // Each option gets the same stored answer; the adapter decides per button whether it
            // is the one to check.
            DataBindingAdapters.setAlreadyAnswered(this.rdOptionA, questionUserAnswer);
            DataBindingAdapters.setAlreadyAnswered(this.rdOptionB, questionUserAnswer);
            DataBindingAdapters.setAlreadyAnswered(this.rdOptionC, questionUserAnswer);
            DataBindingAdapters.setAlreadyAnswered(this.rdOptionD, questionUserAnswer);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The bookmark icon is set through the button's text colour.
            this.ibBookmark.setTextColor(bookmarkColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // bookmarkmode true hides both navigation buttons; false shows them.
            this.ibNext.setVisibility(bookmarkmodeViewGONEViewVISIBLE);
            this.ibPrev.setVisibility(bookmarkmodeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ibShowAnswer.setVisibility(testTypeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): question.bookmarked
        flag 2 (0x4L): answermode
        flag 3 (0x8L): bookmarkmode
        flag 4 (0x10L): testType
        flag 5 (0x20L): null
    flag mapping end*/
}
