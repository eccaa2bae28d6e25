/*
 * Checks the app's start: the splash activity hands over to MainActivity once the looper has run
 * five seconds. It also checks that the top-level category list opens a subcategory list that Back
 * leaves again.
 */
package com.dravenex.nda;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.fonts.MaterialIcons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void splashHandsOverToTheTopLevelCategories() {
        Activity splash = Robolectric.buildActivity(home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity main = startNext(splash);

        assertEquals(MainActivity.class, main.getClass());
        // The splash leaves a score entry in the app's preference file, and the test compares its
        // exact stored text.
        assertEquals("MA==\n", main.getSharedPreferences(main.getString(R.string.preference_file), Context.MODE_PRIVATE)
                .getString(main.getString(R.string.score), null));
        RecyclerView list = list(main, R.id.lvGenericList);
        // Locked rows end with the lock icon's character, joined to the title by rowTexts'
        // separator. Only the last two levels carry it.
        String lock = " | " + MaterialIcons.md_lock_outline.character();
        assertEquals(Arrays.asList("General Studies", "Geography Notes", "Mathematics Practice Test",
                "English Practice Test", "Increase Your Speed", "Level 1 Test", "Level 2 Test" + lock,
                "Level 3 Test" + lock), rowTexts(list));
    }

    @Test
    public void subcategoryListOpensAndBackReturns() {
        MainActivity main = startMain();
        click(row(list(main, R.id.lvGenericList), 0));

        assertEquals(SubCategoriesListFragment.class, main.CURRENT_FRAGMENT.getClass());
        assertEquals(Arrays.asList("Indian History Notes", "Physics Notes"), rowTexts(list(main, R.id.lvGenericList)));

        main.onBackPressed();
        idle();
        // Back returns to the eight top-level rows, shown again in the fragment container.
        assertEquals(8, list(main, R.id.lvGenericList).getAdapter().getItemCount());
        assertEquals(CategoriesListFragment.class, main.getFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }
}
