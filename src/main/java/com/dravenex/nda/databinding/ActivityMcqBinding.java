/*
 * Declares the typed view handle for the activity_mcq layout: ten non-null view fields, three
 * bindable variables (showingAnswers, testType, length) with getters, and static factories. The
 * factories inflate the layout or attach to an existing view through ViewDataBinding, which
 * returns the concrete subclass. That subclass implements the three setters and decides how each
 * variable changes the views. Callers get an instance from inflate or bind and set the variables,
 * and the binding refreshes the views on its next pass.
 */
package com.dravenex.nda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityMcqBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout QuestionFragmentContainer;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final TextView tvNoOfAttemptedQuestions;

  @NonNull
  public final TextView tvNoOfTotalQuestions;

  @NonNull
  public final TextView tvQuestionNo;

  @NonNull
  public final TextView tvQuestionNoVal;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvTimer;

  /**
   * Backing values for the bindable variables, written by the subclass setters. The getters below
   * return them as last set, whether or not the views have been refreshed yet.
   */
  @Bindable
  protected boolean mShowingAnswers;

  @Bindable
  protected int mTestType;

  @Bindable
  protected int mLength;

  /**
   * Receives views already located by the subclass and stores them. _localFieldCount tells the
   * base class how many observable variables it may have to track; ActivityMcqBindingImpl passes
   * zero.
   */
  protected ActivityMcqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout QuestionFragmentContainer, AdView adView, CardView cardView, RelativeLayout ll1,
      TextView tvNoOfAttemptedQuestions, TextView tvNoOfTotalQuestions, TextView tvQuestionNo,
      TextView tvQuestionNoVal, TextView tvSeparator, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QuestionFragmentContainer = QuestionFragmentContainer;
    this.adView = adView;
    this.cardView = cardView;
    this.ll1 = ll1;
    this.tvNoOfAttemptedQuestions = tvNoOfAttemptedQuestions;
    this.tvNoOfTotalQuestions = tvNoOfTotalQuestions;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionNoVal = tvQuestionNoVal;
    this.tvSeparator = tvSeparator;
    this.tvTimer = tvTimer;
  }

  /**
   * Abstract so the implementation can mark the matching dirty bit and schedule a rebind.
   * Assigning mShowingAnswers directly would not update any view.
   */
  public abstract void setShowingAnswers(boolean showingAnswers);

  public boolean getShowingAnswers() {
    return mShowingAnswers;
  }

  public abstract void setTestType(int testType);

  public int getTestType() {
    return mTestType;
  }

  public abstract void setLength(int length);

  public int getLength() {
    return mLength;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMcqBinding>inflateInternal(inflater, R.layout.activity_mcq, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMcqBinding>inflateInternal(inflater, R.layout.activity_mcq, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_mcq instead of inflating a new one.
   */
  public static ActivityMcqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMcqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMcqBinding)bind(component, view, R.layout.activity_mcq);
  }
}
