/*
 * Declares the binding type for the category checkbox item: the checkbox found in the layout, the
 * bound Category, and static factories that inflate or bind the layout through ViewDataBinding.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which do the work. McqCategoryListItemBindingImpl fills in setCategory and the rebinding.
 */
package com.dravenex.nda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;
import com.dravenex.nda.models.Category;

/**
 * Base binding for R.layout.mcq_category_list_item: one checkbox named after its Category.
 */
public abstract class McqCategoryListItemBinding extends ViewDataBinding {
  /**
   * Mapped from the layout when the binding is built and never reassigned.
   */
  @NonNull
  public final CheckBox cbSelected;

  @Bindable
  protected Category mCategory;

  protected McqCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
  }

  /**
   * Implementations must observe the new Category and schedule a rebind, so the checkbox text
   * follows it.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static McqCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McqCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<McqCategoryListItemBinding>inflateInternal(inflater, R.layout.mcq_category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static McqCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McqCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters of the layout's root element are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<McqCategoryListItemBinding>inflateInternal(inflater, R.layout.mcq_category_list_item, null, false, component);
  }

  public static McqCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McqCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from mcq_category_list_item.
    return (McqCategoryListItemBinding)bind(component, view, R.layout.mcq_category_list_item);
  }
}
