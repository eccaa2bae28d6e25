/*
 * Declares the view fields and an int length variable for the dialog_show_categories layout, plus
 * static inflate and bind helpers that create the binding or attach it to an existing view. A
 * concrete subclass supplies setLength. getLength returns the stored mLength, which stays 0 until
 * it is set.
 */
package com.dravenex.nda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.R;

/**
 * A class that links with the dialog_show_categories xml layout
 */
public abstract class DialogShowCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout areaMain;

  @NonNull
  public final RecyclerView rvMCQCategoriesList;

  /**
   * Holds the current length value; the subclass's setLength writes it and getLength reads it
   * back.
   */
  @Bindable
  protected int mLength;

  /**
   * Receives the two views already found in the inflated layout, along with the root and the count
   * of observed fields for the superclass.
   */
  protected DialogShowCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout areaMain, RecyclerView rvMCQCategoriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMain = areaMain;
    this.rvMCQCategoriesList = rvMCQCategoriesList;
  }

  public abstract void setLength(int Length);

  public int getLength() {
    return mLength;
  }

  @NonNull
  public static DialogShowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_show_categories under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<DialogShowCategoriesBinding>inflateInternal(inflater, R.layout.dialog_show_categories, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<DialogShowCategoriesBinding>inflateInternal(inflater, R.layout.dialog_show_categories, null, false, component);
  }

  public static DialogShowCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from dialog_show_categories.
    return (DialogShowCategoriesBinding)bind(component, view, R.layout.dialog_show_categories);
  }
}
