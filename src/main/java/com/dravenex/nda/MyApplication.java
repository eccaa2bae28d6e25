/*
 * At process start, sets up debugging and icon fonts, then loads the user's score from private
 * shared preferences into User, writing an initial value on first run.
 */
package com.dravenex.nda;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dravenex.nda.models.User;
import com.facebook.stetho.Stetho;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.joanzapata.iconify.fonts.MaterialModule;

import java.io.UnsupportedEncodingException;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        Stetho.initializeWithDefaults(this);
        // The two icon font modules are registered before any screen, so icon tokens in texts can
        // be drawn.
        Iconify.with(new FontAwesomeModule()).with(new MaterialModule());
        User.appContext = this;
        String PREFERENCE_FILE_KEY = getString(R.string.preference_file);
        final SharedPreferences sharedPreferences = getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        // The score is stored as Base64 text, and the marker default tells a missing entry apart.
        String encodedScoreValue = sharedPreferences.getString(getString(R.string.score), "NOT_PRESENT");
        if(encodedScoreValue.equals("NOT_PRESENT")) {
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(getString(R.string.score), "MA==");
            editor.commit();
            User.setScore(0);
        }else{

            // The stored text is Base64-decoded to bytes, read as UTF-8 and parsed to the integer
            // score.
            byte[] data = Base64.decode(encodedScoreValue, Base64.DEFAULT);
            try {
                User.setScore(Integer.parseInt(new String(data, "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }




    }
}
