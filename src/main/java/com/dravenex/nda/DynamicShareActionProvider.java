package com.dravenex.nda;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.ActionProvider;

/**
 * Share action whose extras are asked for at the moment of sharing, so the shared text is whatever
 * the listener holds then. Its action view shows the menu item's icon; a click sends an
 * ACTION_SEND intent of the given data type through the chooser.
 */
public class DynamicShareActionProvider extends ActionProvider {

    private final Context mContext;
    private String mShareDataType;
    private OnShareIntentUpdateListener mOnShareIntentUpdateListener;

    public interface OnShareIntentUpdateListener {
        Bundle onShareIntentExtrasUpdate();
    }

    public DynamicShareActionProvider(Context context) {
        super(context);
        mContext = context;
    }

    public void setShareDataType(String shareDataType) {
        mShareDataType = shareDataType;
    }

    public void setOnShareIntentUpdateListener(OnShareIntentUpdateListener listener) {
        mOnShareIntentUpdateListener = listener;
    }

    @Override
    public View onCreateActionView() {
        // Only the MenuItem overload below builds a button. Callers of this form get no action
        // view.
        return null;
    }

    @Override
    public View onCreateActionView(MenuItem forItem) {
        // actionButtonStyle gives the button the look of the toolbar's other action buttons.
        ImageButton button = new ImageButton(mContext, null, androidx.appcompat.R.attr.actionButtonStyle);
        button.setImageDrawable(forItem.getIcon());
        button.setContentDescription(forItem.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPerformDefaultAction();
            }
        });
        return button;
    }

    @Override
    public boolean onPerformDefaultAction() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(mShareDataType);
        if (mOnShareIntentUpdateListener != null) {
            // Extras are fetched at click time. With no listener, or a null bundle, the intent
            // carries only its type.
            Bundle extras = mOnShareIntentUpdateListener.onShareIntentExtrasUpdate();
            if (extras != null)
                shareIntent.putExtras(extras);
        }
        // A null chooser title leaves the system's default title.
        mContext.startActivity(Intent.createChooser(shareIntent, null));
        return true;
    }
}
