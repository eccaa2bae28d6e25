/*
 * Declares the view references and the bindable length for the fragment_generic layout, plus
 * static factories that inflate that layout or bind an existing view and return it as this type.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. Those reach ViewDataBinding.inflateInternal or bind with the layout id. The concrete
 * subclass supplies setLength and the actual view updates.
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

public abstract class FragmentGenericBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout areaMain;

  @NonNull
  public final RecyclerView lvGenericList;

  @Bindable
  protected int mLength;

  protected FragmentGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout areaMain, RecyclerView lvGenericList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMain = areaMain;
    this.lvGenericList = lvGenericList;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind rather than touching
   * views directly.
   */
  public abstract void setLength(int length);

  /**
   * Returns the stored field, which may be newer than what the views show until the pending rebind
   * runs.
   */
  public int getLength() {
    return mLength;
  }

  @NonNull
  public static FragmentGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGenericBinding>inflateInternal(inflater, R.layout.fragment_generic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentGenericBinding>inflateInternal(inflater, R.layout.fragment_generic, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGenericBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view inflated from fragment_generic and casts it to
    // this type.
    return (FragmentGenericBinding)bind(bindingComponent, view, R.layout.fragment_generic);
  }
}
