/*
 * Declares the typed view handle for the category_list_item layout: four non-null views (image,
 * arrow icon text, name text and the card at the root) and one bindable Category variable with its
 * getter. The static inflate and bind factories resolve through ViewDataBinding to the concrete
 * subclass. That subclass implements setCategory and maps Category fields onto the views. A caller
 * creates an instance and sets the category, and the next binding pass fills the row.
 */
package com.dravenex.nda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.R;
import com.dravenex.nda.models.Category;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class CategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvCategoryImage;

  @NonNull
  public final IconTextView TvArrow;

  @NonNull
  public final TextView TvCategoryName;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the last category passed to setCategory. It may be null, in which case the subclass
   * fills the views from default values.
   */
  @Bindable
  protected Category mCategory;

  protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvCategoryImage, IconTextView TvArrow, TextView TvCategoryName,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvCategoryImage = IvCategoryImage;
    this.TvArrow = TvArrow;
    this.TvCategoryName = TvCategoryName;
    this.cardView = cardView;
  }

  /**
   * Abstract so the subclass can register for change notifications on the new category before
   * storing it.
   */
  public abstract void setCategory(Category category);

  public Category getCategory() {
    return mCategory;
  }

  /**
   * Inflates category_list_item with the default component. With attachToRoot false, the caller or
   * parent adds the view itself.
   */
  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, null, false, component);
  }

  /**
   * Binds an already inflated row view without inflating it again.
   */
  public static CategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryListItemBinding)bind(component, view, R.layout.category_list_item);
  }
}
