package com.dravenex.nda;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * Shows the app's settings from R.xml.preferences; the theme choice is stored under
 * "themePreferences" in the default shared preferences, where BaseActivity reads it.
 */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys in this XML, such as "themePreferences", are saved to the default shared
        // preferences.
        addPreferencesFromResource(R.xml.preferences);
    }
}
