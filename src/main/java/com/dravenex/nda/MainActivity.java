/*
 * Hosts the navigation drawer and one fragment container, and turns selections from the list
 * fragments into fragment swaps or launches of the details and MCQ activities. Tests are built in
 * two steps: a selection or button click stores the query arguments in fields and starts a loader,
 * then onLoadFinished picks random question copies and starts MCQActivity with them.
 * CURRENT_FRAGMENT tracks the fragment on screen so it can be saved and restored. bindingFIS is
 * set when the speed-test form is clicked, and it must exist before the category dialog, its
 * checkbox callback or the custom test loader use it.
 */
package com.dravenex.nda;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravenex.nda.Adapters.MCQCategoriesListAdapter;
import com.dravenex.nda.ContentProviders.DataProvider;
import com.dravenex.nda.Utils.DrawableHelper;
import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.databinding.DialogShowCategoriesBinding;
import com.dravenex.nda.databinding.FragmentIncreaseSpeedBinding;
import com.dravenex.nda.databinding.FragmentQuestionBinding;
import com.dravenex.nda.databinding.McqCategoryListItemBinding;
import com.dravenex.nda.databinding.NavHeaderMainBinding;
import com.dravenex.nda.databinding.QuestionBookmarkListItemBinding;
import com.dravenex.nda.models.Category;
import com.dravenex.nda.models.Data;
import com.dravenex.nda.models.Question;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        CategoriesListFragment.OnCategorySelectedListener,
        SubCategoriesListFragment.OnSubCategorySelectedListener,
        BookmarksListFragment.OnBookmarkSelectedListener,
        Utils.OnFragmentBackButtonPressedListener,
        Utils.OnMCQCategorySelectedListener,
        LoaderManager.LoaderCallbacks<Cursor>
{
    /**
     * Bundle keys read by the started activities and fragments; EXAM_QUESTIONS carries the picked
     * question list.
     */
    public static final String
            SELECTED_CATEGORY = "SELECTED_CATEGORY",
            SELECTED_CATEGORY_ID = "SELECTED_CATEGORY_ID",
            SELECTED_DATA = "SELECTED_DATA",
            EXAM_QUESTIONS = "EXAM_QUESTIONS";
    /**
     * Loader ids; each one selects both the query in onCreateLoader and the branch in
     * onLoadFinished.
     */
    public static final int
            URL_MCQ_QUESTIONS = 6,
            URL_LOCKED_QUESTIONS = 7;
    /**
     * Set by most category selections and, for a PLAY test, from the loader arguments; passed to
     * MCQActivity when a level test starts.
     */
    public Category selectedCategory = null;
    /**
     * The fragment this activity last put in the container, or one a fragment reports through
     * FragmentBackButtonPressed; saved under "mContent" and restored in onCreate.
     */
    Fragment CURRENT_FRAGMENT;

    /**
     * Category ids bound to the custom test query; filled from selectedMCQCategories just before
     * its loader starts.
     */
    public String[] QuestionCategoryClause;
    /**
     * Holds one entry, the level of the chosen PLAY category, bound to the level query.
     */
    public String[] lockedQuestionsLevelClause;
    FragmentIncreaseSpeedBinding bindingFIS;
    /**
     * Categories ticked in the selection dialog; kept across dialog openings and handed to the
     * dialog's adapter.
     */
    ArrayList<Category> selectedMCQCategories = new ArrayList<>();
    /**
     * Column list for both question queries; each loader branch turns its cursor into questions
     * through Question.ListFromCursor.
     */
    static final String[] mProjection =
            {
                    "_id", "categoryid", "question", "optionA", "optionB", "optionC",
                    "optionD", "answer", "explanation", "imagefile", "isbookmarked", "level"
            };
    CoordinatorLayout cl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cl = findViewById(R.id.coordinatorLayout);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        NavHeaderMainBinding navHeaderMainBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.nav_header_main, navigationView, false);
        navigationView.addHeaderView(navHeaderMainBinding.getRoot());


        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // After a restart the saved fragment is put back with replace; on a fresh start the
        // category list is added as the first screen. Neither goes on the back stack, so Back from
        // it falls through to the default action.
        if (savedInstanceState != null) {
            CURRENT_FRAGMENT = getFragmentManager().getFragment(savedInstanceState, "mContent");

            fragmentTransaction.replace(R.id.fragment_container, CURRENT_FRAGMENT);
            fragmentTransaction.commit();
        } else {
            CURRENT_FRAGMENT = new CategoriesListFragment();
            fragmentTransaction.add(R.id.fragment_container, CURRENT_FRAGMENT);
            fragmentTransaction.commit();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getFragmentManager();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer, then undoes the last fragment change on the back
        // stack, and only with an empty stack falls through to the default action.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        else if (fragmentManager.getBackStackEntryCount() != 0) {
            fragmentManager.popBackStack();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Top-level and sub-level selections share one router, so a subcategory can lead on to further
     * subcategories, details, MCQ, speed or level screens.
     */
    @Override
    public void onCategorySelected(Category selectedCategory) {
        handleCategorySelection(selectedCategory);
    }
    @Override
    public void onSubCategorySelected(Category selectedCategory)
    {
        handleCategorySelection(selectedCategory);
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Item ids differ, so at most one branch runs; the screens opened here, except settings,
        // go on the back stack so Back returns to the previous content.
        if (id == R.id.nav_notes_bookmark) {
            FragmentTransaction fragmentTransaction = addFragment(null, new BookmarksListFragment());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if (id == R.id.nav_question_bookmark) {
            FragmentTransaction fragmentTransaction = addFragment(null, new QuestionBookmarksListFragment());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if (id == R.id.nav_prev_results) {
            FragmentTransaction fragmentTransaction = addFragment(null, new ResultsListFragment());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        // Settings replaces the content without a back-stack entry.
        if (id == R.id.nav_settings) {
            FragmentTransaction fragmentTransaction = addFragment(null, new SettingsFragment());
            fragmentTransaction.commit();
        }

        if(id == R.id.nav_rateus){
            Utils.rateUs(this);
        }

        if(id == R.id.nav_likeus){
            Utils.likeOnFacebook(this, getResources().getString(R.string.FacebookPageLink), getResources().getString(R.string.FacebookAppLink));
        }

        if(id == R.id.nav_moreapps) {
            Utils.moreAppsFromThisPublisher(this);
        }

        if(id == R.id.nav_licences) {
            openLicencesFragment(this);
        }

        if (id == R.id.nav_pri) {
            openPFragment(this);
        }

        // The drawer is closed whichever item was picked.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void openLicencesFragment(MainActivity context)
    {
        FragmentTransaction fragmentTransaction = addFragment(null, new LicensesFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }
    private void openPFragment(MainActivity context)
    {
        FragmentTransaction fragmentTransaction = addFragment(null, new pFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBookmarkSelected(Data bookmark) {
        startDetailsActivity(bookmark);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the fragment tracked in CURRENT_FRAGMENT so onCreate can put the same screen back.
        getFragmentManager().putFragment(outState, "mContent", this.CURRENT_FRAGMENT);
    }

    @Override
    public void FragmentBackButtonPressed(Fragment fragment) {
        // Lets a fragment set CURRENT_FRAGMENT itself; popBackStack in onBackPressed does not
        // change the field.
        this.CURRENT_FRAGMENT = fragment;
    }

    @Override
    public void onMCQCategorySelected(View view, boolean checked) {
        McqCategoryListItemBinding mcqCategoryListItemBinding =
                DataBindingUtil.findBinding(view);

        // A row with no bound category is ignored. Checking adds the category once and unchecking
        // removes it, so repeated events leave no duplicates.
        if(mcqCategoryListItemBinding.getCategory() == null)
            return;

        if(checked)
        {
            if(!selectedMCQCategories.contains(mcqCategoryListItemBinding.getCategory()))
                selectedMCQCategories.add(mcqCategoryListItemBinding.getCategory());

        }
        else
        {
            if(selectedMCQCategories.contains(mcqCategoryListItemBinding.getCategory()))
                selectedMCQCategories.remove(mcqCategoryListItemBinding.getCategory());

        }

        // Rebuilds the summary from the whole list after each change, each name followed by an
        // Iconify icon token. For A then B the text is "A {md-done 150%}  B {md-done 150%} ", with
        // one space from the token and one from the separator.
        String txt = "";
        for(Category cat : selectedMCQCategories)
        {
            if(cat == null) continue;
            txt = txt + (txt.equals("") ? cat.getCategoryName():" " + cat.getCategoryName()) + " {md-done 150%} ";
        }

        // bindingFIS was stored by the form click that opened the dialog.
        bindingFIS.setSelectedCategories(txt);
    }


    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            // The selection gets one placeholder per entry of QuestionCategoryClause, which the
            // button handler fills before starting this loader.
            case URL_MCQ_QUESTIONS:
                return new CursorLoader(
                this, DataProvider.CONTENT_URI_QUESTIONS,
                mProjection, "categoryid in (" + Utils.makePlaceholders(QuestionCategoryClause.length)  + ")", QuestionCategoryClause, null);

            case URL_LOCKED_QUESTIONS:

                // The category comes in the loader arguments and is kept here, so the start dialog
                // can later pass it to MCQActivity.
                selectedCategory = args.getParcelable("CATEGORY_PAYLOAD");

                return new CursorLoader(
                        this, DataProvider.CONTENT_URI_QUESTIONS,
                        mProjection, "level = ?", lockedQuestionsLevelClause, null);

            default:
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        List<Question> questions;
        switch (loader.getId()) {
            case URL_MCQ_QUESTIONS:

                // With no rows no test is started.
                questions = Question.ListFromCursor(data);
                if(questions.size() == 0)
                    return;

                // A fixed seed yields the same sequence of picks each time for a list of the same
                // size.
                Random random = new Random(0);

                int qlength = questions.size();
                ArrayList<Question> examquestions = new ArrayList<>();

                int num;
                // Time and count are read again from the form; an empty count leaves expno at -1,
                // so the loop below adds nothing.
                int extime = -1;
                if(TextUtils.getTrimmedLength(bindingFIS.etTimeForTest.getText()) != 0)
                    extime = Integer.parseInt(bindingFIS.etTimeForTest.getText().toString());

                int expno = -1;
                if(TextUtils.getTrimmedLength(bindingFIS.etNoOfQuestions.getText()) != 0)
                    expno = Integer.parseInt(bindingFIS.etNoOfQuestions.getText().toString());

                // Questions are picked at random and may repeat; each pick is a copy of its own, so
                // a repeated question keeps its own number and answer.
                while(examquestions.size() < expno)
                {
                    num = random.nextInt(qlength);
                    Question q = copyForExam(questions.get(num));
                    // Sequence numbers run from 0 in pick order, for example 0 to 9 for a
                    // ten-question test.
                    q.setSequenceNo(examquestions.size());
                    examquestions.add(q);
                }

                // The CUSTOM test type marks the practice test built from chosen categories.
                startMCQActivity(null, examquestions, extime, Utils.TestType.CUSTOM);

                break;

            case URL_LOCKED_QUESTIONS:

                questions = Question.ListFromCursor(data);
                if(questions.size() == 0)
                    return;

                random = new Random(0);

                qlength = questions.size();
                examquestions = new ArrayList<>();

                // The question count for a level test comes from a string resource.
                expno = Integer.parseInt(getResources().getString(R.string.no_of_play_questions));

                // With enough rows the count is filled with random copies; with fewer rows than
                // wanted, the loaded list is used whole, without copying or renumbering.
                if(expno <= questions.size())
                {
                    while (examquestions.size() < expno) {
                        num = random.nextInt(qlength);
                        // A copy of its own, as above.
                        Question q = copyForExam(questions.get(num));
                        q.setSequenceNo(examquestions.size());
                        examquestions.add(q);
                    }
                }else {
                    examquestions = (ArrayList<Question>)questions;
                }
                // Time scales with the list size; for example 10 questions at a resource value of
                // 30 give 300.
                int timeForTest = examquestions.size() * Integer.parseInt(getResources().getString(R.string.per_question_play_time));
                // examquestions is assigned more than once, so a final reference is needed for use
                // inside the click listener.
                final ArrayList<Question> finalQuestionList = examquestions;
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setMessage("Score more than " + getResources().getString(R.string.qualifying_percent) + "% to clear this Level.");
                alertDialog.setTitle("Starting test");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();

                                // The finished loader is dropped once the test starts, so the next
                                // PLAY selection takes the plain initLoader path.
                                if(getLoaderManager().getLoader(URL_LOCKED_QUESTIONS) != null)
                                    getLoaderManager().destroyLoader(URL_LOCKED_QUESTIONS);

                                // The PLAY test type marks a level test. The category is passed along so
                                // the result can be tied to it.
                                startMCQActivity(selectedCategory, finalQuestionList, timeForTest, Utils.TestType.PLAY);

                            }
                        });

                alertDialog.show();

                break;
        }

    }


    /** A picked question as an exam entry of its own, with no answer yet. */
    private static Question copyForExam(Question q) {
        // Both callers overwrite the copied sequence number with the entry's position in the exam.
        return new Question(q.getSequenceNo(), q.getID(), q.getCategoryID(), q.getQuestion(), q.getOptionA(), q.getOptionB(),
                q.getOptionC(), q.getOptionD(), q.getAnswer(), q.getExplanation(), q.getImageFile(), q.isBookmarked(), q.getLevel(), null);
    }

    private void startDetailsActivity(Category selectedCategory) {
        Bundle bundle = new Bundle();
        // A category goes under SELECTED_CATEGORY, while the Data overload uses SELECTED_DATA, so
        // the two overloads fill different keys for the same activity.
        bundle.putParcelable(SELECTED_CATEGORY, selectedCategory);
        Intent detailsIntent = new Intent(this, DetailsActivity.class);
        detailsIntent.putExtras(bundle);
        startActivity(detailsIntent);
    }


    /**
     * Opens the MCQ screen for a category with no question list, timer or test type extras.
     */
    private void startMCQActivity(Category selectedCategory) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SELECTED_CATEGORY, selectedCategory);
        Intent MCQIntent = new Intent(this, MCQActivity.class);
        MCQIntent.putExtras(bundle);
        startActivity(MCQIntent);
    }


    /**
     * Starts a prepared test. selectedCategory is null for a custom test, and timer and type
     * travel under their own string keys.
     */
    private void startMCQActivity(Category selectedCategory, ArrayList<Question> questions, int timer, int type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SELECTED_CATEGORY, selectedCategory);
        bundle.putParcelableArrayList(EXAM_QUESTIONS, questions);
        bundle.putInt("TEST_TIMER_VALUE", timer);
        bundle.putInt("TEST_TYPE_FLAG", type);
        Intent MCQIntent = new Intent(this, MCQActivity.class);
        MCQIntent.putExtras(bundle);
        startActivity(MCQIntent);
    }


    private void startDetailsActivity(Data bookmarkedItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SELECTED_DATA, bookmarkedItem);
        Intent detailsIntent = new Intent(this, DetailsActivity.class);
        detailsIntent.putExtras(bundle);
        startActivity(detailsIntent);
    }
    /**
     * Routes by category type. SUBCATEGORY opens subcategories, DATA opens details, MCQ opens MCQ,
     * INCSPEED opens the speed-test form, and PLAY loads a level test unless it is locked. Other
     * types are ignored.
     */
    private void handleCategorySelection(Category selectedCategory){
        // The type id is cast to int so it can be matched against the CategoryType constants.
        switch ((int) selectedCategory.getCategoryTypeID()){
            case Utils.CategoryType.SUBCATEGORY:
                this.selectedCategory = selectedCategory;
                Bundle bundle = new Bundle();
                bundle.putLong(SELECTED_CATEGORY_ID, selectedCategory.getID());
                FragmentTransaction fragmentTransaction = addFragment(bundle, new SubCategoriesListFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;

            case Utils.CategoryType.DATA:
                this.selectedCategory = selectedCategory;
                startDetailsActivity(selectedCategory);
                break;

            case Utils.CategoryType.MCQ:
                this.selectedCategory = selectedCategory;
                startMCQActivity(selectedCategory);
                break;

            // A PLAY category does not update this.selectedCategory here. onCreateLoader sets it
            // from the bundle instead.
            case Utils.CategoryType.PLAY:
                if(selectedCategory.isLocked())
                    Toast.makeText(this, "Locked test. Pass previous test to unlock.", Toast.LENGTH_SHORT).show();
                else{
                    // onCreateLoader reads this field, so it must hold the new level before the
                    // loader starts.
                    lockedQuestionsLevelClause = new String[1];
                    lockedQuestionsLevelClause[0] = String.valueOf(selectedCategory.getLevel());

                    Bundle args = new Bundle();
                    args.putParcelable("CATEGORY_PAYLOAD", selectedCategory);
                    // initLoader would reuse an existing loader with this id and skip
                    // onCreateLoader, so the old one is destroyed first to query the new level
                    // with the new payload.
                    if(getLoaderManager().getLoader(URL_LOCKED_QUESTIONS) == null)
                        getLoaderManager().initLoader(URL_LOCKED_QUESTIONS, args, this);
                    else{
                        getLoaderManager().destroyLoader(URL_LOCKED_QUESTIONS);
                        getLoaderManager().initLoader(URL_LOCKED_QUESTIONS, args, this);
                    }
                }
                break;

            case Utils.CategoryType.INCSPEED:
                this.selectedCategory = selectedCategory;
                FragmentTransaction fragmentTransaction1 = addFragment(null, new IncreaseSpeedFragment());
                fragmentTransaction1.addToBackStack(null);
                fragmentTransaction1.commit();
                break;
            default:
                break;
        }
    }


    private FragmentTransaction addFragment(Bundle bundle, Fragment fragment){
        FragmentTransaction fragmentTransaction =
                this.getFragmentManager().beginTransaction();
        // Arguments may be null. CURRENT_FRAGMENT is updated before the commit, and the caller
        // decides on the back stack and commits.
        fragment.setArguments(bundle);
        CURRENT_FRAGMENT = fragment;
        fragmentTransaction.replace(R.id.fragment_container, CURRENT_FRAGMENT);
        return fragmentTransaction;
    }

    public void handleQuestionFragmentButtonClick(View view){
        // The view belongs to a question layout; its binding supplies the question and the button
        // ids that tell the bookmark and show-answer buttons apart.
        FragmentQuestionBinding questionBinding = DataBindingUtil.findBinding(view);
        int viewId = view.getId();
        if(viewId == questionBinding.ibBookmark.getId()){
            Question question = questionBinding.getQuestion();
            int result = Utils.ToggleBookmark(this, question.isBookmarked(), question.getID());
            // The bound question's flag is flipped only when the toggle returns a positive result.
            if(result > 0)
                questionBinding.getQuestion().setBookmarked(!question.isBookmarked());
        }

        else if(viewId == questionBinding.ibShowAnswer.getId()){
            Utils.handleShowAnswer(this, questionBinding);
        }
    }

    public void handleQuestionBookmarkItemClick(View view){
        // Opens the clicked question in bookmark mode in the container, on the back stack.
        QuestionBookmarkListItemBinding binding = DataBindingUtil.findBinding(view);
        Question question = binding.getQuestion();
        Bundle bundle = new Bundle();
        bundle.putParcelable("FRAGMENT_QUESTION", question);
        bundle.putBoolean("QUESTION_BOOKMARK_MODE", true);
        FragmentTransaction fragmentTransaction = addFragment(bundle, new QuestionFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void handleIncreaseSpeedFragmentButtonClick(View view){
        // Stores the form binding that the dialog, the checkbox callback and onLoadFinished all
        // read through bindingFIS.
        bindingFIS = DataBindingUtil.findBinding(view);
        int viewId = view.getId();
        if(viewId == bindingFIS.ibCategories.getId()){
            handleSelectMCQCategories();
        }
        else if(viewId == bindingFIS.ibNext.getId()){
            // Checks run in order: at least one category, then a time, then a question count. A
            // blank field stays -1 and stops with a message.
            if(selectedMCQCategories.size() == 0){
                Toast.makeText(this, "Please select categories for preparing the test. ", Toast.LENGTH_SHORT).show();
                return;
            }

            int extime = -1;
            if(TextUtils.getTrimmedLength(bindingFIS.etTimeForTest.getText()) != 0)
                extime = Integer.parseInt(bindingFIS.etTimeForTest.getText().toString());
            if(extime == -1){
                Toast.makeText(this, "Please provide valid time. ", Toast.LENGTH_SHORT).show();
                return;
            }

            int expno = -1;
            if(TextUtils.getTrimmedLength(bindingFIS.etNoOfQuestions.getText()) != 0)
                expno = Integer.parseInt(bindingFIS.etNoOfQuestions.getText().toString());
            if(expno == -1){
                Toast.makeText(this, "Please provide valid number of questions. ", Toast.LENGTH_SHORT).show();
                return;
            }

            // One slot per selected category, filled with ids in list order.
            QuestionCategoryClause = new String[selectedMCQCategories.size()];
            int QuestionCategoryClauseCounter = 0;
            for(Category cat : selectedMCQCategories)
            {
                if(cat == null) continue;
                QuestionCategoryClause[QuestionCategoryClauseCounter] = String.valueOf(cat.getID());
                QuestionCategoryClauseCounter++;
            }


            // Destroying first forces a new query with the current ids, because initLoader alone
            // would reuse the old loader.
            if(getLoaderManager().getLoader(URL_MCQ_QUESTIONS) == null)
                getLoaderManager().initLoader(URL_MCQ_QUESTIONS, null, this);
            else{
                getLoaderManager().destroyLoader(URL_MCQ_QUESTIONS);
                getLoaderManager().initLoader(URL_MCQ_QUESTIONS, null, this);
            }
        }
    }

    private void handleSelectMCQCategories(){

        // Green-tinted check icon for the dialog title.
        Drawable d = DrawableHelper.withContext(this)
                .withColor(R.color.MyGreen)
                .withDrawable(R.drawable.ic_check_24dp)
                .tint().get();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogShowCategoriesBinding binding = DialogShowCategoriesBinding.inflate(getLayoutInflater());
        // The adapter lists the form's categories and shares selectedMCQCategories, and its
        // checkbox events come back through onMCQCategorySelected.
        binding.setLength(bindingFIS.getMCQCategoriesList().size());
        MCQCategoriesListAdapter mcqCategoriesListAdapter = new MCQCategoriesListAdapter(
                this, bindingFIS.getMCQCategoriesList(), selectedMCQCategories);
        binding.rvMCQCategoriesList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvMCQCategoriesList.setLayoutManager(layoutManager);
        mcqCategoriesListAdapter.setOnMcqCategorySelectedListener(this);
        binding.rvMCQCategoriesList.setAdapter(mcqCategoriesListAdapter);


        builder.setView(binding.getRoot());
        // The only button just dismisses; selections are already stored as the boxes are ticked.
        builder.setIcon(d)
                .setTitle("SELECT CATEGORIES")
                .setNegativeButton("OK", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                    }
                }).create().show();
    }
}
