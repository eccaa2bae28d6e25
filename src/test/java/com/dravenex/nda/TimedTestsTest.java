/*
 * Robolectric tests that drive MainActivity's speed-test form and its level-test rows through the
 * AppTestSupport helpers, then follow the started intent into MCQActivity. The main looper is
 * advanced with idleFor to run the one-minute timer, and outcomes are read back through the
 * DataProvider results and category URIs. The small helpers open the form, tick both practice
 * categories and type into fields. startOneMinuteSpeedTest chains them and returns a controller,
 * so a test can recreate or destroy the running exam. Within the form tests, categories must be
 * chosen before the time and count fields are checked.
 */
package com.dravenex.nda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.ContentProviders.DataProvider;
import com.dravenex.nda.models.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimedTestsTest extends AppTestSupport {

    /**
     * Row 4 of the main list opens the speed-test form, which lives inside the returned
     * MainActivity.
     */
    private static MainActivity openSpeedTestForm() {
        MainActivity main = startMain();
        click(row(list(main, R.id.lvGenericList), 4));
        return main;
    }

    private static void chooseBothPracticeCategories(MainActivity main) {
        click(main.findViewById(R.id.ibCategories));
        // Clicking ibCategories shows a dialog, and latestDialog fetches it so its RecyclerView
        // can be reached.
        Dialog dialog = PracticeTest.latestDialog();
        RecyclerView categories = dialog.findViewById(R.id.rvMCQCategoriesList);
        // frame() is called before the rows are read, so the list is laid out before rowTexts and
        // row look at it.
        frame();
        assertEquals(Arrays.asList("Mathematics Practice Test", "English Practice Test"), rowTexts(categories));
        // The checkbox inside each row is clicked, not the row itself; the dialog is dismissed
        // afterwards so the form can be used again.
        click(row(categories, 0).findViewById(R.id.cbSelected));
        click(row(categories, 1).findViewById(R.id.cbSelected));
        dialog.dismiss();
    }

    private static void type(MainActivity main, int fieldId, String text) {
        ((EditText) main.findViewById(fieldId)).setText(text);
    }

    @Test
    public void formRejectsAMissingCategoryTimeOrCount() {
        MainActivity main = openSpeedTestForm();
        // With nothing chosen, Next only shows a toast; each later step fills one more field so
        // the next message in turn is checked.
        click(main.findViewById(R.id.ibNext));
        assertEquals("Please select categories for preparing the test. ", ShadowToast.getTextOfLatestToast());

        chooseBothPracticeCategories(main);
        click(main.findViewById(R.id.ibNext));
        assertEquals("Please provide valid time. ", ShadowToast.getTextOfLatestToast());

        // Typing 61 leaves the field empty while 60 is kept, so the test pins the time limit at
        // 60.
        type(main, R.id.etTimeForTest, "61");
        assertEquals("", ((EditText) main.findViewById(R.id.etTimeForTest)).getText().toString());
        type(main, R.id.etTimeForTest, "60");
        // A count of 0 is rejected, and a null next activity confirms that none of the three
        // rejections launched an exam.
        type(main, R.id.etNoOfQuestions, "0");
        click(main.findViewById(R.id.ibNext));
        assertEquals("Please provide valid number of questions. ", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }

    @Test
    public void speedTestIsBuiltFromTheChosenCategoriesAndEndsWhenTimeRunsOut() {
        MainActivity main = openSpeedTestForm();
        chooseBothPracticeCategories(main);
        String selected = main.bindingFIS.itvSelectedCategories.getText().toString();
        // The text itself is the assertion message, so a failure shows how the category names were
        // joined.
        assertTrue(selected, selected.startsWith("Mathematics Practice Test ") && selected.contains(" English Practice Test "));
        type(main, R.id.etTimeForTest, "1");
        type(main, R.id.etNoOfQuestions, "6");
        click(main.findViewById(R.id.ibNext));

        // peekNextStartedActivity leaves the intent queued, so startNext can still launch
        // MCQActivity from it below.
        Intent exam = shadowOf(main).peekNextStartedActivity();
        assertEquals(2, exam.getIntExtra("TEST_TYPE_FLAG", 0));
        assertEquals(1, exam.getIntExtra("TEST_TIMER_VALUE", 0));
        ArrayList<Question> questions = exam.getParcelableArrayListExtra("EXAM_QUESTIONS");
        assertEquals(6, questions.size());
        // The sixth pick repeats the fourth question; each entry keeps its own number.
        for (int i = 0; i < questions.size(); i++) {
            assertEquals(i, questions.get(i).getSequenceNo());
            // Only category ids 3 and 4 are accepted for any question.
            assertTrue(questions.get(i).getCategoryID() == 3 || questions.get(i).getCategoryID() == 4);
        }

        MCQActivity mcq = (MCQActivity) startNext(main);
        assertEquals("6", PracticeTest.text(mcq, R.id.tvNoOfTotalQuestions));
        // The show-answer button must be gone during a timed test.
        assertEquals(View.GONE, PracticeTest.question(mcq, R.id.ibShowAnswer).getVisibility());
        // Two seconds into a one-minute timer the display must read 00:5x, for example 00:58.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(mcq.binding.tvTimer.getText().toString().startsWith("00:5"));

        // Another 60 s runs past the end; the score is 0/6 because nothing was answered, and the
        // timer stops at 00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("You have scored \n0/6", PracticeTest.message(PracticeTest.latestDialog()));
        assertEquals("00:00", mcq.binding.tvTimer.getText().toString());
        try (Cursor results = mcq.getContentResolver().query(DataProvider.CONTENT_URI_RESULTS,
                new String[]{"exam", "score", "maxscore"}, null, null, null)) {
            // The first saved result must carry the exam title and a maxscore of 6, the number of
            // questions.
            results.moveToFirst();
            assertEquals("Increase Speed Test", results.getString(0));
            assertEquals(6, results.getInt(2));
        }
    }

    private static ActivityController<MCQActivity> startOneMinuteSpeedTest() {
        MainActivity main = openSpeedTestForm();
        chooseBothPracticeCategories(main);
        type(main, R.id.etTimeForTest, "1");
        type(main, R.id.etNoOfQuestions, "5");
        click(main.findViewById(R.id.ibNext));
        // startController wraps the intent in a controller instead of a started activity, so the
        // test can recreate, pause or destroy it.
        return startController(MCQActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Counts every row in the results table, so a test can tell whether a finished exam saved
     * exactly one result.
     */
    private static int savedResults(android.app.Activity activity) {
        try (Cursor results = activity.getContentResolver().query(DataProvider.CONTENT_URI_RESULTS,
                new String[]{"_id"}, null, null, null)) {
            return results.getCount();
        }
    }

    @Test
    public void speedTestKeepsItsTimeLeftWhenRecreatedAndStopsWhenLeft() {
        ActivityController<MCQActivity> controller = startOneMinuteSpeedTest();
        // After 20 s the activity is recreated and then runs 2 s more; 00:3x, for example 60 - 22
        // = 38, shows the time left carried over instead of restarting at one minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        MCQActivity mcq = controller.recreate().get();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(mcq.binding.tvTimer.getText().toString(), mcq.binding.tvTimer.getText().toString().startsWith("00:3"));
        // 40 s more brings the total to 62 s, past the end, so the exam finishes and saves one
        // result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals("You have scored \n0/5", PracticeTest.message(PracticeTest.latestDialog()));
        assertEquals(1, savedResults(mcq));

        // The second run is left through back press and the dialog's positive button; 70 s after
        // destroy the count is still 1, so no result was saved.
        controller = startOneMinuteSpeedTest();
        controller.get().onBackPressed();
        idle();
        click(PracticeTest.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals(1, savedResults(mcq));
    }

    /** Takes the level test of the row, answering its five questions with the options given. */
    private static MCQActivity takeLevelTest(MainActivity main, int row, int... options) {
        click(row(list(main, R.id.lvGenericList), row));
        Dialog starting = PracticeTest.latestDialog();
        assertEquals("Score more than 60% to clear this Level.", PracticeTest.message(starting));
        // The neutral button of the start dialog begins the level test, and startNext then
        // launches the queued intent.
        click(((androidx.appcompat.app.AlertDialog) starting).getButton(DialogInterface.BUTTON_NEUTRAL));
        MCQActivity mcq = (MCQActivity) startNext(main);
        assertEquals("5", PracticeTest.text(mcq, R.id.tvNoOfTotalQuestions));
        PracticeTest.answer(mcq, options);
        return mcq;
    }

    private static List<Boolean> levelsLocked(MainActivity main) {
        List<Boolean> locked = new ArrayList<>();
        // Ids 6 to 8 are read in order, so index 0 of the list is id 6, the level-1 category.
        for (long id = 6; id <= 8; id++)
            locked.add(column(main, DataProvider.CONTENT_URI_CATEGORY, "islocked", id) == 1);
        return locked;
    }

    @Test
    public void levelTestUnlocksTheNextLevelOnAPassOnly() {
        MainActivity main = startMain();
        // Row 6 is locked at the start, so clicking it only shows a toast and starts nothing.
        click(row(list(main, R.id.lvGenericList), 6));
        assertEquals("Locked test. Pass previous test to unlock.", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);

        // Level 1's answers are B, B, C, C, C: two right is 40 %, a fail.
        takeLevelTest(main, 5, R.id.rdOptionB, R.id.rdOptionB, R.id.rdOptionA, R.id.rdOptionA, R.id.rdOptionA);
        assertEquals(Arrays.asList(false, true, true), levelsLocked(main));

        // Three right is 60 %, a pass.
        takeLevelTest(main, 5, R.id.rdOptionB, R.id.rdOptionB, R.id.rdOptionC, R.id.rdOptionA, R.id.rdOptionA);
        assertEquals("Congratulations. New category unlocked.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(false, false, true), levelsLocked(main));
        // A locked row's text ends in " | " plus the lock icon; after the pass, only the third
        // level in rows 5 to 7 still carries it.
        String lock = " | " + com.joanzapata.iconify.fonts.MaterialIcons.md_lock_outline.character();
        assertEquals(Arrays.asList("Level 1 Test", "Level 2 Test", "Level 3 Test" + lock),
                rowTexts(list(main, R.id.lvGenericList)).subList(5, 8));
    }
}
