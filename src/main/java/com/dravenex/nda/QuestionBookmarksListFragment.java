/*
 * Lists the questions whose isbookmarked column equals 1 in a vertical RecyclerView and hands a
 * tapped one to the host activity. Once the view exists, onViewCreated sets up the list and starts
 * a CursorLoader against the question content URI. On each delivered cursor, onLoadFinished builds
 * a fresh adapter and stores the row count in the binding. A tap reads that row back from the
 * adapter's cursor by position, turns it into a Data object and passes it on through
 * OnBookmarkSelectedListener. onStart also reports the fragment to the activity as the current
 * back-button target.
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

import com.dravenex.nda.Adapters.QuestionBookmarksListAdapter;
import com.dravenex.nda.ContentProviders.DataProvider;
import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.databinding.FragmentGenericBinding;
import com.dravenex.nda.models.Data;

public class QuestionBookmarksListFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<Cursor>, Utils.OnItemClickListener {

    /**
     * The host activity must implement this callback to receive the bookmarked question the user
     * tapped; without it, onItemClick only shows a toast.
     */
    public interface OnBookmarkSelectedListener {
        public void onBookmarkSelected(Data question);
    }

    /**
     * Loader id; onCreateLoader builds a loader only for this value and returns null for any
     * other.
     */
    private static final int URL_LOADER = 6;
    // for database query, which are of interest.
    static final String[] mProjection =
            {"_id", "categoryid", "question", "optionA", "optionB", "optionC", "optionD", "answer", "explanation", "imagefile", "isbookmarked", "level"};
    /**
     * This stays null until the first load finishes; onItemClick reads the cursor back from it.
     */
    public QuestionBookmarksListAdapter mAdapter;
    FragmentGenericBinding binding;
    RecyclerView rvBookmarks;
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the fragment instance, and so its fields, across configuration changes such as
        // rotation.
        setRetainInstance(true);
    }

    private void setReferenceBridge() {

        // getView() is non-null only after onCreateView returns, which is why this runs from
        // onViewCreated; the id is the same list the binding exposes as lvGenericList.
        rvBookmarks = getView().findViewById(R.id.lvGenericList);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        rvBookmarks.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvBookmarks.setLayoutManager(mLayoutManager);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setReferenceBridge();

        // initLoader reuses an existing loader with this id if one is already there, so recreating
        // the view delivers the last cursor again instead of starting a new query.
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
                // Returns a new CursorLoader where it fetches only rows whose
                // isbookmarked is 1. (true)
                return new CursorLoader(
                        getActivity(),
                        DataProvider.CONTENT_URI_QUESTIONS, // Table to query
                        mProjection, // Projection to return
                        "isbookmarked = ?", // Selection clause
                        new String[]{"1"}, // Selection arguments
                        null // Default sort order
                );
            default:
                // An invalid id was passed in
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A new adapter is made for each delivered cursor; the fragment is passed as the click
        // listener both to the constructor and through setOnItemClickListener.
        mAdapter = new QuestionBookmarksListAdapter(getActivity(), cursor, this);
        mAdapter.setOnItemClickListener(this);
        // Stores the item count in the binding's length variable; for an empty result this is 0.
        binding.setLength(mAdapter.getItemCount());

        binding.lvGenericList.setAdapter(mAdapter);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onItemClick(View view, int position) {
        Cursor cu = mAdapter.getCursor();
        // position is the adapter position, so it indexes the same cursor row the list displayed;
        // tapping the third row passes 2.
        Data data = Data.fromCursor(cu, position);
        try {
            // The cast throws ClassCastException when the activity does not implement the
            // interface, and the catch turns that into a short toast instead of a crash.
            OnBookmarkSelectedListener listener = (OnBookmarkSelectedListener) getActivity();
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
            // Passes this fragment to the activity each time it starts; the same cast-and-toast
            // pattern handles an activity without the interface.
            listener.FragmentBackButtonPressed(this);
        } catch (ClassCastException e) {
            Toast.makeText(
                    getActivity(),
                    "OnFragmentBackButtonPressedListener Interface not implemented...",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
