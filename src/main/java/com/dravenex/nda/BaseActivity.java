/*
 * Applies the theme chosen in preferences before any subclass builds its views: onCreate reads the
 * stored "themePreferences" string, maps it to a style, and sets that style before handing control
 * to AppCompatActivity.
 */
package com.dravenex.nda;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With nothing stored, "4" selects PurpleTheme.
        String t = sharedPrefs.getString("themePreferences", "4");
        int theme;

        // A stored value that is not an integer makes parseInt throw NumberFormatException; any
        // integer outside 0 to 5 falls back to MyTheme.
        switch (Integer.parseInt(t)) {
            case 0:
                theme = R.style.MyTheme;
                break;
            case 1:
                theme = R.style.RedTheme;
                break;
            case 2:
                theme = R.style.BlueTheme;
                break;
            case 3:
                theme = R.style.GrayTheme;
                break;
            case 4:
                theme = R.style.PurpleTheme;
                break;
            case 5:
                theme = R.style.CyanTheme;
                break;
            default:
                theme = R.style.MyTheme;
                break;
        }

        // The theme has to be set before super.onCreate, so it is in place before any view is
        // inflated from it.
        setTheme(theme);
        super.onCreate(savedInstanceState);
    }
}
