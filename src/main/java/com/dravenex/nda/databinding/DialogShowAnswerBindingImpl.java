/*
 * Fills the dialog_show_answer views from a Question: the question text and explanation are parsed
 * as HTML, an image is set by name, and each of the four option buttons is compared with the
 * question's answer string. Updates are deferred: setQuestion and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits under the lock,
 * reads the question's fields once, substitutes fallbacks for nulls and writes the views. Unlike
 * the card binding, each option button receives only the answer string through
 * DataBindingAdapters.setCorrectAnswer, not the whole question.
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
 * A data binding implementation for the dialog_show_answer xml
 */
public class DialogShowAnswerBindingImpl extends DialogShowAnswerBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slot positions 9, 10 and 11 to the icon, separator and radio group, which are found by
     * id because they have no bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvQuestionIcon, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.rgAnswers, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogShowAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 12 slots; the count must be one more than the highest
        // slot index used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogShowAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the one observed object, the question in slot 0. The
        // ScrollView in slot 0 of the array is not passed up and is kept in mboundView0 instead.
        super(bindingComponent, root, 1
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
        this.ivQuestion.setTag(null);
        // The root ScrollView has no field in the abstract class, so it is held here, and its tag
        // is cleared like those of the bound views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rdOptionA.setTag(null);
        this.rdOptionB.setTag(null);
        this.rdOptionC.setTag(null);
        this.rdOptionD.setTag(null);
        this.tvExplanation.setTag(null);
        this.tvExplanationText.setTag(null);
        this.tvQuestion.setTag(null);
        // Marks the root with this binding so that later lookups from the view return it.
        setRootTag(root);
        // Schedules the first bind; without it the views would keep their layout defaults until a
        // question is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so only bit 0x2 remains, and that bit alone satisfies every
                // 0x3 test during the next bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setter or invalidateAll call until the bind that clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts; a non-Question value fails the cast,
        // and any other id returns false.
        if (11 == variableId) {
            setQuestion((com.dravenex.nda.models.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable com.dravenex.nda.models.Question Question) {
        // Moves the slot-0 observation to the new question and drops the old one; a null question
        // leaves nothing observed.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to reread every field.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the views are rebound.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the question's slot, and no other slot exists to handle.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((com.dravenex.nda.models.Question) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(com.dravenex.nda.models.Question Question, int fieldId) {
        // A notification with field id 0 marks the question dirty and asks for a rebind by
        // returning true; other field ids are dropped.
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
            // Reading the value and zeroing it in one locked block means nothing another thread
            // sets between the two steps is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionOptionD = null;
        boolean questionOptionDEmpty = false;
        java.lang.String questionQuestion = null;
        boolean questionQuestionEmpty = false;
        // Unlike the other fields, the answer gets no null check and is passed on as read, null
        // included.
        java.lang.String questionAnswer = null;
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

        // Entered only when the question changed or everything was invalidated; with neither bit
        // set the method returns without touching any view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null question leaves every string null, so all the fallbacks below apply.
                if (question != null) {
                    // read question.optionD
                    questionOptionD = question.getOptionD();
                    // read question.question
                    questionQuestion = question.getQuestion();
                    // read question.answer
                    questionAnswer = question.getAnswer();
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
            // Each field sets one bit of a pair to record which branch was taken, and only 0x4000
            // and 0x10000 are consulted later, to gate the two Html.fromHtml calls. A question
            // text "2 + 2 = ?" sets 0x4000, so it is parsed; a null text sets 0x8000 and parsing
            // is skipped.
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

        // Fallbacks are empty strings for missing options and "random" for a missing image name.
        if ((dirtyFlags & 0x3L) != 0) {
            if(questionOptionDEmpty) {
                    questionOptionD = "";
            }
            if(questionOptionBEmpty) {
                    questionOptionB = "";
            }
            if(questionImageFileEmpty) {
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
        // 0 equals View.VISIBLE; only a null explanation switches it to GONE.
        int tvExplanationVISIBLEViewGONE = 0;

        // Html.fromHtml is called only on non-null strings, which the bits set earlier guarantee.
        if ((dirtyFlags & 0x10000L) != 0) {
            Html_fromHtmlQuestionExplanationJavaLangStringCharSequence = Html.fromHtml(questionExplanation);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            Html_fromHtmlQuestionQuestionJavaLangStringCharSequence = Html.fromHtml(questionQuestion);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // These replace the null CharSequence left when parsing was skipped, so setText
            // receives an empty string.
            if(questionQuestionEmpty) {
                    Html_fromHtmlQuestionQuestionJavaLangStringCharSequence = "";
            }
            if(questionExplanationEmpty) {
                    Html_fromHtmlQuestionExplanationJavaLangStringCharSequence = "";
                    // hide the explanation label when there is no explanation
                    tvExplanationVISIBLEViewGONE = View.GONE;
            }

            // Every view is written on each bind that passes the 0x3 check, even when only one
            // field of the question differs.
            com.dravenex.nda.Utils.DataBindingAdapters.setImageResource(this.ivQuestion, questionImageFile);
            // Each button gets its own option text plus the shared answer; the comparison and any
            // marking happen inside setCorrectAnswer.
            com.dravenex.nda.Utils.DataBindingAdapters.setCorrectAnswer(this.rdOptionA, questionOptionA, questionAnswer);
            com.dravenex.nda.Utils.DataBindingAdapters.setCorrectAnswer(this.rdOptionB, questionOptionB, questionAnswer);
            com.dravenex.nda.Utils.DataBindingAdapters.setCorrectAnswer(this.rdOptionC, questionOptionC, questionAnswer);
            com.dravenex.nda.Utils.DataBindingAdapters.setCorrectAnswer(this.rdOptionD, questionOptionD, questionAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanation, Html_fromHtmlQuestionExplanationJavaLangStringCharSequence);
            // GONE frees the label's space when no explanation exists.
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
