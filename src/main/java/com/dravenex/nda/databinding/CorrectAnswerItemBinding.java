/*
 * Declares the typed view handle for the correct_answer_item layout, which holds a question text
 * and image, four radio options in one group, and an explanation area with a separator. It exposes
 * twelve non-null view fields and a single bindable Question variable with its getter. Setting the
 * variable is left to a subclass, which decides how question fields reach these views. Instances
 * come from the static inflate factories, which build the layout through ViewDataBinding, or from
 * bind on a view already inflated from the same layout.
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
import com.joanzapata.iconify.widget.IconTextView;

public abstract class CorrectAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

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
   * Last question passed to setQuestion. getQuestion returns it even before the views are
   * refreshed.
   */
  @Bindable
  protected Question mQuestion;

  /**
   * Stores views located by the subclass. The base constructor receives the component, the root
   * and the count of observable fields the subclass tracks.
   */
  protected CorrectAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivQuestion, RadioButton rdOptionA, RadioButton rdOptionB,
      RadioButton rdOptionC, RadioButton rdOptionD, RadioGroup rgAnswers, View separator,
      TextView tvExplanation, TextView tvExplanationText, TextView tvQuestion,
      IconTextView tvQuestionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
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

  /**
   * Abstract so the subclass can record which views need refreshing and schedule a rebind. Writing
   * mQuestion directly would not update the views.
   */
  public abstract void setQuestion(Question question);

  public Question getQuestion() {
    return mQuestion;
  }

  /**
   * With attachToRoot false the new view is returned unattached, taking its layout parameters from
   * root when root is not null.
   */
  @NonNull
  public static CorrectAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CorrectAnswerItemBinding>inflateInternal(inflater, R.layout.correct_answer_item, root, attachToRoot, component);
  }

  @NonNull
  public static CorrectAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all, so no parent layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static CorrectAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectAnswerItemBinding>inflateInternal(inflater, R.layout.correct_answer_item, null, false, component);
  }

  public static CorrectAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the one-argument bind passes the default component instead.
   */
  @Deprecated
  public static CorrectAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CorrectAnswerItemBinding)bind(component, view, R.layout.correct_answer_item);
  }
}
