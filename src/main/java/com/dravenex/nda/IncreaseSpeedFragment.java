/*
 * Builds the increase-speed form, limits what its two fields accept, and loads the practice
 * categories through a CursorLoader over DataProvider into the binding as a list of Category. The
 * binding is created in onCreateView before the loader starts in onViewCreated, so onLoadFinished
 * always has a binding to fill. Each onStart reports this fragment to the activity through
 * OnFragmentBackButtonPressedListener.
 */
package com.dravenex.nda;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dravenex.nda.ContentProviders.DataProvider;
import com.dravenex.nda.Utils.InputFilterMinMax;
import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.databinding.FragmentIncreaseSpeedBinding;
import com.dravenex.nda.models.Category;

/**
 * The increase-speed form: the practice categories to choose from, the time in minutes and the
 * number of questions. Its buttons are handled by the activity's
 * handleIncreaseSpeedFragmentButtonClick.
 */
public class IncreaseSpeedFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Bounds of the two fields; the form's message views state the same values.
     */
    private static final int MIN_TIME = 1, MAX_TIME = 60, MIN_QUESTIONS = 1, MAX_QUESTIONS = 100;
    /**
     * Loader id within this fragment's LoaderManager; initLoader with an id that already has a
     * loader reuses it instead of querying again.
     */
    private static final int URL_LOADER = 9;
    static final String[] mProjection = {"_id", "categoryname",
            "parentcategoryid", "categorytypeid", "islocked", "level"};
    FragmentIncreaseSpeedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIncreaseSpeedBinding.inflate(inflater, container, false);
        // setFilters replaces the whole filter array, so any filter the layout set on these fields
        // is dropped.
        binding.etTimeForTest.setFilters(new InputFilter[]{new InputFilterMinMax(MIN_TIME, MAX_TIME)});
        binding.etNoOfQuestions.setFilters(new InputFilter[]{new InputFilterMinMax(MIN_QUESTIONS, MAX_QUESTIONS)});
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started here, not in onCreateView, so binding is already assigned when results arrive.
        getLoaderManager().initLoader(URL_LOADER, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The practice-test categories, which the checkbox dialog offers.
        return new CursorLoader(getActivity(), DataProvider.CONTENT_URI_CATEGORY, mProjection,
                "categorytypeid = ?", new String[]{String.valueOf(Utils.CategoryType.MCQ)}, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The loader can deliver a cursor that was already read to its end; rewinding to before
        // the first row lets the list be built from the first row again.
        data.moveToPosition(-1);
        binding.setMCQCategoriesList(Category.listFromCursor(data));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Runs on every start, so the activity learns which fragment is showing after
            // returning to this one. If the activity lacks the interface, the cast throws and only
            // a toast appears.
            Utils.OnFragmentBackButtonPressedListener listener = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            listener.FragmentBackButtonPressed(this);
        } catch (ClassCastException ex) {
            Toast.makeText(getActivity(), "OnFragmentBackButtonPressedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }
}
