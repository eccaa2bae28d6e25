/*
 * Binds a Question onto a card that shows the question text, an image, four option radio buttons
 * and an HTML explanation. setQuestion stores the question, sets bit 0x1 in mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 0x2. Later, executeBindings takes and clears those
 * bits under the lock, reads every field of the question once, replaces null fields with fallbacks
 * and writes the results into the views. Each option button is given its option text and the whole
 * question through DataBindingAdapters.setCorrectAndAttemptedAnswer, and the image name goes to
 * DataBindingAdapters.setImageResource.
 */
package com.dravenex.nda.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;

/**
 * A data binding implementation for the correct answer Item layout
 */
public class CorrectAnswerItemBindingImpl extends CorrectAnswerItemBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but have an id go into fixed slots 9 to 11 of the
     * 12-slot bindings array; slots 0 to 8 come from the layout's own binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvQuestionIcon, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.rgAnswers, 11);
    }

    public CorrectAnswerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all views under root and places them in a 12-element array, indices 0 to 11, which
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CorrectAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single registration slot 0
        // used by setQuestion. The array order must match the base constructor's parameter order,
        // so bindings[1] becomes tvQuestion and bindings[9] the icon view.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[9]
            );
        // Clearing the tags removes the layout markers once each view has been found. setRootTag
        // then gives the root the binding itself as its tag, so the binding can later be looked up
        // from the view.
        this.cardView.setTag(null);
        this.ivQuestion.setTag(null);
        this.rdOptionA.setTag(null);
        this.rdOptionB.setTag(null);
        this.rdOptionC.setTag(null);
        this.rdOptionD.setTag(null);
        this.tvExplanation.setTag(null);
        this.tvExplanationText.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views receive the fallback values when executeBindings
        // runs even if no question is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the invalidate-all
                // bit 0x2, which passes every 0x3 check in executeBindings; this also discards the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a bind is still due, including a bit a setter added after the
            // last executeBindings snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and its value must be a Question or null or the cast
        // throws ClassCastException; any other id returns false and changes nothing.
        if (11 == variableId) {
            setQuestion((com.dravenex.nda.models.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable com.dravenex.nda.models.Question Question) {
        // Ties the new question to local field slot 0, so notifications it sends arrive in
        // onFieldChange with localFieldId 0; passing null clears that slot.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            // The lock guards this OR against the read-and-clear in executeBindings, so a mark
            // made during a bind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // The views update only on the scheduled rebind, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((com.dravenex.nda.models.Question) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(com.dravenex.nda.models.Question Question, int fieldId) {
        // Only field id 0 marks the question dirty; a notification for any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits that setters add
            // after this point stay in mDirtyFlags and schedule another bind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionOptionD = null;
        boolean questionOptionDEmpty = false;
        java.lang.String questionQuestion = null;
        boolean questionQuestionEmpty = false;
        java.lang.String questionOptionB = null;
        boolean questionOptionBEmpty = false;
        com.dravenex.nda.models.Question question = mQuestion;
        java.lang.String questionImageFile = null;
        boolean questionImageFileEmpty = false;
        java.lang.String questionExplanation = null;
        boolean questionExplanationEmpty = false;
        java.lang.String questionOptionA = null;
        boolean questionOptionAEmpty = false;
        java.lang.String questionOptionC = null;
        boolean questionOptionCEmpty = false;

        // The 0x3 mask is non-zero when the question was replaced (0x1) or everything was
        // invalidated (0x2); otherwise nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null question every getter is skipped and all values stay null, so every
                // Empty flag below becomes true and the card shows blank texts, the fallback image
                // name and a hidden explanation label.
                if (question != null) {
                    // read question.optionD
                    questionOptionD = question.getOptionD();
                    // read question.question
                    questionQuestion = question.getQuestion();
                    // read question.optionB
                    questionOptionB = question.getOptionB();
                    // read question.imageFile
                    questionImageFile = question.getImageFile();
                    // read question.explanation
                    questionExplanation = question.getExplanation();
                    // read question.optionA
                    questionOptionA = question.getOptionA();
                    // read question.optionC
                    questionOptionC = question.getOptionC();
                }


                questionOptionDEmpty = (questionOptionD) == (null);
                questionQuestionEmpty = (questionQuestion) == (null);
                questionOptionBEmpty = (questionOptionB) == (null);
                questionImageFileEmpty = (questionImageFile) == (null);
                questionExplanationEmpty = (questionExplanation) == (null);
                questionOptionAEmpty = (questionOptionA) == (null);
                questionOptionCEmpty = (questionOptionC) == (null);
            // Each null check sets one of a pair of bits from the flag mapping. Only 0x4000 and
            // 0x10000 are tested later, to decide whether Html.fromHtml runs for the question and
            // the explanation: an explanation "<b>Hint</b>" sets 0x4 and 0x10000, while a null
            // explanation sets 0x8 and 0x20000.
            if((dirtyFlags & 0x3L) != 0) {
                if(questionOptionDEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionQuestionEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionOptionBEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionImageFileEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionExplanationEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionOptionAEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionOptionCEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if(questionOptionDEmpty) {
                    // Null option texts become empty strings before they reach the adapter.
                    questionOptionD = "";
            }
            if(questionOptionBEmpty) {
                    questionOptionB = "";
            }
            if(questionImageFileEmpty) {
                    // A missing image name is replaced by the string "random" before it is handed
                    // to setImageResource.
                    questionImageFile = "random";
            }
            if(questionOptionAEmpty) {
                    questionOptionA = "";
            }
            if(questionOptionCEmpty) {
                    questionOptionC = "";
            }
        }
        java.lang.CharSequence Html_fromHtmlQuestionExplanationJavaLangStringCharSequence = null;
        java.lang.CharSequence Html_fromHtmlQuestionQuestionJavaLangStringCharSequence = null;
        // Starts at 0, the value of View.VISIBLE, so the explanation label is shown unless the
        // explanation is null.
        int tvExplanationVISIBLEViewGONE = 0;

        // Parsing runs only when the field is non-null, so Html.fromHtml never receives null here.
        if ((dirtyFlags & 0x10000L) != 0) {
            Html_fromHtmlQuestionExplanationJavaLangStringCharSequence = Html.fromHtml(questionExplanation);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            Html_fromHtmlQuestionQuestionJavaLangStringCharSequence = Html.fromHtml(questionQuestion);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null question text or explanation is shown as an empty string in place of the
            // parsed HTML.
            if(questionQuestionEmpty) {
                    Html_fromHtmlQuestionQuestionJavaLangStringCharSequence = "";
            }
            if(questionExplanationEmpty) {
                    Html_fromHtmlQuestionExplanationJavaLangStringCharSequence = "";
                    // hide the explanation label when there is no explanation
                    tvExplanationVISIBLEViewGONE = View.GONE;
            }

            com.dravenex.nda.Utils.DataBindingAdapters.setImageResource(this.ivQuestion, questionImageFile);
            // The whole question, which may be null, goes to the adapter along with each option's
            // text; what each button shows is decided inside setCorrectAndAttemptedAnswer.
            com.dravenex.nda.Utils.DataBindingAdapters.setCorrectAndAttemptedAnswer(this.rdOptionA, questionOptionA, question);
            com.dravenex.nda.Utils.DataBindingAdapters.setCorrectAndAttemptedAnswer(this.rdOptionB, questionOptionB, question);
            com.dravenex.nda.Utils.DataBindingAdapters.setCorrectAndAttemptedAnswer(this.rdOptionC, questionOptionC, question);
            com.dravenex.nda.Utils.DataBindingAdapters.setCorrectAndAttemptedAnswer(this.rdOptionD, questionOptionD, question);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanation, Html_fromHtmlQuestionExplanationJavaLangStringCharSequence);
            // GONE rather than INVISIBLE, so the label takes no space when there is no
            // explanation.
            this.tvExplanationText.setVisibility(tvExplanationVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, Html_fromHtmlQuestionQuestionJavaLangStringCharSequence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): question.explanation != null
        flag 3 (0x8L): question.explanation == null
        flag 4 (0x10L): question.optionD != null
        flag 5 (0x20L): question.optionD == null
        flag 6 (0x40L): question.optionA != null
        flag 7 (0x80L): question.optionA == null
        flag 8 (0x100L): question.optionC != null
        flag 9 (0x200L): question.optionC == null
        flag 10 (0x400L): question.imageFile != null
        flag 11 (0x800L): question.imageFile == null
        flag 12 (0x1000L): question.optionB != null
        flag 13 (0x2000L): question.optionB == null
        flag 14 (0x4000L): question.question != null, Html.fromHtml(question.question) is read
        flag 15 (0x8000L): question.question == null
        flag 16 (0x10000L): question.explanation != null, Html.fromHtml(question.explanation) is read
        flag 17 (0x20000L): question.explanation == null
    flag mapping end*/
}
