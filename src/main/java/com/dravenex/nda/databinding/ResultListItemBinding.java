/*
 * Holds the views of the result_list_item layout, and the Result they display, for one list row.
 * The static inflate and bind methods pass the layout id to ViewDataBinding's inflateInternal or
 * bind and cast the result to this type. The overloads without a component argument use
 * DataBindingUtil's default component. A subclass implements setResult, which stores mResult and
 * schedules the rebind that fills the views.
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
import com.dravenex.nda.models.Result;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class ResultListItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final IconTextView itvDateTime;
    @NonNull
    public final IconTextView itvScore;
    @NonNull
    public final ImageView ivResultImage;
    @NonNull
    public final TextView tvExamName;
    /**
     * Written by the subclass's setResult and read back by getResult. It stays null until a result
     * is set.
     */
    @Bindable
    protected Result mResult;

    /**
     * The subclass passes the views in after locating them in the inflated layout.
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ResultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , IconTextView itvDateTime
        , IconTextView itvScore
        , ImageView ivResultImage
        , TextView tvExamName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itvDateTime = itvDateTime;
        this.itvScore = itvScore;
        this.ivResultImage = ivResultImage;
        this.tvExamName = tvExamName;
    }
    /**
     * Implementations store the result and schedule a rebind. Null is accepted and binds default
     * values.
     */
    public abstract void setResult(@Nullable Result Result);
    @Nullable
    public Result getResult() {
        return mResult;
    }
    @NonNull
    public static ResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.result_list_item being bound by a ResultListItemBinding
        // subclass.
        return (ResultListItemBinding)inflateInternal(inflater, R.layout.result_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return (ResultListItemBinding)inflateInternal(inflater, R.layout.result_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static ResultListItemBinding bind(@NonNull View view) {
        // For a view that was already inflated from result_list_item, for example by a list
        // adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ResultListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ResultListItemBinding)bind(bindingComponent, view, R.layout.result_list_item);
    }
}
