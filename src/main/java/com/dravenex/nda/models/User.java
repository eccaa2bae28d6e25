/*
 * Keeps the user's score in a static field and saves it to the app's private SharedPreferences.
 * The stored value is the score's decimal text, encoded as UTF-8 and then Base64. appContext must
 * be set before any saving method runs, because writeScore reads preferences and strings through
 * it.
 */
package com.dravenex.nda.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.databinding.BaseObservable;

import com.dravenex.nda.MyApplication;
import com.dravenex.nda.R;

import java.io.UnsupportedEncodingException;

public class User extends BaseObservable {
    public static MyApplication appContext;

    /**
     * Shared by the whole process. getScore returns it without reading preferences.
     */
    private static int score;

    public static int getScore() {
        return score;
    }

    public static void setScore(int score) {
        // Saves the score before raising property 10.
        User.persistScore(score);
        new User().notifyPropertyChanged(10);
    }

    public static void persistScore(int _score) {
        score = _score;
        // If UTF-8 encoding fails, the empty array stays and an empty payload is encoded.
        byte[] data = new byte[0];
        try {
            data = String.valueOf(score).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT ends the output with a line break, so a reader has to decode it the same
        // way.
        String base64 = Base64.encodeToString(data, Base64.DEFAULT);
        User.writeScore(base64);
    }

    public static void writeScore(String score_base64) {
        // Both the preference file name and the key come from string resources, so changing either
        // points at a different stored value.
        SharedPreferences sharedPref = User.appContext.getSharedPreferences(appContext.getString(R.string.preference_file), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(User.appContext.getString(R.string.score), score_base64);
        // commit writes synchronously and returns whether it succeeded. That result is not checked
        // here.
        editor.commit();
    }
}
