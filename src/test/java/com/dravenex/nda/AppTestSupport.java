package com.dravenex.nda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.joanzapata.iconify.IconDrawable;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user does: activities started as the app starts them, rows and buttons
 * clicked, the main looper run after each step.
 */
abstract class AppTestSupport {

    /** Loaders run their queries in place, so each step has its data once the looper is idle. */
    @Before
    public void runLoadersInPlace() {
        // Without this, AsyncTask work would run on a background executor, and idle() could return
        // before a loader's data arrives.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        return startController(activityClass, intent).get();
    }

    /** Starts the activity and keeps its controller, to recreate or destroy it as Android does. */
    static <T extends Activity> ActivityController<T> startController(Class<T> activityClass, Intent intent) {
        // setup() takes the activity to resumed. idle() then runs what the lifecycle posted to the
        // main looper.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup().visible();
        idle();
        return controller;
    }

    static MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    /** Starts the activity that {@code from} asked for last. */
    static Activity startNext(Activity from) {
        // Each read removes one started intent. If nothing was started since the last read, this
        // throws on null.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets a frame lay out what changed. */
    static void frame() {
        // Moves the paused clock 100 ms so delayed layout callbacks run. idle() alone runs only
        // work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The list once a frame has laid out its rows. */
    static RecyclerView list(Activity activity, int id) {
        frame();
        return activity.findViewById(id);
    }

    static View row(RecyclerView list, int position) {
        // Returns null for a row that has not been laid out, so this throws for rows off screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Opens a drawer item as a tap on it does. */
    static void openDrawerItem(MainActivity main, int itemId) {
        NavigationView navigationView = main.findViewById(R.id.nav_view);
        // Calls the menu item's action the way a tap does, without opening the drawer.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Taps the toolbar's view of a menu item. */
    static void clickToolbarItem(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.my_awesome_toolbar);
        View item = toolbar.findViewById(itemId);
        // Some items are shown as an action view rather than a toolbar button; for those, falls
        // back to that view.
        click(item != null ? item : toolbar.getMenu().findItem(itemId).getActionView());
    }

    /** The colour an Iconify IconDrawable paints with. */
    static int iconColor(Drawable icon) {
        try {
            // Reads Iconify's private field "paint". This breaks if the library renames the field.
            Field paint = IconDrawable.class.getDeclaredField("paint");
            paint.setAccessible(true);
            return ((Paint) paint.get(icon)).getColor();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int color(Activity activity, int colorId) {
        // A null theme gives the plain resource colour.
        return activity.getResources().getColor(colorId, null);
    }

    /** One integer column of one row, read straight from the app's provider. */
    static long column(Activity activity, Uri uri, String column, long id) {
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{column}, "_id = ?",
                new String[]{String.valueOf(id)}, null)) {
            // Assumes the row exists. An empty cursor makes getLong throw.
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** The texts of every visible TextView under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped whole and empty TextViews add nothing, so callers' indices
        // count only shown text.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    /** The texts of each row of the list. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            rows.add(String.join(" | ", texts(row(list, i))));
        return rows;
    }
}
