/*
 * A scrolling view that lists licenses read from an XML resource. Each constructor runs init,
 * which puts one vertical LinearLayout inside the ScrollView, so the container exists before
 * setLicenses is called. setLicenses passes the resource to ParseLicenseXml.Parse and inflates
 * license_layout once for each License, appending the rows in list order.
 */
package com.dravenex.nda.License;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravenex.nda.R;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class LicenseView extends ScrollView {

    /**
     * A ScrollView takes a single direct child, so every license row is added here rather than to
     * the view itself.
     */
    LinearLayout mContainer;

    public LicenseView(Context context) {
        super(context);

        init();
    }

    public LicenseView(Context context, AttributeSet attrs){
        super(context, attrs);

        init();
    }

    public LicenseView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

        init();
    }

    private void init(){
        mContainer = new LinearLayout(getContext());
        mContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer);
    }

    /**
     * Parsing finishes before any row is inflated, so a resource or parse error reaches the caller
     * with no rows added; calling this again appends another full set rather than replacing the
     * rows.
     */
    public void setLicenses(int resourceId) throws Resources.NotFoundException, XmlPullParserException, IOException{
        List<License> licenses = ParseLicenseXml.Parse(getResources().getXml(resourceId));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for(License license : licenses){
            View v = inflater.inflate(R.layout.license_layout, null);

            TextView title = v.findViewById(R.id.license_title);
            TextView name = v.findViewById(R.id.license_name);
            TextView textView = v.findViewById(R.id.license_license);
            // The title tells a library's license from a file's; the name and text follow.
            title.setText(license.getType() == License.TYPE_LIBRARY ? "Library" : "File");
            name.setText(license.getName());
            textView.setText(license.getLicense());
            mContainer.addView(v);
        }
    }
}
