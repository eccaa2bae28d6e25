/*
 * Lists every row of the results table, with exam, datetime, score and maxscore columns, in a
 * vertical RecyclerView. onViewCreated configures the list through the binding and starts a
 * CursorLoader with no selection, so all rows load in the provider's default order. On each
 * delivered cursor, onLoadFinished wraps it in a new ResultsListAdapter and stores the item count
 * in the binding. A tap builds a Data object from the cursor row and hands it to the host activity
 * through this class's OnBookmarkSelectedListener. onStart registers the fragment with the
 * activity for back-button handling.
 */
package com.dravenex.nda;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.Adapters.ResultsListAdapter;
import com.dravenex.nda.ContentProviders.DataProvider;
import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.databinding.FragmentGenericBinding;
import com.dravenex.nda.models.Data;

public class ResultsListFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<Cursor>,
        Utils.OnItemClickListener {

    /**
     * Loader id; any other id makes onCreateLoader return null.
     */
    private static final int URL_LOADER = 8;
    // for database query, which are of interest.
    static final String[] mProjection =
            {"_id", "exam", "datetime", "score", "maxscore"};
    /**
     * This is null until the first load finishes; onItemClick reads the cursor back from it.
     */
    public ResultsListAdapter mAdapter;
    FragmentGenericBinding binding;
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retains the instance across configuration changes so its fields survive rotation.
        setRetainInstance(true);
    }

    private void setReferenceBridge() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fixed size tells RecyclerView that content changes do not change its own size, which
        // lets it skip some layout passes.
        binding.lvGenericList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        binding.lvGenericList.setLayoutManager(mLayoutManager);

        // Started after the list is configured, so the adapter set in onLoadFinished goes onto a
        // RecyclerView that already has its layout manager.
        getLoaderManager().initLoader(URL_LOADER, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentGenericBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case URL_LOADER:
                // Returns a new CursorLoader that fetches all results.
                return new CursorLoader(
                        getActivity(),
                        DataProvider.CONTENT_URI_RESULTS, // Table to query
                        mProjection, // Projection to return
                        null, // No selection clause
                        null, // No selection arguments
                        null // Default sort order
                );
            default:
                // An invalid id was passed in
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // The fragment is passed to the constructor as the item click listener, and each load
        // replaces the previous adapter with a new one.
        mAdapter = new ResultsListAdapter(getActivity(), cursor, this);
        // For an empty results table this stores 0.
        binding.setLength(mAdapter.getItemCount());
        binding.lvGenericList.setAdapter(mAdapter);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the adapter's cursor directly, so position 0 is the first row the query
        // returned.
        Data data = Data.fromCursor(mAdapter.getCursor(), position);
        try {
            // The activity must implement ResultsListFragment's own OnBookmarkSelectedListener, a
            // different type from the one in QuestionBookmarksListFragment even though the method
            // matches; otherwise a toast is shown.
            ResultsListFragment.OnBookmarkSelectedListener listener = (ResultsListFragment.OnBookmarkSelectedListener) getActivity();
            listener.onBookmarkSelected(data);
        } catch (ClassCastException e) {
            Toast.makeText(
                    getActivity(),
                    "OnBookmarkSelectedListener Interface not implemented...",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        // Let the activity know this fragment is now shown.
        try {

            Utils.OnFragmentBackButtonPressedListener listener = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            // Reports this fragment to the activity on every start; an activity without the
            // interface gets a toast.
            listener.FragmentBackButtonPressed(this);
        } catch (ClassCastException e) {
            Toast.makeText(
                    getActivity(),
                    "OnFragmentBackButtonPressedListener Interface not implemented...",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callback through which a tapped result row reaches the host activity as a Data object.
     */
    public interface OnBookmarkSelectedListener {
        public void onBookmarkSelected(Data question);
    }

}
