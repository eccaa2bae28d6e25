/*
 * Declares the view references for the fragment_increase_speed layout and two bindable values, a
 * list of Category items and a selected-categories string. It also provides static factories that
 * inflate that layout or bind an existing view. The public fields are final and set once by the
 * protected constructor from views the subclass maps. The abstract setters are implemented by the
 * subclass, which turns them into dirty bits and a rebind, while the getters here just return the
 * stored fields.
 */
package com.dravenex.nda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;
import com.dravenex.nda.models.Category;
import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

public abstract class FragmentIncreaseSpeedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etNoOfQuestions;

  @NonNull
  public final EditText etTimeForTest;

  @NonNull
  public final IconButton ibCategories;

  @NonNull
  public final IconButton ibNext;

  @NonNull
  public final IconButton ibTimeForTest;

  @NonNull
  public final IconTextView itvNoOfQuestions;

  @NonNull
  public final IconTextView itvQuestionsMessage;

  @NonNull
  public final IconTextView itvSelectedCategories;

  @NonNull
  public final IconTextView itvTimeMessage;

  @NonNull
  public final ScrollView svIncreaseSpeed;

  @NonNull
  public final ScrollView svSelectedCategories;

  @Bindable
  protected List<Category> mMCQCategoriesList;

  @Bindable
  protected String mSelectedCategories;

  /**
   * Arguments arrive in the field order declared above, so the subclass must pass its mapped slots
   * in that same order.
   */
  protected FragmentIncreaseSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText etNoOfQuestions, EditText etTimeForTest, IconButton ibCategories,
      IconButton ibNext, IconButton ibTimeForTest, IconTextView itvNoOfQuestions,
      IconTextView itvQuestionsMessage, IconTextView itvSelectedCategories,
      IconTextView itvTimeMessage, ScrollView svIncreaseSpeed, ScrollView svSelectedCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etNoOfQuestions = etNoOfQuestions;
    this.etTimeForTest = etTimeForTest;
    this.ibCategories = ibCategories;
    this.ibNext = ibNext;
    this.ibTimeForTest = ibTimeForTest;
    this.itvNoOfQuestions = itvNoOfQuestions;
    this.itvQuestionsMessage = itvQuestionsMessage;
    this.itvSelectedCategories = itvSelectedCategories;
    this.itvTimeMessage = itvTimeMessage;
    this.svIncreaseSpeed = svIncreaseSpeed;
    this.svSelectedCategories = svSelectedCategories;
  }

  /**
   * Implementations keep the given list by reference, set its dirty bit and request a rebind.
   */
  public abstract void setMCQCategoriesList(@Nullable List<Category> MCQCategoriesList);

  @Nullable
  public List<Category> getMCQCategoriesList() {
    return mMCQCategoriesList;
  }

  public abstract void setSelectedCategories(@Nullable String selectedCategories);

  @Nullable
  public String getSelectedCategories() {
    return mSelectedCategories;
  }

  @NonNull
  public static FragmentIncreaseSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIncreaseSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentIncreaseSpeedBinding>inflateInternal(inflater, R.layout.fragment_increase_speed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentIncreaseSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIncreaseSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentIncreaseSpeedBinding>inflateInternal(inflater, R.layout.fragment_increase_speed, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentIncreaseSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentIncreaseSpeedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentIncreaseSpeedBinding)bind(bindingComponent, view, R.layout.fragment_increase_speed);
  }
}
