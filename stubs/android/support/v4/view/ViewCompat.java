// Replacement for the two members of the support library's ViewCompat that Iconify 2.2.2 calls
// (com.android.support:support-v4 is not served); each hands on to androidx's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static void postOnAnimation(View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }

    public static boolean isAttachedToWindow(View view) {
        return androidx.core.view.ViewCompat.isAttachedToWindow(view);
    }
}
