/*
 * Input filter that accepts an edit only if the resulting text parses as an integer between min
 * and max inclusive; the bounds may be given in either order.
 */
package com.dravenex.nda.Utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max){
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Rebuilds the text the edit would produce by dropping the replaced range and
            // inserting source at dstart: typing 3 after "12" with bounds 1 and 100 gives 123,
            // which is rejected.
            String removed_destStr = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
            int number = Integer.parseInt(removed_destStr.substring(0, dstart) + source.toString() + removed_destStr.substring(dstart, removed_destStr.length()));
            if (isInRange(min, max, number))
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }

    private boolean isInRange(int min, int max, int n) {
        return (max > min ? n >= min && n <= max : n >= max && n <= min);
    }
}
