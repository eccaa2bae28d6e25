/*
 * Gives typed access to a row inflated from the question bookmark list item layout. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which builds the binding for
 * that layout, and callers then reach the row's views through the final fields. The Question is
 * held in mQuestion. setQuestion is abstract, so storing it is left to a subclass, and getQuestion
 * only reads the field back.
 */
package com.dravenex.nda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Base binding for R.layout.question_bookmark_list_item. It exposes the card, its icon and its
 * text, and one Question variable.
 */
public abstract class QuestionBookmarkListItemBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView IvBookmarkImage;

  @NonNull
  public final TextView TvData;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected Question mQuestion;

  protected QuestionBookmarkListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView IvBookmarkImage, TextView TvData, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvBookmarkImage = IvBookmarkImage;
    this.TvData = TvData;
    this.cardView = cardView;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static QuestionBookmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionBookmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not yet added to it.
    return ViewDataBinding.<QuestionBookmarkListItemBinding>inflateInternal(inflater, R.layout.question_bookmark_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionBookmarkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionBookmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout parameters and left
    // detached.
    return ViewDataBinding.<QuestionBookmarkListItemBinding>inflateInternal(inflater, R.layout.question_bookmark_list_item, null, false, component);
  }

  public static QuestionBookmarkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionBookmarkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a question bookmark list item layout, because the cast relies
    // on the framework returning this layout's binding class.
    return (QuestionBookmarkListItemBinding)bind(component, view, R.layout.question_bookmark_list_item);
  }
}
