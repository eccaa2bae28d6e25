/*
 * Bookmarks the first Mathematics question from the running test and follows it through the
 * question bookmark list, its single-question view, the answer dialog and unbookmarking. At each
 * step it checks both the stored flag and the bookmark icon's colour.
 */
package com.dravenex.nda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.ContentProviders.DataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionBookmarksTest extends AppTestSupport {

    /**
     * Row id, in the questions table, of the question shown first in the Mathematics test.
     */
    private static final long FIRST_MATHEMATICS_QUESTION = 1;

    @Test
    public void bookmarkedQuestionIsListedAndShownInBookmarkMode() {
        MCQActivity mcq = PracticeTest.openMathematicsTest();
        TextView testBookmark = (TextView) PracticeTest.question(mcq, R.id.ibBookmark);
        click(testBookmark);
        // The click writes 1 to the stored flag at once and turns the icon to the accent colour.
        assertEquals(1, column(mcq, DataProvider.CONTENT_URI_QUESTIONS, "isbookmarked", FIRST_MATHEMATICS_QUESTION));
        assertEquals(color(mcq, R.color.accent), testBookmark.getCurrentTextColor());

        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_question_bookmark);
        RecyclerView bookmarks = list(main, R.id.lvGenericList);
        assertEquals(1, bookmarks.getAdapter().getItemCount());
        assertEquals("What is 15% of 200?", ((TextView) row(bookmarks, 0).findViewById(R.id.TvData)).getText().toString());

        click(row(bookmarks, 0));
        assertEquals(QuestionFragment.class, main.CURRENT_FRAGMENT.getClass());
        View question = main.findViewById(R.id.fragment_container);
        // A bookmarked question opened on its own has no Next or Prev buttons.
        assertEquals(View.GONE, question.findViewById(R.id.ibNext).getVisibility());
        assertEquals(View.GONE, question.findViewById(R.id.ibPrev).getVisibility());

        click(question.findViewById(R.id.ibShowAnswer));
        Dialog answer = PracticeTest.latestDialog();
        RadioButton right = answer.findViewById(R.id.rdOptionC);
        // The answer dialog checks the right option, C, and colours it green.
        assertTrue(right.isChecked());
        assertEquals(color(main, R.color.MyGreen), right.getCurrentTextColor());
        answer.dismiss();

        TextView bookmark = question.findViewById(R.id.ibBookmark);
        assertEquals(color(main, R.color.accent), bookmark.getCurrentTextColor());
        click(bookmark);
        // Clicking again writes 0 and turns the icon back to the normal text colour.
        assertEquals(0, column(main, DataProvider.CONTENT_URI_QUESTIONS, "isbookmarked", FIRST_MATHEMATICS_QUESTION));
        assertEquals(color(main, R.color.TextColor), bookmark.getCurrentTextColor());
    }
}
