/*
 * Declares the typed view fields and the question variable of the dialog_show_answer layout, and
 * offers static inflate and bind helpers that create a binding for that layout or attach one to an
 * existing view. The concrete subclass fills the fields through the protected constructor and
 * implements setQuestion. getQuestion returns whatever was last stored in mQuestion, or null
 * before any question is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;
import com.dravenex.nda.models.Question;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * A class that links with the dialog_show_answer xml layout
 */
public abstract class DialogShowAnswerBinding extends ViewDataBinding {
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
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvExplanationText;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final IconTextView tvQuestionIcon;

  /**
   * Holds the current question; the subclass's setQuestion writes it, and getQuestion and the
   * binding pass read it.
   */
  @Bindable
  protected Question mQuestion;

  /**
   * Each view arrives already cast. The layout's root is not among these fields and is reached
   * through the root view given to the superclass.
   */
  protected DialogShowAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuestion, RadioButton rdOptionA, RadioButton rdOptionB, RadioButton rdOptionC,
      RadioButton rdOptionD, RadioGroup rgAnswers, View separator, TextView tvExplanation,
      TextView tvExplanationText, TextView tvQuestion, IconTextView tvQuestionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.rdOptionA = rdOptionA;
    this.rdOptionB = rdOptionB;
    this.rdOptionC = rdOptionC;
    this.rdOptionD = rdOptionD;
    this.rgAnswers = rgAnswers;
    this.separator = separator;
    this.tvExplanation = tvExplanation;
    this.tvExplanationText = tvExplanationText;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIcon = tvQuestionIcon;
  }

  public abstract void setQuestion(@Nullable Question Question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  /**
   * Inflates dialog_show_answer under root with the default binding component, attaching it only
   * when attachToRoot is true.
   */
  @NonNull
  public static DialogShowAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<DialogShowAnswerBinding>inflateInternal(inflater, R.layout.dialog_show_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogShowAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowAnswerBinding>inflateInternal(inflater, R.layout.dialog_show_answer, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_show_answer instead of inflating a new one.
   */
  public static DialogShowAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view.
    return (DialogShowAnswerBinding)bind(component, view, R.layout.dialog_show_answer);
  }
}
