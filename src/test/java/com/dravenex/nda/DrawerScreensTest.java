/*
 * Checks the screens reached from the main screen's navigation drawer, opening each item as a tap
 * would: saved test results, the theme setting, the licence and privacy texts, and the items that
 * lead outside the app. Results are produced first by taking the Mathematics test through
 * PracticeTest's helpers. The outside links are checked on the intent the activity asked to start,
 * not on a started activity.
 */
package com.dravenex.nda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.preference.ListPreference;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.databinding.ResultListItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest extends AppTestSupport {

    @Test
    public void previousResultsShowScoreAndDateOnTheirColour() {
        // Mathematics answers are C, C, B, B, B.
        PracticeTest.answer(PracticeTest.openMathematicsTest(), R.id.rdOptionC, R.id.rdOptionC, R.id.rdOptionB, R.id.rdOptionB, R.id.rdOptionA);
        // The first run misses only the fifth answer, giving 4/5. This run gets the first two
        // right and the last three wrong, giving 2/5.
        PracticeTest.answer(PracticeTest.openMathematicsTest(), R.id.rdOptionC, R.id.rdOptionC, R.id.rdOptionA, R.id.rdOptionA, R.id.rdOptionA);

        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_prev_results);
        RecyclerView results = list(main, R.id.lvGenericList);
        // Rows show the day the result was saved, so the expected date is today's, formatted in
        // the default locale.
        String today = new SimpleDateFormat("EEEE MMMM dd, yyyy").format(new Date());
        // The earlier result is listed first, and each row's texts join as exam, date and score.
        assertEquals(Arrays.asList("Mathematics Practice Test | " + today + " | 4/5",
                "Mathematics Practice Test | " + today + " | 2/5"), rowTexts(results));
        // The 4/5 score sits on the green border and the 2/5 score on the red one. Comparing
        // constant states checks that both come from the same drawable resource without comparing
        // instances.
        assertEquals(main.getDrawable(R.drawable.borderbackgreen).getConstantState(),
                score(results, 0).getBackground().getConstantState());
        assertEquals(main.getDrawable(R.drawable.borderbackred).getConstantState(),
                score(results, 1).getBackground().getConstantState());
    }

    private static View score(RecyclerView results, int position) {
        // Looks up the binding already attached to the row's root view to reach its score view.
        return DataBindingUtil.<ResultListItemBinding>getBinding(row(results, position)).itvScore;
    }

    @Test
    public void chosenThemeAppliesToTheNextActivity() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_settings);
        assertEquals(SettingsFragment.class, main.CURRENT_FRAGMENT.getClass());
        ListView settings = main.findViewById(android.R.id.list);
        // The first entry of the preference list opens its choice dialog. Picking item 2 there
        // stores the value "2" under themePreferences.
        shadowOf(settings).performItemClick(0);
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        idle();
        assertEquals("2", ((ListPreference) ((SettingsFragment) main.CURRENT_FRAGMENT).findPreference("themePreferences")).getValue());

        // A fresh MainActivity is started to see the stored choice applied: both the resolved
        // colorPrimary and the toolbar background must be the blue primary colour.
        MainActivity next = startMain();
        TypedValue primary = new TypedValue();
        next.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(color(next, R.color.blue_primary), primary.data);
        assertEquals(color(next, R.color.blue_primary),
                ((ColorDrawable) next.findViewById(R.id.my_awesome_toolbar).getBackground()).getColor());
    }

    @Test
    public void licencesAndPrivacyShowTheirTexts() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_licences);
        // The licence screen lays out 15 non-empty visible texts. Entries 3 and 4 are a heading
        // pair, and entry 5 is the Iconify notice.
        List<String> licences = texts(main.findViewById(R.id.lvLiceses));
        assertEquals(15, licences.size());
        assertEquals(Arrays.asList("Library", "Iconify"), licences.subList(3, 5));
        assertTrue(licences.get(5), licences.get(5).startsWith("Iconify, Copyright 2015 Joan Zapata."));

        openDrawerItem(main, R.id.nav_pri);
        // The privacy policy is shown under the same view id the licences used.
        List<String> privacy = texts(main.findViewById(R.id.lvLiceses));
        assertEquals(Arrays.asList("File", "Privacy policy"), privacy.subList(0, 2));
        assertTrue(privacy.get(2).startsWith("This app keeps your bookmarks"));
    }

    @Test
    public void outsideLinksOpenTheStoreAndFacebook() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_rateus);
        assertView("market://details?id=com.dravenex.nda", shadowOf(main).getNextStartedActivity());
        openDrawerItem(main, R.id.nav_moreapps);
        assertView("market://search?q=pub:Dravenex", shadowOf(main).getNextStartedActivity());
        openDrawerItem(main, R.id.nav_likeus);
        assertView("https://www.facebook.com/dravenex", shadowOf(main).getNextStartedActivity());

        // Installing a package with this name makes the like item switch from the web page to an
        // fb URI that wraps the same page.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(main.getPackageManager()).installPackage(facebook);
        openDrawerItem(main, R.id.nav_likeus);
        assertView("fb://facewebmodal/f?href=https://www.facebook.com/dravenex", shadowOf(main).getNextStartedActivity());
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}
