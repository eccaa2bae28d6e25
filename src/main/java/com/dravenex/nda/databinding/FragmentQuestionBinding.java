/*
 * Declares the view references for the fragment_question layout: a card, buttons, an image, a text
 * view, four radio buttons in a radio group and a separator view. It also declares four bindable
 * values, a Question, two booleans and an int test type. Static factories inflate the layout or
 * bind an existing view and return it as this type, passing DataBindingUtil's default component
 * when none is given. The abstract setters are left to a subclass, and the getters return the
 * stored fields.
 */
package com.dravenex.nda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;
import com.dravenex.nda.models.Question;
import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final IconButton ibBookmark;

  @NonNull
  public final IconButton ibNext;

  @NonNull
  public final IconButton ibPrev;

  @NonNull
  public final IconButton ibShowAnswer;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RadioButton rdOptionA;

  @NonNull
  public final RadioButton rdOptionB;

  @NonNull
  public final RadioButton rdOptionC;

  @NonNull
  public final RadioButton rdOptionD;

  @NonNull
  public final RadioGroup rgAnswers;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final IconTextView tvQuestionIcon;

  @Bindable
  protected Question mQuestion;

  /**
   * answermode and bookmarkmode default to false and testType to 0 until their setters run.
   */
  @Bindable
  protected boolean mAnswermode;

  @Bindable
  protected boolean mBookmarkmode;

  @Bindable
  protected int mTestType;

  /**
   * Each view argument is stored in the same-named final field, and the subclass supplies them
   * from its mapped views.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, IconButton ibBookmark, IconButton ibNext, IconButton ibPrev,
      IconButton ibShowAnswer, ImageView ivQuestion, RadioButton rdOptionA, RadioButton rdOptionB,
      RadioButton rdOptionC, RadioButton rdOptionD, RadioGroup rgAnswers, View separator,
      TextView tvQuestion, IconTextView tvQuestionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ibBookmark = ibBookmark;
    this.ibNext = ibNext;
    this.ibPrev = ibPrev;
    this.ibShowAnswer = ibShowAnswer;
    this.ivQuestion = ivQuestion;
    this.rdOptionA = rdOptionA;
    this.rdOptionB = rdOptionB;
    this.rdOptionC = rdOptionC;
    this.rdOptionD = rdOptionD;
    this.rgAnswers = rgAnswers;
    this.separator = separator;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIcon = tvQuestionIcon;
  }

  /**
   * Getters below read the protected fields directly, so they reflect the stored values, not what
   * the views currently show.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  public abstract void setAnswermode(boolean answermode);

  public boolean getAnswermode() {
    return mAnswermode;
  }

  public abstract void setBookmarkmode(boolean bookmarkmode);

  public boolean getBookmarkmode() {
    return mBookmarkmode;
  }

  public abstract void setTestType(int testType);

  public int getTestType() {
    return mTestType;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding found or created for view using the fragment_question layout id, so view
    // is expected to come from that layout.
    return (FragmentQuestionBinding)bind(bindingComponent, view, R.layout.fragment_question);
  }
}
