/*
 * Fluent helper that tints a drawable with a colour resource. withContext makes an instance, and
 * withDrawable and withColor set the source and the resolved colour in either order. tint then
 * builds the tinted copy. applyToBackground, both applyTo methods and get all need tint to have
 * run first, and they throw NullPointerException otherwise.
 */
package com.dravenex.nda.Utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

// usage: DrawableHelper.withContext(mContext).withDrawable(R.drawable.ic_bookmark).withColor(R.color.accent).tint().applyToBackground(v);
public class DrawableHelper {

    Context mContext;
    private Drawable mDrawable, mWrappedDrawable;
    /**
     * Holds the resolved ARGB value; 0 also means not set, so tint rejects a colour resource that
     * resolves to fully transparent black.
     */
    private int mColor;

    public DrawableHelper(Context context){
        mContext = context;
    }

    public static DrawableHelper withContext(Context context){
        return new DrawableHelper(context);
    }

    public DrawableHelper withDrawable(int drawableId){
        mDrawable = ContextCompat.getDrawable(mContext, drawableId);

        return this;
    }

    public DrawableHelper withDrawable(Drawable drawable){
        mDrawable = drawable;

        return this;
    }

    public DrawableHelper withColor(int colorId){
        mColor = ContextCompat.getColor(mContext, colorId);

        return this;
    }

    public DrawableHelper tint(){
        if(mDrawable == null)
            throw new NullPointerException("null pointer exception drawable helper.");
        else if(mColor == 0)
            throw new IllegalStateException("Illegal state exception drawable helper.");

        // mutate gives the drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource; SRC_IN keeps the drawable's shape and alpha while
        // replacing its colours with mColor.
        mWrappedDrawable = DrawableCompat.wrap(mDrawable.mutate());
        DrawableCompat.setTint(mWrappedDrawable, mColor);
        DrawableCompat.setTintMode(mWrappedDrawable, PorterDuff.Mode.SRC_IN);

        return this;
    }

    public void applyToBackground(View v){
        if(mWrappedDrawable==null){
            throw new NullPointerException("null pointer exception drawable helper.");}

        // setBackground exists only from API 16, so older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            v.setBackground(mWrappedDrawable);}
        else{
            v.setBackgroundDrawable(mWrappedDrawable);}
    }

    public void applyTo(ImageView imageView){
        if(mWrappedDrawable==null){
            throw new NullPointerException("null pointer exception drawable helper.");}

        imageView.setImageDrawable(mWrappedDrawable);
    }

    public void applyTo(MenuItem menuItem){
        if(mWrappedDrawable==null){
            throw new NullPointerException("null pointer exception drawable helper.");}

        menuItem.setIcon(mWrappedDrawable);
    }

    public Drawable get(){
        if(mWrappedDrawable==null){
            throw new NullPointerException("null pointer exception drawable helper.");}

        return mWrappedDrawable;
    }
}
