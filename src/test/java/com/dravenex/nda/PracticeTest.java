/*
 * Takes the Mathematics practice test through MCQActivity as a user would and checks counting,
 * scoring, saving, recreation, the answer review and the back prompt. The static helpers are
 * shared with other tests. openMathematicsTest reaches the test from the main list, and question
 * finds a view inside the question now shown. answer picks one option per question and moves on
 * with Next, so five options finish the test and raise the score dialog.
 */
package com.dravenex.nda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.ContentProviders.DataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest extends AppTestSupport {

    static MCQActivity openMathematicsTest() {
        MainActivity main = startMain();
        // Row 2 of the top-level list is the Mathematics Practice Test. The click only asks for
        // MCQActivity, which startNext then starts.
        click(row(list(main, R.id.lvGenericList), 2));
        return (MCQActivity) startNext(main);
    }

    /** A view of the question on display. */
    static View question(Activity mcq, int viewId) {
        ViewGroup container = mcq.findViewById(R.id.Question_fragment_container);
        // The view is searched only in the container's last child, which is taken as the question
        // on display, so an id every question shares resolves to that one.
        return container.getChildAt(container.getChildCount() - 1).findViewById(viewId);
    }

    static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Answers the questions of the Mathematics test (right answers C, C, B, B, B) in turn. */
    static void answer(MCQActivity mcq, int... options) {
        for (int option : options) {
            // Each pick is clicked before Next, so the answer belongs to the current question
            // before the next one is shown.
            click(question(mcq, option));
            click(question(mcq, R.id.ibNext));
        }
    }

    @Test
    public void scoreAndResultFollowTheChosenAnswers() {
        MCQActivity mcq = openMathematicsTest();
        assertEquals("1", text(mcq, R.id.tvQuestionNoVal));
        assertEquals("5", text(mcq, R.id.tvNoOfTotalQuestions));
        assertTrue(((TextView) question(mcq, R.id.rdOptionC)).getText().toString().equals("30"));

        click(question(mcq, R.id.rdOptionA));
        // Changing the answer from A to C on the same question leaves the attempted count at 1.
        click(question(mcq, R.id.rdOptionC));
        assertEquals("1", text(mcq, R.id.tvNoOfAttemptedQuestions));
        click(question(mcq, R.id.ibNext));
        click(question(mcq, R.id.rdOptionA));
        // Going back to question 1 must show a single question with C still checked, while
        // question 2's pick has raised the count to 2.
        click(question(mcq, R.id.ibPrev));
        assertEquals(1, ((ViewGroup) mcq.findViewById(R.id.Question_fragment_container)).getChildCount());
        assertTrue(((RadioButton) question(mcq, R.id.rdOptionC)).isChecked());
        assertEquals("2", text(mcq, R.id.tvNoOfAttemptedQuestions));
        click(question(mcq, R.id.ibNext));
        // Two Nexts skip past question 2, already answered A, so the last three picks go to
        // questions 3 to 5.
        click(question(mcq, R.id.ibNext));
        answer(mcq, R.id.rdOptionB, R.id.rdOptionB, R.id.rdOptionD);

        // Against the right answers C, C, B, B, B, the picks C, A, B, B, D give three right, so
        // 3/5. The result row is saved once, with the exam name and both scores.
        assertEquals("You have scored \n3/5", message(latestDialog()));
        try (Cursor results = mcq.getContentResolver().query(DataProvider.CONTENT_URI_RESULTS,
                new String[]{"exam", "score", "maxscore"}, null, null, null)) {
            assertEquals(1, results.getCount());
            results.moveToFirst();
            assertEquals("Mathematics Practice Test", results.getString(0));
            assertEquals(3, results.getInt(1));
            assertEquals(5, results.getInt(2));
        }
    }

    @Test
    public void aRecreatedTestGoesOnWithItsQuestionsAndAnswers() {
        MainActivity main = startMain();
        click(row(list(main, R.id.lvGenericList), 2));
        // The controller is kept so the activity can be recreated as a configuration change does.
        ActivityController<MCQActivity> controller = startController(MCQActivity.class, shadowOf(main).getNextStartedActivity());
        answer(controller.get(), R.id.rdOptionC);

        // After recreation, question 1's answer must still count. The picks C, B, B go to
        // questions 2 to 4 and the later B to question 5, so all five right give 5/5.
        MCQActivity mcq = controller.recreate().get();
        idle();
        assertEquals("5", text(mcq, R.id.tvNoOfTotalQuestions));
        answer(mcq, R.id.rdOptionC, R.id.rdOptionB, R.id.rdOptionB);
        // Back opens the end-test prompt. Dismissing it keeps the test running on question 5.
        mcq.onBackPressed();
        idle();
        assertEquals("This will end the test!", message(latestDialog()));
        latestDialog().dismiss();
        answer(mcq, R.id.rdOptionB);
        assertEquals("You have scored \n5/5", message(latestDialog()));
    }

    @Test
    public void aTestRecreatedBeforeItsQuestionsArriveStillStarts() {
        MainActivity main = startMain();
        click(row(list(main, R.id.lvGenericList), 2));
        // Only create and start run, and the looper is not idled, so the first instance is
        // recreated before it has shown any question. The new instance must still load all five.
        ActivityController<MCQActivity> controller = Robolectric.buildActivity(MCQActivity.class,
                shadowOf(main).getNextStartedActivity()).create().start();
        MCQActivity mcq = controller.recreate().get();
        idle();
        assertEquals("5", text(mcq, R.id.tvNoOfTotalQuestions));
        assertEquals("30", ((TextView) question(mcq, R.id.rdOptionC)).getText().toString());
    }

    @Test
    public void showAnswersMarksTheRightOptionGreenAndAWrongPickRed() {
        MCQActivity mcq = openMathematicsTest();
        // Only question 2 is answered wrongly, with A where C is right.
        answer(mcq, R.id.rdOptionC, R.id.rdOptionA, R.id.rdOptionB, R.id.rdOptionB, R.id.rdOptionB);
        // The score dialog's positive button opens the review list in the same activity.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        RecyclerView answers = list(mcq, R.id.lvGenericList);
        assertEquals(5, answers.getAdapter().getItemCount());
        View second = row(answers, 1);
        // In question 2 the right option is green and the wrong pick red, while an untouched
        // option keeps the theme's secondary text colour. The explanation text is shown too.
        assertEquals(color(mcq, R.color.MyGreen), ((RadioButton) second.findViewById(R.id.rdOptionC)).getCurrentTextColor());
        assertEquals(color(mcq, R.color.MyRed), ((RadioButton) second.findViewById(R.id.rdOptionA)).getCurrentTextColor());
        assertTrue(texts(second).contains("12 \u00d7 12 = 144."));
        int secondaryText = mcq.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary})
                .getColorStateList(0).getDefaultColor();
        assertEquals(secondaryText, ((RadioButton) second.findViewById(R.id.rdOptionB)).getCurrentTextColor());
        View first = row(answers, 0);
        assertEquals(color(mcq, R.color.MyGreen), ((RadioButton) first.findViewById(R.id.rdOptionC)).getCurrentTextColor());
        // In question 1 the right pick is both green and checked.
        assertTrue(((RadioButton) first.findViewById(R.id.rdOptionC)).isChecked());
    }

    @Test
    public void backDuringATestAsksFirst() {
        MCQActivity mcq = openMathematicsTest();
        mcq.onBackPressed();
        idle();
        assertEquals("This will end the test!", message(latestDialog()));
        assertTrue(!mcq.isFinishing());
        // Only the positive button ends the activity; until it is pressed, the prompt leaves the
        // test running.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(mcq.isFinishing());
    }
}
