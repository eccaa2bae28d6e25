package com.dravenex.nda;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dravenex.nda.ContentProviders.DataProvider;
import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.databinding.ActivityMcqBinding;
import com.dravenex.nda.databinding.FragmentQuestionBinding;
import com.dravenex.nda.models.Category;
import com.dravenex.nda.models.Question;
import com.dravenex.nda.models.Result;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MCQActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>, QuestionFragment.OnAnswerSelectedListener{

    public static final String ALL_QUESTIONS_LIST = "ALL_QUESTIONS_LIST";
    public static final String FRAGMENT_QUESTION = "FRAGMENT_QUESTION";

    private static final int QUESTIONSLOADER = 6;

    static final String[] mProjection = { "_id",
            "categoryid", "question",
            "optionA", "optionB",
            "optionC", "optionD", "answer", "explanation",
            "imagefile", "isbookmarked", "level" };
    List<Question> mItems;

    TextView QuestionNo;
    TextView TotalNoofQuestions;
    TextView NoOfAttemptedQuestions;

    Category SELECTED_CATEGORY = null;
    int CURRENT_QUES_NO = 0;
    int ATTEMPTED_QUES_COUNT = 0;
    int CORRECT_ANS_COUNT = 0;
    int TOTAL_QUES_COUNT = 0;
    boolean IS_EXAM_OVER = false;
    boolean IS_ANSWERED = false;
    // Fragment currently on display.
    Fragment CURRENT_FRAGMENT;

    // Hold the type of the test, e.g. Utils.TestType.CUSTOM for the increase speed test.
    public int TEST_TYPE = Utils.TestType.DEFAULT;
    public int TEST_TIMER = -1;
    public boolean TIMER_FINISHED = false;
    public CountDownTimer TIMER_REFERENCE = null; // Reference to timer to use on cleanup
    long TIMER_MILLIS_LEFT = -1; // Time left on the timer, kept when the activity is recreated
    String EXAM_NAME;

    ActivityMcqBinding binding;
    TextView tvQuestion;
    TextView tvSeparator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mcq);
        binding.setLength(0);
        SetReferenceBridge();

        // The framework manages adding fragments, but I need to pass categoryWise questions list
        // to the fragment
        Intent intent = getIntent();
        // On recreation the saved fragment is put back and the test goes on where it was: its
        // questions, counters and type are restored and a running timer goes on with the time
        // left. The ad setup below is skipped because of the early return.
        if(savedInstanceState != null)
        {
            // A test whose questions have not arrived yet, or that has none, has no fragment.
            CURRENT_FRAGMENT = getFragmentManager().getFragment(savedInstanceState, "mContent");
            if (CURRENT_FRAGMENT != null) {
                // Restore the fragment's instance
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Remove the old fragment and dump it.
                transaction.replace(R.id.Question_fragment_container, CURRENT_FRAGMENT);
                // Commit the transaction
                transaction.commit();
            }
            CURRENT_QUES_NO = savedInstanceState.getInt("CURRENT_QUES_NO");
            ATTEMPTED_QUES_COUNT = savedInstanceState.getInt("ATTEMPTED_QUES_COUNT");
            IS_EXAM_OVER = savedInstanceState.getBoolean("IS_EXAM_OVER");
            IS_ANSWERED = savedInstanceState.getBoolean("IS_ANSWERED");
            mItems = savedInstanceState.getParcelableArrayList(ALL_QUESTIONS_LIST);
            TOTAL_QUES_COUNT = savedInstanceState.getInt("TOTAL_QUES_COUNT");
            TEST_TYPE = savedInstanceState.getInt("TEST_TYPE");
            TIMER_MILLIS_LEFT = savedInstanceState.getLong("TIMER_MILLIS_LEFT");
            SELECTED_CATEGORY = intent.getParcelableExtra("SELECTED_CATEGORY");
            binding.setTestType(TEST_TYPE);
            binding.setLength(TOTAL_QUES_COUNT);
            TotalNoofQuestions.setText(String.valueOf(TOTAL_QUES_COUNT));
            NoOfAttemptedQuestions.setText(String.valueOf(ATTEMPTED_QUES_COUNT));
            if (mItems == null)
                // The questions are still loading: take them from the loader when they arrive.
                getLoaderManager().initLoader(QUESTIONSLOADER, null, this);
            else if (!mItems.isEmpty())
                QuestionNo.setText(String.valueOf(mItems.get(CURRENT_QUES_NO).getSequenceNo() + 1));
            if ((TEST_TYPE == Utils.TestType.CUSTOM || TEST_TYPE == Utils.TestType.PLAY) && !IS_EXAM_OVER)
                setupAndStartTimer();
            return;
        }
        else if(intent != null)
        {
            Bundle args = intent.getExtras();
            // A question list in the intent means the caller has already chosen the questions, and
            // the test type and timer come from the extras. Without that list, questions are
            // loaded for SELECTED_CATEGORY as the DEFAULT test type.
            mItems = intent.getParcelableArrayListExtra("EXAM_QUESTIONS");
            SELECTED_CATEGORY = args.getParcelable("SELECTED_CATEGORY");
            if (mItems == null) {
                TEST_TYPE = Utils.TestType.DEFAULT; // We are starting a new default test.
                // mItems must be set in the loader onLoadFinished method.
                // Start to Initialize the loader(for the DEFAULT test type).
                EXAM_NAME = SELECTED_CATEGORY != null? SELECTED_CATEGORY.getCategoryName(): "";
                binding.setTestType(TEST_TYPE);
                // The loader callback fills mItems and then calls startTest, so nothing may touch
                // mItems before onLoadFinished runs.
                getLoaderManager().initLoader(QUESTIONSLOADER, null, this);
            }
            else
            {
                TEST_TYPE = args.getInt("TEST_TYPE_FLAG");
                TEST_TIMER = args.getInt("TEST_TIMER_VALUE");
                binding.setTestType(TEST_TYPE);
                // Set up the question fragment or timer.
                startTest();
            }
        }

        // Create Ad request
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        if (CURRENT_FRAGMENT != null)
            getFragmentManager().putFragment(savedInstanceState, "mContent",
                    CURRENT_FRAGMENT);
        savedInstanceState.putParcelableArrayList(ALL_QUESTIONS_LIST, (ArrayList) mItems);
        savedInstanceState.putInt("TOTAL_QUES_COUNT", TOTAL_QUES_COUNT);
        savedInstanceState.putInt("TEST_TYPE", TEST_TYPE);
        savedInstanceState.putLong("TIMER_MILLIS_LEFT", TIMER_MILLIS_LEFT);
        savedInstanceState.putInt("CURRENT_QUES_NO", CURRENT_QUES_NO);
        savedInstanceState.putInt("ATTEMPTED_QUES_COUNT", ATTEMPTED_QUES_COUNT);
        savedInstanceState.putBoolean("IS_EXAM_OVER", IS_EXAM_OVER);
        savedInstanceState.putBoolean("IS_ANSWERED", IS_ANSWERED);
    }

    private void SetReferenceBridge() {
        QuestionNo = findViewById(R.id.tvQuestionNoVal);
        TotalNoofQuestions = findViewById(R.id.tvNoOfTotalQuestions);
        NoOfAttemptedQuestions = findViewById(R.id.tvNoOfAttemptedQuestions);
        tvQuestion = findViewById(R.id.tvQuestionNo);
        tvSeparator = findViewById(R.id.tvSeparator);
    }

    public void showDialog(Activity activity, String title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        if (title != null) builder.setTitle(title);

        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.action_menu, menu);

        // Return true to display menu
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_item_share:
                return true;
            case android.R.id.home:
                confirmExit();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onAnswerSelected(String answer) {
        // A question counts as attempted only the first time an answer is recorded for it.
        // Changing an answer later replaces it without raising ATTEMPTED_QUES_COUNT again.
        Question q = mItems.get(CURRENT_QUES_NO);
        if(q.getUserAnswer() == null)
                ATTEMPTED_QUES_COUNT++;
        q.setUserAnswer(answer);
        NoOfAttemptedQuestions.setText(String.valueOf(ATTEMPTED_QUES_COUNT));
    }

    private int getCorrectAnswerCount(List<Question> questions)
    {
        int correctAnswersCount = 0;
        for (Question q : questions) {
            // A null user answer never counts as correct. Both sides are trimmed, so surrounding
            // spaces do not make a match fail, but the comparison is case sensitive.
            if (q.getUserAnswer() != null && q.getUserAnswer().trim().equals(q.getAnswer().trim()))
                correctAnswersCount++;
        }
        return correctAnswersCount;
    }

    private void ProcessSelectedAnswer() {
        // The exam ends after the answer to the last index (TOTAL_QUES_COUNT - 1) is processed, or
        // when the countdown has run out. With 10 questions, pressing next on index 9 ends the
        // exam rather than moving on to index 10.
        if(CURRENT_QUES_NO >= (TOTAL_QUES_COUNT - 1) || TIMER_FINISHED)
            IS_EXAM_OVER = true;

        if(IS_EXAM_OVER) {
            // stop timer and clean up.
            if(TEST_TYPE == Utils.TestType.CUSTOM || TEST_TYPE == Utils.TestType.PLAY) {
                if(TIMER_REFERENCE != null)
                    TIMER_REFERENCE.cancel();
                binding.tvTimer.setText("00:00");
                TIMER_REFERENCE = null;
            }

            // The score is recomputed from every question's stored answer and not kept
            // incrementally. It must be set before saveTestResult and unlockNextCategory read it.
            CORRECT_ANS_COUNT = getCorrectAnswerCount(mItems);
            // Save the result.
            saveTestResult();

            // if passes test, unlock next category
            if (TEST_TYPE == Utils.TestType.PLAY) {
                unlockNextCategory(CORRECT_ANS_COUNT, TOTAL_QUES_COUNT);
            }

            tvSeparator.setVisibility(View.GONE);
            tvQuestion.setVisibility(View.GONE);
            QuestionNo.setVisibility(View.GONE);
            NoOfAttemptedQuestions.setVisibility(View.GONE);
            TotalNoofQuestions.setVisibility(View.GONE);

            DialogInterface.OnClickListener negativeButton = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    MCQActivity.this.finish();
                }
            };

            StringBuilder sb = new StringBuilder();
            sb.append(String.valueOf(CORRECT_ANS_COUNT));
            sb.append("/");
            sb.append(String.valueOf(TOTAL_QUES_COUNT));
            String resultText = sb.toString();
            IconDrawable scoreAchievedIcon = new IconDrawable(getApplicationContext(), FontAwesomeIcons.fa_star_half_o)
                    .colorRes(R.color.MyBlue)
                    .sizeDp(40);

            new AlertDialog.Builder(MCQActivity.this)
                    .setTitle("Exam Over!")
                    .setIcon(scoreAchievedIcon)
                    .setMessage("You have scored \n" + resultText)
                    .setNegativeButton("Finish", negativeButton)
                    .setPositiveButton("Show answers",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                    // Update the layout to show the correct answers.
                                    binding.setShowingAnswers(true);
                                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                    // Pass the mItems list to CorrectAnswerListFragment
                                    CorrectAnswerListFragment fragment = new CorrectAnswerListFragment();
                                    Bundle data = new Bundle();
                                    data.putParcelableArrayList(ALL_QUESTIONS_LIST, (ArrayList) mItems);
                                    fragment.setArguments(data);
                                    CURRENT_FRAGMENT = fragment;
                                    transaction.replace(R.id.Question_fragment_container, fragment);
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                }
                            }).setCancelable(false).create()
                    .show();

        } else {
            CURRENT_QUES_NO++;
            showQuestion(false);
        }
    }

    // Unlocks the first locked category of type 5 when the score reaches the qualifying percent.
    private void unlockNextCategory(int correctCount, int totalCount) {
        int QUALIFYING_PERCENT = Integer.parseInt(getResources().getString(R.string.qualifying_percent));
        // Integer division truncates the percentage before the comparison: 7 of 9 correct gives
        // 700 / 9 = 77, not 77.8. If totalCount is 0 this line throws, so it relies on the exam
        // ending only after at least one question was counted.
        boolean IsTestPassed = (correctCount * 100) / totalCount >= QUALIFYING_PERCENT;
        if (IsTestPassed) {
            // This picks the locked category of type 5 with the lowest _id. The text "LIMIT 1" is
            // appended to the sort order, so it is passed straight into the query.
            Cursor firstLocked = getContentResolver().query(DataProvider.CONTENT_URI_CATEGORY, new String[]{"_id"}, "categorytypeid=? and islocked=?", new String[]{"5", "1"}, "_id ASC  LIMIT 1");
            // If no locked category remains, nothing is updated. The cursor is closed in either
            // case.
            if (firstLocked.moveToFirst()) {
                long id = firstLocked.getLong(firstLocked.getColumnIndex("_id"));
                Log.d("opened locked category.", String.valueOf(id));
                ContentValues values = new ContentValues();
                values.put("islocked", "0");
                String idStr = DataProvider.CONTENT_URI_CATEGORY + "/" + id;
                int rowsAffected = getContentResolver().update(Uri.parse(idStr), values, null, null);
                if (rowsAffected > 0)
                    Toast.makeText(this, "Congratulations. New category unlocked.", Toast.LENGTH_SHORT).show();
                Log.e(">>>>>", "unlocked rows: " + String.valueOf(rowsAffected));
            }
            firstLocked.close();
        }
    }

    private void saveTestResult() {
        Result result = null;
        // Every type other than CUSTOM is named after SELECTED_CATEGORY, which must therefore be
        // non-null. CUSTOM results get a fixed name. Time is stored in epoch seconds.
        if (TEST_TYPE != Utils.TestType.CUSTOM) {
            result = new Result(-1, SELECTED_CATEGORY.getCategoryName(), new Date().getTime() / 1000, CORRECT_ANS_COUNT, TOTAL_QUES_COUNT);
        } else {
            result = new Result(-1, "Increase Speed Test", new Date().getTime() / 1000, CORRECT_ANS_COUNT, TOTAL_QUES_COUNT);
        }
        Utils.SaveResult(this, result);
    }

    public void showQuestion(boolean fNew) {
        Question question = mItems.get(CURRENT_QUES_NO);
        binding.tvQuestionNoVal.setText(String.valueOf(question.getSequenceNo() + 1));
        NoOfAttemptedQuestions.setText(String.valueOf(ATTEMPTED_QUES_COUNT));

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        QuestionFragment quesFragment = new QuestionFragment();
        Bundle data = new Bundle();
        data.putParcelable(FRAGMENT_QUESTION, question);
        data.putInt("TEST_TYPE_FLAG", TEST_TYPE);
        quesFragment.setArguments(data);
        // With true the fragment is added, and with false the existing one is replaced. Every
        // transaction goes onto the back stack.
        if(fNew)
            transaction.add(R.id.Question_fragment_container, quesFragment);
        else
            transaction.replace(R.id.Question_fragment_container, quesFragment);
        CURRENT_FRAGMENT = quesFragment;
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // With no questions, or while the answer list is showing, back leaves at once. During a
        // test it asks for confirmation first.
        if(binding.getLength() == 0 || CURRENT_FRAGMENT instanceof CorrectAnswerListFragment)
                finish();
        else
                confirmExit();
    }

    public void confirmExit(){
        new AlertDialog.Builder(MCQActivity.this)
                .setTitle("Are you sure?")
                .setMessage("This will end the test!")
                .setNegativeButton("No, don't cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Yes, cancel it", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader loader = null;

        switch (id){
            case QUESTIONSLOADER:
                // Questions of the selected category.
                Uri QuestionsUri = DataProvider.CONTENT_URI_QUESTIONS;
                // SELECTED_CATEGORY must not be null here, because its ID is read for the
                // selection argument.
                loader = new CursorLoader(this, QuestionsUri, mProjection, "categoryid IS ?", new String[]{String.valueOf(SELECTED_CATEGORY.getID())}, null);
                break;
            default:
                break;
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        mItems = Question.ListFromCursor(cursor);

        // Now that the data has been loaded destroy the Loader
        if(getLoaderManager().getLoader(QUESTIONSLOADER) != null)
            getLoaderManager().destroyLoader(QUESTIONSLOADER);

        startTest();
    }

    public void startTest() {
        // If we are going to start an increase speed test
        // or an online test, then start the timer also.
        if(TEST_TYPE == Utils.TestType.CUSTOM || TEST_TYPE == Utils.TestType.PLAY) {
            // Start timer
            setupAndStartTimer();
        }
        // The layout length is set before the empty check. An empty list leaves length 0, and
        // onBackPressed then finishes the activity without asking for confirmation.
        binding.setLength(mItems.size());
        if (mItems.size() == 0)
            return;
        TOTAL_QUES_COUNT = mItems.size();
        TotalNoofQuestions.setText(String.valueOf(TOTAL_QUES_COUNT));

        // The first question is posted rather than shown at once, so the fragment transaction runs
        // after the current callback, such as onCreate or onLoadFinished, has returned.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showQuestion(true);
            }
        });
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private void handlePrevQuestion() {
        if(CURRENT_QUES_NO == 0)
            return;
        CURRENT_QUES_NO--;
        // The previous question replaces the one on display.
        showQuestion(false);
    }

    private void setupAndStartTimer() {
        int _second = 1000;
        int _minute = 60000; // 60 * 1000
        // TEST_TIMER is given in minutes, so 15 becomes 900000 ms with a tick every second. If
        // TEST_TIMER is still the default -1, the duration is negative. A recreated activity goes
        // on with the time that was left.
        TIMER_REFERENCE = new CountDownTimer(TIMER_MILLIS_LEFT >= 0 ? TIMER_MILLIS_LEFT : TEST_TIMER*_minute, _second) {
            public void onTick(long millisUntilDone) {
                TIMER_MILLIS_LEFT = millisUntilDone;
                // This formats as mm:ss within the current hour. 3725000 ms left (1 h 2 min 5 s)
                // shows "02:05", because whole hours are subtracted from the minute count.
                String text = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilDone) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilDone)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilDone) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilDone)));
                binding.tvTimer.setText(text);
            }

            // When time runs out the exam is closed through the same path as the next button.
            // TIMER_FINISHED forces IS_EXAM_OVER there.
            public void onFinish() {
                TIMER_FINISHED = true;
                ProcessSelectedAnswer();
            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A timer left running would end the test on this activity after it is gone.
        if (TIMER_REFERENCE != null)
            TIMER_REFERENCE.cancel();
    }

    public void handleQuestionFragmentButtonClick(View theButtonClicked){
        FragmentQuestionBinding buttonBinding = DataBindingUtil.findBinding(theButtonClicked);
        int buttonClicked = theButtonClicked.getId();

        if (buttonClicked == buttonBinding.ibBookmark.getId()) {
            Question model = buttonBinding.getQuestion();
            int rows = Utils.ToggleBookmark(this, model.isBookmarked(), model.getID());
            if (rows > 0) {
                // The model's bookmark flag is flipped only when the storage update reports at
                // least one changed row, so the UI stays matched to the stored value.
                buttonBinding.getQuestion().setBookmarked(!model.isBookmarked());
            }
        }
        else if (buttonClicked == buttonBinding.ibNext.getId()) {
            ProcessSelectedAnswer();

        }else if(buttonClicked == buttonBinding.ibShowAnswer.getId()) {
            Utils.handleShowAnswer(this, buttonBinding);
        }
        else if(buttonClicked == buttonBinding.ibPrev.getId())
        {
            handlePrevQuestion();
        }
    }
}
